/*
 * Handles a tap on CollageEditorActivity6's text colour tool through that activity's fields. Six
 * of the seven toolbar buttons get the selector drawable and colorButton a fixed pressed colour,
 * textView is passed to the activity's static hideKeyboard, and every panel except colorGrid is
 * hidden before the grid gets a new adapter.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Highlights colorButton, hides the keyboard and shows colorGrid with a ColorAdapter over
 * StickerData.colors.
 */
class TextColorClickListener2 implements View.OnClickListener {
    /**
     * The activity whose buttons, grids, layouts and colorAdapter field every click writes.
     */
    final CollageEditorActivity6 editor;

    TextColorClickListener2(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }

    /**
     * Runs the same steps on every tap, so repeated taps only rebuild the adapter and restate the
     * same visibilities.
     */
    public void onClick(final View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // A colour resource has no pressed or normal states, so colorButton stays at the pressed
        // colour until something resets it.
        this.editor.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity6.hideKeyboard(this.editor, this.editor.textView);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.VISIBLE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.backColorLayout.setVisibility(View.GONE);
        this.editor.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click.
        this.editor.colorAdapter = new ColorAdapter(this.editor, R.layout.c32, StickerData.colors, this.editor);
        // colorGrid takes the adapter just stored in colorAdapter, so after a click the field and
        // the grid refer to the same instance.
        this.editor.colorGrid.setAdapter(this.editor.colorAdapter);
    }
}
