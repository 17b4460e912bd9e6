/*
 * Clicking the tab switches the sticker picker to the love set. It then repaints every tab button
 * so that only the love tab shows its highlighted image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Click listener for the love stickers tab, which loads new love stickers into the picker.
 */
class LoveStickerTabClickListener implements View.OnClickListener {

	final CollageEditorActivity4 editor;

    LoveStickerTabClickListener(CollageEditorActivity4 editor) {
		this.editor = editor;  
    }

    public void onClick(View v) {
        // Replacing the adapter's id array is what changes the stickers shown; the image swaps
        // below only update the tab highlight.
        editor.stickerAdapter.setImageIds(StickerData.loveStickers);
        // Every tab button is reset on each click, which clears the previous tab's highlight. A
        // newly added tab would need resetting here and in each sibling tab listener.
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        // Only the love button gets the "_up" image, marking love as the selected tab.
        editor.loveButton.setImageResource(R.drawable.button_stickers_love_up);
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
