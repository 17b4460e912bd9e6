/*
 * Switches the sticker grid to the love set and repaints the category buttons so that only the
 * love button shows its highlighted image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class LoveStickerCategoryListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    LoveStickerCategoryListener(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onClick(View view) {
        // Setting the adapter's image ids is what changes the stickers offered; the following
        // calls only update the category buttons.
        this.editor.stickerAdapter.setImageIds(StickerData.loveStickers);
        this.editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this.editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.editor.snapButton.setImageResource(R.drawable.button_stickertext);
        // The love button alone gets the _up image; every other category is reset to its plain
        // drawable, clearing any earlier highlight.
        this.editor.loveButton.setImageResource(R.drawable.button_stickers_love_up);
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
