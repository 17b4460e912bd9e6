/*
 * Wraps a translucent, non-cancelable Dialog from layout c27 that shows an animated image and an
 * optional message. The constructor builds everything at once; show starts the animation and opens
 * the dialog if it is not already showing, and dismiss stops the animation and closes it.
 */
package photo.collage.d;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import love.photo.collage.maker.frames.editor.in.heart1.R;

public class LoadingDialog {

    private Context context;
    private Dialog dialog;
    private ImageView imageView;
    private AnimationDrawable animation;
    private TextView messageView;

    public LoadingDialog(Context ctx) {
        this.context = ctx;
        setupDialog();
    }

    @SuppressLint("InflateParams")
    private void setupDialog() {
        this.dialog = new Dialog(context, android.R.style.Theme_Translucent);
        this.dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // The title feature is requested before setContentView, the order a Dialog window
        // requires.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The context must be an Activity, since its layout inflater is reached through a cast.
        this.dialog.setContentView(((Activity)context).getLayoutInflater().inflate(R.layout.c27, null));
        // The back key cannot close it, so every show needs a matching dismiss.
        this.dialog.setCancelable(false);
        this.imageView = (ImageView) this.dialog.findViewById(R.id.customimageView_id);
        this.messageView = (TextView) this.dialog.findViewById(R.id.Custommsg_id);
        // The image's drawable must be an AnimationDrawable or this cast throws.
        this.animation = (AnimationDrawable) this.imageView.getDrawable();
        this.animation.setCallback(this.imageView);
        this.animation.setVisible(true, true);
    }

    public void show() {
        if (this.animation != null && !this.dialog.isShowing()) {
            this.animation.start();
            this.dialog.show();
        }
    }

    public void setMessage(String msg) {
        if (messageView != null) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(msg);
        }
    }

    public void dismiss() {
        if (this.animation != null) {
            this.animation.stop();
        }
        dialog.dismiss();
    }
}
