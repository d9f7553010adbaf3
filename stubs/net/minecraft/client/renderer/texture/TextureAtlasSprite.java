// Stand-in for a sprite.
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(SpriteContents contents) {}
