/*
 * Client-side wiring for the mod. init loads the config and registers a listener that adds the
 * block-map key mapping. The class-level subscription checks that key after every client tick. A
 * press opens the block map screen only when a player and a level exist, which the palette build
 * also needs.
 */
package io.github.norrorio.blockgradients.neoforge;

import io.github.norrorio.blockgradients.BlockMapScreen;
import io.github.norrorio.blockgradients.Config;
import io.github.norrorio.blockgradients.Constants;
import io.github.norrorio.blockgradients.KeyBindings;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = Constants.MOD_ID)
public class BlockGradientsClientMod {

    /**
     * Called from the mod constructor on the client, so the listener is in place before key
     * mappings are registered.
     */
    public static void init(IEventBus eventBus) {
        Config.loadConfig();
        eventBus.addListener(BlockGradientsClientMod::registerBindings);
    }

    public static void registerBindings(RegisterKeyMappingsEvent event) {
        event.register(KeyBindings.OPEN_BLOCKMAP_KEY_BINDING.get());
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        // consumeClick is evaluated first, so a press made without a world is still consumed and
        // dropped rather than kept for later.
        if (KeyBindings.OPEN_BLOCKMAP_KEY_BINDING.get().consumeClick() && minecraft.player != null && minecraft.level != null) {
            BlockMapScreen.openBlockMap(minecraft);
        }
    }
}
