// Stand-in for a registry key.
package net.minecraft.resources;

public record ResourceKey<T>(String location) {
    @Override public String toString() { return location; }
}
