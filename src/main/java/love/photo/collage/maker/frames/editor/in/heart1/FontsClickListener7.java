package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Opens the font panel. fontsButton is shown pressed and fontGrid is the only grid shown. Both
 * color layouts are hidden.
 */
class FontsClickListener7 implements View.OnClickListener {
    final StickerEditorActivity this$;

    FontsClickListener7(StickerEditorActivity c) {
        this$ = c;
    }
    @Override
    public void onClick(View v) {
        // Every tool button is set on each click so that only one looks pressed.
        this$.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this$.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        StickerEditorActivity.hideKeyboard(this$, this$.textEditView);
        this$.fontGrid.setVisibility(View.VISIBLE);
        this$.colorGrid.setVisibility(View.GONE);
        this$.bgColorGrid.setVisibility(View.GONE);
        this$.shadowColorGrid.setVisibility(View.GONE);
        this$.bgColorLayout.setVisibility(View.GONE);
        this$.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click from fontPaths.
        this$.editorHelper = new FontAdapter2(this$, R.layout.c29, this$.fontPaths, this$);
        this$.fontGrid.setAdapter(this$.editorHelper);
    }
}
