package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the chosen colour as the text shadow of CollageEditorActivity11 and keeps it for the
 * shadow bar.
 */
class ShadowColorPickListener8 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final CollageEditorActivity11 editor;

	ShadowColorPickListener8(CollageEditorActivity11 editor)
	{
		this.editor = editor;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		this.editor.shadowColor = color;
		// The offset is 3 px left and 3 px down, with almost no blur.
		this.editor.textPreview.setShadowLayer(0.01f, -3, 3, color);
	}
}
