/*
 * Handles a tap on one colour swatch built by ResourceLists.populateColors and passes the parsed
 * colour int to the callback's setSize.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

class ColorSwatchClick implements View.OnClickListener {
    private final ItemCallback target;
    private final ImageView view;

    ColorSwatchClick(ItemCallback itemCallback, ImageView img) {
        this.target = itemCallback;
        this.view = img;
    }

    @Override
    public void onClick(View arg0) {
        // The view id is the swatch's index into colorValues, so this relies on populateColors
        // having set the id and filled the array.
        this.target.setSize(Color.parseColor(ResourceLists.colorValues[this.view.getId()]));
    }
}
