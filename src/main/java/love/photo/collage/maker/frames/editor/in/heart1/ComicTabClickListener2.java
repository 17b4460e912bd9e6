package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Sticker tab for the comic stickers. Only the comic button gets its "_up" image, and the rest are
 * reset.
 */
class ComicTabClickListener2 implements View.OnClickListener {
    final CollageEditorActivity12 this$;

    ComicTabClickListener2(CollageEditorActivity12 c) {
        this$ = c;
    }
    @Override
    public void onClick(View v) {

        // Every tab button is set on each click, so adding a tab means updating all tab listeners.
        this$.stickerAdapter.setImageIds(StickerData.comicStickers);
        this$.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this$.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this$.snapButton.setImageResource(R.drawable.button_stickertext);
        this$.loveButton.setImageResource(R.drawable.button_stickers_love);
        this$.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this$.foodButton.setImageResource(R.drawable.button_stickers_food);
        this$.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this$.handButton.setImageResource(R.drawable.button_stickers_hand);
        this$.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
        this$.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this$.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this$.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }

}
