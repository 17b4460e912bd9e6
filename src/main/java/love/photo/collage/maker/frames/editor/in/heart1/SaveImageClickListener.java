package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;
import photo.collage.d.BitmapUtils;

/**
 * Handles the save choice. It closes the dialog, decodes the sticker's source at display size,
 * flips it, and passes it to SaveTask with owner.editedPath.
 */
class SaveImageClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;
    private final Dialog dialog;
    private final Object data;

    SaveImageClickListener(CollageEditorActivity owner, Dialog dialog, Object data) {
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        new Point();
        Point size = owner.getDisplaySize();
        owner.editedBitmap = BitmapUtils.decodeSampledBitmap(owner, size.x, size.y, true, null, ((PhotoItem) data).getPath());
        try {
            // If the decode returns null, nothing is saved and no message is shown.
            if (owner.editedBitmap != null) {
                new SaveTask(owner, CollageEditorActivity.flipBitmap(owner.editedBitmap, FlipDirection.Aaadis)).execute(owner.editedPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
