/*
 * Switches the text toolbar to the text color panel: it marks the colors button pressed, resets
 * the others, hides the soft keyboard, leaves only the color grid visible, and fills it with a new
 * color adapter.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ShowStylePanelListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    ShowStylePanelListener(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onClick(View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The colors button alone gets the pressed color resource; the other six return to the
        // selector drawable.
        this.editor.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity10.hideKeyboard(this.editor, this.editor.textEdit);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.VISIBLE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.backColorLayout.setVisibility(View.GONE);
        this.editor.shadowColorLayout.setVisibility(View.GONE);
        // A fresh ColorAdapter over StickerData.colors with layout c32 is stored in stickerHelper
        // each time, replacing any earlier one.
        this.editor.stickerHelper = new ColorAdapter(this.editor, R.layout.c32, StickerData.colors, this.editor);
        this.editor.colorGrid.setAdapter(this.editor.stickerHelper);
    }
}
