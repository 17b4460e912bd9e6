/*
 * Receives sticker events from StickerView for PhotoTextEditorActivity. A click on a TextSticker
 * selects it again in the activity's stickerView. Other kinds keep the selection the view gave
 * them on touch-down. Each callback writes one debug line under the activity's TAG.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.util.Log;

/**
 * Only a click on a TextSticker selects it. Every other event is just logged.
 */
class StickerOperationListener implements StickerListener {
    final PhotoTextEditorActivity owner;

    StickerOperationListener(PhotoTextEditorActivity c) {
        this.owner = c;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Invalidating redraws the view so that the new selection shows at once.
        if (sticker instanceof TextSticker) {
            this.owner.stickerView.selectSticker(sticker);
            this.owner.stickerView.invalidate();
        }
        Log.d(PhotoTextEditorActivity.TAG, "onStickerClicked");
    }

    /**
     * StickerView calls this only after it has removed the sticker from its list and cleared its
     * selection, so the sticker passed in is no longer drawn.
     */
    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(PhotoTextEditorActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(PhotoTextEditorActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(PhotoTextEditorActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(PhotoTextEditorActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(PhotoTextEditorActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
