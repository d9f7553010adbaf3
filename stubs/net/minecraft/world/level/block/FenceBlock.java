// Stand-in block type.
package net.minecraft.world.level.block;

public class FenceBlock extends Block {}
