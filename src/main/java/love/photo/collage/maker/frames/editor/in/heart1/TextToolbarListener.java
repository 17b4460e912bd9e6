/*
 * Handles the background-color tab for CollageEditorActivity with the same steps TextFontListener
 * takes for FrameEditorActivity. bgColorButton is marked as pressed, the other buttons are reset
 * and the keyboard is hidden for textPreview. backColorGrid and backColorLayout then become the
 * only visible panel.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class TextToolbarListener implements View.OnClickListener
{
    final CollageEditorActivity holder;
    TextToolbarListener(CollageEditorActivity holder)
    {
        super();
        this.holder=holder;
    }

    public void onClick(View view)
    {
        // All seven buttons are set on each click, so afterwards only bgColorButton has the
        // pressed look.
        holder.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        holder.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        holder.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        holder.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        holder.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        holder.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        holder.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity.hideKeyboard(holder,holder.textPreview);
        // Every grid and layout is set explicitly, so switching from any other tab ends in the
        // same state.
        holder.fontGrid.setVisibility(View.GONE);
        holder.colorGrid.setVisibility(View.GONE);
        holder.backColorGrid.setVisibility(View.VISIBLE);
        holder.shadowColorGrid.setVisibility(View.GONE);
        holder.backColorLayout.setVisibility(View.VISIBLE);
        holder.shadowColorLayout.setVisibility(View.GONE);
        // A new FontAdapter over StickerData.colors is built on every click. It is kept in
        // backColorAdapter and shown in backColorGrid.
        holder.backColorAdapter=new FontAdapter(holder,R.layout.c32,StickerData.colors,holder);
        holder.backColorGrid.setAdapter(holder.backColorAdapter);
    }
}
