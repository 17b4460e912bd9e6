/*
 * Handles a tap on the emoji tab of PhotoEditorActivity2's sticker picker. The adapter receives
 * the emoji image set, and emojiButton gets its highlighted image. The eleven other tab buttons,
 * from snapNewButton to extraButton, go back to their idle images.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Emoji tab. It loads the emoji set and highlights emojiButton only.
 */
class EmojiButtonListener implements View.OnClickListener {
    /**
     * The activity whose sticker adapter and tab buttons this listener changes.
     */
    final PhotoEditorActivity2 owner;

    EmojiButtonListener(PhotoEditorActivity2 c) {
        this.owner = c;
    }

    @Override
    public void onClick(View v) {
        // The adapter switches before the button images change.
        this.owner.stickerAdapter.setImageIds(StickerData.emojiStickers);
        // Every other tab button returns to its idle image.
        this.owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);
        // Every other tab is reset on each tap, whichever was active before, so the previous tab
        // does not need to be recorded.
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
