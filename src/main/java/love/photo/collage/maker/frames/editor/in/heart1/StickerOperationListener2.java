/*
 * Receives sticker events from StickerView for PhotoEditorActivity2. A click on a TextSticker
 * selects it again in the activity's stickerView. Other kinds keep the selection the view gave
 * them on touch-down. Each callback writes one debug line under the activity's TAG.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.util.Log;

/**
 * Only a click on a TextSticker selects it. Every other event is just logged.
 */
class StickerOperationListener2 implements StickerListener {
    final PhotoEditorActivity2 owner;

    StickerOperationListener2(PhotoEditorActivity2 c) {
        this.owner = c;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Invalidating redraws the view so that the new selection shows at once.
        if (sticker instanceof TextSticker) {
            this.owner.stickerView.selectSticker(sticker);
            this.owner.stickerView.invalidate();
        }
        Log.d(PhotoEditorActivity2.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(PhotoEditorActivity2.TAG, "onStickerDeleted");
    }

    /**
     * Called when a one-finger drag is released after moving past the touch slop; a shorter touch
     * is reported as a click instead.
     */
    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(PhotoEditorActivity2.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(PhotoEditorActivity2.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(PhotoEditorActivity2.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(PhotoEditorActivity2.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
