/*
 * Colour-picker callback that stores the chosen colour as the editor's shadowColor and applies it
 * as the preview text's shadow. Cancel leaves both unchanged.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

class ShadowColorPickListener4 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity2 owner;

    ShadowColorPickListener4(CollageEditorActivity2 editor) {
        this.owner = editor;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
        //Leave it empty
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        owner.shadowColor = color;
        // Radius 0.01 with offset (-3, 3) gives a nearly sharp shadow three pixels left of and
        // below the text.
        owner.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
