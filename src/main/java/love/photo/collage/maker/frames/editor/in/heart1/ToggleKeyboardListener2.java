/*
 * Click handler for FrameEditorActivity's keyboard toolbar button. It marks that button as
 * pressed, resets the other six buttons to the selector, then toggles the soft keyboard with
 * SHOW_FORCED: a hidden keyboard opens and an open one closes, so a second tap closes it while the
 * button still looks pressed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardListener2 implements View.OnClickListener
{
   final FrameEditorActivity activity;

   ToggleKeyboardListener2(FrameEditorActivity activity)
   {
	   this.activity = activity;
   }
   public void onClick(View paramView) {
	     // The pressed colour resource marks keyboard mode as the active tool, the same pattern
	     // the font and shadow panel handlers use.
	     this.activity.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
	     this.activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
	     this.activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
	     this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
	     this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
	     this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
	     this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
	     ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
   }
}
