/*
 * Commits the text typed in the collage screen's text dialog. It rejects empty text, ends editing
 * and marks Done as the pressed tool. Then it turns the text view into a picture item on the
 * collage and closes the dialog.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;

    ApplyTextClickListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Empty text shows a short toast and returns early, so the dialog stays open and nothing
        // is added to the collage.
        if (this.activity.textPreview.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // The text view gives up focus and touch focus before it is captured, so no more typing
        // goes into it.
        this.activity.textPreview.setFocusableInTouchMode(false);
        this.activity.textPreview.setFocusable(false);
        this.activity.textPreview.clearFocus();
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        PhotoCollageActivity.hideKeyboard(this.activity, this.activity.textPreview);
        this.activity.collageView.setFreHandDrawMode(false);
        // the typed text is rendered to a bitmap and added to the collage as a free item
        PhotoItem photoItem = new PhotoItem(PhotoCollageActivity.captureView(this.activity.textPreview), this.activity.getResources());
        this.activity.collageView.addItem(photoItem);
        // The in-frame and sticker flags are set on the item after it has been added to the
        // collage view.
        photoItem.setInFrame(false);
        photoItem.setSticker(true);
        // The current collage bitmap's width and height, in that order, are what placeSticker gets
        // for placing the new item.
        int[] size = {this.activity.collageView.getBitmap().getWidth(), this.activity.collageView.getBitmap().getHeight()};
        this.activity.collageView.placeSticker(this.activity, true, size);
        this.activity.collageView.invalidate();
        // The dialog closes only after the item is placed and the collage has been asked to
        // redraw.
        this.activity.textDialog.dismiss();
    }
}
