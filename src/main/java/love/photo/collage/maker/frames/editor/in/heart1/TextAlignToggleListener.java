/*
 * Advances the text field's alignment one step per click and keeps the align button's icon in step
 * with it. The editor's mode field holds the state: 1 is center, 2 is left, 3 is right. Every
 * click also marks the align button as the pressed tab.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.view.Gravity;

class TextAlignToggleListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    TextAlignToggleListener(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onClick(View view) {
        // The button backgrounds are restyled before the mode check, so the highlight moves to
        // align even when mode matches none of the branches.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // cycles center -> left -> right -> center
        if(this.editor.mode == 1) {
            // Example: mode 1 on entry becomes 2, the text is left aligned and the left icon
            // shown.
            this.editor.mode = 2;
            this.editor.textEdit.setGravity(Gravity.LEFT);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if(this.editor.mode == 2) {
            // Example: mode 2 becomes 3 with right gravity and the right icon.
            this.editor.mode = 3;
            this.editor.textEdit.setGravity(Gravity.RIGHT);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if(this.editor.mode == 3) {
            // Example: mode 3 wraps to 1, the text is centered and the center icon shown; any mode
            // outside 1 to 3 leaves alignment unchanged.
            this.editor.mode = 1;
            this.editor.textEdit.setGravity(Gravity.CENTER);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }

    }
}
