// Stand-in for FML's paths: run/config, or the folder in property configdir.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;
    public Path get() { return Path.of(System.getProperty("configdir", "run/config")); }
}
