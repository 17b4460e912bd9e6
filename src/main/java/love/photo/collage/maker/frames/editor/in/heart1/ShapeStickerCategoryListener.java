/*
 * Switches the sticker grid to StickerData.textStickers and updates the category buttons so that
 * snapButton alone shows its highlighted text image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ShapeStickerCategoryListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    ShapeStickerCategoryListener(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onClick(View view) {
        // The grid's stickers come from this id list; the image calls that follow only mark the
        // active category.
        this.editor.stickerAdapter.setImageIds(StickerData.textStickers);
        this.editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this.editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        // snapButton gets the _up text image here, while snapNewButton and every other category
        // are set to their plain images, clearing the previous highlight.
        this.editor.snapButton.setImageResource(R.drawable.button_stickers_text_up);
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
