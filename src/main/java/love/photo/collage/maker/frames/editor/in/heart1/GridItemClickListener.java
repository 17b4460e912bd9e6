/*
 * Opens CollageMakerActivity2 for the tapped grid cell when the network is available, and
 * otherwise shows a toast. The tag's hashCode recovers the cell position, because Integer.hashCode
 * is the int itself (tag 3 gives 3). That position indexes both FrameLists.selectedPaths and
 * magicPhotoIds, so it must be below 15 and below the size of selectedPaths.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class GridItemClickListener implements View.OnClickListener {

    final CollageGridAdapter adapter;

    GridItemClickListener(CollageGridAdapter collageGridAdapter) {
        this.adapter = collageGridAdapter;
    }

    public void onClick(View view) {
        FrameLists.selectedIndex = view.getTag().hashCode();
        // selectedIndex and savePath are written before the network check, so they change even
        // when no activity opens.
        FrameLists.savePath = ((String) FrameLists.selectedPaths.get(FrameLists.selectedIndex)).toString();
        int[] magicPhotoIds = MagicPhotoApplication.magicPhotoIds;
        int photoID = magicPhotoIds[FrameLists.selectedIndex];
        Intent intent = new Intent();
        // PHOTO_TYPE carries the whole magicPhotoIds array, while COLLAGE carries only the chosen
        // drawable id.
        intent.putExtra("PHOTO_TYPE", MagicPhotoApplication.magicPhotoIds);
        intent.putExtra("COLLAGE", photoID);
        intent.setClass(this.adapter.activity, CollageMakerActivity2.class);
        if (AppState.isNetworkAvailable(this.adapter.activity.getApplicationContext())) {
            this.adapter.activity.startActivity(intent);
            this.adapter.activity.showInterstitialAd();
            return;
        }
        Toast.makeText(this.adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
    }
}
