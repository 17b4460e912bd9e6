package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the flower stickers in the grid and highlights the flower tab, so it is the only button
 * set to its _up image.
 */
class StickerTabFlowerClickListener implements View.OnClickListener {

	final PhotoCollageActivity activity;

    StickerTabFlowerClickListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		activity.stickerAdapter.setImageIds(StickerData.flowerStickers);
		
		// The full strip is reset on each click rather than just the last active tab, so no record
		// of the previous selection is needed. The list here must cover the same twelve buttons as
		// the other tab listeners, or a stale highlight can remain.
		activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
		activity.keyboardButton.setImageResource(R.drawable.button_stickers_emoji);
		activity.snapButton.setImageResource(R.drawable.button_stickertext);
		activity.loveButton.setImageResource(R.drawable.button_stickers_love);
		activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		activity.foodButton.setImageResource(R.drawable.button_stickers_food);
		activity.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
		activity.handButton.setImageResource(R.drawable.button_stickers_hand);
		activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
		activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
		activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}

}
