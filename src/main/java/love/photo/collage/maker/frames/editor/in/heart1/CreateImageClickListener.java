/*
 * Dismisses the dialog, decodes the chosen PhotoItem's image sampled to the display size, and,
 * when decoding gives a bitmap, passes a flipped copy to SaveBitmapTask6, which writes it and
 * chains into FlipPhotoTask7.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.d.BitmapUtils;

class CreateImageClickListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Dialog dialog;
    private final Object item;

    CreateImageClickListener(CollageEditorActivity4 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Point screenSize = new Point();
        screenSize = this.activity.getDisplaySize();
        // item must be a PhotoItem. The decoded bitmap lives in activity.currentBitmap until
        // SaveBitmapTask6 recycles it after writing.
        this.activity.currentBitmap = BitmapUtils.decodeSampledBitmap(this.activity, screenSize.x, screenSize.y, true, null, ((PhotoItem) this.item).getPath().toString());
        try {
            if (this.activity.currentBitmap != null) {
                // The savedPath argument is ignored by SaveBitmapTask6, which builds its own file
                // path and stores it back into savedPath.
                new SaveBitmapTask6(this.activity, CollageEditorActivity4.flipBitmap(this.activity.currentBitmap, ColorMode.Aaadis)).execute(new String[]{this.activity.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
