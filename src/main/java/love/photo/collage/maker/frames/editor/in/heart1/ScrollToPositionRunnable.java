/*
 * Smoothly scrolls the gallery's bucketList to the position fixed at construction whenever the
 * runnable runs.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

class ScrollToPositionRunnable implements Runnable {
    final ImageGallery host;
    private final int position;

    ScrollToPositionRunnable(ImageGallery host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void run() {
        host.bucketList.smoothScrollToPosition(position);
    }
}
