/*
 * Backs the frame grid, where each row shows a thumbnail from FrameData2.thumbUrls, loaded through
 * Universal Image Loader with the host activity's display options, beside a progress bar driven by
 * GridImageLoadListener and GridLoadProgressListener. The row count comes from the list passed in,
 * but the images come from the shared static thumbUrls, so both lists must line up by index. Each
 * row stores its position as a tag, and a GridItemClickListener2 reads it back to open the editor.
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

public class CollageGridAdapter2 extends BaseAdapter {
    final FrameSelectActivity host;
    private ArrayList items;

    public CollageGridAdapter2(FrameSelectActivity host, ArrayList list) {
        this.host = host;
        items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(final int i, View view, ViewGroup viewgroup) {
        View convertView;
        try {
            // Inflates a fresh row on every call and never reuses the recycled view, which is
            // returned only when inflation throws.
            LayoutInflater inflater = (LayoutInflater) host
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.gridcollage_item, null);
        } catch (Exception e) {
            return view;
        }

        // The position is read back by the click listener
        convertView.setTag(Integer.valueOf(i));
        convertView.setOnClickListener(new GridItemClickListener2(this));
        try {
            ImageView imageview = (ImageView) convertView
                    .findViewById(R.id.fi);
            final ProgressBar progressBar = (ProgressBar) convertView
                    .findViewById(R.id.pb1);

            // If thumbUrls is shorter than items, the lookup throws. The catch below then returns
            // the row without an image.
            ImageLoader.getInstance().displayImage((String) FrameData2.thumbUrls.get(i),
                    imageview, host.displayOptions, new GridImageLoadListener(this,
                            progressBar),
                    new GridLoadProgressListener(this,
                            progressBar)
            );
        } catch (Exception e) {

        }

        // A row whose image setup threw is still returned and clickable, just without an image
        // request.
        return convertView;

    }

}
