package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * Picks one photo from the device's albums. The tapped photo's file path goes back to the caller
 * under "path"; Back leaves the result cancelled.
 */
public class PhotoPickerActivity extends Activity implements GalleryCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_picker);
		new ImageGallery(this, (LinearLayout) findViewById(R.id.gallery_container), this);
	}

	@Override
	public void onImageSelected(String path) {
		setResult(RESULT_OK, new Intent().putExtra("path", path));
		finish();
	}
}
