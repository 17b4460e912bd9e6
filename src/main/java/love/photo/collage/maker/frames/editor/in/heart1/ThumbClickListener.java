/*
 * Opens the collage editor for a tapped thumbnail. It reads the cell's position tag and records
 * that index and the matching full-image URL in FrameStore. It then passes the collage type at
 * that index, along with the whole type array, to CollageEditorActivity6.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ThumbClickListener implements View.OnClickListener {
	final ThumbAdapter adapter;

	ThumbClickListener(ThumbAdapter aThumbAdapter) {
		this.adapter = aThumbAdapter;
	}

	public void onClick(View view) {
		// The hashCode of an Integer is its int value, so a tag of 3 gives index 3.
		FrameStore.selectedIndex = Integer.valueOf(view.getTag().hashCode())
				.intValue();
		FrameStore.selectedImageUrl = ((String) FrameStore.imageUrls
				.get(FrameStore.selectedIndex)).toString();
		int[] collages;
		Intent collageintent;
		collages = FrameCatalog2.collageTypes;
		collageintent = new Intent();
		collageintent.putExtra("PHOTO_TYPE", FrameCatalog2.collageTypes);
		collageintent.putExtra("COLLAGE", collages[FrameStore.selectedIndex]);
		collageintent.setClass(adapter.activity, CollageEditorActivity6.class);
		// Without a network connection the editor is not opened, and only a toast is shown.
		if (AppState.isNetworkAvailable(adapter.activity
				.getApplicationContext())) {
			adapter.activity.startActivity(collageintent);
			adapter.activity.showInterstitialAd();
		} else {
			Toast.makeText(
					adapter.activity
							.getApplicationContext(),
					"Please check your connection !!!",
					Toast.LENGTH_SHORT).show();
		}
	}
}
