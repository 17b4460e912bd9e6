/*
 * Click handler for a dialog option. It closes the dialog, decodes the chosen photo item's file
 * scaled to fit the screen, and stores the result as the activity's preview bitmap. It then starts
 * a task that saves a flipped copy to the activity's image path.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.d.BitmapUtils;

class ShareClickListener implements View.OnClickListener {

    private final Object item;

    final CollageEditorActivity6 activity;
    private final Dialog dialog;

    ShareClickListener(CollageEditorActivity6 aActivity, final Dialog dialog, final Object item) {
    	this.activity = aActivity;
    	this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Point point = new Point();

        point = activity.getScreenSize();
        // The screen width and height limit the decoded size. item must be a PhotoItem, or the
        // cast throws.
        activity.previewBitmap = BitmapUtils.decodeSampledBitmap(
        		activity,
                point.x,
                point.y, true, null,
                ((PhotoItem) item).getPath());

        try {
            if (activity.previewBitmap != null) {
                // The copy is flipped with ToggleMode.Aaadis. Nothing is saved if decoding
                // returned null.
                new SaveTempImageTask(activity,CollageEditorActivity6.flipBitmap(activity.previewBitmap, ToggleMode.Aaadis)).execute(new String[]{activity.imagePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
