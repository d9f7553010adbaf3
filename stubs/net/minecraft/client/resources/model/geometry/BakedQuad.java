// Stand-in for a model quad.
package net.minecraft.client.resources.model.geometry;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public record BakedQuad(MaterialInfo materialInfo) {
    public record MaterialInfo(TextureAtlasSprite sprite) {}
}
