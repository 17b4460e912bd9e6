package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class TextStickerTabClickListener implements View.OnClickListener {
    final CollageEditorActivity2 owner;

    TextStickerTabClickListener(CollageEditorActivity2 editor) {
        this.owner = editor;
    }

    @Override
    public void onClick(View v) {

        // Loads the text stickers. snapIcon gets button_stickers_text_up here, while the other
        // tabs reset it to button_stickertext. All other icons show their plain drawable.
        owner.stickerAdapter.setImageIds(StickerData.textStickers);

        owner.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);//change STICKER TABS
        owner.snapIcon.setImageResource(R.drawable.button_stickers_text_up);//change STICKER TABS
        owner.loveIcon.setImageResource(R.drawable.button_stickers_love);//change STICKER TABS
        owner.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);//change STICKER TABS
        owner.foodIcon.setImageResource(R.drawable.button_stickers_food);//change STICKER TABS
        owner.flowerIcon.setImageResource(R.drawable.button_stickers_flower);//change STICKER TABS
        owner.handIcon.setImageResource(R.drawable.button_stickers_hand);//change STICKER TABS
        owner.comicIcon.setImageResource(R.drawable.button_stickers_comic);//change STICKER TABS
        owner.vectorIcon.setImageResource(R.drawable.button_stickers_vector);//change STICKER TABS
        owner.flagIcon.setImageResource(R.drawable.button_stickers_flag);//change STICKER TABS
        owner.extraIcon.setImageResource(R.drawable.button_stickers_extra);//change STICKER TABS


    }
}
