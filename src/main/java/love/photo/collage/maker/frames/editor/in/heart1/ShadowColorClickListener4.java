/*
 * Switches the text dialog of a CollageMakerActivity to its shadow colour tab. Each click resets
 * the tool button backgrounds, hides the keyboard for textPreview, and hides textColorGrid,
 * gridBackColor and the background layout. It then shows gridShadowColor with
 * shadowBackColorLayout and installs a new palette adapter.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shadow colour tab of the text dialog: shows the shadow swatches with the strength bar.
 */
class ShadowColorClickListener4 implements View.OnClickListener {
	final CollageMakerActivity owner;

	ShadowColorClickListener4(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		CollageMakerActivity.hideKeyboard(owner, owner.textPreview);
		owner.fontGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.gridBackColor.setVisibility(View.GONE);
		owner.gridShadowColor.setVisibility(View.VISIBLE);
		owner.backColorLayout.setVisibility(View.GONE);
		owner.shadowBackColorLayout.setVisibility(View.VISIBLE);
		// The adapter goes into the cropHelper field before setAdapter, so that field and the
		// shadow grid share it. The activity is passed both as the Context and as the fourth
		// argument.
		owner.cropHelper = new ColorPaletteAdapter(owner, R.layout.c32, StickerData.colors, owner);
		owner.gridShadowColor.setAdapter(owner.cropHelper);
	}
}
