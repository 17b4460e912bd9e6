/*
 * On OK, sets the text view's color to the chosen color. Unlike the background and shadow pickers,
 * it keeps no copy of the color in an editor field.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener8 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity6 editor;

    TextColorPickerListener8(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }

    public void onOk(final AmbilWarnaDialog dialog, final int n) {
        this.editor.textView.setTextColor(n);
    }
    
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
