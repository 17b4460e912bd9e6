package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Clip polygons of the slots of FrameLayouts' frames: one per anchor of its table, in the same
 * order. Null for a frame the table does not know.
 */
public class LayoutPaths {
    public static float[][][] getPaths(int frameResId) {
        return FrameTemplateApp.cellsAround(new FrameLayouts().getPoints(frameResId));
    }
}
