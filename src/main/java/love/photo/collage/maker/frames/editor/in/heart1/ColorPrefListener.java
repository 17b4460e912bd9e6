/*
 * Receives the result of an AmbilWarna color picker and stores the chosen color in the given
 * SharedPreferences. The key is chosen by the activity's isTextColorTarget flag.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

class ColorPrefListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity2 outer;
	private final SharedPreferences prefs;

	ColorPrefListener(CollageEditorActivity2 outer, SharedPreferences prefs) {
		this.outer = outer;
		this.prefs = prefs;
	}

	@Override
	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog ambilWarnaDialog) {
	}

	@Override
	public void onOk(yuku.ambilwarna.AmbilWarnaDialog ambilWarnaDialog, int color) {
		// When the flag is true, the color goes to "color_2" only. Otherwise it goes to "color_1"
		// and is also applied at once as the canvas draw color. commit writes synchronously, and
		// cancelling changes nothing.
		if (outer.isTextColorTarget) {
			SharedPreferences.Editor edit = prefs.edit();
			edit.putInt("color_2", color);
			edit.commit();
		} else {
			SharedPreferences.Editor edit = prefs.edit();
			edit.putInt("color_1", color);
			edit.commit();
			outer.canvasView.setDrawColor(color);
		}
	}
}
