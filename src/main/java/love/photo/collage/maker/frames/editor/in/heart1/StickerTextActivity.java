package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import photo.collage.d.BitmapUtils;

/**
 * The text-art screen: a text in large letters over a picked photo. Create fills the letters with
 * the photo; Done hands that picture to the editor in BlankPhoto.bitmap with RESULT_OK, Back
 * answers RESULT_CANCELED.
 */
public class StickerTextActivity extends Activity {

    ProgressDialog progressDialog;
    LinearLayout saveLayout;
    LinearLayout changeLayout;
    ImageView imageView;
    TextView sampleText;
    RelativeLayout maskLayout;
    Dialog textDialog;
    int editMode;
    /**
     * The text in letters on a transparent ground, the size of overlayBitmap; backgroundBitmap
     * gives the size of the photo layer.
     */
    Bitmap composedBitmap;
    Bitmap backgroundBitmap;
    Bitmap overlayBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stickertext);
        // A picture composed on an earlier visit is not handed back again.
        AppState.renderedBitmap = null;
        saveLayout = (LinearLayout) findViewById(R.id.ll_save);
        changeLayout = (LinearLayout) findViewById(R.id.ll_change);
        imageView = (ImageView) findViewById(R.id.image);
        sampleText = (TextView) findViewById(R.id.samapleText);
        maskLayout = (RelativeLayout) findViewById(R.id.maskLayout);
        imageView.setImageBitmap(AppState.pickedPhoto);
        sampleText.setText(BlankPhoto.text.toUpperCase());
        setupLayout();
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        findViewById(R.id.stickertext_photo).setOnClickListener(new ActivityLaunchClick(this));
        findViewById(R.id.stickertext_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppState.renderedBitmap != null) {
                    BlankPhoto.bitmap = AppState.renderedBitmap;
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
        applyText();
    }

    /**
     * Binds the screen's actions to the views in the fields.
     */
    void setupLayout() {
        saveLayout.setOnClickListener(new ExportClick(this));
        maskLayout.setOnTouchListener(new TouchConsumer(this));
        changeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textDialog = new Dialog(StickerTextActivity.this);
                textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                textDialog.setContentView(R.layout.stickertext_dialog);
                EditText input = (EditText) textDialog.findViewById(R.id.stickertext_input);
                input.addTextChangedListener(new SpaceLimitWatcher(StickerTextActivity.this, input));
                textDialog.findViewById(R.id.stickertext_ok).setOnClickListener(new TextConfirmClick(StickerTextActivity.this, input));
                textDialog.findViewById(R.id.stickertext_reset).setOnClickListener(new ResetTextClick(StickerTextActivity.this));
                textDialog.show();
            }
        });
    }

    /**
     * Renders BlankPhoto.text off the UI thread; ExportTask then shows it over the photo.
     */
    void applyText() {
        new ExportTask(this, this, composedBitmap).execute(new Void[0]);
    }

    /**
     * Draws the text in white capitals, a line a word, into a copy of overlayBitmap. Touches no view.
     */
    void renderSticker() {
        Bitmap bitmap = overlayBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        String[] lines = BlankPhoto.text.toUpperCase().split("\n");
        float lineHeight = (float) bitmap.getHeight() / lines.length;
        for (int i = 0; i < lines.length; i++) {
            paint.setTextSize(lineHeight * 0.8f);
            float width = paint.measureText(lines[i]);
            if (width > bitmap.getWidth()) {
                paint.setTextSize(paint.getTextSize() * bitmap.getWidth() / width);
            }
            canvas.drawText(lines[i], bitmap.getWidth() / 2f, lineHeight * (i + 0.8f), paint);
        }
        composedBitmap = bitmap;
    }

    /**
     * The photo layer: the picked photo centre-cropped to the size of backgroundBitmap.
     */
    Bitmap captureCollage() {
        Bitmap capture = backgroundBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap photo = AppState.pickedPhoto;
        if (photo != null) {
            float scale = Math.max((float) capture.getWidth() / photo.getWidth(), (float) capture.getHeight() / photo.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate((capture.getWidth() - photo.getWidth() * scale) / 2, (capture.getHeight() - photo.getHeight() * scale) / 2);
            new Canvas(capture).drawBitmap(photo, matrix, null);
        }
        return capture;
    }

    /**
     * The photo kept only where the letters are, at the letters' size.
     */
    Bitmap composeImage(Bitmap photo, Bitmap letters) {
        Bitmap result = Bitmap.createBitmap(letters.getWidth(), letters.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(photo, 0, 0, null);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(letters, 0, 0, paint);
        return result;
    }

    /**
     * A line a word: the text checks let no trailing or doubled space through.
     */
    static String formatText(String text) {
        return text.replace(" ", "\n");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300 && resultCode == RESULT_OK) {
            AppState.pickedPhoto = BitmapUtils.decodeSampledBitmap(this, ScreenConfig.screenWidth,
                    ScreenConfig.screenHeight, false, null, data.getStringExtra("path"));
            imageView.setImageBitmap(AppState.pickedPhoto);
        }
    }
}
