/*
 * Puts the text stickers into the sticker adapter and highlights snapButton with the
 * button_stickers_text_up image; all other category buttons get their normal images.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ToolbarModeTwoClickListener implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    ToolbarModeTwoClickListener(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    @Override
    public void onClick(View clickedView) {
        editor.stickerAdapter.setImageIds(StickerData.textStickers);
        editor.newSnapButton.setImageResource(R.drawable.button_out_snap);
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        // Unlike the other toolbar listeners, which give snapButton button_stickertext, this one
        // gives it a differently named highlighted image.
        editor.snapButton.setImageResource(R.drawable.button_stickers_text_up);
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
