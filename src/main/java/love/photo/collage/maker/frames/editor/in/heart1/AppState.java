package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
	 * True when an active network is connected. It reads connectivity only and never probes the server.
	 */
	public static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
