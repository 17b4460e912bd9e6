package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Clip polygons of the slots of CollageApplication2's frames: one per anchor of its table, in the same
 * order. Null for a frame the table does not know.
 */
public class FrameLayoutCalc {
    public static float[][][] getShapes(int frameResId) {
        return FrameTemplateApp.cellsAround(new CollageApplication2().getFramePoints(frameResId));
    }
}
