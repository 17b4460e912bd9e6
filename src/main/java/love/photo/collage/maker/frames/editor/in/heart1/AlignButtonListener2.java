/*
 * Advances the text-dialog alignment of CollageEditorActivity11 by one step per click, storing the
 * step in the activity's scale field and applying the matching gravity to textPreview and image to
 * alignButton, after restyling the toolbar so align reads as the pressed tool.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.view.Gravity;

/**
 * Align button of CollageEditorActivity11's text dialog.
 */
class AlignButtonListener2 implements View.OnClickListener {
    final CollageEditorActivity11 editor;

    AlignButtonListener2(CollageEditorActivity11 editor) {
        this.editor = editor;
    }

    /**
     * scale 1, 2 and 3 track center, left and right; it starts at 1, as the preview starts
     * centred.
     */
    @Override
    public void onClick(View view) {
        // Six tools get the selector background and align gets the pressed colour, which clears
        // whatever tool was highlighted before.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // cycles center -> left -> right -> center
        if (this.editor.scale == 1) {
            // Gravity 3 is Gravity.LEFT. Below, 5 is RIGHT and 17 is CENTER.
            this.editor.scale = 2;
            // A worked pass: scale 1 goes to 2 here, a second click takes it to 3 and right, and a
            // third takes it back to 1 and centre.
            this.editor.textPreview.setGravity(Gravity.LEFT);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this.editor.scale == 2) {
            this.editor.scale = 3;
            this.editor.textPreview.setGravity(Gravity.RIGHT);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (this.editor.scale == 3) {
            // Values outside 1 to 3 match no branch, so only the highlights change.
            this.editor.scale = 1;
            this.editor.textPreview.setGravity(Gravity.CENTER);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
