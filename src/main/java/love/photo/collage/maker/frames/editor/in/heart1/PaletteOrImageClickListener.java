/*
 * Handles taps on background thumbnails, choosing by the drawable that FrameCatalog2.textureIds
 * holds at the view's id. The palette entry opens a color picker that starts at red, and
 * BackgroundColorDialogListener applies its result. The change-background entry opens
 * PhotoPickerActivity under request code 320. Any other entry becomes the texture directly.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.graphics.Color;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The view id is used as an index into FrameCatalog2.textureIds. Ids must be valid indices, or
 * the lookup throws ArrayIndexOutOfBoundsException.
 */
class PaletteOrImageClickListener implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    PaletteOrImageClickListener(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }
    
    public void onClick(final View view) {
        if (FrameCatalog2.textureIds[view.getId()] == R.drawable.adtext_palette) {
            new AmbilWarnaDialog(this.editor, Color.RED, true, new BackgroundColorDialogListener(this)).show();
            return;
        }
        else if (FrameCatalog2.textureIds[view.getId()] == R.drawable.changebackground) {
            this.editor.blurSeekBar.setProgress(0);
            this.editor.startActivityForResult(new Intent(this.editor, PhotoPickerActivity.class), 320);
            return;
        }
        this.editor.blurSeekBar.setProgress(0);
        // The decoded drawable is kept in AppState.currentBitmap, so the blur slider later
        // rebuilds the texture from it rather than from the previous background.
        AppState.currentBitmap = BitmapFactory.decodeResource(this.editor.getResources(), FrameCatalog2.textureIds[view.getId()]);
        this.editor.collageView.setTexture(this.editor.createBlurShadow(this.editor.createMaskFromDrawable(FrameCatalog2.textureIds[view.getId()])));
    }
}
