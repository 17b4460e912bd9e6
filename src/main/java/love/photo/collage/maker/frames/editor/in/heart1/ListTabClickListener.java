/*
 * Click handler that switches the text dialog to the text-color panel. It marks the colors button
 * as pressed, resets the other toolbar buttons, hides the keyboard and shows only the color grid,
 * with both extra layouts hidden.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ListTabClickListener implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    ListTabClickListener(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the colors button gets the pressed color.
        this.editor.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity8.hideKeyboard(this.editor, this.editor.textPreview);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.VISIBLE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.backColorLayout.setVisibility(View.GONE);
        this.editor.shadowColorLayout.setVisibility(View.GONE);
        // The adapter is kept in the editor's shadowColorAdapter field but serves colorGrid; it is
        // rebuilt over StickerData.colors on every click.
        this.editor.shadowColorAdapter = new ColorAdapter(this.editor, R.layout.c32, StickerData.colors, this.editor);
        this.editor.colorGrid.setAdapter(this.editor.shadowColorAdapter);
    }
}
