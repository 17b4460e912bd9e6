/*
 * Runs on a toolbar tap in CollageEditorActivity12 and changes only views and the fontAdapter2
 * field. It restyles all seven toolbar buttons, hides the keyboard from textEditor, then swaps in
 * a new font adapter.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Opens the font panel. fontButton is shown pressed and fontGrid is the only grid shown. Both
 * color layouts are hidden.
 */
class FontClickListener5 implements View.OnClickListener {
    final CollageEditorActivity12 owner;

    FontClickListener5(CollageEditorActivity12 c) {
        owner = c;
    }
    @Override
    public void onClick(View v) {
        // Each button but fontButton gets the selector background back, so the one pressed before
        // loses its pressed look.
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity12.hideKeyboard(owner, owner.textEditor);
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.backColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.GONE);
        // A fresh FontAdapter2 is built from fontPaths on every tap and replaces the one held
        // before; the owner itself is passed as the last argument.
        owner.fontAdapter2 = new FontAdapter2(owner, R.layout.c29, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontAdapter2);
    }
}
