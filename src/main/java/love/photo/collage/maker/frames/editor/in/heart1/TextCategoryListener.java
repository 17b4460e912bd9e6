/*
 * Switches the sticker picker to the text category. The shared sticker adapter gets
 * StickerData.textStickers, and every category button gets its plain icon except snapButton, which
 * gets button_stickers_text_up to mark it selected.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

// Text sticker category button
class TextCategoryListener implements View.OnClickListener {
    final CollageActivity activity;
    TextCategoryListener(CollageActivity ac) {
        activity = ac;
    }
    @Override
    public void onClick(View v) {
        // The existing stickerAdapter is kept; setImageIds only swaps the list of drawable ids it
        // shows.
        activity.stickerAdapter.setImageIds(StickerData.textStickers);
        activity.newStickerButton.setImageResource(R.drawable.button_out_snap);
        activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        // snapButton's selected icon is button_stickers_text_up, while its plain icon, set in the
        // other category listeners, is button_stickertext, so the two names do not share a stem.
        activity.snapButton.setImageResource(R.drawable.button_stickers_text_up);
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
