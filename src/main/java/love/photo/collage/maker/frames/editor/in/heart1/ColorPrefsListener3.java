package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefsListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity7 editor;
	private final SharedPreferences preferences;

    ColorPrefsListener3(CollageEditorActivity7 editor, SharedPreferences preferences) {
		this.editor = editor;
    	this.preferences = preferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The flag picks the key: color_2 (text) if set and color_1 (brush) if not. Only color_1
        // also sets the draw color.
        SharedPreferences.Editor prefsEditor = preferences.edit();
        if (editor.textColorMode) {
        	prefsEditor.putInt("color_2", color);
        	prefsEditor.commit();
        } else {
            prefsEditor.putInt("color_1", color);
            prefsEditor.commit();
            editor.collageView.setDrawColor(color);
        }
    }
}
