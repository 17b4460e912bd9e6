/*
 * Forwards a tap in the gallery grid to the gallery's callback, passing the path stored at the
 * tapped position in imagePaths.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectListener implements AdapterView.OnItemClickListener {
    final ImageGallery owner;

    ItemSelectListener(ImageGallery f) {
        this.owner = f;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.owner.callback.onImageSelected((String) this.owner.imagePaths.get(position));
    }
}
