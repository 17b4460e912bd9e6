/*
 * Comic sticker tab of a CollageEditorActivity7. It loads StickerData.comicStickers into the
 * activity's stickerAdapter and sets all twelve tab buttons. Only comicButton gets the "_up"
 * image, so the previously highlighted tab is cleared whichever it was.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ComicClickListener2 implements View.OnClickListener {

    final CollageEditorActivity7 editor;

    ComicClickListener2(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Switches the sticker list to this tab's set; only its own button gets the _up drawable.
        editor.stickerAdapter.setImageIds(StickerData.comicStickers);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        // The only button given its "_up" drawable; the other eleven lines reset their buttons to
        // the idle images.
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
