/*
 * Runs a collage editor screen that fills the slots of a frame bitmap with photos and layers
 * stickers, text, freehand drawing and a texture on a CollageView. Each slot's anchor comes from
 * FrameLayouts.getPoints and its outline from LayoutPaths.getPaths, both keyed by collageId. A
 * slot tap reaches onSizeChanged, which stores the slot and opens the picker, and the result
 * returns through onActivityResult, which starts a background loading task. setMode swaps the
 * frame, rebuilds the texture from AppState.currentBitmap and re-places every photo.
 * mapRectToCanvas writes the scale fields that the outline builders read, so it must run before
 * any outline is built, and Save draws the view into a bitmap and hands it to SaveCollageTask10.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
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
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

import photo.collage.d.BitmapUtils;
import photo.collage.d.LoadingDialog;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class CollageEditorActivity9 extends Activity implements View.OnClickListener, ItemCallback, SizeListener,
        StickerColorListener {

    /**
     * Joins six static fragments owned by other classes when this class is initialised, so its
     * value depends on all six being set by then; nothing in this class reads or changes it
     * afterwards.
     */
    public static String storagePath = StickerData.urlPart1 + CollageEditorActivity2.urlPart2 + FontConstants.urlPart3 + AppPathHolder.urlPart4 + ScreenConfig.urlPart5 + TextSticker2.urlPart6;
    /**
     * Static, so it is shared by every instance; onCreate points it at AppState.saveDirPath and
     * creates the directory if it does not exist.
     */
    private static File tempDir;
    /**
     * Supplies the per-layout slot anchor points through getPoints(collageId); created in
     * onCreate, and every method that builds slot geometry depends on it being set.
     */
    private FrameLayouts layoutPositions;
    GridView shadowColorGrid;
    LinearLayout backColorLayout;
    LinearLayout shadowColorLayout;
    int selectedIconPosition = 1;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;
    /**
     * Last touch recorded by onItemTouched for a tapped photo; replacePhotoInPath later tests this
     * point against the slot outline, so it must be set before a replacement runs.
     */
    private TouchInfo point;
    private GridView stickerGrid;
    /**
     * Background and shadow colors chosen in the text dialog; 0 stands for none and is both the
     * starting value and the value the clear choice stores.
     */
    int textBgColor;
    int textShadowColor;
    TextEditView editText;
    private AdView adView;
    private ImageView frameButton;
    private ImageView textureButton;
    GridView backColorGrid;
    GridView colorGrid;
    GridView fontGrid;
    ColorAdapter textSelector;
    private LinearLayout textureLayout;
    private LinearLayout textureContainer;
    /**
     * Drawable resource id of the frame bitmap, and also the key passed to layoutPositions and
     * LayoutPaths, so all three must agree; 0 means the intent carried no frame.
     */
    private int collageId;
    /**
     * Written only by mapRectToCanvas and read by the outline loops in addPhotoItem and
     * reapplyLayout, which use them to turn layout coordinates into screen pixels.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Display density from onCreate; addTextSticker multiplies it by 35 to get the text size in
     * pixels.
     */
    private float density;
    private EditText textInput;
    private SeekBar brushSizeSeekBar;
    FontAdapter textStyleSelector;
    ColorPaletteAdapter colorSelector;
    /**
     * Chooses which preference key openColorPicker reads: true reads "color_2" (text), false reads
     * "color_1" (brush).
     */
    boolean textColorMode;
    FontAdapter2 fontSelector;
    private String fontPath;
    ImageAdapter stickerAdapter;
    /**
     * Read from the PHOTO_TYPE extra only when the intent also has COLLAGE; passed to
     * FrameThumbnails.populate to choose which frame thumbnails are listed.
     */
    private int photoType;
    /**
     * Screen size from getDisplaySize; used as the decode target when sampling picked photos and
     * as the area that mapRectToCanvas maps into.
     */
    private Point screenSize;
    Context context;
    private TextSticker2 textItem;
    /**
     * 0 makes setMode use AppState.currentBitmap unchanged; any other value is passed to
     * applyEffect as the blur amount before the texture is rebuilt.
     */
    int frameIndex = 0;
    private Bitmap collageBitmap;
    SeekBar blurSeekBar;
    /**
     * Picked at random from FrameLayouts.textureIds in onCreate, with two specific ids swapped for
     * premtextures1 so neither is used as the starting texture.
     */
    private int textureResId;
    Bitmap frameBitmap;
    PhotoItem selectedPhoto;
    boolean bitmapChanged;
    ImageView emojiIcon;
    ImageView snapNewIcon;
    ImageView snapIcon;
    ImageView loveIcon;
    ImageView emoticonIcon;
    ImageView foodIcon;
    ImageView flowerIcon;
    ImageView handIcon;
    ImageView comicIcon;
    ImageView vectorIcon;
    ImageView flagIcon;
    ImageView extraIcon;
    ImageView keyboardIcon;
    ImageView fontsIcon;
    ImageView colorsIcon;
    ImageView bgColorIcon;
    ImageView shadowColorIcon;
    ImageView alignIcon;
    ImageView doneIcon;
    Bitmap bitmap;
    String savePath;
    boolean colorEnabled = true;
    Dialog fontDialog;
    InterstitialAd interstitialAd;
    /**
     * Set by onSizeChanged before the picker opens and read by addPhotoItem once the picked photo
     * comes back, so the photo lands in the slot that was tapped.
     */
    private int selectedIndex;
    CollageView frameView;
    private View drawBar;
    int layoutIndex;
    private View frameBar;
    private View textureBar;
    private Dialog stickerDialog;
    /**
     * Switches setColor between replacing the current sticker (true) and adding a new sticker
     * (false); it starts false.
     */
    boolean photoLoaded = false;
    private ArrayList addedItems = new ArrayList();
    private LinearLayout textBar;
    private LinearLayout textOptionsBar;
    private View stickerBar;
    LoadingDialog textLayerHolder;
    private String[] penNames = {
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen"};
    /**
     * Asset-relative font paths; each entry must match its asset file name exactly as written,
     * extension case included.
     */
    String[] fontPaths = {"fonts/pen1.ttf",
            "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf",
            "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF",
            "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
            "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf",
            "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf",
            "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf",
            "fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf",
            "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
            "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf",
            "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf",
            "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf",
            "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf",
            "fonts/pens31.ttf"};
    /**
     * Order number for the next photo added through addPhotoItem; it starts at 1 and each call
     * raises it by one net. The Save button allows saving only once it is greater than
     * frameView.getNumberOfRectInFrame(); for a three-slot frame, three added photos bring it to
     * 4, and 4 > 3 passes.
     */
    private int nextPhotoIndex = 1;

    /**
     * Runs after the field initialisers, so the values assigned here are the ones in effect when
     * onCreate starts.
     */
    public CollageEditorActivity9() {
        addedItems = new ArrayList();
        colorEnabled = true;
        penNames = new String[]{
                "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
                "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
                "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
                "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
                "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};
        fontPaths = new String[]{"fonts/pen1.ttf",
                "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf",
                "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF",
                "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
                "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf",
                "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf",
                "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf",
                "fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf",
                "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
                "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf",
                "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf",
                "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf",
                "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf",
                "fonts/pens31.ttf"};
        photoLoaded = false;
    }

    /**
     * Picks one element uniformly at random; an empty array makes nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandomInt(int[] values) {
        return values[(new Random()).nextInt(values.length)];
    }

    /**
     * RGB_565 uses half the memory of ARGB_8888 and keeps no alpha channel; scale true lets the
     * decoder resize for screen density, while false keeps the resource's pixel size, as done for
     * the add-photo icon.
     */
    private Bitmap loadBitmap(int resId, boolean scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scale) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }

        return BitmapFactory.decodeResource(this.getResources(), resId,
                options);
    }

    /**
     * Ubhais mirrors top to bottom (y scale -1) and Aaadis mirrors left to right (x scale -1); any
     * other mode returns the same bitmap object untouched, so callers cannot assume a new bitmap.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, FlipMode flipMode) {
        Matrix matrix = new Matrix();
        if (flipMode == FlipMode.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else {
            if (flipMode != FlipMode.Aaadis) {
                return bitmap;
            }
            matrix.preScale(-1.0f, 1.0f);
        }

        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * A view with no measured height is first measured, laid out at the origin and then drawn; a
     * measured view is drawn at its current size. A zero width or height makes Bitmap.createBitmap
     * throw IllegalArgumentException.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap1;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap1 = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap1);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bitmap1 = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap1);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(canvas);
        }

        return bitmap1;
    }

    /**
     * Display.getSize fills the point directly; where that method is missing, the
     * NoSuchMethodError branch falls back to the older getWidth and getHeight calls.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError error) {

            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Closes the soft keyboard for whatever window the given view is attached to; flag 0 requests
     * no extra hide conditions.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Adds the picked photo to slot selectedIndex, which is 1-based as delivered by
     * onSizeChanged; a value of 0 would index -1 and throw.
     */
    void addPhotoItem(String photoPath) {
        float[][] destinationPoints = layoutPositions.getPoints(collageId);
        float[][][] sourceCorners = LayoutPaths.getPaths(collageId);
        Path path = new Path();
        // Both offsets are zero, so borderRect is a zero-size rect on the slot's anchor point; an
        // anchor of (120, 40) gives RectF(120, 40, 120, 40).
        float leftBound = destinationPoints[selectedIndex - 1][0];
        float topBound = destinationPoints[selectedIndex - 1][1];
        RectF borderRect = new RectF(leftBound - 0.0F, topBound - 0.0F,
                leftBound + 0.0F, topBound + 0.0F);
        // Decoding with the screen size as target keeps the bitmap near display resolution instead
        // of the file's full size.
        Bitmap decodedBitmap = BitmapUtils.decodeSampledBitmap(this,
                screenSize.x, screenSize.y, true, null, photoPath);
        // This call must come before the outline loop, because it sets scaleX and scaleY for the
        // current frame and the loop reads them.
        RectF mappedRect = mapRectToCanvas(screenSize, borderRect);
        float[][] matrix = sourceCorners[selectedIndex - 1];
        boolean isFirstPoint = true;
        // The first vertex starts the path with moveTo and each later vertex adds a lineTo; each
        // point is scaled and then shifted by the frame's top-left. With corner (10, 20), scaleX
        // 2, scaleY 1.5 and frameBounds at (30, 100), the vertex lands at (50, 130).
        for (int i = 0; i < matrix.length; i++) {
            if (isFirstPoint) {
                if (isFirstPoint) {
                    isFirstPoint = false;
                } else {
                    isFirstPoint = true;
                }
                path.moveTo((matrix[i][0] * scaleX + this.frameView.frameBounds.left),
                        (matrix[i][1] * scaleY + this.frameView.frameBounds.top));
            } else {
                path.lineTo((matrix[i][0] * scaleX + this.frameView.frameBounds.left),
                        (matrix[i][1] * scaleY + this.frameView.frameBounds.top));
            }
        }

        PhotoItem photoItem = new PhotoItem(decodedBitmap, this.getResources());
        photoItem.setRect(borderRect);
        photoItem.setSticker(false);
        photoItem.setPath(photoPath);
        photoItem.setEditable(false);
        // The item is added before placeItem runs and before selectItem takes the 0-based slot
        // index, so the slot's path is applied to the item just added.
        this.frameView.addItem(photoItem);
        this.frameView.placeItem(this.getBaseContext(), mappedRect, path);
        this.frameView.selectItem(selectedIndex - 1);
        // setItemOrder receives the current value and the counter then moves on, so the first
        // photo gets order 1.
        this.frameView.setItemOrder(nextPhotoIndex++);
        nextPhotoIndex = nextPhotoIndex++;
    }

    /**
     * Replaces the tapped photo only when the touch point saved by onItemTouched lies inside the slot
     * outline. Otherwise nothing changes and the decoded bitmap is dropped.
     */
    void replacePhotoInPath(String photoPath, Path path, Object object) {
        float[][] destinationPoints = this.layoutPositions.getPoints(collageId);
        // getFrame().cell is a 0-based slot index, unlike the 1-based selectedIndex used by
        // addPhotoItem.
        float leftBound = destinationPoints[((PhotoItem) object).getFrame().cell][0];
        float topBound = destinationPoints[((PhotoItem) object).getFrame().cell][1];
        RectF borderRect = new RectF(leftBound - 0.0F, topBound - 0.0F,
                leftBound + 0.0F, topBound + 0.0F);
        Bitmap decodedBitmap = BitmapUtils.decodeSampledBitmap(this,
                this.screenSize.x, this.screenSize.y, true, null, photoPath);
        RectF mappedRect = mapRectToCanvas(this.screenSize, borderRect);
        // Region.setPath needs a clip region; using the outline's own bounds as the clip makes the
        // region equal to the filled interior of the path, so contains() answers whether the touch
        // fell inside the slot.
        Region clipRegion = new Region();
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        clipRegion.setPath(path, new Region((int) pathBounds.left,
                (int) pathBounds.top, (int) pathBounds.right,
                (int) pathBounds.bottom));
        for (int i = 0; i < destinationPoints.length; ++i) {
            if (clipRegion.contains(((int) this.point.getX()),
                    ((int) this.point.getY()))) {
                PhotoItem photoItem = new PhotoItem(decodedBitmap,
                        this.getResources());
                photoItem.setRect(borderRect);
                ImageFrame imageFrame = ((PhotoItem) object).getFrame();
                if (imageFrame == null) {
                    imageFrame = this.frameView.findFrame(object);
                }

                // The old item is removed from the view's list before the new one is added, so the
                // slot does not hold both photos.
                this.frameView.getImages().remove(object);
                photoItem.setPath(photoPath);
                photoItem.setSticker(false);
                photoItem.setEditable(false);
                this.frameView.addItem(photoItem);
                this.frameView.placeItem(this.getBaseContext(), mappedRect, path);
                // Copying the old frame across keeps the new photo bound to the same cell, so
                // later replacements can still read getFrame().cell.
                if (imageFrame != null) {
                    photoItem.setFrame(imageFrame);
                }

                break;
            }
        }
    }

    /**
     * Must run after textInput has been found in onCreate; the watcher reacts to each edit and the
     * focus listener reacts when the field gains or loses focus.
     */
    private void setupTextListeners() {
        TextWatcher textWatcher = new TextInputWatcher(this);
        View.OnFocusChangeListener focusChangeListener = new FocusLostListener2(
                this);
        this.textInput.addTextChangedListener(textWatcher);
        this.textInput.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * Uses textInput's window token, so it only works while that field is attached to a window.
     */
    final void hideTextKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                this.textInput.getWindowToken(), 0);
    }

    /**
     * Saving runs as an AsyncTask, so this returns at once and the task gets both the activity and
     * the finished collage bitmap.
     */
    private void saveBitmap(Bitmap bitmap) {
        new SaveCollageTask10(this,
                this, bitmap).execute(new Void[0]);
    }

    @SuppressLint("InflateParams")
    private void populateCategories() {
        // Clearing first means a repeated call rebuilds the list instead of adding a second copy
        // of every texture entry.
        if (this.textureContainer != null) {
            this.textureContainer.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int index = 0; index < FrameLayouts.textureIds.length; ++index) {
            // Inflating with a null parent means the root layout parameters from the XML are not
            // applied; addView then gives each entry the container's default parameters.
            RelativeLayout categoryLayout = (RelativeLayout) inflater.inflate(
                    R.layout.c17, null);
            // The view id carries the index into FrameLayouts.textureIds, so reordering that array
            // changes what every entry selects.
            categoryLayout.setId(index);
            categoryLayout.setOnClickListener(new ToolButtonClickListener(this));
            ImageView thumbnail = (ImageView) categoryLayout
                    .findViewById(R.id.imageViewCategoryIcon);
            thumbnail.setImageResource(FrameLayouts.textureIds[index]);
            this.textureContainer.addView(categoryLayout);
        }
    }

    /**
     * Built from DisplayMetrics pixel counts, unlike getDisplaySize, which asks the Display; a new
     * Point is returned on each call.
     */
    final Point getScreenSize() {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        Point screenSize = new Point(metrics.widthPixels, metrics.heightPixels);
        return screenSize;
    }

    /**
     * Request code 100 matches the branch in onActivityResult that starts LoadPathTask with the
     * picked path.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        this.startActivityForResult(intent, 100);
    }

    private void handleBack() {
        // Freehand drawing is turned off before any bar is closed, so leaving the draw bar through
        // Back does not keep drawing mode on.
        this.frameView.setFreHandDrawMode(false);
        this.frameView.setFreHandDrawMode(false);
        // Only the first visible bar, checked in the order text, draw, texture, sticker, text
        // options, frame, is hidden on each Back press; the activity itself goes back only when
        // none is showing.
        if (this.textBar.isShown()) {
            this.textBar.setVisibility(View.GONE);
        } else if (this.drawBar.isShown()) {
            this.drawBar.setVisibility(View.GONE);
        } else if (this.textureBar.isShown()) {
            this.textureBar.setVisibility(View.GONE);
        } else if (this.stickerBar.isShown()) {
            this.stickerBar.setVisibility(View.GONE);
        } else if (this.textOptionsBar.isShown()) {
            this.textOptionsBar.setVisibility(View.GONE);
        } else if (this.frameBar.isShown()) {
            this.frameBar.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Draws the view at its current size, so it needs a laid-out view; a zero width or height
     * makes createBitmap throw before anything is drawn.
     */
    private Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(this.frameView.getWidth(),
                this.frameView.getHeight(), Bitmap.Config.ARGB_8888);
        this.frameView.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void reapplyLayout(int layoutId) {
        float[][] destinationPoints = layoutPositions.getPoints(layoutId);
        float[][][] sourceCorners = LayoutPaths.getPaths(layoutId);
        // The images are copied first because clearItems empties the list the loop would otherwise
        // iterate.
        ArrayList copyList = new ArrayList<>(this.frameView.getImages());
        this.frameView.clearItems();
        int index = 0;

        for (Object object : copyList) {
            // Only non-sticker PhotoItems are put back, so stickers, text items and anything else
            // in the old list are gone after a layout change.
            if (object instanceof PhotoItem
                    && !((PhotoItem) object).isSticker()) {
                PhotoItem photoItem = (PhotoItem) object;
                // Photos beyond the new layout's slot count are dropped; moving four photos into a
                // three-slot layout keeps the first three, in list order, in slots 0, 1 and 2.
                if (index < sourceCorners.length) {
                    float leftBound = destinationPoints[index][0];
                    float topBound = destinationPoints[index][1];
                    RectF sourceRect = new RectF(leftBound - 0.0F, topBound - 0.0F, leftBound + 0.0F, topBound + 0.0F);
                    // Called before the outline loop so that scaleX and scaleY match the new frame
                    // bitmap when the vertices are scaled.
                    RectF scaledRect = mapRectToCanvas(this.screenSize, sourceRect);
                    Path path = new Path();
                    boolean isFirstPoint = true;
                    float[][] matrix = sourceCorners[index];
                    for (int i = 0; i < matrix.length; i++) {
                        if (isFirstPoint) {
                            if (isFirstPoint) {
                                isFirstPoint = false;
                            } else {
                                isFirstPoint = true;
                            }
                            path.moveTo((matrix[i][0] * this.scaleX + this.frameView.frameBounds.left), (matrix[i][1] * this.scaleY + this.frameView.frameBounds.top));
                        } else {
                            path.lineTo((matrix[i][0] * this.scaleX + this.frameView.frameBounds.left), (matrix[i][1] * this.scaleY + this.frameView.frameBounds.top));
                        }
                    }

                    photoItem.setRect(scaledRect);
                    photoItem.setEditable(false);
                    this.frameView.addItem(photoItem);
                    this.frameView.placeItem(this.getBaseContext(), scaledRect, path);
                    this.frameView.selectItem(index);
                    this.frameView.invalidate();
                    ++index;
                }
            }
        }
    }

    /**
     * %06X only sets a minimum of six digits, so an opaque color keeps its alpha byte: Color.RED
     * gives #FFFF0000, while a fully transparent 0x000000FF gives #0000FF.
     */
    private String colorToHex(int color) {
        return String.format("#%06X", color & 0xFFFFFFFF);
    }

    @SuppressLint("NewApi")
    private void showTextDialog() {
        // A fresh fullscreen dialog is built on every call, and the view fields below are
        // reassigned from it, so they always refer to the dialog opened last.
        this.fontDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.fontDialog.setContentView(R.layout.c36);
        this.fontDialog.setCancelable(true);
        this.fontDialog.setCanceledOnTouchOutside(true);
        this.fontDialog.show();
        RelativeLayout fontLayout = (RelativeLayout) this.fontDialog.findViewById(R.id.rel_font_id);
        // The font panel is sized from the shared screen height; with a height of 1920 it becomes
        // 1920 / 2.2 = 872.7, truncated to 872 pixels.
        fontLayout.getLayoutParams().height = (int) ((double) ScreenConfig.screenHeight / 2.2);
        this.keyboardIcon = (ImageView) this.fontDialog.findViewById(R.id.keyboard_id);
        this.fontsIcon = (ImageView) this.fontDialog.findViewById(R.id.fontss_id);
        this.colorsIcon = (ImageView) this.fontDialog.findViewById(R.id.colors_id);
        this.bgColorIcon = (ImageView) this.fontDialog.findViewById(R.id.bg_color_id);
        this.shadowColorIcon = (ImageView) this.fontDialog.findViewById(R.id.shadow_color_id);
        this.alignIcon = (ImageView) this.fontDialog.findViewById(R.id.align_id);
        this.doneIcon = (ImageView) this.fontDialog.findViewById(R.id.done_id);
        this.editText = (TextEditView) this.fontDialog.findViewById(R.id.edtview_id);
        this.fontGrid = (GridView) this.fontDialog.findViewById(R.id.fontgridview_id);
        this.colorGrid = (GridView) this.fontDialog.findViewById(R.id.gridColor_id);
        this.backColorGrid = (GridView) this.fontDialog.findViewById(R.id.gridBackColor_id);
        this.shadowColorGrid = (GridView) this.fontDialog.findViewById(R.id.gridshadowColor_id);
        this.backColorLayout = (LinearLayout) this.fontDialog.findViewById(R.id.lin_BackColor_id);
        this.shadowColorLayout = (LinearLayout) this.fontDialog.findViewById(R.id.shadow_BackColor_id);
        this.opacitySeekBar = (SeekBar) this.fontDialog.findViewById(R.id.seekbar_opcity_id);
        this.shadowSeekBar = (SeekBar) this.fontDialog.findViewById(R.id.seekbar_shadow_id);
        this.editText.setGravity(Gravity.CENTER);
        this.opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener4(this));
        this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener2(this));
        this.doneIcon.setOnClickListener(new TextDoneClickListener4(this));
        this.bgColorIcon.setOnClickListener(new BackgroundColorClickListener(this));
        this.shadowColorIcon.setOnClickListener(new ShadowColorClickListener5(this));
        this.alignIcon.setOnClickListener(new AlignClickListener7(this));
        this.colorsIcon.setOnClickListener(new TextColorClickListener3(this));
        this.fontsIcon.setOnClickListener(new FontClickListener4(this));
        this.keyboardIcon.setOnClickListener(new KeyboardClickListener4(this));
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the soft keyboard as the dialog appears, so typing can start without
        // tapping the edit field.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void showStickerDialog() {
        // The grid starts on the emoji set, and each category icon gets its own listener that
        // switches which sticker set is shown.
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.c24);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.grid_sticker_id);
        this.stickerAdapter = new ImageAdapter(this, R.layout.c32, StickerData.emojiStickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);
        this.emojiIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_emoji_id);
        this.snapNewIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_snapnew_id);
        this.snapNewIcon.setVisibility(View.VISIBLE);
        this.snapIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_snap_id);
        this.loveIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_love_id);
        this.emoticonIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_emoticon_id);
        this.foodIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_food_id);
        this.flowerIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_flower_id);
        this.handIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_hand_id);
        this.comicIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_comic_id);
        this.vectorIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_vector_id);
        this.flagIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_flag_id);
        this.extraIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_extra_id);
        this.emojiIcon.setOnClickListener(new EmojiStickerClickListener(this));
        this.snapNewIcon.setOnClickListener(new StickerTabClickListener(this));
        this.snapIcon.setOnClickListener(new SnapStickerClickListener(this));
        this.loveIcon.setOnClickListener(new LoveStickerClickListener(this));
        this.emoticonIcon.setOnClickListener(new EmoticonStickerClickListener(this));
        this.foodIcon.setOnClickListener(new FoodStickerClickListener(this));
        this.flowerIcon.setOnClickListener(new FlowerStickerClickListener(this));
        this.handIcon.setOnClickListener(new HandStickerClickListener(this));
        this.comicIcon.setOnClickListener(new ComicStickerClickListener(this));
        this.vectorIcon.setOnClickListener(new VectorStickerClickListener(this));
        this.flagIcon.setOnClickListener(new FlagStickerClickListener(this));
        this.extraIcon.setOnClickListener(new ExtraStickerClickListener(this));
        this.stickerDialog.show();
    }

    /**
     * When no interstitial is ready this only requests one, so the ad can be shown on a later
     * call.
     */
    final void showAd() {
        if (this.interstitialAd != null
                && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            this.loadAd();
        }

    }

    /**
     * Expects interstitialAd to be non-null, which onCreate ensures by creating it before the
     * first call; a request is made only when no ad is already loaded, and each request is tagged
     * for child-directed treatment.
     */
    final void loadAd() {
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = (new AdRequest.Builder())
                    .tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }

    }

    /**
     * extractAlpha with a SOLID blur gives a mask that reaches about 15 pixels past the shape, and
     * offsets holds where that larger mask must be drawn; it is painted black and the source is
     * drawn over it. The result keeps the source size, so halo parts past the edges are cut off.
     */
    public Bitmap createShadowBitmap(Bitmap src) {
        Bitmap shadowBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(shadowBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint shadowPaint = new Paint();
        MaskFilter filter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
        shadowPaint.setMaskFilter(filter);

        int[] offsets = new int[2];
        // The offsets are usually negative, because the blurred mask extends up and to the left of
        // the source's top-left corner.
        Bitmap alphaBitmap = src.extractAlpha(shadowPaint, offsets);

        Paint paint = new Paint();
        paint.setColor(Color.BLACK); // Shadow color
        canvas.drawBitmap(alphaBitmap, offsets[0], offsets[1], paint);
        // The mask is recycled right after use because only the composed bitmap is returned.
        alphaBitmap.recycle();

        canvas.drawBitmap(src, 0, 0, null);

        return shadowBitmap;
    }

    /**
     * The amount passed in is frameIndex from setMode; the blur is done by the static
     * BlurHelper.blur, which receives this activity as context.
     */
    public Bitmap applyEffect(Bitmap bitmap, float amount) {
        new BlurHelper();
        return BlurHelper.blur(this, bitmap, amount);
    }

    /**
     * Maps a rect from frame-bitmap units to screen pixels. It assumes the frame is centred, with
     * margins of frameBounds.left on both sides and frameBounds.top above and below. It also stores
     * both scales in the fields read by the slot path builders, so call it before building any
     * slot path. It needs frameView to hold a frame bitmap already.
     */
    public RectF mapRectToCanvas(Point screenSize, RectF sourceRect) {
        RectF mappedRect = new RectF();
        Bitmap canvasBitmap = this.frameView.getBitmap();
        float screenWidth = screenSize.x;
        float screenHeight = screenSize.y;
        int xOffset = 1;
        int yOffset = 1;
        // With divisor 1 these are the full bitmap dimensions, so the scale is the available
        // screen area divided by the frame bitmap size.
        int bitmapHeight = canvasBitmap.getHeight() / xOffset;
        int bitmapWidth = canvasBitmap.getWidth() / yOffset;
        int adjustedHeight = (int) (screenHeight - this.frameView.frameBounds.top * 2.0F);
        int adjustedWidth = (int) (screenWidth - this.frameView.frameBounds.left * 2.0F);
        // With a 1080 x 1920 screen, frameBounds left 40 and top 200, and a 1000 x 1500 bitmap,
        // the usable area is 1000 x 1520, so scaleX is 1.0 and scaleY about 1.013; a source left
        // edge of 120 maps to 120 * 1.0 + 40 = 160.
        float scaleY = (adjustedHeight * 1.0F) / bitmapHeight * 1.0F;
        float scaleX = (adjustedWidth * 1.0F) / bitmapWidth * 1.0F;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        float left = sourceRect.left;
        float right = sourceRect.right;
        float top = sourceRect.top;
        float bottom = sourceRect.bottom;
        mappedRect.set(
                left * scaleX + this.frameView.frameBounds.left,
                top * scaleY + this.frameView.frameBounds.top,
                right * scaleX + this.frameView.frameBounds.right,
                bottom * scaleY + this.frameView.frameBounds.bottom
        );
        return mappedRect;
    }

    public void openColorPicker() {
        // The value of the preference key is read fresh on each call, so a color saved by the
        // previous pick is the starting point of the next.
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        int currentColor;
        if (textColorMode) {
            currentColor = prefs.getInt("color_2", -845543);
        } else {
            currentColor = prefs.getInt("color_1", -845543);
        }

        // The picker opens at the stored color.
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, currentColor, true, new DrawColorListener(this, prefs));
        colorPicker.show();
    }

    @Override
    public void setMode(int newCollageId) {
        // Reselecting the current frame skips the rebuild but still closes the frame bar and
        // resets its button.
        if (this.collageId != newCollageId) {
            this.collageId = newCollageId;
            // The frame bitmap has to be set first, because maskBitmapWithFrame and
            // mapRectToCanvas (through reapplyLayout) both read frameView.getBitmap().
            this.frameView.setFrameBitmap(loadBitmap(this.collageId, true), this.collageId);
            this.frameView.setCellPoints(layoutPositions.getPoints(this.collageId));
            if (frameIndex == 0) {
                frameBitmap = AppState.currentBitmap;
            } else {
                frameBitmap = applyEffect(AppState.currentBitmap, frameIndex);
            }
            // The texture is built in three steps: crop to a centred square, stretch to the frame
            // size and clear every pixel where the frame pixel is 0, then add the black outline.
            this.frameView.setTexture(createShadowBitmap(maskBitmapWithFrame(cropToSquare(frameBitmap))));
            reapplyLayout(this.collageId);
            this.frameView.invalidate();
        }

        this.frameBar.setVisibility(View.GONE);
        this.frameButton.setImageResource(R.drawable.button_frame);
    }

    @Override
    public void onSizeChanged(int id, int position) {
        this.selectedIndex = position;
        this.textBar.setVisibility(View.GONE);
        this.drawBar.setVisibility(View.GONE);
        this.frameView.setFreHandDrawMode(false);
        openPhotoPicker();
    }

    @Override
    public void setItem(Object object) {
        // The argument's toString() is used as an asset path, so a value that names no asset makes
        // createFromAsset fail instead of falling back to a default typeface.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),
                object.toString());
        this.editText.setTypeface(typeface);
    }

    @Override
    public void onItemTouched(Object object, TouchInfo touchInfo, int mode) {
        // A null item is ignored. A non-sticker photo gets the options dialog (filter, replace,
        // flip, cancel), and any other item, such as a sticker or text, gets the yes or no dialog
        // whose yes button runs ApplyStickerListener.
        if (object != null) {
            if (object instanceof PhotoItem
                    && !((PhotoItem) object).isSticker()) {
                this.selectedPhoto = (PhotoItem) object;
                this.point = touchInfo;
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.c21);
                // Back and outside taps cannot close this dialog; it closes only through one of
                // its own buttons.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout filterLayout = (LinearLayout) dialog
                        .findViewById(R.id.Filter_id);
                LinearLayout replacePhotoLayout = (LinearLayout) dialog
                        .findViewById(R.id.replacephoto_id);
                LinearLayout cancelLayout = (LinearLayout) dialog
                        .findViewById(R.id.cancel_id);
                cancelLayout
                        .setOnClickListener(new DismissDialogListener22(this, dialog));
                LinearLayout flipLayout = (LinearLayout) dialog
                        .findViewById(R.id.flipphoto_id);
                flipLayout
                        .setOnClickListener(new ApplyFlipListener(this, dialog,
                                object));
                filterLayout
                        .setOnClickListener(new OpenEditorListener(this, dialog,
                                object));
                replacePhotoLayout
                        .setOnClickListener(new OpenGalleryListener(this,
                                dialog));
            } else {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                ImageView applyButton = (ImageView) dialog
                        .findViewById(R.id.dial_yes);
                ImageView cancelButton = (ImageView) dialog
                        .findViewById(R.id.dial_no);
                applyButton.setOnClickListener(new ApplyStickerListener(
                        this, object, dialog));
                cancelButton
                        .setOnClickListener(new DismissDialogListener2(this,
                                dialog));
                dialog.show();
            }
        }
    }

    public Bitmap cropToSquare(Bitmap src) {
        Bitmap bitmap;
        // Takes the largest centred square; a 4000 x 3000 image gives x offset 4000 / 2 - 3000 / 2
        // = 500 and a 3000 x 3000 crop, while a square image is returned with offset 0.
        if (src.getWidth() >= src.getHeight()) {
            bitmap = Bitmap.createBitmap(
                    src,
                    src.getWidth() / 2 - src.getHeight() / 2,
                    0,
                    src.getHeight(),
                    src.getHeight()
            );
        } else {
            bitmap = Bitmap.createBitmap(
                    src,
                    0,
                    src.getHeight() / 2 - src.getWidth() / 2,
                    src.getWidth(),
                    src.getWidth()
            );
        }
        return bitmap;
    }

    public void addTextSticker() {
        frameView.setFreHandDrawMode(false);

        String str = textInput.getText().toString();

        // Empty or null text only shows a toast; no sticker is created.
        if (TextUtils.isEmpty(str)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {

            int centerX = screenSize.x / 2;
            int centerY = screenSize.y / 2;
            Resources res = getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // Text color comes from "color_2", the key openColorPicker uses when textColorMode is
            // true, so the last text color picked is applied here.
            int drawColor = prefs.getInt("color_2", -845543);
            // With density 2.625 the size is (int) 91.875 = 91 pixels. On a 1080 x 1920 screen the
            // starting bounds are left 540 - 182 = 358, top 910, right 640 and bottom 960.
            int txtSize = (int) (35 * density);
            String hexColor = colorToHex(drawColor);
            textItem = new TextSticker2(str, fontPath, txtSize, drawColor, hexColor, res, getBaseContext());
            textItem.setSticker(true);
            textItem.setEditable(true);
            frameView.addItem(textItem);
            RectF bounds = new RectF((float) centerX - txtSize * 2, centerY - 50, centerX + 100, centerY);

            frameView.placeItem(this, bounds, null);
            frameView.invalidate();
        }

    }

    @Override
    public void setSize(int position) {
    }

    protected Bitmap maskBitmapWithFrame(Bitmap bitmap) {
        Bitmap canvasBitmap = frameView.getBitmap();
        // The input is stretched to the frame bitmap's size whatever its aspect ratio;
        // cropToSquare runs first in the callers, so only square inputs reach this point there.
        Rect bounds = new Rect(0, 0, canvasBitmap.getWidth(), canvasBitmap.getHeight());

        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        Bitmap resultBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(resultBitmap);
        drawable.setBounds(bounds);
        drawable.draw(canvas);

        // The two pixel arrays hold width times height ints each; a 1000 x 1500 frame needs 1.5
        // million ints, about 6 MB, per array.
        int pixelCount = bounds.width() * bounds.height();
        int[] canvasPixels = new int[pixelCount];
        int[] resultPixels = new int[pixelCount];

        canvasBitmap.getPixels(canvasPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        resultBitmap.getPixels(resultPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        for (int i = 0; i < pixelCount; i++) {
            // Only a pixel that is exactly 0 (fully transparent black) in the frame clears the
            // texture pixel; pixels with any alpha or color keep the texture.
            if (canvasPixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }

        resultBitmap.setPixels(resultPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return resultBitmap;
    }

    @Override
    public void setColor(int resId) {
        // The argument is treated as a drawable resource id. When photoLoaded is true the current
        // sticker's image is swapped; otherwise a new sticker is added, sized against the frame
        // bitmap.
        if (this.photoLoaded) {
            this.frameView.replaceSticker(resId);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),
                    resId);
            PhotoItem photoItem = new PhotoItem(bitmap, this.getResources());
            this.frameView.addItem(photoItem);
            photoItem.setInFrame(false);
            photoItem.setSticker(true);
            int[] dimensions = new int[]{this.frameView.getBitmap().getWidth(), this.frameView.getBitmap().getHeight()};
            this.frameView.placeSticker(this, true, dimensions);
            // Assumes showStickerDialog has already created stickerDialog, since this branch is
            // reached from its grid.
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }

        this.frameView.invalidate();
    }

    @Override
    public void setShadow(int color) {
        // One specific color is treated as a marker that opens a full color picker handled by
        // TextColorListener; any other color is applied to the text at once.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this));
            colorPicker.show();
        } else {
            editText.setTextColor(color);
        }
    }

    @Override
    public void setAlpha(int color) {
        // Two marker colors are recognised: one opens a custom picker and the other clears the
        // background to 0. Every path then resets the opacity slider to 255, its full value.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener2(this));
            colorPicker.show();
        } else if (Color.parseColor("#123123") == color) {
            textBgColor = 0;
            editText.setBackgroundColor(0);
        } else {
            textBgColor = color;
            editText.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void setRotation(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorListener2(this));
            colorPicker.show();
        } else if (Color.parseColor("#123123") == color) {
            // Storing 0 and applying a shadow with color 0 removes the visible shadow while
            // keeping the same radius and offset.
            textShadowColor = 0;
            editText.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
        } else {
            textShadowColor = color;
            // Radius 0.01 gives an almost sharp shadow, offset 3 pixels left and 3 pixels down.
            editText.setShadowLayer(0.01F, -3.0F, 3.0F, color);
        }

        // The slider is reset to 255 after each choice, so a new shadow color starts at full
        // strength.
        shadowSeekBar.setProgress(255);
    }

    /**
     * Works like maskBitmapWithFrame but takes a drawable resource; the cast needs a bitmap
     * drawable, and any other drawable type throws ClassCastException.
     */
    protected Bitmap loadDrawableMask(int resId) {
        Bitmap canvasBitmap = frameView.getBitmap();
        Rect bounds = new Rect(0, 0, canvasBitmap.getWidth(), canvasBitmap.getHeight());

        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resId);
        Bitmap resultBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(resultBitmap);
        drawable.setBounds(bounds);
        drawable.draw(canvas);

        int pixelCount = bounds.width() * bounds.height();
        int[] canvasPixels = new int[pixelCount];
        int[] resultPixels = new int[pixelCount];

        canvasBitmap.getPixels(canvasPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        resultBitmap.getPixels(resultPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        for (int i = 0; i < pixelCount; i++) {
            if (canvasPixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }

        resultBitmap.setPixels(resultPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return resultBitmap;
    }

    /**
     * Gives a solid color stretched over the frame size, with every pixel cleared where the frame
     * pixel is exactly 0.
     */
    protected Bitmap fillMaskWithColor(int fillColor) {
        Bitmap canvasBitmap = frameView.getBitmap();
        Rect bounds = new Rect(0, 0, canvasBitmap.getWidth(), canvasBitmap.getHeight());

        Bitmap resultBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawColor(fillColor);

        int pixelCount = bounds.width() * bounds.height();
        int[] canvasPixels = new int[pixelCount];
        int[] resultPixels = new int[pixelCount];

        canvasBitmap.getPixels(canvasPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        resultBitmap.getPixels(resultPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        for (int i = 0; i < pixelCount; i++) {
            if (canvasPixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }

        resultBitmap.setPixels(resultPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return resultBitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean saveExit = true;
        // Every non-OK result, whatever the request, only sets result code 0 (RESULT_CANCELED).
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The resultCode check repeats the outer one; a missing intent or path extra
                    // is ignored silently.
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        new LoadPathTask(this).execute(data.getStringExtra("path"));
                    }
                    return;
                case 101:
                    // Any exception here, including a null intent making getExtras fail, is
                    // printed and the result is dropped.
                    try {
                        Bundle extras = data.getExtras();
                        String imagePath = extras.getString("savepath");
                        if (imagePath != null) {
                            new LoadImageTask(this, imagePath)
                                    .execute(imagePath);
                        }
                        return;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        String photoPath = data.getStringExtra("path");
                        if (photoPath != null) {
                            new LoadPhotoTask2(this, photoPath).execute(photoPath);
                        }
                    }
                    return;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            saveExit = extras.getBoolean("bitmapchanged");
                        }
                    }
                    return;
                case 320:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        // Replaces the texture shared through AppState, so later frame changes in
                        // setMode start from this image.
                        AppState.currentBitmap = BitmapUtils.decodeSampledBitmap(this,
                                screenSize.x, screenSize.y, true, null, data
                                        .getStringExtra("path"));
                        this.frameView.setTexture(createShadowBitmap(maskBitmapWithFrame(cropToSquare(AppState.currentBitmap))));
                        this.frameView.invalidate();
                    }
                    return;
                case 500:
                    try {
                        // The sticker bitmap is read from BlankPhoto.bitmap rather than from the
                        // returned intent, so whatever that static field holds when the result
                        // arrives is what gets placed.
                        PhotoItem temp = new PhotoItem(
                                BlankPhoto.bitmap, this
                                .getResources());
                        frameView.addItem(temp);
                        temp.setInFrame(false);
                        temp.setSticker(true);

                        int[] size = {
                                frameView.getBitmap().getWidth(),
                                frameView.getBitmap()
                                        .getHeight()};
                        frameView
                                .placeSticker(CollageEditorActivity9.this,
                                        true, size);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
            }

        } else {
            this.setResult(0);
        }
    }

    @Override
    public void onBackPressed() {
        this.handleBack();
    }

    @Override
    public void onClick(View item) {
        // Each toolbar button is matched by view id; most branches close the other bars before
        // opening their own and reset the frame and texture buttons to their normal images.
        if (item.getId() == R.id.drawview) {
            if (drawBar.isShown()) {
                frameView.setFreHandDrawMode(false);
                drawBar.setVisibility(View.GONE);
            } else {
                // Drawing mode is enabled before the draw bar appears, so strokes are accepted as
                // soon as it is visible.
                frameView.setFreHandDrawMode(true);
                textBar.setVisibility(View.GONE);
                textureBar.setVisibility(View.GONE);
                stickerBar.setVisibility(View.GONE);
                textOptionsBar.setVisibility(View.GONE);
                frameBar.setVisibility(View.GONE);
                drawBar.setVisibility(View.VISIBLE);
                drawBar.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
             }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (item.getId() == R.id.stickerview) {
            frameView.setFreHandDrawMode(false);
            if (stickerBar.getVisibility() == View.VISIBLE) {
                stickerBar.setVisibility(View.GONE);
            } else {
                textBar.setVisibility(View.GONE);
                textOptionsBar.setVisibility(View.GONE);
                textureBar.setVisibility(View.GONE);
                drawBar.setVisibility(View.GONE);
                frameBar.setVisibility(View.GONE);
                showStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (item.getId() == R.id.stickertextview) {

            textBar.setVisibility(View.GONE);
            textOptionsBar.setVisibility(View.GONE);
            textureBar.setVisibility(View.GONE);
            drawBar.setVisibility(View.GONE);
            frameBar.setVisibility(View.GONE);

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
            startActivityForResult(new Intent(this, StickerTextActivity.class),
                    500);

        } else if (item.getId() == R.id.imageView_DoneSticker) {
            stickerBar.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (item.getId() == R.id.frame_view) {
            frameView.setFreHandDrawMode(false);
            if (frameBar.getVisibility() == View.VISIBLE) {
                frameBar.setVisibility(View.GONE);
                this.frameButton.setImageResource(R.drawable.button_frame);
            } else {
                textBar.setVisibility(View.GONE);
                textOptionsBar.setVisibility(View.GONE);
                textureBar.setVisibility(View.GONE);
                drawBar.setVisibility(View.GONE);
                stickerBar.setVisibility(View.GONE);
                frameBar.setVisibility(View.VISIBLE);
                frameBar.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
                this.frameButton.setImageResource(R.drawable.button_frame_up);
                this.textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if (item.getId() == R.id.texureview) {
            frameView.setFreHandDrawMode(false);
            if (this.textureBar.getVisibility() == View.VISIBLE) {
                this.textureBar.setVisibility(View.GONE);
                this.textureButton.setImageResource(R.drawable.button_texture);
            } else {
                this.textureBar.startAnimation(AnimationUtils.loadAnimation(
                        this.getApplicationContext(), R.anim.up_anim));
                this.textBar.setVisibility(View.GONE);
                this.stickerBar.setVisibility(View.GONE);
                this.textOptionsBar.setVisibility(View.GONE);
                this.frameBar.setVisibility(View.GONE);
                this.textureBar.setVisibility(View.VISIBLE);
                this.drawBar.setVisibility(View.GONE);
                this.textureButton.setImageResource(R.drawable.button_texture_up);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (item.getId() == R.id.imageView_DoneColor) {
            this.textureBar.setVisibility(View.GONE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (item.getId() == R.id.textview) {
            frameView.setFreHandDrawMode(false);
            if (this.textBar.getVisibility() == View.VISIBLE) {
                this.textBar.setVisibility(View.GONE);
            } else {
                this.textOptionsBar.setVisibility(View.GONE);
                this.textureBar.setVisibility(View.GONE);
                this.stickerBar.setVisibility(View.GONE);
                this.frameBar.setVisibility(View.GONE);
                this.drawBar.setVisibility(View.GONE);
                this.showTextDialog();
                this.textureButton.setImageResource(R.drawable.button_texture);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (item.getId() == R.id.imageViewUndoClick) {
            // Undo and redo both turn drawing mode on before acting on the drawn strokes.
            frameView.setFreHandDrawMode(true);
            this.frameView.undo();
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (item.getId() == R.id.imageViewRedoClick) {
            frameView.setFreHandDrawMode(true);
            this.frameView.redo();
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (item.getId() == R.id.imageViewDoneClick) {
            frameView.setFreHandDrawMode(false);
            if (drawBar.isShown()) {
                this.drawBar.setVisibility(View.GONE);
            }
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (item.getId() == R.id.imageViewBrushSize) {
            frameView.setFreHandDrawMode(true);
            // INVISIBLE rather than GONE keeps the slider's space in the layout, so nearby
            // controls do not shift when it toggles.
            if (this.brushSizeSeekBar.isShown()) {
                this.brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.brushSizeSeekBar.setVisibility(View.VISIBLE);
            }
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (item.getId() == R.id.imageViewColorbtn) {
            frameView.setFreHandDrawMode(true);
            this.textColorMode = false;
            this.openColorPicker();
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (item.getId() == R.id.buttonDone) {
            // The text sticker is added first; the input bar is then hidden and the text options
            // bar is shown.
            this.addTextSticker();
            this.textBar.setVisibility(View.INVISIBLE);
            this.textBar.startAnimation(AnimationUtils.loadAnimation(
                    this.getApplicationContext(), R.anim.top_to_bottom_anim));
            this.textOptionsBar.setVisibility(View.VISIBLE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (item.getId() == R.id.textViewColor) {
            frameView.setFreHandDrawMode(false);
            this.textColorMode = true;
            this.openColorPicker();
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (item.getId() == R.id.font_usless) {
            this.textOptionsBar.setVisibility(View.GONE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (item.getId() == R.id.svaeview) {
            try {
                // Saving is allowed only once the number of photos added through addPhotoItem
                // covers every slot; otherwise a toast asks for more photos and any exception
                // shows a retry message.
                if (nextPhotoIndex > frameView.getNumberOfRectInFrame()) {
                    Bitmap bitmap = captureCollage();

                    if (bitmap != null) {
                        this.saveBitmap(captureCollage());
                        return;
                    }

                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    return;
                }

                Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onClickBack(View item) {
        this.handleBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first, because every findViewById below depends on it.
        this.setContentView(R.layout.c05);
        textBgColor = 0;
        textShadowColor = 0;

        AppState.editorOpened = true;

        // The interstitial is created before loadAd runs, because loadAd reads its state directly.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialListener(this));
        loadAd();
        try {
            // When the network is unavailable the banner's height is set to 0 so it takes no
            // space; any exception in this block is swallowed.
            if (AppState.isNetworkAvailable(this.getApplicationContext())) {
                this.adView = (AdView) this.findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) findViewById(R.id.adView);
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception u) {
        }
        context = this;
        layoutPositions = new FrameLayouts();

        CollageEditorActivity9.tempDir = new File(AppState.saveDirPath);
        if (!CollageEditorActivity9.tempDir.exists()) {
            CollageEditorActivity9.tempDir.mkdirs();
        }

        File externalTempDir = new File(AppState.tempDirPath);
        if (!externalTempDir.exists()) {
            externalTempDir.mkdirs();
        }

        frameBar = findViewById(R.id.insert_frame_id);
        collageId = 0;
        Bundle intentExtras = getIntent().getExtras();
        // Both extras are read only when COLLAGE is present, so an intent without it leaves
        // collageId at 0 and photoType at its default.
        if (intentExtras != null && intentExtras.containsKey("COLLAGE")) {
            photoType = intentExtras.getInt("PHOTO_TYPE");
            collageId = intentExtras.getInt("COLLAGE");
        }

        textureLayout = (LinearLayout) findViewById(R.id.texureview_id);
        textureLayout.setVisibility(View.VISIBLE);
        frameView = (CollageView) findViewById(R.id.custom_frame_view_id);

        frameView.setOnTapListener(this);
        frameView.setOnButtonClickListener(this);
        int brushColor = -845543;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The brush starts at the color stored under "color_1", the same key openColorPicker uses
        // in brush mode.
        int defaultColor = preferences.getInt("color_1", brushColor);
        frameView.setDrawColor(defaultColor);

        brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // The brush slider runs from 0 to 50 and starts at 10.
        brushSizeSeekBar.setMax(50);
        brushSizeSeekBar.setProgress(10);
        brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener3(this));
        frameButton = (ImageView) findViewById(R.id.frame_view);
        textureButton = (ImageView) findViewById(R.id.texureview);
        textureBar = findViewById(R.id.insert_texture_id);
        stickerBar = findViewById(R.id.insert_sticker_id);
        textOptionsBar = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
        this.populateCategories();
        textureBar.setVisibility(View.GONE);
        drawBar = findViewById(R.id.insert_drawview_id);

        Display display = ((WindowManager) getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay();
        screenSize = getDisplaySize(display);

        Bitmap addPhoto = loadBitmap(R.drawable.ic_add_photo, false);
        // A frame bitmap is loaded only for a non-zero collageId, since 0 is not a valid resource
        // id.
        if (collageId != 0) {
            collageBitmap = loadBitmap(collageId, true);
            frameView.setFrameBitmap(collageBitmap);
            frameView.invalidate();
        }

        textInput = (EditText) findViewById(R.id.editText_id);
        setupTextListeners();

        addedItems.clear();
        textBar = (LinearLayout) findViewById(R.id.insert_nakami_id);
        textBar.setVisibility(View.INVISIBLE);

        // setupFrame gets the add-photo icon and screen size before the slot points are set, so
        // the view knows the frame before it receives its cells.
        frameView.setupFrame(collageId, addPhoto, screenSize);
        frameView.setCellPoints(layoutPositions.getPoints(collageId));

        density = getResources().getDisplayMetrics().density;

        // The first texture is random, and AppState.currentBitmap is set here so that a later
        // setMode or blur starts from this texture.
        textureResId = pickRandomInt(FrameLayouts.textureIds);
        if (textureResId == R.drawable.adtext_palette) {
            textureResId = R.drawable.premtextures1;
        }
        if (textureResId == R.drawable.changebackground) {
            textureResId = R.drawable.premtextures1;
        }
        AppState.currentBitmap = BitmapFactory.decodeResource(this.getResources(), this.textureResId);
        // At start-up the texture is masked straight from the resource through loadDrawableMask,
        // without the square crop that setMode applies.
        frameView.setTexture(createShadowBitmap(loadDrawableMask(this.textureResId)));
        frameView.invalidate();
        FrameThumbnails.populate(this, (LinearLayout) findViewById(R.id.add_frame_ID), this, photoType);

        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        blurSeekBar.setProgress(0);
        // The blur slider starts at 0, matching frameIndex, so no blur is applied until it is
        // moved.
        blurSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this));

    }

    @Override
    protected void onDestroy() {
        try {
            // Deletes the temp folder under external storage when the screen is destroyed; any
            // failure, including a missing folder, is swallowed so the teardown continues.
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory()
                    + "/dcim/" + AppConfig.folderName + "/temp");
        } catch (Exception u) {
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and resumed after it resumes, so it only
        // refreshes while the screen is in front.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
