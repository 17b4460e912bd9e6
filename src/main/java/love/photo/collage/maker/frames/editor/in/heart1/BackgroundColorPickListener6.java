package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the chosen background colour to the text preview of CollageEditorActivity11 and keeps
 * it for the opacity bar.
 */
class BackgroundColorPickListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final CollageEditorActivity11 editor;

	BackgroundColorPickListener6(CollageEditorActivity11 editor)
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
		this.editor.backgroundColor = color;
		this.editor.textPreview.setBackgroundColor(color);
	}
}
