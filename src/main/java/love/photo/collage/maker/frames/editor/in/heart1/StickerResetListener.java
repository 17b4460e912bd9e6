/*
 * Shows the flower sticker set in the sticker grid and redraws all twelve category buttons. Only
 * the flower button gets its _up image; every other button gets its plain image, so any button
 * highlighted earlier is cleared.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerResetListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    StickerResetListener(CollageEditorActivity3 outer) { activity = outer; }

    @Override
    public void onClick(View v) {
        // The adapter's contents are replaced here. The button images below only change
        // appearance.
        activity.stickerAdapter.setImageIds(StickerData.flowerStickers);
        activity.snapNewButton.setImageResource(R.drawable.button_out_snap);
        activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        activity.snapButton.setImageResource(R.drawable.button_stickertext);
        activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        // This is the only _up image in this listener. The other eleven buttons must keep their
        // plain images, or two categories would look selected at once.
        activity.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
        activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
