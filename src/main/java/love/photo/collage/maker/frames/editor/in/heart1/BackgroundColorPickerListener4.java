package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 activity;

    BackgroundColorPickerListener4(CollageEditorActivity3 outer) { activity = outer; }

    @Override public void onCancel(AmbilWarnaDialog dialog) { }

    @Override public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored in bgColor as well as applied to textEditView; cancel leaves both unchanged.
        activity.bgColor = color;
        activity.textEditView.setBackgroundColor(color);
    }
}
