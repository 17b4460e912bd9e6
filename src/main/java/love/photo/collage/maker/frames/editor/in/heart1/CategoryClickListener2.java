/*
 * Makes comic stickers the active category. It loads StickerData.comicStickers into the sticker
 * grid, then sets every category button's image so that only the comic button shows its "_up"
 * variant. Flower goes back to its plain drawable, so a highlight left by the flower listener is
 * cleared.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class CategoryClickListener2 implements View.OnClickListener {

    final CollageEditorActivity editor;

    CategoryClickListener2(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The grid content changes before any button images are updated.
        editor.stickerAdapter.setImageIds(StickerData.comicStickers);
        editor.newSnapButton.setImageResource(R.drawable.button_out_snap);            
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);            
        editor.snapButton.setImageResource(R.drawable.button_stickertext);            
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);            
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);            
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);            
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);            
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        // This is the only "_up" drawable set here. The other buttons keep the plain images that
        // the other category listener also uses.
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
