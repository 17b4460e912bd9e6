/*
 * Click handler for the background texture buttons. The tapped view's entry in the texture table
 * picks one of three actions: opening a color picker, opening the photo picker, or applying a
 * built-in texture.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.graphics.Color;

import yuku.ambilwarna.AmbilWarnaDialog;

class PaletteClickListener implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    PaletteClickListener(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    @Override
    public void onClick(View view) {
        // the view id indexes the texture table
        if (CollageApplication.textureIds[view.getId()] == R.drawable.adtext_palette) {
            // The picker opens on opaque red.
            new AmbilWarnaDialog(this.editor, Color.RED, true, new TexturePickerListener(this)).show();
        } else if (CollageApplication.textureIds[view.getId()] == R.drawable.changebackground) {
            // The blur slider is set back to zero before a new background is chosen. Request code
            // 320 identifies this photo pick when the result returns.
            this.editor.blurSeekBar.setProgress(0);
            this.editor.startActivityForResult(new Intent(this.editor, PhotoPickerActivity.class), 320);
        } else {
            this.editor.blurSeekBar.setProgress(0);
            // AppState.currentBitmap is the source the blur slider works from.
            AppState.currentBitmap = BitmapFactory.decodeResource(this.editor.getResources(), CollageApplication.textureIds[view.getId()]);
            // The drawable passes through maskWithDrawable and then addBlurShadow before it
            // becomes the collage texture.
            this.editor.collageView.setTexture(this.editor.addBlurShadow(this.editor.maskWithDrawable(CollageApplication.textureIds[view.getId()])));
        }
    }
}
