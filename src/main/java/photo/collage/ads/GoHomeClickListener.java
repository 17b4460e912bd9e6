/*
 * Click handler for the exit screen that relaunches ScreenConfig as the root of a new task and
 * closes the exit activity.
 */
package photo.collage.ads;

import android.content.Intent;
import android.view.View;

import love.photo.collage.maker.frames.editor.in.heart1.ScreenConfig;

class GoHomeClickListener implements View.OnClickListener {
    final ExitAdActivity activity;

    GoHomeClickListener(ExitAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), ScreenConfig.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair drops the activities
        // already in the task before ScreenConfig starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
