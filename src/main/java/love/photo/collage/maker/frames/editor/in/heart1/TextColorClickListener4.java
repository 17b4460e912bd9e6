package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Opens the text color panel. colorsButton is shown pressed and colorGrid is the only grid shown.
 * Both color layouts are hidden.
 */
class TextColorClickListener4 implements View.OnClickListener {
    final CollageEditorActivity12 this$;

    TextColorClickListener4(CollageEditorActivity12 c) {
        this$ = c;
    }
    @Override
    public void onClick(View v) {
        // Every tool button is set on each click so that only one looks pressed.
        this$.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this$.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity12.hideKeyboard(this$, this$.textEditor);
        this$.fontGrid.setVisibility(View.GONE);
        this$.colorGrid.setVisibility(View.VISIBLE);
        this$.backColorGrid.setVisibility(View.GONE);
        this$.shadowColorGrid.setVisibility(View.GONE);
        this$.backColorLayout.setVisibility(View.GONE);
        this$.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click.
        this$.colorAdapter = new ColorAdapter(this$, R.layout.c32, StickerData.colors, this$);
        this$.colorGrid.setAdapter(this$.colorAdapter);
    }
}
