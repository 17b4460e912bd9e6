package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the SNAP sticker category. Every tab icon is reset on each click, so only the snap tab
 * keeps its highlighted drawable, whichever tab was highlighted before.
 */
class ToolbarModeOneClickListener implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    ToolbarModeOneClickListener(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    @Override
    public void onClick(View clickedView) {
        // Switch the category first, then redraw all twelve tab icons. The text tab uses the
        // button_stickertext drawable here.
        editor.stickerPanel.showCategory(StickerData.snapStickers);
        editor.tabSnap.setImageResource(R.drawable.button_out_snap_up);
        editor.tabEmoji.setImageResource(R.drawable.button_stickers_emoji);
        editor.tabText.setImageResource(R.drawable.button_stickertext);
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
