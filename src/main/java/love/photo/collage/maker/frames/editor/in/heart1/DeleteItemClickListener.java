/*
 * Click handler that removes one item from the activity's canvas view, requests a redraw and
 * closes the dialog that offered the action.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DeleteItemClickListener implements OnClickListener {
	final CollageEditorActivity2 outer;
	private final Object item;
	private final Dialog dialog;

	DeleteItemClickListener(CollageEditorActivity2 outer, Object item, Dialog dialog) {
		this.outer = outer;
		this.item = item;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		// invalidate must follow removeItem so that the next draw no longer shows the item.
		outer.canvasView.removeItem(item);
		outer.canvasView.invalidate();
		dialog.dismiss();
	}
}
