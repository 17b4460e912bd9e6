/*
 * Click handler for the comic sticker tab: shows comicStickers in the grid and repaints all twelve
 * tab buttons so only comicButton shows its raised image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerTabSixClickListener implements View.OnClickListener {
    final PhotoEditorActivity owner;

    StickerTabSixClickListener(final PhotoEditorActivity main) {
        super();
        owner = main;

    }

    @Override
    public void onClick(final View view) {
        // Only the adapter decides which stickers appear; the button images serve only as the tab
        // indicator.
        owner.stickerAdapter.setImageIds(StickerData.comicStickers);
        owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        // comic_up is the sole raised drawable here; every other button gets its plain image, so
        // the previous highlight clears.
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
