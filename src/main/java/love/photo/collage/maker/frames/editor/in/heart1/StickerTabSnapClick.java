/*
 * Snap tab of the sticker editor. It loads the snap sticker ids into the adapter and sets the
 * image of every tab button.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerTabSnapClick implements View.OnClickListener {
    final StickerEditActivity owner;

    StickerTabSnapClick(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(View v) {
        this.owner.stickerAdapter.setImageIds(StickerData.snapStickers);
        // snapNewButton, not snapButton, gets the "_up" image for this tab; all other tabs show
        // their normal images.
        this.owner.snapNewButton.setImageResource(R.drawable.button_out_snap_up);
        this.owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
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
