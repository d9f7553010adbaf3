// Stand-in for the client's start: FML's and the game's part, then one render of the open screen.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.NativeImage;

import io.github.norrorio.blockgradients.neoforge.BlockGradientsClientMod;
import io.github.norrorio.blockgradients.neoforge.BlockGradientsMod;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

public class Main {
    public static IEventBus gameBus = BusBuilder.builder().build();

    /**
     * Unlike the game's entry point, treats each argument as a PNG and adds a block named example:
     * plus its file name, then runs mod setup, presses B, ticks once and renders the screen at the
     * point given by the mouse property.
     */
    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            addBlock("example:" + Path.of(arg).getFileName().toString().replace(".png", ""), new Block(), Path.of(arg));
        }
        IEventBus modBus = BusBuilder.builder().build();
        new BlockGradientsMod(modBus, new ModContainer());
        modBus.post(new RegisterKeyMappingsEvent());
        gameBus.register(BlockGradientsClientMod.class);
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.level = new ClientLevel();
        minecraft.player = new Object();
        KeyMapping.click(GLFW.GLFW_KEY_B);
        gameBus.post(new ClientTickEvent.Post());
        String[] mouse = System.getProperty("mouse", "0,0").split(",");
        minecraft.screen.render(new GuiGraphics(), Integer.parseInt(mouse[0]), Integer.parseInt(mouse[1]), 0);
    }

    public static void addBlock(String name, Block block, Path png) throws Exception {
        BakedQuad quad = new BakedQuad(new BakedQuad.MaterialInfo(new TextureAtlasSprite(new SpriteContents(NativeImage.read(Files.newInputStream(png))))));
        BuiltInRegistries.BLOCK.put(new ResourceKey<>(name), block);
        Minecraft.getInstance().getModelManager().getBlockStateModelSet().put(block.defaultBlockState(), (random, parts) -> parts.add(direction -> List.of(quad)));
    }
}
