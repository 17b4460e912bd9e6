/*
 * Receives sticker events from StickerView for StickerEditorActivity. A click on a TextSticker
 * selects it again in the activity's stickerView. Other kinds keep the selection the view gave
 * them on touch-down. Each callback writes one debug line under the activity's TAG.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.util.Log;

/**
 * Only a click on a TextSticker selects it. Every other event is just logged.
 */
class StickerOperationListener3 implements StickerListener {
    final StickerEditorActivity owner;

    StickerOperationListener3(StickerEditorActivity c) {
        owner = c;
    }
    @Override
    public void onStickerClicked(Sticker sticker) {
        // Invalidating redraws the view so that the new selection shows at once.
        if (sticker instanceof TextSticker) {
            owner.stickerView.selectSticker(sticker);
            owner.stickerView.invalidate();
        }
        Log.d(StickerEditorActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(StickerEditorActivity.TAG, "onStickerDeleted");

    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(StickerEditorActivity.TAG, "onStickerDragFinished");

    }

    /**
     * Called on release after a two-finger pinch or a drag of the corner handle, once the
     * sticker's matrix already holds the new scale and turn.
     */
    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(StickerEditorActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(StickerEditorActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(StickerEditorActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
