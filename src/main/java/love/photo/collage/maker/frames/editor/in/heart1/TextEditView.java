package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text box of the text dialog; a plain EditText under the name the layouts use.
 */
public class TextEditView extends EditText {

	public TextEditView(Context context) {
		super(context);
	}

	public TextEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
