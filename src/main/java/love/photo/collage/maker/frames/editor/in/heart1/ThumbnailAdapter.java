/*
 * Grid adapter for the frame picker: the count comes from the items list, while each row's
 * thumbnail URL is read from ApiUrls.thumbUrls at the same position. Every row is inflated fresh,
 * tagged with its position for OpenCollageListener, and filled asynchronously by the shared
 * ImageLoader with the owner's displayOptions and a per-row pair of listeners on one progress bar.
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

public class ThumbnailAdapter extends BaseAdapter
{
    final FrameSelectActivity owner;
    private ArrayList items;
    
    public ThumbnailAdapter(FrameSelectActivity frameSelectActivity, ArrayList arrayList)
    {
    	owner = frameSelectActivity;
        this.items = arrayList;
    }

    public int getCount()
    {
        return this.items.size();
    }

    /**
     * No item objects or ids are exposed; clicks are handled per row through the position tag
     * instead.
     */
    public Object getItem(int i)
    {
        return null;
    }

    public long getItemId(int i)
    {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        View gridItem;
        try
        {
            // The passed-in view is never reused; if inflating fails, it is returned as given,
            // which may be null.
            gridItem = ((LayoutInflater) owner.getSystemService("layout_inflater")).inflate(R.layout.gridcollage_item, null);
        } catch (Exception e)
        {
            return view;
        }
        gridItem.setTag(Integer.valueOf(position));
        gridItem.setOnClickListener(new OpenCollageListener(this));
        // Errors here are swallowed, leaving a row with no image.
        try
        {
            ImageView fi = (ImageView) gridItem.findViewById(R.id.fi);
            ProgressBar prg = (ProgressBar) gridItem.findViewById(R.id.pb1);
            // A position past the end of thumbUrls throws here and leaves that row without an
            // image.
            ImageLoader.getInstance().displayImage((String) ApiUrls.thumbUrls.get(position), fi, owner.displayOptions, new ThumbLoadListener(this,prg), new ThumbProgressListener(this,prg));
        } catch (Exception e)
        {
        }
        return gridItem;
    }
}
