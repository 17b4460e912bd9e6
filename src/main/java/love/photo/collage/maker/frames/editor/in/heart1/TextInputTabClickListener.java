/*
 * Opens the font panel. It marks fontsButton as active, hides the keyboard, and shows the font
 * grid while hiding the three color grids and both color layouts. It then gives the font grid a
 * new adapter over the activity's fontPaths.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class TextInputTabClickListener implements View.OnClickListener {
    final CollageEditorActivity13 owner;

    TextInputTabClickListener(CollageEditorActivity13 c) {
        owner = c;
    }
    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // fontsButton gets the pressed color, which matches the font grid this handler shows.
        owner.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity13.hideKeyboard(owner, owner.textEditView);
        // Each of the four panel handlers sets all four grids, so only the font grid stays visible
        // after this click.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.bgColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.bgColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is created on every click and replaces the one stored on the activity.
        owner.fontListAdapter = new FontAdapter2(owner, R.layout.c29, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontListAdapter);
    }
}
