/*
 * Switches FrameEditorActivity's text toolbar to the font panel: the fonts button looks pressed,
 * the other buttons are reset, the keyboard is hidden for textEditor, only the font grid is
 * visible, and a new FontAdapter2 over fontPaths is attached.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ShowTemplatePanelListener implements View.OnClickListener
{
   final FrameEditorActivity activity;

   ShowTemplatePanelListener(FrameEditorActivity activity)
   {
	   this.activity = activity;
   }
   public void onClick(View paramView) {
     this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
     // This is the one button given the pressed colour; every other button gets the selector.
     this.activity.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
     this.activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
     this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
     this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
     this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
     this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
     FrameEditorActivity.hideKeyboard(this.activity, this.activity.textEditor);
     this.activity.fontGrid.setVisibility(View.VISIBLE);
     this.activity.colorGrid.setVisibility(View.GONE);
     this.activity.backColorGrid.setVisibility(View.GONE);
     this.activity.shadowColorGrid.setVisibility(View.GONE);
     this.activity.backColorLayout.setVisibility(View.GONE);
     this.activity.shadowColorLayout.setVisibility(View.GONE);
     // A new adapter is built on each click and stored in toolListener before fontGrid uses it;
     // the activity is passed twice to its constructor.
     this.activity.toolListener = new FontAdapter2(this.activity, R.layout.c29, this.activity.fontPaths, this.activity);
     this.activity.fontGrid.setAdapter(this.activity.toolListener);
   }
}
