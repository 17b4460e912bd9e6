package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ThumbnailClickListener2 thumbnailListener;

    TextureColorPickerListener(ThumbnailClickListener2 outer) { thumbnailListener = outer; }

    @Override public void onCancel(AmbilWarnaDialog dialog) { }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The masked color shows at once. AppState.currentBitmap then becomes a plain 600x600 fill of that
        // color, so later blur changes start from it.
        thumbnailListener.activity.frameView.setTexture(thumbnailListener.activity.applyShadow(thumbnailListener.activity.createColorMask(color)));
        thumbnailListener.activity.strengthSeekBar.setProgress(0);
        AppState.currentBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        new Canvas(AppState.currentBitmap).drawColor(color);
    }
}
