/*
 * Click handler that switches the text editor's option panel to the background-colour grid. It
 * highlights the background-colour button, hides the keyboard and shows only backColorGrid and
 * backColorLayout. It then fills that grid with a new FontAdapter built from the colour array,
 * with the editor as its callback.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FontTabClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 owner;

    FontTabClickListener2(CollageEditorActivity2 editor) {
        this.owner = editor;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);;
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only backColorButton gets the pressed colour; the other six buttons return to the normal
        // selector.
        owner.backColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Hides the soft keyboard opened for textPreview before the grid panel is shown.
        CollageEditorActivity2.hideKeyboard(owner, owner.textPreview);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.VISIBLE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.backColorLayout.setVisibility(View.VISIBLE);
        owner.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click and stored in stickerPicker before it is attached
        // to backColorGrid.
        owner.stickerPicker = new FontAdapter(owner, R.layout.c32, StickerData.colors, owner);
        owner.backColorGrid.setAdapter(owner.stickerPicker);
    }
}
