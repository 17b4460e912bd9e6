/*
 * Click handler for the love sticker tab: shows loveStickers in the grid and repaints all twelve
 * tab buttons so only loveButton shows its raised image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerTabThreeClickListener2 implements View.OnClickListener {
    final PhotoEditorActivity owner;

    StickerTabThreeClickListener2(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onClick(final View view) {
        // Swapping the image id array changes what the sticker grid shows.
        owner.stickerAdapter.setImageIds(StickerData.loveStickers);
        owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        // love_up is the one raised drawable set here; resetting all other buttons clears
        // whichever tab was highlighted before.
        owner.loveButton.setImageResource(R.drawable.button_stickers_love_up);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
