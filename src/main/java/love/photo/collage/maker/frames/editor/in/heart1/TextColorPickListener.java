/*
 * Applies the colour confirmed in the AmbilWarna picker directly to the text editor's text colour;
 * nothing is stored on the activity, and cancelling does nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final FrameEditorActivity activity;
	
	TextColorPickListener(FrameEditorActivity activity)
	{
		this.activity = activity;
	}

   @Override
   public void onCancel(AmbilWarnaDialog arg0)
   {
   }
   @Override
   public void onOk(AmbilWarnaDialog arg0, int arg1)
   {
      this.activity.textEditor.setTextColor(arg1);
   }

}
