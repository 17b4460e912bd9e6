/*
 * Writes a flipped bitmap as a PNG to a temp folder under external storage. When the write
 * succeeds it chains into FlipPhotoTask8 to put that file into the selected collage item. The
 * loading dialog stored on the activity stays up across both tasks and is dismissed by
 * FlipPhotoTask8, or here when the write fails. It also recycles and clears the activity's
 * tempBitmap.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

class SaveTempBitmapTask3 extends AsyncTask<String, Void, Bitmap>{
	final CollageEditorActivity5 activity;
	private final Bitmap bitmap;

	SaveTempBitmapTask3(CollageEditorActivity5 activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		activity.loadingDialog = new LoadingDialog(activity);
		activity.loadingDialog.setMessage("Fliping Photo...");
		activity.loadingDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... path) {
		FileOutputStream stream;
		// The folder is created on first use, and the file name carries the current time in
		// milliseconds.
		File folder = new File(Environment.getExternalStorageDirectory()+"/dcim/"+AppConfig.folderName + "/temp");
		String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!folder.exists()) {
			folder.mkdirs();
		}
		File file = new File(folder, fileName + "." + ".png");
		try {
			// Assigned before the write, so it is set even if the write fails; onPostExecute
			// checks hasChanges before it starts the next task.
			activity.lastPath = file.getAbsolutePath();
			stream = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				stream.flush();
			} finally {
				stream.close();
			}
			activity.hasChanges = true;
		} catch (Exception exception) {
			exception.printStackTrace();
			activity.hasChanges = false;
		}
		// The activity's tempBitmap is recycled after the write whether it succeeded or not, and
		// the field is cleared so nothing reads the freed bitmap.
		if (activity.tempBitmap != null) {
			activity.tempBitmap.recycle();
			activity.tempBitmap = null;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		try {
			if (activity.hasChanges && activity.lastPath != null) {
				new FlipPhotoTask8(activity, activity.lastPath).execute(new String[] { activity.lastPath });
			} else {
				activity.loadingDialog.dismiss();
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
