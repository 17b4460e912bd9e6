/*
 * Handles a tap on a frame grid item. It records the chosen index and image URL in shared static
 * state, then opens the collage editor with the matching collage id if the network is up.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameItemClickListener implements View.OnClickListener {
    final FrameGridAdapter4 adapter;

    FrameItemClickListener(FrameGridAdapter4 gridAdapter) {
        adapter = gridAdapter;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the item position as an Integer.
        ConfigUrls.selectedIndex = v.getTag().hashCode();
        // The index must fall inside imageUrls, which FrameLoadTask fills, or get throws.
        ConfigUrls.selectedUrl = ((String) ConfigUrls.imageUrls.get(ConfigUrls.selectedIndex)).toString();
        int[] photoTypes = ButtonResourceMap2.collageIds;
        Intent intent = new Intent();
        intent.putExtra("PHOTO_TYPE", ButtonResourceMap2.collageIds);
        intent.putExtra("COLLAGE", photoTypes[ConfigUrls.selectedIndex]);
        intent.setClass(adapter.activity, CollageEditorActivity3.class);
        // Without a connection the editor is not started and only a short toast appears.
        if (AppState.isNetworkAvailable(adapter.activity.getApplicationContext())) {
            adapter.activity.startActivity(intent);
            adapter.activity.showInterstitialAd();
            return;
        }
        Toast.makeText(adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
    }
}
