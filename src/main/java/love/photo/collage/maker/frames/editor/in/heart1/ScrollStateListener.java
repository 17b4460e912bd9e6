/*
 * Scroll callback that sets the gallery's visible flag to true on every scroll state change,
 * including the return to idle; scroll positions are ignored.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener
{
	final ImageGallery parent;
	ScrollStateListener(ImageGallery gallery)
	{
		super();
		this.parent = gallery;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		parent.visible = true;
	}
}
