/*
 * Builds the texture and colour picker rows as square ImageViews. The arrays they index are kept
 * in static fields. Each view's id is set to its index, and TextureClick and ColorSwatchClick use
 * that id to read the same static array later. The arrays must not be replaced between building
 * the rows and handling taps. Each call first clears the target layout, so calling it again
 * rebuilds the row and does not add a second copy.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ResourceLists {

    public static ArrayList items = new ArrayList();
    public static int[] textureNames = null;
    public static String[] colorValues = null;
    public static int[] textureResIds = null;

    public static void populateTextures(Context ctx, LinearLayout textureGrid, ItemCallback callback, int txtLibHpadding) {
        // The dimension resource is cut down to an int pixel count, so 48.7 becomes 48; it is used
        // for both width and height.
        int textureneSize = (int) ctx.getResources().getDimension(R.dimen.texture_view_size);
        if (textureGrid != null) {
            textureGrid.removeAllViewsInLayout();
        }
        // Both fields point to the same StyleResources array, so TextureClick passes a drawable
        // resource id to setMode.
        textureNames = StyleResources.textureIds;
        textureResIds = StyleResources.textureIds;
        for (int i = 0; i < textureNames.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(textureneSize, textureneSize);
            params.setMargins(5, 5, 5, 5);
            ImageView img = new ImageView(ctx);
            img.setLayoutParams(params);
            img.setImageResource(textureResIds[i]);
            img.setId(i);
            img.setOnClickListener(new TextureClick(callback, img));
            textureGrid.addView(img);
        }
    }

    public static void populateColors(Context ctx, LinearLayout colorGrid, ItemCallback callback, int txtLibHpadding) {
        int colorSwatchSize = (int) ctx.getResources().getDimension(R.dimen.texture_view_size);
        if (colorGrid != null) {
            colorGrid.removeAllViewsInLayout();
        }
        colorValues = StyleResources.colorCodes;
        for (int i = 0; i < colorValues.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(colorSwatchSize, colorSwatchSize);
            params.setMargins(5, 5, 5, 5);
            ImageView img = new ImageView(ctx);
            img.setLayoutParams(params);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // would stop the loop part way.
            img.setBackgroundColor(Color.parseColor(colorValues[i]));
            img.setId(i);
            img.setOnClickListener(new ColorSwatchClick(callback, img));
            colorGrid.addView(img);
        }
    }
}
