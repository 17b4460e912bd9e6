package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener9 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerEditorActivity this$;

    BackgroundColorPickerListener9(StickerEditorActivity c) {
        this$ = c;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so that the alpha slider can rebuild this color. A new pick replaces any earlier
        // slider alpha.
        this$.backgroundColor = color;
        this$.textEditView.setBackgroundColor(color);
    }
}
