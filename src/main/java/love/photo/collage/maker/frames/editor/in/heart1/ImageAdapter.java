package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

public class ImageAdapter extends BaseAdapter {
        Context context;
        ItemCallback listener;
        private int[] imageIds;
        private g_2 imageLoader;
        private d_2 displayOptions;
        private int thumbSize;
        /**
         * The thumbnail options use a placeholder drawable first and a gallery icon for the other
         * two states.
         */
        public ImageAdapter(Context context,int size, int[] imageIds, ItemCallback listener) {
            this.context = context;
            this.listener = listener;
            this.thumbSize=size;
            this.imageIds=imageIds;
            this.imageLoader = g_2.a();
            displayOptions = new f_2().b(R.drawable.image_loader).d(android.R.drawable.ic_menu_gallery).c(android.R.drawable.ic_menu_gallery).a();

        }
        public  void  setImageIds(int[] imageIds){
        	this.imageIds=imageIds;
        	notifyDataSetChanged();
        }
        
        @Override
        public int getCount() {
            return imageIds.length;
        }
        @Override
        public Object getItem(int position) {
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

			View v = LayoutInflater.from(context).inflate(R.layout.c32, parent,false);
            imageView = (ImageView)v.findViewById(R.id.imageid);
            // The view id carries the drawable resource id so ImageClickListener can read it back
            // on click.
            imageView.setId(this.imageIds[position]);

            imageLoader.a("drawable://" + this.imageIds[position], imageView, displayOptions);
            imageView.setOnClickListener(new ImageClickListener(this,  imageView));  
            return  v ;
        }
        
    }
