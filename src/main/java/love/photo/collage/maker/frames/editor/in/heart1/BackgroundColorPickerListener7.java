/*
 * Receives the color chosen for the text background. On OK it stores the color in the editor's
 * textBackColor and paints the text view's background with it. Cancel leaves both unchanged.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity6 editor;

    BackgroundColorPickerListener7(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }

    public void onOk(final AmbilWarnaDialog dialog, final int n) {
        this.editor.textBackColor = n;
        this.editor.textView.setBackgroundColor(n);
    }
    
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
