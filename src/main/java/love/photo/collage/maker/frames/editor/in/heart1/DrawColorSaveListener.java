/*
 * Stores a color chosen in an AmbilWarna picker in SharedPreferences, under one of two keys chosen
 * by editor.textColorMode.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.SharedPreferences;

class DrawColorSaveListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
{
    final CollageEditorActivity11 editor;
    private final SharedPreferences preferences;
    DrawColorSaveListener(CollageEditorActivity11 editor, SharedPreferences preferences)
    {
        super();
        this.editor=editor;
        this.preferences=preferences;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog)
    {
        // Cancel writes nothing and keeps the current draw color.
        return;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color)
    {
        // Text-color mode saves under color_2 only and leaves frameView's draw color untouched.
        if(editor.textColorMode)
        {
            SharedPreferences.Editor prefsEditor=this.preferences.edit();
            prefsEditor.putInt("color_2", color);
            prefsEditor.commit();
        }
        else
        {
            // Otherwise the color is saved under color_1 and also becomes frameView's draw color;
            // commit writes synchronously on the UI thread.
            SharedPreferences.Editor prefsEditor=this.preferences.edit();
            prefsEditor.putInt("color_1", color);
            prefsEditor.commit();
            editor.frameView.setDrawColor(color);
        }
        return;
    }
}
