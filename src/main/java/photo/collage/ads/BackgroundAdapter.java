package photo.collage.ads;

import android.view.View;

/**
 * The "Yes" button of the exit screen: the app closes.
 */
class BackgroundAdapter implements View.OnClickListener {
    final ExitAdActivity activity;

    BackgroundAdapter(ExitAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
