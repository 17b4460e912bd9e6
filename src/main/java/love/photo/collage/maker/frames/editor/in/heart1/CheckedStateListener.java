/*
 * Checkbox listener for the image grid that records each box's checked state in the adapter's
 * checkedStates map, keyed by the Integer tag set on the button.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.CompoundButton;

class CheckedStateListener implements CompoundButton.OnCheckedChangeListener {
    final ImageGridAdapter owner;

    CheckedStateListener(ImageGridAdapter imageGridAdapter) {
        this.owner = imageGridAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.owner.checkedStates.put((Integer) buttonView.getTag(), Boolean.valueOf(isChecked));
    }
}
