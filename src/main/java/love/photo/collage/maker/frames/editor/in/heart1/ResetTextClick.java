/*
 * Resets the text collage to the fixed caption "Text Collage", without reading any input. It then
 * runs the same rebuild steps that TextConfirmClick runs after a valid entry.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ResetTextClick implements View.OnClickListener {
    final StickerTextActivity owner;

    ResetTextClick(StickerTextActivity c) {
        this.owner = c;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View paramView) {
        this.owner.textDialog.dismiss();
        // Stored in the shared BlankPhoto.text, and shown uppercased with the default locale as
        // "TEXT COLLAGE".
        BlankPhoto.text = "Text Collage";
        this.owner.editMode = 0;
        // The views are looked up again and stored on the owner before setupLayout and applyText
        // run.
        this.owner.saveLayout = (LinearLayout) this.owner.findViewById(R.id.ll_save);
        this.owner.changeLayout = (LinearLayout) this.owner.findViewById(R.id.ll_change);
        this.owner.imageView = (ImageView) this.owner.findViewById(R.id.image);
        this.owner.sampleText = (TextView) this.owner.findViewById(R.id.samapleText);
        this.owner.maskLayout = (RelativeLayout) this.owner.findViewById(R.id.maskLayout);
        this.owner.sampleText.setText(BlankPhoto.text.toUpperCase());
        this.owner.setupLayout();
        // Background and overlay are both decoded fresh from the same fullspace drawable, each as
        // its own bitmap.
        this.owner.backgroundBitmap = BitmapFactory.decodeResource(this.owner.getResources(), R.drawable.fullspace);
        this.owner.overlayBitmap = BitmapFactory.decodeResource(this.owner.getResources(), R.drawable.fullspace);
        this.owner.applyText();
    }
}
