package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked color straight to the text preview. Unlike the shadow and background pickers,
 * it stores nothing on the activity, and cancel does nothing.
 */
class TextColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final PhotoCollageActivity activity;

    TextColorPickerListener3(PhotoCollageActivity activity) {
        this.activity = activity;
    }


	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textPreview.setTextColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		
	}

}
