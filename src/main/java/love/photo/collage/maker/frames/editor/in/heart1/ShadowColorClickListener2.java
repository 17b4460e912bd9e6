/*
 * Moves the text tool panel of a CollageEditorActivity7 onto its shadow colour tab. The listener
 * owns nothing but the editor reference. In this editor the shadow grid is gridShadowColor, the
 * layouts toggled are linBackColor and shadowBackColor, and the keyboard helper is
 * hideSoftKeyboard.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the text shadow colour grid and its strength bar, highlighting shadowColorButton.
 */
class ShadowColorClickListener2 implements View.OnClickListener {
    final CollageEditorActivity7 editor;

    ShadowColorClickListener2(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    /**
     * Every click builds a new adapter for the grid; the keyboard is hidden first.
     */
    @Override
    public void onClick(View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the shadow button gets the pressed colour resource. The six others return to the
        // selector, so exactly one tab looks active.
        this.editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity7.hideSoftKeyboard(this.editor, this.editor.textEditView);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.bgColorGrid.setVisibility(View.GONE);
        this.editor.gridShadowColor.setVisibility(View.VISIBLE);
        this.editor.linBackColor.setVisibility(View.GONE);
        this.editor.shadowBackColor.setVisibility(View.VISIBLE);
        // The adapter is stored on the editor before it is attached, so shadowAdapter and the
        // grid's adapter are the same object right after the click.
        this.editor.shadowAdapter = new ColorPaletteAdapter(this.editor, R.layout.c32, StickerData.colors, this.editor);
        this.editor.gridShadowColor.setAdapter(this.editor.shadowAdapter);
    }
}
