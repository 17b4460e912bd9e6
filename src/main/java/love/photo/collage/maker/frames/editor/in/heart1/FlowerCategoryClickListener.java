/*
 * Click handler for the flower tab in CollageMakerActivity2's sticker dialog. It loads
 * StickerData.flowerStickers into the shared stickerAdapter, gives all twelve tab buttons their
 * plain images, and then gives flowerButton its _up image. No state is held here, and each click
 * rewrites the same views.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Flower sticker tab of the sticker dialog: shows its set and marks only its own tab.
 */
class FlowerCategoryClickListener implements View.OnClickListener {
    final CollageMakerActivity2 owner;

    FlowerCategoryClickListener(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    @Override
    public void onClick(View v) {
        this.owner.stickerAdapter.setImageIds(StickerData.flowerStickers);
        this.owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.snapNewButton.setImageResource(R.drawable.button_out_snap);
        this.owner.snapButton.setImageResource(R.drawable.button_stickertext);
        this.owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        // flowerButton is reset here along with the rest, and the later call at the end overrides
        // it, so only the last image set for this button shows.
        this.owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
        // This line must stay after the reset above; if it moved earlier, flower would end up with
        // its plain image and no tab would look selected.
        this.owner.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
    }
}
