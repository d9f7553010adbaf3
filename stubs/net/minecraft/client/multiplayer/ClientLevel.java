// Stand-in for a loaded level.
package net.minecraft.client.multiplayer;

import java.util.Random;

public class ClientLevel {
    public Random getRandom() { return new Random(); }
}
