package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundPaletteListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final ToolbarClickListener2 owner;

    BackgroundPaletteListener(ToolbarClickListener2 owner) {
        this.owner = owner;
    }

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// The color mask is applied right away. AppState.currentBitmap becomes a 600x600 fill of the
		// same color, so later blurs start from it.
		owner.activity.collageView.setTexture(owner.activity.makeShadow(owner.activity.maskWithColor(color)));
		owner.activity.blurSeekBar.setProgress(0);
		
		AppState.currentBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(AppState.currentBitmap);
		c.drawColor(color);
		
	}

}
