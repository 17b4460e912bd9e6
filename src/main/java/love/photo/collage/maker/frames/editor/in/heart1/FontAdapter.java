package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of text background colours built from an int array. Positions 0 and 1 show icons instead
 * of a fill colour; a tap hands the colour to callback.setAlpha.
 */
public class FontAdapter extends BaseAdapter {
    private int mode;
    ItemCallback callback;
    private int[] colors;
    Context context;

    public FontAdapter(Context context, int pMode, int[] colorItems, ItemCallback callback) {
        this.context = context;
        this.callback = callback;
        this.mode = pMode;
        this.colors = colorItems;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.c32, parent, false);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageid);
        // The view id holds the colour value; FontClickListener reads it back with getId().
        imageView.setId(colors[position]);
        if (position == 0) {
            imageView.setImageResource(R.drawable.adtexttilt_icon_none);
        } else if (position == 1) {
            imageView.setImageResource(R.drawable.adtext_palette);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }
        imageView.setOnClickListener(new FontClickListener(this, imageView));
        return convertView;
    }
}
