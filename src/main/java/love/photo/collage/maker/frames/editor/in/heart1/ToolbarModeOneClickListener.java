/*
 * Shows the snap sticker set and marks newSnapButton as the selected category with its _up image,
 * while every other category button gets its normal image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ToolbarModeOneClickListener implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    ToolbarModeOneClickListener(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    @Override
    public void onClick(View clickedView) {
        editor.stickerAdapter.setImageIds(StickerData.snapStickers);
        // Each button is assigned an image on every click, so the earlier selection is cleared
        // regardless of which category it was.
        editor.newSnapButton.setImageResource(R.drawable.button_out_snap_up);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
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
