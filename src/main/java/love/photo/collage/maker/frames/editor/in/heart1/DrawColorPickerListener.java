/*
 * Saves the color picked in the dialog to shared preferences, under color_2 when the activity's
 * useSecondColor flag is set and under color_1 otherwise.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final PhotoCollageActivity activity;
    private final SharedPreferences preferences;

    DrawColorPickerListener(PhotoCollageActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }


    @Override
	public void onCancel(AmbilWarnaDialog dialog) {
		// Cancelled
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		if (activity.useSecondColor) {
    		SharedPreferences.Editor editor = preferences.edit();
    		editor.putInt("color_2", color);
    		// commit writes synchronously, so the value is on disk before onOk returns.
    		editor.commit();
    	} else {
    		SharedPreferences.Editor editor = preferences.edit();
    		editor.putInt("color_1", color);
    		editor.commit();
    		// Only the first color is also pushed to the collage view as the draw color; the
    		// second color is just stored.
    		activity.collageView.setDrawColor(color);
    	}		
	}
}
