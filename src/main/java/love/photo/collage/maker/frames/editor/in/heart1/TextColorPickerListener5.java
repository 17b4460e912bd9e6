/*
 * Applies the picked color straight to the text view; unlike the shadow and background listeners,
 * it stores no color field on the activity.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 activity;

    TextColorPickerListener5(CollageEditorActivity3 outer) { activity = outer; }

    @Override public void onCancel(AmbilWarnaDialog dialog) { }

    @Override public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEditView.setTextColor(color);
    }
}
