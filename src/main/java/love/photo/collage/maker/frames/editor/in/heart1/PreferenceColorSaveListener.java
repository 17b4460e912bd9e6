/*
 * Saves a color picked in the dialog to shared preferences. The activity's useSecondaryColor flag
 * picks the key, color_1 or color_2. Only the primary color is also applied to the frame view at
 * once.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class PreferenceColorSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 activity;
    private final SharedPreferences preferences;

    PreferenceColorSaveListener(CollageEditorActivity3 outer, SharedPreferences pref) {
        activity = outer;
        preferences = pref;
    }

    @Override public void onCancel(AmbilWarnaDialog dialog) { }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The flag is read when OK is pressed, not when the listener is built.
        if (activity.useSecondaryColor) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously on the calling thread, and its boolean result is not
            // checked.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();
            activity.frameView.setDrawColor(color);
        }
    }
}
