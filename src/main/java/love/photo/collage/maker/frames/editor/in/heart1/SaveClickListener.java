/*
 * Click handler for a dialog choice. It dismisses the dialog, decodes the chosen photo using the
 * screen size, and caches the bitmap on the activity. It then starts SaveFlippedPhotoTask2 with a
 * flipped copy and the activity's saved path.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.d.BitmapUtils;

class SaveClickListener implements View.OnClickListener {
    final CollageActivity activity;
    private final Dialog dialog;
    private final Object source;

    SaveClickListener(CollageActivity collageActivity, Dialog dialog, Object paramObject) {
        this.activity = collageActivity;
        this.dialog = dialog;
        this.source = paramObject;
    }

    public void onClick(View paramView) {
        this.dialog.dismiss();
        new Point();
        Point screenSize = this.activity.getScreenSize();
        // The source must be a PhotoItem or the cast throws; its path is decoded with the screen
        // width and height as the requested size.
        activity.bitmapCache = BitmapUtils.decodeSampledBitmap(this.activity, screenSize.x, screenSize.y, true, null, ((PhotoItem) this.source).getPath());
        try {
            // A failed decode leaves bitmapCache null, and nothing is saved.
            if (this.activity.bitmapCache != null) {
                new SaveFlippedPhotoTask2(activity, CollageActivity.flipBitmap(activity.bitmapCache, PhotoSourceKind.Aaadis)).execute(new String[]{activity.savedPath});
                return;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
