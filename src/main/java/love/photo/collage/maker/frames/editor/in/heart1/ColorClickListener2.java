/*
 * Shows the text-colour grid in a CollageMakerActivity when its colour tool button is clicked.
 * colorButton is drawn pressed and the other six buttons are reset. The keyboard for textPreview
 * is hidden, and textColorGrid becomes the only visible grid. A new ColorAdapter over
 * StickerData.colors is then stored in menuHelper and set on that grid, with the activity
 * receiving taps as the ItemCallback.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Text colour tab of the text dialog: shows the colour swatches alone.
 */
class ColorClickListener2 implements View.OnClickListener {
	final CollageMakerActivity owner;

	ColorClickListener2(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		CollageMakerActivity.hideKeyboard(owner, owner.textPreview);
		owner.fontGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.VISIBLE);
		owner.gridBackColor.setVisibility(View.GONE);
		owner.gridShadowColor.setVisibility(View.GONE);
		owner.backColorLayout.setVisibility(View.GONE);
		owner.shadowBackColorLayout.setVisibility(View.GONE);
		// The adapter is kept in the field menuHelper; a later click overwrites it with another
		// new instance.
		owner.menuHelper = new ColorAdapter(owner, R.layout.c32, StickerData.colors, owner);
		owner.textColorGrid.setAdapter(owner.menuHelper);
	}
}
