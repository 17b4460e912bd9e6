/*
 * Records a confirmed color as the editor's shadow color and applies it to the text editor's
 * shadow.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity4 editor;

    ShadowColorPickerListener6(CollageEditorActivity4 collageEditorActivity4) {
		editor = collageEditorActivity4;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog){
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.shadowColor = color;
        // A radius of 0.01 with offset (-3, 3) draws an almost sharp shadow shifted 3 pixels left
        // and 3 down.
        editor.textEditor.setShadowLayer(0.01f, -3, 3, color);
    }
}
