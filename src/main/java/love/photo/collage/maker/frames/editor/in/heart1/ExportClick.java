/*
 * Starts an export of the text collage. It shows a progress dialog and blocks further taps on the
 * save button, builds the combined bitmap on the UI thread, and hands the rest to ExportTask.
 * ExportTask dismisses the dialog and enables the button again once it finishes.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.ProgressDialog;
import android.view.View;

class ExportClick implements View.OnClickListener {
    final StickerTextActivity owner;

    ExportClick(StickerTextActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(final View arg0) {
        try {
            this.owner.progressDialog = new ProgressDialog(this.owner, 2);
            this.owner.progressDialog.setTitle("Please Wait");
            this.owner.progressDialog.setMessage("Create Name Behind Photo...");
            this.owner.progressDialog.setIndeterminate(false);
            this.owner.progressDialog.setCancelable(false);
            this.owner.progressDialog.show();
            // Turned off so repeated taps cannot start a second export while this one runs.
            this.owner.saveLayout.setClickable(false);
            AppState.renderedBitmap = this.owner.composeImage(this.owner.captureCollage(), this.owner.composedBitmap);
            new ExportTask(this.owner, this.owner, AppState.renderedBitmap).execute(new Void[0]);
        } catch (Exception e) {
            // If composing fails, the dialog is closed and the button enabled again here, because
            // ExportTask never starts.
            if (this.owner.progressDialog != null && this.owner.progressDialog.isShowing()) {
                this.owner.progressDialog.dismiss();
            }
            this.owner.saveLayout.setClickable(true);
        }
    }
}
