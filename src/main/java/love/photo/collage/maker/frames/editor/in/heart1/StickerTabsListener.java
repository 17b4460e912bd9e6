/*
 * Switches the sticker grid to the comic sticker set and marks the comic tab as selected. Every
 * tab button gets its normal image, while the comic button gets its _up variant.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerTabsListener implements View.OnClickListener {
    final CollageActivity owner;

    StickerTabsListener(CollageActivity c) {
        this.owner = c;
    }

    public void onClick(View v) {
        this.owner.stickerAdapter.setImageIds(StickerData.comicStickers);
        // Each tab is reset explicitly because any of them may be the one highlighted before this
        // click.
        this.owner.newStickerButton.setImageResource(R.drawable.button_out_snap);
        this.owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.snapButton.setImageResource(R.drawable.button_stickertext);
        this.owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        // The _up drawable is the selected look, so only this button shows as active afterwards.
        this.owner.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
        this.owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
