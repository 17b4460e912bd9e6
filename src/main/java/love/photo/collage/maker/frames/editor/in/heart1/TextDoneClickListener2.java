/*
 * Closes CollageEditorActivity4's text dialog once some text is typed. An empty field only raises
 * a toast. A filled one is frozen, Done alone looks pressed, the keyboard is hidden, freehand
 * drawing is switched off, and the text becomes a sticker placed on the collage.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.Toast;

class TextDoneClickListener2 implements View.OnClickListener {
    final CollageEditorActivity4 editor;

    TextDoneClickListener2(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // This check comes first, so with no text the dialog stays open and nothing else changes.
        if (this.editor.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Dropping focus ends editing before the field is captured.
        this.editor.textEditor.setFocusableInTouchMode(false);
        this.editor.textEditor.setFocusable(false);
        this.editor.textEditor.clearFocus();
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        CollageEditorActivity4.hideKeyboard(this.editor, this.editor.textEditor);
        this.editor.collageView.setFreHandDrawMode(false);
        // the typed text is rendered to a bitmap and added to the collage as a free item
        PhotoItem photoItem = new PhotoItem(CollageEditorActivity4.viewToBitmap(this.editor.textEditor), this.editor.getResources());
        this.editor.collageView.addItem(photoItem);
        photoItem.setInFrame(false);
        photoItem.setSticker(true);
        // The collage bitmap's width and height are handed to placeSticker as the size it places
        // the new item within.
        int[] size = {this.editor.collageView.getBitmap().getWidth(), this.editor.collageView.getBitmap().getHeight()};
        this.editor.collageView.placeSticker(this.editor, true, size);
        this.editor.collageView.invalidate();
        // The dialog is dismissed last, and only when text was present.
        this.editor.textDialog.dismiss();
    }
}
