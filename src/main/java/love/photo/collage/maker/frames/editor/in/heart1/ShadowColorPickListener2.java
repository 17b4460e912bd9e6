package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores and applies a picked text shadow colour.
 */
class ShadowColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity2 owner;

    ShadowColorPickListener2(PhotoEditorActivity2 c) {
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
        this.owner.textShadowColor = color;
        // A radius of 0 would remove the shadow layer, so 0.01 keeps a near-hard shadow.
        this.owner.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
