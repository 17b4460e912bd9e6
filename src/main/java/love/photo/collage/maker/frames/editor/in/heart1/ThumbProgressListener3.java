package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ProgressBar;

<<<<<<< HEAD:src/main/java/love/photo/collage/maker/frames/editor/in/heart1/ThumbProgressListener.2.java
class ThumbProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final FrameGridAdapter adapter;
=======
class ThumbProgressListener3 implements com.a.a.b.f.b {
    final FrameGridAdapter4 adapter;
>>>>>>> state:src/main/java/love/photo/collage/maker/frames/editor/in/heart1/ThumbProgressListener3.java
    private final ProgressBar progressBar;

    ThumbProgressListener3(FrameGridAdapter4 gridAdapter, ProgressBar progressBar) {
        adapter = gridAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String str, View view, int current, int total) {
        // Float math avoids int overflow for large byte counts, e.g. 512 of 2048 gives 25. With
        // total 0 the result is NaN or Infinity, which round to 0 or Integer.MAX_VALUE.
        progressBar.setProgress(Math.round(100.0F * current / total));
    }
}
