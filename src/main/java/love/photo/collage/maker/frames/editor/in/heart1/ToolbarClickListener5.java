/*
 * Texture toolbar handler: the clicked view's id selects a drawable from
 * ButtonResourceMap3.textureIds, and that drawable picks between a color picker, a photo picker or
 * a direct texture swap.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ToolbarClickListener5 implements View.OnClickListener {
    final PhotoEditorActivity owner;

    ToolbarClickListener5(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onClick(final View view) {
        // The view id indexes ButtonResourceMap3.textureIds, so every toolbar button id must be a
        // valid index into that array.
        if (ButtonResourceMap3.textureIds[view.getId()] == R.drawable.adtext_palette) {
            // Opens the color picker at opaque red; NewCanvasColorListener3 applies the choice.
            new AmbilWarnaDialog(owner, 0xffff0000, true, new NewCanvasColorListener3(this)).show();
        } else if (ButtonResourceMap3.textureIds[view.getId()] == R.drawable.changebackground) {
            owner.blurSeek.setProgress(0);
            // The picked photo comes back to owner under request code 320.
            owner.startActivityForResult(new Intent(owner, PhotoPickerActivity.class), 320);
        } else {
            owner.blurSeek.setProgress(0);
            // currentBitmap is replaced so that the blur slider later works from this texture.
            AppState.currentBitmap = BitmapFactory.decodeResource(owner.getResources(), ButtonResourceMap3.textureIds[view.getId()]);
            owner.frameView.setTexture(owner.createShadow(owner.maskWithDrawable(ButtonResourceMap3.textureIds[view.getId()])));
        }
    }
}
