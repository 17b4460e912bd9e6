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

public class ThumbnailLoader {
    public static d_2 displayOptions;
    public static ArrayList items = new ArrayList();

    /**
     * Rebuilds the strip with one square thumbnail per entry of magicPhotoIds.
     * FrameLists.imagePaths must hold at least that many paths, because it is indexed by the same
     * counter.
     */
    public static void populate(final Context context, final LinearLayout scrollGalleryView, final ItemCallback callback, final int mode) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // The display options are rebuilt on every call and kept in the static field.
        displayOptions = new f_2().b(R.drawable.image_loader).c(R.drawable.image_loader).d(R.drawable.image_loader).a(true).b(true).c(true).a(Bitmap.Config.RGB_565).a();
        // Side length in pixels, with a 5-pixel margin on every side of each thumbnail.
        int size = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (scrollGalleryView != null) {
            scrollGalleryView.removeAllViewsInLayout();
        }
        int[] photos = MagicPhotoApplication.magicPhotoIds;
        int photoc = photos.length;
        for (int photoi = 0; photoi < photoc; photoi++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView image = new ImageView(context);
            image.setLayoutParams(layoutParams);
            g_2.a().a((String) FrameLists.imagePaths.get(photoi), image, displayOptions, new EmptyImageLoadingListener(), new EmptyProgressListener());
            // The view id is the array index, which ThumbnailClickListener reads back on a click.
            image.setId(photoi);
            image.setOnClickListener(new ThumbnailClickListener(image, callback, photos));
            scrollGalleryView.addView(image);
        }
    }
}
