/*
 * Click handler for the thumbnails that TextureGallery.populateTextures builds.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

class TextureClickListener2 implements OnClickListener {
	private final ItemCallback listener;
	private final ImageView view;

	TextureClickListener2(ItemCallback listener, ImageView view) {
		this.listener = listener;
		this.view = view;
	}

	public void onClick(View v) {
		// The view id is the thumbnail index, which is used to look up TextureGallery.textureIds
		// and pass that entry to the callback's setMode.
		this.listener.setMode(TextureGallery.textureIds[view.getId()]);
	}
}
