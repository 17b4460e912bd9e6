/*
 * Color-picker callback that saves the chosen color to shared preferences under one of two keys,
 * chosen by the activity's textColorMode flag.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

class ColorPrefsListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageMakerActivity2 owner;
    private final SharedPreferences preferences;

    ColorPrefsListener(CollageMakerActivity2 collageMakerActivity2, SharedPreferences sharedPreferences) {
        this.owner = collageMakerActivity2;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor editor;
        // In text-color mode only color_2 is saved and the collage draw color is left alone;
        // otherwise color_1 is saved and also applied to the collage view as its draw color.
        if (this.owner.textColorMode) {
            editor = this.preferences.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously on the calling thread before returning.
            editor.commit();
            return;
        }
        editor = this.preferences.edit();
        editor.putInt("color_1", color);
        editor.commit();
        this.owner.collageView.setDrawColor(color);
    }
}
