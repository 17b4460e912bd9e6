/*
 * Click handler for one palette cell that passes the cell's view id to the adapter's callback
 * through setRotation. ColorPaletteAdapter sets that id to the cell's colour value.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ImageView;

class ColorItemClickListener implements View.OnClickListener {
    final ColorPaletteAdapter adapter;
    private final ImageView view;

    ColorItemClickListener(ColorPaletteAdapter adapter, ImageView imageView2) {
        this.adapter = adapter;
        this.view = imageView2;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.setRotation(view.getId());
    }
}
