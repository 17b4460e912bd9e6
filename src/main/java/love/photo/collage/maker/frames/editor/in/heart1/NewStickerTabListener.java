/*
 * Switches the sticker grid to StickerData.snapStickers and resets the image of every category
 * button: newStickerButton gets button_out_snap_up and each other button its own drawable.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

// Snap sticker category button
class NewStickerTabListener implements View.OnClickListener {
    final CollageActivity activity;
    NewStickerTabListener(CollageActivity ac) {
        activity = ac;
    }
    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setImageIds(StickerData.snapStickers);
        // Every category button is reassigned here, so whichever tab carried the selected image
        // before loses it, whichever one that was.
        activity.newStickerButton.setImageResource(R.drawable.button_out_snap_up);
        activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        activity.snapButton.setImageResource(R.drawable.button_stickertext);
        activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
