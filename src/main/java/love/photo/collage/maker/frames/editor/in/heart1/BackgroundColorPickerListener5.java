/*
 * Applies a color confirmed in an AmbilWarna picker as the text editor's background and keeps it
 * on the editor activity; cancelling changes nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity4 editor;
    BackgroundColorPickerListener5(CollageEditorActivity4 collageEditorActivity4) {
		editor = collageEditorActivity4;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog){
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is stored on the editor as well as applied to the view.
        editor.backgroundColor = color;
        editor.textEditor.setBackgroundColor(color);
    }
}
