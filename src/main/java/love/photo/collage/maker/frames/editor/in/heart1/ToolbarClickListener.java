package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.graphics.Color;

class ToolbarClickListener implements View.OnClickListener {
    final CollageMakerActivity2 owner;

    ToolbarClickListener(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    /**
     * The view id is used as an index into MagicPhotoApplication.textureIds, so an id outside the array
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onClick(View v) {
        if (MagicPhotoApplication.textureIds[v.getId()] == R.drawable.adtext_palette) {
            new yuku.ambilwarna.AmbilWarnaDialog(this.owner, Color.RED, true, new ColorFillListener(this)).show();
        } else if (MagicPhotoApplication.textureIds[v.getId()] == R.drawable.changebackground) {
            // Blur is reset to 0 before the background changes, here and in the resource branch
            // below.
            this.owner.blurSeekBar.setProgress(0);
            this.owner.startActivityForResult(new Intent(this.owner, PhotoPickerActivity.class), 320);
        } else {
            this.owner.blurSeekBar.setProgress(0);
            // AppState.currentBitmap is replaced before the texture is rebuilt from the same resource.
            AppState.currentBitmap = BitmapFactory.decodeResource(this.owner.getResources(), MagicPhotoApplication.textureIds[v.getId()]);
            this.owner.collageView.setTexture(this.owner.createShadowBitmap(this.owner.drawableMask(MagicPhotoApplication.textureIds[v.getId()])));
        }
    }
}
