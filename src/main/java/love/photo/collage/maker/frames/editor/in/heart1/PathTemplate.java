package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Clip polygons of the slots of ButtonResourceMap2's frames: one per point of its table, in the
 * same order. Null for a frame the table does not know.
 */
public class PathTemplate {
    public static float[][][] getPaths(int frameResId) {
        return FrameTemplateApp.cellsAround(new ButtonResourceMap2().getPoints(frameResId));
    }
}
