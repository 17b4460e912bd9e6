/*
 * Runs a collage editor screen: a CollageView shows a frame whose cells are filled with photos
 * chosen in PhotoPickerActivity, and a bottom bar opens panels and dialogs for frames, textures,
 * stickers, text and freehand drawing. onCreate wires the views, ads and listeners, loads the cell
 * points for collageId and paints a randomly chosen texture masked to the frame's painted pixels.
 * Choosing a cell goes through onSizeChanged to the picker, and onActivityResult sends each
 * returned request code either to a loader task or to a direct change of the view. scaleX and
 * scaleY, written by mapRectToCanvas, are read by the outline-building loops, so each placement
 * maps its rectangle before it builds its path. Saving draws the whole view into a bitmap and
 * hands it to SaveCollageTask6.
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
import android.view.ViewGroup.LayoutParams;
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
import com.google.android.gms.ads.MobileAds;

import photo.collage.d.BitmapUtils;
import photo.collage.d.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class CollageEditorActivity5 extends Activity implements View.OnClickListener,
        ItemCallback, SizeListener, StickerColorListener {
    /**
     * Directory from AppState.saveDirPath. onCreate creates it when it is absent. The field is
     * static, so every instance of this activity shares it.
     */
    private static File outputDir;
    GridView backColorGrid;
    GridView shadowColorGrid;
    /**
     * Read from the PHOTO_TYPE extra and passed to FrameThumbnailLoader when the frame strip is
     * filled.
     */
    private int photoType;
    CollageView frameView;
    /**
     * 1-based cell number stored by onSizeChanged just before the picker opens. addPhotoItem
     * subtracts one from it to pick the row of the point and shape tables, so cell 1 reads row 0.
     */
    private int selectedFrame;
    private FrameLayoutData frameLayout;
    private EditText textEdit;
    private LinearLayout textureContainer;
    private Point screenSize;
    /**
     * Starts at 1 and grows by one for each photo addPhotoItem places. The save button compares it
     * with the frame's cell count: a three-cell frame needs three photos, which bring it to 4,
     * before 4 > 3 lets the save run.
     */
    private int stickerCount = 1;
    /**
     * Display density read in onCreate. addTextSticker multiplies 35 by it for the text size in
     * pixels, so a density of 2.0 gives 70 px.
     */
    private float density;
    private SeekBar brushSizeSeek;
    LinearLayout backColorPanel;
    LinearLayout shadowColorPanel;
    private SeekBar opacitySeek;
    private SeekBar shadowSeek;
    /**
     * Background colour of the styled text. setAlpha stores 0 here for the #123123 value and the
     * chosen colour otherwise.
     */
    int bgColor;
    /**
     * Shadow colour of the styled text. setRotation stores 0 for the #123123 value and the chosen
     * colour otherwise.
     */
    int shadowColor;
    private GridView stickerGrid;
    ImageAdapter stickerAdapter;
    private Dialog stickerDialog;
    Bitmap tempBitmap;
    boolean hasChanges;
    String lastPath;
    InterstitialAd interstitialAd;
    private ImageView frameButton;
    private View textureSection;
    private View stickerSection;
    private LinearLayout textureLayout;
    private View drawSection;
    int pageIndex = 0;
    /**
     * Returns one element of ids picked uniformly at random. ids must hold at least one element,
     * because Random.nextInt throws on a bound of 0.
     */
    public static int pickRandom(int[] ids) {
        return ids[new Random().nextInt(ids.length)];
    }
    /**
     * These two fields are set here because onCreate calls pendingItems.clear(), which needs the
     * list to exist already.
     */
    public CollageEditorActivity5() {
        pendingItems = new ArrayList();
        enabled = true;
    }
    /**
     * Frame drawable, decoded with density scaling in onCreate when the intent names a frame, and
     * handed to frameView.
     */
    Bitmap frameBitmap;
    /**
     * Font path given to every TextSticker2 that addTextSticker creates.
     */
    private String fontPath;
    private TextSticker2 textSticker;
    /**
     * Selects which saved colour showColorPicker presets: key color_2 when true and key color_1
     * when false. The text-colour and pen-colour buttons set it before opening the picker.
     */
    boolean textColorMode;
    private LinearLayout textSection;
    private LinearLayout editBar;
    Context context;

    /**
     * Decodes a drawable resource and asks for RGB_565, which stores two bytes per pixel and no
     * alpha channel. With scaled true the decoder scales the image to the screen density. With
     * false the resource keeps its raw pixel size. onCreate decodes the frame scaled and the
     * add-photo icon unscaled.
     */
    private Bitmap decodeBitmap(int resId, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(this.getResources(), resId, options);
    }

    /**
     * Resource id of the current frame drawable, or 0 when the intent gave none. The same id is
     * the key for FrameLayoutData.getPoints and FrameShapeData.getShapes, so the frame image and
     * its cell tables always go together.
     */
    int collageId;
    /**
     * Mirrors a bitmap. ModeType.Ubhais negates the y scale, which turns the image upside down.
     * ModeType.Aaadis negates the x scale, which mirrors it left to right. Any other mode returns
     * the same object untouched. In the two flip cases a new filtered bitmap of the same size is
     * returned and the input is left as it was.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, ModeType type) {
        Matrix matrix = new Matrix();
        if (type == ModeType.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == ModeType.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return bitmap;
        }

        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    int mode = 1;
    /**
     * Last tap on a cell photo, stored by onItemTouched. replaceItemWithPhoto tests this point
     * against the old outline before it swaps anything.
     */
    private TouchInfo touchInfo;

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view with no measured height has not been
     * through layout, so it is measured and laid out at its measured size at the origin before it
     * draws. A view that has a height is drawn at its current size and position.
     */
    public static Bitmap captureView(View view) {
        Bitmap createBitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            createBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            view.layout(0, 0, view.getMeasuredWidth(),
                    view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            createBitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(canvas);
        }
        return createBitmap;
    }

    /**
     * Screen size in pixels. getSize is tried first. On platforms that lack that method the
     * NoSuchMethodError is caught, and the older getWidth and getHeight fill the point instead.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display d) {
        Point result = new Point();
        try {
            d.getSize(result);
        } catch (NoSuchMethodError ignore) {
            result.x = d.getWidth();
            result.y = d.getHeight();
        }
        return result;
    }

    ProgressDialog progressDialog;
    LoadingDialog loadingDialog;

    /**
     * Hides the soft keyboard of the window that view is attached to, found through its window
     * token.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Cell photo last tapped, stored by onItemTouched.
     */
    PhotoItem selectedItem;

    /**
     * Puts a freshly picked photo into cell selectedFrame. The anchor and the outline come from
     * the tables for collageId. The outline is scaled from frame-bitmap pixels into view pixels
     * and shifted by the frame's top-left offset. The photo is then added to frameView, fitted to
     * that outline, selected and given the next order number.
     */
    void addPhotoItem(String path) {
        float[][] anchors = frameLayout.getPoints(collageId);
        float[][][] fst = FrameShapeData.getShapes(collageId);
        Path p2 = new Path();
        // selectedFrame is 1-based, as it arrives from onSizeChanged, so slot n reads row n - 1 of
        // the point and shape tables.
        float x = anchors[selectedFrame - 1][0];
        float y = anchors[selectedFrame - 1][1];
        // A zero-size rectangle at the anchor, because every offset is 0. An anchor at (120, 80)
        // gives left 120, top 80, right 120, bottom 80.
        RectF bounds = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
        // The screen width and height are passed to the decoder as the target size of the photo.
        Bitmap displayBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, path);
        // Must run before the outline loop below, because this call writes scaleX and scaleY for
        // the current frame bitmap. The loop multiplies every point by those two values.
        RectF viewBounds = mapRectToCanvas(screenSize, bounds);
        float[][] points = fst[selectedFrame - 1];
        // The first point starts the outline, the remaining points are joined to it.
        boolean moveFlag = true;
        for (int i = 0; i < points.length; i++) {
            if (moveFlag) {
                if (moveFlag)
                    moveFlag = false;
                else {
                    moveFlag = true;
                }
                // Outline points are in frame-bitmap pixels. Multiplying by the scale and adding
                // the frame's left or top offset gives view pixels. With scaleX 1.5 and a left
                // offset of 20, a point at x 100 lands at 170.
                p2.moveTo((points[i][0] * scaleX) + frameView.frameBounds.left, (points[i][1] * scaleY) + frameView.frameBounds.top);
            } else {
                p2.lineTo((points[i][0] * scaleX) + frameView.frameBounds.left, (points[i][1] * scaleY) + frameView.frameBounds.top);
            }
        }
        PhotoItem photoItem = new PhotoItem(displayBitmap, getResources());
        photoItem.setRect(bounds);
        photoItem.setSticker(false);
        photoItem.setPath(path);
        photoItem.setEditable(false);
        // addItem comes first. placeItem is given no item reference, and in every placement in
        // this class it follows addItem.
        frameView.addItem(photoItem);
        frameView.placeItem(getBaseContext(), viewBounds, p2);
        // selectItem takes a 0-based index, so cell 1 is item 0.
        frameView.selectItem(selectedFrame - 1);
        // Passes the current count as the order, and stickerCount ends one higher than before.
        // Order 2 is set and the count becomes 3.
        frameView.setItemOrder(stickerCount++);
        stickerCount = stickerCount++;
    }

    /**
     * Swaps the tapped photo for a new one in the same outline. touchInfo must already hold the
     * tap from onItemTouched; the swap happens only when that point lies inside the old outline. The
     * old photo's filter, or failing that the one frameView finds for it, is carried over. item
     * must be a PhotoItem, or the cast throws.
     */
    void replaceItemWithPhoto(String path, Path oldPath, Object item) {
        float[][] anchors = frameLayout.getPoints(collageId);
        // The anchor row is the old photo's cell index, used 0-based as it stands, so the new
        // photo starts at the same spot as the old one.
        float x = anchors[((PhotoItem) item).getFrame().cell][0];
        float y = anchors[((PhotoItem) item).getFrame().cell][1];
        RectF bounds = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
        Bitmap displayBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, path);
        RectF viewBounds = mapRectToCanvas(screenSize, bounds);
        Region clipRegion = new Region();
        RectF oldBounds = new RectF();
        // The outline's bounding box is truncated to ints and used as the clip. Region.setPath
        // then fills the outline's actual shape within that box, so contains() tests the shape,
        // not only the box.
        oldPath.computeBounds(oldBounds, true);
        clipRegion.setPath(oldPath, new Region((int) oldBounds.left, (int) oldBounds.top, (int) oldBounds.right, (int) oldBounds.bottom));
        // When the tap lies inside the outline, the first pass replaces the photo and breaks.
        // Otherwise every pass skips and the view is left unchanged. An empty anchors table runs
        // no pass at all.
        for (int i = 0; i < anchors.length; i++) {
            if (!clipRegion.contains((int) touchInfo.getX(), (int) touchInfo.getY())) {
                continue;
            }
            PhotoItem photoItem = new PhotoItem(displayBitmap, getResources());
            photoItem.setRect(bounds);
            // Read before the old photo is removed. When the photo has no frame of its own,
            // frameView.findFrame is asked for one.
            ImageFrame imageFrame = ((PhotoItem) item).getFrame();
            if (imageFrame == null) {
                imageFrame = frameView.findFrame(item);
            }
            frameView.getImages().remove(item);
            photoItem.setPath(path);
            photoItem.setSticker(false);
            photoItem.setEditable(false);
            frameView.addItem(photoItem);
            // The new photo is fitted to the old outline, so it takes exactly the old photo's
            // shape.
            frameView.placeItem(getBaseContext(), viewBounds, oldPath);
            // Only a frame actually found is copied over. If both lookups gave null, the new photo
            // keeps the frame it already had.
            if (imageFrame != null) {
                photoItem.setFrame(imageFrame);
            }
            break;
        }
    }

    ColorPaletteAdapter paletteAdapter;
    /**
     * Texture drawable picked at random in onCreate and painted onto the frame at start-up.
     */
    int paletteIcon;
    Bitmap blurBitmap;
    /**
     * Blur slider. onCreate starts it at 0 and attaches SizeSeekBarListener2.
     */
    SeekBar blurSeek;
    int sizeProgress;
    int brushSize;

    /**
     * Attaches a text watcher and a focus listener to the inline text field. Both listeners are
     * given this activity.
     */
    private void setupTextEditor() {
        textEdit.addTextChangedListener(new TextChangeListener(this));
        textEdit.setOnFocusChangeListener(new FocusLostListener7(this));
    }

    /**
     * Hides the soft keyboard of textEdit's window. It works like hideKeyboard, but always uses
     * the inline text field.
     */
    final void hideTextKeyboard() {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.textEdit.getWindowToken(), 0);
    }

    FontAdapter fontAdapter;
    private AdView adView;

    /**
     * Hands the captured collage bitmap to SaveCollageTask6 and starts it with no arguments. This
     * activity is passed both as its context and as its listener argument.
     */
    private void saveCollage(Bitmap bitmap) {
        new SaveCollageTask6(this, this, bitmap).execute();
    }

    @SuppressLint("InflateParams")
    private void populateCategories() {
        // Clearing first keeps the strip at one cell per id when this method runs again.
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // One category cell is made per icon in FrameLayoutData.textureIds. The loop index becomes
        // the cell's view id, so click handling can tell the cells apart by that id.
        for (int i = 0; i < FrameLayoutData.textureIds.length; i++) {
            RelativeLayout item = (RelativeLayout) inflater.inflate(
                    R.layout.c17, null);
            item.setId(i);
            item.setOnClickListener(new TextureOptionClickListener(this));
            ImageView icon = (ImageView) item.findViewById(R.id.imageViewCategoryIcon);
            icon.setImageResource(FrameLayoutData.textureIds[i]);
            textureContainer.addView(item);
        }
    }

    /**
     * Size in pixels from the resource display metrics. Unlike getScreenSize, it needs no Display
     * object.
     */
    final Point getDisplaySize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Request code 100 brings the picked path back to onActivityResult, which passes it to
     * LoadPhotoFromPathTask2.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Each back press closes one open panel, checked in a fixed order: text, draw, texture,
     * sticker, edit bar, then frame. Only when none of them is shown does the default back
     * handling run and close the activity. Freehand drawing is switched off before any of these
     * checks.
     */
    private void handleBack() {
        this.frameView.setFreHandDrawMode(false);
        this.frameView.setFreHandDrawMode(false);
        if (this.textSection.isShown()) {
            this.textSection.setVisibility(View.GONE);
        } else if (this.drawSection.isShown()) {
            this.drawSection.setVisibility(View.GONE);
        } else if (this.textureSection.isShown()) {
            this.textureSection.setVisibility(View.GONE);
        } else if (this.stickerSection.isShown()) {
            this.stickerSection.setVisibility(View.GONE);
        } else if (this.editBar.isShown()) {
            this.editBar.setVisibility(View.GONE);
        } else if (this.frameSection.isShown()) {
            this.frameSection.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Draws the whole CollageView into a new ARGB_8888 bitmap of its current size. The view must
     * already have been laid out. A zero width or height makes createBitmap throw, and the save
     * handler catches that.
     */
    private Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(this.frameView.getWidth(),
                this.frameView.getHeight(), Bitmap.Config.ARGB_8888);
        frameView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Maps a rectangle from frame-bitmap pixels to view pixels and stores the two scale factors as
     * scaleX and scaleY. The usable area is the display size minus the frame margin on both sides.
     * Each scale is that area divided by the matching bitmap dimension.
     */
    public RectF mapRectToCanvas(Point displaySize, RectF rect) {
        RectF mappedRectF = new RectF();
        Bitmap b = frameView.getBitmap();
        float canvasWidth = (float) displaySize.x;
        float canvasHeight = (float) displaySize.y;
        int bHeight = b.getHeight() / 1;
        int bWidth = b.getWidth() / 1;
        // Example: a 1080×1920 display with a frame top of 200 and a left of 40 leaves 1920 − 400
        // = 1520 in height and 1080 − 80 = 1000 in width. With a 500×760 bitmap both scales come
        // out as 2.0.
        int canvasSizeHeight = (int) (canvasHeight - (2.0f * frameView.frameBounds.top));
        int canvasSizeWidth = (int) (canvasWidth - (2.0f * frameView.frameBounds.left));
        float f = ((float) canvasSizeHeight) * 1.0f;
        float f2 = (float) bHeight;
        f = (f / f2) * 1.0f;
        f2 = ((float) canvasSizeWidth) * 1.0f;
        f2 = (f2 / ((float) bWidth)) * 1.0f;
        // These are stored as a side effect. The path loops in addPhotoItem and applyFrameLayout
        // read them right after this call, so they always match the last rectangle mapped.
        scaleX = f2;
        scaleY = f;
        float left = (rect.left * f2) + frameView.frameBounds.left;
        float top = (rect.top * f) + frameView.frameBounds.top;
        float right = (rect.right * f2) + frameView.frameBounds.right;
        float bottom = (rect.bottom * f) + frameView.frameBounds.bottom;
        mappedRectF.set(left, top, right, bottom);
        return mappedRectF;
    }

    /**
     * Re-flows the current photos into the slots of another layout. Slots are filled in list
     * order. Stickers, non-photo items and photos beyond the number of shapes are not added
     * back, so after clearItems they are gone from the view.
     */
    final void applyFrameLayout(int layout) {
        // Both tables are read for the new layout id, and slot n takes its anchor and its outline
        // from row n of each.
        float[][] points = this.frameLayout.getPoints(layout);
        float[][][] shapes = FrameShapeData.getShapes(layout);
        // Copied before clearItems, so the loop still has every item after frameView's own list
        // has been emptied.
        ArrayList<Object> items = new ArrayList<>(frameView.getImages());
        this.frameView.clearItems();
        int index = 0;
        for (Object item : items) {
            if (!(item instanceof PhotoItem) || ((PhotoItem) item).isSticker()) {
                continue;
            }
            PhotoItem photoItem = (PhotoItem) item;
            // index counts only the photos placed so far. Four photos moved into a three-shape
            // layout fill slots 0, 1 and 2, and the fourth photo is not added back.
            if (index < shapes.length) {
                float x = points[index][0];
                float y = points[index][1];
                RectF bounds = new RectF(
                        x - 0.0f,
                        y - 0.0f,
                        x + 0.0f,
                        y + 0.0f);
                // Run before the outline loop, so scaleX and scaleY match the current frame bitmap
                // when each point is converted.
                RectF viewBounds = mapRectToCanvas(screenSize, bounds);
                Path path = new Path();
                boolean moveFlag = true;
                float[][] shape = shapes[index];
                for (int j = 0; j < shape.length; j++) {
                    if (moveFlag) {
                        if (moveFlag)
                            moveFlag = false;
                        else {
                            moveFlag = true;
                        }
                        path.moveTo((shape[j][0] * scaleX) + frameView.frameBounds.left, (shape[j][1] * scaleY) + frameView.frameBounds.top);
                    } else {
                        path.lineTo((shape[j][0] * scaleX) + frameView.frameBounds.left, (shape[j][1] * scaleY) + frameView.frameBounds.top);
                    }
                }
                // Unlike addPhotoItem, the item's rect here is the mapped view rectangle, not the
                // zero-size anchor rectangle.
                photoItem.setRect(viewBounds);
                photoItem.setEditable(false);
                this.frameView.addItem(photoItem);
                this.frameView.placeItem(getBaseContext(), viewBounds, path);
                this.frameView.selectItem(index);
                this.frameView.invalidate();
                index++;
            }
        }
    }

    /**
     * View pixels per frame-bitmap pixel across the width. Only mapRectToCanvas writes it, and
     * scaleY below.
     */
    private float scaleX;
    private float scaleY;
    private String[] penNames = {"Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};
    /**
     * Font files given as paths relative to the app's assets folder, the form
     * Typeface.createFromAsset takes.
     */
    String[] fontPaths = {"fonts/pen1.ttf", "fonts/pen2.otf",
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

    /**
     * Formats the value as # followed by upper-case hex digits. %06X pads short values but never
     * truncates, and it prints a negative int unsigned, so an opaque colour such as 0xFFF31919
     * comes out as #FFF31919, with eight digits including alpha.
     */
    private String toHexColor(int value) {
        String result = String.format("#%06X", value);
        return result;
    }

    ImageView keyboardButton;
    ImageView fontsButton;
    ImageView colorsButton;
    ImageView bgColorButton;
    ImageView shadowColorButton;
    ImageView alignButton;
    ImageView doneButton;
    TextEditView textEditView;
    Dialog fontDialog;
    GridView fontGrid;
    FontAdapter2 fontListAdapter;
    ColorAdapter colorAdapter;
    GridView colorGrid;

    /**
     * Opens a full-screen dialog with the styled text editor and its font, colour, background,
     * shadow and alignment controls, then forces the soft keyboard up. The dialog, textEditView,
     * the colour grids and panels and both seek bars are kept in fields, so setItem, setShadow,
     * setAlpha and setRotation work only after this has run.
     */
    @SuppressLint("NewApi")
    private void showTextDialog() {
        fontDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.c36);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();
        RelativeLayout fontLayout = (RelativeLayout) fontDialog
                .findViewById(R.id.rel_font_id);
        LayoutParams params = fontLayout.getLayoutParams();
        // The editor area is given the screen height divided by 2.2, truncated to an int. A 1920
        // px screen gives 872 px.
        params.height = (int) ((double) ScreenConfig.screenHeight / 2.2);
        keyboardButton = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
        fontsButton = (ImageView) fontDialog.findViewById(R.id.fontss_id);
        colorsButton = (ImageView) fontDialog.findViewById(R.id.colors_id);
        bgColorButton = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView) fontDialog
                .findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) fontDialog.findViewById(R.id.align_id);
        doneButton = (ImageView) fontDialog.findViewById(R.id.done_id);
        textEditView = (TextEditView) fontDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) fontDialog
                .findViewById(R.id.fontgridview_id);
        colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
        backColorGrid = (GridView) fontDialog
                .findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) fontDialog
                .findViewById(R.id.gridshadowColor_id);
        backColorPanel = (LinearLayout) fontDialog
                .findViewById(R.id.lin_BackColor_id);
        shadowColorPanel = (LinearLayout) fontDialog
                .findViewById(R.id.shadow_BackColor_id);
        opacitySeek = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeek = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);
        textEditView.setGravity(Gravity.CENTER);
        opacitySeek.setOnSeekBarChangeListener(new BackgroundColorSeekListener(this));
        shadowSeek.setOnSeekBarChangeListener(new ShadowSeekListener7(this));
        doneButton.setOnClickListener(new ConfirmTextClickListener(this));
        bgColorButton.setOnClickListener(new ShowFontsClickListener(this));
        shadowColorButton.setOnClickListener(new ShowStylesClickListener(this));
        alignButton.setOnClickListener(new TextAlignClickListener3(this));
        colorsButton.setOnClickListener(new ShowSpacingClickListener(this));
        fontsButton.setOnClickListener(new ShowColorPanelClickListener(this));
        keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, rather than letting it
        // close on its own.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Builds the full-screen sticker dialog, puts the emoji set in the grid with this activity as
     * the adapter's callback, wires one button per sticker category and shows the dialog last. The
     * dialog is kept in a field, and setColor dismisses it once a sticker has been added.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog
                .findViewById(R.id.grid_sticker_id);
        stickerAdapter = new ImageAdapter(this, R.layout.c32,
                StickerData.emojiStickers, this);
        stickerGrid.setAdapter(stickerAdapter);
        emojiButton = (ImageView) stickerDialog
                .findViewById(R.id.s_emoji_id);
        newSnapButton = (ImageView) stickerDialog
                .findViewById(R.id.s_snapnew_id);
        newSnapButton.setVisibility(View.VISIBLE);
        snapButton = (ImageView) stickerDialog
                .findViewById(R.id.s_snap_id);
        loveButton = (ImageView) stickerDialog
                .findViewById(R.id.s_love_id);
        emoticonButton = (ImageView) stickerDialog
                .findViewById(R.id.s_emoticon_id);
        foodButton = (ImageView) stickerDialog
                .findViewById(R.id.s_food_id);
        flowerButton = (ImageView) stickerDialog
                .findViewById(R.id.s_flower_id);
        handButton = (ImageView) stickerDialog
                .findViewById(R.id.s_hand_id);
        comicButton = (ImageView) stickerDialog
                .findViewById(R.id.s_comic_id);
        vectorButton = (ImageView) stickerDialog
                .findViewById(R.id.s_vector_id);
        flagButton = (ImageView) stickerDialog
                .findViewById(R.id.s_flag_id);
        extraButton = (ImageView) stickerDialog
                .findViewById(R.id.s_extra_id);
        emojiButton.setOnClickListener(new ShowStickersClickListener(this));
        newSnapButton.setOnClickListener(new ToolbarModeOneClickListener(this));
        snapButton.setOnClickListener(new ToolbarModeTwoClickListener(this));
        loveButton.setOnClickListener(new ToolbarModeThreeClickListener(this));
        emoticonButton.setOnClickListener(new NoOpClickListener12(this));
        foodButton.setOnClickListener(new NoOpClickListener23(this));
        flowerButton.setOnClickListener(new ToolbarModeFourClickListener(this));
        handButton.setOnClickListener(new NoOpClickListener33(this));
        comicButton.setOnClickListener(new ToolbarModeFiveClickListener(this));
        vectorButton.setOnClickListener(new NoOpClickListener43(this));
        flagButton.setOnClickListener(new NoOpClickListener53(this));
        extraButton.setOnClickListener(new NoOpClickListener63(this));
        stickerDialog.show();
    }

    ImageView emojiButton;
    ImageView snapButton;
    ImageView loveButton;
    ImageView emoticonButton;
    ImageView foodButton;
    ImageView flowerButton;
    ImageView handButton;
    ImageView comicButton;
    ImageView vectorButton;
    ImageView flagButton;
    ImageView extraButton;
    ImageView newSnapButton;
    private View frameSection;
    private ImageView textureButton;

    /**
     * Shows the interstitial when one is ready. Otherwise it starts loading one and nothing is
     * shown on this call, so only a later call can show it.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Asks for a new ad only while none is loaded, so repeated calls never replace a ready ad. The
     * request is tagged for child-directed treatment. interstitialAd must already be set, which
     * onCreate does before its first call.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest ar = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(ar);
        }
    }

    /**
     * Draws a black halo behind a bitmap. extractAlpha with a SOLID blur mask returns the alpha
     * channel grown by a 15-pixel blur outside the shape, and offset receives the position of that
     * grown image relative to the source. It is painted black at that offset, then the original is
     * drawn on top at 0,0, so the black shows only around the opaque parts. The result keeps the
     * original size, so any halo beyond the edges is cut off.
     */
    public Bitmap createShadow(Bitmap originalBitmap) {
        Bitmap shadowBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas shadowCanvas = new Canvas(shadowBitmap);
        shadowCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint shadowMaskPaint = new Paint();
        shadowMaskPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap alphaSource = originalBitmap.extractAlpha(shadowMaskPaint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        shadowCanvas.drawBitmap(alphaSource, (float) offset[0], (float) offset[1], shadowPaint);
        // The alpha copy is recycled once it has been drawn. The original bitmap is left alone,
        // since it is drawn next.
        alphaSource.recycle();
        shadowCanvas.drawBitmap(originalBitmap, 0.0f, 0.0f, (Paint) null);
        return shadowBitmap;
    }

    /**
     * Delegates to the static BlurHelper.blur, with this activity as the context and the given
     * radius.
     */
    public Bitmap blur(Bitmap src, float radius) {
        new BlurHelper();
        return BlurHelper.blur(CollageEditorActivity5.this, src, radius);
    }

    int frameCount;

    /**
     * Static entry point through which other classes call addPhotoItem on a given activity with a
     * picked path.
     */
    static void access$3000(CollageEditorActivity5 x0, String x1) {
        x0.addPhotoItem(x1);
    }

    /**
     * Static entry point through which other classes call replaceItemWithPhoto on a given
     * activity.
     */
    static void access$3100(CollageEditorActivity5 x0, String x1, Path x2, Object x3) {
        x0.replaceItemWithPhoto(x1, x2, x3);
    }

    /**
     * Opens the colour picker preset to a saved colour: key color_2 when textColorMode is set and
     * key color_1 otherwise, falling back to 0xFFF31919 when nothing is saved. onCreate applies
     * color_1 as the drawing colour and addTextSticker uses color_2 for text.
     * DrawColorPickerListener2 is given the same preferences object.
     */
    public void showColorPicker() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        int defaultPenColor = 0xFFF31919;
        int initialColor;
        if (textColorMode) {
            initialColor = sp.getInt("color_2", defaultPenColor);
        } else {
            initialColor = sp.getInt("color_1", defaultPenColor);
        }
        yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, initialColor, true, new DrawColorPickerListener2(this, sp));
        dialog.show();
    }

    /**
     * Raw list created in the constructor and emptied in onCreate.
     */
    private ArrayList pendingItems;
    boolean enabled;

    /**
     * Turns the inline text field into a TextSticker2 and adds it to the frame. Empty or null text
     * shows a toast and adds nothing. The colour comes from key color_2, and the size is 35 times
     * the density. Example: on a 1080×1920 screen with density 2 the size is 70, the centre is
     * (540, 960), and the box is left 400, top 910, right 640, bottom 960.
     */
    public void addTextSticker() {
        frameView.setFreHandDrawMode(false);
        String editTextValue = this.textEdit.getText().toString();
        if (TextUtils.isEmpty(editTextValue)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        int displayCenterX = this.screenSize.x / 2;
        int displayCenterY = this.screenSize.y / 2;
        Resources resources = getResources();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        int defaultPenColor = 0xFFF31919;
        int selectedColor = sp.getInt("color_2", defaultPenColor);
        int textSize = (int) (35.0f * this.density);
        this.textSticker = new TextSticker2(editTextValue, fontPath,
                textSize, selectedColor, toHexColor(selectedColor), resources, getBaseContext());
        this.textSticker.setSticker(true);
        this.textSticker.setEditable(true);
        this.frameView.addItem(this.textSticker);
        RectF stickerBounds = new RectF((float) displayCenterX - textSize * 2, displayCenterY - 50, displayCenterX + 100, displayCenterY);
        // No outline is passed, unlike cell photos, which are placed inside their cell's path.
        this.frameView.placeItem(this, stickerBounds, null);
        this.frameView.invalidate();
    }

    /**
     * Switches to frame layout i, but only with a network connection. Without one a toast is shown
     * and the frame panel stays open. When i differs from collageId, it is stored and
     * ImageLoadTask2 is started with the AppState2.textList entry at
     * FrameLayoutData.selectedPosition. Choosing the current frame again only closes the panel.
     */
    @Override
    public void setMode(int i) {
        if (AppState.isNetworkAvailable(getApplicationContext())) {
            if (this.collageId != i) {
                this.collageId = i;
                new ImageLoadTask2(this).execute((String) AppState2.textList.get(FrameLayoutData.selectedPosition));
            }
            this.frameSection.setVisibility(View.GONE);
        } else {
            Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSizeChanged(int frameGroupIndex, int frameIndex) {
        this.selectedFrame = frameIndex;
        this.textSection.setVisibility(View.GONE);
        this.drawSection.setVisibility(View.GONE);
        this.frameView.setFreHandDrawMode(false);
        this.openPhotoPicker();
    }

    @Override
    public void setSize(int i) {
    }

    @Override
    public void setItem(Object item) {
        Typeface tf = Typeface.createFromAsset(this.getAssets(), item.toString());
        this.textEditView.setTypeface(tf);
    }
    /**
     * Selects the branch of setColor: true hands the id to the frame, and false adds the decoded
     * image as a sticker.
     */
    boolean useFrameResource;
    /**
     * Stretches textureBitmap over the frame bitmap's full size, then clears every pixel where the
     * frame pixel's int value is 0, meaning transparent black. The texture therefore shows only
     * where the frame has something drawn. A frame pixel with zero alpha but non-zero colour bits
     * still keeps its texture pixel.
     */
    protected Bitmap applyMaskTexture(Bitmap textureBitmap) {
        Bitmap frameBitmap = frameView.getBitmap();
        int width = frameBitmap.getWidth();
        Rect boundsRect = new Rect(0, 0, width, frameBitmap.getHeight());
        BitmapDrawable textureDrawable = new BitmapDrawable(getResources(), textureBitmap);
        Bitmap textureResult = Bitmap.createBitmap(boundsRect.width(), boundsRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textureResult);
        textureDrawable.setBounds(boundsRect);
        textureDrawable.draw(canvas);

        // One int per pixel for each bitmap. A 1000×1500 frame needs two arrays of 1.5 million
        // ints, about 6 MB each.
        int pixelCount = boundsRect.width() * boundsRect.height();
        int[] sourcePixels = new int[pixelCount];
        int[] maskPixels = new int[pixelCount];
        frameBitmap.getPixels(sourcePixels, 0, boundsRect.width(), 0, 0, boundsRect.width(), boundsRect.height());
        textureResult.getPixels(maskPixels, 0, boundsRect.width(), 0, 0, boundsRect.width(), boundsRect.height());

        // Index i is the same position in both arrays, because both reads start at 0,0 and use the
        // frame width as the stride.
        for (int i = 0; i < pixelCount; i++) {
            if (sourcePixels[i] == 0) {
                maskPixels[i] = 0;
            }
        }
        textureResult.setPixels(maskPixels, 0, boundsRect.width(), 0, 0, boundsRect.width(), boundsRect.height());
        return textureResult;
    }

    /**
     * When useFrameResource is set, colorId is handed to the frame. Otherwise it is decoded as a
     * bitmap and added as a sticker centred on the frame. This path expects
     * stickerDialog to have been created by showStickerDialog.
     */
    @Override
    public void setColor(int colorId) {
        if (useFrameResource) {
            frameView.replaceSticker(colorId);
        } else {
            Bitmap colorBitmap = BitmapFactory.decodeResource(getResources(), colorId);
            PhotoItem item = new PhotoItem(colorBitmap, getResources());
            frameView.addItem(item);
            item.setInFrame(false);
            item.setSticker(true);
            int[] size = {frameView.getBitmap().getWidth(), frameView.getBitmap().getHeight()};
            frameView.placeSticker(this, true, size);
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        frameView.invalidate();
    }

    @Override
    public void setShadow(int color) {
        if (Color.parseColor("#123123") == color) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener7(this));
            dialog.show();
        } else {
            textEditView.setTextColor(color);
        }
    }

    @Override
    public void setAlpha(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener6(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            bgColor = 0;
            textEditView.setBackgroundColor(0);
        } else {
            bgColor = color;
            textEditView.setBackgroundColor(color);
        }
        opacitySeek.setProgress(255);
    }

    @Override
    public void setRotation(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener7(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
        } else {
            shadowColor = color;
            textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
        }
        // Set to 255 on every call, including when a picker was opened instead.
        shadowSeek.setProgress(255);
    }

    /**
     * The same masking as applyMaskTexture, but the texture is a drawable resource. The cast
     * throws a ClassCastException if that resource is not a BitmapDrawable.
     */
    protected Bitmap applyTextureToFrame(int textureResId) {
        Bitmap frameBitmap = frameView.getBitmap();
        int width = frameBitmap.getWidth();
        Rect boundsRect = new Rect(0, 0, width, frameBitmap.getHeight());
        BitmapDrawable textureDrawable = (BitmapDrawable) getResources().getDrawable(textureResId);
        Bitmap textureResult = Bitmap.createBitmap(boundsRect.width(), boundsRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textureResult);
        textureDrawable.setBounds(boundsRect);
        textureDrawable.draw(canvas);

        int pixelCount = boundsRect.width() * boundsRect.height();
        int[] sourcePixels = new int[pixelCount];
        int[] maskPixels = new int[pixelCount];
        frameBitmap.getPixels(sourcePixels, 0, boundsRect.width(), 0, 0, boundsRect.width(), boundsRect.height());
        textureResult.getPixels(maskPixels, 0, boundsRect.width(), 0, 0, boundsRect.width(), boundsRect.height());

        for (int i = 0; i < pixelCount; i++) {
            if (sourcePixels[i] == 0) {
                maskPixels[i] = 0;
            }
        }
        textureResult.setPixels(maskPixels, 0, boundsRect.width(), 0, 0, boundsRect.width(), boundsRect.height());
        return textureResult;
    }

    /**
     * The same mask with a flat colour. The result holds color wherever the frame pixel is
     * non-zero and 0 everywhere else.
     */
    protected Bitmap applyColorMask(int color) {
        Bitmap frameBitmap = frameView.getBitmap();
        int width = frameBitmap.getWidth();
        Rect boundsRect = new Rect(0, 0, width, frameBitmap.getHeight());
        Bitmap maskResult = Bitmap.createBitmap(boundsRect.width(), boundsRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskResult);
        canvas.drawColor(color);

        int pixelCount = boundsRect.width() * boundsRect.height();
        int[] sourcePixels = new int[pixelCount];
        int[] maskPixels = new int[pixelCount];
        frameBitmap.getPixels(sourcePixels, 0, boundsRect.width(), 0, 0, boundsRect.width(), boundsRect.height());
        maskResult.getPixels(maskPixels, 0, boundsRect.width(), 0, 0, boundsRect.width(), boundsRect.height());

        for (int i = 0; i < pixelCount; i++) {
            if (sourcePixels[i] == 0) {
                maskPixels[i] = 0;
            }
        }
        maskResult.setPixels(maskPixels, 0, boundsRect.width(), 0, 0, boundsRect.width(), boundsRect.height());
        return maskResult;
    }

    /**
     * Cell photos get the photo menu: cancel, flip, filter and replace. Any other tapped item
     * (sticker or text) gets the yes/no dialog whose confirm button, ApplyTextureDialogListener,
     * removes it.
     */
    @Override
    public void onItemTouched(Object item, TouchInfo touchInfo, int duration) {
        if (item != null) {
            if ((item instanceof PhotoItem) && !((PhotoItem) item).isSticker()) {
                this.selectedItem = (PhotoItem) item;
                // Kept for replaceItemWithPhoto, which tests this tap against the old outline.
                this.touchInfo = touchInfo;
                Dialog imageDialog = new Dialog(this);
                imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                imageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                imageDialog.setContentView(R.layout.c21);
                // Not cancelable, so back and outside touches are ignored and only the dialog's
                // own buttons close it.
                imageDialog.setCancelable(false);
                imageDialog.show();
                LinearLayout filterButton = (LinearLayout) imageDialog.findViewById(R.id.Filter_id);
                LinearLayout replacePhotoButton = (LinearLayout) imageDialog.findViewById(R.id.replacephoto_id);
                LinearLayout cancelButton = (LinearLayout) imageDialog.findViewById(R.id.cancel_id);
                LinearLayout flipButton = (LinearLayout) imageDialog.findViewById(R.id.flipphoto_id);
                cancelButton.setOnClickListener(new DismissDialogClickListenerTwo(this, imageDialog));
                flipButton.setOnClickListener(new CreateCollageClickListener(this, imageDialog, item));
                filterButton.setOnClickListener(new OpenEditorClickListener6(this, imageDialog, item));
                replacePhotoButton.setOnClickListener(new DialogStartActivityClickListener(this, imageDialog));
            } else {
                Dialog cropDialog = new Dialog(this);
                cropDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                cropDialog.setContentView(R.layout.c12);
                cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // Outside touches do not close this dialog, but the back key still cancels it.
                cropDialog.setCanceledOnTouchOutside(false);
                ImageView confirmButton = (ImageView) cropDialog.findViewById(R.id.dial_yes);
                ImageView cancelButton = (ImageView) cropDialog.findViewById(R.id.dial_no);
                confirmButton.setOnClickListener(new ApplyTextureDialogListener(this, item, cropDialog));
                cancelButton.setOnClickListener(new DismissDialogClickListener2(this, cropDialog));
                cropDialog.show();
            }
        }
    }

    /**
     * Cuts the centred square whose side is the shorter dimension. For 1200×800 the x offset is
     * 600 − 400 = 200, giving an 800×800 square from x 200. A portrait 800×1200 gets a y offset of
     * 200. Integer halving drops remainders, so with odd sizes the square sits up to one pixel
     * toward the start.
     */
    public Bitmap cropSquare(Bitmap bitmap) {
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            Bitmap result = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2
                    - bitmap.getHeight() / 2, 0, bitmap.getHeight(),
                    bitmap.getHeight());
            return result;
        } else {
            Bitmap result = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight()
                    / 2 - bitmap.getWidth() / 2, bitmap.getWidth(), bitmap.getWidth());
            return result;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean bitmapChanged = true;
        if (resultCode == -1) {
            switch (requestCode) {
                case 100:
                    if (resultCode == -1) {
                        if (data != null && data.getStringExtra("path") != null) {
                            new LoadPhotoFromPathTask2(this).execute(data.getStringExtra("path"));
                            return;
                        }
                        return;
                    }
                    break;
                case 105:
                    if (resultCode == -1) {
                        if (data != null) {
                            String path2 = data.getStringExtra("path");
                            if (path2 != null) {
                                new LoadPhotoTask8(this, path2).execute(path2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmapChanged = extras.getBoolean("bitmapchanged");
                            return;
                        }
                        return;
                    }
                    return;
                case 320:
                    if (resultCode == -1) {
                        if (data != null && data.getStringExtra("path") != null) {
                            // The picked photo is kept in AppState.currentBitmap, cut to a centred
                            // square, stretched over the frame, masked to its painted pixels and
                            // given the black halo, much as onCreate does with a texture resource.
                            AppState.currentBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                            Bitmap squareBitmap = cropSquare(AppState.currentBitmap);
                            this.frameView.setTexture(this.createShadow(this.applyMaskTexture(squareBitmap)));
                            this.frameView.invalidate();
                            return;
                        }
                        return;
                    }
                    break;
                case 500:
                    try {
                        // Request 500 comes from StickerTextActivity, which leaves its output in
                        // BlankPhoto.bitmap. That bitmap becomes a sticker centred on the frame.
                        PhotoItem item = new PhotoItem(BlankPhoto.bitmap, getResources());
                        frameView.addItem(item);
                        item.setInFrame(false);
                        item.setSticker(true);
                        int[] size = {frameView.getBitmap().getWidth(), frameView.getBitmap().getHeight()};
                        frameView.placeSticker(this, true, size);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case 101:
                    try {
                        // A null intent or null extras throws here. The catch below prints the
                        // error and the result is dropped.
                        String path3 = data.getExtras().getString("savepath");
                        if (path3 != null) {
                            new CreateMaskTask(this, path3).execute(path3);
                        }
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        } else {
            setResult(0);
        }
    }

    /**
     * The system back key and onClickBack both go through handleBack, so they close panels in the
     * same order.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.drawview) {
            // Freehand mode is on only while the draw panel is visible. This branch switches both
            // together.
            if (drawSection.isShown()) {
                frameView.setFreHandDrawMode(false);
                drawSection.setVisibility(View.GONE);
            } else {
                frameView.setFreHandDrawMode(true);
                textSection.setVisibility(View.GONE);
                textureSection.setVisibility(View.GONE);
                stickerSection.setVisibility(View.GONE);
                editBar.setVisibility(View.GONE);
                frameSection.setVisibility(View.GONE);
                drawSection.setVisibility(View.VISIBLE);
                drawSection.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (viewId == R.id.stickerview) {
            frameView.setFreHandDrawMode(false);
            if (stickerSection.getVisibility() == View.VISIBLE) {
                stickerSection.setVisibility(View.GONE);
            } else {
                textSection.setVisibility(View.GONE);
                editBar.setVisibility(View.GONE);
                textureSection.setVisibility(View.GONE);
                drawSection.setVisibility(View.GONE);
                frameSection.setVisibility(View.GONE);
                showStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (viewId == R.id.stickertextview) {
            textSection.setVisibility(View.GONE);
            editBar.setVisibility(View.GONE);
            textureSection.setVisibility(View.GONE);
            drawSection.setVisibility(View.GONE);
            frameSection.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
            // Text stickers are made in StickerTextActivity, whose result comes back as request
            // 500.
            startActivityForResult(new Intent(this, StickerTextActivity.class), 500);
        } else if (viewId == R.id.imageView_DoneSticker) {
            stickerSection.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (viewId == R.id.frame_view) {
            frameView.setFreHandDrawMode(false);
            if (frameSection.getVisibility() == View.VISIBLE) {
                frameSection.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);
            } else {
                textSection.setVisibility(View.GONE);
                editBar.setVisibility(View.GONE);
                textureSection.setVisibility(View.GONE);
                drawSection.setVisibility(View.GONE);
                stickerSection.setVisibility(View.GONE);
                frameSection.setVisibility(View.VISIBLE);
                frameSection.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if (viewId == R.id.texureview) {
            frameView.setFreHandDrawMode(false);
            if (textureSection.getVisibility() == View.VISIBLE) {
                textureSection.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            } else {
                textureSection.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
                textSection.setVisibility(View.GONE);
                stickerSection.setVisibility(View.GONE);
                editBar.setVisibility(View.GONE);
                frameSection.setVisibility(View.GONE);
                textureSection.setVisibility(View.VISIBLE);
                drawSection.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (viewId == R.id.imageView_DoneColor) {
            textureSection.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (viewId == R.id.textview) {
            frameView.setFreHandDrawMode(false);
            if (textSection.getVisibility() == View.VISIBLE) {
                textSection.setVisibility(View.GONE);
            } else {
                editBar.setVisibility(View.GONE);
                textureSection.setVisibility(View.GONE);
                stickerSection.setVisibility(View.GONE);
                frameSection.setVisibility(View.GONE);
                drawSection.setVisibility(View.GONE);
                showTextDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (viewId == R.id.imageViewUndoClick) {
            frameView.setFreHandDrawMode(true);
            frameView.undo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (viewId == R.id.imageViewRedoClick) {
            frameView.setFreHandDrawMode(true);
            frameView.redo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (viewId == R.id.imageViewDoneClick) {
            frameView.setFreHandDrawMode(false);
            if (drawSection.isShown()) {
                drawSection.setVisibility(View.GONE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (viewId == R.id.imageViewBrushSize) {
            frameView.setFreHandDrawMode(true);
            // The brush bar switches between VISIBLE and INVISIBLE, so it keeps its space in the
            // layout while hidden.
            if (brushSizeSeek.isShown()) {
                brushSizeSeek.setVisibility(View.INVISIBLE);
            } else {
                brushSizeSeek.setVisibility(View.VISIBLE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (viewId == R.id.imageViewColorbtn) {
            frameView.setFreHandDrawMode(true);
            // false makes showColorPicker preset the pen colour from key color_1.
            textColorMode = false;
            showColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (viewId == R.id.buttonDone) {
            // The sticker is added first. On empty text it returns after a toast, but the panel
            // below still hides and the edit bar still shows.
            addTextSticker();
            textSection.setVisibility(View.INVISIBLE);
            textSection.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.top_to_bottom_anim));
            editBar.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (viewId == R.id.textViewColor) {
            frameView.setFreHandDrawMode(false);
            // true makes showColorPicker preset the text colour from key color_2.
            textColorMode = true;
            showColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (viewId == R.id.font_usless) {
            editBar.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (viewId == R.id.svaeview) {
            try {

                // Saving needs stickerCount to be above the number of cells. It starts at 1 and
                // grows once per placed photo, so a three-cell frame needs three photos to reach
                // 4.
                if (stickerCount > frameView.getNumberOfRectInFrame()) {
                    if (captureCollage() != null) {
                        saveCollage(captureCollage());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same behaviour as the system back key.
     */
    public void onClickBack(View view) {
        handleBack();
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.creatcollage4);
        bgColor = 0;
        shadowColor = 0;
        AppState.editorOpened = true;
        // The banner ad setup is wrapped so that any exception leaves the editor running without
        // the banner.
        try {
            String appId = this.getResources().getString(R.string.app_name);
            MobileAds.initialize(this, appId);
            this.adView = (AdView) this.findViewById(R.id.adView);
            AdRequest ar = new AdRequest.Builder().build();
            this.adView.loadAd(ar);
        } catch (Exception e) {
        }
        // The interstitial is created and its listener set before loadInterstitial, which calls
        // isLoaded on it.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new AdCloseListener4(this));
        this.loadInterstitial();
        this.context = this;
        this.frameLayout = new FrameLayoutData();
        outputDir = new File(AppState.saveDirPath);
        // mkdirs also creates any missing parent folders of the save path.
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File tempDir = new File(AppState.tempDirPath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        this.frameSection = findViewById(R.id.insert_frame_id);
        this.collageId = 0;
        // PHOTO_TYPE is read only when COLLAGE is present too. Otherwise photoType keeps its
        // default of 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("COLLAGE")) {
            this.photoType = extras.getInt("PHOTO_TYPE");
            this.collageId = extras.getInt("COLLAGE");
        }
        this.textureLayout = (LinearLayout) findViewById(R.id.texureview_id);
        this.textureLayout.setVisibility(View.VISIBLE);
        this.frameView = (CollageView) findViewById(R.id.custom_frame_view_id);
        this.frameView.setOnTapListener(this);
        this.frameView.setOnButtonClickListener(this);
        int defaultPenColor = 0xFFF31919;
        SharedPreferences defaultSp = PreferenceManager.getDefaultSharedPreferences(this);
        int color = defaultSp.getInt("color_1", defaultPenColor);
        this.frameView.setDrawColor(color);
        this.brushSizeSeek = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // The brush size bar runs from 0 to 50 and starts at 10.
        this.brushSizeSeek.setMax(50);
        this.brushSizeSeek.setProgress(10);
        this.brushSizeSeek.setOnSeekBarChangeListener(new BrushSizeSeekListener3(this));
        this.frameButton = (ImageView) findViewById(R.id.frame_view);
        this.textureButton = (ImageView) findViewById(R.id.texureview);
        this.textureSection = findViewById(R.id.insert_texture_id);
        this.stickerSection = findViewById(R.id.insert_sticker_id);
        this.editBar = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        this.textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
        populateCategories();
        this.textureSection.setVisibility(View.GONE);
        this.drawSection = findViewById(R.id.insert_drawview_id);
        this.screenSize = getScreenSize(((WindowManager) this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
        // The add-photo icon is decoded at raw size and given to setupFrame along with the frame
        // id.
        Bitmap collageBitmap = this.decodeBitmap(R.drawable.ic_add_photo, false);
        // With collageId 0 no frame bitmap is decoded or set.
        if (this.collageId != 0) {
            this.frameBitmap = this.decodeBitmap(this.collageId, true);
            this.frameView.setFrameBitmap(this.frameBitmap);
            this.frameView.invalidate();
        }
        this.textEdit = (EditText) this.findViewById(R.id.editText_id);
        this.setupTextEditor();
        this.pendingItems.clear();
        this.textSection = (LinearLayout) findViewById(R.id.insert_nakami_id);
        // INVISIBLE rather than GONE, so the text panel keeps its layout space while hidden.
        this.textSection.setVisibility(View.INVISIBLE);
        this.frameView.setupFrame(this.collageId, collageBitmap, this.screenSize);
        this.frameView.setCellPoints(this.frameLayout.getPoints(this.collageId));
        this.density = this.getResources().getDisplayMetrics().density;
        // A random texture is chosen. Two particular entries are swapped for premtextures1, so
        // neither can become the starting texture.
        this.paletteIcon = pickRandom(FrameLayoutData.textureIds);
        if (this.paletteIcon == R.drawable.adtext_palette) {
            this.paletteIcon = R.drawable.premtextures1;
        }
        if (this.paletteIcon == R.drawable.changebackground) {
            this.paletteIcon = R.drawable.premtextures1;
        }
        // The raw texture is also kept in AppState.currentBitmap, next to the masked and shadowed
        // copy given to frameView.
        AppState.currentBitmap = BitmapFactory.decodeResource(this.getResources(), this.paletteIcon);
        Bitmap maskedTexture = this.applyTextureToFrame(this.paletteIcon);
        this.frameView.setTexture(this.createShadow(maskedTexture));
        this.frameView.invalidate();

        // Fills the frame strip for photoType, with this activity as the listener.
        FrameThumbnailLoader.showThumbnails(this, (LinearLayout) this.findViewById(R.id.add_frame_ID), this, photoType);
        try {
            // The download needs a connection. Without one a toast is shown and the editor still
            // opens.
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                new DownloadBitmapTask3(this).execute(AppState2.path);
            } else {
                Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
        this.blurSeek = (SeekBar) findViewById(R.id.seekBar_blur);
        this.blurSeek.setProgress(0);
        this.blurSeek.setOnSeekBarChangeListener(new SizeSeekBarListener2(this));
    }

    @Override
    protected void onDestroy() {
        try {
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        } catch (Exception e2) {
        }
        try {
            if (this.adView != null) {
                this.adView.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
