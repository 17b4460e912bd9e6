/*
 * Click handler that dismisses its dialog and decodes the chosen photo's file, scaled to the
 * display size, into the editor's overlayBitmap. It then starts a SaveBitmapTask7 on a flipped
 * version of that bitmap with the editor's imagePath. Exceptions from starting the save are
 * printed and then dropped.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.d.BitmapUtils;

class ExportClickListener implements View.OnClickListener {
    private final Object data;
    private final Dialog dialog;
    final PhotoEditorActivity activity;

    ExportClickListener(PhotoEditorActivity activity, Dialog dialog, Object obj) {
        this.activity = activity;
        this.dialog = dialog;
        this.data = obj;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        new Point();
        Point outPoint = this.activity.getDisplaySize();
        // The data object must be a PhotoItem; any other type throws ClassCastException here,
        // outside the try block.
        this.activity.overlayBitmap = BitmapUtils.decodeSampledBitmap(this.activity, outPoint.x, outPoint.y, true, null, ((PhotoItem) this.data).getPath());
        try {
            // A failed decode leaves overlayBitmap null and nothing is saved.
            if (this.activity.overlayBitmap != null) {
                new SaveBitmapTask7(this.activity, PhotoEditorActivity.flipBitmap(this.activity.overlayBitmap, ProcessMode.Aaadis)).execute(new String[]{this.activity.imagePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
