/*
 * Switches the text tool to its font tab. The fonts button is marked pressed, the keyboard is
 * hidden, and only fontGrid is shown among the grids and panels. A fresh FontAdapter2 over the
 * activity's fontPaths is then set on that grid.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

// Tab listener — shows font list grid
class FontPanelListener implements View.OnClickListener {
    final CollageActivity activity;
    FontPanelListener(CollageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageActivity.hideKeyboard(activity, activity.textEditor);
        // All four grids and both panels are set here one by one, so the result does not depend on
        // which tab was open before.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.frameGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorPanel.setVisibility(View.GONE);
        activity.shadowColorPanel.setVisibility(View.GONE);
        // Each tap builds a new adapter with layout c29, passing the activity twice, and replaces
        // fontListAdapter, so nothing held by an earlier adapter carries over.
        activity.fontListAdapter = new FontAdapter2(activity, R.layout.c29, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontListAdapter);
    }

}
