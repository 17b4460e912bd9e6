package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

// Background color tab — shows the background color grid and panel
class PresetTabListener implements View.OnClickListener {
    final CollageActivity activity;
    PresetTabListener(CollageActivity ac) {
        activity = ac;
    }
    @Override
    public void onClick(View v) {
        // Exactly one of the seven toolbar buttons gets the pressed colour; the other six go back
        // to the selector.
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageActivity.hideKeyboard(activity, activity.textEditor);
        // frameGrid holds the background colour swatches. This tab shows it together with
        // backColorPanel and hides the other grids and the shadow panel.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.frameGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorPanel.setVisibility(View.VISIBLE);
        activity.shadowColorPanel.setVisibility(View.GONE);
        // A new adapter over StickerData.colors is built on every tap, not reused, so any state
        // held by the old adapter is dropped.
        activity.fontAdapter = new FontAdapter(activity, R.layout.c32, StickerData.colors, activity);
        activity.frameGrid.setAdapter(activity.fontAdapter);
    }
}
