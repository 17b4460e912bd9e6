package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Clip polygons of the slots of ButtonResourceMap3's frames: one per point of its table, in the
 * same order. Null for a frame the table does not know.
 */
public class TemplateMask {
    public static float[][][] getMask(int frameResId) {
        return FrameTemplateApp.cellsAround(new ButtonResourceMap3().getLayout(frameResId));
    }
}
