package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class BackgroundColorPickerListener5 implements i {
	final CollageEditorActivity4 editor;
    BackgroundColorPickerListener5(CollageEditorActivity4 collageEditorActivity4) {
		editor = collageEditorActivity4;
    }

    @Override
    public void a(a dialog){
    }

    @Override
    public void a(a dialog, int color) {
        // The color is stored on the editor and also applied to the text editor.
        editor.backgroundColor = color;
        editor.textEditor.setBackgroundColor(color);
    }
}
