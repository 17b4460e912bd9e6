package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Clip polygons of the collages1 frames: each has one slot, the full square (as in
 * FrameTemplateApp). Null for any other id.
 */
public class CollageShapes {
    private static final float[][][] fullSquare = {
            { { 600, 600 }, { 600, 0 }, { 0, 0 }, { 0, 600 }, { 600, 600 } } };

    public static float[][][] getShapePoints(int frameResId) {
        for (int i = 0; i < CollageApplication.collageIds.length; i++) {
            if (CollageApplication.collageIds[i] == frameResId) {
                return fullSquare;
            }
        }
        return null;
    }
}
