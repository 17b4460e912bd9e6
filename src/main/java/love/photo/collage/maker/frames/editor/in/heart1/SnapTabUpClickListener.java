/*
 * Click handler for the snap sticker tab: loads snapStickers into the sticker grid and repaints
 * all twelve tab buttons so only snapNewButton shows its raised image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class SnapTabUpClickListener implements View.OnClickListener {
    final PhotoEditorActivity owner;

    SnapTabUpClickListener(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onClick(final View view) {
        // The adapter swap changes the grid contents; the button images below only mark the active
        // tab.
        owner.stickerAdapter.setImageIds(StickerData.snapStickers);
        owner.snapNewButton.setImageResource(R.drawable.button_out_snap_up);
        // Every other button is set back to its plain drawable, so a new tab button must be reset
        // here and in each sibling listener.
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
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
