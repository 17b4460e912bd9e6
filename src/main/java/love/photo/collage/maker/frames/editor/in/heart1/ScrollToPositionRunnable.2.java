package love.photo.collage.maker.frames.editor.in.heart1;

// Smoothly scrolls the panel's list to a given position
class ScrollToPositionRunnable implements Runnable {
    final ListPanel panel;
    private final int position;

    /**
     * The position is fixed at construction, so a pending run always scrolls to that value.
     */
    ScrollToPositionRunnable(ListPanel panel, int position) {
        this.panel = panel;
        this.position = position;
    }

    @Override
    public void run() {
        panel.listView.smoothScrollToPosition(position);
    }
}
