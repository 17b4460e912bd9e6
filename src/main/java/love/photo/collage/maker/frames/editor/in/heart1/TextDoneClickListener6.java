package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class TextDoneClickListener6 implements View.OnClickListener {

    final StickerEditorActivity this$;

    TextDoneClickListener6(StickerEditorActivity c) {
        this$ = c;
    }
    @Override
    public void onClick(View v) {
        // Empty text only shows a toast, and the dialog stays open.
        if (this$.textEditView.getText().toString().length() == 0) {
            Toast.makeText(this$, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Editing is turned off and the keyboard is hidden before the view is captured below.
            this$.textEditView.setFocusableInTouchMode(false);
            this$.textEditView.setFocusable(false);
            this$.textEditView.clearFocus();

            this$.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this$.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this$.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this$.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this$.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this$.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            // Done is shown pressed, and every other tool button is reset to its selector.
            this$.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

            StickerEditorActivity.hideKeyboard(this$, this$.textEditView);

            // The edited text view is rendered to a bitmap and added as a sticker.
            Bitmap bitmap2 = StickerEditorActivity.captureView(this$.textEditView);
            BitmapDrawable bmpDrawable = new BitmapDrawable(this$.getResources(), bitmap2);
            StickerDrawable sticker = new StickerDrawable(bmpDrawable);
            this$.stickerView.addSticker(sticker);
            // The dialog closes only after the sticker has been added.
            this$.fontDialog.dismiss();
        }
    }

}
