package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.util.ArrayList;

/**
 * Fills a row with one thumbnail per entry in frameIds.
 */
public class ThumbnailLoader3 {
    public static ArrayList imageUrls;
    public static d_2 options;

    static {
        imageUrls = new ArrayList();
    }

    public static void populate(Context context, LinearLayout linearLayout, ItemCallback listener, int width) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // options is static and is rebuilt on every call.
        options = new f_2().b(R.drawable.image_loader).c(R.drawable.image_loader).d(R.drawable.image_loader).a(true).b(true).c(true).a(Bitmap.Config.RGB_565).a();
        // getDimension returns pixels, so each thumbnail is dim by dim pixels.
        int dim = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        int[] listId = ButtonResourceMap3.frameIds;
        // thumbUrls must have at least frameIds.length entries, or get(i) throws.
        for (int i = 0; i < listId.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dim, dim);
            params.setMargins(5, 5, 5, 5);
            ImageView image = new ImageView(context);
            image.setLayoutParams(params);
            g_2.a().a((String) ServerUrls.thumbUrls.get(i), image, options, new EmptyImageListener(), new EmptyProgressListener3());
            // The view id is the loop index, and ThumbnailClickListener5 reads it back as the
            // position.
            image.setId(i);
            image.setOnClickListener(new ThumbnailClickListener5(image, listener, listId));
            linearLayout.addView(image);
        }
    }
}
