// Stand-in for the model manager.
package net.minecraft.client.resources.model;

import java.util.HashMap;

import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.world.level.block.state.BlockState;

public class ModelManager extends HashMap<BlockState, BlockStateModel> {
    public ModelManager getBlockStateModelSet() { return this; }
}
