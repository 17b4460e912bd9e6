/*
 * Dialog button handler that starts the flip chain. It reloads the chosen photo at display size,
 * flips it and passes it to SaveBitmapTask to be written to a temp file. SaveBitmapTask then
 * starts FlipPhotoTask, which puts that file into the selected sticker.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.d.BitmapUtils;

class CreatePhotoClickListener implements View.OnClickListener {
    final CollageMakerActivity2 owner;
    private final Dialog dialog;
    private final Object item;

    CreatePhotoClickListener(CollageMakerActivity2 collageMakerActivity2, Dialog dialog, Object obj) {
        this.owner = collageMakerActivity2;
        this.dialog = dialog;
        this.item = obj;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Point captureDisplay = new Point();
        captureDisplay = this.owner.getDisplaySize();
        // The display size from getDisplaySize is passed as the decode bounds, and the result
        // replaces baseBitmap, which SaveBitmapTask later recycles.
        this.owner.baseBitmap = BitmapUtils.decodeSampledBitmap(this.owner, captureDisplay.x, captureDisplay.y, true, null, ((PhotoItem) this.item).getPath().toString());
        try {
            // A failed decode leaves baseBitmap null, and nothing is saved or flipped.
            if (this.owner.baseBitmap != null) {
                // SaveBitmapTask does not read the execute argument; it sets selectedPath itself
                // to the new temp file.
                new SaveBitmapTask(this.owner, CollageMakerActivity2.flipBitmap(this.owner.baseBitmap, FlipDirection.Aaadis)).execute(new String[]{this.owner.selectedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
