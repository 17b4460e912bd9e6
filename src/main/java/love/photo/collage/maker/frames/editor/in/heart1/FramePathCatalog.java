package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Clip polygons of the slots of FrameCatalog2's frames: one per point of its table, in the same
 * order. Null for a frame the table does not know.
 */
public class FramePathCatalog {
    public static float[][][] getFramePaths(int frameResId) {
        return FrameTemplateApp.cellsAround(new FrameCatalog2().getPointGrid(frameResId));
    }
}
