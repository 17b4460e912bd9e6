package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Sticker tab handler that switches the sticker panel to the emoji category and marks the emoji
 * tab as selected.
 */
class EmojiClickListener4 implements View.OnClickListener {
    final PhotoEditorActivity owner;

    EmojiClickListener4(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onClick(final View view) {
        owner.stickerAdapter.setImageIds(StickerData.emojiStickers);
        owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
        // Only the emoji button gets its highlighted image. Every other tab button is reset to its
        // normal image, so exactly one tab looks selected.
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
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
