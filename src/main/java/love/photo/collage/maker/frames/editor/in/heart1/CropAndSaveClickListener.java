/*
 * Starts the photo flip chain for a collage item. The dialog closes, the item's file is decoded at
 * screen size into activity.currentBitmap, flipped with PhotoOrientation.Aaadis, and handed to
 * SaveFlippedPhotoTask, which writes it out and then starts the reload. The item must be a
 * PhotoItem, because the cast runs outside the try block.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.d.BitmapUtils;

class CropAndSaveClickListener implements View.OnClickListener {
	final PhotoCollageActivity activity;

    private final Dialog dialog;
	private final Object imageItem;


    CropAndSaveClickListener(PhotoCollageActivity activity, Dialog dialog, Object imageItem) {
        this.activity = activity;
        this.dialog = dialog;
        this.imageItem = imageItem;
    }

	@Override
	public void onClick(View v) {
		
		dialog.dismiss();
		
		Point displaySize = new Point();
		displaySize = activity.getDisplaySize();
		
		activity.currentBitmap = BitmapUtils.decodeSampledBitmap(activity, displaySize.x, displaySize.y, true, null, ((PhotoItem)imageItem).getPath());
		try {
			// A failed decode leaves currentBitmap null, so no task starts, no progress dialog
			// appears and the photo is left as it was.
			if (activity.currentBitmap != null) {
				new SaveFlippedPhotoTask(activity, PhotoCollageActivity.flipBitmap(activity.currentBitmap, PhotoOrientation.Aaadis)).execute(new String[] {activity.imagePath});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
