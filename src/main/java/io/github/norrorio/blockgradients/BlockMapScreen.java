/*
 * Draws every colour entry as a 16-pixel square, laid out row by row by its id across as many
 * columns as fit the screen width. It also lists the registry names of the blocks in the square
 * under the mouse.
 */
package io.github.norrorio.blockgradients;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;

import org.joml.Vector3f;

public class BlockMapScreen extends Screen {

    private static final int SQUARE_SIZE = 16;

    private BlockMapScreen() {
        super(Component.translatable("blockgradients.blockmap.title"));
    }

    public static void openBlockMap(Minecraft minecraft) {
        minecraft.setScreen(new BlockMapScreen());
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int columns = width / SQUARE_SIZE;
        for (BlockColorEntry entry : BlockColorEntries.getEntries()) {
            // With a 320 px width there are 20 columns, so id 21 lands at x 16, y 16.
            int x = entry.id % columns * SQUARE_SIZE;
            int y = entry.id / columns * SQUARE_SIZE;
            // Scales into a new vector, leaving the entry's own colour unchanged.
            Vector3f color = entry.averageColor().mul(255, new Vector3f());
            graphics.fill(x, y, x + SQUARE_SIZE, y + SQUARE_SIZE,
                    0xFF000000 | Math.round(color.x) << 16 | Math.round(color.y) << 8 | Math.round(color.z));
        }
        int id = mouseY / SQUARE_SIZE * columns + mouseX / SQUARE_SIZE;
        // getEntry(int) throws past the end; past the last column is no square.
        if (mouseX >= 0 && mouseY >= 0 && mouseX / SQUARE_SIZE < columns && id < BlockColorEntries.getEntries().size()) {
            int lineY = mouseY;
            for (Block block : BlockColorEntries.getEntry(id).getBlocks().keySet()) {
                // The first name sits 10 px below the cursor and each next one 10 px lower; colour
                // -1 is opaque white.
                graphics.drawString(font, BuiltInRegistries.BLOCK.getKey(block).toString(), mouseX + 8, lineY += 10, -1);
            }
        }
    }
}
