package love.photo.collage.maker.frames.editor.in.heart1;

/**
 * Receives the file path of the photo tapped in an ImageGallery.
 */
public interface GalleryCallback {
	void onImageSelected(String path);
}
