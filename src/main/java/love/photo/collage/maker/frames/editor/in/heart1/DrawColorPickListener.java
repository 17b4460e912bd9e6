/*
 * Stores the colour confirmed in an AmbilWarna picker in SharedPreferences, choosing the key by
 * the activity's isTextColor flag; only the drawing branch also sends the colour to the canvas,
 * and cancelling changes nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final FrameEditorActivity activity;
	
	private final SharedPreferences preferences;
	DrawColorPickListener(FrameEditorActivity activity, SharedPreferences mPrefs)
	{
		this.activity = activity;
		this.preferences = mPrefs;
	}
   @Override
   public void onCancel(AmbilWarnaDialog arg0)
   {
   }
   @Override
   public void onOk(AmbilWarnaDialog arg0, int arg1)
   {
     // The flag decides the key: true writes color_2, false writes color_1.
     if(activity.isTextColor){
        SharedPreferences.Editor mEdit;
        mEdit = preferences.edit();
        mEdit.putInt("color_2", arg1);
        // commit() writes synchronously, so the new value can be read as soon as onOk returns.
        mEdit.commit();
     }
    else{
        SharedPreferences.Editor mEdit;
        mEdit = preferences.edit();
        mEdit.putInt("color_1", arg1);
        mEdit.commit();
        activity.frameCanvas.setDrawColor(arg1);
     }
   }

}
