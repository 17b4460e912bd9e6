package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class TextDoneClickListener5 implements View.OnClickListener {

    final CollageEditorActivity12 this$;

    TextDoneClickListener5(CollageEditorActivity12 c) {
        this$ = c;
    }
    @Override
    public void onClick(View v) {
        // Empty text only shows a toast, and the dialog stays open.
        if (this$.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this$, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Editing is turned off and the keyboard is hidden before the view is captured below.
            this$.textEditor.setFocusableInTouchMode(false);
            this$.textEditor.setFocusable(false);
            this$.textEditor.clearFocus();

            this$.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this$.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this$.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this$.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this$.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this$.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            // Done is shown pressed, and every other tool button is reset to its selector.
            this$.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

            CollageEditorActivity12.hideKeyboard(this$, this$.textEditor);

            // The edited text view is rendered to a bitmap and added as a sticker.
            Bitmap bitmap2 = CollageEditorActivity12.viewToBitmap(this$.textEditor);
            BitmapDrawable bmpDrawable = new BitmapDrawable(this$.getResources(), bitmap2);
            StickerDrawable sticker = new StickerDrawable(bmpDrawable);
            this$.stickerView.addSticker(sticker);
            // The dialog closes only after the sticker has been added.
            this$.textDialog.dismiss();
        }
    }

}
