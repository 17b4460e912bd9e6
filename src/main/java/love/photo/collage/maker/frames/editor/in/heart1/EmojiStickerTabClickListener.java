/*
 * Clicking the tab switches the sticker picker to the emoji set. It then repaints every tab button
 * so that only the emoji tab shows its highlighted image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Click listener for the emoji stickers tab, which loads new emoji stickers into the picker.
 */
class EmojiStickerTabClickListener implements View.OnClickListener {


    final CollageEditorActivity4 editor;

    EmojiStickerTabClickListener(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        // Replacing the adapter's id array is what changes the stickers shown; the image swaps
        // below only update the tab highlight.
        editor.stickerAdapter.setImageIds(StickerData.emojiStickers);
        // Only the emoji button gets the "_up" image; the rest are set to their plain images,
        // clearing whichever tab was highlighted before.
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);
        // All twelve tab buttons are rewritten on every click, so a newly added tab would have to
        // be reset here and in each sibling tab listener too.
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);

    }
}
