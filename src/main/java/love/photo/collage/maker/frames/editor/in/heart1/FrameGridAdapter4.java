/*
 * Grid adapter for FrameSelectActivity. The count comes from the list passed in, but each cell's
 * thumbnail comes from ConfigUrls.thumbUrls at the same position, so the two lists must line up.
 * Every call inflates a fresh gridcollage_item and ignores convertView. Each cell is tagged with
 * its position and given a FrameItemClickListener, and the loader's listeners drive the cell's
 * progress bar.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FrameGridAdapter4 extends BaseAdapter {
    final FrameSelectActivity activity;
    private ArrayList imageUrls;

    public FrameGridAdapter4(FrameSelectActivity frameSelectActivity, ArrayList arrayList) {
        super();
        activity = frameSelectActivity;
        imageUrls = arrayList;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view;
        try {
            view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.gridcollage_item, null);
        } catch (Exception e) {
            // If inflation fails, the recycled view, possibly null, is returned unchanged.
            return convertView;
        }
        view.setTag(position);
        view.setOnClickListener(new FrameItemClickListener(this));
        try {
            ImageView imageView = (ImageView) view.findViewById(R.id.fi);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb1);
            // Any failure here, such as a position past the end of ConfigUrls.thumbUrls, is
            // swallowed and the cell is returned without an image.
            ImageLoader.getInstance().displayImage((String) ConfigUrls.thumbUrls.get(position),
                    imageView, activity.displayOptions, new ThumbLoadListener3(this, progressBar),
                    new ThumbProgressListener3(this, progressBar));
        } catch (Exception ignored) {
        }
        return view;
    }
}
