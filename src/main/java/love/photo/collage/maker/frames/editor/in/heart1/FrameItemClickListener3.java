/*
 * Click handler for a frame grid cell. It stores the cell's position and the full-size image URL
 * in AppState3, then, only when the network is available, opens CollageActivity with the photo id
 * array and the selected id and shows an interstitial ad. Without a connection it shows a toast
 * and starts nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameItemClickListener3 implements View.OnClickListener {
    final FrameGridAdapter3 adapter;

    FrameItemClickListener3(FrameGridAdapter3 adapter) {
        this.adapter = adapter;
    }

    public void onClick(View paramView) {
        // The tag is the Integer position set by the adapter, and Integer.hashCode returns the
        // value itself, so tag 4 gives lastType 4.
        AppState3.lastType = paramView.getTag().hashCode();
        AppState3.lastFilePath = ((String) AppState3.stickers.get(AppState3.lastType)).toString();
        int[] PhotoIds = CollageApp2.magicPhotoIds;
        Intent intent = new Intent();
        intent.putExtra("PHOTO_TYPE", CollageApp2.magicPhotoIds);
        // The position indexes magicPhotoIds directly; a cell beyond that array's length would
        // throw ArrayIndexOutOfBoundsException.
        intent.putExtra("COLLAGE", PhotoIds[AppState3.lastType]);
        intent.setClass(adapter.host, CollageActivity.class);
        if (AppState.isNetworkAvailable(adapter.host.getApplicationContext())) {
            adapter.host.startActivity(intent);
            adapter.host.showInterstitialAd();
            return;
        }
        Toast.makeText(adapter.host.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
    }
}
