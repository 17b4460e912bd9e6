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

public class ThumbnailLoader4 {
    public static ArrayList imageUrls = new ArrayList();
    public static d_2 displayOptions;

    public static void populateThumbnails(final Context context,
                                          LinearLayout layout, final ItemCallback listener, int selectedId) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // The static display options are rebuilt on every call.
        displayOptions = new f_2()
                .b(R.drawable.image_loader).c(R.drawable.image_loader)
                .d(R.drawable.image_loader).a(true).b(true).c(true)
                .a(Bitmap.Config.RGB_565).a();

        int sz = (int) context.getResources().getDimension(
                R.dimen.texture_view_size);
        ImageView view = null;
        LinearLayout.LayoutParams params = null;

        if (layout != null) {
            // Old thumbnails are cleared so repeated calls do not stack them.
            layout.removeAllViewsInLayout();
        }

        final int[] ids = CollageApp.magicPhotoIds;
        // The loop runs over ids, but each pass reads thumbUrls at the same index, so thumbUrls
        // needs at least ids.length entries.
        for (int i = 0; i < ids.length; i++) {
            // Each thumbnail is an sz by sz square with a 5-pixel margin on every side.
            params = new LinearLayout.LayoutParams(sz, sz);
            params.setMargins(5, 5, 5, 5);
            view = new ImageView(context);
            view.setLayoutParams(params);
            g_2.a().a(
                    (String) FrameData2.thumbUrls.get(i),
                    view, displayOptions, new ThumbnailLoadListener(),
                    new ThumbnailProgressListener());

            // The view id is the thumbnail's index, read back on click
            view.setId(i);
            view.setOnClickListener(new ThumbnailClickListener6(view,
                    listener, ids));

            layout.addView(view);
        }
    }
}
