package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Album rows of an ImageGallery: the newest photo of the album and its display name. The row of
 * the visible (selected) album is marked by its background.
 */
public class BucketAdapter extends BaseAdapter
{
	final ImageGallery gallery;
	private Context context;
	private ArrayList buckets;

	public BucketAdapter(ImageGallery imageGallery, Context ctx, ArrayList arrayList)
	{
		gallery = imageGallery;
		context = ctx;
		this.buckets = arrayList;
	}

	public int getCount()
	{
		return this.buckets.size();
	}

	public Object getItem(int i)
	{
		return this.buckets.get(i);
	}

	public long getItemId(int i)
	{
		return i;
	}

	public View getView(int position, View view, ViewGroup viewGroup)
	{
		ThumbViewHolder holder;
		if (view == null)
		{
			view = LayoutInflater.from(context).inflate(R.layout.gallery_bucket_item, viewGroup, false);
			holder = new ThumbViewHolder(this);
			holder.container = (LinearLayout) view.findViewById(R.id.bucket_container);
			holder.image = (ImageView) view.findViewById(R.id.bucket_image);
			holder.label = (TextView) view.findViewById(R.id.bucket_label);
			view.setTag(holder);
		} else
		{
			holder = (ThumbViewHolder) view.getTag();
		}
		LayerItem item = (LayerItem) this.buckets.get(position);
		// path holds the display name and label the newest file of the album (see loadBuckets).
		holder.label.setText(item.getPath());
		gallery.imageLoader.displayImage("file://" + item.label, holder.image, gallery.displayOptions);
		holder.container.setBackgroundColor(item.isVisible() ? 0xFF8A2040 : 0);
		return view;
	}
}
