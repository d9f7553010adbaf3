/*
 * Mod entry point constructed by the loader; on the physical client it hands the mod event bus to
 * the client setup.
 */
package io.github.norrorio.blockgradients.neoforge;

import io.github.norrorio.blockgradients.Constants;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod(Constants.MOD_ID)
public class BlockGradientsMod {

    public BlockGradientsMod(IEventBus eventBus, ModContainer mod) {
        // Dedicated servers skip client init, whose code uses client-only classes.
        if (FMLEnvironment.getDist() == Dist.CLIENT) {
            BlockGradientsClientMod.init(eventBus);
        }
    }
}
