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

	/** The frame lists of the server, each feeding one collage editor. */
	private static final int[] FRAME_LISTS = {96, 94, 89, 90, 91, 92, 93, 95, 12};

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
		for (int i = 0; i < FRAME_LISTS.length; i++) {
			addEntry("Heart Frames " + (i + 1), new Intent(this, FrameSelectActivity.class).putExtra("FRAME_LIST", FRAME_LISTS[i]));
		}
		addCollageEntry("Collage 1", CollageEditorActivity.class, CollageApplication2.frameIds);
		addCollageEntry("Collage Editor 2", CollageEditorActivity2.class, CollageApplication2.frameIds);
		addCollageEntry("Collage 8", CollageEditorActivity8.class, CollageApplication.collageIds);
		addCollageEntry("Collage 9", CollageEditorActivity9.class, FrameLayouts.frameIds);
		addCollageEntry("Collage 10", CollageEditorActivity10.class, TextureCatalog.frameIds);
		addCollageEntry("Collage 11", CollageEditorActivity11.class, ButtonResourceMap.frameIds);
		addCollageEntry("Photo Collage", PhotoCollageActivity.class, FrameLayouts.frameIds);
		addCollageEntry("Frame Collage", FrameEditorActivity.class, FrameCatalog.frameIds);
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
	 * A bundled-template editor opens on the first frame of the table its frame strip shows.
	 */
	private void addCollageEntry(String label, Class<?> editor, int[] frames) {
		addEntry(label, new Intent(this, editor).putExtra("COLLAGE", frames[0]).putExtra("PHOTO_TYPE", frames));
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
