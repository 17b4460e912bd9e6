package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Collage editor screen, twin of CollageEditorActivity. So far it holds only what other classes
 * read from it statically.
 */
public class CollageEditorActivity2 extends Activity {

	/**
	 * Second piece of the frame server's list address.
	 */
	public static final String urlPart2 = "";

	public static Bitmap flipBitmap(Bitmap bitmap, FlipMode3 direction) {
		Matrix matrix = new Matrix();
		if (direction == FlipMode3.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (direction == FlipMode3.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			// Any other direction returns the same bitmap instance, not a copy.
			return bitmap;
		}
		// createBitmap applies the mirror matrix and shifts the result back to the origin, so the
		// output has the input's size.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * Draws the view into a new bitmap, measuring and laying it out first if it has no height yet.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(-2, -2);
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(canvas);
		}
		return bitmap;
	}

	public static void hideKeyboard(Context context, View view) {
		InputMethodManager inputManager = (InputMethodManager)
				context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
