package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores and applies a picked text shadow colour.
 */
class ShadowColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoTextEditorActivity owner;

    ShadowColorPickerListener4(PhotoTextEditorActivity c) {
        this.owner = c;
    }

    /**
     * Cancel keeps the current colour.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.shadowColor = color;
        // A radius of 0 would remove the shadow layer, so 0.01 keeps a near-hard shadow.
        this.owner.textEdit.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
