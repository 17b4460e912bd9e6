/*
 * Reads the texture id at position view.getId() in ButtonResourceMap2.textureIds and acts on it.
 * The palette entry opens a color dialog, and TextureColorPickerListener handles the OK. The
 * change-background entry starts PhotoPickerActivity. Any other entry loads that drawable as the
 * new base bitmap and texture.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.graphics.Color;
import yuku.ambilwarna.AmbilWarnaDialog;

class ThumbnailClickListener2 implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ThumbnailClickListener2(CollageEditorActivity3 outer) { activity = outer; }

    @Override
    public void onClick(View view) {
        // The view id is used as an index into textureIds, so every clickable id must be a valid
        // position there.
        if (ButtonResourceMap2.textureIds[view.getId()] == R.drawable.adtext_palette) {
            // Opaque red is the dialog's starting color.
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(activity, Color.RED, true, new TextureColorPickerListener(this));
            // Nothing changes until the user presses OK in the dialog.
            dialog.show();
        } else if (ButtonResourceMap2.textureIds[view.getId()] == R.drawable.changebackground) {
            // The strength bar goes back to zero before the new background arrives.
            activity.strengthSeekBar.setProgress(0);
            // Request code 320 is what the activity's result callback receives, so it must match
            // the code checked there.
            activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class), 320);
        } else {
            activity.strengthSeekBar.setProgress(0);
            // The decoded bitmap becomes the base that the strength seek bar later blurs.
            AppState.currentBitmap = BitmapFactory.decodeResource(activity.getResources(), ButtonResourceMap2.textureIds[view.getId()]);
            // The visible texture is built separately from the same resource id, through
            // loadMaskFromResource and then applyShadow.
            activity.frameView.setTexture(activity.applyShadow(activity.loadMaskFromResource(ButtonResourceMap2.textureIds[view.getId()])));
        }
    }
}
