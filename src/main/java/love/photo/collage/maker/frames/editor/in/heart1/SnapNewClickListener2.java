/*
 * Handles the out-snap tab of CollageMakerActivity's sticker picker: the owner's stickerAdapter
 * gets StickerData.snapStickers and all twelve tab buttons are rewritten. SnapTabClickListener and
 * the other tab handlers shown follow the same pattern, each with another array and another
 * selected image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Selects the out-snap stickers and resets every tab image, so only the out-snap tab shows its "up" image.
 */
class SnapNewClickListener2 implements View.OnClickListener {
	final CollageMakerActivity owner;

	SnapNewClickListener2(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.stickerAdapter.setImageIds(StickerData.snapStickers);
		// No record of the previous tab is kept; setting each of the other eleven tabs to its
		// plain image clears whichever one was selected.
		owner.snapNewButton
				.setImageResource(R.drawable.button_out_snap_up);
		owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		owner.snapButton.setImageResource(R.drawable.button_stickertext);
		owner.loveButton.setImageResource(R.drawable.button_stickers_love);
		owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		owner.foodButton.setImageResource(R.drawable.button_stickers_food);
		owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
		owner.handButton.setImageResource(R.drawable.button_stickers_hand);
		owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
		owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
		owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}
}
