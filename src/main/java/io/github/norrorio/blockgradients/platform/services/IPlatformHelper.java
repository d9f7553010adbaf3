/*
 * Loader-specific services needed by shared code, here the configuration directory location.
 */
package io.github.norrorio.blockgradients.platform.services;

import java.nio.file.Path;

public interface IPlatformHelper {

    Path getConfigDir();
}
