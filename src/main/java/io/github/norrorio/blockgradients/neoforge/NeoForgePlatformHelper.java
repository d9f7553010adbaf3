/*
 * Supplies the loader's configuration directory to shared code through the platform helper
 * interface.
 */
package io.github.norrorio.blockgradients.neoforge;

import io.github.norrorio.blockgradients.platform.services.IPlatformHelper;

import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public class NeoForgePlatformHelper implements IPlatformHelper {

    @Override
    public Path getConfigDir() {
        return FMLPaths.CONFIGDIR.get();
    }
}
