/*
 * Switches the text tool to font choice: fontsButton gets the pressed color, the keyboard is
 * hidden, fontGrid is the only visible grid, both color panels are hidden, and a new FontAdapter2
 * over activity.fontPaths is installed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ShowColorPanelClickListener implements View.OnClickListener {
    final CollageEditorActivity5 activity;

    ShowColorPanelClickListener(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Exactly one of the seven buttons gets the pressed color, matching the sibling panel
        // listeners.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity5.hideKeyboard(this.activity, this.activity.textEditView);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorPanel.setVisibility(View.GONE);
        this.activity.shadowColorPanel.setVisibility(View.GONE);
        // A fresh adapter is built on every click and kept on the activity; the activity is passed
        // both as context and as the last argument.
        this.activity.fontListAdapter = new FontAdapter2(this.activity, R.layout.c29, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontListAdapter);
    }
}
