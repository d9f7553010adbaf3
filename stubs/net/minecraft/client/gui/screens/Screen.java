// Stand-in for a Minecraft screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    public Object font;
    /**
     * Fixed here; Minecraft's width comes from the window.
     */
    public int width = 320;
    protected Screen(Component title) {}
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
