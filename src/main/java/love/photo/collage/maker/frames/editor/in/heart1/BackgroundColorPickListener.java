/*
 * Takes the colour confirmed in the AmbilWarna picker, keeps it in the activity's backgroundColor
 * field and paints the text editor's background with it; cancelling leaves both unchanged.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final FrameEditorActivity activity;

	BackgroundColorPickListener(FrameEditorActivity activity)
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
      this.activity.backgroundColor = arg1;
      this.activity.textEditor.setBackgroundColor(arg1);
   }

}
