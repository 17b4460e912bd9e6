package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.graphics.Color;

class TextureClickListener implements View.OnClickListener {
    final CollageEditorActivity2 owner;

    TextureClickListener(CollageEditorActivity2 activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        // The view id indexes CollageApplication2.textureIds. The palette entry opens a colour
        // picker, and any other entry is tiled and applied as the texture.
        if (CollageApplication2.textureIds[v.getId()] == R.drawable.adtext_palette) {
            new yuku.ambilwarna.AmbilWarnaDialog(owner, Color.RED, true, new TexturePickListener(this)).show();
        } else {
            owner.canvasView.setTexture(owner.createShadowBitmap(owner.tiledTexture(CollageApplication2.textureIds[v.getId()])));
        }
    }
}
