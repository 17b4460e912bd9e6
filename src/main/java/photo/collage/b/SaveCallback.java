package photo.collage.b;

/**
 * Told by SaveImageTask where it wrote the picture; it is called after a failed save as well.
 */
public interface SaveCallback {
    void onSaved(String path);
}
