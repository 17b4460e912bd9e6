package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Clip polygons of the slots of CollageApp2's frames: one per anchor of its table, in the same
 * order. Null for a frame the table does not know.
 */
public class FrameData3 {
    public static float[][][] getPathPoints(int frameResId) {
        return FrameTemplateApp.cellsAround(new CollageApp2().getFramePoints(frameResId));
    }
}
