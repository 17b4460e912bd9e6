package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Click handler for the emoji category. It loads StickerData.emojiStickers and marks the emoji
 * button with its "_up" image.
 */
class EmojiStickerCategoryListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    EmojiStickerCategoryListener(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onClick(View view) {
        this.editor.stickerAdapter.setImageIds(StickerData.emojiStickers);
        // Every category button is reset on each click, so only the chosen one shows its "_up"
        // image.
        this.editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);
        this.editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this.editor.snapButton.setImageResource(R.drawable.button_stickertext);
        this.editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
