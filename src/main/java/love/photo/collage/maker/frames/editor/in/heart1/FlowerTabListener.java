/*
 * Switches StickerEditorActivity's sticker grid to the flower set. It marks the flower tab as
 * selected by resetting the images of all twelve tab buttons on every tap.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FlowerTabListener implements View.OnClickListener {
    final StickerEditorActivity owner;

    FlowerTabListener(StickerEditorActivity c) {
        owner = c;
    }
    @Override
    public void onClick(View v) {
        // Hands StickerData.flowerStickers to the grid's adapter as its new id array.
        owner.stickerAdapter.setImageIds(StickerData.flowerStickers);
        owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        // Only this button gets its _up image, and each other tab gets its plain image. So the
        // previous tab's highlight is cleared, whichever tab it was.
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }

}
