package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Opens the text color panel. colorsButton is shown pressed and colorGrid is the only grid shown.
 * Both color layouts are hidden.
 */
class TextColorClickListener5 implements View.OnClickListener {
    final StickerEditorActivity this$;

    TextColorClickListener5(StickerEditorActivity c) {
        this$ = c;
    }
    @Override
    public void onClick(View v) {
        // Every tool button is set on each click so that only one looks pressed.
        this$.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this$.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        StickerEditorActivity.hideKeyboard(this$, this$.textEditView);
        this$.fontGrid.setVisibility(View.GONE);
        this$.colorGrid.setVisibility(View.VISIBLE);
        this$.bgColorGrid.setVisibility(View.GONE);
        this$.shadowColorGrid.setVisibility(View.GONE);
        this$.bgColorLayout.setVisibility(View.GONE);
        this$.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click.
        this$.textPanel = new ColorAdapter(this$, R.layout.c32, StickerData.colors, this$);
        this$.colorGrid.setAdapter(this$.textPanel);
    }
}
