// Stand-in for sprite pixels; no Mixin transformer runs here, so it implements the accessor itself.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

import io.github.norrorio.blockgradients.mixin.SpriteContentsAccessor;

public record SpriteContents(int width, int height, NativeImage[] byMipLevel) implements SpriteContentsAccessor {
    public SpriteContents(NativeImage image) { this(image.getWidth(), image.getHeight(), new NativeImage[] {image}); }
    public NativeImage[] getMipmapLevelsImages() { return byMipLevel; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
