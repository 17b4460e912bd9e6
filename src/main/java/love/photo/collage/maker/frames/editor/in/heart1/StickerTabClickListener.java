/*
 * Selects the snap sticker tab of CollageEditorActivity9. The sticker adapter is pointed at
 * StickerData.snapStickers, and each tab icon is reset to its normal image, except that the
 * snap-new tab is marked.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerTabClickListener implements View.OnClickListener {
	final CollageEditorActivity9 owner;

	StickerTabClickListener(CollageEditorActivity9 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		// Switches the sticker grid to StickerData.snapStickers. Only snapNewIcon, the tab this listener
		// serves, gets its _up image.
		owner.stickerAdapter
				.setImageIds(StickerData.snapStickers);
		owner.snapNewIcon
				.setImageResource(R.drawable.button_out_snap_up);
		// Each of the other tabs is given its plain image so that only the snap-new tab looks
		// selected; a new tab icon needs a line here too.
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
