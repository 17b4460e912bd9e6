package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.graphics.Color;

/**
 * Picks the action from the drawable that ButtonResourceMap.textureIds maps the clicked view's id
 * to. A view id outside that array throws.
 */
class ToolbarClickListener3 implements View.OnClickListener
{
    final CollageEditorActivity11 editor;
    ToolbarClickListener3(CollageEditorActivity11 editor)
    {
        super();
        this.editor=editor;
    }

    public void onClick(View view)
    {
        if(ButtonResourceMap.textureIds[view.getId()]== R.drawable.adtext_palette)
        {
            // The picker opens on opaque red. The true argument lets
            // the user pick an alpha value.
            new yuku.ambilwarna.AmbilWarnaDialog(editor, Color.RED, true, new ColorPickedListener2(this)).show();
        }
        else
        {
            if(ButtonResourceMap.textureIds[view.getId()]== R.drawable.changebackground)
            {
                editor.blurSeekBar.setProgress(0);
                // Request code 320 marks the result of this picker. The method returns here so no
                // texture is applied yet.
                editor.startActivityForResult(new Intent(editor,(PhotoPickerActivity.class)), 320);
                return;
            }
            editor.blurSeekBar.setProgress(0);
            // AppState.currentBitmap keeps the unmasked drawable, while the view gets the masked and
            // shadowed texture.
            AppState.currentBitmap=BitmapFactory.decodeResource(editor.getResources(),ButtonResourceMap.textureIds[view.getId()]);
            editor.frameView.setTexture(editor.applyShadow(editor.applyDrawableMask(ButtonResourceMap.textureIds[view.getId()])));
        }
        return;
    }
}
