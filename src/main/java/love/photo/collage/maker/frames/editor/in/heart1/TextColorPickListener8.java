package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the chosen colour to the text preview of CollageEditorActivity11. Cancelling leaves the
 * text unchanged.
 */
class TextColorPickListener8 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final CollageEditorActivity11 editor;

	TextColorPickListener8(CollageEditorActivity11 editor)
	{
		this.editor = editor;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog)
	{
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color)
	{
		this.editor.textPreview.setTextColor(color);
	}
}
