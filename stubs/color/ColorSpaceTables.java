// Stands for the colour-space constants holder read before the sRGB transfer curves (R8-renamed).
package color;

public final class ColorSpaceTables {
    public static final float[] values = new float[0];
}
