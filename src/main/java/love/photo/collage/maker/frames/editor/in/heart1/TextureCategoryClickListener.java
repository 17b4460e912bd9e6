/*
 * Acts on a tap on a texture tile of CollageEditorActivity4 by the drawable at the tile's index:
 * the palette tile opens a colour picker, the gallery tile opens PhotoPickerActivity, and any
 * other tile becomes the collage texture.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The clicked view's id is used as an index into LayoutStore.textureIds, so ids must be
 * valid indices.
 */
class TextureCategoryClickListener implements View.OnClickListener {

	final CollageEditorActivity4 editor;

    TextureCategoryClickListener(CollageEditorActivity4 collageEditorActivity4) {
		this.editor = collageEditorActivity4;
    }

    public void onClick(View v) {
       
        if (LayoutStore.textureIds[v.getId()] == R.drawable.adtext_palette) {

            // The picker starts at red with its alpha slider on, and hands its result to
            // NewCanvasColorListener2, which is built from this listener.
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(
            		editor, Color.RED, true,
                    new NewCanvasColorListener2(this));
            dialog.show();

        } else if(LayoutStore.textureIds[v.getId()] == R.drawable.changebackground) {

        	editor.blurSeekBar.setProgress(0);

    		 // Request code 320 is what the editor's activity result must match to take the picked
    		 // photo.
    		 Intent photoPickerIntent = new Intent(editor, PhotoPickerActivity.class);
    		 editor.startActivityForResult(photoPickerIntent, 320);

        } else {

        	editor.blurSeekBar.setProgress(0);

            // The raw decoded texture is kept in the shared AppState.currentBitmap, while
            // collageView gets the masked and blurred copy.
            AppState.currentBitmap = BitmapFactory.decodeResource(
                    editor.getResources(), LayoutStore.textureIds[v.getId()]);

            Bitmap textureMask = editor.loadTextureMask(
                    LayoutStore.textureIds[v.getId()]);

            editor.collageView.setTexture(editor.blurBitmap(textureMask));
        }
    }
}
