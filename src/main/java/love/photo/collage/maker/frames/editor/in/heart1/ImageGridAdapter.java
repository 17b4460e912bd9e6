package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Photo cells of an ImageGallery, in the order of its imagePaths: ItemSelectListener reads the
 * tapped path from that list by position.
 */
public class ImageGridAdapter extends BaseAdapter
{
	final ImageGallery gallery;
	private Context context;
	private ArrayList paths;
	/** The checked state of each cell's box, by position; CheckedStateListener keeps it. */
	Map<Integer, Boolean> checkedStates = new HashMap<Integer, Boolean>();

	public ImageGridAdapter(ImageGallery imageGallery, Context ctx, ArrayList arrayList)
	{
		gallery = imageGallery;
		context = ctx;
		this.paths = arrayList;
	}

	public int getCount()
	{
		return this.paths.size();
	}

	public Object getItem(int i)
	{
		return this.paths.get(i);
	}

	public long getItemId(int i)
	{
		return i;
	}

	public View getView(int position, View view, ViewGroup viewGroup)
	{
		if (view == null)
		{
			view = LayoutInflater.from(context).inflate(R.layout.gallery_image_item, viewGroup, false);
		}
		// Universal Image Loader needs the file scheme in front of the path.
		gallery.imageLoader.displayImage("file://" + this.paths.get(position), (ImageView) view.findViewById(R.id.gallery_image), gallery.displayOptions, new ImageLoadListener(this));
		CompoundButton check = (CompoundButton) view.findViewById(R.id.gallery_check);
		check.setTag(position);
		check.setChecked(Boolean.TRUE.equals(checkedStates.get(position)));
		check.setOnCheckedChangeListener(new CheckedStateListener(this));
		return view;
	}
}
