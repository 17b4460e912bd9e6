/*
 * Backs the frame picker grid with one cell per entry in the frames list, each showing the
 * thumbnail URL at the same index in AppState2.imageList. Each cell stores its position as its tag
 * and gets a FrameItemClickListener2 that reads it back. The two progress listeners show and fill
 * the cell's progress bar while the image loader downloads the thumbnail.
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

public class FrameGridAdapter2 extends BaseAdapter {
	final FrameSelectActivity activity;
	private ArrayList frames;

	public FrameGridAdapter2(FrameSelectActivity a, ArrayList a1) {
		activity = a;
		frames = a1;
	}

	@Override
	public int getCount() {
		return frames.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			// A new view is inflated on every call, so the passed convertView is not recycled; if
			// inflation fails, that passed view is returned unchanged.
			convertView = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.gridcollage_item, null);
		} catch (Exception e) {
			return convertView;
		}
		
		convertView.setTag(position);
		convertView.setOnClickListener(new FrameItemClickListener2(this));
		try {
			ImageView thumbnailImage = (ImageView) convertView.findViewById(R.id.fi);
			ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.pb1);
			// Any failure here, such as a position past the end of imageList, is swallowed and the
			// cell is returned without a thumbnail.
			ImageLoader.getInstance().displayImage((String)AppState2.imageList.get(position), thumbnailImage, activity.displayOptions, new ImageLoadingProgressListener(this, progressBar), new DownloadProgressListener(this, progressBar));
		} catch (Exception localException) {
		}
		return convertView;
	}
}
