// Stand-in for a block state: a full model, solid unless set otherwise.
package net.minecraft.world.level.block.state;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.RenderShape;

public class BlockState {
    public RenderShape getRenderShape() { return RenderShape.MODEL; }
    public boolean useShapeForLightOcclusion() { return false; }
    public boolean solid = true;
    public boolean isSolidRender() { return solid; }
    public boolean skipRendering(BlockState neighbour, Direction direction) { return false; }
}
