/*
 * Loads the flower stickers into the sticker adapter and sets the category buttons so that the
 * flower button alone shows its _up image as the selected category.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ToolbarModeFourClickListener implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    ToolbarModeFourClickListener(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    @Override
    public void onClick(View clickedView) {
        editor.stickerAdapter.setImageIds(StickerData.flowerStickers);
        // All twelve buttons are rewritten on every click, so whichever category was highlighted
        // before loses its highlight without needing to be known.
        editor.newSnapButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapButton.setImageResource(R.drawable.button_stickertext);
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
