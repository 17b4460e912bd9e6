/*
 * Runs a collage editor screen. onCreate reads the frame resource id from the intent, hands
 * CollageView the frame, a placeholder and the cell coordinates, and applies a random texture that
 * is masked to the frame's opaque pixels and given a drop shadow. Toolbar clicks in onClick show
 * one bottom panel at a time or open full-screen dialogs for stickers and text. Photos come back
 * through onActivityResult from picker activities and are clipped into frame cells by
 * addPhotoToFrame, replacePhotoInFrame and applyFrame. Those methods call mapRect before building
 * clip paths, because mapRect sets the shared scaleX and scaleY; screenSize must be set in
 * onCreate before any of them run. CollageView and the dialog adapters call back in through
 * setItem, setColor, setShadow, setAlpha, setRotation, setMode and onSizeChanged.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import photo.collage.d.BitmapUtils;
import photo.collage.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageActivity extends Activity implements View.OnClickListener, ItemCallback, SizeListener, StickerColorListener {

    /**
     * Returns one element of IDs chosen uniformly at random, using a new Random on each call. IDs
     * must not be empty, because nextInt(0) throws IllegalArgumentException.
     */
    public static int pickRandom(int[] IDs) {
        int index = new Random().nextInt(IDs.length);
        return IDs[index];
    }

    /**
     * Full display size in pixels, set in onCreate from getDisplaySize. mapRect reads it to size
     * the frame area, and photo decodes use it as their bounds, so it must be set before either
     * runs.
     */
    private Point screenSize;

    /**
     * Decodes a drawable resource as RGB_565 with dithering, which drops the alpha channel and
     * uses half the memory of ARGB_8888. scale chooses whether the platform applies density
     * scaling; with false the bitmap keeps the pixel size of the resource file.
     */
    private Bitmap loadBitmap(int resource, boolean scale) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inDither = true;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;

        if (scale) {
            opt.inScaled = true;
        } else {
            opt.inScaled = false;
        }

        return BitmapFactory.decodeResource(getResources(), resource,
                opt);
    }

    /**
     * Returns a mirrored copy for Ubhais (top to bottom) or Aaadis (left to right). For any other kind it returns src
     * itself, so callers must not recycle src on the assumption that a copy was made.
     */
    public static Bitmap flipBitmap(Bitmap src, PhotoSourceKind type) {
        // preScale with a negative factor mirrors one axis. createBitmap applies the whole matrix
        // to the source and returns a new bitmap of the same width and height, filtered because
        // the last argument is true.
        Matrix matrix = new Matrix();

        if (type == PhotoSourceKind.Ubhais) { // 上下翻轉
            matrix.preScale(1.0f, -1.0f);
        } else if (type == PhotoSourceKind.Aaadis) { // 左右翻轉
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return src;
        }

        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
                matrix, true);
    }

    // renders a view into a bitmap, measuring and laying it out first if it has no size yet
    public static Bitmap captureView(View view) {
        Bitmap bitmap;
        // A measured height of zero or less means the view has not been laid out yet, so it is
        // measured and laid out at the origin before drawing; createBitmap throws if the measured
        // width or height is still zero.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            // Re-lays out the view at its current bounds so draw uses the size the bitmap was
            // allocated for.
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
        }
        return bitmap;
    }

    /**
     * Directory for saved collages, taken from AppState.saveDirPath in onCreate and created there
     * if it does not exist.
     */
    private static File cacheDir;

    /**
     * Layer counter, starting at 1, that addPhotoToFrame passes to setItemOrder and then
     * increments. The save button also reads it: saving goes ahead only when nextLayerId >
     * getNumberOfRectInFrame(). For a 3-cell frame the counter starts at 1 and reaches 4 after
     * three photos are added, so 4 > 3 allows the save. Replacing a photo does not advance it.
     */
    private int nextLayerId = 1;
    /**
     * Frame bitmap decoded from the collageId resource in onCreate and handed to
     * collageView.setFrameBitmap.
     */
    Bitmap photoBitmap;

    /**
     * Source of per-collage cell anchor coordinates through getFramePoints(collageId); each row's
     * [0] and [1] give one cell's position.
     */
    private CollageApp2 frameCoords;

    /**
     * One-based cell number received as h in onSizeChanged. addPhotoToFrame subtracts 1 to index
     * the cell arrays, so a value of 0 would index -1 and throw.
     */
    private int selectedFrameIndex;

    /**
     * Touch position saved by onItemTouched; replacePhotoInFrame later tests it against the cell's
     * clip region.
     */
    private TouchInfo touchPoint;

    /**
     * Frame-bitmap-to-view scale factors written by mapRect as a side effect. The clip path loops
     * in addPhotoToFrame and applyFrame read them, so mapRect must be called before those loops.
     */
    private float scaleX, scaleY;

    private GridView stickerGrid;
    ImageAdapter stickerAdapter;

    /**
     * Adds the photo at file path x into the cell chosen in onSizeChanged. The cell anchor is
     * taken from frameCoords and mapped to view space. The cell outline from FrameData3 becomes
     * the clip path, and the new item is registered, placed and selected in CollageView.
     */
    void addPhotoToFrame(String x) {
        float rects[][] = frameCoords.getFramePoints(collageId);
        float points[][][] = FrameData3.getPathPoints(collageId);

        Path clipPath = new Path();

        // r is always 0, so rectf is a zero-size rectangle anchored at (rects[n][0], rects[n][1]),
        // with the row's first value going to the left edge.
        float r = screenSize.x * 0;
        float top = rects[selectedFrameIndex - 1][0];
        float left = rects[selectedFrameIndex - 1][1];

        RectF rectf = new RectF(top - 0, left - 0, top + r, left
                + r);

        // get the bitmap, scale to the frame size
        Bitmap bmp = BitmapUtils.decodeSampledBitmap(this, screenSize.x,
                screenSize.y, true, null, x);
        // Besides returning the mapped rectangle, this call refreshes scaleX and scaleY, which the
        // path loop below depends on.
        RectF mapped = mapRect(screenSize, rectf);

        // for the clip path
        float framePoints[][] = points[selectedFrameIndex - 1];
        // The flag makes the first outline point a moveTo and every later point a lineTo. Points
        // are frame-bitmap coordinates: each is scaled by scaleX/scaleY and shifted by the frame's
        // top-left in the view. With scaleX 2 and frameBounds.left 40, for example, a point x of
        // 100 becomes 240.
        boolean moveTo = true;

        for (int i = 0; i < framePoints.length; i++) {
            if (moveTo) {
                moveTo = moveTo ? false : true;
                float tempX = framePoints[i][0] * scaleX + collageView.frameBounds.left;
                float tempY = framePoints[i][1] * scaleY + collageView.frameBounds.top;

                clipPath.moveTo(tempX, tempY);
            } else {
                float tempX = framePoints[i][0] * scaleX + collageView.frameBounds.left;
                float tempY = framePoints[i][1] * scaleY + collageView.frameBounds.top;

                clipPath.lineTo(tempX, tempY);
            }
        }

        // The new item is marked as a non-sticker and not editable, and it keeps its source path.
        // applyFrame relies on isSticker() being false to move it into cells when the layout
        // changes.
        PhotoItem photo = new PhotoItem(bmp, getResources());
        photo.setRect(rectf);

        photo.setSticker(false);
        photo.setPath(x);
        photo.setEditable(false);

        collageView.addItem(photo);

        collageView.placeItem(this.getBaseContext(), mapped, clipPath);
        // Uses the same zero-based cell index as the rects and points lookups above.
        collageView.selectItem(selectedFrameIndex - 1);

        // increase so new stickers can have a higher layer id
        // note that the items are sorted before drawing,
        // so we can sort these items as we want.
        collageView.setItemOrder(nextLayerId++);
    }

    /**
     * Builds a copy of sourceImg with a black drop shadow behind it. The result has the same size
     * as the source, so any part of the blur that spreads past the edges is cut off.
     */
    public Bitmap makeShadow(Bitmap sourceImg) {
        Bitmap dest = Bitmap.createBitmap(sourceImg.getWidth(), sourceImg.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas dropShadow = new Canvas(dest);

        //Paint for the shadow
        dropShadow.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        final Paint dropShadowPaint = new Paint();

        // The SOLID blur with radius 15 keeps the shape fully opaque and adds a soft halo outside
        // it. This halo is what makes the shadow.
        final BlurMaskFilter maskFilter = new BlurMaskFilter(
                15, BlurMaskFilter.Blur.SOLID);

        dropShadowPaint.setMaskFilter(maskFilter);

        int[] offset = new int[2];

        //Extract the alpha from original image, and create the shadow bitmap using the drop shadow paint.
        Bitmap dropShadowBitmap = sourceImg.extractAlpha(dropShadowPaint, offset);

        Paint tintPaint = new Paint();
        // An alpha-only bitmap is drawn in the paint's color, so this paint turns the silhouette
        // black.
        tintPaint.setColor(Color.BLACK);
        dropShadow.drawBitmap(dropShadowBitmap, offset[0], offset[1], tintPaint);

        //Clean Up
        dropShadowBitmap.recycle();

        //Draw the source image on top of the drop shadow created earlier
        dropShadow.drawBitmap(sourceImg, 0, 0, null);

        return dest;
    }

    /**
     * Delegates to BlurHelper.blur with this activity as the context; radius is passed through
     * unchanged.
     */
    public Bitmap blurBitmap(Bitmap bitmap, float radius) {
        new BlurHelper();
        return BlurHelper.blur(this, bitmap, radius);
    }

    /**
     * Stretches bitmap over the full size of the current frame bitmap. Every pixel where the frame
     * pixel is exactly 0 (fully transparent black) is then cleared, so the result shows bitmap
     * only where the frame has content. For a 1000x800 frame this allocates two int arrays of
     * 800,000 entries each.
     */
    protected Bitmap extractMask(Bitmap bitmap) {
        Bitmap base = collageView.getBitmap();

        int width = base.getWidth();
        int height = base.getHeight();

        Rect frm = new Rect(0, 0, width, height);

        BitmapDrawable mask = new BitmapDrawable(getResources(), bitmap);

        Bitmap output = Bitmap.createBitmap(frm.width(), frm.height(),
                Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(output);

        mask.setBounds(frm);
        mask.draw(c);

        int[] baseColors = new int[frm.width() * frm.height()];
        int[] maskColors = new int[frm.width() * frm.height()];

        base.getPixels(baseColors, 0, frm.width(), 0, 0, frm.width(),
                frm.height());
        output.getPixels(maskColors, 0, frm.width(), 0, 0, frm.width(),
                frm.height());

        for (int i = 0; i < baseColors.length; i++) {
            // Only the exact value 0 counts as empty. A transparent pixel whose color bits are not
            // zero keeps the mask pixel.
            if (baseColors[i] == 0) {
                maskColors[i] = 0;
            }
        }

        output.setPixels(maskColors, 0, frm.width(), 0, 0, frm.width(),
                frm.height());

        return output;
    }

    /**
     * Same masking as extractMask, but with a solid fill of color in place of a bitmap, which
     * gives a frame-shaped silhouette in one color.
     */
    protected Bitmap maskWithColor(int color) {
        Bitmap base = collageView.getBitmap();

        int width = base.getWidth();
        int height = base.getHeight();

        Rect frm = new Rect(0, 0, width, height);

        Bitmap output = Bitmap.createBitmap(frm.width(), frm.height(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(output);

        c.drawColor(color);

        int[] baseColors = new int[frm.width() * frm.height()];
        int[] maskColors = new int[frm.width() * frm.height()];

        base.getPixels(baseColors, 0, frm.width(), 0, 0, frm.width(),
                frm.height());
        output.getPixels(maskColors, 0, frm.width(), 0, 0, frm.width(),
                frm.height());

        for (int i = 0; i < baseColors.length; i++) {
            if (baseColors[i] == 0) {
                maskColors[i] = 0;
            }
        }

        output.setPixels(maskColors, 0, frm.width(), 0, 0, frm.width(),
                frm.height());

        return output;
    }

    /**
     * Same masking as extractMask, using the drawable resource imageId stretched to the frame
     * size. onCreate passes the randomly chosen texture id here.
     */
    protected Bitmap maskWithDrawable(int imageId) {
        Bitmap base = collageView.getBitmap();

        int width = base.getWidth();
        int height = base.getHeight();

        Rect frm = new Rect(0, 0, width, height);

        // The cast throws ClassCastException when the resource is not a bitmap drawable, for
        // example a shape or vector resource.
        BitmapDrawable mask = (BitmapDrawable) getResources().getDrawable(imageId);

        Bitmap output = Bitmap.createBitmap(frm.width(), frm.height(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(output);

        mask.setBounds(frm);
        mask.draw(c);

        int[] baseColors = new int[frm.width() * frm.height()];
        int[] maskColors = new int[frm.width() * frm.height()];

        base.getPixels(baseColors, 0, frm.width(), 0, 0, frm.width(),
                frm.height());
        output.getPixels(maskColors, 0, frm.width(), 0, 0, frm.width(),
                frm.height());

        for (int i = 0; i < baseColors.length; i++) {
            if (baseColors[i] == 0) {
                maskColors[i] = 0;
            }
        }

        output.setPixels(maskColors, 0, frm.width(), 0, 0, frm.width(),
                frm.height());

        return output;
    }

    /**
     * Swaps photo item p, which must be a PhotoItem, for one decoded from path x. This happens
     * only when the last touch point lies inside clip path f. touchPoint comes from the latest
     * onItemTouched call.
     */
    void replacePhotoInFrame(String x, Path f,
                                     Object p) {

        // The anchor and scale are derived in the same way as in addPhotoToFrame, but the cell
        // index comes from the old item's frame instead of selectedFrameIndex.
        float rects[][] = frameCoords.getFramePoints(collageId);

        float r = screenSize.x * 0;
        float top = rects[((PhotoItem) p).getFrame().cell][0];
        float left = rects[((PhotoItem) p).getFrame().cell][1];

        RectF rectf = new RectF(top - 0, left - 0, top + r, left
                + r);

        // get the bitmap, scale to the frame size
        Bitmap bmp = BitmapUtils.decodeSampledBitmap(this, screenSize.x,
                screenSize.y, true, null, x);
        RectF mapped = mapRect(screenSize, rectf);

        // Region.setPath needs a clip region. Using the path's own bounds keeps the whole outline,
        // so contains() then tests the exact cell shape and not just its bounding box.
        Region clipRegion = new Region();

        RectF r2 = new RectF();
        f.computeBounds(r2, true);

        clipRegion.setPath(f, new Region((int) r2.left, (int) r2.top,
                (int) r2.right, (int) r2.bottom));

        // The test does not depend on i, so the body runs at most once, and the break leaves the
        // loop after the swap. Touch coordinates are truncated to int before the test.
        for (int i = 0; i < rects.length; i++) {
            if (clipRegion.contains((int) touchPoint.getX(),
                    (int) touchPoint.getY())) {
                PhotoItem item = new PhotoItem(bmp,
                        getResources());
                item.setRect(rectf);

                // The old item's frame is read before the old item is removed, so the replacement
                // can take over the same cell. The null branch asks CollageView to look it up
                // instead.
                ImageFrame frame = ((PhotoItem) p).getFrame();

                // if that selected item's frame is null,
                // then the item itself does not have the necessary coordinates
                if (frame == null) {
                    frame = collageView.findFrame(p);
                }

                collageView.getImages().remove(p);

                item.setPath(x);
                item.setSticker(false);
                item.setEditable(false);

                collageView.addItem(item);

                // set clip path and corner coordinates of the new frame
                collageView.placeItem(this.getBaseContext(), mapped, f);

                // Only a frame that was found is copied; otherwise the new item keeps whatever
                // frame state placeItem left on it.
                if (frame != null) {
                    item.setFrame(frame);
                }

                break;
            }
        }
    }

    /**
     * Inline text field. addTextSticker turns its content into a text sticker.
     */
    private EditText textInput;

    /**
     * Attaches a text watcher and a focus listener to textInput, so it must run after textInput is
     * found in onCreate.
     */
    private void bindTextListeners() {

        textInput.addTextChangedListener(new TextChangeWatcher(this));

        textInput.setOnFocusChangeListener(new FocusLostListener10(this));
    }

    final void hideTextKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /**
     * Hands the rendered collage bitmap to SaveCollageTask9, with this activity as both context
     * and owner, and runs it with no arguments.
     */
    private void saveCollage(Bitmap bitmap) {
        SaveCollageTask9 task = new SaveCollageTask9(this, this, bitmap);

        task.execute(new Void[0]);
    }

    /**
     * Rebuilds the texture strip: old children are removed, then one inflated tile is added per
     * CollageApp2.textureIds entry. Each tile's view id is set to its index in that array, and
     * every tile shares the same kind of click listener.
     */
    @SuppressLint("InflateParams")
    private void populateCategories() {
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < CollageApp2.textureIds.length; i++) {
            RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.c17, null);

            item.setId(i);
            item.setOnClickListener(new ToolbarClickListener7(this));

            ImageView imageViewCategoryIcon = (ImageView) item.findViewById(R.id.imageViewCategoryIcon);

            imageViewCategoryIcon.setImageResource(CollageApp2.textureIds[i]);

            textureContainer.addView(item);
        }
    }

    /**
     * Screen size in pixels from the current DisplayMetrics.
     */
    final Point getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Reads the display size with getSize. On platforms where that method does not exist, it falls
     * back to the older getWidth/getHeight.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    private ImageView frameButton, textureButton; // two top buttons
    private LinearLayout textureContainerView;
    Bitmap fittedPhoto;

    /**
     * Drawable resource id of the chosen frame, or 0 for none. It also serves as the key into
     * frameCoords and FrameData3. setMode compares incoming ids with it to skip reloading the same
     * frame.
     */
    int collageId;

    /**
     * Request code 100 is handled in onActivityResult, which loads the returned path with
     * LoadPhotoFileTask.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(CollageActivity.this, PhotoPickerActivity.class);
        startActivityForResult(intent, 100);
    }

    CollageApp2 frameData;

    /**
     * Hides the soft keyboard attached to view's window.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    GridView frameGrid;
    LinearLayout backColorPanel;
    private SeekBar opacityBar;

    /**
     * Closes only the first visible panel, checked in a fixed order: text, draw, texture, sticker,
     * bottom, frame. The activity's own back handling runs only when none of them is shown.
     * isShown also requires every ancestor to be visible. Freehand drawing is switched off first
     * so a closed draw panel does not leave drawing active.
     */
    private void handleBack() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);

        if (TextPanel.isShown()) {
            TextPanel.setVisibility(View.GONE);
        } else if (drawPanel.isShown()) {
            drawPanel.setVisibility(View.GONE);
        } else if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (bottomPanel.isShown()) {
            bottomPanel.setVisibility(View.GONE);
        } else if (framePanel.isShown()) {
            framePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * View-argument form of the back action; it shares the panel-closing logic of onBackPressed.
     */
    public void onClickBack(View view) {
        handleBack();
    }

    /**
     * Renders collageView at its current size into a new ARGB_8888 bitmap. createBitmap throws if
     * the view has no width or height yet.
     */
    private Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(),
                collageView.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bitmap);

        collageView.draw(c);

        return bitmap;
    }

    private String[] penNames = {"Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};

    /**
     * Font files relative to the assets folder. Asset lookup is case-sensitive, so the mixed-case
     * extensions must match the packaged file names exactly.
     */
    String[] fontPaths = new String[]{"fonts/pen1.ttf", "fonts/pen2.otf",
            "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
            "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",
            "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf",
            "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf",
            "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf",
            "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
            "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf",
            "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf",
            "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf",
            "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf",
            "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
            "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};

    int zoomLevel = 1;

    int unusedCounter = 0;
    boolean fillMode = true;

    /**
     * Lays the current photos into the cells of layout index. After clearItems, only non-sticker
     * PhotoItems are added back, one per cell in list order. Stickers, text items and photos
     * beyond the cell count are not re-added. For example, four photos going into a three-cell
     * layout fill cells 0 to 2, and the fourth is dropped.
     */
    final void applyFrame(int index) {
        float rects[][] = frameCoords.getFramePoints(index);
        float points[][][] = FrameData3.getPathPoints(index);

        // The item list is copied before clearItems so the loop can still walk the previous items.
        List<Object> existingImages = new ArrayList<Object>(collageView.getImages());

        collageView.clearItems();

        int i = 0;

        for (Object o : existingImages) {
            if (o instanceof PhotoItem) {
                // stickers are not placed into frame slots
                if (((PhotoItem) o).isSticker()) {
                    continue;
                }

                PhotoItem p = (PhotoItem) o;

                if (i < points.length) {
                    float x = rects[i][0];
                    float y = rects[i][1];

                    // As in addPhotoToFrame, r is 0, so each cell starts as a zero-size rectangle
                    // at its anchor. mapRect then sets scaleX and scaleY for the path loop.
                    float r = screenSize.x * 0;

                    RectF rectf = new RectF(x - 0, y - 0, x + r,
                            y + r);
                    RectF mapped = mapRect(screenSize, rectf);
                    Path clipPath = new Path();

                    // for the clip path
                    float framePoints[][] = points[i];
                    boolean moveTo = true;

                    for (int j = 0; j < framePoints.length; j++) {
                        if (moveTo) {
                            moveTo = moveTo ? false : true;
                            float tempX = framePoints[j][0] * scaleX + collageView.frameBounds.left;
                            float tempY = framePoints[j][1] * scaleY + collageView.frameBounds.top;

                            clipPath.moveTo(tempX, tempY);
                        } else {
                            float tempX = framePoints[j][0] * scaleX + collageView.frameBounds.left;
                            float tempY = framePoints[j][1] * scaleY + collageView.frameBounds.top;

                            clipPath.lineTo(tempX, tempY);
                        }
                    }

                    p.setRect(mapped);
                    p.setEditable(false);
                    collageView.addItem(p);

                    // set clip path and corner coordinates of the new frame
                    collageView.placeItem(this.getBaseContext(), mapped, clipPath);
                    collageView.selectItem(i);

                    collageView.invalidate();
                    // i advances only when a photo is placed, so skipped stickers do not leave
                    // empty cells.
                    i++;
                }
            }
        }
    }

    /**
     * Formats color as uppercase hex. The mask leaves the int unchanged, and %06X only sets a
     * minimum width, so an opaque color keeps its alpha digits: 0xFFF31919 gives "#FFF31919",
     * while 0x00123456 gives "#123456".
     */
    private String colorToHex(int color) {
        return String.format("#%06X", 0xFFFFFFFF & color);
    }

    /**
     * Current text background and shadow colors, where 0 means none. onCreate resets both, and
     * setAlpha and setRotation update them.
     */
    int textBgColor, textShadowColor;
    Dialog textDialog;
    InterstitialAd interstitialAd;

    /**
     * Opens the full-screen text editor dialog, binds its buttons, grids and seek bars to
     * listeners, and forces the soft keyboard open. Views are looked up only after setContentView,
     * since findViewById on the dialog needs the content in place.
     */
    @SuppressLint("NewApi")
    private void showTextDialog() {

        // Initialize dialog
        textDialog = new Dialog(CollageActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout rel_font = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
        ViewGroup.LayoutParams rel_fontP = rel_font.getLayoutParams();
        // The font area takes a fixed share of the screen height: with a screen height of 1920 it
        // becomes (int)(1920 / 2.2) = 872 pixels.
        rel_fontP.height = (int) (ScreenConfig.screenHeight / 2.2);

        keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
        fontsButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
        colorsButton = (ImageView) textDialog.findViewById(R.id.colors_id);
        bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
        doneButton = (ImageView) textDialog.findViewById(R.id.done_id);
        textEditor = (TextEditView) textDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
        colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
        // In this dialog frameGrid holds the text background color grid.
        frameGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
        backColorPanel = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
        shadowColorPanel = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
        opacityBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
        shadowBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);

        textEditor.setGravity(Gravity.CENTER);

        opacityBar.setOnSeekBarChangeListener(new BackgroundColorListener4(this));
        shadowBar.setOnSeekBarChangeListener(new ShadowSeekListener8(this));
        doneButton.setOnClickListener(new DoneClickListener5(this));
        bgColorButton.setOnClickListener(new PresetTabListener(this));
        shadowColorButton.setOnClickListener(new StickerTabListener(this));
        alignButton.setOnClickListener(new AlignToggleListener(this));
        colorsButton.setOnClickListener(new ShapeTabListener(this));
        fontsButton.setOnClickListener(new FontPanelListener(this));
        keyboardButton.setOnClickListener(new KeyboardToggleListener2(this));
        InputMethodManager inputMgr = (InputMethodManager) CollageActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    ImageView emojiButton, newStickerButton, snapButton, loveButton,
            emoticonButton, foodButton, flowerButton, handButton, comicButton,
            vectorButton, flagButton, extraButton;

    private Dialog stickerDialog;

    /**
     * Opens the full-screen sticker picker with the emoji set in the grid and this activity as the
     * adapter's callback. Each category button gets its own listener.
     */
    private void showStickerDialog() {

        // Initialize dialog
        stickerDialog = new Dialog(CollageActivity.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);

        stickerAdapter = new ImageAdapter(this, R.layout.c32,
                StickerData.emojiStickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        newStickerButton = (ImageView) stickerDialog.findViewById(R.id.s_snapnew_id);
        newStickerButton.setVisibility(View.VISIBLE);
        snapButton = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
        loveButton = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
        emoticonButton = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
        foodButton = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
        flowerButton = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
        handButton = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
        comicButton = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
        vectorButton = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
        flagButton = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
        extraButton = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);

        emojiButton.setOnClickListener(new StickerCategoryListener(this));
        newStickerButton.setOnClickListener(new NewStickerTabListener(this));
        snapButton.setOnClickListener(new TextCategoryListener(this));
        loveButton.setOnClickListener(new LoveCategoryListener(this));
        emoticonButton.setOnClickListener(new EmoticonTabListener(this));
        foodButton.setOnClickListener(new FoodTabListener(this));
        flowerButton.setOnClickListener(new ResetStickerTabsListener(this));
        handButton.setOnClickListener(new HandTabListener(this));
        comicButton.setOnClickListener(new StickerTabsListener(this));
        vectorButton.setOnClickListener(new VectorTabListener(this));
        flagButton.setOnClickListener(new FlagTabListener(this));
        extraButton.setOnClickListener(new ExtraTabListener(this));

        stickerDialog.show();
    }

    CollageView collageView;

    @Override
    public void setMode(int id) {
        if (AppState.isNetworkAvailable(this.getApplicationContext())) {

            if (CollageActivity.this.collageId != id) {
                CollageActivity.this.collageId = id;
                LoadUrlBackgroundTask t = new LoadUrlBackgroundTask(CollageActivity.this);

                t.execute(new String[]{(String) AppState3.stickers.get(CollageApp2.frameIndex)});
            }

            framePanel.setVisibility(View.GONE);
        } else {
            Toast.makeText(this.getApplicationContext(),
                    "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSizeChanged(int w, int h) {
        this.selectedFrameIndex = h;
        TextPanel.setVisibility(View.GONE);
        drawPanel.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);
        openPhotoPicker();
    }

    GridView fontGrid, colorGrid, shadowColorGrid;
    FontAdapter2 fontListAdapter;
    ColorAdapter colorAdapter;

    FontAdapter fontAdapter;
    ColorPaletteAdapter paletteAdapter;

    ImageView keyboardButton, fontsButton, colorsButton, bgColorButton,
            shadowColorButton, alignButton, doneButton;
    TextEditView textEditor;

    LinearLayout shadowColorPanel;

    private SeekBar shadowBar;

    @Override
    public void setItem(Object font) {
        Typeface face = Typeface.createFromAsset(getAssets(), font.toString());
        textEditor.setTypeface(face);
    }

    // Sticker picked from the grid, or a frame background when backgroundSet is on
    @Override
    public void setColor(int resorce) {
        // With backgroundSet the resource replaces the frame background through replaceSticker.
        // Otherwise it is decoded as a new out-of-frame sticker placed within the frame bitmap's
        // size, and the sticker dialog closes.
        if (backgroundSet) {
            collageView.replaceSticker(resorce);
        } else {

            PhotoItem item = new PhotoItem(
                    BitmapFactory.decodeResource(this.getResources(), resorce),
                    getResources());

            collageView.addItem(item);
            item.setInFrame(false);
            item.setSticker(true);
            final int[] sizes = new int[]{collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight()};

            collageView.placeSticker(this, true, sizes);

            if (stickerDialog.isShowing())
                stickerDialog.dismiss();
        }
        collageView.invalidate();
    }

    // Text Color
    @Override
    public void setShadow(int position) {
        if (Color.parseColor("#123123") == position) {
            new AmbilWarnaDialog(CollageActivity.this, 0xffff0000, true, new TextColorPickerListener9(this)).show();
        } else {
            textEditor.setTextColor(position);
        }
    }

    // Text Background Color
    @Override
    public void setAlpha(int position) {
        // #f2f1f0 opens the custom picker and #123123 clears the background; any other value is
        // applied and remembered. The opacity bar returns to 255, fully opaque, in every branch,
        // including before a picked color arrives.
        if (Color.parseColor("#f2f1f0") == position) {
            new AmbilWarnaDialog(CollageActivity.this, 0xffff0000, true, new BackgroundColorPickerListener8(this)).show();
        } else if (Color.parseColor("#123123") == position) {
            textBgColor = 0;
            textEditor.setBackgroundColor(0);
        } else {
            textBgColor = position;
            textEditor.setBackgroundColor(position);
        }
        opacityBar.setProgress(255);
    }

    //text shadow color
    @Override
    public void setRotation(int position) {

        // Uses the same sentinel values as setAlpha, applied to the text shadow. The radius of
        // 0.01 gives a nearly hard shadow offset 3 pixels left and 3 pixels down; color 0 makes it
        // invisible.
        if (Color.parseColor("#f2f1f0") == position) {
            new AmbilWarnaDialog(CollageActivity.this, 0xffff0000, true, new ShadowColorPickerListener9(this)).show();
        } else if (Color.parseColor("#123123") == position) {
            textShadowColor = 0;
            textEditor.setShadowLayer(0.01f, -3, 3, 0);
        } else {
            textShadowColor = position;
            textEditor.setShadowLayer(0.01f, -3, 3, position);
        }
        shadowBar.setProgress(255);
    }

    /**
     * Display density, read in onCreate, used to scale the text sticker size.
     */
    private float density;

    /**
     * Adds textInput's content as an editable text sticker near the screen center, or shows a
     * toast when the field is empty. The color comes from the "color_2" preference, defaulting to
     * 0xFFF31919. On a 1080x1920 screen with density 3, textSize is 105 and the placement
     * rectangle is (330, 910, 640, 960).
     */
    public void addTextSticker() {
        collageView.setFreHandDrawMode(false);
        final String str = textInput.getText().toString();
        if (TextUtils.isEmpty(str)) {
            Toast.makeText(CollageActivity.this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = screenSize.x / 2;
            int centerY = screenSize.y / 2;

            final Resources r = getResources();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(CollageActivity.this);
            int defaultBackground = 0xFFF31919;
            int textColor = prefs.getInt("color_2", defaultBackground);

            int textSize = (int) (35 * density);
            textSticker = new TextSticker2(str, fontPath,
                    textSize, textColor, colorToHex(textColor), r, getBaseContext());
            textSticker.setSticker(true);
            textSticker.setEditable(true);
            collageView.addItem(textSticker);
            collageView.placeItem(CollageActivity.this, new RectF((float) centerX - textSize * 2, centerY - 50, centerX + 100, centerY), null);

            collageView.invalidate();
        }
    }

    /**
     * Opens a color picker seeded with the last saved color. colorForBackground true reads
     * "color_2", the text color used by addTextSticker; false reads "color_1", the drawing color
     * applied in onCreate. The listener receives the preferences so it can store the choice.
     */
    public void pickTextColor() {

        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(CollageActivity.this);
        int defaultBackground = 0xFFF31919;

        int lastBackgroundColor;

        if (colorForBackground) {
            lastBackgroundColor = prefs.getInt("color_2", defaultBackground);
        } else {
            lastBackgroundColor = prefs.getInt("color_1", defaultBackground);
        }

        final AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
                lastBackgroundColor, true,
                new SaveColorPreferenceListener2(this, prefs));

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.creatcollage8);

        textBgColor = 0;
        textShadowColor = 0;

        AppState.editorOpened = true;

        // Ad setup failures are swallowed so the editor still opens; adView may then stay null,
        // which onDestroy checks for.
        try {
            MobileAds.initialize(this, getResources().getString(R.string.app_name));
            adView = (AdView) findViewById(R.id.adView);
            final AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
        } catch (Exception e) {
        }

        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        interstitialAd.setAdListener(new AdCloseListener6(this));
        loadInterstitialAd();

        appContext = this;
        frameCoords = new CollageApp2();

        // Both the save and temp directories are created when missing; the result of mkdirs is not
        // checked.
        cacheDir = new File(AppState.saveDirPath);

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        File cacheTempDir = new File(AppState.tempDirPath);

        if (!cacheTempDir.exists()) {
            cacheTempDir.mkdirs();
        }

        framePanel = findViewById(R.id.insert_frame_id);

        // collageId stays 0 unless the intent carries "COLLAGE". PHOTO_TYPE is read only in that
        // case, and getInt returns 0 when it is absent.
        collageId = 0;

        Bundle intentBundle = getIntent().getExtras();

        if (intentBundle != null) {
            if (intentBundle.containsKey("COLLAGE")) {
                photoType = intentBundle.getInt("PHOTO_TYPE");
                collageId = intentBundle.getInt("COLLAGE");
            }
        }

        textureContainerView = (LinearLayout) findViewById(R.id.texureview_id);
        textureContainerView.setVisibility(View.VISIBLE);

        collageView = (CollageView) findViewById(R.id.custom_frame_view_id);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(CollageActivity.this);

        int defaultBackground = 0xFFF31919;
        // The drawing color comes from "color_1", which pickTextColor updates when
        // colorForBackground is false.
        int lastBackgroundColor = prefs.getInt("color_1", defaultBackground);

        collageView.setDrawColor(lastBackgroundColor);

        // Brush size ranges from 0 to 50 and starts at 10.
        brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        brushSizeBar.setOnSeekBarChangeListener(new BrushSizeListener3(this));

        frameButton = (ImageView) findViewById(R.id.frame_view);
        textureButton = (ImageView) findViewById(R.id.texureview);

        texturePanel = findViewById(R.id.insert_texture_id);

        //Sticker
        stickerPanel = findViewById(R.id.insert_sticker_id);

        bottomPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
        // Needs textureContainer, found on the line above, to be already assigned.
        populateCategories();
        texturePanel.setVisibility(View.GONE);

        drawPanel = findViewById(R.id.insert_drawview_id);

        // screenSize must be set before setupFrame and before any mapRect call.
        screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());

        Bitmap placeHolder = loadBitmap(R.drawable.ic_add_photo, false);

        // collageId is used directly as a drawable id; 0 means no frame bitmap is loaded here.
        if (collageId != 0) {
            photoBitmap = loadBitmap(collageId, true);
            collageView.setFrameBitmap(photoBitmap);
            collageView.invalidate();

        }

        textInput = (EditText) findViewById(R.id.editText_id);

        bindTextListeners();
        photoList.clear();

        TextPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
        // INVISIBLE, unlike GONE, keeps the panel's layout space reserved.
        TextPanel.setVisibility(View.INVISIBLE);

        // setupFrame runs before the texture step below, which masks against the frame bitmap.
        collageView.setupFrame(collageId, placeHolder, screenSize);
        // The cell anchors go to CollageView together with the frame, so its cell count matches
        // what mapRect and addPhotoToFrame use.
        collageView.setCellPoints(frameCoords.getFramePoints(collageId));

        final Resources rs = getResources();

        density = rs.getDisplayMetrics().density;

        // If the random pick lands on adtext_palette or changebackground, premtextures1 is used
        // instead.
        textureId = pickRandom(CollageApp2.textureIds);
        if (textureId == R.drawable.adtext_palette
                || textureId == R.drawable.changebackground) {
            textureId = R.drawable.premtextures1;
        }

        AppState.currentBitmap = BitmapFactory.decodeResource(getResources(), textureId);
        // maskWithDrawable reads collageView.getBitmap(), so setupFrame above must already have
        // run; the masked texture then gets the drop shadow from makeShadow.
        collageView.setTexture(makeShadow(maskWithDrawable(textureId)));
        collageView.invalidate();

        FrameThumbnailBuilder.populateThumbnails(this,
                ((LinearLayout) findViewById(R.id.add_frame_ID)), this, photoType);

        // A remote texture is fetched from AppState3.lastFilePath only when the network is
        // available; any exception from starting the task is ignored.
        try {
            if (
                    AppState.isNetworkAvailable(getApplicationContext())) {
                LoadUrlTextureTask t = new LoadUrlTextureTask(this);
                t.execute(new String[]{AppState3.lastFilePath});
            } else {
                Toast.makeText(this.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }

        blurBar = (SeekBar) findViewById(R.id.seekBar_blur);
        blurBar.setProgress(0);
        blurBar.setOnSeekBarChangeListener(new ProgressSeekBarListener(this));
    }

    String savedPath;
    boolean textChanged;

    Bitmap bitmapCache;
    ProgressDialog progressDialog;
    LoadingDialog colorPicker;

    boolean backgroundSet = false;
    private int photoType;
    int layoutIndex;
    int textureId;
    Context appContext;
    private AdView adView;

    /**
     * Crops the largest centered square. For 1200x800 the x offset is 600 - 400 = 200, giving
     * 800x800; for 600x900 the y offset is 450 - 300 = 150, giving 600x600.
     */
    public Bitmap cropSquare(Bitmap bitmap) {
        return bitmap.getWidth() >= bitmap.getHeight()
                ? Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0,
                bitmap.getHeight(), bitmap.getHeight())
                : Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2 - bitmap.getWidth() / 2,
                bitmap.getWidth(), bitmap.getWidth());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Photo picked for a cell in onSizeChanged; LoadPhotoFileTask loads it from the
                // returned path.
                case 100:
                    if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("path") == null) {
                        break;
                    }
                    new LoadPhotoFileTask(CollageActivity.this).execute(new String[]{data.getStringExtra("path")});
                    break;

                case 105:
                    if (resultCode != Activity.RESULT_OK || data == null)
                        break;

                    final String filePath = data.getStringExtra("path");

                    if (filePath != null) {
                        new LoadPhotoTask10(this, filePath)
                                .execute(new String[]{filePath});
                    }
                    break;

                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();

                        boolean bitmapChanged = true;

                        if (extras != null) {
                            bitmapChanged = extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;

                // Custom texture: the decoded image is kept in AppState.currentBitmap, cropped to
                // a centered square, stretched to the frame size by extractMask, and given a
                // shadow.
                case 320:
                    if (resultCode != Activity.RESULT_OK || data == null
                            || data.getStringExtra("path") == null) {
                        break;
                    }

                    AppState.currentBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x,
                            screenSize.y, true, null,
                            data.getStringExtra("path"));
                    Bitmap croppedTexture = cropSquare(AppState.currentBitmap);
                    collageView.setTexture(makeShadow(extractMask(croppedTexture)));

                    collageView.invalidate();
                    break;

                // Result of StickerTextActivity: the bitmap held in BlankPhoto.bitmap is added as
                // an out-of-frame sticker. Failures are logged and the editor keeps running.
                case 500:
                    try {
                        PhotoItem item = new PhotoItem(BlankPhoto.bitmap,
                                getResources());

                        collageView.addItem(item);
                        item.setInFrame(false);
                        item.setSticker(true);

                        int[] sizes = new int[]{collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight()};

                        collageView.placeSticker(this, true, sizes);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // A null data or a missing bundle throws here; the exception is caught and logged,
                // and no render task starts.
                case 101:
                    try {
                        Bundle bundle = data.getExtras();
                        String path = bundle.getString("savepath");

                        if (path != null) {
                            new RenderCollageTask(CollageActivity.this, path)
                                    .execute(new String[]{path});
                        }
                    } catch (Exception x) {
                        x.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
    }

    @Override
    public void onClick(View arg0) {
        // The draw panel and freehand mode are switched together, so closing the panel also stops
        // drawing.
        if (arg0.getId() == R.id.drawview) {
            if (drawPanel.isShown()) {
                collageView.setFreHandDrawMode(false);
                drawPanel.setVisibility(View.GONE);
            } else {
                collageView.setFreHandDrawMode(true);
                TextPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);

                drawPanel.setVisibility(View.VISIBLE);
                Animation slideUpIn = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.up_anim);
                drawPanel.startAnimation(slideUpIn);
            }

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        }
        //Sticker
        else if (arg0.getId() == R.id.stickerview) {

            collageView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                TextPanel.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                showStickerDialog();

                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (arg0.getId() == R.id.stickertextview) {
            TextPanel.setVisibility(View.GONE);
            bottomPanel.setVisibility(View.GONE);
            texturePanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.GONE);

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

            Intent i = new Intent(CollageActivity.this, StickerTextActivity.class);
            startActivityForResult(i, 500);

        } else if (arg0.getId() == R.id.imageView_DoneSticker) {
            stickerPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        }
        else if (arg0.getId() == R.id.frame_view) {
            collageView.setFreHandDrawMode(false);
            if (framePanel.getVisibility() == View.VISIBLE) {
                framePanel.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);
            } else {
                TextPanel.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.VISIBLE);
                Animation slideUpIn = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.up_anim);
                framePanel.startAnimation(slideUpIn);
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if (arg0.getId() == R.id.texureview) {
            collageView.setFreHandDrawMode(false);
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            } else {

                Animation slideUpIn = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.up_anim);
                texturePanel.startAnimation(slideUpIn);
                TextPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
                drawPanel.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (arg0.getId() == R.id.imageView_DoneColor) {
            texturePanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (arg0.getId() == R.id.textview) {
            collageView.setFreHandDrawMode(false);
            if (TextPanel.getVisibility() == View.VISIBLE) {
                TextPanel.setVisibility(View.GONE);
            } else {
                bottomPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                showTextDialog();

                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (arg0.getId() == R.id.imageViewUndoClick) {
            // Undo and redo switch freehand mode on before acting.
            collageView.setFreHandDrawMode(true);
            collageView.undo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (arg0.getId() == R.id.imageViewRedoClick) {
            collageView.setFreHandDrawMode(true);
            collageView.redo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (arg0.getId() == R.id.imageViewDoneClick) {
            collageView.setFreHandDrawMode(false);
            if (drawPanel.isShown()) {
                drawPanel.setVisibility(View.GONE);
            }

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (arg0.getId() == R.id.imageViewBrushSize) {
            collageView.setFreHandDrawMode(true);
            if (brushSizeBar.isShown()) {
                brushSizeBar.setVisibility(View.INVISIBLE);
            } else {

                brushSizeBar.setVisibility(View.VISIBLE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (arg0.getId() == R.id.imageViewColorbtn) {
            collageView.setFreHandDrawMode(true);
            // false selects the drawing color key "color_1" in pickTextColor.
            colorForBackground = false;
            pickTextColor();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (arg0.getId() == R.id.buttonDone) {
            // The text sticker is added before the panel is hidden; when the field is empty,
            // addTextSticker only shows a toast and the panel still closes.
            addTextSticker();
            TextPanel.setVisibility(View.INVISIBLE);
            Animation slideUpIn = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.top_to_bottom_anim);
            TextPanel.startAnimation(slideUpIn);
            bottomPanel.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (arg0.getId() == R.id.textViewColor) {
            collageView.setFreHandDrawMode(false);
            // true selects the text color key "color_2" in pickTextColor.
            colorForBackground = true;
            pickTextColor();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (arg0.getId() == R.id.font_usless) {
            bottomPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (arg0.getId() == R.id.svaeview) {

            try {
                // Saving requires the layer counter to exceed the frame's cell count, meaning at
                // least that many photos have been added through addPhotoToFrame. Any exception
                // during capture or save shows a retry toast.
                if (nextLayerId > collageView.getNumberOfRectInFrame()) {
                    if (captureCollage() == null) {
                        Toast.makeText(CollageActivity.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    } else {
                        saveCollage(captureCollage());
                    }
                } else {
                    Toast.makeText(CollageActivity.this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(CollageActivity.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Shows the interstitial when it has loaded; otherwise it only starts a load, so the ad can
     * appear on a later call.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Requests a new interstitial, tagged for child-directed treatment, only when none is loaded.
     */
    final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        try {
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        } catch (Exception e) {
        }
        try {
            if (adView != null)
                adView.destroy();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    SeekBar blurBar;

    /**
     * Maps a rectangle from frame-bitmap pixels to view coordinates, assuming the frame sits with
     * equal margins on each side. xrat = (screenWidth - 2*frameBounds.left) / bitmapWidth and yrat
     * = (screenHeight - 2*frameBounds.top) / bitmapHeight, and both are stored in scaleX and
     * scaleY.
     */
    public RectF mapRect(Point toScreenSize, RectF in) {
        RectF mapped = new RectF();

        Bitmap frameBitmap = collageView.getBitmap();

        float x = toScreenSize.x;
        float y = toScreenSize.y;

        // ow holds the bitmap height and oh the width, and adjustX and adjustY are the height and
        // width margins. They pair up so that xrat uses widths and yrat uses heights.
        float ow = frameBitmap.getHeight() / 1;
        float oh = frameBitmap.getWidth() / 1;

        int adjustX = (int) (y - 2 * collageView.frameBounds.top);
        int adjustY = (int) (x - 2 * collageView.frameBounds.left);

        oh = 1.0f * oh;
        ow = 1.0f * ow;

        float xrat = 1.0f * adjustY / oh;
        float yrat = 1.0f * adjustX / ow;

        xrat = 1.0f * xrat;
        yrat = 1.0f * yrat;

        scaleX = xrat;
        scaleY = yrat;

        float mx1, my1, mx2, my2;

        // Left and top edges are offset by frameBounds.left and top, right and bottom edges by
        // frameBounds.right and bottom. With frameBounds (40, 360, 1040, 1560) and both ratios 2,
        // the input (100, 50, 100, 50) maps to (240, 460, 1240, 1660).
        mx1 = in.left * xrat + collageView.frameBounds.left;
        my1 = in.top * yrat + collageView.frameBounds.top;
        mx2 = in.right * xrat + collageView.frameBounds.right;
        my2 = in.bottom * yrat + collageView.frameBounds.bottom;

        mapped.set(mx1, my1, mx2, my2);

        return mapped;
    }

    /**
     * Font asset for new text stickers, read by addTextSticker.
     */
    private String fontPath;

    private TextSticker2 textSticker;

    @Override
    public void setSize(int size) {
    }

    @Override
    public void onItemTouched(Object tag, TouchInfo info, int id) {
        if (tag != null) {
            if (!(tag instanceof PhotoItem)
                    || ((PhotoItem) tag).isSticker()) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                ImageView yesButton = (ImageView) dialog.findViewById(R.id.dial_yes);
                ImageView noButton = (ImageView) dialog.findViewById(R.id.dial_no);

                yesButton.setOnClickListener(new ItemDeleteConfirmListener(this, tag, dialog));
                noButton.setOnClickListener(new DialogDismissListener4(this, dialog));
                dialog.show();
            } else {
                selectedImage = (PhotoItem) tag;
                touchPoint = info;

                final Dialog dialog = new Dialog(this);
                //Remove the title bar
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.c21);
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout filterBtn = (LinearLayout) dialog.findViewById(R.id.Filter_id);
                LinearLayout replaceBtn = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
                LinearLayout cancelBtn = (LinearLayout) dialog.findViewById(R.id.cancel_id);
                LinearLayout mirrorbutton = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);

                cancelBtn.setOnClickListener(new DialogCloseListener3(this, dialog));
                mirrorbutton.setOnClickListener(new SaveClickListener(this, dialog, tag));

                filterBtn.setOnClickListener(new OpenEditorClickListener8(this, dialog, tag));

                replaceBtn.setOnClickListener(new PickImageClickListener(this, dialog));
            }
        }
    }

    /**
     * Bottom panels; the onClick branches hide the other panels before showing one.
     */
    private LinearLayout TextPanel, bottomPanel, textureContainer;
    private View drawPanel, texturePanel, stickerPanel, framePanel;

    private SeekBar brushSizeBar;

    /**
     * Photo paths list, emptied in onCreate.
     */
    private ArrayList<String> photoList = new ArrayList<String>();

    /**
     * Framed photo most recently touched, set in onItemTouched.
     */
    PhotoItem selectedImage;

    /**
     * Selects which preference key pickTextColor reads: true for the text color "color_2", false
     * for the drawing color "color_1".
     */
    boolean colorForBackground;
}
