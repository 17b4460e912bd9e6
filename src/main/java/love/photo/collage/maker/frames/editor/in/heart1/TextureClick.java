/*
 * Handles a tap on one texture tile from ResourceLists.populateTextures and passes its id from
 * textureNames to the callback's setMode.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ImageView;

class TextureClick implements View.OnClickListener {
    private final ItemCallback target;
    private final ImageView view;

    TextureClick(ItemCallback itemCallback, ImageView img) {
        this.target = itemCallback;
        this.view = img;
    }

    @Override
    public void onClick(View arg0) {
        // The view id is the tile's index, as set in populateTextures.
        this.target.setMode(ResourceLists.textureNames[this.view.getId()]);
    }
}
