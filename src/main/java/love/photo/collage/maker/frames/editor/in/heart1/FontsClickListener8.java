/*
 * Runs on a toolbar tap in PhotoEditorActivity2 and changes only views and the fontAdapter field.
 * It restyles the seven toolbar buttons, hides the keyboard tied to textEditView, shows only
 * fontGrid and installs a new adapter.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Opens the font panel. fontsButton is shown pressed and the font grid is the only grid shown.
 */
class FontsClickListener8 implements View.OnClickListener {
    final PhotoEditorActivity2 owner;

    FontsClickListener8(PhotoEditorActivity2 c) {
        this.owner = c;
    }

    @Override
    public void onClick(View v) {
        // Each button but fontsButton gets the selector background again, so the one pressed
        // before loses its pressed look.
        this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        PhotoEditorActivity2.hideKeyboard(this.owner, this.owner.textEditView);
        this.owner.fontGrid.setVisibility(View.VISIBLE);
        // Here the text colour grid is textColorGrid, not colorGrid as in the sibling editors.
        this.owner.textColorGrid.setVisibility(View.GONE);
        this.owner.bgColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.bgColorLayout.setVisibility(View.GONE);
        this.owner.shadowColorLayout.setVisibility(View.GONE);
        // A new FontAdapter2 over fontPaths replaces the previous one in fontAdapter on each tap;
        // the owner is passed as its last argument.
        this.owner.fontAdapter = new FontAdapter2(this.owner, R.layout.c29, this.owner.fontPaths, this.owner);
        this.owner.fontGrid.setAdapter(this.owner.fontAdapter);
    }
}
