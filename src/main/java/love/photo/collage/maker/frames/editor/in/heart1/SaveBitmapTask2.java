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

		// The millisecond timestamp keeps each temp file name distinct between runs.
		String tempName = "temp_"
				+ Calendar.getInstance().getTimeInMillis();

		if (!file.exists()) {
			file.mkdirs();
		}

		File file2 = new File(file, tempName + "." + ".png");

		try {
			// savePath is set before writing, so it is non-null even when the write fails.
			// onPostExecute then still starts FlipPhotoTask3.
			owner.savePath = file2.getAbsolutePath();
			FileOutputStream fileOutputStream = new FileOutputStream(
					file2);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100,
					fileOutputStream);
			fileOutputStream.flush();
			fileOutputStream.close();
			owner.bitmapChanged = true;
		} catch (Exception exception) {
			exception.printStackTrace();
			owner.bitmapChanged = false;
		}
		// Frees the owner's bitmap once writing is done; this task's own bitmap field is left as
		// is.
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
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
