/*
 * Color-picker callback that saves the chosen color to preferences under color_2 or color_1,
 * depending on the activity's useSecondColor flag.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class PreferenceColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	private final SharedPreferences preferences;
	
	final CollageMakerActivity owner;

	PreferenceColorPickListener(CollageMakerActivity owner, SharedPreferences preferences) {
		this.owner = owner;
		this.preferences = preferences;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		// cancelled
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		
		if (owner.useSecondColor){
			SharedPreferences.Editor ed_color = preferences.edit();
			ed_color.putInt("color_2", color);
			// commit writes synchronously on this thread; its boolean result is ignored.
			ed_color.commit();


		}else{
			SharedPreferences.Editor ed_color = preferences.edit();
			ed_color.putInt("color_1", color);
			ed_color.commit();

			// Only the first color is pushed to the view at once; the second is just stored.
			owner.drawView.setDrawColor(color);
		}

	}
}
