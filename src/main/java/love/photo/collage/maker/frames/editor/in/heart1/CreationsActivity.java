package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

import photo.collage.d.BitmapUtils;

/**
 * Lists the pictures saved in the creations folder, newest first, and shows the one tapped.
 * AppConfig.viewMode 2 (set by the save tasks) opens it on the file just saved; it is then reset
 * to 1.
 */
public class CreationsActivity extends Activity {

	File[] files;
	private ImageView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creations);
		imageView = (ImageView) findViewById(R.id.creations_image);
		ListView listView = (ListView) findViewById(R.id.creations_list);
		// Only the pictures of the folder itself; the temp sub-folder is not listed.
		files = new File(AppState.saveDirPath).listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith(".png");
			}
		});
		// No folder yet before the first save.
		if (files == null)
			files = new File[0];
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File first, File second) {
				return Long.compare(second.lastModified(), first.lastModified());
			}
		});
		String[] names = new String[files.length];
		for (int i = 0; i < files.length; i++)
			names[i] = files[i].getName();
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		listView.setOnItemClickListener(new CreationClickListener(this));
		if (AppConfig.viewMode == 2)
			showCreation(new File(AppState.saveDirPath, AppSettings.fileName + ".png"));
		AppConfig.viewMode = 1;
	}

	void showCreation(File file) {
		imageView.setImageBitmap(BitmapUtils.decodeSampledBitmap(this, ScreenConfig.screenWidth, ScreenConfig.screenHeight, false, null, file.getAbsolutePath()));
	}
}
