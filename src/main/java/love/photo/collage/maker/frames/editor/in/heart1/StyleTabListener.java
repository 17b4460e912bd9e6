/*
 * Switches the text tool panel to the text-color grid. It highlights colorsButton, resets the
 * other six toolbar buttons and hides the keyboard, then shows only colorGrid among the four grids
 * and two layouts.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class StyleTabListener implements View.OnClickListener
{
    final FrameEditorActivity editor;
    StyleTabListener(FrameEditorActivity editor)
    {
        super();
        this.editor=editor;
    }

    public void onClick(View view)
    {
        // Every toolbar button is set on each click, so the button that was pressed before loses
        // its highlight.
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        FrameEditorActivity.hideKeyboard(editor,(editor.textEditor));
        // Exactly one grid is left visible, and the background and shadow layouts stay hidden in
        // this tab.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // A new ColorAdapter over StickerData.colors is built on every click. It is kept in
        // stateHolder.
        editor.stateHolder=new ColorAdapter(editor,R.layout.c32,StickerData.colors,editor);
        editor.colorGrid.setAdapter(editor.stateHolder);
    }
}
