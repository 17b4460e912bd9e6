package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the TEXT sticker category. Every tab icon is reset on each click, so only the text tab
 * keeps its highlighted drawable.
 */
class ToolbarModeTwoClickListener implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    ToolbarModeTwoClickListener(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    @Override
    public void onClick(View clickedView) {
        // The snap tab gets button_out_snap, not the highlighted snap_up drawable used when snap
        // is active.
        editor.stickerPanel.showCategory(StickerData.textStickers);
        editor.tabSnap.setImageResource(R.drawable.button_out_snap);
        editor.tabEmoji.setImageResource(R.drawable.button_stickers_emoji);
        editor.tabText.setImageResource(R.drawable.button_stickers_text_up);
        editor.tabLove.setImageResource(R.drawable.button_stickers_love);
        editor.tabEmoticons.setImageResource(R.drawable.button_stickers_emoticons);
        editor.tabFood.setImageResource(R.drawable.button_stickers_food);
        editor.tabFlower.setImageResource(R.drawable.button_stickers_flower);
        editor.tabHand.setImageResource(R.drawable.button_stickers_hand);
        editor.tabComic.setImageResource(R.drawable.button_stickers_comic);
        editor.tabVector.setImageResource(R.drawable.button_stickers_vector);
        editor.tabFlag.setImageResource(R.drawable.button_stickers_flag);
        editor.tabExtra.setImageResource(R.drawable.button_stickers_extra);
    }
}
