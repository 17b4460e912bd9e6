package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Opens the background color panel. bgColorButton is shown pressed, and bgColorGrid and
 * bgColorLayout are the only panels shown.
 */
class BgColorClickListener8 implements View.OnClickListener {
    final StickerEditorActivity this$;

    BgColorClickListener8(StickerEditorActivity c) {
        this$ = c;
    }
    @Override

    public void onClick(View v) {
        // Every tool button is set on each click so that only one looks pressed. A new tool button
        // must be added here too.
        this$.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this$.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        StickerEditorActivity.hideKeyboard(this$, this$.textEditView);
        this$.fontGrid.setVisibility(View.GONE);
        this$.colorGrid.setVisibility(View.GONE);
        this$.bgColorGrid.setVisibility(View.VISIBLE);
        this$.shadowColorGrid.setVisibility(View.GONE);
        this$.bgColorLayout.setVisibility(View.VISIBLE);
        this$.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click.
        this$.fontAdapter = new FontAdapter(this$, R.layout.c32, StickerData.colors, this$);
        this$.bgColorGrid.setAdapter(this$.fontAdapter);
    }
}
