/*
 * Text tab of the sticker editor. It loads the text sticker ids into the adapter and sets the
 * image of every tab button.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerTabTextClick implements View.OnClickListener {
    final StickerEditActivity owner;

    StickerTabTextClick(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(View v) {
        this.owner.stickerAdapter.setImageIds(StickerData.textStickers);
        this.owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this.owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        // snapButton gets the text "_up" image here; the other tab handlers give it
        // button_stickertext.
        this.owner.snapButton.setImageResource(R.drawable.button_stickers_text_up);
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
