package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import photo.collage.ads.ExitAdActivity;

/**
 * The home screen and launcher: one entry for each flow of the app. The editors read its static
 * screen sizes, which hold the device's display until the home sets them.
 */
public class ScreenConfig extends Activity {

	public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
	public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

	/**
	 * Fifth piece of the frame server's list address; the setting AppState.baseUrl supplies the
	 * address, so this one adds nothing.
	 */
	public static final String urlPart5 = "";

	private LinearLayout entryList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		// The single-photo editors blur this photo before their first pick returns.
		if (AppState.currentBitmap == null) {
			AppState.currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.whitenone);
		}
		setContentView(R.layout.home);
		entryList = (LinearLayout) findViewById(R.id.home_entries);
		addEntry("Heart Frames 1", new Intent(this, FrameSelectActivity.class).putExtra("FRAME_LIST", 96));
		addEntry("Heart Frames 2", new Intent(this, FrameSelectActivity.class).putExtra("FRAME_LIST", 94));
		addEntry("Heart Frames 3", new Intent(this, FrameSelectActivity.class).putExtra("FRAME_LIST", 89));
		addEntry("Heart Frames 4", new Intent(this, FrameSelectActivity.class).putExtra("FRAME_LIST", 90));
		addEntry("Heart Frames 5", new Intent(this, FrameSelectActivity.class).putExtra("FRAME_LIST", 91));
		addEntry("Heart Frames 6", new Intent(this, FrameSelectActivity.class).putExtra("FRAME_LIST", 92));
		addEntry("Heart Frames 7", new Intent(this, FrameSelectActivity.class).putExtra("FRAME_LIST", 93));
		addEntry("Heart Frames 8", new Intent(this, FrameSelectActivity.class).putExtra("FRAME_LIST", 95));
		addEntry("Heart Frames 9", new Intent(this, FrameSelectActivity.class).putExtra("FRAME_LIST", 12));
		addEntry("Collage 8", new Intent(this, CollageEditorActivity8.class)
				.putExtra("COLLAGE", CollageApplication.collageIds[0])
				.putExtra("PHOTO_TYPE", CollageApplication.collageIds));
		addEntry("Collage 10", new Intent(this, CollageEditorActivity10.class)
				.putExtra("COLLAGE", TextureCatalog.frameIds[0])
				.putExtra("PHOTO_TYPE", TextureCatalog.frameIds));
		addEntry("Collage 11", new Intent(this, CollageEditorActivity11.class)
				.putExtra("COLLAGE", ButtonResourceMap.frameIds[0])
				.putExtra("PHOTO_TYPE", ButtonResourceMap.frameIds));
		addEntry("Collage 1", new Intent(this, CollageEditorActivity.class)
				.putExtra("COLLAGE", CollageApplication2.frameIds[0]).putExtra("PHOTO_TYPE", CollageApplication2.frameIds));
		addEntry("Collage 9", new Intent(this, CollageEditorActivity9.class)
				.putExtra("COLLAGE", FrameLayouts.frameIds[0]).putExtra("PHOTO_TYPE", FrameLayouts.frameIds));
		addEntry("Photo Collage", new Intent(this, PhotoCollageActivity.class)
				.putExtra("COLLAGE", FrameLayouts.frameIds[0]).putExtra("PHOTO_TYPE", FrameLayouts.frameIds));
		addEntry("Frame Collage", new Intent(this, FrameEditorActivity.class)
				.putExtra("COLLAGE", FrameCatalog.frameIds[0]).putExtra("PHOTO_TYPE", FrameCatalog.frameIds));
		addEntry("Collage Editor 2", new Intent(this, CollageEditorActivity2.class)
				.putExtra("COLLAGE", CollageApplication2.frameIds[0]).putExtra("PHOTO_TYPE", CollageApplication2.frameIds));
		addEntry("Blur Squares", new Intent(this, StickerEditorActivity.class));
		addEntry("Blur Shape", new Intent(this, CollageEditorActivity12.class));
		addEntry("PIP Photo", new Intent(this, CollageEditorActivity13.class));
		addEntry("Background with Stickers", new Intent(this, StickerEditActivity.class));
		addEntry("Decorate a Photo", new Intent(this, PhotoTextEditorActivity.class));
		addEntry("Photo Scrapbook", new Intent(this, PhotoEditorActivity2.class));
		// CreationsActivity sets viewMode back to 1 whenever it opens, so it still holds 1 when
		// this entry is tapped: the list of saved creations.
		AppConfig.viewMode = 1;
		addEntry("My Creations", new Intent(this, CreationsActivity.class));
	}

	/**
	 * Adds a button that starts the given screen.
	 */
	private void addEntry(String label, final Intent intent) {
		Button button = new Button(this);
		button.setText(label);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(intent);
			}
		});
		entryList.addView(button);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startActivity(new Intent(this, ExitAdActivity.class));
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
