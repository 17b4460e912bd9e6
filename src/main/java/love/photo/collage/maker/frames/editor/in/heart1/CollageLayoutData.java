/*
 * Keeps the collage layout tables: a static list of thirty layout drawable ids, a static list of
 * thirty-five default slots, and, per instance, one float point for each layout. getLayoutPoints
 * turns a drawable resource id back into that layout's point entry through a switch, so code that
 * holds only an id picked from layoutIds can find its point without knowing its index. Position i
 * in layoutIds and position i in layoutPoints describe the same drawable, magicphoto(i + 1), and
 * the switch cases map magicphotoN to index N - 1 by the same rule.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Application;

/**
 * Subclasses Application but adds no lifecycle code here. The point table and its lookup are
 * instance members, so callers need an instance, while counter and the two id arrays are static
 * and shared by the whole process.
 */
public class CollageLayoutData extends Application {
    /**
     * Static and mutable, starting at 0; every instance and every caller reads and changes the
     * same value.
     */
    public static int counter = 0;
    /**
     * The final modifier fixes only the array reference, so its entries can still be overwritten.
     * Entries run from magicphoto1 to magicphoto30 in order and match layoutPoints index by index,
     * so reordering one array without the other breaks the pairing.
     */
    public static final int[] layoutIds = {
            R.drawable.magicphoto1, R.drawable.magicphoto2, R.drawable.magicphoto3, R.drawable.magicphoto4,
            R.drawable.magicphoto5, R.drawable.magicphoto6, R.drawable.magicphoto7, R.drawable.magicphoto8,
            R.drawable.magicphoto9, R.drawable.magicphoto10, R.drawable.magicphoto11, R.drawable.magicphoto12,
            R.drawable.magicphoto13, R.drawable.magicphoto14, R.drawable.magicphoto15, R.drawable.magicphoto16,
            R.drawable.magicphoto17, R.drawable.magicphoto18, R.drawable.magicphoto19, R.drawable.magicphoto20,
            R.drawable.magicphoto21, R.drawable.magicphoto22, R.drawable.magicphoto23, R.drawable.magicphoto24,
            R.drawable.magicphoto25, R.drawable.magicphoto26, R.drawable.magicphoto27, R.drawable.magicphoto28,
            R.drawable.magicphoto29, R.drawable.magicphoto30
    };
    /**
     * Thirty-five entries, each starting as magicphoto1. The field is static and not final, so any
     * code may replace the array or its slots, and every caller sees the change.
     */
    public static int[] defaultLayoutIds = new int[]{
            R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
            R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
            R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
            R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
            R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
            R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
            R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
            R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
            R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
    };
    /**
     * Thirty entries, each an array holding a single pair of floats; entry 9, for magicphoto10, is
     * {311, 304}.
     */
    public final float[][][] layoutPoints = new float[][][]{
            {{300.0f, 300.0f}}, {{260.0f, 265.0f}}, {{300.0f, 300.0f}}, {{300.0f, 233.0f}},
            {{300.0f, 376.0f}}, {{300.0f, 300.0f}}, {{288.0f, 270.0f}}, {{356.0f, 214.0f}},
            {{176.0f, 254.0f}}, {{311.0f, 304.0f}}, {{306.0f, 260.0f}}, {{363.0f, 272.0f}},
            {{300.0f, 418.0f}}, {{308.0f, 315.0f}}, {{286.0f, 300.0f}}, {{274.0f, 308.0f}},
            {{300.0f, 300.0f}}, {{417.0f, 260.0f}}, {{247.0f, 307.0f}}, {{303.0f, 332.0f}},
            {{182.0f, 350.0f}}, {{293.0f, 160.0f}}, {{311.0f, 309.0f}}, {{287.0f, 300.0f}},
            {{317.0f, 213.0f}}, {{314.0f, 300.0f}}, {{335.0f, 229.0f}}, {{190.0f, 262.0f}},
            {{286.0f, 264.0f}}, {{357.0f, 289.0f}}

    };

    /**
     * Switches on the resource id value, so the order of the cases does not matter. magicphotoN
     * returns layoutPoints[N - 1]; for example, magicphoto2 returns entry 1, {260, 265}. The
     * stored inner array itself comes back rather than a copy, so writing into it changes what
     * later calls return.
     */
    public final float[][] getLayoutPoints(int i) {
        switch (i) {
            case R.drawable.magicphoto1:
                return this.layoutPoints[0];
            case R.drawable.magicphoto10:
                return this.layoutPoints[9];
            case R.drawable.magicphoto11:
                return this.layoutPoints[10];
            case R.drawable.magicphoto12:
                return this.layoutPoints[11];
            case R.drawable.magicphoto13:
                return this.layoutPoints[12];
            case R.drawable.magicphoto14:
                return this.layoutPoints[13];
            case R.drawable.magicphoto15:
                return this.layoutPoints[14];
            case R.drawable.magicphoto16:
                return this.layoutPoints[15];
            case R.drawable.magicphoto17:
                return this.layoutPoints[16];
            case R.drawable.magicphoto18:
                return this.layoutPoints[17];
            case R.drawable.magicphoto19:
                return this.layoutPoints[18];
            case R.drawable.magicphoto2:
                return this.layoutPoints[1];
            case R.drawable.magicphoto20:
                return this.layoutPoints[19];
            case R.drawable.magicphoto21:
                return this.layoutPoints[20];
            case R.drawable.magicphoto22:
                return this.layoutPoints[21];
            case R.drawable.magicphoto23:
                return this.layoutPoints[22];
            case R.drawable.magicphoto24:
                return this.layoutPoints[23];
            case R.drawable.magicphoto25:
                return this.layoutPoints[24];
            case R.drawable.magicphoto26:
                return this.layoutPoints[25];
            case R.drawable.magicphoto27:
                return this.layoutPoints[26];
            case R.drawable.magicphoto28:
                return this.layoutPoints[27];
            case R.drawable.magicphoto29:
                return this.layoutPoints[28];
            case R.drawable.magicphoto3:
                return this.layoutPoints[2];
            case R.drawable.magicphoto30:
                return this.layoutPoints[29];
            case R.drawable.magicphoto31:
                return this.layoutPoints[30];
            case R.drawable.magicphoto32:
                return this.layoutPoints[31];
            case R.drawable.magicphoto33:
                return this.layoutPoints[32];
            case R.drawable.magicphoto34:
                return this.layoutPoints[33];
            case R.drawable.magicphoto35:
                return this.layoutPoints[34];
            case R.drawable.magicphoto36:
                return this.layoutPoints[35];
            case R.drawable.magicphoto37:
                return this.layoutPoints[36];
            case R.drawable.magicphoto38:
                return this.layoutPoints[37];
            case R.drawable.magicphoto39:
                return this.layoutPoints[38];
            case R.drawable.magicphoto4:
                return this.layoutPoints[3];
            case R.drawable.magicphoto40:
                return this.layoutPoints[39];
            case R.drawable.magicphoto41:
                return this.layoutPoints[40];
            case R.drawable.magicphoto42:
                return this.layoutPoints[41];
            case R.drawable.magicphoto43:
                return this.layoutPoints[42];
            case R.drawable.magicphoto44:
                return this.layoutPoints[43];
            case R.drawable.magicphoto45:
                return this.layoutPoints[44];
            case R.drawable.magicphoto46:
                return this.layoutPoints[45];
            case R.drawable.magicphoto47:
                return this.layoutPoints[46];
            case R.drawable.magicphoto48:
                return this.layoutPoints[47];
            case R.drawable.magicphoto49:
                return this.layoutPoints[48];
            case R.drawable.magicphoto5:
                return this.layoutPoints[4];
            case R.drawable.magicphoto50:
                return this.layoutPoints[49];
            case R.drawable.magicphoto51:
                return this.layoutPoints[50];
            case R.drawable.magicphoto52:
                return this.layoutPoints[51];
            case R.drawable.magicphoto53:
                return this.layoutPoints[52];
            case R.drawable.magicphoto54:
                return this.layoutPoints[53];
            case R.drawable.magicphoto55:
                return this.layoutPoints[54];
            case R.drawable.magicphoto56:
                return this.layoutPoints[55];
            case R.drawable.magicphoto57:
                return this.layoutPoints[56];
            case R.drawable.magicphoto58:
                return this.layoutPoints[57];
            case R.drawable.magicphoto59:
                return this.layoutPoints[58];
            case R.drawable.magicphoto6:
                return this.layoutPoints[5];
            case R.drawable.magicphoto7:
                return this.layoutPoints[6];
            case R.drawable.magicphoto8:
                return this.layoutPoints[7];
            case R.drawable.magicphoto9:
                return this.layoutPoints[8];
            // Any id with no case, including 0 or a drawable that is not a layout, gives null, so
            // callers must check before indexing.
            default:
                return null;
        }
    }
}
