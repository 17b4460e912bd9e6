/*
 * Switches the sticker grid to the comic stickers. The comic button then shows its _up drawable,
 * while the other eleven buttons go back to their normal drawables. All twelve buttons are set
 * explicitly, so whatever tab was chosen before, its highlight is cleared.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerTabThreeClickListener implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    StickerTabThreeClickListener(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }
    
    public void onClick(final View view) {
        this.editor.stickerAdapter.setImageIds(StickerData.comicStickers);
        // The two snap buttons receive the same drawables here as in the love and flower tab
        // listeners.
        this.editor.newSnapButton.setImageResource(R.drawable.button_out_snap);
        this.editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.editor.snapButton.setImageResource(R.drawable.button_stickertext);
        this.editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.editor.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
        this.editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
