/*
 * Saves a color confirmed in the picker to shared preferences, under one of two keys chosen by the
 * editor's textColorMode flag; cancelling saves nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

class DrawColorPickerListener2 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity5 editor;
    private final SharedPreferences preferences;

    DrawColorPickerListener2(CollageEditorActivity5 collageEditorActivity5, SharedPreferences sharedPreferences) {
        editor = collageEditorActivity5;
        preferences = sharedPreferences;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // In text color mode the color is only saved as color_2, and the frame's drawing color is
        // left as it is.
        if (editor.textColorMode) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("color_2", color);
            edit.commit();
            return;
        }
        // Otherwise it is saved as color_1 and applied at once as the frame view's drawing color.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("color_1", color);
        edit.commit();
        editor.frameView.setDrawColor(color);
    }
}
