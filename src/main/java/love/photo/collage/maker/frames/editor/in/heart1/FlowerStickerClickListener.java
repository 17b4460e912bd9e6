/*
 * Flower tab handler for CollageEditorActivity9's sticker picker. It gives the activity's
 * stickerAdapter the flower set, then sets the twelve tab images. Here they are the fields named
 * with Icon rather than Button, and flowerIcon alone shows its _up image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FlowerStickerClickListener implements View.OnClickListener {
	/**
	 * This holds the adapter and the icons that are rewritten on each click, and all of them must
	 * exist before the first tap.
	 */
	final CollageEditorActivity9 owner;

	FlowerStickerClickListener(CollageEditorActivity9 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		// Switches the sticker grid to this tab's set; only its own icon gets the _up image.
		owner.stickerAdapter
				.setImageIds(StickerData.flowerStickers);
		owner.snapNewIcon
				.setImageResource(R.drawable.button_out_snap);
		owner.emojiIcon
				.setImageResource(R.drawable.button_stickers_emoji);
		owner.snapIcon
				.setImageResource(R.drawable.button_stickertext);
		owner.loveIcon
				.setImageResource(R.drawable.button_stickers_love);
		owner.emoticonIcon
				.setImageResource(R.drawable.button_stickers_emoticons);
		owner.foodIcon
				.setImageResource(R.drawable.button_stickers_food);
		// This is the only _up drawable applied in this method.
		owner.flowerIcon
				.setImageResource(R.drawable.button_stickers_flower_up);
		owner.handIcon
				.setImageResource(R.drawable.button_stickers_hand);
		owner.comicIcon
				.setImageResource(R.drawable.button_stickers_comic);
		owner.vectorIcon
				.setImageResource(R.drawable.button_stickers_vector);
		owner.flagIcon
				.setImageResource(R.drawable.button_stickers_flag);
		owner.extraIcon
				.setImageResource(R.drawable.button_stickers_extra);
	}
}
