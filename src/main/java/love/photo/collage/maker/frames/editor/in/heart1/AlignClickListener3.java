/*
 * Click handler for the text editor's align button. It marks that button as the pressed toolbar
 * tab and moves the preview text's alignment one step through a three-state cycle. The current
 * step is kept in the owner's sizeFactor field, which the handler both reads and writes.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

class AlignClickListener3 implements View.OnClickListener {
    final CollageEditorActivity2 owner;

    AlignClickListener3(CollageEditorActivity2 editor) {
        this.owner = editor;
    }

    @Override
    public void onClick(View v) {
        // Every toolbar button except align gets the normal selector background, so only the align
        // tab looks pressed.
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // sizeFactor cycles 1, 2, 3, 1 and sets left, right, then center alignment; for example, 2
        // becomes 3 and the text goes right. Any other value matches no branch, so nothing
        // changes.
        if (owner.sizeFactor == 1) {
            owner.sizeFactor = 2;
            owner.textPreview.setGravity(Gravity.LEFT);
            owner.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (owner.sizeFactor == 2) {
            owner.sizeFactor = 3;
            owner.textPreview.setGravity(Gravity.RIGHT);
            owner.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (owner.sizeFactor == 3) {
            owner.sizeFactor = 1;
            owner.textPreview.setGravity(Gravity.CENTER);
            owner.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
