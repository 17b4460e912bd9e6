package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.AdapterView;

class BucketClickListener implements AdapterView.OnItemClickListener {
    final ImageGallery owner;

    BucketClickListener(ImageGallery gallery) {
        this.owner = gallery;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tapped album becomes the marked one and its photos fill the grid.
        this.owner.selectBucket(position);
        this.owner.loadBucketImages(((LayerItem) this.owner.buckets.get(position)).name);
    }
}
