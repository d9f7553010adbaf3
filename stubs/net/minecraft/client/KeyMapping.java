// Stand-in for a key mapping: counts presses until consumed.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final int keyCode;
    private int clicks;
    /**
     * Name and category are dropped, unlike Minecraft's constructor.
     */
    public KeyMapping(String name, int keyCode, String category) { this.keyCode = keyCode; }
    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
    public static void click(int keyCode) { for (KeyMapping key : ALL) if (key.keyCode == keyCode) key.clicks++; }
}
