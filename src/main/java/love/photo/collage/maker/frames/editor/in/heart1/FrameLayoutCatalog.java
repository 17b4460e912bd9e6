package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Clip polygons of the slots of CollageApp's frames: one per anchor of its table, in the same
 * order. Null for a frame the table does not know.
 */
public class FrameLayoutCatalog {
    public static float[][][] getPointSets(int frameResId) {
        return FrameTemplateApp.cellsAround(new CollageApp().getPoints(frameResId));
    }
}
