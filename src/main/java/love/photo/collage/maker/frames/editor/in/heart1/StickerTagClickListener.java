/*
 * Click handler that forwards the bound text view's tag to the font adapter's item callback, so
 * the tag must carry the item.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.TextView;

class StickerTagClickListener implements View.OnClickListener {
	private final TextView view;
	final FontAdapter2 owner;

	StickerTagClickListener(FontAdapter2 owner, TextView view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		owner.itemCallback.setItem(view.getTag());
	}
}
