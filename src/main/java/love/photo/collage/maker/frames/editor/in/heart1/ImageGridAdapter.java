package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Photo cells of an ImageGallery, in the order of its imagePaths: ItemSelectListener reads the
 * tapped path from that list by position.
 */
public class ImageGridAdapter extends BaseAdapter
{
	final ImageGallery gallery;
	private Context context;
	private ArrayList paths;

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
		gallery.imageLoader.displayImage("file://" + this.paths.get(position), (ImageView) view, gallery.displayOptions, new ImageLoadListener(this));
		return view;
	}
}
