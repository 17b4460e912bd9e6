/*
 * Handles a tap on a frame cell by storing the tapped position and its full image URL in
 * FrameData. It then opens CollageEditorActivity4 with all of LayoutStore.frameIds as PHOTO_TYPE
 * and the id at that position as COLLAGE, and shows an interstitial ad. With no network, it shows
 * a toast instead.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ItemClickListener implements View.OnClickListener {
    final FrameGridAdapter adapter;

    ItemClickListener(FrameGridAdapter frameGridAdapter) {
        this.adapter = frameGridAdapter;
    }

    @Override
    public void onClick(View view) {
        FrameData.selectedPosition = view.getTag().hashCode();
        // The selection is saved before the network check, so it stays set even when the screen is
        // not opened.
        FrameData.selectedImageUrl = ((String) FrameData.imageUrls.get(FrameData.selectedPosition)).toString();
        int[] ids = LayoutStore.frameIds;
        Intent intent = new Intent();
        intent.putExtra("PHOTO_TYPE", LayoutStore.frameIds);
        intent.putExtra("COLLAGE", ids[FrameData.selectedPosition]);
        intent.setClass(this.adapter.activity, CollageEditorActivity4.class);
        if (AppState.isNetworkAvailable(this.adapter.activity.getApplicationContext())) {
            this.adapter.activity.startActivity(intent);
            this.adapter.activity.showInterstitialAd();
            return;
        }
        Toast.makeText(this.adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
    }
}
