package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Switches the sticker grid to the love set and repaints the tab strip so that only the love
 * button shows its _up image.
 */
class StickerTabClickListener2 implements View.OnClickListener {
	
	final PhotoCollageActivity activity;


    StickerTabClickListener2(PhotoCollageActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		activity.stickerAdapter.setImageIds(StickerData.loveStickers);
		
		// All twelve tab buttons are reset on each click, which clears the last tab's highlight
		// without tracking which tab was active. Adding a tab means setting its image here and in
		// each sibling tab listener too.
		activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
		activity.keyboardButton.setImageResource(R.drawable.button_stickers_emoji);
		activity.snapButton.setImageResource(R.drawable.button_stickertext);
		activity.loveButton.setImageResource(R.drawable.button_stickers_love_up);
		activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		activity.foodButton.setImageResource(R.drawable.button_stickers_food);
		activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
		activity.handButton.setImageResource(R.drawable.button_stickers_hand);
		activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
		activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
		activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
		
	}

}
