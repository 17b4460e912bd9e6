package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * A tap on the texture row: the palette tile opens a colour picker, the gallery tile the photo
 * picker (320), any other tile becomes the background texture.
 */
class ToolbarClickListener6 implements View.OnClickListener {
    final CollageEditorActivity7 editor;

    ToolbarClickListener6(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // textureIds is indexed by the clicked view's id, which populateCategories sets to the
        // tile's index.
        if (CollageApp.textureIds[v.getId()] == R.drawable.adtext_palette) {
            // The colour picker opens at opaque red.
            new AmbilWarnaDialog(editor, 0xffff0000, true, new NewCanvasColorListener4(this)).show();
        }
        else if (CollageApp.textureIds[v.getId()] == R.drawable.changebackground) {
            // The blur is reset to 0 so the new background starts unfiltered.
            editor.blurSeekBar.setProgress(0);
            Intent intent = new Intent(editor, PhotoPickerActivity.class);
            // Request code 320 marks the result as a background photo pick.
            editor.startActivityForResult(intent, 320);
        }
        else {
            editor.blurSeekBar.setProgress(0);
            // AppState.currentBitmap keeps the raw decoded image that the blur slider filters from.
            AppState.currentBitmap = BitmapFactory.decodeResource(editor.getResources(), CollageApp.textureIds[v.getId()]);
            editor.collageView.setTexture(editor.blurShadow(editor.maskByDrawable(CollageApp.textureIds[v.getId()])));
        }
    }
}
