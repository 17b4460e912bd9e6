/*
 * Backs an AdapterView with drawable images given by resource id, loading each one through
 * Universal Image Loader. It reports a tapped image's resource id to an ItemCallback through
 * ImageClickListener. The id array can be swapped with setImageIds, which refreshes the attached
 * view.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageAdapter extends BaseAdapter {
        Context context;
        ItemCallback listener;
        private int[] imageIds;
        private ImageLoader imageLoader;
        private DisplayImageOptions displayOptions;
        private int thumbSize;
        public ImageAdapter(Context context,int size, int[] imageIds, ItemCallback listener) {
            this.context = context;
            this.listener = listener;
            this.thumbSize=size;
            this.imageIds=imageIds;
            this.imageLoader = ImageLoader.getInstance();
            // Shows the image_loader drawable while loading, and the platform gallery icon on
            // failure or for an empty URI.
            displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();

        }
        /**
         * Replacing the array and calling notifyDataSetChanged makes the attached view rebuild its
         * rows from the new ids.
         */
        public  void  setImageIds(int[] imageIds){
        	this.imageIds=imageIds;
        	notifyDataSetChanged();
        }
        
        @Override
        public int getCount() {
            // The count is the array length, so the array must be non-null before the view first
            // asks for it.
            return imageIds.length;
        }
        @Override
        public Object getItem(int position) {
            // No item objects or stable ids are exposed; clicks are handled on each row's view
            // instead of through adapter items.
            return null;
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @SuppressLint("ViewHolder")
		@Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;

			// A new row is inflated on every call and convertView is ignored.
			View v = LayoutInflater.from(context).inflate(R.layout.c32, parent,false);
            imageView = (ImageView)v.findViewById(R.id.imageid);
            // The resource id becomes the view id so ImageClickListener can read it back with
            // getId.
            imageView.setId(this.imageIds[position]);

            imageLoader.displayImage("drawable://" + this.imageIds[position], imageView, displayOptions);
            imageView.setOnClickListener(new ImageClickListener(this,  imageView));  
            return  v ;
        }
        
    }
