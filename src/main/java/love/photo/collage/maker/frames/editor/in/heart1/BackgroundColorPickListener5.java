package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity7 editor;

    BackgroundColorPickListener5(CollageEditorActivity7 editor) {
		this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog){
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour is stored on the editor (the opacity bar reads it) and applied to the text.
        editor.bgColor = color;
        editor.textEditView.setBackgroundColor(color);
    }
}
