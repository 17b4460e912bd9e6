/*
 * Confirms the text typed in the text dialog. It refuses empty text and text ending in a space.
 * Otherwise it closes the dialog and stores the formatted text in BlankPhoto.text. It then shows
 * that text uppercased and rebuilds the layout and bitmaps with setupLayout and applyText.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class TextConfirmClick implements View.OnClickListener {
    private final EditText input;
    final StickerTextActivity owner;

    TextConfirmClick(StickerTextActivity c, EditText editText) {
        this.owner = c;
        this.input = editText;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View paramView) {
        String text = this.input.getText().toString();
        // Empty text is refused and the dialog stays open; a refused text leaves BlankPhoto.text as it was.
        if (text.length() == 0) {
            Toast.makeText(this.owner, "Please enter text ", Toast.LENGTH_LONG).show();
        } else if (text.substring(text.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(this.owner, "Last space not allow", Toast.LENGTH_LONG).show();
        } else {
            // Example: "LOVE " ends in a space, so it was refused above; "LOVE" reaches this
            // branch.
            this.owner.textDialog.dismiss();
            this.owner.editMode = 0;
            // The views are fetched again so the owner's fields are set before setupLayout and
            // applyText run.
            this.owner.saveLayout = (LinearLayout) this.owner.findViewById(R.id.ll_save);
            this.owner.changeLayout = (LinearLayout) this.owner.findViewById(R.id.ll_change);
            this.owner.imageView = (ImageView) this.owner.findViewById(R.id.image);
            this.owner.sampleText = (TextView) this.owner.findViewById(R.id.samapleText);
            this.owner.maskLayout = (RelativeLayout) this.owner.findViewById(R.id.maskLayout);
            // The formatted text is stored in the shared field, then uppercased with the default
            // locale only for display.
            BlankPhoto.text = StickerTextActivity.formatText(text);
            this.owner.sampleText.setText(BlankPhoto.text.toUpperCase());
            this.owner.setupLayout();
            // Each bitmap is decoded separately from the fullspace drawable before applyText runs.
            this.owner.backgroundBitmap = BitmapFactory.decodeResource(this.owner.getResources(), R.drawable.fullspace);
            this.owner.overlayBitmap = BitmapFactory.decodeResource(this.owner.getResources(), R.drawable.fullspace);
            this.owner.applyText();
        }
    }
}
