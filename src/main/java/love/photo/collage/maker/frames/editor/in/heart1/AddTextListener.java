/*
 * Turns the typed text of the frame editor into a sticker. When the text is not empty, a click
 * locks the text field, marks the done button as pressed, hides the keyboard and leaves free-hand
 * drawing mode. It then captures the field as a bitmap, adds it to the frame canvas as a sticker
 * and closes the font dialog.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.Toast;

class AddTextListener implements View.OnClickListener
{
    final FrameEditorActivity editor;
    AddTextListener(FrameEditorActivity editor)
    {
        super();
        this.editor=editor;
    }

    public void onClick(View view)
    {
        // Empty text only shows a toast, so the dialog stays open and nothing is added to the
        // canvas.
        if(editor.textEditor.getText().toString().length()==0)
        {
            Toast.makeText(editor,"Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Focus is removed before the capture below, so the field can no longer be edited when
            // its image is taken.
            editor.textEditor.setFocusableInTouchMode(false);
            editor.textEditor.setFocusable(false);
            editor.textEditor.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            FrameEditorActivity.hideKeyboard(editor,(editor.textEditor));
            editor.frameCanvas.setFreHandDrawMode(false);
            // The item is built from a captured image of the text view and added to the canvas
            // before its in-frame and sticker flags are set.
            PhotoItem textItem=new PhotoItem(FrameEditorActivity.captureView(editor.textEditor),editor.getResources());
            editor.frameCanvas.addItem(textItem);
            textItem.setInFrame(false);
            textItem.setSticker(true);
            // The canvas bitmap size is passed to placeSticker.
            int[] canvasSize=new int[]{
                editor.frameCanvas.getBitmap().getWidth(),
                editor.frameCanvas.getBitmap().getHeight()
            };
            editor.frameCanvas.placeSticker(editor, true, canvasSize);
            editor.frameCanvas.invalidate();
            editor.fontDialog.dismiss();
        }
        return;
    }
}
