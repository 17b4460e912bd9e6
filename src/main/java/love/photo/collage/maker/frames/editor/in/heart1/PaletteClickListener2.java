package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class PaletteClickListener2 implements View.OnClickListener {
	final CollageMakerActivity owner;

	PaletteClickListener2(CollageMakerActivity owner) {
		this.owner = owner;
	}


	@Override
	public void onClick(View v) {

		// The view id is used as an index into defaultLayoutIds, so it must be in range. The palette
		// entry opens a picker; any other entry becomes a blurred texture.
		if(CollageLayoutData.defaultLayoutIds[v.getId()] == R.drawable.adtext_palette)
		{
		AmbilWarnaDialog dialog = 
			      new AmbilWarnaDialog(owner, Color.RED /*initialColor*/, true,
						new PaletteColorPickListener(this));
				dialog.show();
		
		}else{
			owner.drawView.setTexture(owner.blurShadow(owner.maskWithDrawable(CollageLayoutData.defaultLayoutIds[v.getId()])));
		}
	}
}
