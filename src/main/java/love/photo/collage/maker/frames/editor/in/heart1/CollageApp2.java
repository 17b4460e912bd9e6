/*
 * Holds app-wide tables of drawable resource ids and, for each of eleven magic photo drawables, a
 * fixed row of eight two-value points. getFramePoints links the two tables by position, so the
 * drawable at index i of magicPhotoIds resolves to framePoints[i], and both arrays must keep the
 * same order and length. framePoints is an instance field, so callers need this Application
 * object, while the id arrays and frameIndex are static and shared by every caller.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Application;

public class CollageApp2 extends Application {


    /**
     * Shared mutable index that starts at 0; nothing here checks its range.
     */
    public static int frameIndex = 0;

    /**
     * Eleven drawable ids whose order matches the rows of framePoints.
     */
    public static final int[] magicPhotoIds = {
            R.drawable.magicphoto1, R.drawable.magicphoto2, R.drawable.magicphoto3,
            R.drawable.magicphoto4, R.drawable.magicphoto5, R.drawable.magicphoto6,
            R.drawable.magicphoto7, R.drawable.magicphoto8, R.drawable.magicphoto9,
            R.drawable.magicphoto10, R.drawable.magicphoto11
    };

    /**
     * Row i belongs to magicPhotoIds[i], so a new frame needs a row here and a matching case in
     * getFramePoints at the same position.
     */
    public final float[][][] framePoints = {
            { {147,68},{425,55},{151,204},{458,212},{164,368},{463,379},{187,528},{486,523} },
            { {196,79},{52,241},{228,295},{367,226},{500,297},{114,492},{286,510},{472,507} },
            { {152,144},{304,79},{456,147},{522,309},{437,458},{295,519},{150,445},{97,285} },
            { {105,220},{220,114},{366,117},{476,220},{451,358},{364,474},{219,475},{110,362} },
            { {89,193},{236,145},{386,82},{450,208},{171,367},{224,516},{390,411},{532,356} },
            { {86,146},{220,161},{451,64},{457,219},{169,354},{233,497},{363,420},{494,354} },
            { {106,201},{233,172},{382,81},{449,238},{176,382},{223,524},{387,437},{510,395} },
            { {61,113},{209,130},{446,61},{454,220},{125,353},{131,509},{338,462},{518,475} },
            { {99,220},{231,162},{379,79},{435,222},{158,369},{211,494},{384,434},{527,424} },
            { {179,116},{428,114},{75,219},{309,219},{526,212},{178,340},{433,332},{301,448} },
            { {105,220},{220,114},{366,117},{476,220},{451,358},{364,474},{219,475},{110,362} }
    };

    /**
     * Switches on the resource id rather than searching magicPhotoIds; for example magicphoto3
     * returns framePoints[2]. Any other id, texture ids included, returns null, so callers must
     * check. The row returned is the stored array, so writing into it changes it for later
     * callers.
     */
    public final float[][] getFramePoints(int photoId) {
        switch (photoId) {
            case R.drawable.magicphoto1: return framePoints[0];
            case R.drawable.magicphoto2: return framePoints[1];
            case R.drawable.magicphoto3: return framePoints[2];
            case R.drawable.magicphoto4: return framePoints[3];
            case R.drawable.magicphoto5: return framePoints[4];
            case R.drawable.magicphoto6: return framePoints[5];
            case R.drawable.magicphoto7: return framePoints[6];
            case R.drawable.magicphoto8: return framePoints[7];
            case R.drawable.magicphoto9: return framePoints[8];
            case R.drawable.magicphoto10: return framePoints[9];
            case R.drawable.magicphoto11: return framePoints[10];
            default: return null;
        }
    }


    /**
     * Forty-three ids: a palette drawable, a background-change drawable, then premtextures1 to
     * premtextures41, so texture n sits at index n + 1.
     */
    public static int[] textureIds = {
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



}
