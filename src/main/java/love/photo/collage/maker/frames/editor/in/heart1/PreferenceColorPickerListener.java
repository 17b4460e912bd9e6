/*
 * Saves a color chosen in the picker to the given SharedPreferences. In text color mode it goes
 * under "color_2"; otherwise it goes under "color_1" and is also set as the collage view's draw
 * color. commit writes synchronously on the UI thread before onOk returns.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class PreferenceColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity6 editor;
    private final SharedPreferences preferences;

    PreferenceColorPickerListener(final CollageEditorActivity6 collageEditor, final SharedPreferences preferences) {
        this.editor  = collageEditor;
        this.preferences = preferences;
    }

    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        if (this.editor.isTextColorMode) {
            final SharedPreferences.Editor edit = this.preferences.edit();
            edit.putInt("color_2", color);
            edit.commit();
        }
        else {
            final SharedPreferences.Editor edit2 = this.preferences.edit();
            edit2.putInt("color_1", color);
            edit2.commit();
            this.editor.collageView.setDrawColor(color);
        }
    }
    
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
