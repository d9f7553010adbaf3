/*
 * Starts the stubbed client once for all tests: it adds a fence and a non-solid block with red1's
 * texture, plus one block per file in src/test/resources. Main then runs mod setup, presses B,
 * ticks and renders the opened map. The tests check the key, the default config, the
 * dedicated-server path, colour merging, block exclusion and what the render drew.
 */
package io.github.norrorio.blockgradients;

import static org.junit.jupiter.api.Assertions.*;

import io.github.norrorio.blockgradients.neoforge.BlockGradientsMod;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ClientTickEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

class BlockGradientsTest {

    // Entries are kept for the session.
    @BeforeAll
    static void start() throws Exception {
        System.setProperty("configdir", "src/test/config");
        Path textures = Path.of("src/test/resources");
        Path red = textures.resolve("red1.png");
        Main.addBlock("example:fence", new FenceBlock(), red);
        Block glass = new Block();
        // Makes isSolidRender false for glass's only state.
        glass.defaultBlockState().solid = false;
        Main.addBlock("example:glass", glass, red);
        // Each file becomes a block named after it; for example, red1.png gives example:red1.
        Main.main(Files.list(textures).map(Path::toString).toArray(String[]::new));
    }

    static BlockColorEntry entry(String name) {
        return BlockColorEntries.getEntry(BuiltInRegistries.BLOCK.get(new ResourceKey<>("example:" + name)));
    }

    @Test
    void keyOpensMapOnlyInALoadedLevel() {
        Minecraft minecraft = Minecraft.getInstance();
        assertInstanceOf(BlockMapScreen.class, minecraft.screen);
        var level = minecraft.level;
        minecraft.screen = null;
        minecraft.level = null;
        KeyMapping.click(GLFW.GLFW_KEY_B);
        Main.gameBus.post(new ClientTickEvent.Post());
        minecraft.level = level;
        // The first tick, with no level, used up the press, so this tick opens nothing.
        Main.gameBus.post(new ClientTickEvent.Post());
        assertNull(minecraft.screen);
    }

    @Test
    void defaultConfigKeepsEveryBlock(@TempDir Path config) {
        // The FMLPaths stub reads this property on each call, so the default file is written here.
        System.setProperty("configdir", config.toString());
        Config.loadConfig();
        assertTrue(Files.exists(config.resolve("blockgradients.properties")));
        assertEquals("", Config.BLACKLIST_PATTERN.pattern());
    }

    // init would load the config, and fail on the missing bus.
    @Test
    void dedicatedServerSkipsClientSetup() {
        var pattern = Config.BLACKLIST_PATTERN;
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        new BlockGradientsMod(null, null);
        FMLEnvironment.dist = Dist.CLIENT;
        // Client setup would have built a new Pattern, so an unchanged identity shows that it did
        // not run.
        assertSame(pattern, Config.BLACKLIST_PATTERN);
    }

    @Test
    void nearColoursMergeAndUnfitBlocksHaveNoEntry() {
        assertSame(entry("red1"), entry("red2"));
        List.of("fence", "glass", "banned", "small", "grey").forEach(name -> assertNull(entry(name), name));
    }

    @Test
    void screenFillsEntryColoursAndNamesHoveredBlocks() {
        // Startup rendered with the default mouse at 0,0 over square 0, so the red entry's two
        // names appear; sorting removes any dependence on the hash-map order of the names.
        assertEquals(List.of("example:red1", "example:red2", "fill 0 0 16 16 ffca1e1e", "fill 16 0 32 16 ff1e1ec8"),
                GuiGraphics.DRAWN.stream().sorted().toList());
    }
}
