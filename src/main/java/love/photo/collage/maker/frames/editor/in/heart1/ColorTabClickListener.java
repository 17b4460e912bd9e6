/*
 * Click handler that switches the text editor's option panel to the shadow-colour grid. It
 * highlights the shadow-colour button, hides the keyboard and shows only the shadow grid and its
 * layout. It then fills the grid with a new colour adapter whose callback is the editor itself.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ColorTabClickListener implements View.OnClickListener {
    final CollageEditorActivity2 owner;

    ColorTabClickListener(CollageEditorActivity2 textEditor) {
        this.owner = textEditor;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only shadowColorButton gets the pressed colour; the other six buttons return to the
        // normal selector.
        owner.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Hides the soft keyboard opened for textPreview so the grid panel takes its place.
        CollageEditorActivity2.hideKeyboard(owner, owner.textPreview);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.VISIBLE);
        owner.backColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and stored in frameColorPicker before it is
        // attached.
        owner.frameColorPicker = new ColorPaletteAdapter(owner, R.layout.c32, StickerData.colors, owner);
        owner.shadowColorGrid.setAdapter(owner.frameColorPicker);
    }
}
