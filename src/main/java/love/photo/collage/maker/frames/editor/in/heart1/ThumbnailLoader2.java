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

public class ThumbnailLoader2 {

    public static ArrayList thumbUrls = new ArrayList();

    public static d_2 displayOptions;

    /**
     * Rebuilds the tray with one square view per collageTypes entry; FrameStore.thumbUrls must
     * hold at least that many URLs.
     */
    public static void loadThumbnails(final Context context,
                                      LinearLayout frameTray, ItemCallback itemCallback, int catIndex) {
        // Allow all operations on the calling thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The shared static options are rebuilt on every call.
        displayOptions = new f_2()
                .b(R.drawable.image_loader)
                .c(R.drawable.image_loader)
                .d(R.drawable.image_loader).a(true).b(true).c(true)
                .a(Bitmap.Config.RGB_565).a();
        // getDimension returns pixels; setMargins below also takes raw pixels, not dp.
        int imageSize = (int) context.getResources().getDimension(
                R.dimen.texture_view_size);
        LinearLayout.LayoutParams layoutParams;
        if (frameTray != null) {
            frameTray.removeAllViewsInLayout();
        }
        int[] mResources = FrameCatalog2.collageTypes;
        for (int i = 0; i < mResources.length; i++) {
            layoutParams = new LinearLayout.LayoutParams(imageSize,
                    imageSize);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            g_2.a().a((String) FrameStore.thumbUrls
                    .get(i), imageView, displayOptions,
                    new SimpleImageListener(),
                    new SimpleProgressListener());
            // The id is the loop index, which ItemClickListener2 uses to pick the collage entry.
            imageView.setId(i);
            imageView.setOnClickListener(new ItemClickListener2(imageView,
                    itemCallback, mResources));
            frameTray.addView(imageView);
        }
    }
}
