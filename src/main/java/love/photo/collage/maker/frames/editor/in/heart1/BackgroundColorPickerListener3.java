/*
 * Handles the color picker's result for the text background: OK stores the color on the activity
 * and paints it behind the preview text, while cancel changes nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final PhotoCollageActivity activity;

    BackgroundColorPickerListener3(PhotoCollageActivity activity) {
        this.activity = activity;
    }


	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textBackColor = color;
		activity.textPreview.setBackgroundColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		
	}

}
