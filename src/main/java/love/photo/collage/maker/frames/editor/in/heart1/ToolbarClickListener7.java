/*
 * Handles taps on texture toolbar buttons, using the clicked view's id as an index into
 * CollageApp2.textureIds. The palette entry opens a color picker, and the change-background entry
 * opens the photo picker with request code 320. Any other entry becomes the background texture.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.graphics.Color;

import yuku.ambilwarna.AmbilWarnaDialog;

class ToolbarClickListener7 implements View.OnClickListener {
    final CollageActivity owner;

    ToolbarClickListener7(CollageActivity c) {
        this.owner = c;
    }

    public void onClick(View view) {
        // View ids must be valid indexes into textureIds, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        if (CollageApp2.textureIds[view.getId()] == R.drawable.adtext_palette) {
            new AmbilWarnaDialog(this.owner, Color.RED, true, new PaletteColorListener3(this)).show();
        } else if (CollageApp2.textureIds[view.getId()] == R.drawable.changebackground) {
            this.owner.blurBar.setProgress(0);
            this.owner.startActivityForResult(new Intent(this.owner, PhotoPickerActivity.class), 320);
        } else {
            this.owner.blurBar.setProgress(0);
            // The decoded drawable becomes AppState.currentBitmap, so later blur bar changes start
            // from this texture.
            AppState.currentBitmap = BitmapFactory.decodeResource(this.owner.getResources(), CollageApp2.textureIds[view.getId()]);
            this.owner.collageView.setTexture(this.owner.makeShadow(this.owner.maskWithDrawable(CollageApp2.textureIds[view.getId()])));
        }
    }
}
