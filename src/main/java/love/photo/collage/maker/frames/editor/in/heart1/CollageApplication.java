/*
 * Holds static tables of collage and texture drawables and, for each collage, the slot points
 * where a photo is placed. getSlotPoints takes a collage drawable id and, through a switch,
 * returns row k-1 of slotPoints for collages1_k. collageIds, slotPoints and the switch cases must
 * therefore keep the same order and the same length, which is 50 each. The static arrays and
 * selectedIndex are shared across the process, while slotPoints is an instance field, so reading
 * it needs an object of this class.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Application;

/**
 * Extends Application but overrides no lifecycle method; here it only carries the tables below.
 */
public class CollageApplication extends Application {
    /**
     * Fifty collage drawables, collages1_1 to collages1_50 in order. Index i here matches
     * slotPoints[i] and the switch case that returns it. The array reference is final, but its
     * elements can still be overwritten.
     */
    public static final int[] collageIds = new int[]{R.drawable.collages1_1, R.drawable.collages1_2, R.drawable.collages1_3, R.drawable.collages1_4, R.drawable.collages1_5, R.drawable.collages1_6, R.drawable.collages1_7, R.drawable.collages1_8, R.drawable.collages1_9, R.drawable.collages1_10, R.drawable.collages1_11, R.drawable.collages1_12, R.drawable.collages1_13, R.drawable.collages1_14, R.drawable.collages1_15, R.drawable.collages1_16, R.drawable.collages1_17, R.drawable.collages1_18, R.drawable.collages1_19, R.drawable.collages1_20, R.drawable.collages1_21, R.drawable.collages1_22, R.drawable.collages1_23, R.drawable.collages1_24, R.drawable.collages1_25, R.drawable.collages1_26, R.drawable.collages1_27, R.drawable.collages1_28, R.drawable.collages1_29, R.drawable.collages1_30, R.drawable.collages1_31, R.drawable.collages1_32, R.drawable.collages1_33, R.drawable.collages1_34, R.drawable.collages1_35, R.drawable.collages1_36, R.drawable.collages1_37, R.drawable.collages1_38, R.drawable.collages1_39, R.drawable.collages1_40, R.drawable.collages1_41, R.drawable.collages1_42, R.drawable.collages1_43, R.drawable.collages1_44, R.drawable.collages1_45, R.drawable.collages1_46, R.drawable.collages1_47, R.drawable.collages1_48, R.drawable.collages1_49, R.drawable.collages1_50};
    /**
     * Static and mutable, so one value is shared by every reader in the process; it starts at 0.
     */
    public static int selectedIndex = 0;

    /**
     * Forty-three drawables: two other drawables first, then premtextures1 to premtextures41, so
     * premtexturesN sits at index N+1 (premtextures1 is at 2). It has the same ids in the same
     * order as MagicPhotoApplication.textureIds. It is not final, so the reference itself can be
     * replaced.
     */
    public static int[] textureIds = new int[]{R.drawable.adtext_palette, R.drawable.changebackground, R.drawable.premtextures1, R.drawable.premtextures2, R.drawable.premtextures3, R.drawable.premtextures4, R.drawable.premtextures5, R.drawable.premtextures6, R.drawable.premtextures7, R.drawable.premtextures8, R.drawable.premtextures9, R.drawable.premtextures10, R.drawable.premtextures11, R.drawable.premtextures12, R.drawable.premtextures13, R.drawable.premtextures14, R.drawable.premtextures15, R.drawable.premtextures16, R.drawable.premtextures17, R.drawable.premtextures18, R.drawable.premtextures19, R.drawable.premtextures20, R.drawable.premtextures21, R.drawable.premtextures22, R.drawable.premtextures23, R.drawable.premtextures24, R.drawable.premtextures25, R.drawable.premtextures26, R.drawable.premtextures27, R.drawable.premtextures28, R.drawable.premtextures29, R.drawable.premtextures30, R.drawable.premtextures31, R.drawable.premtextures32, R.drawable.premtextures33, R.drawable.premtextures34, R.drawable.premtextures35, R.drawable.premtextures36, R.drawable.premtextures37, R.drawable.premtextures38, R.drawable.premtextures39, R.drawable.premtextures40, R.drawable.premtextures41};

    // Slot coordinates for each collage, in the same order as collageIds
    public final float[][][] slotPoints = new float[][][]{
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 330.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 330.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 330.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 300.0F}},
            {{300.0F, 330.0F}},
            {{377.0F, 233.0F}},
            {{300.0F, 300.0F}},
            {{280.0F, 346.0F}},
            {{301.0F, 197.0F}},
            {{300.0F, 300.0F}},
            {{309.0F, 269.0F}}};

    /**
     * Returns the slot row for a collage drawable id, or null for any id outside the fifty cases,
     * so callers must check for null before indexing. The row is the array stored in slotPoints,
     * not a copy, so a caller writing into it changes the table for every later caller. Each row
     * holds a single (x, y) point. Most are (300, 300); rows 13, 23, 33 and 43 are (300, 330), and
     * rows 44, 46, 47 and 49 hold other values.
     */
    public final float[][] getSlotPoints(int drawableId) {
        // Case k maps collages1_k to index k-1, mirroring collageIds. For example, collages1_14
        // returns slotPoints[13], which is {{300, 330}}, and collages1_45 returns slotPoints[44],
        // which is {{377, 233}}. Adding a collage means adding an id, a slot row and a case, all
        // in the same position.
        switch (drawableId) {
            case R.drawable.collages1_1:
                // Index 0 is one of the 42 rows left at the default (300, 300).
                return this.slotPoints[0];
            case R.drawable.collages1_2:
                return this.slotPoints[1];
            case R.drawable.collages1_3:
                return this.slotPoints[2];
            case R.drawable.collages1_4:
                return this.slotPoints[3];
            case R.drawable.collages1_5:
                return this.slotPoints[4];
            case R.drawable.collages1_6:
                return this.slotPoints[5];
            case R.drawable.collages1_7:
                return this.slotPoints[6];
            case R.drawable.collages1_8:
                return this.slotPoints[7];
            case R.drawable.collages1_9:
                return this.slotPoints[8];
            case R.drawable.collages1_10:
                return this.slotPoints[9];
            case R.drawable.collages1_11:
                return this.slotPoints[10];
            case R.drawable.collages1_12:
                return this.slotPoints[11];
            case R.drawable.collages1_13:
                return this.slotPoints[12];
            // Index 13 is the first row whose point moves down to y = 330.
            case R.drawable.collages1_14:
                return this.slotPoints[13];
            case R.drawable.collages1_15:
                return this.slotPoints[14];
            case R.drawable.collages1_16:
                return this.slotPoints[15];
            case R.drawable.collages1_17:
                return this.slotPoints[16];
            case R.drawable.collages1_18:
                return this.slotPoints[17];
            case R.drawable.collages1_19:
                return this.slotPoints[18];
            case R.drawable.collages1_20:
                return this.slotPoints[19];
            case R.drawable.collages1_21:
                return this.slotPoints[20];
            case R.drawable.collages1_22:
                return this.slotPoints[21];
            case R.drawable.collages1_23:
                return this.slotPoints[22];
            case R.drawable.collages1_24:
                return this.slotPoints[23];
            case R.drawable.collages1_25:
                return this.slotPoints[24];
            case R.drawable.collages1_26:
                return this.slotPoints[25];
            case R.drawable.collages1_27:
                return this.slotPoints[26];
            case R.drawable.collages1_28:
                return this.slotPoints[27];
            case R.drawable.collages1_29:
                return this.slotPoints[28];
            case R.drawable.collages1_30:
                return this.slotPoints[29];
            case R.drawable.collages1_31:
                return this.slotPoints[30];
            case R.drawable.collages1_32:
                return this.slotPoints[31];
            case R.drawable.collages1_33:
                return this.slotPoints[32];
            case R.drawable.collages1_34:
                return this.slotPoints[33];
            case R.drawable.collages1_35:
                return this.slotPoints[34];
            case R.drawable.collages1_36:
                return this.slotPoints[35];
            case R.drawable.collages1_37:
                return this.slotPoints[36];
            case R.drawable.collages1_38:
                return this.slotPoints[37];
            case R.drawable.collages1_39:
                return this.slotPoints[38];
            case R.drawable.collages1_40:
                return this.slotPoints[39];
            case R.drawable.collages1_41:
                return this.slotPoints[40];
            case R.drawable.collages1_42:
                return this.slotPoints[41];
            case R.drawable.collages1_43:
                return this.slotPoints[42];
            case R.drawable.collages1_44:
                return this.slotPoints[43];
            // Index 44 is the first row whose x leaves 300.
            case R.drawable.collages1_45:
                return this.slotPoints[44];
            case R.drawable.collages1_46:
                return this.slotPoints[45];
            case R.drawable.collages1_47:
                return this.slotPoints[46];
            case R.drawable.collages1_48:
                return this.slotPoints[47];
            case R.drawable.collages1_49:
                return this.slotPoints[48];
            case R.drawable.collages1_50:
                return this.slotPoints[49];
            // Any id outside collages1_1 to collages1_50, including a magicphoto id, lands here
            // and yields null rather than an exception.
            default:
                return null;
        }
    }
}
