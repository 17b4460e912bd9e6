package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Sets the text editor's text color from the color passed to onOk.
 */
class TextColorPickerListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity4 editor;
    TextColorPickerListener6(CollageEditorActivity4 collageEditorActivity4) {
		editor = collageEditorActivity4;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog){
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
    	editor.textEditor.setTextColor(color);
    }
}
