/*
 * Switches the text toolbar to the shadow color panel: it marks the shadow color button pressed,
 * resets the others, hides the soft keyboard, shows only the shadow color grid and layout, and
 * fills that grid with a new palette adapter over StickerData.colors.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ShowFontPanelListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    ShowFontPanelListener(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onClick(View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The pressed color resource marks this tab; each of the other six buttons is reset to the
        // selector drawable.
        this.editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity10.hideKeyboard(this.editor, this.editor.textEdit);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        // Of the six panels toggled here, only the shadow color grid and its layout end up
        // visible.
        this.editor.shadowColorGrid.setVisibility(View.VISIBLE);
        this.editor.backColorLayout.setVisibility(View.GONE);
        this.editor.shadowColorLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and stored in styleHelper, replacing the previous
        // one; the editor is passed both as context and as the last argument.
        this.editor.styleHelper = new ColorPaletteAdapter(this.editor, R.layout.c32, StickerData.colors, this.editor);
        this.editor.shadowColorGrid.setAdapter(this.editor.styleHelper);
    }
}
