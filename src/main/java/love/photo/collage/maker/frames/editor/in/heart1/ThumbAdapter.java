/*
 * Grid adapter for frame thumbnails. Each cell is inflated fresh, tagged with its position, and
 * given a click listener that opens the matching frame. Its thumbnail then loads asynchronously
 * from FrameStore.thumbUrls, with a progress bar driven by two listeners. getItem and getItemId
 * return fixed placeholders, so a cell's position is what identifies it.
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

public class ThumbAdapter extends BaseAdapter {
	final FrameSelectActivity activity;
	private ArrayList thumbs;

	public ThumbAdapter(FrameSelectActivity aActivity, ArrayList arraylist) {
		this.activity = aActivity;
		this.thumbs = arraylist;
	}

	public int getCount() {
		// The count comes from the list passed in, but cells read URLs by the same index from
		// FrameStore.thumbUrls.
		return this.thumbs.size();
	}

	public Object getItem(int i) {
		return null;
	}

	public long getItemId(int i) {
		return 0L;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	public View getView(int i, View view, ViewGroup viewgroup) {
		ImageView fImageView;
		ProgressBar pb;
		ImageLoader imageLoader1;
		try {
			// The recycled view passed in is not reused. A new cell is inflated on every call.
			view = ((LayoutInflater) activity
					.getSystemService("layout_inflater")).inflate(
					R.layout.gridcollage_item, null);
		} catch (Exception exception) {
			return view;
		}
		// ThumbClickListener reads this position tag to choose the frame.
		view.setTag(Integer.valueOf(i));
		view.setOnClickListener(new ThumbClickListener(this));
		try {
			fImageView = (ImageView) view.findViewById(R.id.fi);
			pb = (ProgressBar) view.findViewById(R.id.pb1);

			imageLoader1 = ImageLoader.getInstance();
			imageLoader1.displayImage((String) FrameStore.thumbUrls.get(i),
					fImageView, activity.displayOptions,
					new ThumbLoadListener2(this, pb),
					new ThumbProgressListener2(this, pb));
		} catch (Exception e) {
		}
		return view;
	}
}
