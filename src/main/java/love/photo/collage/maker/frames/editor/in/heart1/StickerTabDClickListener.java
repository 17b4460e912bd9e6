/*
 * Click handler that loads the flower stickers into the grid and highlights the flower tab.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerTabDClickListener implements View.OnClickListener {
	final CollageMakerActivity owner;

	StickerTabDClickListener(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		owner.stickerAdapter.setImageIds(StickerData.flowerStickers);

		// Each tab button is reassigned on every click, so the previously highlighted tab reverts
		// without any stored selection state. A new tab needs a matching line here and in the
		// other tab handlers.
		owner.snapNewButton
				.setImageResource(R.drawable.button_out_snap);
		owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		owner.snapButton.setImageResource(R.drawable.button_stickertext);
		owner.loveButton.setImageResource(R.drawable.button_stickers_love);
		owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		owner.foodButton.setImageResource(R.drawable.button_stickers_food);
		// Flower is the one tab given its _up image.
		owner.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
		owner.handButton.setImageResource(R.drawable.button_stickers_hand);
		owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
		owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
		owner.extraButton.setImageResource(R.drawable.button_stickers_extra);

	}
}
