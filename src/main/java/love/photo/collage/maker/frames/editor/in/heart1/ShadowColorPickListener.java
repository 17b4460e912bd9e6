/*
 * Stores the picked shadow colour on the activity and applies it as a text shadow offset 3 px left
 * and 3 px down with a near-zero radius.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final FrameEditorActivity activity;

	ShadowColorPickListener(FrameEditorActivity activity)
	{
		this.activity = activity;
	}

	public void onCancel(AmbilWarnaDialog arg0) {
   }

	public void onOk(AmbilWarnaDialog arg0, int arg1) {
      this.activity.shadowColor = arg1;
      this.activity.textEditor.setShadowLayer(0.01f, -3, 3, arg1);
   }

}
