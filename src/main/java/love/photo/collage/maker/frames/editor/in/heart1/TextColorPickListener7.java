package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Sets the text preview's colour from the colour passed to onOk.
 */
class TextColorPickListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity7 editor;

    TextColorPickListener7(CollageEditorActivity7 editor) {
		this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog){
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
    	editor.textEditView.setTextColor(color);
    }
}
