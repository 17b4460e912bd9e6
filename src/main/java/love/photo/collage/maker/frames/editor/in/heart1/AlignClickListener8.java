package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

/**
 * Steps the text alignment on each click, keeping the state in scale: 1 center, 2 left, 3
 * right. Any other value only updates the button highlights.
 */
class AlignClickListener8 implements View.OnClickListener {
    final CollageEditorActivity12 this$;

    AlignClickListener8(CollageEditorActivity12 c) {
        this$ = c;
    }
    @Override
    public void onClick(View v) {
        // Every tool button is reset, so only align shows pressed.
        this$.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this$.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // Cycles the text alignment: center -> left -> right -> center.
        if (this$.scale == 1) {
            this$.scale = 2;
            this$.textEditor.setGravity(Gravity.LEFT);
            this$.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this$.scale == 2) {
            this$.scale = 3;
            this$.textEditor.setGravity(Gravity.RIGHT);
            this$.alignButton.setImageResource(R.drawable.adtext_align_right);

        } else if (this$.scale == 3) {
            this$.scale = 1;
            this$.textEditor.setGravity(Gravity.CENTER);
            this$.alignButton.setImageResource(R.drawable.adtext_align_center);
        }

    }
}
