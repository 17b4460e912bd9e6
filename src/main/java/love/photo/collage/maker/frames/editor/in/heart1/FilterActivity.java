package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;

import photo.collage.b.SaveCallback;
import photo.collage.d.BitmapUtils;
import photo.collage.d.SaveImageTask;
import photo.collage.model.PhotoSource;

/**
 * The filter screen: the photo of "inputpath" with a strip of the filters of AppConfig.filters.
 * Done saves the photo as shown into the temp folder and answers with its path under "savepath";
 * Back answers RESULT_CANCELED.
 */
public class FilterActivity extends Activity implements SaveCallback, View.OnClickListener {

    /**
     * The chosen filter; ApplyEffectTask applies it and shows the result in the preview.
     */
    FilterType effects = FilterType.Original;
    ImageView preview;
    private PhotoSource source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter);
        preview = (ImageView) findViewById(R.id.filter_preview);
        source = new PhotoSource(BitmapUtils.decodeSampledBitmap(this, ScreenConfig.screenWidth,
                ScreenConfig.screenHeight, false, null, getIntent().getStringExtra("inputpath")));
        preview.setImageBitmap(source.bitmap);
        LinearLayout strip = (LinearLayout) findViewById(R.id.filter_strip);
        for (int i = 0; i < AppConfig.filters.length; i++) {
            Button button = new Button(this);
            button.setText(AppConfig.filters[i].name());
            button.setTag(i);
            button.setOnClickListener(this);
            strip.addView(button);
        }
        findViewById(R.id.filter_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.filter_done) {
            // SaveImageTask recycles what it saves, so it gets a copy of the shown picture.
            Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
            new SaveImageTask(this, shown.copy(Bitmap.Config.ARGB_8888, false)).execute();
        } else {
            effects = AppConfig.filters[(Integer) v.getTag()];
            new ApplyEffectTask(this).execute(source);
        }
    }

    /**
     * Answers RESULT_OK only when the file was written.
     */
    @Override
    public void onSaved(String path) {
        if (path != null && new File(path).exists()) {
            setResult(RESULT_OK, new Intent().putExtra("savepath", path));
        }
        finish();
    }
}
