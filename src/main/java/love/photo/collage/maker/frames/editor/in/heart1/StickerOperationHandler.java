/*
 * Receives sticker events from StickerView for CollageEditorActivity12. A click on a TextSticker
 * selects it again in the activity's stickerView. Other kinds stay as the view left them, because
 * the view already makes the touched sticker current on touch-down. Each callback writes one debug
 * line under the activity's TAG.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.util.Log;

/**
 * Only a click on a TextSticker selects it. Every other event is just logged.
 */
class StickerOperationHandler implements StickerListener {
    final CollageEditorActivity12 owner;

    StickerOperationHandler(CollageEditorActivity12 c) {
        owner = c;
    }
    @Override
    public void onStickerClicked(Sticker sticker) {
        // Invalidating redraws the view so that the new selection shows at once.
        if (sticker instanceof TextSticker) {
            owner.stickerView.selectSticker(sticker);
            owner.stickerView.invalidate();
        }
        Log.d(CollageEditorActivity12.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(CollageEditorActivity12.TAG, "onStickerDeleted");

    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(CollageEditorActivity12.TAG, "onStickerDragFinished");

    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(CollageEditorActivity12.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(CollageEditorActivity12.TAG, "onStickerFlipped");
    }

    /**
     * StickerView calls this right after onStickerClicked when the same sticker is tapped again
     * within the double-tap timeout, so a double tap logs both events.
     */
    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(CollageEditorActivity12.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
