package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * The background rows of the single-photo editors: the textures and the plain colours that
 * ResourceLists lays out.
 */
public class StyleResources {

    /**
     * The texture row; a tapped entry becomes the background.
     */
    public static int[] textureIds = new int[]{
            R.drawable.premtextures1,
            R.drawable.premtextures2,
            R.drawable.premtextures3,
            R.drawable.premtextures4,
            R.drawable.premtextures5,
            R.drawable.premtextures6,
            R.drawable.premtextures7,
            R.drawable.premtextures8,
            R.drawable.premtextures9,
            R.drawable.premtextures10,
            R.drawable.premtextures11,
            R.drawable.premtextures12,
            R.drawable.premtextures13,
            R.drawable.premtextures14,
            R.drawable.premtextures15,
            R.drawable.premtextures16,
            R.drawable.premtextures17,
            R.drawable.premtextures18,
            R.drawable.premtextures19,
            R.drawable.premtextures20,
            R.drawable.premtextures21,
            R.drawable.premtextures22,
            R.drawable.premtextures23,
            R.drawable.premtextures24,
            R.drawable.premtextures25,
            R.drawable.premtextures26,
            R.drawable.premtextures27,
            R.drawable.premtextures28,
            R.drawable.premtextures29,
            R.drawable.premtextures30,
            R.drawable.premtextures31,
            R.drawable.premtextures32,
            R.drawable.premtextures33,
            R.drawable.premtextures34,
            R.drawable.premtextures35,
            R.drawable.premtextures36,
            R.drawable.premtextures37,
            R.drawable.premtextures38,
            R.drawable.premtextures39,
            R.drawable.premtextures40,
            R.drawable.premtextures41
    };

    /**
     * The colour row, as "#RRGGBB" strings that Color.parseColor reads.
     */
    public static String[] colorCodes = new String[]{
            "#FFFFFF", "#000000", "#808080", "#FF0000", "#00FF00", "#0000FF", "#FFFF00", "#00FFFF",
            "#FF00FF", "#FF8000", "#800080", "#8B4513", "#FFC0CB", "#008080", "#000080", "#808000"
    };
}
