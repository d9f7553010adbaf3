// Stand-in for a registry.
package net.minecraft.core;

import java.util.LinkedHashMap;

import net.minecraft.resources.ResourceKey;

public class Registry<T> extends LinkedHashMap<ResourceKey<T>, T> {
    /**
     * Null if absent, unlike Minecraft's defaulted block registry.
     */
    public ResourceKey<T> getKey(T value) { return keySet().stream().filter(key -> get(key) == value).findFirst().orElse(null); }
}
