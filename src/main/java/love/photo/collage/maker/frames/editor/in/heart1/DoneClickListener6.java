package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.Toast;

/**
 * Done tab of the text dialog: the styled text becomes a sticker on the collage and the dialog
 * closes.
 */
class DoneClickListener6 implements View.OnClickListener {
    final CollageMakerActivity2 owner;

    DoneClickListener6(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    @Override
    public void onClick(View v) {
        // Empty text only shows a toast; the dialog stays open.
        if (this.owner.textEditView.getText().toString().length() == 0) {
            Toast.makeText(this.owner, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus leaves the text before it is captured, so no cursor is drawn.
        this.owner.textEditView.setFocusableInTouchMode(false);
        this.owner.textEditView.setFocusable(false);
        this.owner.textEditView.clearFocus();
        this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        CollageMakerActivity2.hideKeyboard(this.owner, this.owner.textEditView);
        this.owner.collageView.setFreHandDrawMode(false);
        PhotoItem textItem = new PhotoItem(CollageMakerActivity2.viewToBitmap(this.owner.textEditView), this.owner.getResources());
        this.owner.collageView.addItem(textItem);
        textItem.setInFrame(false);
        textItem.setSticker(true);
        int[] size = {this.owner.collageView.getBitmap().getWidth(), this.owner.collageView.getBitmap().getHeight()};
        this.owner.collageView.placeSticker(this.owner, true, size);
        this.owner.collageView.invalidate();
        this.owner.textEditDialog.dismiss();
    }
}
