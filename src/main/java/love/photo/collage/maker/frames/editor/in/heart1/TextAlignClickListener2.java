package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

/**
 * Steps the text alignment on each click, keeping the state in defaultScale: 1 center, 2 left, 3
 * right. Any other value only updates the button highlights.
 */
class TextAlignClickListener2 implements View.OnClickListener {
    final CollageEditorActivity13 this$;

    TextAlignClickListener2(CollageEditorActivity13 c) {
        this$ = c;
    }
    @Override
    public void onClick(View v) {
        // Every tool button is reset, so only align shows pressed.
        this$.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this$.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // Cycles the text alignment: center -> left -> right -> center.
        if (this$.defaultScale == 1) {
            this$.defaultScale = 2;
            this$.textEditView.setGravity(Gravity.LEFT);
            this$.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this$.defaultScale == 2) {
            this$.defaultScale = 3;
            this$.textEditView.setGravity(Gravity.RIGHT);
            this$.alignButton.setImageResource(R.drawable.adtext_align_right);

        } else if (this$.defaultScale == 3) {
            this$.defaultScale = 1;
            this$.textEditView.setGravity(Gravity.CENTER);
            this$.alignButton.setImageResource(R.drawable.adtext_align_center);
        }

    }
}
