// Stand-in for a block model.
package net.minecraft.client.renderer.block.dispatch;

import java.util.List;

public interface BlockStateModel {
    void collectParts(java.util.Random random, List<BlockStateModelPart> parts);
}
