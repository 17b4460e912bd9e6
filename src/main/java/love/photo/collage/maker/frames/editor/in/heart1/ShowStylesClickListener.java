/*
 * Opens shadow color choice: shadowColorButton gets the pressed color, the keyboard is hidden,
 * shadowColorGrid and shadowColorPanel are the only grid and panel visible, and a new
 * ColorPaletteAdapter over StickerData.colors is installed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ShowStylesClickListener implements View.OnClickListener {
    final CollageEditorActivity5 activity;

    ShowStylesClickListener(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only this button is highlighted; the rest return to the selector.
        this.activity.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity5.hideKeyboard(this.activity, this.activity.textEditView);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.VISIBLE);
        this.activity.backColorPanel.setVisibility(View.GONE);
        this.activity.shadowColorPanel.setVisibility(View.VISIBLE);
        this.activity.paletteAdapter = new ColorPaletteAdapter(this.activity, R.layout.c32, StickerData.colors, this.activity);
        // The adapter is rebuilt on each click and kept in activity.paletteAdapter.
        this.activity.shadowColorGrid.setAdapter(this.activity.paletteAdapter);
    }
}
