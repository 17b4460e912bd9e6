/*
 * Click handler that switches the text editor's option panel to the text-colour grid. It
 * highlights the colour button, hides the keyboard and shows only colorGrid, hiding both extra
 * colour layouts. It then fills the grid with a new ColorAdapter whose callback is the editor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class PatternTabClickListener implements View.OnClickListener {
    final CollageEditorActivity2 owner;

    PatternTabClickListener(CollageEditorActivity2 editor) {
        this.owner = editor;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only colorButton gets the pressed colour; the other six buttons return to the normal
        // selector.
        owner.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);//change color
        owner.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Hides the soft keyboard opened for textPreview before the grid panel is shown.
        CollageEditorActivity2.hideKeyboard(owner, owner.textPreview);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.backColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click and stored in colorPicker before it is attached.
        owner.colorPicker = new ColorAdapter(owner, R.layout.c32, StickerData.colors, owner);
        owner.colorGrid.setAdapter(owner.colorPicker);
    }
}
