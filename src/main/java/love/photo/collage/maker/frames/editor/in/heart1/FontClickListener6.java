/*
 * Handles a click on the font tab of CollageMakerActivity's text tools. It marks fontButton
 * pressed and the other six buttons unpressed, hides the keyboard for textPreview, leaves fontGrid
 * as the one visible grid and sets a new FontAdapter2 over fontPaths on it. Everything it touches
 * is a field of the owner.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Fonts tab of the text dialog: shows the font list alone.
 */
class FontClickListener6 implements View.OnClickListener {
	final CollageMakerActivity owner;

	FontClickListener6(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		CollageMakerActivity.hideKeyboard(owner, owner.textPreview);
		owner.fontGrid.setVisibility(View.VISIBLE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.gridBackColor.setVisibility(View.GONE);
		owner.gridShadowColor.setVisibility(View.GONE);
		owner.backColorLayout.setVisibility(View.GONE);
		owner.shadowBackColorLayout.setVisibility(View.GONE);
		// The adapter is kept in the owner's stickerHelper field and then set on fontGrid; a new
		// one replaces it on each click.
		owner.stickerHelper = new FontAdapter2(owner, R.layout.c29, owner.fontPaths, owner);
		owner.fontGrid.setAdapter(owner.stickerHelper);
	}
}
