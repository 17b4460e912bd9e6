/*
 * Emoji tab handler for FrameEditorActivity's sticker picker. A click loads
 * StickerData.emojiStickers into stickerAdapter, gives emojiButton its _up image and sets each of
 * the other eleven tabs to its plain image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerCategoryAListener implements View.OnClickListener
{
   /**
    * Set once by the constructor and never checked; all thirteen calls in onClick go through it.
    */
   final FrameEditorActivity activity;

   StickerCategoryAListener(FrameEditorActivity activity)
   {
	   this.activity = activity;
   }
   public void onClick(View paramView) {
	     this.activity.stickerAdapter.setImageIds(StickerData.emojiStickers);
	     this.activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);
	     // snapNewButton and snapButton return to their plain images, so a previous out-snap or
	     // text selection is cleared.
	     this.activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
	     this.activity.snapButton.setImageResource(R.drawable.button_stickertext);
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
