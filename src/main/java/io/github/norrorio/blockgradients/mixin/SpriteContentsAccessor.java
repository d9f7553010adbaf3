/*
 * Mixin accessor exposing private sprite data: the per-mip-level images and the sprite's width and
 * height.
 */
package io.github.norrorio.blockgradients.mixin;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.renderer.texture.SpriteContents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SpriteContents.class)
public interface SpriteContentsAccessor {
    /**
     * BlockColorEntries reads element 0 to check the texture's pixel format.
     */
    @Accessor("byMipLevel")
    public NativeImage[] getMipmapLevelsImages();

    @Accessor
    public int getWidth();

    @Accessor
    public int getHeight();
}
