/*
 * Opens the background-color choice: backColorGrid and backColorPanel become visible while
 * fontGrid, colorGrid, shadowColorGrid and shadowColorPanel are hidden.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Highlights bgColorButton, hides the keyboard and shows stylesGrid with a FontAdapter over
 * StickerData.colors.
 */
class ShowFontsClickListener implements View.OnClickListener {
    final CollageEditorActivity5 activity;

    ShowFontsClickListener(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Every other button is reset to the selector, so only bgColorButton shows the pressed
        // color.
        this.activity.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity5.hideKeyboard(this.activity, this.activity.textEditView);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.VISIBLE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        // The panel is shown together with the grid; the sibling listeners hide it.
        this.activity.backColorPanel.setVisibility(View.VISIBLE);
        this.activity.shadowColorPanel.setVisibility(View.GONE);
        // The adapter is rebuilt on each click and kept in activity.fontAdapter; it shares
        // StickerData.colors with the color and shadow grids.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.c32, StickerData.colors, this.activity);
        this.activity.backColorGrid.setAdapter(this.activity.fontAdapter);
    }
}
