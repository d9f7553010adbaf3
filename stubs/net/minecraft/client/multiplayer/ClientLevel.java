// Stand-in for a loaded level.
package net.minecraft.client.multiplayer;

import java.util.Random;

public class ClientLevel {
    private final Random random = new Random();
    public Random getRandom() { return random; }
}
