/*
 * Opens the photo picker screen when tapped, using request code 300, so the picked result comes
 * back to the owning StickerTextActivity's onActivityResult.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.view.View;

class ActivityLaunchClick implements View.OnClickListener {
    final StickerTextActivity owner;

    ActivityLaunchClick(StickerTextActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View paramView) {
        owner.startActivityForResult(new Intent(owner, PhotoPickerActivity.class), 300);
    }
}
