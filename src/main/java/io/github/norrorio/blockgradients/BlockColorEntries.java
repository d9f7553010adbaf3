/*
 * Builds, once and lazily, a palette of block colour entries from the block registry, then looks
 * entries up by index or by block. getBlockColor filters each registered block and creates one
 * entry per usable face sprite. getEntries sorts the combined list by each colour axis in turn,
 * merging adjacent entries after each sort, then numbers the survivors and indexes them by block.
 * The list and map are static and shared, so both lookups first force the build, which needs the
 * client's model manager and a loaded level.
 */
package io.github.norrorio.blockgradients;

import com.mojang.blaze3d.platform.NativeImage;

import io.github.norrorio.blockgradients.mixin.SpriteContentsAccessor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.renderer.block.dispatch.BlockStateModelPart;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DiodeBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.GameMasterBlock;
import net.minecraft.world.level.block.InfestedBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BlockColorEntries {

    /**
     * Null until the first build; afterwards holds the merged entries, where each entry's id
     * equals its index in this list.
     */
    private static ArrayList<BlockColorEntry> entries = null;
    /**
     * Maps every block in a surviving entry's getBlocks() keys to that entry; filled once, at the
     * end of the build.
     */
    private static final Map<Block, BlockColorEntry> entryMap = new HashMap<>();

    /**
     * Merging is tried only between neighbours in the current sort order. Sorting by x, then y,
     * then z lets different pairs become neighbours and be offered to tryMerge.
     */
    public static List<BlockColorEntry> getEntries() {
        if (entries == null) {
            List<BlockColorEntry> xSortedEntries = BuiltInRegistries.BLOCK.entrySet().stream()
                    .flatMap(registryEntry -> getBlockColor(registryEntry.getValue()).stream())
                    .sorted(Comparator.comparing(entry -> entry.averageColor().x())).toList();
            List<BlockColorEntry> ySortedEntries = new ArrayList<>();
            for (BlockColorEntry entry : xSortedEntries) {
                // When tryMerge on the last kept entry returns true, the current entry is dropped;
                // otherwise it is kept and becomes the next comparison target.
                if (ySortedEntries.size() != 0 && ySortedEntries.get(ySortedEntries.size() - 1).tryMerge(entry)) {
                    continue;
                }
                ySortedEntries.add(entry);
            }
            ySortedEntries.sort(Comparator.comparing(entry -> entry.averageColor().y()));
            List<BlockColorEntry> zSortedEntries = new ArrayList<>();
            for (BlockColorEntry entry : ySortedEntries) {
                if (zSortedEntries.size() != 0 && zSortedEntries.get(zSortedEntries.size() - 1).tryMerge(entry)) {
                    continue;
                }
                zSortedEntries.add(entry);
            }
            zSortedEntries.sort(Comparator.comparing(entry -> entry.averageColor().z()));
            entries = new ArrayList<>();
            // Ids go only to kept entries, so they run without gaps and match list positions; with
            // 5 kept entries the ids are 0 to 4.
            int id = 0;
            for (BlockColorEntry entry : zSortedEntries) {
                if (entries.size() != 0 && entries.get(entries.size() - 1).tryMerge(entry)) {
                    continue;
                }
                entry.id = id;
                entries.add(entry);
                id++;
            }
            // If a block appears under more than one entry, the entry later in the list wins.
            for (BlockColorEntry entry : entries) {
                for (Block block : entry.getBlocks().keySet()) {
                    entryMap.put(block, entry);
                }
            }
        }
        return entries;
    }

    /**
     * Relies on ids matching list indices; an id outside 0 to size minus one throws
     * IndexOutOfBoundsException.
     */
    public static BlockColorEntry getEntry(int id) {
        if (BlockColorEntries.entries == null) {
            getEntries();
        }
        return BlockColorEntries.entries.get(id);
    }

    /**
     * Returns null for blocks that were filtered out or never produced an entry.
     */
    public static BlockColorEntry getEntry(Block block) {
        if (BlockColorEntries.entries == null) {
            getEntries();
        }
        return entryMap.get(block);
    }

    /**
     * Returns an empty list for blocks that fail the shape, solidity, type or blacklist checks.
     * Otherwise it returns one entry per distinct qualifying face sprite whose base image is RGBA.
     */
    private static List<BlockColorEntry> getBlockColor(Block block) {
        BlockState state = block.defaultBlockState();
        // matches() is used rather than find(), so the blacklist pattern must match the whole
        // registry id string.
        Matcher blacklistMatcher = Config.BLACKLIST_PATTERN.matcher(BuiltInRegistries.BLOCK.getKey(block).toString());
        if (state.getRenderShape() != RenderShape.MODEL || state.useShapeForLightOcclusion() || !state.isSolidRender()
                || block instanceof FenceBlock || block instanceof FenceGateBlock || block instanceof InfestedBlock
                || block instanceof WallBlock || block instanceof AnvilBlock ||
                block instanceof DiodeBlock || block instanceof GameMasterBlock || blacklistMatcher.matches()) {
            return List.of();
        }
        Minecraft client = Minecraft.getInstance();
        ModelManager modelManager = client.getModelManager();
        HashMap<TextureAtlasSprite, Direction> sprites = new HashMap<>();
        ArrayList<BlockColorEntry> blockColors = new ArrayList<>();
        for (Direction direction : Direction.values()) {
            // Faces for which skipRendering reports true contribute no sprite.
            if (state.skipRendering(state, direction)) {
                continue;
            }
            BlockStateModel model = modelManager.getBlockStateModelSet().get(state);
            List<BlockStateModelPart> parts = new ArrayList<>();
            // Part selection uses the client level's random source, so a null level makes this
            // throw.
            model.collectParts(client.level.getRandom(), parts);
            List<BakedQuad> quads = parts.stream().flatMap(part -> part.getQuads(direction).stream()).toList();
            if (quads.size() != 1) {
                // No single sprite for that block face
                continue;
            }
            // Runs exactly once, since the face was required to have one quad.
            for (BakedQuad quad : quads) {
                TextureAtlasSprite sprite = quad.materialInfo().sprite();
                if (sprite.contents().width() < 16 || sprite.contents().height() < 16) {
                    // Too small
                    continue;
                }
                // A sprite seen on one face keeps a null direction; each later face using it
                // overwrites the value. A sprite on north then south therefore ends up mapped to
                // south, because Direction.values() lists north before south.
                if (sprites.containsKey(sprite)) {
                    // Multiple faces have that sprite
                    sprites.put(sprite, direction);
                } else {
                    sprites.put(sprite, null);
                }
            }
        }
        for (Map.Entry<TextureAtlasSprite, Direction> spriteDir : sprites.entrySet()) {
            SpriteContents contents = spriteDir.getKey().contents();
            // Reads the level-0 mip image, the full-size texture, through the accessor; sprites
            // whose image is not RGBA produce no entry.
            NativeImage image = ((SpriteContentsAccessor)contents).getMipmapLevelsImages()[0];
            if (image.format() == NativeImage.Format.RGBA) {
                // With only one distinct sprite, the direction is forced to null. Otherwise each
                // entry carries the stored value, which is null for a sprite found on a single
                // face.
                blockColors.add(new BlockColorEntry(block, spriteDir.getKey(), sprites.size() == 1 ? null : spriteDir.getValue()));
            }
        }
        return blockColors;
    }
}
