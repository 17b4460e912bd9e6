/*
 * Click handler that switches the text dialog to the shadow-color panel. It marks the shadow
 * button as pressed, resets the other toolbar buttons, hides the keyboard, and shows the shadow
 * grid with its layout while hiding the other panels.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StyleTabClickListener implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    StyleTabClickListener(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity8.hideKeyboard(this.editor, this.editor.textPreview);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        // The grid and shadowColorLayout are shown together, and the background panel's layout is
        // hidden, so only one settings layout is visible.
        this.editor.shadowColorGrid.setVisibility(View.VISIBLE);
        this.editor.backColorLayout.setVisibility(View.GONE);
        this.editor.shadowColorLayout.setVisibility(View.VISIBLE);
        // A new ColorPaletteAdapter over StickerData.colors is built on each click.
        this.editor.colorPaletteAdapter = new ColorPaletteAdapter(this.editor, R.layout.c32, StickerData.colors, this.editor);
        this.editor.shadowColorGrid.setAdapter(this.editor.colorPaletteAdapter);
    }
}
