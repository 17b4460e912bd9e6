/*
 * Saves a confirmed picker color in shared preferences and chooses the key from the editor's
 * isBackgroundColor flag.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class SaveColorPreferenceListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity4 editor;
	private final SharedPreferences preferences;

    SaveColorPreferenceListener(CollageEditorActivity4 collageEditorActivity4, SharedPreferences checkSharedPref) {
		editor = collageEditorActivity4;
    	preferences = checkSharedPref;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // When the flag is set, the color is only saved under "color_2". Otherwise it is saved
        // under "color_1" and also applied as the collage view's draw color. commit writes
        // synchronously before returning.
        if(editor.isBackgroundColor) {
        	// This local named editor shadows the field, which is why the else branch reaches the
        	// activity through this.editor.
        	SharedPreferences.Editor editor = preferences.edit();
        	editor.putInt("color_2", color);
        	editor.commit();
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();
            this.editor.collageView.setDrawColor(color);
        }
    }
}
