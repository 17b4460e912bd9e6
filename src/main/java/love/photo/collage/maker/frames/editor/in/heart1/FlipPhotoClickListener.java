package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.d.BitmapUtils;

/**
 * Decodes the chosen photo at about screen size, flips it and hands the result to
 * SaveFlippedBitmapTask.
 */
class FlipPhotoClickListener implements View.OnClickListener {
    final FrameEditorActivity activity;
    private final Dialog dialog;
    private final Object item;

    FlipPhotoClickListener(FrameEditorActivity activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Point screenSize = this.activity.getDisplayPixels();
        // item must be a PhotoItem. The decoded bitmap lives in activity.overlayBitmap until
        // SaveFlippedBitmapTask recycles it after writing.
        this.activity.overlayBitmap = BitmapUtils.decodeSampledBitmap(this.activity, screenSize.x, screenSize.y, true, null, ((PhotoItem) this.item).getPath());
        try {
            if (this.activity.overlayBitmap != null) {
                new SaveFlippedBitmapTask(this.activity, FrameEditorActivity.flipBitmap(this.activity.overlayBitmap, FlipMode.Aaadis)).execute(new String[]{this.activity.lastPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
