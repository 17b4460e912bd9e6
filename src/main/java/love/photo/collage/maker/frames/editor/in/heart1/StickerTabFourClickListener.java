/*
 * Click handler for the flower sticker tab: shows flowerStickers in the grid and repaints all
 * twelve tab buttons so only flowerButton shows its raised image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerTabFourClickListener implements View.OnClickListener {
    final PhotoEditorActivity owner;

    StickerTabFourClickListener(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onClick(final View view) {
        // The grid content changes first; the image calls after it only move the highlight.
        owner.stickerAdapter.setImageIds(StickerData.flowerStickers);
        owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        // The one raised drawable in this handler; whichever tab was active before is reset by the
        // plain calls around it.
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
