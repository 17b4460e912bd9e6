/*
 * Comic tab of StickerEditorActivity's sticker picker. A click gives the existing sticker adapter
 * the comic sticker ids and redraws all tab icons, so that only the comic tab uses its _up image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ComicTabListener implements View.OnClickListener {
    final StickerEditorActivity owner;

    ComicTabListener(StickerEditorActivity c) {
        owner = c;
    }
    @Override
    public void onClick(View v) {

        // The current adapter is reused and only its image ids change; no new adapter is created.
        owner.stickerAdapter.setImageIds(StickerData.comicStickers);
        // Every other tab is set back to its plain icon, whichever one was active before, so no
        // record of the previous tab is needed.
        owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }

}
