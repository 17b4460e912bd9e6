/*
 * Stores the chosen shadow color on the activity and applies it to the text view as a shadow of
 * radius 0.01, offset 3 left and 3 down; cancel changes nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 activity;

    ShadowColorPickerListener5(CollageEditorActivity3 outer) { activity = outer; }

    @Override public void onCancel(AmbilWarnaDialog dialog) { }

    @Override public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        activity.textEditView.setShadowLayer(0.01f, -3, 3, color);
    }
}
