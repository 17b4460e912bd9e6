/*
 * Finishes text entry. An empty editor only shows a toast. Otherwise the editor is locked, the
 * keyboard is hidden and captureView's result for the editor is wrapped in a PhotoItem. That item
 * is added to the collage as a sticker and placed, and then the text dialog closes.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.Toast;

// Done button listener — hides keyboard, adds text item to collage
class DoneClickListener5 implements View.OnClickListener {
    final CollageActivity activity;
    DoneClickListener5(CollageActivity ac) {
        activity = ac;
    }
    @Override
    public void onClick(View v) {
        // Only an empty editor is stopped here; text made only of spaces passes this check and
        // becomes a sticker.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focusable and touch focus are turned off and focus is cleared before the editor is
        // captured further down.
        activity.textEditor.setFocusableInTouchMode(false);
        activity.textEditor.setFocusable(false);
        activity.textEditor.clearFocus();
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        CollageActivity.hideKeyboard(activity, activity.textEditor);
        activity.collageView.setFreHandDrawMode(false);
        // The item is built from the editor as it looks at this moment, using the activity's
        // resources.
        PhotoItem textItem = new PhotoItem(CollageActivity.captureView(activity.textEditor), activity.getResources());
        activity.collageView.addItem(textItem);
        // The in-frame and sticker flags are set after addItem, so the item is already in the
        // collage when they change.
        textItem.setInFrame(false);
        textItem.setSticker(true);
        // The collage bitmap's width and height go to placeSticker as a two-element array, width
        // first; getBitmap must return a bitmap here or this line throws.
        int[] dims = {activity.collageView.getBitmap().getWidth(), activity.collageView.getBitmap().getHeight()};
        activity.collageView.placeSticker(activity, true, dims);
        activity.collageView.invalidate();
        // The dialog is dismissed last, after the item is placed and the view has been asked to
        // redraw.
        activity.textDialog.dismiss();
    }
}
