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

public class FrameThumbnailLoader {
	public static d_2 displayOptions;
	public static ArrayList frameUrls = new ArrayList();

	public static void showThumbnails(Context mContext, LinearLayout content, ItemCallback callback, int callIndex) {
		// Lifts StrictMode thread checks for the current thread from here on.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
		// RGB_565 uses 2 bytes per pixel and keeps no alpha.
		displayOptions = new f_2().b(R.drawable.image_loader).c(R.drawable.image_loader).d(R.drawable.image_loader)
				.a(true).b(true).c(true).a(Bitmap.Config.RGB_565).a();

		int[] frames = FrameLayoutData.frames;
		int size = (int) mContext.getResources().getDimension(R.dimen.texture_view_size);
		int i;
		if (content != null) {
			content.removeAllViewsInLayout();
		}
		// AppState2.imageList must hold at least frames.length entries.
		for (i = 0; i < frames.length; i++) {
			android.widget.LinearLayout.LayoutParams itemViewParams = new android.widget.LinearLayout.LayoutParams(
					size, size);
			itemViewParams.setMargins(5, 5, 5, 5);
			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(itemViewParams);
			g_2.a().a((String) AppState2.imageList.get(i), imageView, displayOptions,
					new EmptyImageLoadingListener2(), new EmptyProgressListener2());
			// The view id doubles as the frame index read by ThumbnailClickListener4.
			imageView.setId(i);
			imageView.setOnClickListener(new ThumbnailClickListener4(imageView, callback, frames));
			content.addView(imageView);
		}
	}
}
