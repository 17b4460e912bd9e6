package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Clip polygons of the slots of MagicPhotoApplication's frames: one per anchor of its table, in the same
 * order. Null for a frame the table does not know.
 */
public class FrameLayoutProvider {
    public static float[][][] getPolygons(int frameResId) {
        return FrameTemplateApp.cellsAround(new MagicPhotoApplication().getSlotPoints(frameResId));
    }
}
