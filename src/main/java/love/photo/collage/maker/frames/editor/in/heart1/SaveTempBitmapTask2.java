/*
 * Writes a flipped bitmap to a PNG in a temp folder on external storage, then hands the file path
 * to ApplyFlipTask. The activity's toolState dialog is opened here. ApplyFlipTask closes it, or
 * this task closes it directly when the write fails. The activity's currentPath, dirty and
 * pendingBitmap fields carry state between the two tasks.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

class SaveTempBitmapTask2 extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity2 outer;
	private final Bitmap bitmap;

	SaveTempBitmapTask2(CollageEditorActivity2 outer, Bitmap bitmap) {
		this.outer = outer;
		this.bitmap = bitmap;
	}

	protected Bitmap saveTempBitmap(String... params) {
		// The folder is the external storage directory, then /dcim/, then AppConfig.folderName,
		// then /temp. It is created with mkdirs if it is missing.
		File f = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(AppConfig.folderName).append("/temp").toString());
		String n = "temp" + "_" + Calendar.getInstance().getTimeInMillis();
		FileOutputStream fos;
		if (!f.exists()) {
			f.mkdirs();
		}
		// The name joins n, a dot and ".png"; for n = temp_5, the file is temp_5..png.
		File file = new File(f, new StringBuilder(String.valueOf(n)).append(".").append(".png").toString());
		try {
			// currentPath is set before the write, so it names the file even when writing fails.
			// The dirty flag tells onTempSaved whether to use it.
			outer.currentPath = file.getAbsolutePath();
			fos = new FileOutputStream(file);
			try {
				// PNG is lossless, so the quality value 100 is ignored. The finally block closes
				// the stream even if compress or flush throws.
				this.bitmap.compress(CompressFormat.PNG, 100, fos);
				fos.flush();
			} finally {
				fos.close();
			}
			outer.dirty = true;
		} catch (Exception e) {
			e.printStackTrace();
			outer.dirty = false;
		}
		// The source decode from ProcessClickListener is recycled on both paths. this.bitmap, the
		// flipped bitmap, is not recycled here.
		if (outer.pendingBitmap != null) {
			outer.pendingBitmap.recycle();
			outer.pendingBitmap = null;
		}
		return null;
	}

	protected void onTempSaved(Bitmap result) {
		try {
			// Only a successful write with a path starts ApplyFlipTask, which dismisses toolState;
			// otherwise the dialog is closed here.
			if (outer.dirty && outer.currentPath != null) {
				new ApplyFlipTask(outer, outer.currentPath).execute(new String[]{outer.currentPath});
			} else {
				outer.toolState.dismiss();
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return saveTempBitmap(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onTempSaved(result);
	}

	protected void onPreExecute() {
		// toolState is stored on the activity, not in this task, because ApplyFlipTask must
		// dismiss it later.
		outer.toolState = new LoadingDialog(outer);
		outer.toolState.setMessage("Fliping Photo...");
		outer.toolState.show();
	}
}
