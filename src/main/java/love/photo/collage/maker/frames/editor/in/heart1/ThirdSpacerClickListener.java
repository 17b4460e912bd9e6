/*
 * Click handler whose onClick is empty, so a tap on its view leaves the editor unchanged.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ThirdSpacerClickListener implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    ThirdSpacerClickListener(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }
    
    public void onClick(final View view) {
    }
}
