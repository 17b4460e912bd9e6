/*
 * Shows the background-color panel. It marks bgColorButton as pressed, resets the other toolbar
 * buttons and hides the keyboard. It then shows backColorGrid with backColorLayout and hides the
 * other grids and the shadow layout.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class TextFontListener implements View.OnClickListener
{
    final FrameEditorActivity editor;
    TextFontListener(FrameEditorActivity editor)
    {
        super();
        this.editor=editor;
    }

    public void onClick(View view)
    {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // All seven buttons are set on each click, which clears the highlight of the button
        // pressed before.
        editor.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        FrameEditorActivity.hideKeyboard(editor,(editor.textEditor));
        // Only backColorGrid and backColorLayout end up visible, whichever panel was open before.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.VISIBLE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // A new FontAdapter over StickerData.colors is built on every click. It is kept in
        // panelHelper and shown in backColorGrid.
        editor.panelHelper=new FontAdapter(editor,R.layout.c32,StickerData.colors,editor);
        editor.backColorGrid.setAdapter(editor.panelHelper);
    }
}
