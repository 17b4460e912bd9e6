/*
 * Handles the color dialog's result for CollageEditorActivity. The picked color is saved to shared
 * preferences under one of two keys, chosen by the activity's isTextColor flag, and only the brush
 * key also reaches the frame view.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSelectedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity editor;
    private final SharedPreferences preferences;

    ColorSelectedListener(CollageEditorActivity editor, SharedPreferences preferences) {
        this.editor = editor;
        this.preferences = preferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // isTextColor is read when OK is pressed, so its value at that moment decides the key.
        // Cancelling writes nothing.
        if (editor.isTextColor){
            SharedPreferences.Editor edt = preferences.edit();
            edt.putInt("color_2", color);
            edt.commit();
        }
        else {
            SharedPreferences.Editor edt = preferences.edit();
            edt.putInt("color_1", color);
            edt.commit();
            editor.frameView.setDrawColor(color);
        }
    }
}
