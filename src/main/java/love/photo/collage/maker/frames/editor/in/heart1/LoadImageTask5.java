/*
 * Downloads an image from a URL on a worker thread and uses it as the collage frame. onPreExecute
 * shows a progress dialog that cannot be cancelled and stores it on the editor. doInBackground
 * decodes the bitmap. onPostExecute dismisses that same dialog, installs the frame, and rebuilds
 * the background texture from AppState.currentBitmap. AsyncTask runs these callbacks in that
 * order, so the dialog always exists before it is dismissed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads a Bitmap from a URL on a background thread and applies it to the collage.
 */
class LoadImageTask5 extends AsyncTask {

	final CollageEditorActivity4 editor;
	

    LoadImageTask5(CollageEditorActivity4 collageEditorActivity4) {
		editor = collageEditorActivity4;
	}

	/**
	 * Returns null when the URL is malformed, the stream fails or decoding fails, after printing
	 * the stack trace. The finally block closes the stream even when decoding throws.
	 */
	protected Bitmap loadBitmap(String... params) {
        String urlString = params[0];

        Bitmap bitmap = null;

        try {
            URL url = new URL(urlString);
            InputStream in = url.openStream();
            try {
                bitmap  = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void showLoadedBitmap(Bitmap bitmap) {
        editor.pDialog.dismiss();

        // Nothing is applied when no collage is selected (id 0) or the download returned null, but
        // the dialog above is still dismissed.
        if(editor.collageId == 0 || bitmap == null) {

        } else {
        	editor.collageBitmap = bitmap;
        	editor.collageView.setFrameBitmap(bitmap, editor.collageId);

        	// A counter of 0 uses the current bitmap unchanged; any other value, such as 3, runs
        	// applyEffect with that value.
        	if(editor.counter == 0) {
        		editor.backgroundBitmap = AppState.currentBitmap;
    		} else {
    			editor.backgroundBitmap = editor.applyEffect(AppState.currentBitmap, editor.counter);
    		}
    		// The texture is built innermost first: crop to a square, mask, then blur.
    		editor.collageView.setTexture(editor.blurBitmap(editor.maskBitmap(editor.cropSquare(editor.backgroundBitmap))));
        	editor.rebuildFrames(editor.collageId);

        	editor.collageView.invalidate();

        }


    }

    @Override
    protected Object doInBackground(Object... params) {
        // loadBitmap treats the first argument as the URL string.
        return loadBitmap((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showLoadedBitmap((Bitmap) result);
    }

	@SuppressLint("InlinedApi")
	@Override
    protected void onPreExecute() {
        super.onPreExecute();

        editor.pDialog = new ProgressDialog(editor, ProgressDialog.THEME_HOLO_DARK);
        editor.pDialog.setTitle("Please Wait");
        editor.pDialog.setMessage("Loading...");
        editor.pDialog.setIndeterminate(false);
        editor.pDialog.setCancelable(false);
        editor.pDialog.show();
    }
}
