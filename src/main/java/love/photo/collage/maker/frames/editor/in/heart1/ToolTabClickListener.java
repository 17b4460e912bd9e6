/*
 * Click handler that switches the text editor's option panel to the font grid. It highlights the
 * font button, hides the keyboard and shows only fontGrid, hiding the colour grids and layouts. It
 * then fills the grid with a new FontAdapter2 built from the editor's fontPaths, with the editor
 * as callback.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ToolTabClickListener implements View.OnClickListener {
    final CollageEditorActivity2 owner;

    ToolTabClickListener(CollageEditorActivity2 editor) {
        this.owner = editor;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only fontButton gets the pressed colour; the other six buttons return to the normal
        // selector.
        owner.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);//change color
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Hides the soft keyboard opened for textPreview before the font grid is shown.
        CollageEditorActivity2.hideKeyboard(owner, owner.textPreview);
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.backColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click with the c29 row layout and stored in fontAdapter
        // before it is attached.
        owner.fontAdapter = new FontAdapter2(owner, R.layout.c29, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontAdapter);
    }
}
