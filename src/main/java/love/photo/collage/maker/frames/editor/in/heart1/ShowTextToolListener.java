/*
 * Switches the text toolbar of CollageEditorActivity10 to the background-colour tool. Only that
 * button is shown as pressed and the keyboard is hidden. Of the panels, only the background colour
 * grid and its layout are made visible, and the grid gets a fresh colour adapter.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ShowTextToolListener implements View.OnClickListener {
	final CollageEditorActivity10 owner;

	ShowTextToolListener(CollageEditorActivity10 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {

		owner.fontButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorsButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.keyboardButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		// The pressed colour marks this tool, and every other button goes back to the selector.
		owner.bgColorButton
				.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.alignButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton
				.setBackgroundResource(R.drawable.adtext_button_selector);

		CollageEditorActivity10.hideKeyboard(owner,
				owner.textEdit);

		// Every other colour and font grid is hidden, so only the background grid shows.
		owner.fontGrid.setVisibility(View.GONE);
		owner.colorGrid.setVisibility(View.GONE);
		owner.backColorGrid.setVisibility(View.VISIBLE);
		owner.shadowColorGrid.setVisibility(View.GONE);

		owner.backColorLayout.setVisibility(View.VISIBLE);
		owner.shadowColorLayout.setVisibility(View.GONE);
		// A new FontAdapter over StickerData.colors is built on every click and set on
		// backColorGrid.
		owner.colorHelper = new FontAdapter(
				owner, R.layout.c32,
				StickerData.colors, owner);
		owner.backColorGrid.setAdapter(owner.colorHelper);

	}// onclick
}
