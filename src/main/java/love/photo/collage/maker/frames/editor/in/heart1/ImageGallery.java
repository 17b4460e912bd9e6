/*
 * Builds an image picker from MediaStore: a list of folders (buckets) and a grid of the images in
 * the chosen folder. The constructor loads and sorts the buckets, wires list and grid listeners,
 * then picks a starting bucket and fills the grid. Each bucket is a LayerItem whose path holds the
 * display name, label a file path, and name the bucket id used by the per-bucket queries.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class ImageGallery {
	private LinearLayout container;

	ListView bucketList;
	private GridView imageGrid;
	private TextView emptyView;
	private BucketAdapter bucketAdapter;
	private ImageGridAdapter imageAdapter;
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	GalleryCallback callback;

	boolean visible = true;
	boolean loaded;

	ArrayList buckets;
	ArrayList imagePaths;
	private ArrayList pending = new ArrayList();

	public ImageGallery(Context context, LinearLayout linearLayout, GalleryCallback callback) {
		container = linearLayout;
		this.callback = callback;
		// Runs after container is set, because the query takes its context from it, and before the
		// adapter, which receives the buckets list it creates.
		loadBuckets();
		imageLoader = ImageLoader.getInstance();
		// Grid cells show the system gallery icon while loading and for an empty URI, and EXIF
		// orientation is applied.
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().showStubImage(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
		builder.considerExifParams(true);
		displayOptions = builder.build();
		bucketAdapter = new BucketAdapter(this, container.getContext(), buckets);
		new ArrayList();
		bucketList = (ListView) container.findViewById(R.id.listViewImage);
		imageGrid = (GridView) container.findViewById(R.id.gridGallery);
		emptyView = (TextView) container.findViewById(R.id.textview_no_gallery_image);
		bucketList.setAdapter(bucketAdapter);
		bucketList.setOnScrollListener(new ScrollStateListener(this));
		bucketList.setOnItemClickListener(new BucketClickListener(this));
		imageGrid.setOnItemClickListener(new ItemSelectListener(this));
		// Sorting comes before the initial selection, so the index chosen there refers to the
		// sorted order.
		if (buckets.size() > 0)
			Collections.sort(buckets, new NameComparator(this));
		selectInitialBucket();
	}

	private void loadBuckets()
	{
		ArrayList arraylist;
		Cursor cursor;
		HashSet hashset;
		Context context;
		loaded = true;
		arraylist = new ArrayList();
		buckets = arraylist;
		context = container.getContext();
		cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
				"_data", "_id", "bucket_display_name", "bucket_id"
		}, null, null, "datetaken DESC");
		hashset = new HashSet();
		// one entry per bucket display name
		for(int i = 0; i < cursor.getCount(); i++)
		{
			LayerItem layeritem = new LayerItem(this);
			cursor.moveToPosition(i);
			int j = cursor.getColumnIndex("_data");
			int k = cursor.getColumnIndex("bucket_display_name");
			int l = cursor.getColumnIndex("bucket_id");
			cursor.getColumnIndex("_id");
			String s = cursor.getString(k);

			layeritem.setPath(s);

			layeritem.setLabel(cursor.getString(j));

			layeritem.name = cursor.getString(l);
			// Rows arrive newest first, so the first row per display name, its most recent image,
			// is kept; two folders sharing a name but not an id collapse into one entry.
			if(hashset.add(s))
				buckets.add(layeritem);

		}
		cursor.close();

	}

	/**
	 * Marks only bucket i visible, refreshes the list and posts a scroll to i; nothing happens for
	 * a null or empty list, and i must be a valid index.
	 */
	void selectBucket(int i) {
		if (buckets == null)
			return;
		if(buckets.size() <= 0)
			return;
		for (int k = 0; k < buckets.size(); k++)
			((LayerItem) buckets.get(k)).setVisible(false);

		((LayerItem) buckets.get(i)).setVisible(true);
		if(bucketAdapter != null && bucketList != null)
		{
			bucketAdapter.notifyDataSetChanged();
			bucketList.post(new ScrollToPositionRunnable(this, i));
		}
	}

	/**
	 * Skips zero-length files, and File.length also returns zero for a file that does not exist.
	 */
	private void addImagePath(Cursor cursor, int i) {
		File file = new File(cursor.getString(i));
		if (file.length() != 0.0D)
			imagePaths.add(cursor.getString(i));
	}

	/**
	 * Replaces imagePaths with the given bucket id's images, newest first, and installs a fresh
	 * grid adapter; an empty result shows the empty-state text and hides the grid.
	 */
	void loadBucketImages(String s) {
		Context context;
		Cursor cursor;
		int i;
		context = container.getContext();
		cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
				"_data", "_id"
		}, "bucket_id=?", new String[] {
				s
		}, "datetaken DESC");
		imagePaths = new ArrayList();
		i = 0;
		while(i < cursor.getCount()) {
			cursor.moveToPosition(i);
			int j = cursor.getColumnIndex("_data");
			addImagePath(cursor, j);
			i++;
		}
		cursor.close();
		emptyView.setVisibility(View.GONE);
		imageGrid.setVisibility(View.VISIBLE);
		imageAdapter = new ImageGridAdapter(this, container.getContext(), imagePaths);
		imageGrid.setAdapter(imageAdapter);
		if (imagePaths == null || imagePaths.size() <= 0) {
			emptyView.setVisibility(View.VISIBLE);
			imageGrid.setVisibility(View.INVISIBLE);
		}
		return;
	}

	/**
	 * Returns the image count for a bucket id, or -1 when the query gives no cursor.
	 */
	private int countBucketImages(String s) {
		Context context = container.getContext();
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
				"_data", "_id"
		}, "bucket_id=?", new String[] {
				s
		}, "datetaken DESC");
		int count = cursor != null ? cursor.getCount() : -1;
		if (cursor != null)
			cursor.close();
		return count;
	}

	private void selectInitialBucket() {
		int index;
		if (buckets != null) {
			index = 0;
			int maxCount = 0;
			int bestIndex = -1;
			// a bucket named "camera" wins; otherwise the bucket with the most images
			while (true) {
				if (index >= buckets.size()) {
					// Reached only when no bucket is named camera; if every count is zero,
					// bestIndex stays -1 and nothing is selected.
					index = bestIndex;
					break;
				}
				if (((LayerItem) buckets.get(index)).getPath().equalsIgnoreCase("camera"))
					break;
				// Only a strictly larger count replaces the best, so ties keep the earlier bucket:
				// for counts 5, 9, 9 the result is index 1.
				if (countBucketImages(((LayerItem) buckets.get(index)).name) > maxCount) {
					maxCount = countBucketImages(((LayerItem) buckets.get(index)).name);
					bestIndex = index;
				}
				index++;
			}
		} else {
			index = -1;
		}
		// Needs a found index and the list view; it then highlights the bucket, fills the grid
		// with its images and scrolls the list to it.
		if (index != -1 && bucketList != null) {
			selectBucket(index);
			loadBucketImages(((LayerItem) buckets.get(index)).name);
			bucketList.post(new ScrollToPositionRunnable(this, index));
		}
	}
}
