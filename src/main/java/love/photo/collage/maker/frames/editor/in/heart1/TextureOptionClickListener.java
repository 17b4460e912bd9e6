/*
 * Handles taps on texture options, using the clicked view's id as an index into
 * FrameLayoutData.textureIds. The palette entry opens a color picker, the change-background entry
 * resets the blur bar and opens the photo picker with request code 320, and any other entry
 * becomes the frame's texture.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.graphics.Color;

class TextureOptionClickListener implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    TextureOptionClickListener(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    @Override
    public void onClick(View clickedOption) {
        // View ids must be valid indexes into textureIds, or this lookup throws
        // ArrayIndexOutOfBoundsException.
        if (FrameLayoutData.textureIds[clickedOption.getId()] == R.drawable.adtext_palette) {
            new yuku.ambilwarna.AmbilWarnaDialog(editor, Color.RED, true, new PaletteColorListener2(this)).show();
        } else if (FrameLayoutData.textureIds[clickedOption.getId()] == R.drawable.changebackground) {
            editor.blurSeek.setProgress(0);
            editor.startActivityForResult(new Intent(editor, PhotoPickerActivity.class), 320);
        } else {
            editor.blurSeek.setProgress(0);
            // The raw resource is kept as the source for later blurring. The frame shows the
            // version returned by applyTextureToFrame.
            AppState.currentBitmap = BitmapFactory.decodeResource(editor.getResources(),
                    FrameLayoutData.textureIds[clickedOption.getId()]);
            editor.frameView.setTexture(
                    editor.createShadow(editor.applyTextureToFrame(FrameLayoutData.textureIds[clickedOption.getId()])));
        }
    }
}
