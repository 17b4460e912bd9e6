package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Clip polygons of the slots of ButtonResourceMap's frames: one per anchor of its table, in the
 * same order. Null for a frame the table does not know.
 */
public class FrameCoordinates {
    public static float[][][] getFramePolygons(int frameResId) {
        return FrameTemplateApp.cellsAround(new ButtonResourceMap().getFrameCenters(frameResId));
    }
}
