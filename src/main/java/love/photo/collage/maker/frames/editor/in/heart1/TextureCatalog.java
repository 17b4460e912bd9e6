package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Tables of CollageEditorActivity10: the fifty collages3 frames, the 43 textures, and three slot
 * anchors per frame.
 */
public class TextureCatalog {
    /**
     * The frames FrameAdder shows, collages3_1 to collages3_50.
     */
    public static final int[] frameIds = new int[]{R.drawable.collages3_1, R.drawable.collages3_2, R.drawable.collages3_3, R.drawable.collages3_4, R.drawable.collages3_5, R.drawable.collages3_6, R.drawable.collages3_7, R.drawable.collages3_8, R.drawable.collages3_9, R.drawable.collages3_10, R.drawable.collages3_11, R.drawable.collages3_12, R.drawable.collages3_13, R.drawable.collages3_14, R.drawable.collages3_15, R.drawable.collages3_16, R.drawable.collages3_17, R.drawable.collages3_18, R.drawable.collages3_19, R.drawable.collages3_20, R.drawable.collages3_21, R.drawable.collages3_22, R.drawable.collages3_23, R.drawable.collages3_24, R.drawable.collages3_25, R.drawable.collages3_26, R.drawable.collages3_27, R.drawable.collages3_28, R.drawable.collages3_29, R.drawable.collages3_30, R.drawable.collages3_31, R.drawable.collages3_32, R.drawable.collages3_33, R.drawable.collages3_34, R.drawable.collages3_35, R.drawable.collages3_36, R.drawable.collages3_37, R.drawable.collages3_38, R.drawable.collages3_39, R.drawable.collages3_40, R.drawable.collages3_41, R.drawable.collages3_42, R.drawable.collages3_43, R.drawable.collages3_44, R.drawable.collages3_45, R.drawable.collages3_46, R.drawable.collages3_47, R.drawable.collages3_48, R.drawable.collages3_49, R.drawable.collages3_50};

    /**
     * Same drawables in the same order as CollageApplication.textureIds: the palette and the
     * gallery entry first, then the textures.
     */
    public static int[] textureIds = new int[]{R.drawable.adtext_palette, R.drawable.changebackground, R.drawable.premtextures1, R.drawable.premtextures2, R.drawable.premtextures3, R.drawable.premtextures4, R.drawable.premtextures5, R.drawable.premtextures6, R.drawable.premtextures7, R.drawable.premtextures8, R.drawable.premtextures9, R.drawable.premtextures10, R.drawable.premtextures11, R.drawable.premtextures12, R.drawable.premtextures13, R.drawable.premtextures14, R.drawable.premtextures15, R.drawable.premtextures16, R.drawable.premtextures17, R.drawable.premtextures18, R.drawable.premtextures19, R.drawable.premtextures20, R.drawable.premtextures21, R.drawable.premtextures22, R.drawable.premtextures23, R.drawable.premtextures24, R.drawable.premtextures25, R.drawable.premtextures26, R.drawable.premtextures27, R.drawable.premtextures28, R.drawable.premtextures29, R.drawable.premtextures30, R.drawable.premtextures31, R.drawable.premtextures32, R.drawable.premtextures33, R.drawable.premtextures34, R.drawable.premtextures35, R.drawable.premtextures36, R.drawable.premtextures37, R.drawable.premtextures38, R.drawable.premtextures39, R.drawable.premtextures40, R.drawable.premtextures41};

    /**
     * One {x, y} anchor per slot, in 600x600 frame pixels: the centre of each slot polygon of
     * CollageShapeApp (the mean of its corners, the closing point left out). Null for any frame
     * CollageShapeApp does not know.
     */
    public float[][] getLayouts(int frameResId) {
        float[][][] shapes = CollageShapeApp.getShapes(frameResId);
        if (shapes == null) {
            return null;
        }
        float[][] points = new float[shapes.length][2];
        for (int i = 0; i < shapes.length; i++) {
            int corners = shapes[i].length - 1;
            for (int j = 0; j < corners; j++) {
                points[i][0] += shapes[i][j][0] / corners;
                points[i][1] += shapes[i][j][1] / corners;
            }
        }
        return points;
    }
}
