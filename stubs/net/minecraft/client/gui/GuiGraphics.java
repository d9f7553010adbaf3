// Stand-in renderer: prints and keeps what is drawn, as text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public static final List<String> DRAWN = new ArrayList<>();
    public void fill(int x0, int y0, int x1, int y1, int argb) { draw(String.format("fill %d %d %d %d %08x", x0, y0, x1, y1, argb)); }
    public void drawString(Object font, String text, int x, int y, int color) { draw(text); }
    private void draw(String line) { DRAWN.add(line); System.out.println(line); }
}
