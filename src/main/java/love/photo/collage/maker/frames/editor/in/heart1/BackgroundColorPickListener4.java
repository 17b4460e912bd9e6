package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color dialog callback that stores the picked color as textBgColor and paints it behind the
 * caption.
 */
class BackgroundColorPickListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity owner;

    BackgroundColorPickListener4(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        owner.textBgColor = color;
        owner.textEdit.setBackgroundColor(color);
    }
}
