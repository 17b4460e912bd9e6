package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Frames and photo slots of CollageEditorActivity9 and PhotoCollageActivity (and, through
 * LayoutStore, CollageEditorActivity4). The code names neither the frames nor their slots: the
 * twelve frames are the magicphoto drawables, whose windows hold any slot table, and the anchors
 * below are authored for them.
 */
public class FrameLayouts {
    /**
     * Frame drawables, 12 entries. Each id's position is also its row in framePoints, so adding,
     * removing or reordering here must be mirrored there. Each row is a list of {x, y} pairs, 2 to
     * 4 per frame, in the frame's 600 x 600 pixels.
     */
    public static final int[] frameIds = {
            R.drawable.magicphoto1, R.drawable.magicphoto2, R.drawable.magicphoto3, R.drawable.magicphoto4,
            R.drawable.magicphoto5, R.drawable.magicphoto6, R.drawable.magicphoto7, R.drawable.magicphoto8,
            R.drawable.magicphoto9, R.drawable.magicphoto10, R.drawable.magicphoto11, R.drawable.magicphoto12
    };
    /**
     * The texture strip: adtext_palette opens the colour dialog, changebackground opens the photo
     * picker, and every other id is loaded as a texture.
     */
    public static int[] textureIds = {
            R.drawable.adtext_palette, R.drawable.changebackground,
            R.drawable.premtextures1, R.drawable.premtextures2, R.drawable.premtextures3, R.drawable.premtextures4, R.drawable.premtextures5, R.drawable.premtextures6, R.drawable.premtextures7, R.drawable.premtextures8, R.drawable.premtextures9, R.drawable.premtextures10,
            R.drawable.premtextures11, R.drawable.premtextures12, R.drawable.premtextures13, R.drawable.premtextures14, R.drawable.premtextures15, R.drawable.premtextures16, R.drawable.premtextures17, R.drawable.premtextures18, R.drawable.premtextures19, R.drawable.premtextures20,
            R.drawable.premtextures21, R.drawable.premtextures22, R.drawable.premtextures23, R.drawable.premtextures24, R.drawable.premtextures25, R.drawable.premtextures26, R.drawable.premtextures27, R.drawable.premtextures28, R.drawable.premtextures29, R.drawable.premtextures30,
            R.drawable.premtextures31, R.drawable.premtextures32, R.drawable.premtextures33, R.drawable.premtextures34, R.drawable.premtextures35, R.drawable.premtextures36, R.drawable.premtextures37, R.drawable.premtextures38, R.drawable.premtextures39, R.drawable.premtextures40,
            R.drawable.premtextures41 };
    // Points for each frame, in frameIds order
    public final float[][][] framePoints = {
            {{300,170},{300,430}},
            {{170,300},{430,300}},
            {{170,170},{430,170},{300,430}},
            {{170,170},{430,170},{170,430},{430,430}},
            {{300,170},{170,430},{430,430}},
            {{170,300},{430,170},{430,430}},
            {{300,120},{300,300},{300,480}},
            {{120,300},{300,300},{480,300}},
            {{200,200},{400,400}},
            {{400,200},{200,400}},
            {{300,300},{120,120},{480,480}},
            {{300,180},{140,420},{300,420},{460,420}}
    };

    public final float[][] getPoints(int frameId) {
        for (int i = 0; i < frameIds.length; i++) {
            if (frameIds[i] == frameId) return framePoints[i];
        }
        return null;
    }
}
