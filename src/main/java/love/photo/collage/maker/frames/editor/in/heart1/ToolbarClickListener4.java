package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Handles a tap on a frame toolbar item: a colour palette, a photo picker, or a built-in texture.
 */
class ToolbarClickListener4 implements View.OnClickListener
{
	final FrameEditorActivity activity;
	
	ToolbarClickListener4(FrameEditorActivity activity)
	{
		this.activity = activity;
	}
   @Override
   public void onClick(View paramView)
   {
      // The view id is used as an index into FrameCatalog.textureIds, so ids must lie within that
      // array's bounds.
      if (FrameCatalog.textureIds[paramView.getId()] == R.drawable.adtext_palette)
      {
         // The dialog opens on opaque red (0xFFFF0000).
         AmbilWarnaDialog mAmbilWarnaDialog = new AmbilWarnaDialog(activity, 0xFFFF0000, true, new PaletteColorListener(this));
         mAmbilWarnaDialog.show();
      }
      else if (FrameCatalog.textureIds[paramView.getId()] == R.drawable.changebackground)
      {
         // The blur slider goes back to 0 before the texture source changes.
         activity.blurSeekBar.setProgress(0);
         // Request code 320 identifies the picker result when it comes back to the activity.
         activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class), 320);
      }
      else
      {
         activity.blurSeekBar.setProgress(0);
         // AppState.currentBitmap is replaced so that later blur passes start from this texture.
         AppState.currentBitmap = BitmapFactory.decodeResource(activity.getResources(), FrameCatalog.textureIds[paramView.getId()]);
         activity.frameCanvas.setTexture(activity.createShadow(activity.loadMaskedDrawable(FrameCatalog.textureIds[paramView.getId()])));
      }
   }

}
