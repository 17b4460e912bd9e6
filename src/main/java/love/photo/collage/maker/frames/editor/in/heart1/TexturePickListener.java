/*
 * Colour-picker callback for the palette entry of the texture list. The chosen colour becomes a
 * solid texture, goes through createShadowBitmap, and is set on the canvas of the editor held by
 * the TextureClickListener.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

class TexturePickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener clickListener;

    TexturePickListener(TextureClickListener adapter) {
        this.clickListener = adapter;
    }

    /**
     * Cancel leaves the current texture unchanged.
     */
    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        clickListener.owner.canvasView.setTexture(clickListener.owner.
                createShadowBitmap(clickListener.owner.
                        solidColorTexture(color)));
    }
}
