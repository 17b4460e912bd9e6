/*
 * Selects the background colour tab for CollageMakerActivity's text preview. bgColorButton alone
 * shows the pressed colour and the keyboard for textPreview is hidden. gridBackColor with
 * backColorLayout are shown while fontGrid, textColorGrid, gridShadowColor and
 * shadowBackColorLayout are hidden.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Background colour tab of the text dialog: shows the background swatches with the opacity bar.
 */
class BgColorClickListener4 implements View.OnClickListener {
	final CollageMakerActivity owner;

	BgColorClickListener4(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Each button is reset on every click, so the previously open tab loses its highlight.
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		CollageMakerActivity.hideKeyboard(owner, owner.textPreview);
		owner.fontGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.gridBackColor.setVisibility(View.VISIBLE);
		owner.gridShadowColor.setVisibility(View.GONE);
		owner.backColorLayout.setVisibility(View.VISIBLE);
		owner.shadowBackColorLayout.setVisibility(View.GONE);
		// colorGridAdapter holds the adapter now bound to gridBackColor; each click replaces it.
		owner.colorGridAdapter = new FontAdapter(owner, R.layout.c32, StickerData.colors, owner);
		owner.gridBackColor.setAdapter(owner.colorGridAdapter);
	}
}
