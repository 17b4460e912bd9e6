/*
 * Switches the sticker picker to the love category. The shared sticker adapter gets
 * StickerData.loveStickers, and every category button gets its plain icon except loveButton, which
 * gets its _up icon to mark it selected.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

// Love sticker category button
class LoveCategoryListener implements View.OnClickListener {
    final CollageActivity activity;
    LoveCategoryListener(CollageActivity ac) {
        activity = ac;
    }
    @Override
    public void onClick(View v) {
        // The same stickerAdapter instance is kept; only its id list is changed through
        // setImageIds.
        activity.stickerAdapter.setImageIds(StickerData.loveStickers);
        // All twelve category buttons are set on every tap, so an _up icon left by another
        // category is cleared; a new category button needs a line in each category listener.
        activity.newStickerButton.setImageResource(R.drawable.button_out_snap);
        activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        activity.snapButton.setImageResource(R.drawable.button_stickertext);
        activity.loveButton.setImageResource(R.drawable.button_stickers_love_up);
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
