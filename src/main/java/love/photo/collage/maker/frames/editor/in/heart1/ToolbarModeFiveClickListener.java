/*
 * Switches the sticker panel to the comic sticker set and redraws the category buttons so that
 * only the comic button shows its _up image, marking it as the chosen category.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ToolbarModeFiveClickListener implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    ToolbarModeFiveClickListener(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    @Override
    public void onClick(View clickedView) {
        editor.stickerAdapter.setImageIds(StickerData.comicStickers);
        // Every category button is reset on each click, so the previous highlight is cleared
        // without tracking which button had it.
        editor.newSnapButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
