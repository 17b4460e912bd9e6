/*
 * Click handler that switches the text dialog to the background-color panel. It marks the
 * background-color button as pressed, resets the others, hides the keyboard, shows the background
 * grid with its layout and hides the other panels.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FontTabClickListener implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    FontTabClickListener(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity8.hideKeyboard(this.editor, this.editor.textPreview);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        // The grid and its surrounding layout are both shown, unlike the font and text-color tabs,
        // which leave backColorLayout hidden.
        this.editor.backColorGrid.setVisibility(View.VISIBLE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.backColorLayout.setVisibility(View.VISIBLE);
        this.editor.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter over StickerData.colors is built on each click and stored in
        // backColorAdapter.
        this.editor.backColorAdapter = new FontAdapter(this.editor, R.layout.c32, StickerData.colors, this.editor);
        this.editor.backColorGrid.setAdapter(this.editor.backColorAdapter);
    }
}
