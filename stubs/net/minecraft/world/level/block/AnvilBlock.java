// Stand-in block type.
package net.minecraft.world.level.block;

public class AnvilBlock extends Block {}
