/*
 * Handles the out-snap tab of PhotoCollageActivity by giving the activity's stickerAdapter
 * StickerData.snapStickers and rewriting the images of all twelve tab buttons.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * The out-snap tab of the sticker dialog.
 */
class SnapNewClickListener3 implements View.OnClickListener {
	
	/**
	 * Activity whose adapter and button fields are read on each click.
	 */
	final PhotoCollageActivity activity;

    SnapNewClickListener3(PhotoCollageActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		// Switches the sticker grid to this tab's set; only its own button gets the _up image.
		activity.stickerAdapter.setImageIds(StickerData.snapStickers);
		
		activity.snapNewButton.setImageResource(R.drawable.button_out_snap_up);
		// keyboardButton is this activity's emoji tab, and it gets the idle emoji image like the
		// other unselected tabs.
		activity.keyboardButton.setImageResource(R.drawable.button_stickers_emoji);
		// The text tab goes back to button_stickertext, its idle image, while the out-snap tab is
		// selected.
		activity.snapButton.setImageResource(R.drawable.button_stickertext);
		activity.loveButton.setImageResource(R.drawable.button_stickers_love);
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
