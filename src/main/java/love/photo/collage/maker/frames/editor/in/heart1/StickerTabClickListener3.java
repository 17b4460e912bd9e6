/*
 * Switches the sticker grid to the love stickers. The love button then shows its _up drawable,
 * while each of the other eleven tab buttons shows its normal drawable. Each sticker tab listener
 * sets all twelve buttons, so a new tab button needs a line in every listener.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerTabClickListener3 implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    StickerTabClickListener3(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }
    
    public void onClick(final View view) {
        this.editor.stickerAdapter.setImageIds(StickerData.loveStickers);
        // newSnapButton and snapButton use drawables outside the _up naming and get the same image
        // whichever sticker tab is chosen.
        this.editor.newSnapButton.setImageResource(R.drawable.button_out_snap);
        this.editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.editor.snapButton.setImageResource(R.drawable.button_stickertext);
        this.editor.loveButton.setImageResource(R.drawable.button_stickers_love_up);
        this.editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
