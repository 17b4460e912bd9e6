/*
 * Love tab of the sticker editor. It points the adapter at the love sticker ids and then resets
 * every tab button image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerTabLoveClick implements View.OnClickListener {
    final StickerEditActivity owner;

    StickerTabLoveClick(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(View v) {
        this.owner.stickerAdapter.setImageIds(StickerData.loveStickers);
        this.owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this.owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.snapButton.setImageResource(R.drawable.button_stickertext);
        // Only love uses its "_up" image, so this tab shows as the selected one.
        this.owner.loveButton.setImageResource(R.drawable.button_stickers_love_up);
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
