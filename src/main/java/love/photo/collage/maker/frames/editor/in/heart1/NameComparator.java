package love.photo.collage.maker.frames.editor.in.heart1;

import java.util.Comparator;

/**
 * Orders the gallery's buckets by display name, ignoring case. The display name is the
 * LayerItem's path; its name field holds the bucket id.
 */
class NameComparator implements Comparator<Object> {
	final ImageGallery gallery;

	NameComparator(ImageGallery imageGallery) {
		this.gallery = imageGallery;
	}

	@Override
	public int compare(Object first, Object second) {
		return ((LayerItem) first).getPath().compareToIgnoreCase(((LayerItem) second).getPath());
	}
}
