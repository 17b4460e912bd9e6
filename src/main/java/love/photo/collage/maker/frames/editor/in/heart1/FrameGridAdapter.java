/*
 * Feeds the frame grid. The item count is the size of the list passed in, and each cell is a fresh
 * gridcollage_item tagged with its position and wired to ItemClickListener. ImageLoader fills the
 * cell from FrameData.thumbUrls at that position, while ProgressImageListener and
 * ProgressUpdateListener drive the cell's bar. The count comes from the given list but the images
 * come from FrameData, so both need the same order and length.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FrameGridAdapter extends BaseAdapter {
    final FrameSelectActivity activity;
    private ArrayList items;

    public FrameGridAdapter(FrameSelectActivity frameSelectActivity, ArrayList arrayList) {
        this.activity = frameSelectActivity;
        this.items = arrayList;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        // No item or id is exposed; a click finds its frame through the position stored in the
        // view's tag.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View collageview;
        try {
            // A new view is inflated on every call and convertView is never reused; if inflation
            // throws, convertView is returned unchanged.
            collageview = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.gridcollage_item, null);
        } catch (Exception unused) {
            return convertView;
        }
        // ItemClickListener reads this Integer back through hashCode, which for an Integer equals
        // its value.
        collageview.setTag(Integer.valueOf(position));
        collageview.setOnClickListener(new ItemClickListener(this));
        // If anything here throws, such as an index past thumbUrls, the view is still returned,
        // without an image.
        try {
            ImageView imageView = (ImageView) collageview.findViewById(R.id.fi);
            ProgressBar progressBar = (ProgressBar) collageview.findViewById(R.id.pb1);
            ImageLoader.getInstance().displayImage((String) FrameData.thumbUrls.get(position), imageView, this.activity.displayOptions, new ProgressImageListener(this, progressBar), new ProgressUpdateListener(this, progressBar));
        } catch (Exception e) {
            Log.e("FrameGridAdapter", "Failed to load thumbnail at position " + position, e);
        }
        return collageview;
    }
}
