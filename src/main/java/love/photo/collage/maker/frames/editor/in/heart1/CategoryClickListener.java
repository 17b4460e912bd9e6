/*
 * Handles taps on CollageEditorActivity's texture strip, with the tapped view's id used as the
 * index into CollageApplication2.textureIds. The palette entry opens a colour dialog. The
 * change-background entry resets the blur bar and starts the photo picker with request code 320.
 * Any other entry resets the blur bar, keeps the decoded texture as the blur source, and gives the
 * frame view a shadowed texture.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class CategoryClickListener implements View.OnClickListener {
    final CollageEditorActivity editor;

    CategoryClickListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        if (CollageApplication2.textureIds[v.getId()] == R.drawable.adtext_palette) {
            // The dialog opens on opaque red, and true lets the user pick alpha as well.
            new AmbilWarnaDialog(editor, 0xffff0000, true, new SolidColorListener(this )).show();
        }
        else if (CollageApplication2.textureIds[v.getId()] == R.drawable.changebackground) {
            editor.blurSeekBar.setProgress(0);
            Intent intent = new Intent(editor, PhotoPickerActivity.class);
            editor.startActivityForResult(intent, 320);
        }
        else {
            editor.blurSeekBar.setProgress(0);
            // AppState.currentBitmap keeps the raw decoded image that the blur slider filters from.
            AppState.currentBitmap= BitmapFactory.decodeResource(editor.getResources(), CollageApplication2.textureIds[v.getId()]);
            editor.frameView.setTexture(editor.createShadow(editor.buildTexture(CollageApplication2.textureIds[v.getId()])));
        }
    }
}
