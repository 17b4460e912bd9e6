package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Click handler with no effect.
 */
class NoOpClickListenerE implements View.OnClickListener {
    final CollageEditorActivity editor;

    NoOpClickListenerE(CollageEditorActivity editor) {
        this.editor = editor;
    }

    /**
     * Clicks are ignored and nothing on the editor changes.
     */
    @Override
    public void onClick(View v) {
    }
}
