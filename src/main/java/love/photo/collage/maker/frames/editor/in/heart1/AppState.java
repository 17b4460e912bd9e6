package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

/**
 * Process-wide state shared by the screens. Nothing resets these statics.
 */
public class AppState {

	/**
	 * Root of the server that serves the exit page and the frame lists; must end with "/". The system
	 * property collage.baseUrl overrides it (the frame-server stand-in listens on this machine).
	 */
	public static String baseUrl = System.getProperty("collage.baseUrl", "http://127.0.0.1:8089/");

	/**
	 * Source picture of the blur and mask work: the picked texture, colour fill, background or photo.
	 */
	public static Bitmap currentBitmap;

	/**
	 * Picture returned by the filter screen.
	 */
	public static Bitmap filteredBitmap;

	/**
	 * Photo added as a sticker, with its border.
	 */
	public static Bitmap borderedBitmap;

	/**
	 * Masked cut-out that the glow and outline redraw.
	 */
	public static Bitmap maskedBitmap;

	/**
	 * Set while the picker opened from onCreate is showing; cancelling it then closes the editor.
	 */
	public static boolean resultPending = false;

	/**
	 * Set once an editor has been opened.
	 */
	public static boolean editorOpened = false;

	/**
	 * The creations folder, and the folder for temporary pictures inside it.
	 */
	public static String saveDirPath = Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName;
	public static String tempDirPath = saveDirPath + "/temp";

	/**
	 * Picture composed by the text screen.
	 */
	public static Bitmap renderedBitmap;

	/**
	 * Photo picked for the text screen; null until one is picked.
	 */
	public static Bitmap pickedPhoto;

	/**
	 * True when an active network is connected. It reads connectivity only and never probes the server.
	 */
	public static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
