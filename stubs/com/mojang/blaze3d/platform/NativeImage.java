// Stand-in for Minecraft's image: a PNG, LUMINANCE when grey.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public record NativeImage(BufferedImage image) {
    /**
     * Minecraft's format enum also has RGB and LUMINANCE_ALPHA, missing here.
     */
    public enum Format { RGBA, LUMINANCE }
    public static NativeImage read(InputStream in) throws IOException { try (in) { return new NativeImage(ImageIO.read(in)); } }
    public Format format() { return image.getColorModel().getNumColorComponents() == 1 ? Format.LUMINANCE : Format.RGBA; }
    public int getWidth() { return image.getWidth(); }
    public int getHeight() { return image.getHeight(); }
    public int getPixel(int x, int y) { return image.getRGB(x, y); }
}
