/*
 * Holds one set of CAM16 viewing-condition parameters as immutable fields, and a static
 * initializer builds the shared DEFAULT set. The initializer maps the D65 white point through the
 * XYZ-to-CAM16 RGB matrix. It then derives the degree of adaptation, per-channel discounts and the
 * luminance adaptation factor from the adapting luminance. Finally it computes background ratio,
 * induction factors, exponent and the achromatic response of white, and passes them all to the
 * constructor.
 */
package app.tasks2;

import colors.ColorMath;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;

    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float brightnessInduction;
    public final float chromaticInduction;
    public final float surroundFactor;
    public final float colorfulnessInduction;
    public final float[] rgbDiscount;
    public final float luminanceAdaptation;
    public final float fourthRootLuminanceAdaptation;
    public final float exponentialNonlinearity;

    // Precomputed default viewing conditions for the CAM16 color model.
    static {
        float[] whitePoint = ColorMath.WHITE_POINT_D65;
        // Adapting luminance is the background luminance scaled by the fixed factor and divided by
        // 100. Every later step depends on this value.
        float adaptingLuminance = (float) (ColorMath.backgroundLuminance() * 63.66197723675813 / 100.0);
        float[][] matrix = ColorMath.XYZ_TO_CAM16RGB;
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        float rX = row0[0] * whiteX;
        float whiteY = whitePoint[1];
        float rXY = row0[1] * whiteY + rX;
        float whiteZ = whitePoint[2];
        // rW, gW and bW are the rows of the matrix dotted with the white point. For example, rW =
        // m00·X + m01·Y + m02·Z, accumulated term by term.
        float rW = row0[2] * whiteZ + rXY;
        float[] row1 = matrix[1];
        float gX = row1[0] * whiteX;
        float gXY = row1[1] * whiteY + gX;
        float gW = row1[2] * whiteZ + gXY;
        float[] row2 = matrix[2];
        float bX = whiteX * row2[0];
        float bXY = whiteY * row2[1] + bX;
        float bW = whiteZ * row2[2] + bXY;
        float surroundOffset;
        float surroundBase;
        // Both sides are constants and the test is always true, so c is 0.100000046 + 0.59, about
        // 0.69; the else values never apply.
        if (1.0F >= 0.9) {
            surroundOffset = 0.100000046F;
            surroundBase = 0.59F;
        } else {
            surroundOffset = 0.12999998F;
            surroundBase = 0.525F;
        }
        float c = surroundOffset + surroundBase;
        // degree = 1 − (1/3.6)·exp((−LA − 42)/92), where 0.2777778 is 1/3.6. It is then clamped to
        // 0..1. With LA = 0 this gives about 1 − 0.2778·0.633 ≈ 0.824.
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each discount blends full adaptation with none: D·100/W + 1 − D. With D = 1 a channel
        // gets 100/W, and with D = 0 it gets 1.
        float[] rgbD = {100.0F / rW * degree + 1.0F - degree, 100.0F / gW * degree + 1.0F - degree, 100.0F / bW * degree + 1.0F - degree};
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        // fl = 0.1·(1 − k⁴)²·cbrt(5·LA) + k⁴·LA with k = 1/(5·LA + 1). For LA = 0, k = 1 and k⁴ =
        // 1, so fl = 0.
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float n = ColorMath.backgroundLuminance() / whitePoint[1];
        double nValue = n;
        // z = 1.48 + √n and nbb = 0.725/n^0.2. For n = 1 this gives z = 2.48 and nbb = 0.725.
        float z = (float) Math.sqrt(nValue) + 1.48F;
        float nbb = 0.725F / (float) Math.pow(nValue, 0.2);
        float[] rgbAFactors = new float[3];
        // Each adapted white response is (D·FL·W/100)^0.42 for its channel, and these feed the
        // achromatic response below.
        rgbAFactors[0] = (float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42);
        rgbAFactors[1] = (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42);
        float bFactor = (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42);
        rgbAFactors[2] = bFactor;
        float rFactor = rgbAFactors[0];
        float gFactor = rgbAFactors[1];
        // Achromatic response = (2·R′ + G′ + 0.05·B′)·nbb, where each primed value is 400·x/(x +
        // 27.13). nbb is passed twice, as both brightness and chromatic induction, with
        // colorfulness induction fixed at 1 and the fourth root of fl precomputed.
        DEFAULT = new ViewingConditions(n,
                (400.0F * bFactor / (bFactor + 27.13F) * 0.05F
                + (rFactor * 400.0F / (rFactor + 27.13F) * 2.0F + gFactor * 400.0F / (gFactor + 27.13F))) * nbb, nbb, nbb, c, 1.0F,
                rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    /**
     * Stores every value as given. rgbDiscount is kept by reference, so any later change to that
     * array through the caller shows up in this instance.
     */
    public ViewingConditions(
            float backgroundRatio,
            float achromaticResponse,
            float brightnessInduction,
            float chromaticInduction,
            float surroundFactor,
            float colorfulnessInduction,
            float[] rgbDiscount,
            float luminanceAdaptation,
            float fourthRootLuminanceAdaptation,
            float exponentialNonlinearity) {

        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessInduction = brightnessInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundFactor = surroundFactor;
        this.colorfulnessInduction = colorfulnessInduction;
        this.rgbDiscount = rgbDiscount;
        this.luminanceAdaptation = luminanceAdaptation;
        this.fourthRootLuminanceAdaptation = fourthRootLuminanceAdaptation;
        this.exponentialNonlinearity = exponentialNonlinearity;
    }
}
