/*
 * Opens text color choice with the same layout switching as the sibling panel listeners, leaving
 * colorGrid the only visible grid and both color panels hidden.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Highlights colorsButton, hides the keyboard and shows colorGrid with a ColorAdapter over
 * StickerData.colors.
 */
class ShowSpacingClickListener implements View.OnClickListener {
    final CollageEditorActivity5 activity;

    ShowSpacingClickListener(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The keyboard is hidden first, as the other grid-switching listeners do.
        CollageEditorActivity5.hideKeyboard(this.activity, this.activity.textEditView);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorPanel.setVisibility(View.GONE);
        this.activity.shadowColorPanel.setVisibility(View.GONE);
        // A fresh ColorAdapter is built on every click and kept in activity.colorAdapter,
        // replacing the previous one.
        this.activity.colorAdapter = new ColorAdapter(this.activity, R.layout.c32, StickerData.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.colorAdapter);
    }
}
