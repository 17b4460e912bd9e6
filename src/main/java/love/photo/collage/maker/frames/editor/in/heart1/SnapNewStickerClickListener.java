/*
 * Switches CollageEditorActivity4's sticker picker to StickerData.snapStickers and redraws the tab
 * row so that snapNewButton alone shows its selected image. Each click simply overwrites the
 * adapter contents and all twelve tab images.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Click listener for the out snap stickers tab, which loads new out snap stickers into the picker.
 */
class SnapNewStickerClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; a null editor only fails when the tab is clicked.
     */
    final CollageEditorActivity4 editor;

    SnapNewStickerClickListener(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        editor.stickerAdapter.setImageIds(StickerData.snapStickers);
        editor.snapNewButton.setImageResource(R.drawable.button_out_snap_up);
        // Each remaining tab is reset unconditionally, so the handler works whatever tab was
        // active before.
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        // snapButton gets button_stickertext, its unselected image; its selected one is
        // button_stickers_text_up.
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
