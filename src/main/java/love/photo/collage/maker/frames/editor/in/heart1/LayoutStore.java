package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Frames of CollageEditorActivity4 (frame list 89) and the slot points of each. It shows the same
 * frames as FrameLayouts, so its rows are FrameLayouts' rows and LayoutPaths gives the polygons.
 */
public class LayoutStore {
    /**
     * Frame drawables, in the order of the frame list and the frame strip; the list's grid position
     * picks the frame, so this has as many entries as the server's list 89.
     */
    public static final int[] frameIds = {
            R.drawable.magicphoto1, R.drawable.magicphoto2, R.drawable.magicphoto3, R.drawable.magicphoto4,
            R.drawable.magicphoto5, R.drawable.magicphoto6, R.drawable.magicphoto7, R.drawable.magicphoto8,
            R.drawable.magicphoto9, R.drawable.magicphoto10, R.drawable.magicphoto11, R.drawable.magicphoto12
    };
    /**
     * Position of the frame last tapped in the strip; it also indexes the frame image list.
     */
    public static int selectedIndex;
    /**
     * Texture strip entries; the view id is the index. adtext_palette opens the colour dialog,
     * changebackground the photo picker, every other id is a texture.
     */
    public static int[] textureIds = {
            R.drawable.adtext_palette, R.drawable.changebackground,
            R.drawable.premtextures1, R.drawable.premtextures2, R.drawable.premtextures3, R.drawable.premtextures4, R.drawable.premtextures5, R.drawable.premtextures6, R.drawable.premtextures7, R.drawable.premtextures8, R.drawable.premtextures9, R.drawable.premtextures10,
            R.drawable.premtextures11, R.drawable.premtextures12, R.drawable.premtextures13, R.drawable.premtextures14, R.drawable.premtextures15, R.drawable.premtextures16, R.drawable.premtextures17, R.drawable.premtextures18, R.drawable.premtextures19, R.drawable.premtextures20,
            R.drawable.premtextures21, R.drawable.premtextures22, R.drawable.premtextures23, R.drawable.premtextures24, R.drawable.premtextures25, R.drawable.premtextures26, R.drawable.premtextures27, R.drawable.premtextures28, R.drawable.premtextures29, R.drawable.premtextures30,
            R.drawable.premtextures31, R.drawable.premtextures32, R.drawable.premtextures33, R.drawable.premtextures34, R.drawable.premtextures35, R.drawable.premtextures36, R.drawable.premtextures37, R.drawable.premtextures38, R.drawable.premtextures39, R.drawable.premtextures40,
            R.drawable.premtextures41 };

    /**
     * The slot points of a frame (FrameLayouts' row), null for an id it does not know.
     */
    public float[][] getCellPositions(int frameId) {
        return new FrameLayouts().getPoints(frameId);
    }
}
