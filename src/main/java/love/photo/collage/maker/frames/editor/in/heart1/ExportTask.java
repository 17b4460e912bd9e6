/*
 * Background task for the text-collage export. It calls the owner's renderSticker on a worker
 * thread. It then applies the result on the UI thread: it resizes the mask to the composed bitmap,
 * sets that bitmap as the frame background, and ends the progress state that ExportClick began.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

public class ExportTask extends AsyncTask<Void, Void, Void> {
    final StickerTextActivity owner;

    public ExportTask(StickerTextActivity stickertextactivity, Context context, Bitmap bitmap) {
        this.owner = stickertextactivity;
    }

    /**
     * Runs on the worker thread through doInBackground, so the work inside renderSticker must not
     * touch views.
     */
    protected Void exportInBackground(Void... params) {
        this.owner.renderSticker();
        return null;
    }

    @SuppressLint({"NewApi"})
    protected void showExportResult(Void result) {
        // The mask takes the exact pixel size of composedBitmap; for example, an 800x600 bitmap
        // gives an 800x600 mask, plus a parent-relative rule.
        RelativeLayout.LayoutParams maskLayoutP4 = new RelativeLayout.LayoutParams(this.owner.composedBitmap.getWidth(), this.owner.composedBitmap.getHeight());
        maskLayoutP4.addRule(13, -1);
        this.owner.maskLayout.setLayoutParams(maskLayoutP4);
        this.owner.findViewById(R.id.frame).setBackground(new BitmapDrawable(this.owner.composedBitmap));
        // If no photo has been picked yet, the picker opens again with request code 300 right
        // after the export.
        if (AppState.pickedPhoto == null) {
            this.owner.startActivityForResult(new Intent(this.owner, PhotoPickerActivity.class), 300);
        }
        if (this.owner.progressDialog != null) {
            this.owner.progressDialog.dismiss();
        }
        // The button is enabled only after the dialog is dismissed; this undoes the
        // setClickable(false) in ExportClick.
        this.owner.saveLayout.setClickable(true);
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return exportInBackground(params);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void result) {
        showExportResult(result);
    }
}
