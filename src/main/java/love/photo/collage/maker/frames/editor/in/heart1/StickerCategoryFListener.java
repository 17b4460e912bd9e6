/*
 * Click handler for one of the twelve sticker category buttons of FrameEditorActivity. A click
 * gives StickerData.textStickers to the activity's stickerAdapter, then sets an image on all
 * twelve buttons. The one marked active is snapButton, the same button that the other category
 * listeners reset to button_stickertext. The activity passed to the constructor is the only state,
 * and its adapter and buttons are looked up on each click.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Selects the text sticker set and marks its category button active.
 */
class StickerCategoryFListener implements View.OnClickListener
{
   /**
    * Must be non-null, with its adapter and buttons assigned before the first click, or onClick
    * throws NullPointerException.
    */
   final FrameEditorActivity activity;

   StickerCategoryFListener(FrameEditorActivity activity)
   {
	   this.activity = activity;
   }
   public void onClick(View paramView) {
     this.activity.stickerAdapter.setImageIds(StickerData.textStickers);
     this.activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
     this.activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
     // The active image is button_stickers_text_up, while the inactive image set by the other
     // listeners is button_stickertext.
     this.activity.snapButton.setImageResource(R.drawable.button_stickers_text_up);
     this.activity.loveButton.setImageResource(R.drawable.button_stickers_love);
     this.activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
     this.activity.foodButton.setImageResource(R.drawable.button_stickers_food);
     this.activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
     this.activity.handButton.setImageResource(R.drawable.button_stickers_hand);
     this.activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
     this.activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
     this.activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
     this.activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
   }
}
