/*
 * Drives the align tool of PhotoTextEditorActivity's text panel: each click restyles the toolbar,
 * then advances the activity's scale counter and applies the matching gravity to textEdit and
 * image to alignButton.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

/**
 * Steps the text alignment on each click, keeping the state in scale: 1 center, 2 left, 3 right.
 */
class AlignClickListener13 implements View.OnClickListener {
    /**
     * Activity that owns the buttons, textEdit and the scale step, which lasts across clicks
     * because it lives there.
     */
    final PhotoTextEditorActivity owner;

    AlignClickListener13(PhotoTextEditorActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(View v) {
        // Every tool button is reset, so only align shows pressed.
        this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // Cycles the text alignment: center -> left -> right -> center.
        if (this.owner.scale == 1) {
            // Worked trace: from scale 1, two clicks give 2 then 3, leaving the text
            // right-aligned; a third returns it to 1 and centre.
            this.owner.scale = 2;
            this.owner.textEdit.setGravity(Gravity.LEFT);
            this.owner.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this.owner.scale == 2) {
            this.owner.scale = 3;
            this.owner.textEdit.setGravity(Gravity.RIGHT);
            this.owner.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (this.owner.scale == 3) {
            // The chain is else-if, so only one step runs; a scale outside 1 to 3 leaves gravity
            // and icon as they were.
            this.owner.scale = 1;
            this.owner.textEdit.setGravity(Gravity.CENTER);
            this.owner.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
