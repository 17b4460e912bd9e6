/*
 * Emoji tab of the sticker editor. It swaps the adapter's ids for the emoji set and then redraws
 * every tab button image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerTabEmojiClick implements View.OnClickListener {
    final StickerEditActivity owner;

    StickerTabEmojiClick(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(View v) {
        this.owner.stickerAdapter.setImageIds(StickerData.emojiStickers);
        // Emoji gets the "_up" image; all other tab buttons go back to their normal images.
        this.owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);
        this.owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this.owner.snapButton.setImageResource(R.drawable.button_stickertext);
        this.owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
