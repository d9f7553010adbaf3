/*
 * Lazily builds one key mapping bound to B by default; memoize makes each get return that same
 * instance.
 */
package io.github.norrorio.blockgradients;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

public class KeyBindings {
    public static final Supplier<KeyMapping> OPEN_BLOCKMAP_KEY_BINDING = Suppliers.memoize(
            () -> new KeyMapping("key.blockgradients.open_blockmap", GLFW.GLFW_KEY_B, "key.categories.blockgradients"));
}
