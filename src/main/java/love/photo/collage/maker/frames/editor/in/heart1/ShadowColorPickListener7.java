package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity7 editor;

    ShadowColorPickListener7(CollageEditorActivity7 editor) {
		this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog){
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.shadowColor = color;
        // Shadow radius 0.01, offset 3 px left and 3 px down. The colour is also stored.
        editor.textEditView.setShadowLayer(0.01f, -3, 3, color);
    }
}
