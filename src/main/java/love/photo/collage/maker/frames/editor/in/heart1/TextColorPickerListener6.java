package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

/**
 * Sets the text editor's text color from the color passed to the two-argument a.
 */
class TextColorPickerListener6 implements i {
	final CollageEditorActivity4 editor;
    TextColorPickerListener6(CollageEditorActivity4 collageEditorActivity4) {
		editor = collageEditorActivity4;
    }

    @Override
    public void a(a dialog){
    }

    @Override
    public void a(a dialog, int color) {
    	editor.textEditor.setTextColor(color);
    }
}
