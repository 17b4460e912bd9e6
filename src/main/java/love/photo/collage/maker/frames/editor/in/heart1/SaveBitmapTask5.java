/*
 * Writes the given bitmap as a PNG to a temp folder on external storage, then chains a
 * FlipPhotoTask6 that loads that file into the selected photo. The activity's viewHelper dialog
 * opens here and is closed by the flip task, or here if the write failed. currentPath and
 * bitmapChanged are set on the activity in the background and read on the UI thread afterward.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

class SaveBitmapTask5 extends
		android.os.AsyncTask<String, Bitmap, Bitmap> {

	final CollageMakerActivity owner;
	
	private final Bitmap bitmap;

	SaveBitmapTask5(CollageMakerActivity owner, Bitmap bitmap) {
		this.owner = owner;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		owner.viewHelper = new LoadingDialog(owner);
		owner.viewHelper.setMessage("Fliping Photo...");
		owner.viewHelper.show();
	}

	protected Bitmap saveBitmapToGallery(String... params) {
		File f_path = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/" + AppConfig.folderName + "/temp");
		// A millisecond timestamp keeps file names distinct across saves.
		String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!f_path.exists()) {
			f_path.mkdirs();
		}

		File file = new File(f_path, fileName + "." + ".png");

		try {

			// currentPath is set before the write; bitmapChanged, not currentPath, tells whether the
			// write succeeded.
			owner.currentPath = file.getAbsolutePath();

			FileOutputStream fos = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

				fos.flush();
			} finally {
				fos.close();
			}
			owner.bitmapChanged = true;
		} catch (Exception e) {
			e.printStackTrace();
			owner.bitmapChanged = false;
		}

		// The frame bitmap is released whether or not the write succeeded.
		if (owner.frameBitmap != null) {
			owner.frameBitmap.recycle();
			owner.frameBitmap = null;
		}

		return null;
	}

	protected void startFlipTask(Bitmap result) {
		try {
			if (owner.bitmapChanged && owner.currentPath != null) {

				// The path goes to the constructor; that task ignores the execute argument.
				FlipPhotoTask6 t = new FlipPhotoTask6(owner, owner.currentPath);

				t.execute(owner.currentPath);

			} else {
				owner.viewHelper.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Bitmap doInBackground(String... strings) {
		return saveBitmapToGallery(strings);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		startFlipTask(bitmap);
	}

}
