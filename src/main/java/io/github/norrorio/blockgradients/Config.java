/*
 * Loads the block blacklist regex from blockgradients.properties in the platform's config folder,
 * first writing a default file with an empty blacklist if none exists.
 */
package io.github.norrorio.blockgradients;

import io.github.norrorio.blockgradients.platform.services.IPlatformHelper;

import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.regex.Pattern;

public class Config {
    // Empty by default, so every block stays in.
    public static Pattern BLACKLIST_PATTERN = Pattern.compile("");

    public static void loadConfig() {
        // Through the services file, as shared code can't name the loader.
        Path file = ServiceLoader.load(IPlatformHelper.class).findFirst().orElseThrow().getConfigDir()
                .resolve("blockgradients.properties");
        try {
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, "# Regex of block registry names (namespace:path) to leave out\nblacklist=\n");
            }
            Properties properties = new Properties();
            properties.load(new StringReader(Files.readString(file)));
            // A missing key gives the empty pattern; a bad regex throws PatternSyntaxException,
            // which the catch below does not handle.
            BLACKLIST_PATTERN = Pattern.compile(properties.getProperty("blacklist", ""));
        } catch (IOException e) {
            // On a read or write failure, the previous pattern stays in force.
            Constants.LOGGER.error("Could not read {}", file, e);
        }
    }
}
