package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class SaveColorPreferenceListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageActivity owner;
    private final SharedPreferences preferences;

    SaveColorPreferenceListener2(CollageActivity c, SharedPreferences preferences) {
        this.owner = c;
        this.preferences = preferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
        SharedPreferences.Editor editor;
        // Background mode stores color_2 and returns without changing the draw colour. Otherwise
        // color_1 is stored and applied.
        if (this.owner.colorForBackground) {
            editor = this.preferences.edit();
            editor.putInt("color_2", selectedColor);
            // commit() writes synchronously on the calling thread, unlike apply().
            editor.commit();
            return;
        }
        editor = this.preferences.edit();
        editor.putInt("color_1", selectedColor);
        editor.commit();
        this.owner.collageView.setDrawColor(selectedColor);
    }
}
