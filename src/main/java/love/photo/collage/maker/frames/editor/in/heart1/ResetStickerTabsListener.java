/*
 * Switches the sticker grid to the flower sticker set and marks the flower tab as selected. Every
 * tab button gets its normal image, while the flower button gets its _up variant.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ResetStickerTabsListener implements View.OnClickListener {
    final CollageActivity owner;

    ResetStickerTabsListener(CollageActivity c) {
        this.owner = c;
    }

    public void onClick(View v) {
        this.owner.stickerAdapter.setImageIds(StickerData.flowerStickers);
        // Each tab is reset explicitly because any of them may be the one highlighted before this
        // click.
        this.owner.newStickerButton.setImageResource(R.drawable.button_out_snap);
        this.owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.snapButton.setImageResource(R.drawable.button_stickertext);
        this.owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        // The _up drawable is the selected look, so only this button shows as active afterwards.
        this.owner.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
        this.owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
