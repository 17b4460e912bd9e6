/*
 * Color-picker callback that saves the chosen color to shared preferences under one of two keys,
 * chosen by the editor's colorTargetIsText flag. Only the drawing color is also applied to the
 * collage view.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefsListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity8 editor;
    private final SharedPreferences sharedPreferences;

    ColorPrefsListener2(CollageEditorActivity8 collageEditorActivity8, SharedPreferences sharedPreferences) {
        this.editor = collageEditorActivity8;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
        // commit() writes synchronously. This branch returns without touching the collage, so a
        // text color is only saved.
        if (this.editor.colorTargetIsText) {
            SharedPreferences.Editor edit = this.sharedPreferences.edit();
            edit.putInt("color_2", i);
            edit.commit();
            return;
        }
        SharedPreferences.Editor edit2 = this.sharedPreferences.edit();
        edit2.putInt("color_1", i);
        edit2.commit();
        this.editor.collageView.setDrawColor(i);
    }
}
