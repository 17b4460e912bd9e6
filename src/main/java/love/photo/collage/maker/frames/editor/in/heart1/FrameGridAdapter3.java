/*
 * Adapter for the frame selection grid. Each cell is inflated afresh, tagged with its position,
 * given FrameItemClickListener3, and filled through the shared ImageLoader with a per-cell
 * progress bar. The cell count comes from the list passed to the constructor, but the thumbnail
 * URL comes from AppState3.recentItems, so both must hold the same entries in the same order.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FrameGridAdapter3 extends BaseAdapter {
    final FrameSelectActivity host;
    private ArrayList items;

    public FrameGridAdapter3(FrameSelectActivity frameListActivity, ArrayList arrayList) {
        this.host = frameListActivity;
        this.items = arrayList;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate = view;
        try {
            // A new view is inflated on every call instead of reusing the recycled one, so the tag
            // and listener always match position i.
            inflate = ((LayoutInflater) this.host.getSystemService("layout_inflater")).inflate(R.layout.gridcollage_item, null);
            // The click listener reads this Integer position to pick the full-size image and photo
            // id.
            inflate.setTag(Integer.valueOf(i));
            inflate.setOnClickListener(new FrameItemClickListener3(this));
            try {
                ImageView imageView = (ImageView) inflate.findViewById(R.id.fi);
                ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.pb1);
                // Position 3 loads recentItems.get(3); the bar is shown while it streams and
                // hidden once the load completes or fails.
                ImageLoader.getInstance().displayImage((String) AppState3.recentItems.get(i), imageView, this.host.displayOptions, new GridImageLoadingListener2(this, progressBar), new GridLoadProgressListener2(this, progressBar));
            } catch (Exception e) {
            }
        } catch (Exception e2) {
        }
        // If inflation throws, the recycled view passed in is returned instead.
        return inflate;
    }
}
