/*
 * Handles a tap on a frame cell by recording the picked frame in ServerUrls and building an intent
 * for PhotoEditorActivity with the frame id array and the chosen id. The intent is started,
 * followed by an interstitial ad, only when the network is available; otherwise a toast is shown.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameClickListener2 implements View.OnClickListener {
    final FrameAdapter adapter;

    FrameClickListener2(FrameAdapter frameadapter) {
        this.adapter = frameadapter;
    }

    public void onClick(View arg0) {
        // The tag is a boxed Integer, whose hashCode equals its value, so tag 3 gives index 3.
        ServerUrls.selectedIndex = arg0.getTag().hashCode();
        ServerUrls.selectedImageUrl = ((String) ServerUrls.imageUrls.get(ServerUrls.selectedIndex)).toString();
        int[] listId = ButtonResourceMap3.frameIds;
        final Intent intent = new Intent();
        intent.putExtra("PHOTO_TYPE", ButtonResourceMap3.frameIds);
        // The same index must also be valid in frameIds, not only in imageUrls.
        intent.putExtra("COLLAGE", listId[ServerUrls.selectedIndex]);
        intent.setClass(this.adapter.activity, PhotoEditorActivity.class);
        if (AppState.isNetworkAvailable(this.adapter.activity.getApplicationContext())) {
            this.adapter.activity.startActivity(intent);
            this.adapter.activity.showInterstitialAd();
            return;
        }
        Toast.makeText(this.adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
    }
}
