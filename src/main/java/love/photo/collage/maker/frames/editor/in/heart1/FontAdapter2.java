/*
 * Feeds a grid of font samples. getCount follows fontPaths, and getView inflates layout as a
 * TextView, applies the font loaded from assets, stores the path as the tag and attaches a
 * StickerTagClickListener that receives this adapter and the cell. Items and ids are not used.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid of fonts: each cell shows its sample in the font and carries the font's asset path as its
 * tag, which a tap hands to itemCallback.setItem.
 */
public class FontAdapter2 extends BaseAdapter {
    /**
     * The root of this layout must be a TextView, or the cast in getView throws.
     */
    private int layout;
    ItemCallback itemCallback;
    private String[] fontPaths;
    Context context;

    public FontAdapter2(Context context, int layout, String[] fontPaths, ItemCallback itemCallback) {
        this.context = context;
        this.layout = layout;
        this.fontPaths = fontPaths;
        this.itemCallback = itemCallback;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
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
        // convertView is ignored, so each call inflates a new view and loads a new typeface.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(layout, parent, false);
        // createFromAsset throws if the path is not present in assets.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        textView.setTag(fontPaths[position]);
        textView.setOnClickListener(new StickerTagClickListener(this, textView));
        return textView;
    }
}
