package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the FLOWER sticker category. Every tab icon is reset on each click, so only the flower tab
 * keeps its highlighted drawable.
 */
class ToolbarModeFourClickListener implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    ToolbarModeFourClickListener(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    @Override
    public void onClick(View clickedView) {
        // All twelve tabs are reassigned each time. This way a previously highlighted tab always
        // reverts, whichever one it was.
        editor.stickerPanel.showCategory(StickerData.flowerStickers);
        editor.tabSnap.setImageResource(R.drawable.button_out_snap);
        editor.tabEmoji.setImageResource(R.drawable.button_stickers_emoji);
        editor.tabText.setImageResource(R.drawable.button_stickertext);
        editor.tabLove.setImageResource(R.drawable.button_stickers_love);
        editor.tabEmoticons.setImageResource(R.drawable.button_stickers_emoticons);
        editor.tabFood.setImageResource(R.drawable.button_stickers_food);
        editor.tabFlower.setImageResource(R.drawable.button_stickers_flower_up);
        editor.tabHand.setImageResource(R.drawable.button_stickers_hand);
        editor.tabComic.setImageResource(R.drawable.button_stickers_comic);
        editor.tabVector.setImageResource(R.drawable.button_stickers_vector);
        editor.tabFlag.setImageResource(R.drawable.button_stickers_flag);
        editor.tabExtra.setImageResource(R.drawable.button_stickers_extra);
    }
}
