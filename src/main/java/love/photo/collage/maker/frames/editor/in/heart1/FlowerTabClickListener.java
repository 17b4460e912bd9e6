package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Sticker tab for the flower stickers. The flower button shows its "_up" image and every other tab
 * button shows its normal image.
 */
class FlowerTabClickListener implements View.OnClickListener {
    final CollageEditorActivity12 this$;

    FlowerTabClickListener(CollageEditorActivity12 c) {
        this$ = c;
    }
    @Override
    public void onClick(View v) {
        // The grid content is swapped first. Each tab button is then set explicitly, so a new tab
        // needs a line in every tab listener.
        this$.stickerAdapter.setImageIds(StickerData.flowerStickers);
        this$.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this$.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this$.snapButton.setImageResource(R.drawable.button_stickertext);
        this$.loveButton.setImageResource(R.drawable.button_stickers_love);
        this$.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this$.foodButton.setImageResource(R.drawable.button_stickers_food);
        this$.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
        this$.handButton.setImageResource(R.drawable.button_stickers_hand);
        this$.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this$.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this$.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this$.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }

}
