package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Tables of CollageEditorActivity11: its twelve frames, the 43 textures, and the slot anchors of
 * each frame. The code names no frame family for this editor, so it shows the first twelve
 * collages1 frames (their windows are open across the whole frame) with slot rows of its own.
 */
public class ButtonResourceMap {
    /**
     * The frames FrameMenu shows. The position in this array is the row in frameCenters.
     */
    public static final int[] frameIds = new int[]{R.drawable.collages1_1, R.drawable.collages1_2, R.drawable.collages1_3, R.drawable.collages1_4, R.drawable.collages1_5, R.drawable.collages1_6, R.drawable.collages1_7, R.drawable.collages1_8, R.drawable.collages1_9, R.drawable.collages1_10, R.drawable.collages1_11, R.drawable.collages1_12};

    /**
     * Same drawables in the same order as CollageApplication.textureIds: the palette and the
     * gallery entry first, then the textures.
     */
    public static int[] textureIds = new int[]{R.drawable.adtext_palette, R.drawable.changebackground, R.drawable.premtextures1, R.drawable.premtextures2, R.drawable.premtextures3, R.drawable.premtextures4, R.drawable.premtextures5, R.drawable.premtextures6, R.drawable.premtextures7, R.drawable.premtextures8, R.drawable.premtextures9, R.drawable.premtextures10, R.drawable.premtextures11, R.drawable.premtextures12, R.drawable.premtextures13, R.drawable.premtextures14, R.drawable.premtextures15, R.drawable.premtextures16, R.drawable.premtextures17, R.drawable.premtextures18, R.drawable.premtextures19, R.drawable.premtextures20, R.drawable.premtextures21, R.drawable.premtextures22, R.drawable.premtextures23, R.drawable.premtextures24, R.drawable.premtextures25, R.drawable.premtextures26, R.drawable.premtextures27, R.drawable.premtextures28, R.drawable.premtextures29, R.drawable.premtextures30, R.drawable.premtextures31, R.drawable.premtextures32, R.drawable.premtextures33, R.drawable.premtextures34, R.drawable.premtextures35, R.drawable.premtextures36, R.drawable.premtextures37, R.drawable.premtextures38, R.drawable.premtextures39, R.drawable.premtextures40, R.drawable.premtextures41};

    /**
     * One {x, y} anchor per slot, in 600x600 frame pixels; slot n (1-based) is row entry n - 1.
     */
    private final float[][][] frameCenters = new float[][][]{
            {{150, 300}, {450, 300}},
            {{300, 150}, {300, 450}},
            {{100, 300}, {300, 300}, {500, 300}},
            {{300, 100}, {300, 300}, {300, 500}},
            {{150, 300}, {450, 150}, {450, 450}},
            {{150, 150}, {450, 150}, {300, 450}},
            {{150, 150}, {450, 150}, {150, 450}, {450, 450}},
            {{90, 300}, {230, 300}, {370, 300}, {510, 300}},
            {{300, 90}, {300, 230}, {300, 370}, {300, 510}},
            {{120, 120}, {300, 300}, {480, 480}},
            {{300, 150}, {100, 450}, {300, 450}, {500, 450}},
            {{200, 200}, {400, 400}}
    };

    /**
     * The anchor row of a frame of frameIds, or null for any other id. The returned array is the
     * table's own.
     */
    public final float[][] getFrameCenters(int frameResId) {
        for (int i = 0; i < frameIds.length; i++) {
            if (frameIds[i] == frameResId) {
                return frameCenters[i];
            }
        }
        return null;
    }
}
