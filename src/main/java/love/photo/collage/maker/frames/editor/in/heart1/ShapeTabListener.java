/*
 * Switches the text tool to its text color tab. colorsButton is marked pressed, the keyboard is
 * hidden, and only colorGrid is shown among the grids and panels. A new ColorAdapter over
 * StickerData.colors is then set on that grid.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

// Tab listener — shows text color grid
class ShapeTabListener implements View.OnClickListener {
    final CollageActivity activity;
    ShapeTabListener(CollageActivity ac) {
        activity = ac;
    }
    @Override
    public void onClick(View v) {
        // Exactly one of the seven toolbar buttons gets the pressed color. The other tab listeners
        // follow the same pattern, so a new toolbar button needs a reset line in each of them.
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageActivity.hideKeyboard(activity, activity.textEditor);
        // Every grid and panel is set explicitly, so the result does not depend on which tab was
        // open before.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.frameGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorPanel.setVisibility(View.GONE);
        activity.shadowColorPanel.setVisibility(View.GONE);
        // A new adapter over StickerData.colors is built on every tap and replaces
        // textColorAdapter.
        activity.colorAdapter = new ColorAdapter(activity, R.layout.c32, StickerData.colors, activity);
        // The grid gets the new adapter right away, so the colors shown always come from
        // StickerData.colors as it is at the time of the tap.
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
