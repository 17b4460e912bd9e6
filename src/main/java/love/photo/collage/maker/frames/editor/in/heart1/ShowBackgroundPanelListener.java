/*
 * Switches CollageEditorActivity's text toolbar to the shadow-colour panel. It marks the shadow
 * colour button as pressed and resets the others, hides the keyboard for textPreview, hides the
 * font, text colour and background colour grids and the background layout, then shows the shadow
 * grid and layout filled with a colour palette.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ShowBackgroundPanelListener implements View.OnClickListener
{
   final CollageEditorActivity activity;

   ShowBackgroundPanelListener(CollageEditorActivity activity)
   {
	   this.activity = activity;
   }
   public void onClick(View paramView) {
     this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
     this.activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
     this.activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
     // Only this button gets the pressed colour resource; the others get the selector, so exactly
     // one button looks active.
     this.activity.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
     this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
     this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
     this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
     CollageEditorActivity.hideKeyboard(this.activity, this.activity.textPreview);
     // The visibility calls leave shadowColorGrid and shadowColorLayout as the only visible panel
     // views.
     this.activity.fontGrid.setVisibility(View.GONE);
     this.activity.colorGrid.setVisibility(View.GONE);
     this.activity.backColorGrid.setVisibility(View.GONE);
     this.activity.shadowColorGrid.setVisibility(View.VISIBLE);
     this.activity.backColorLayout.setVisibility(View.GONE);
     this.activity.shadowColorLayout.setVisibility(View.VISIBLE);
     // A new palette adapter is built on each click and stored in shadowColorAdapter before it is
     // attached.
     this.activity.shadowColorAdapter = new ColorPaletteAdapter(this.activity, R.layout.c32, StickerData.colors, this.activity);
     this.activity.shadowColorGrid.setAdapter(this.activity.shadowColorAdapter);
   }
}
