/*
 * A click shows the emoji stickers in the adapter of the owning CollageEditorActivity12. It marks
 * the emoji button with its "up" image and resets the other eleven tab buttons, snap-new included,
 * to their normal images. After the click, emoji is the only tab that looks selected.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmojiTabClickListener implements View.OnClickListener{
    final CollageEditorActivity12 owner;

    EmojiTabClickListener(CollageEditorActivity12 c) {
        owner = c;
    }
    @Override
    public void onClick(View v) {
        // The adapter's ids are replaced before any button image changes.
        owner.stickerAdapter.setImageIds(StickerData.emojiStickers);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);
        owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        // A new sticker tab needs a matching reset here, or it would still look selected beside
        // emoji.
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
