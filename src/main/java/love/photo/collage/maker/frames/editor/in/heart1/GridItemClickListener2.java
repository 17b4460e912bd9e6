/*
 * Opens CollageEditorActivity7 for the tapped grid row after recording the row's index and image
 * URL in FrameData2's static fields, then shows the host's interstitial. When offline, only a
 * toast appears, but the static fields are still updated.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class GridItemClickListener2 implements View.OnClickListener {
    final CollageGridAdapter2 adapter;

    GridItemClickListener2(CollageGridAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer position set by the adapter, and Integer.hashCode() is its value,
        // so tag 3 gives index 3.
        FrameData2.selectedIndex = view.getTag().hashCode();

        FrameData2.selectedImageUrl = ((String) FrameData2.imageUrls.get(FrameData2.selectedIndex)).toString();

        int[] arr = CollageApp.magicPhotoIds;

        Intent i = new Intent();
        i.putExtra("PHOTO_TYPE", CollageApp.magicPhotoIds);

        // COLLAGE carries the single id at that index, so the index must be within magicPhotoIds.
        i.putExtra("COLLAGE", arr[FrameData2.selectedIndex]);
        i.setClass(adapter.host,
                CollageEditorActivity7.class);

        if (AppState.isNetworkAvailable(adapter.host.getApplicationContext())) {
            adapter.host.startActivity(i);
            adapter.host.showInterstitialAd();
        } else {
            Toast.makeText(adapter.host.getApplicationContext(),
                    "Please check your connection !!!", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
