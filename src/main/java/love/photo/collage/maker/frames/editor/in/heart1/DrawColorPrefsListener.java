/*
 * Saves a picked color to shared preferences under one of two keys, chosen by the editor's
 * pickingTextColor flag; only the other branch also applies the color to the collage view.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

class DrawColorPrefsListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity10 editor;
    private final SharedPreferences prefs;

    DrawColorPrefsListener(CollageEditorActivity10 editor, SharedPreferences prefs) {
        this.editor = editor;
        this.prefs = prefs;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // When the flag is true the color is only persisted as color_2, and nothing on screen
        // changes here.
        if(this.editor.pickingTextColor) {
            SharedPreferences.Editor prefsEditor = this.prefs.edit();
            prefsEditor.putInt("color_2", color);
            // commit writes synchronously on the calling thread and its boolean result is ignored.
            prefsEditor.commit();
        } else {
            SharedPreferences.Editor prefsEditor = this.prefs.edit();
            prefsEditor.putInt("color_1", color);
            prefsEditor.commit();
            this.editor.collageView.setDrawColor(color);
        }

    }
}
