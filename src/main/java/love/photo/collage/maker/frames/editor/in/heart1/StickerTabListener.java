/*
 * Switches the text tool to its shadow color tab. shadowColorButton is marked pressed and the
 * keyboard is hidden. shadowColorGrid and shadowColorPanel are shown while the other grids and
 * backColorPanel are hidden, and a new ColorPaletteAdapter is set on the grid.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

// Shadow color tab — shows the shadow color grid and panel
class StickerTabListener implements View.OnClickListener {
    final CollageActivity activity;
    StickerTabListener(CollageActivity ac) {
        activity = ac;
    }
    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // shadowColorButton is set before bgColorButton here, unlike in the other tabs; the order
        // has no effect, since each call only sets one background.
        activity.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageActivity.hideKeyboard(activity, activity.textEditor);
        // Together with the background color tab, this is one of two tabs that show a panel as
        // well as a grid; every other grid and panel is hidden, so only the shadow controls stay
        // visible.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.frameGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.backColorPanel.setVisibility(View.GONE);
        activity.shadowColorPanel.setVisibility(View.VISIBLE);
        // Each tap replaces shadowColorAdapter with a new instance over StickerData.colors using
        // layout c32.
        activity.paletteAdapter = new ColorPaletteAdapter(activity, R.layout.c32, StickerData.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.paletteAdapter);
    }
}
