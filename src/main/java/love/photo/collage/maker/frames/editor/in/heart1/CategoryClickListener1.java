/*
 * Makes flower stickers the active category. It loads StickerData.flowerStickers into the sticker
 * grid, then sets every category button's image so that only the flower button shows its "_up"
 * variant. The newSnapButton gets button_out_snap and the snapButton gets button_stickertext.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class CategoryClickListener1 implements View.OnClickListener {

    final CollageEditorActivity editor;

    CategoryClickListener1(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The adapter's image list is replaced first, so the grid switches content before the
        // button highlights are refreshed.
        editor.stickerAdapter.setImageIds(StickerData.flowerStickers);
        editor.newSnapButton.setImageResource(R.drawable.button_out_snap);            
        editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);            
        editor.snapButton.setImageResource(R.drawable.button_stickertext);            
        editor.loveButton.setImageResource(R.drawable.button_stickers_love);            
        editor.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);            
        editor.foodButton.setImageResource(R.drawable.button_stickers_food);            
        // This is the only "_up" drawable set here, which marks flower as active. Every other
        // category button is reset to its plain image, which clears any highlight left by another
        // category listener.
        editor.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);            
        editor.handButton.setImageResource(R.drawable.button_stickers_hand);
        editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
        editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
