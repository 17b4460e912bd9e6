/*
 * Switches the sticker picker to the emoji category. The shared sticker adapter gets
 * StickerData.emojiStickers, and every category button gets its plain icon except emojiButton,
 * which gets its _up icon to mark it selected.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

// Emoji sticker category button
class StickerCategoryListener implements View.OnClickListener {
    final CollageActivity activity;
    StickerCategoryListener(CollageActivity ac) {
        activity = ac;
    }
    @Override
    public void onClick(View v) {
        // Only the id list of the existing stickerAdapter changes; no new adapter is made.
        activity.stickerAdapter.setImageIds(StickerData.emojiStickers);
        // All twelve category buttons are reset on every tap, so whichever category was
        // highlighted before loses its _up icon; a new category button needs a line in each
        // category listener.
        activity.newStickerButton.setImageResource(R.drawable.button_out_snap);
        activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);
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
