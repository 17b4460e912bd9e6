/*
 * Handles the confirm click of a collage-editor dialog. It closes the dialog, decodes the chosen
 * photo sampled to screen size into the editor's frameBitmap, flips it, and passes the result to
 * SaveTempBitmapTask4 with the editor's selectedPath.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import photo.collage.d.BitmapUtils;

class ExportClickListener2 implements View.OnClickListener {
    final CollageEditorActivity7 owner;
    private final Dialog dialog;
    private final Object data;

    ExportClickListener2(CollageEditorActivity7 owner, Dialog dialog, Object data) {
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Point screenSize = new Point();
        screenSize = owner.getScreenSize();

        // data must be a PhotoItem, and because this cast sits outside the try, any other type
        // throws out of onClick.
        String path = ((PhotoItem) data).getPath().toString();
        owner.frameBitmap = BitmapUtils.decodeSampledBitmap(owner,
                screenSize.x, screenSize.y, true, null, path);
        try {
            // A failed decode leaves frameBitmap null, so nothing is saved, though the dialog is
            // already closed.
            if (owner.frameBitmap != null) {
                Bitmap bitmap = CollageEditorActivity7.flipBitmap(owner.frameBitmap,
                        ModeOption.Aaadis);

                // owner.selectedPath is passed as the task's only argument.
                new SaveTempBitmapTask4(owner, bitmap)
                        .execute(new String[]{owner.selectedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
