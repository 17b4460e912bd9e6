/*
 * Handles sticker view events for the editor. A click on a text sticker selects it and redraws the
 * view. Every event is also written to the debug log under the activity's tag.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.util.Log;

class StickerEventListener implements StickerListener {
    final CollageEditorActivity13 owner;

    StickerEventListener(CollageEditorActivity13 c) {
        owner = c;
    }
    @Override
    public void onStickerClicked(Sticker sticker) {
        // Other sticker kinds are only logged on click and are not selected here.
        if (sticker instanceof TextSticker) {
            owner.stickerView.selectSticker(sticker);
            // invalidate redraws the sticker view so the new selection shows at once.
            owner.stickerView.invalidate();
        }
        Log.d(CollageEditorActivity13.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // Delete, drag, zoom, flip and double tap events change no state here; they only log.
        Log.d(CollageEditorActivity13.TAG, "onStickerDeleted");

    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(CollageEditorActivity13.TAG, "onStickerDragFinished");

    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(CollageEditorActivity13.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(CollageEditorActivity13.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(CollageEditorActivity13.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
