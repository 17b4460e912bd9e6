/*
 * Applies the chosen color as the text shadow. It stores the color in textShadowColor and sets a
 * shadow of radius 0.01, shifted 3 pixels left and 3 pixels down.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener8 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity6 editor;

    ShadowColorPickerListener8(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }

    public void onOk(final AmbilWarnaDialog dialog, final int n) {
        this.editor.textShadowColor = n;
        this.editor.textView.setShadowLayer(0.01f, -3.0f, 3.0f, n);
    }
    
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
