package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Opens the font panel. fontButton is shown pressed and fontGrid is the only grid shown. Both
 * color layouts are hidden.
 */
class FontClickListener5 implements View.OnClickListener {
    final CollageEditorActivity12 this$;

    FontClickListener5(CollageEditorActivity12 c) {
        this$ = c;
    }
    @Override
    public void onClick(View v) {
        // Every tool button is set on each click so that only one looks pressed.
        this$.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this$.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity12.hideKeyboard(this$, this$.textEditor);
        this$.fontGrid.setVisibility(View.VISIBLE);
        this$.colorGrid.setVisibility(View.GONE);
        this$.backColorGrid.setVisibility(View.GONE);
        this$.shadowColorGrid.setVisibility(View.GONE);
        this$.backColorLayout.setVisibility(View.GONE);
        this$.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click from fontPaths.
        this$.fontAdapter2 = new FontAdapter2(this$, R.layout.c29, this$.fontPaths, this$);
        this$.fontGrid.setAdapter(this$.fontAdapter2);
    }
}
