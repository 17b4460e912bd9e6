/*
 * Named photo filters, each of which turns one bitmap into a new one. applyFilter copies the
 * pixels out and picks a per-pixel rule by constant: a 3x3 kernel, a curve, banding, or the colour
 * matrix from matrix(). It then clamps each channel with channel and writes a fresh bitmap. matrix
 * builds its rows with tone, which mixes each channel with the luminance and adds offsets, or with
 * scale, which multiplies each channel and adds one offset; the DXeffect matrices come from the
 * constant's position in the enum.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Color;

import photo.collage.model.PhotoSource;

public enum FilterType {
    Original,
    Sepia,
    Saturate,
    Contrast,
    Sharpen,
    Blur,
    Gama,
    Posterize,
    Invert,
    Alpha,
    Brighten,
    BoostRed,
    Adjust,
    Slumber,
    Perpeta,
    Greenish,
    Expose,
    EarlyBird,
    Lomo,
    Bluegreen,
    Sepia2,
    Pop1,
    Pop2,
    RedScale,
    Anna1,
    Anna2,
    EarlyBird2,
    Gray,
    Toster,
    DXeffect1,
    DXeffect2,
    DXeffect3,
    DXeffect4,
    DXeffect5,
    DXeffect6,
    DXeffect7,
    DXeffect8,
    DXeffect9,
    DXeffect10,
    DXeffect11,
    DXeffect12,
    DXeffect13,
    DXeffect14,
    DXeffect15,
    DXeffect16,
    DXeffect17,
    DXeffect18,
    DXeffect19,
    DXeffect20,
    DXeffect21,
    DXeffect22,
    DXeffect23,
    DXeffect24,
    DXeffect25,
    DXeffect26,
    DXeffect27,
    DXeffect28,
    DXeffect29,
    DXeffect30,
    DXeffect31,
    DXeffect32,
    DXeffect33,
    DXeffect34,
    DXeffect35,
    DXeffect36,
    DXeffect37,
    DXeffect38,
    DXeffect39;

    /**
     * Returns a new bitmap of the photo with this filter applied; Original returns the photo
     * itself. Sharpen and Blur weigh each pixel's 3x3 neighbourhood (edge pixels repeated), Gama
     * and Posterize bend each channel, Alpha halves the opacity, every other filter is a colour
     * matrix of its own. The level argument is not read.
     */
    public Bitmap applyFilter(PhotoSource source, String level) {
        Bitmap photo = source.bitmap;
        // The very same Bitmap object comes back, so a caller that recycles or draws on the result
        // also changes the source.
        if (this == Original) {
            return photo;
        }
        int w = photo.getWidth(), h = photo.getHeight();
        int[] pixels = new int[w * h];
        // A separate output buffer keeps the Sharpen and Blur neighbourhood reads on unfiltered
        // pixels; writing in place would feed already-filtered values into later pixels.
        int[] out = new int[w * h];
        photo.getPixels(pixels, 0, w, 0, 0, w, h);
        // Built once per call, not once per pixel. It is null for Sharpen, Blur, Gama, Posterize
        // and Alpha, which leaves Alpha's colours unchanged.
        float[] m = matrix();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = pixels[y * w + x];
                float r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                if (this == Sharpen || this == Blur) {
                    r = g = b = 0;
                    for (int j = -1; j <= 1; j++) {
                        for (int i = -1; i <= 1; i++) {
                            // Row and column are clamped into range, so at x = 0 the i = -1
                            // neighbour is column 0 again.
                            int n = pixels[Math.min(Math.max(y + j, 0), h - 1) * w + Math.min(Math.max(x + i, 0), w - 1)];
                            // Sharpen: 5 in the centre, -1 beside it; Blur: the mean of the nine.
                            float k = this == Blur ? 1f / 9 : i == 0 && j == 0 ? 5 : i == 0 || j == 0 ? -1 : 0;
                            r += k * Color.red(n);
                            g += k * Color.green(n);
                            b += k * Color.blue(n);
                        }
                    }
                } else if (this == Gama) {
                    // Scaling the square root by 255 lifts mid tones: 64 becomes about 127.75,
                    // later rounded to 128, while 0 and 255 stay put.
                    r = (float) (255 * Math.sqrt(r / 255));
                    g = (float) (255 * Math.sqrt(g / 255));
                    b = (float) (255 * Math.sqrt(b / 255));
                } else if (this == Posterize) {
                    // Four levels a channel: 0, 85, 170, 255.
                    r = ((int) r / 64) * 85;
                    // Integer division picks the band: 63 gives 0, 127 gives 85 and 200 gives 255.
                    g = ((int) g / 64) * 85;
                    b = ((int) b / 64) * 85;
                } else if (m != null) {
                    float r0 = r, g0 = g, b0 = b;
                    r = m[0] * r0 + m[1] * g0 + m[2] * b0 + m[3];
                    g = m[4] * r0 + m[5] * g0 + m[6] * b0 + m[7];
                    b = m[8] * r0 + m[9] * g0 + m[10] * b0 + m[11];
                }
                // Alpha halves with integer division, so 255 becomes 127. Kernel sums and matrix
                // results may fall outside 0 to 255, and channel clamps them.
                out[y * w + x] = Color.argb(this == Alpha ? Color.alpha(c) / 2 : Color.alpha(c),
                        channel(r), channel(g), channel(b));
            }
        }
        // The output is always ARGB_8888, whatever the source bitmap's configuration.
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * The colour matrix, rows red, green, blue of (r, g, b, offset); null for the filters that
     * have none. DXeffectN tints the photo towards the hue at N x 9 degrees.
     */
    private float[] matrix() {
        switch (this) {
            case Sepia: return new float[] {0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f, 0.131f, 0};
            case Sepia2: return new float[] {0.3f, 0.6f, 0.15f, 20, 0.27f, 0.55f, 0.13f, 10, 0.21f, 0.42f, 0.1f, 0};
            case RedScale: return new float[] {0.3f, 0.59f, 0.11f, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            case Saturate: return tone(2, 0, 0, 0);
            case Gray: return tone(0, 0, 0, 0);
            // Computing 1.5 v - 64 leaves 128 at 128 and spreads values away from it: 200 becomes
            // 236, and 40 becomes -4, which is clamped to 0.
            case Contrast: return scale(1.5f, 1.5f, 1.5f, -64);
            case Invert: return scale(-1, -1, -1, 255);
            case Brighten: return scale(1, 1, 1, 40);
            case BoostRed: return scale(1.5f, 1, 1, 0);
            case Adjust: return scale(0.8f, 0.8f, 0.8f, 25);
            case Greenish: return scale(0.9f, 1.3f, 0.9f, 0);
            case Expose: return scale(1.4f, 1.4f, 1.4f, 0);
            case Bluegreen: return scale(0.5f, 1.1f, 1.2f, 0);
            case Slumber: return tone(0.5f, 20, 10, -10);
            case Perpeta: return tone(0.8f, -10, 10, 25);
            case EarlyBird: return tone(0.7f, 30, 15, -20);
            case Lomo: return tone(1.4f, -15, -15, -30);
            case Pop1: return tone(1.8f, 10, 0, 10);
            case Pop2: return tone(2.5f, -20, 0, 0);
            case Anna1: return tone(0.6f, 0, 20, 30);
            case Anna2: return tone(0.6f, 30, 0, 30);
            case EarlyBird2: return tone(0.4f, 40, 25, 0);
            case Toster: return tone(1.2f, 40, 0, -30);
            default:
                // Constants before DXeffect1 that have no case land here and get null. The hue
                // angle below counts from Toster, so the DXeffect constants must stay directly
                // after it and in order.
                if (ordinal() < DXeffect1.ordinal()) {
                    return null;
                }
                // For DXeffect10, t is 90 degrees, which gives gains of about 0.6, 0.946 and 0.254
                // for red, green and blue, a tint that leans green.
                double t = Math.toRadians((ordinal() - Toster.ordinal()) * 9);
                return scale((float) (0.6 + 0.4 * Math.cos(t)), (float) (0.6 + 0.4 * Math.cos(t - 2.094)),
                        (float) (0.6 + 0.4 * Math.cos(t + 2.094)), 0);
        }
    }

    /**
     * Saturation s around the luminance (0 grey, 1 unchanged), then an offset a channel.
     */
    private static float[] tone(float s, float r, float g, float b) {
        // Each row sums to 1 whatever s is, so greys stay grey; Saturate's s = 2 gives a red row
        // of 1.7, -0.59, -0.11.
        float lr = 0.3f * (1 - s), lg = 0.59f * (1 - s), lb = 0.11f * (1 - s);
        return new float[] {lr + s, lg, lb, r, lr, lg + s, lb, g, lr, lg, lb + s, b};
    }

    /**
     * Gains sit on the diagonal only, and the same offset is added to all three channels.
     */
    private static float[] scale(float r, float g, float b, float offset) {
        return new float[] {r, 0, 0, offset, 0, g, 0, offset, 0, 0, b, offset};
    }

    /**
     * Rounds, then clamps: -12.4 gives 0, 127.5 gives 128 and 300 gives 255.
     */
    private static int channel(float v) {
        return Math.min(255, Math.max(0, Math.round(v)));
    }
}
