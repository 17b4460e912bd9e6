/*
 * Clicking the tab switches the sticker picker to the comic set. It then repaints every tab button
 * so that only the comic tab shows its highlighted image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Click listener for the comic stickers tab, which loads new comic stickers into the picker.
 */
class ComicStickerTabClickListener implements View.OnClickListener {


    final CollageEditorActivity4 editor;

    ComicStickerTabClickListener(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        // Swapping the adapter's id array is what changes the listed stickers; the button images
        // below only mark which tab is active.
        editor.stickerAdapter.setImageIds(StickerData.comicStickers);
        // Every tab button is reset on each click, which clears the highlight left by the
        // previously active tab. A new tab button would need resetting here and in each sibling
        // tab listener.
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        // Only this button gets the "_up" image, marking comic as the selected tab.
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
