/*
 * Shows the shadow-color panel. It marks shadowColorButton as pressed, resets the other six
 * toolbar buttons, hides the keyboard and leaves only shadowColorGrid and shadowColorLayout
 * visible.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class TextStyleListener implements View.OnClickListener
{
    final FrameEditorActivity editor;
    TextStyleListener(FrameEditorActivity editor)
    {
        super();
        this.editor=editor;
    }

    public void onClick(View view)
    {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        FrameEditorActivity.hideKeyboard(editor,(editor.textEditor));
        // Each of the four grids and two layouts is set, so the result does not depend on which
        // panel was open before.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.VISIBLE);
        // A new ColorPaletteAdapter over StickerData.colors is made on every click and stored in
        // editor.sizeHelper, replacing the adapter from an earlier click before it is set on
        // shadowColorGrid.
        editor.sizeHelper=new ColorPaletteAdapter(editor,R.layout.c32,StickerData.colors,editor);
        editor.shadowColorGrid.setAdapter(editor.sizeHelper);
    }
}
