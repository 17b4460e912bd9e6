/*
 * Colour-picker callback that records the chosen colour in the editor's backgroundColor and paints
 * it behind the preview text at once. Cancel does nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

class TextBgColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity2 owner;

    TextBgColorPickListener(CollageEditorActivity2 editor) {
        this.owner = editor;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
        //Leave it empty
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        owner.backgroundColor = color;
        owner.textPreview.setBackgroundColor(color);
    }
}
