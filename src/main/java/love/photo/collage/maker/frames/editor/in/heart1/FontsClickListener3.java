/*
 * Switches the text tools of a PhotoCollageActivity to fonts. On a click the seven toolbar icons
 * are reset with fontsIcon alone pressed, the keyboard is hidden for textPreview, fontGrid becomes
 * the only visible grid, both colour layouts go GONE, and the font grid is given a new adapter
 * kept in fontAdapter. No state is held here beyond the activity reference.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the font grid built from fontPaths, highlighting fontsIcon; a new FontAdapter2 on every
 * click.
 */
class FontsClickListener3 implements View.OnClickListener {
    final PhotoCollageActivity activity;

    FontsClickListener3(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontsIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        PhotoCollageActivity.hideKeyboard(this.activity, this.activity.textPreview);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorLayout.setVisibility(View.GONE);
        this.activity.shadowColorLayout.setVisibility(View.GONE);
        // The activity is the adapter's context and its last argument, fontPaths supplies the
        // entries, and the previous adapter in fontAdapter is replaced.
        this.activity.fontAdapter = new FontAdapter2(this.activity, R.layout.c29, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
