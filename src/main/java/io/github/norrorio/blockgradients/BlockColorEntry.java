/*
 * Averages a sprite's mip-level-0 pixels into one 0..1 RGB colour, ignoring alpha, and records the
 * block and face that colour came from. tryMerge folds in another entry whose colour lies near,
 * keeping a count-weighted mean and the union of both block maps.
 */
package io.github.norrorio.blockgradients;

import io.github.norrorio.blockgradients.mixin.SpriteContentsAccessor;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

import org.joml.Vector3f;

public class BlockColorEntry {

    // Colours closer than this, in 0..1 RGB space, merge.
    private static final float MERGE_DISTANCE = 0.05f;

    public int id;
    private final Map<Block, Direction> blocks = new HashMap<>();
    private final Vector3f averageColor = new Vector3f();
    /**
     * One per constructed entry, and summed on merge to weight the mean.
     */
    private int spriteCount = 1;

    public BlockColorEntry(Block block, TextureAtlasSprite sprite, Direction direction) {
        SpriteContentsAccessor contents = (SpriteContentsAccessor) sprite.contents();
        // Mip level 0, read at the sprite's own size.
        for (int x = 0; x < contents.getWidth(); x++) {
            for (int y = 0; y < contents.getHeight(); y++) {
                int argb = contents.getMipmapLevelsImages()[0].getPixel(x, y);
                // For example, 0xFFCA1E1E adds 202, 30 and 30.
                averageColor.add(argb >> 16 & 0xFF, argb >> 8 & 0xFF, argb & 0xFF);
            }
        }
        averageColor.div(255f * contents.getWidth() * contents.getHeight());
        blocks.put(block, direction);
    }

    public Vector3f averageColor() {
        return averageColor;
    }

    public Map<Block, Direction> getBlocks() {
        return blocks;
    }

    public boolean tryMerge(BlockColorEntry other) {
        if (averageColor.distance(other.averageColor) >= MERGE_DISTANCE) {
            return false;
        }
        // Weighted, so it stays the mean over all merged sprites.
        averageColor.lerp(other.averageColor, (float) other.spriteCount / (spriteCount + other.spriteCount));
        spriteCount += other.spriteCount;
        // A block found in both maps keeps the other entry's direction.
        blocks.putAll(other.blocks);
        return true;
    }
}
