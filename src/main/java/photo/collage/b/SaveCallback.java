package photo.collage.b;

/**
 * Told by SaveImageTask where it wrote the picture; after a failed save it is called with null.
 */
public interface SaveCallback {
    void onSaved(String path);
}
