// Stand-in for how a block renders.
package net.minecraft.world.level.block;

public enum RenderShape { MODEL }
