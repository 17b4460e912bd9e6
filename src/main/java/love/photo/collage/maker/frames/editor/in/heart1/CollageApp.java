/*
 * An Application subclass holding static tables of drawable resource ids and, per instance, a
 * table of point sets tied to those drawables. getPoints turns a magic photo drawable id into its
 * set of seven x,y pairs through a switch, and ids it does not list give null. The texture array
 * and the counter are public statics that other code can read or change; nothing in this class
 * uses them.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Application;

public class CollageApp extends Application {
    /**
     * Twelve magic photo drawable ids in the order 1 to 12; through getPoints, magicPhotoIds[i]
     * maps to pointSets[i], so magicPhotoIds[0] gives pointSets[0].
     */
    public static final int[] magicPhotoIds = {
            R.drawable.magicphoto1,
            R.drawable.magicphoto2,
            R.drawable.magicphoto3,
            R.drawable.magicphoto4,
            R.drawable.magicphoto5,
            R.drawable.magicphoto6,
            R.drawable.magicphoto7,
            R.drawable.magicphoto8,
            R.drawable.magicphoto9,
            R.drawable.magicphoto10,
            R.drawable.magicphoto11,
            R.drawable.magicphoto12
    };

    /**
     * Forty-three drawable ids: two entries ahead of the premium textures, then premtextures1 to
     * 41. The field is not final, so the whole array can be replaced at run time.
     */
    public static int[] textureIds = new int[]{
            R.drawable.adtext_palette,
            R.drawable.changebackground,
            R.drawable.premtextures1,
            R.drawable.premtextures2,
            R.drawable.premtextures3,
            R.drawable.premtextures4,
            R.drawable.premtextures5,
            R.drawable.premtextures6,
            R.drawable.premtextures7,
            R.drawable.premtextures8,
            R.drawable.premtextures9,
            R.drawable.premtextures10,
            R.drawable.premtextures11,
            R.drawable.premtextures12,
            R.drawable.premtextures13,
            R.drawable.premtextures14,
            R.drawable.premtextures15,
            R.drawable.premtextures16,
            R.drawable.premtextures17,
            R.drawable.premtextures18,
            R.drawable.premtextures19,
            R.drawable.premtextures20,
            R.drawable.premtextures21,
            R.drawable.premtextures22,
            R.drawable.premtextures23,
            R.drawable.premtextures24,
            R.drawable.premtextures25,
            R.drawable.premtextures26,
            R.drawable.premtextures27,
            R.drawable.premtextures28,
            R.drawable.premtextures29,
            R.drawable.premtextures30,
            R.drawable.premtextures31,
            R.drawable.premtextures32,
            R.drawable.premtextures33,
            R.drawable.premtextures34,
            R.drawable.premtextures35,
            R.drawable.premtextures36,
            R.drawable.premtextures37,
            R.drawable.premtextures38,
            R.drawable.premtextures39,
            R.drawable.premtextures40,
            R.drawable.premtextures41
    };

    /**
     * Static counter starting at 0; nothing in this class reads or changes it.
     */
    public static int counter = 0;
    /**
     * Twelve sets, one per magic photo, each holding seven x,y float pairs with values between
     * about 68 and 539. Sets 2 and 3 hold identical values, so magicphoto3 and magicphoto4 get
     * equal point lists. Several sets end with a pair at or near 300,300.
     */
    public final float[][][] pointSets = new float[][][]{
            {
                    {303.0f, 89.0f},
                    {468.0f, 197.0f},
                    {464.0f, 388.0f},
                    {294.0f, 487.0f},
                    {127.0f, 389.0f},
                    {127.0f, 190.0f},
                    {300.0f, 300.0f}
            },
            {
                    {166.0f, 65.0f},
                    {470.0f, 72.0f},
                    {86.0f, 298.0f},
                    {306.0f, 299.0f},
                    {514.0f, 297.0f},
                    {140.0f, 527.0f},
                    {455.0f, 524.0f}
            },
            {
                    {183.0f, 134.0f},
                    {380.0f, 112.0f},
                    {493.0f, 267.0f},
                    {419.0f, 457.0f},
                    {222.0f, 478.0f},
                    {97.0f, 323.0f},
                    {300.0f, 300.0f}
            },
            {
                    {183.0f, 134.0f},
                    {380.0f, 112.0f},
                    {493.0f, 267.0f},
                    {419.0f, 457.0f},
                    {222.0f, 478.0f},
                    {97.0f, 323.0f},
                    {300.0f, 300.0f}
            },
            {
                    {152.0f, 67.0f},
                    {453.0f, 64.0f},
                    {68.0f, 280.0f},
                    {306.0f, 281.0f},
                    {539.0f, 290.0f},
                    {161.0f, 531.0f},
                    {458.0f, 527.0f}
            },
            {
                    {232.0f, 171.0f},
                    {377.0f, 179.0f},
                    {530.0f, 171.0f},
                    {302.0f, 295.0f},
                    {82.0f, 402.0f},
                    {226.0f, 427.0f},
                    {375.0f, 423.0f}
            },
            {
                    {96.0f, 90.0f},
                    {304.0f, 90.0f},
                    {502.0f, 90.0f},
                    {100.0f, 296.0f},
                    {306.0f, 296.0f},
                    {93.0f, 495.0f},
                    {507.0f, 495.0f}
            },
            {
                    {107.0f, 90.0f},
                    {297.0f, 90.0f},
                    {100.0f, 297.0f},
                    {292.0f, 292.0f},
                    {99.0f, 502.0f},
                    {293.0f, 495.0f},
                    {495.0f, 489.0f}
            },
            {
                    {171.0f, 137.0f},
                    {376.0f, 109.0f},
                    {517.0f, 258.0f},
                    {432.0f, 449.0f},
                    {229.0f, 490.0f},
                    {91.0f, 322.0f},
                    {303.0f, 297.0f}
            },
            {
                    {125.0f, 183.0f},
                    {317.0f, 81.0f},
                    {491.0f, 193.0f},
                    {488.0f, 403.0f},
                    {306.0f, 510.0f},
                    {125.0f, 405.0f},
                    {305.0f, 294.0f}
            },
            {
                    {122.0f, 109.0f},
                    {393.0f, 75.0f},
                    {535.0f, 219.0f},
                    {497.0f, 487.0f},
                    {238.0f, 514.0f},
                    {83.0f, 357.0f},
                    {312.0f, 292.0f}
            },
            {
                    {131.0f, 98.0f},
                    {411.0f, 79.0f},
                    {509.0f, 230.0f},
                    {459.0f, 464.0f},
                    {179.0f, 498.0f},
                    {88.0f, 342.0f},
                    {291.0f, 288.0f}
            }
    };

    /**
     * Maps a drawable id to its point set through a switch on R.drawable constants; for example,
     * getPoints(R.drawable.magicphoto10) returns pointSets[9]. The result is the shared inner
     * array and not a copy, so any write into it is seen by every later call for that id and by
     * this instance's table.
     */
    public final float[][] getPoints(int resid) {
        switch (resid) {
            // The cases are listed in name order, not number order, so magicphoto10 to 12 sit
            // between 1 and 2; each still maps photo number n to pointSets[n - 1].
            case R.drawable.magicphoto1:
                return this.pointSets[0];
            case R.drawable.magicphoto10:
                return this.pointSets[9];
            case R.drawable.magicphoto11:
                return this.pointSets[10];
            case R.drawable.magicphoto12:
                return this.pointSets[11];
            case R.drawable.magicphoto2:
                return this.pointSets[1];
            case R.drawable.magicphoto3:
                return this.pointSets[2];
            case R.drawable.magicphoto4:
                return this.pointSets[3];
            case R.drawable.magicphoto5:
                return this.pointSets[4];
            case R.drawable.magicphoto6:
                return this.pointSets[5];
            case R.drawable.magicphoto7:
                return this.pointSets[6];
            case R.drawable.magicphoto8:
                return this.pointSets[7];
            case R.drawable.magicphoto9:
                return this.pointSets[8];
        }
        // Any id outside the twelve magic photos, 0 included, falls through to null, so callers
        // must check the result before indexing it.
        return null;
    }
}
