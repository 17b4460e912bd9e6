/*
 * Clicking the tab switches the sticker picker to the flower set. It then repaints every tab
 * button so that only the flower tab shows its highlighted image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Click listener for the flower stickers tab, which loads new flower stickers into the picker.
 */
class FlowerStickerTabClickListener implements View.OnClickListener {

	final CollageEditorActivity4 editor;

    FlowerStickerTabClickListener(CollageEditorActivity4 editor) {
		this.editor = editor;  
    }

    public void onClick(View v) {
        // Replacing the adapter's id array is what changes the stickers shown; the image swaps
        // below only update the tab highlight.
        editor.stickerAdapter.setImageIds(StickerData.flowerStickers);
        // Every tab button is reset on each click, which clears the previous tab's highlight. A
        // newly added tab would need resetting here and in each sibling tab listener.
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        // Only the flower button gets the "_up" image, marking flower as the selected tab.
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
