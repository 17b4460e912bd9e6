/*
 * Handles taps on texture toolbar buttons by using each tapped view's id as an index into
 * TextureCatalog.textureIds, so every id must be a valid position in that array. The value found
 * there selects the action, and the texture branches also feed AppState.currentBitmap, which the
 * opacity slider builds on.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.graphics.Color;

class ToolbarActionListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    ToolbarActionListener(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onClick(View view) {
        // the palette opens a color picker, changebackground picks a photo, anything else is a texture drawable
        if(TextureCatalog.textureIds[view.getId()] == R.drawable.adtext_palette) {
            // The picker starts at red; the listener gets this object so it can reach the editor.
            CustomTextureColorListener listener = new CustomTextureColorListener(this);
            (new yuku.ambilwarna.AmbilWarnaDialog(this.editor, Color.RED, true, listener)).show();
        } else if(TextureCatalog.textureIds[view.getId()] == R.drawable.changebackground) {
            // Each non-palette branch zeroes the blur slider before the background or texture
            // changes.
            this.editor.blurSeekBar.setProgress(0);
            Intent intent = new Intent(this.editor, PhotoPickerActivity.class);
            // Request code 320 marks the result coming back from the photo picker.
            this.editor.startActivityForResult(intent, 320);
        } else {
            this.editor.blurSeekBar.setProgress(0);
            // The raw bitmap goes into AppState.currentBitmap, which TextureOpacityListener uses
            // as its base.
            AppState.currentBitmap = BitmapFactory.decodeResource(this.editor.getResources(), TextureCatalog.textureIds[view.getId()]);
            // The shown texture comes from the resource id through maskWithDrawable and
            // blurShadow, not from the bitmap decoded just above.
            this.editor.collageView.setTexture(this.editor.blurShadow(this.editor.maskWithDrawable(TextureCatalog.textureIds[view.getId()])));
        }
    }
}
