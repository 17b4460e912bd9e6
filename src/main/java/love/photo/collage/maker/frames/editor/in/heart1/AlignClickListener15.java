package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

/**
 * Steps the text alignment on each click, keeping the state in sampleScale: 1 center, 2 left, 3
 * right. Any other value only updates the button highlights.
 */
class AlignClickListener15 implements View.OnClickListener {
    final StickerEditorActivity this$;

    AlignClickListener15(StickerEditorActivity c) {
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
        if (this$.sampleScale == 1) {
            this$.sampleScale = 2;
            this$.textEditView.setGravity(Gravity.LEFT);
            this$.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this$.sampleScale == 2) {
            this$.sampleScale = 3;
            this$.textEditView.setGravity(Gravity.RIGHT);
            this$.alignButton.setImageResource(R.drawable.adtext_align_right);

        } else if (this$.sampleScale == 3) {
            this$.sampleScale = 1;
            this$.textEditView.setGravity(Gravity.CENTER);
            this$.alignButton.setImageResource(R.drawable.adtext_align_center);
        }

    }
}
