/*
 * First stage of the flip chain. It shows a "Fliping Photo" dialog kept in owner.textLayerHolder
 * and writes the flipped bitmap as a timestamped PNG into the temp folder on external storage. It
 * records the file's path in owner.savePath and releases owner.bitmap. It then starts
 * FlipPhotoTask3, which closes the dialog; if the write failed, savePath is null and the dialog is
 * closed here instead.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

class SaveBitmapTask2 extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity9 owner;

	SaveBitmapTask2(CollageEditorActivity9 owner, Bitmap bitmap) {
		this.owner = owner;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		// The dialog is kept on the owner rather than locally so that FlipPhotoTask3 can dismiss
		// it later.
		owner.textLayerHolder = new LoadingDialog(owner);
		owner.textLayerHolder.setMessage("Fliping Photo...");
		owner.textLayerHolder.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {

		File file = new File(Environment
				.getExternalStorageDirectory()
				+ "/dcim/"
				+ AppConfig.folderName
				+ "/temp");

		// The name is temp_ followed by the current milliseconds, which keeps saves made at
		// different moments apart.
		String tempName = "temp_"
				+ Calendar.getInstance().getTimeInMillis();

		// mkdirs also creates missing parent folders; its result is not checked, so a failure
		// shows up as an exception from the FileOutputStream below.
		if (!file.exists()) {
			file.mkdirs();
		}

		File file2 = new File(file, tempName + "." + ".png");

		FileOutputStream fileOutputStream = null;
		try {
			// savePath is set before writing and cleared again if the write fails,
			// so onPostExecute only starts FlipPhotoTask3 for a written file.
			owner.savePath = file2.getAbsolutePath();
			fileOutputStream = new FileOutputStream(
					file2);
			// For PNG the quality value of 100 has no effect, because PNG compression is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100,
					fileOutputStream);
			fileOutputStream.flush();
			fileOutputStream.close();
			owner.bitmapChanged = true;
		} catch (Exception exception) {
			exception.printStackTrace();
			owner.savePath = null;
			owner.bitmapChanged = false;
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (Exception closeException) {
					closeException.printStackTrace();
				}
			}
		}
		// The source decoded by ApplyFlipListener is released whether the write succeeded or
		// failed.
		if (owner.bitmap != null) {
			owner.bitmap.recycle();
			owner.bitmap = null;
		}

		return null;
	}

	private final Bitmap bitmap;

	@Override
	protected void onPostExecute(Bitmap result) {
		try {

			if (owner.savePath != null) {
				// FlipPhotoTask3 later dismisses the textLayerHolder created in onPreExecute.
				new FlipPhotoTask3(owner, owner.savePath).execute(
						new String[] { owner.savePath });
			} else if (owner.textLayerHolder != null) {
				owner.textLayerHolder.dismiss();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
