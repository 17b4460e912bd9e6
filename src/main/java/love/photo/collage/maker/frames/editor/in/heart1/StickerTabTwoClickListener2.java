/*
 * Switches the sticker grid to the flower stickers. The flower button then shows its _up drawable,
 * and the other eleven buttons are reset to their normal drawables. Resetting every button clears
 * the highlight left by any earlier tab.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StickerTabTwoClickListener2 implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    StickerTabTwoClickListener2(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }
    
    public void onClick(final View view) {
        this.editor.stickerAdapter.setImageIds(StickerData.flowerStickers);
        // The snap buttons are not part of the _up highlight and get the same images on every
        // sticker tab.
        this.editor.newSnapButton.setImageResource(R.drawable.button_out_snap);
        this.editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.editor.snapButton.setImageResource(R.drawable.button_stickertext);
        this.editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.editor.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
        this.editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
