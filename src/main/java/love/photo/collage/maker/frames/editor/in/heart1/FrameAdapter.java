/*
 * Grid adapter with one cell per entry of the list it was given, each showing the thumbnail at the
 * same position in ServerUrls.thumbUrls. Every cell is inflated anew and tagged with its position.
 * A FrameClickListener2 reads that tag back on a tap. FrameImageListener and FrameProgressListener
 * drive the cell's progress bar during the download.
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

public class FrameAdapter extends BaseAdapter {
    final FrameSelectActivity activity;
    private ArrayList items;

    public FrameAdapter(FrameSelectActivity context, ArrayList list) {
        this.activity = context;
        this.items = list;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        // These return null and 0, so a position can only be recovered from the view tag set in
        // getView.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View view, ViewGroup parent) {
        View mainLayout;
        try {
            // The recycled view is not reused; a new layout is inflated on every call, and if
            // inflation throws, the passed-in view is returned as is.
            mainLayout = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.gridcollage_item, null);
        } catch (Exception e) {
            return view;
        }
        // FrameClickListener2 turns this tag back into an index into ServerUrls.imageUrls.
        mainLayout.setTag(Integer.valueOf(position));
        mainLayout.setOnClickListener(new FrameClickListener2(this));
        try {
            ImageView ivArr = (ImageView) mainLayout.findViewById(R.id.fi);
            ProgressBar progressBar = (ProgressBar) mainLayout.findViewById(R.id.pb1);
            // Needs thumbUrls to have an entry at this position; an out-of-range index throws, and
            // the cell is returned without an image.
            ImageLoader.getInstance().displayImage((String) ServerUrls.thumbUrls.get(position), ivArr, this.activity.displayOptions, new FrameImageListener(this, progressBar), new FrameProgressListener(this, progressBar));
        } catch (Exception e2) {
        }
        return mainLayout;
    }
}
