package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Clip polygons of the slots of FrameLayoutData's frames: one per point of its table, in the same
 * order. Null for a frame the table does not know.
 */
public class FrameShapeData {
    public static float[][][] getShapes(int frameResId) {
        return FrameTemplateApp.cellsAround(new FrameLayoutData().getPoints(frameResId));
    }
}
