package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Saves a picked drawing color under color_1 or color_2, depending on editingTextColor.
 */
class ColorPickCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity owner;
    private final SharedPreferences preferences;

    ColorPickCallback(final PhotoEditorActivity main, final SharedPreferences sharedPreferences) {
        super();
        owner = main;
        preferences = sharedPreferences;
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int value) {
        // With editingTextColor set, the color is only saved. The canvas draw color changes only for
        // color_1.
        if (owner.editingTextColor) {
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", value);
            // commit writes synchronously on the UI thread.
            editor.commit();
        } else {
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_1", value);
            editor.commit();
            owner.frameView.setDrawColor(value);
        }
    }
}
