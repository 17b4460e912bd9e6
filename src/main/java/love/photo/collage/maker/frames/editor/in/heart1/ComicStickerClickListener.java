/*
 * Comic sticker tab of a CollageEditorActivity9, whose tab buttons are fields named with "Icon". A
 * click swaps stickerAdapter to StickerData.comicStickers and sets all twelve icons. comicIcon
 * gets the "_up" image and the others their idle ones.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ComicStickerClickListener implements View.OnClickListener {
	final CollageEditorActivity9 owner;

	ComicStickerClickListener(CollageEditorActivity9 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		// Switches the sticker grid to this tab's set; only its own icon gets the _up image.
		owner.stickerAdapter
				.setImageIds(StickerData.comicStickers);
		// This file resets snapNewIcon before emojiIcon; the order makes no difference because
		// each icon is set exactly once.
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
		owner.flowerIcon
				.setImageResource(R.drawable.button_stickers_flower);
		owner.handIcon
				.setImageResource(R.drawable.button_stickers_hand);
		// Only this icon receives an "_up" drawable, which marks comic as the active tab.
		owner.comicIcon
				.setImageResource(R.drawable.button_stickers_comic_up);
		owner.vectorIcon
				.setImageResource(R.drawable.button_stickers_vector);
		owner.flagIcon
				.setImageResource(R.drawable.button_stickers_flag);
		owner.extraIcon
				.setImageResource(R.drawable.button_stickers_extra);
	}
}
