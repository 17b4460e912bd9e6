/*
 * Opens the collage editor for the tapped frame cell. The tag set by FrameGridAdapter2 is an
 * Integer, whose hashCode is its value, so it becomes AppState2.count. The matching full image
 * path goes to AppState2.path and the frame id at that index goes to the COLLAGE extra. Without a
 * network connection it only shows a toast.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameItemClickListener2 implements View.OnClickListener{
	final FrameGridAdapter2 adapter;
	
	FrameItemClickListener2(FrameGridAdapter2 adapter) {
		this.adapter = adapter;
	}

	public void onClick(View paramView) {
		AppState2.count = paramView.getTag().hashCode();
		AppState2.path = ((String)AppState2.textList.get(AppState2.count)).toString();
		int[] frames = FrameLayoutData.frames;
		Intent intent = new Intent();
		intent.putExtra("PHOTO_TYPE", FrameLayoutData.frames);
		intent.putExtra("COLLAGE", frames[AppState2.count]);
		intent.setClass(adapter.activity, CollageEditorActivity5.class);
		if (AppState.isNetworkAvailable(adapter.activity.getApplicationContext())) {
			adapter.activity.startActivity(intent);
			adapter.activity.finishSelection();
		}else{
			Toast.makeText(adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		}
	}
}
