package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ToolbarClickListener2 implements View.OnClickListener {

	final PhotoCollageActivity activity;

    ToolbarClickListener2(PhotoCollageActivity activity) {
        this.activity = activity;
    }


	@Override
	public void onClick(View v) {
		
		// The view id is used as an index into FrameLayouts.textureIds, so toolbar ids must be valid
		// positions in that array.
		if (FrameLayouts.textureIds[v.getId()] == R.drawable.adtext_palette) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(activity, Color.RED,true,new BackgroundPaletteListener(this));
			dialog.show();
		} else if (FrameLayouts.textureIds[v.getId()] == R.drawable.changebackground) {
			// Blur is reset before a new background is picked. The pick returns with request code
			// 320.
			activity.blurSeekBar.setProgress(0);
			Intent intent = new Intent(activity, PhotoPickerActivity.class);
			activity.startActivityForResult(intent, 320);
		} else {
			activity.blurSeekBar.setProgress(0);
			// AppState.currentBitmap keeps the unblurred drawable, so the blur slider can rebuild from
			// it later.
			AppState.currentBitmap = BitmapFactory.decodeResource(activity.getResources(), FrameLayouts.textureIds[v.getId()]);
			activity.collageView.setTexture(activity.makeShadow(activity.maskWithDrawable(FrameLayouts.textureIds[v.getId()])));
		}
	}
}
