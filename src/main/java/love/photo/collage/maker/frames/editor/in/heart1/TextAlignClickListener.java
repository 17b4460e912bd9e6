/*
 * Click handler for the align button. It highlights that button and advances the preview's
 * alignment one step, keeping frameStyle, the preview gravity and the button icon in step.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.view.Gravity;

class TextAlignClickListener implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    TextAlignClickListener(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the align button gets the pressed color.
        this.editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // cycles center -> left -> right -> center
        if (this.editor.frameStyle == 1) {
            this.editor.frameStyle = 2;
            this.editor.textPreview.setGravity(Gravity.LEFT);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this.editor.frameStyle == 2) {
            this.editor.frameStyle = 3;
            this.editor.textPreview.setGravity(Gravity.RIGHT);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (this.editor.frameStyle == 3) {
            this.editor.frameStyle = 1;
            this.editor.textPreview.setGravity(Gravity.CENTER);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
