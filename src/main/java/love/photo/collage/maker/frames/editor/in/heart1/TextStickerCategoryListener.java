package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Click handler that loads StickerData.snapStickers and marks the newSnap button with its "_up"
 * image.
 */
class TextStickerCategoryListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    TextStickerCategoryListener(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onClick(View view) {
        this.editor.stickerAdapter.setImageIds(StickerData.snapStickers);
        // Every category listener resets all twelve category images. A new category button needs
        // its reset line added to each listener.
        this.editor.snapNewButton.setImageResource(R.drawable.button_out_snap_up);
        this.editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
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
