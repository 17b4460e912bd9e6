/*
 * Watches an EditText in the text dialog. When typed text longer than two characters ends in two
 * spaces, it shows a warning and clears the whole field.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class SpaceLimitWatcher implements TextWatcher {
    private final EditText input;
    final StickerTextActivity owner;

    SpaceLimitWatcher(StickerTextActivity c, EditText editText) {
        this.owner = c;
        this.input = editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String s = charSequence.toString();
        // Example: "ab  " has length 4 and ends in two spaces, so it is cleared. A string of just
        // two spaces has length 2 and passes. Clearing fires this method again with empty text,
        // and nothing happens.
        if (s.length() > 2 && s != null && s.length() >= 2 && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
            Toast.makeText(this.owner, "Only one space allow at time", Toast.LENGTH_LONG).show();
            this.input.setText("");
        }
    }
}
