package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked shadow color on the activity and applies it to the text preview as a shadow of
 * radius 0.01, offset 3 pixels left and 3 down.
 */
class ShadowColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoCollageActivity activity;

    ShadowColorPickerListener3(PhotoCollageActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textShadowColor = color;
		activity.textPreview.setShadowLayer(0.01f, -3, 3, color);
	}

}
