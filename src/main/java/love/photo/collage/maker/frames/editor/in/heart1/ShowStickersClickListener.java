/*
 * Selects the emoji sticker category: the sticker adapter gets the emoji list and emojiButton
 * alone gets its "up" drawable, while the other eleven category buttons get their normal
 * drawables.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Resets the sticker adapter to StickerData.emojiStickers and redraws the category buttons.
 */
class ShowStickersClickListener implements View.OnClickListener {
    final CollageEditorActivity5 activity;

    ShowStickersClickListener(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The existing adapter is given new ids rather than replaced, unlike the text panel
        // listeners.
        this.activity.stickerAdapter.setImageIds(StickerData.emojiStickers);
        // This "up" drawable marks the chosen category; every other button here uses its plain
        // image.
        this.activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);
        this.activity.newSnapButton.setImageResource(R.drawable.button_out_snap);
        this.activity.snapButton.setImageResource(R.drawable.button_stickertext);
        this.activity.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.activity.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
