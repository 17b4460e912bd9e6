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

/**
 * Grid of cells whose count is the size of the list passed in, while each cell's image comes from
 * FrameLists.imagePaths at the same position, so that list must be at least as long.
 */
public class CollageGridAdapter extends BaseAdapter {

    final FrameSelectActivity activity;
    private ArrayList items;

    public CollageGridAdapter(FrameSelectActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // inflate a new item view for each position referenced by the Adapter
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View item;
        try {

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new view is inflated on every call; convertView is returned only when inflation
            // throws.
            item = inflater.inflate(R.layout.gridcollage_item, null);
        } catch (Exception e) {
            return convertView;
        }

        // GridItemClickListener reads this tag back to find which entry was tapped.
        item.setTag(Integer.valueOf(position));
        item.setOnClickListener(new GridItemClickListener(this));
        try {

            ImageView photoFrame = (ImageView) item.findViewById(R.id.fi);
            final ProgressBar progressBar = (ProgressBar) item.findViewById(R.id.pb1);

            ImageLoader.getInstance().displayImage((String) FrameLists.imagePaths.get(position), photoFrame, this.activity.displayOptions, new GridImageLoadingListener(this, progressBar), new GridProgressListener(this, progressBar));

        } catch (Exception e) {
        }
        return item;
    }
}
