/*
 * Stores a colour picked in the AmbilWarna dialog in SharedPreferences. It goes under color_2 when
 * textColorMode is on and under color_1 otherwise. Only in the color_1 case is it also set as the
 * draw colour of frameView.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity9 owner;
	private final SharedPreferences prefs;

	DrawColorListener(CollageEditorActivity9 owner, SharedPreferences prefs) {
		this.owner = owner;
		this.prefs = prefs;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		if (owner.textColorMode) {
			SharedPreferences.Editor editor = prefs
					.edit();
			editor.putInt("color_2",
					color);
			// commit writes synchronously and returns once the value has been saved.
			editor.commit();
		} else {
			SharedPreferences.Editor editor = prefs
					.edit();
			editor.putInt("color_1",
					color);
			editor.commit();
			owner.frameView
					.setDrawColor(color);
		}
	}
}
