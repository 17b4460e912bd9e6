/*
 * Click handler for one of the twelve sticker category buttons of FrameEditorActivity. A click
 * gives StickerData.comicStickers to the activity's stickerAdapter, then sets an image on all
 * twelve buttons, leaving comicButton as the only one with an "_up" image. The activity passed to
 * the constructor is the only state, and its adapter and buttons are looked up on each click.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Selects the comic sticker set and marks its category button active.
 */
class StickerCategoryEListener implements View.OnClickListener
{
   /**
    * Must be non-null, with its adapter and buttons assigned before the first click, or onClick
    * throws NullPointerException.
    */
   final FrameEditorActivity activity;

   StickerCategoryEListener(FrameEditorActivity activity)
   {
	   this.activity = activity;
   }
   public void onClick(View paramView) {
     // Every listener of this kind sets one button to "_up" and resets the other eleven.
     this.activity.stickerAdapter.setImageIds(StickerData.comicStickers);
     this.activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
     this.activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
     this.activity.snapButton.setImageResource(R.drawable.button_stickertext);
     this.activity.loveButton.setImageResource(R.drawable.button_stickers_love);
     this.activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
     this.activity.foodButton.setImageResource(R.drawable.button_stickers_food);
     this.activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
     this.activity.handButton.setImageResource(R.drawable.button_stickers_hand);
     this.activity.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
     this.activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
     this.activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
     this.activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
   }
}
