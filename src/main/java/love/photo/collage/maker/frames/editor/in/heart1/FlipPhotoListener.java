package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.d.BitmapUtils;

/**
 * Decodes the chosen photo at about screen size, flips it left to right and hands the result to
 * FlipPhotoTask13.
 */
class FlipPhotoListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;
    private final Dialog dialog;
    private final Object item;

    FlipPhotoListener(CollageEditorActivity3 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Point screenSize = this.activity.getDisplaySize();
        // item must be a PhotoItem. The decoded bitmap lives in activity.selectedBitmap until
        // FlipPhotoTask13 recycles it after writing.
        this.activity.selectedBitmap = BitmapUtils.decodeSampledBitmap(this.activity, screenSize.x, screenSize.y, true, null, ((PhotoItem) this.item).getPath());
        try {
            if (this.activity.selectedBitmap != null) {
                new FlipPhotoTask13(this.activity, CollageEditorActivity3.flipBitmap(this.activity.selectedBitmap, FlipMode.Aaadis)).execute(new String[]{this.activity.imagePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
