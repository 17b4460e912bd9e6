/*
 * Listens to sticker events from the sticker editor and logs each one with StickerEditActivity's
 * tag. Only a click on a TextSticker does more: it refreshes that sticker in stickerView and
 * redraws the view.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.util.Log;

class StickerActionListener implements StickerListener {
    final StickerEditActivity owner;

    StickerActionListener(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            // Stickers that are not text are only logged.
            this.owner.stickerView.updateSticker(sticker);
            this.owner.stickerView.invalidate();
        }
        Log.d(StickerEditActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(StickerEditActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(StickerEditActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(StickerEditActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(StickerEditActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(StickerEditActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
