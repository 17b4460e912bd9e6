/*
 * Runs a collage editor. It loads a frame and its cell layout into a CollageView, places the
 * user's photos in the cells, and clips each photo with a polygon built from a template and scaled
 * to screen pixels. A tap on a cell reaches onSizeChanged, which stores the 1-based cell number
 * and opens the photo picker. Picker results come back in onActivityResult and are handed to
 * background tasks by request code. mapRect must run before any clip path is built, because it
 * writes the scaleX and scaleY values the vertex loops read. onClick opens text, sticker, drawing,
 * texture and frame panels, closing the others. Saving draws the view into a bitmap and passes it
 * to an export task.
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
import java.util.Random;

import photo.collage.d.BitmapUtils;
import photo.collage.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements the click, item, size and sticker color callbacks that CollageView, the adapters and
 * the listener classes call back into. Much of its state is written by one callback and read by a
 * later one.
 */
public class CollageMakerActivity extends Activity implements View.OnClickListener, ItemCallback, SizeListener, StickerColorListener {
    /**
     * Static, so every instance of the activity shares it; onCreate points it at
     * AppState.tempDirPath and creates that directory when it is absent.
     */
    private static File tempDir;
    private ArrayList<Object> collageItems = new ArrayList<>();
    /**
     * Read from the PHOTO_TYPE extra only when the launching intent also carries COLLAGE;
     * otherwise it stays 0 and is passed as 0 to FrameAdder2.addFrameButtons.
     */
    private int photoType;
    /**
     * Set by onItemTouched when a cell photo is tapped. replacePhoto reads its x and y to test
     * which clip region the touch fell in, so it must be set before a replacement photo is placed.
     */
    private TouchInfo touchInfo;
    CollageView drawView;
    private String fontPath;
    private EditText textInput;
    Context appContext;
    /**
     * Cell number chosen by the last onSizeChanged call. It is 1-based: addPhotoFromPath subtracts
     * one before indexing the layout points and frame templates.
     */
    private int selectedIndex;
    private TextSticker2 textSticker;
    private LinearLayout textPanel;
    private LinearLayout fontPanel;
    private LinearLayout textureContainer;
    ProgressDialog progressDialog;
    LoadingDialog viewHelper;
    private CollageLayoutData collageLayouts;
    /**
     * Starts at 1 and rises by one for each photo placed through addPhotoFromPath. The save branch
     * of onClick compares it with drawView's rectangle count to decide whether the collage may be
     * saved.
     */
    private int photoCounter = 1;
    private View drawPanel;
    private float density;
    private SeekBar brushSizeSeekBar;
    private ImageView frameButton;
    private ImageView textureButton;
    private LinearLayout textureLayout;
    private View textureInsertPanel;
    private View stickerPanel;
    private View framePanel;
    /**
     * Pixels per frame-bitmap unit, written by mapRect and read by the clip-path loops in
     * addPhotoFromPath and rebuildLayout. The value is only current after mapRect has run for the
     * present frame.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Display size from getScreenSize, set once in onCreate; photo decoding, mapRect and text
     * placement all read it.
     */
    private Point screenSize;
    /**
     * Chooses which preference key openColorPicker reads. True selects color_2, which
     * addTextSticker uses for text; false selects color_1, which onCreate hands to drawView as the
     * draw color.
     */
    boolean useSecondColor;
    Bitmap collageBitmap;
    boolean bitmapChanged;
    Bitmap frameBitmap;
    /**
     * Background color of the text preview, kept by setAlpha as either the chosen color or
     * transparent; onCreate starts it transparent.
     */
    int backgroundColor;
    /**
     * Shadow color of the text preview, kept by setRotation; onCreate starts it transparent.
     */
    int shadowColor;
    /**
     * Keys the layout points and frame templates. When non-zero, onCreate also decodes it as a
     * drawable resource for the frame bitmap. setMode changes it only when the new value differs.
     */
    int collageId;
    String currentPath;
    int selectedItemPosition;
    TextSticker textItem;
    int textAlign = 1;
    boolean firstLoad = true;

    private AdView adView;
    InterstitialAd interstitialAd;
    int randomIndex;

    /**
     * Returns one element chosen uniformly at random. An empty array makes Random.nextInt throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] array) {
        return array[new Random().nextInt(array.length)];
    }

    /**
     * Decodes a drawable resource with dithering and RGB_565 as the preferred format. With scale
     * true the decoder scales the image to the device density; with false the pixels keep the
     * resource's own size.
     */
    private Bitmap loadBitmap(int drawableRes, boolean scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scale)
            options.inScaled = true;
        else
            options.inScaled = false;
        return BitmapFactory.decodeResource(getResources(), drawableRes, options);
    }

    /**
     * Ubhais flips top to bottom and Aaadis flips left to right. Any other mode returns src
     * itself rather than a copy, so callers must not treat the result as a separate bitmap.
     */
    public static Bitmap flipBitmap(Bitmap src, ImageLayoutMode type) {
        Matrix matrix = new Matrix();
        if (type == ImageLayoutMode.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == ImageLayoutMode.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return src;
        }
        // The matrix mirrors about the origin, and createBitmap returns the mirrored pixels in a
        // bitmap of the same width and height; filter true smooths any resampling.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view with no measured height is first measured
     * and laid out at the origin so it gets a size; an already measured view is drawn at its
     * current size. In either branch a zero width or height makes createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap captureView(View view2) {
        Bitmap returnedBitmap = null;
        if (view2.getMeasuredHeight() <= 0) {
            int ii = ViewGroup.LayoutParams.WRAP_CONTENT;
            view2.measure(ii, ii);
            returnedBitmap = Bitmap.createBitmap(view2.getMeasuredWidth(), view2.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            view2.layout(0, 0, view2.getMeasuredWidth(), view2.getMeasuredHeight());
            view2.draw(c);
        } else {
            returnedBitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            view2.layout(view2.getLeft(), view2.getTop(), view2.getRight(), view2.getBottom());
            view2.draw(c);
        }
        return returnedBitmap;
    }

    /**
     * Prefers Display.getSize. On platforms where that method does not exist the call fails with
     * NoSuchMethodError, and the older getWidth and getHeight fill the point instead.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Asks the input method manager to close the soft keyboard attached to the given view's
     * window; flag 0 adds no hide conditions.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Places the photo at photoPath into the cell chosen by selectedIndex. It decodes the file at
     * screen size, maps the cell's layout point into view pixels, and joins the cell template's
     * vertices into a clip path. It then adds the photo to drawView, which places, selects and
     * orders it.
     */
    void addPhotoFromPath(String photoPath) {
        float[][] pts = collageLayouts.getLayoutPoints(collageId);
        float[][][] framePaths = FrameTemplateApp.getTemplate(collageId);
        Path clipPath = new Path();
        // selectedIndex is 1-based, as set by onSizeChanged. It must lie between 1 and the
        // number of slots in the current layout, or these lookups throw
        // ArrayIndexOutOfBoundsException.
        float cx = pts[selectedIndex - 1][0];
        float cy = pts[selectedIndex - 1][1];
        // Both half sizes are zero, so bounds is a point-sized rectangle at the cell's layout
        // point.
        float left = cx - 0;
        float top = cy - 0;
        float right = cx + 0;
        float bottom = cy + 0;
        RectF bounds = new RectF(left, top, right, bottom);
        Bitmap photoBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, photoPath);
        // Called before the vertex loop because it refreshes scaleX and scaleY, which the loop
        // multiplies every vertex by.
        RectF mappedBounds = mapRect(screenSize, bounds);
        float[][] currentFrame = framePaths[selectedIndex - 1];
        boolean first = true;
        // The first vertex starts the path with moveTo and each later one extends it with lineTo.
        // Every vertex is scaled and then shifted by the frame's top-left corner. For example,
        // vertex (50, 20) with both scales at 2 and frameBounds at (40, 60) lands at (140, 100).
        for (int i = 0; i < currentFrame.length; i++) {
            if (first) {
                if (false == false)
                    first = false;
                else
                    first = true;
                clipPath.moveTo(currentFrame[i][0] * scaleX + drawView.frameBounds.left, currentFrame[i][1] * scaleY + drawView.frameBounds.top);
            } else {
                clipPath.lineTo(currentFrame[i][0] * scaleX + drawView.frameBounds.left, currentFrame[i][1] * scaleY + drawView.frameBounds.top);
            }
        }
        // The item keeps the unmapped rectangle, while placeItem below receives the mapped one
        // together with the clip path.
        PhotoItem newPhoto = new PhotoItem(photoBitmap, getResources());
        newPhoto.setRect(bounds);
        newPhoto.setSticker(false);
        newPhoto.setPath(photoPath);
        newPhoto.setEditable(false);
        // placeItem, selectItem and setItemOrder take no item argument, so the photo is added to
        // drawView first.
        drawView.addItem(newPhoto);
        drawView.placeItem(getBaseContext(), mappedBounds, clipPath);
        // selectItem takes the 0-based cell index, hence selectedIndex - 1.
        drawView.selectItem(selectedIndex - 1);
        // setItemOrder receives the counter's value from before the increment. Over this line and
        // the next, the counter ends exactly one higher than on entry.
        drawView.setItemOrder(photoCounter++);
        photoCounter = photoCounter++;
    }

    /**
     * Swaps the photo in baseItem for the one at photoPath, keeping the cell's clip path and
     * frame. The cell's layout point is found through the old item's frame cell, and the clip path
     * becomes a Region. The new photo is placed only when the touch stored in touchInfo lies
     * inside that region.
     */
    void replacePhoto(String photoPath, Path clipPath, Object baseItem) {
        float[][] pts = collageLayouts.getLayoutPoints(collageId);
        // getFrame().cell indexes pts directly, so here it is a 0-based cell index, unlike
        // selectedIndex.
        float cx = pts[((PhotoItem) baseItem).getFrame().cell][0];
        float cy = pts[((PhotoItem) baseItem).getFrame().cell][1];
        float hw = 0;
        float hh = 0;
        RectF bounds = new RectF(cx - hw, cy - hh, cx + hw, cy + hh);
        Bitmap photoBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, photoPath);
        RectF mappedBounds = mapRect(screenSize, bounds);
        // Region.setPath needs a clipping region, so the path's own bounds, truncated to ints, are
        // used; the region then follows the path's outline inside those bounds.
        Region region = new Region();
        RectF regionBounds = new RectF();
        clipPath.computeBounds(regionBounds, true);
        region.setPath(clipPath, new Region((int) regionBounds.left,
                (int) regionBounds.top, (int) regionBounds.right,
                (int) regionBounds.bottom));
        // The containment test reads only touchInfo and the region, never position; position just
        // limits the number of passes to pts.length. With an empty pts array the loop ends before
        // testing and nothing is replaced.
        int position = 0;
        while (true) {
            if (position >= pts.length) {
                break;
            } else if (region.contains((int) touchInfo.getX(), (int) touchInfo.getY())) {
                PhotoItem newPhoto = new PhotoItem(photoBitmap, getResources());
                newPhoto.setRect(bounds);
                // The frame is read before the old item is removed. If the item has none,
                // drawView.findFrame looks one up, and the new photo is given a frame only when
                // one was found.
                ImageFrame filter = ((PhotoItem) baseItem).getFrame();
                if (filter == null) {
                    filter = drawView.findFrame(baseItem);
                }
                // The old item is removed from the list that getImages returns before the new one
                // is added, so the two are not both in that list.
                drawView.getImages().remove(baseItem);
                newPhoto.setPath(photoPath);
                newPhoto.setSticker(false);
                newPhoto.setEditable(false);
                drawView.addItem(newPhoto);
                drawView.placeItem(getBaseContext(), mappedBounds, clipPath);
                if (filter != null) {
                    newPhoto.setFrame(filter);
                }
                break;
            } else {
                position++;
            }
        }
    }

    /**
     * Passes the bitmap, together with this activity, to ExportTask2 and starts the task.
     */
    private void saveCollage(Bitmap bitmap) {
        new ExportTask2(this, this, bitmap).execute();
    }

    /**
     * Registers a text watcher and a focus listener on textInput. onCreate calls this right after
     * binding textInput, because both calls need the field set.
     */
    private void setupTextWatchers() {
        textInput.addTextChangedListener(new TextWatcherListener(this));
        textInput.setOnFocusChangeListener(new FocusLossListener3(this));
    }

    /**
     * Uses textInput's window token, so textInput must already be bound by onCreate.
     */
    final void hideTextKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /**
     * Fills textureContainer with one inflated row per entry of
     * CollageLayoutData.defaultLayoutIds, each showing that entry as its icon. Existing rows are
     * removed first, so calling this again rebuilds the list instead of duplicating it.
     */
    @SuppressLint("InflateParams")
    private void populateCategories() {
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < CollageLayoutData.defaultLayoutIds.length; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.c17, null);
            // The row's view id equals its index in defaultLayoutIds.
            relativeLayout.setId(i);
            // Every row gets its own PaletteClickListener2 instance; the rows differ only in the
            // view id set just above.
            relativeLayout.setOnClickListener(new PaletteClickListener2(this));
            ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.imageViewCategoryIcon);
            imageView.setImageResource(CollageLayoutData.defaultLayoutIds[i]);
            textureContainer.addView(relativeLayout);
        }
    }

    /**
     * Returns the display width and height in pixels from the resource display metrics, a
     * different source from getScreenSize, which onCreate uses for screenSize.
     */
    final Point getDisplaySize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return new Point(width, height);
    }

    /**
     * Request code 100 sends the picker's result to the case in onActivityResult that loads the
     * returned path.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(CollageMakerActivity.this, PhotoPickerActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Turns freehand drawing off, then closes only the first visible panel in the order text,
     * draw, texture, sticker, font, frame, so each back press closes one panel. Only when none is
     * showing does it fall through to the default back behavior, which finishes the activity.
     */
    private void hideOpenPanels() {
        drawView.setFreHandDrawMode(false);
        drawView.setFreHandDrawMode(false);
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (drawPanel.isShown()) {
            drawPanel.setVisibility(View.GONE);
        } else if (textureInsertPanel.isShown()) {
            textureInsertPanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (fontPanel.isShown()) {
            fontPanel.setVisibility(View.GONE);
        } else if (framePanel.isShown()) {
            framePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Draws the collage view into a new ARGB_8888 bitmap of the view's current size. The view must
     * be laid out, since a zero width or height makes createBitmap throw.
     */
    private Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(drawView.getWidth(), drawView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawView.draw(canvas);
        return bitmap;
    }

    /**
     * Moves the existing photos into the cells of layout layoutId. The items are copied before
     * clearItems so they are still reachable after the clear. Each non-sticker photo then takes
     * the next free cell, getting a mapped point and a new clip path built the same way
     * addPhotoFromPath builds one.
     */
    final void rebuildLayout(int layoutId) {
        float[][] pts = collageLayouts.getLayoutPoints(layoutId);
        float[][][] framePaths = FrameTemplateApp.getTemplate(layoutId);
        ArrayList<Object> photos = new ArrayList<Object>(drawView.getImages());
        drawView.clearItems();
        int idx = 0;
        for (Object item : photos) {
            if (item instanceof PhotoItem) {
                // Stickers, and any item that is not a PhotoItem, are not re-added after the
                // clear, so they leave the canvas. idx only advances for photos that get placed.
                if (!(((PhotoItem) item).isSticker())) {
                    PhotoItem photo = (PhotoItem) item;
                    // Photos beyond the new layout's template count are dropped. For example, four
                    // photos moved into a three-cell layout fill cells 0, 1 and 2, and the fourth
                    // is not re-added.
                    if (idx < framePaths.length) {
                        float nx = pts[idx][0];
                        float ny = pts[idx][1];
                        float nleft = nx - 0;
                        float ntop = ny - 0;
                        float nright = nx + 0;
                        float nbottom = ny + 0;
                        RectF nb = new RectF(nleft, ntop, nright, nbottom);
                        // Runs before the vertex loop for the same reason as in addPhotoFromPath.
                        // pts and framePaths are both indexed by idx, so the layout must list at
                        // least as many points as there are templates.
                        RectF mb = mapRect(screenSize, nb);
                        Path p = new Path();
                        boolean f = true;
                        float[][] np = framePaths[idx];
                        for (int k = 0; k < np.length; k++) {
                            if (f) {
                                if (false == false)
                                    f = false;
                                else
                                    f = true;
                                p.moveTo(np[k][0] * scaleX + drawView.frameBounds.left, np[k][1] * scaleY + drawView.frameBounds.top);
                            } else {
                                p.lineTo(np[k][0] * scaleX + drawView.frameBounds.left, np[k][1] * scaleY + drawView.frameBounds.top);
                            }
                        }
                        // Unlike addPhotoFromPath, the photo here keeps the mapped rectangle.
                        photo.setRect(mb);
                        photo.setEditable(false);
                        drawView.addItem(photo);
                        drawView.placeItem(getBaseContext(), mb, p);
                        // selectItem runs once per placed photo, so the last call uses the last
                        // placed photo's index.
                        drawView.selectItem(idx);
                        drawView.invalidate();
                        idx++;
                    }
                }
            }
        }
    }

    /**
     * Formats the color as upper-case hex after '#'. The mask ~0 keeps all 32 bits, and %X prints
     * a negative int as its unsigned value. An opaque color such as 0xFFF31919 therefore yields
     * "#FFF31919", alpha included, while 0x00123456 yields "#123456".
     */
    private String toHexColor(int color) {
        return String.format("#%06X", (Integer.valueOf(~0 & color)));
    }

    //TEXT DIALOG
    Dialog textDialog;
    /**
     * Bound again by each showTextDialog call, which replaces any views held from an earlier
     * dialog.
     */
    ImageView keyboardButton, fontButton, colorButton, bgColorButton, shadowColorButton, alignButton, doneButton;
    /**
     * Preview of the text being styled. setItem, setShadow, setAlpha and setRotation all write to
     * it, so they must only run after showTextDialog has bound it.
     */
    TextEditView textPreview;
    ColorAdapter menuHelper;
    FontAdapter2 stickerHelper;
    ColorPaletteAdapter cropHelper;
    FontAdapter colorGridAdapter;
    GridView fontGrid, textColorGrid, gridBackColor, gridShadowColor;
    private SeekBar opacitySeekBar, shadowSeekBar;
    LinearLayout backColorLayout, shadowBackColorLayout;

    /**
     * Builds a new full-screen text dialog on each call and binds its views into the fields above.
     * It gives each control its own listener and then forces the soft keyboard open.
     */
    @SuppressLint("NewApi")
    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout rel = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
        // The font area's height comes from the screen width; for example, a width of 1080 gives
        // 1080 / 2.2 = 490.9, truncated to 490 pixels.
        rel.getLayoutParams().height = (int) (ScreenConfig.screenWidth / 2.2);
        keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
        fontButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
        colorButton = (ImageView) textDialog.findViewById(R.id.colors_id);
        bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
        doneButton = (ImageView) textDialog.findViewById(R.id.done_id);
        textPreview = (TextEditView) textDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
        textColorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
        gridBackColor = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
        gridShadowColor = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
        backColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
        shadowBackColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);
        textPreview.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener5(this));
        doneButton.setOnClickListener(new DoneClickListener4(this));
        bgColorButton.setOnClickListener(new BgColorClickListener4(this));
        shadowColorButton.setOnClickListener(new ShadowColorClickListener4(this));
        alignButton.setOnClickListener(new AlignClickListener4(this));
        colorButton.setOnClickListener(new ColorClickListener2(this));
        fontButton.setOnClickListener(new FontClickListener6(this));
        keyboardButton.setOnClickListener(new KeyboardClickListener3(this));

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly; the second argument
        // holds the hide flags.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

    }

    //Sticker dialog sctions
    private Dialog stickerDialog;
    private GridView stickerGrid;
    ImageAdapter stickerAdapter;
    ImageView emojiButton, snapButton, loveButton, emoticonButton, foodButton, flowerButton;
    ImageView handButton, comicButton, vectorButton, flagButton, extraButton, snapNewButton;

    /**
     * Builds a new full-screen sticker dialog on each call, with the emoji set shown in the grid
     * first. The adapter gets this activity as its callback. setColor dismisses this dialog after
     * adding a sticker, so the dialog must exist before setColor runs outside replace mode.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        stickerAdapter = new ImageAdapter(this, R.layout.c32, StickerData.emojiStickers, this);
        stickerGrid.setAdapter(stickerAdapter);
        emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        snapNewButton = (ImageView) stickerDialog.findViewById(R.id.s_snapnew_id);
        snapNewButton.setVisibility(View.VISIBLE);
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
        emojiButton.setOnClickListener(new EmojiClickListener5(this));
        snapNewButton.setOnClickListener(new SnapNewClickListener2(this));
        snapButton.setOnClickListener(new StickerTabFClickListener(this));
        loveButton.setOnClickListener(new StickerTabCClickListener2(this));
        emoticonButton.setOnClickListener(new NoOpClickListener1(this));
        foodButton.setOnClickListener(new NoOpClickListener22(this));
        flowerButton.setOnClickListener(new StickerTabDClickListener(this));
        handButton.setOnClickListener(new NoOpClickListener32(this));
        comicButton.setOnClickListener(new StickerTabEClickListener(this));
        vectorButton.setOnClickListener(new NoOpClickListener42(this));
        flagButton.setOnClickListener(new NoOpClickListener52(this));
        extraButton.setOnClickListener(new NoOpClickListener62(this));
        stickerDialog.show();
    }


    /**
     * Shows the interstitial only when one has finished loading. Otherwise it starts a load, so
     * that call shows nothing and only a later call can show the ad.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Requests a new interstitial only when none is loaded, tagging the request for child-directed
     * treatment. interstitialAd must already exist; onCreate creates it before its first call
     * here.
     */
    final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Returns a new bitmap holding the input over a black halo. The alpha channel is extracted
     * through a SOLID blur of radius 15, which keeps the shape opaque and feathers its outside.
     * The blurred mask is drawn in black at the offset extractAlpha reports, and the original is
     * drawn over it at the origin. The result has the input's size, so any halo past the edges is
     * cut off.
     */
    public Bitmap blurShadow(Bitmap bitmap) {
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        float blurRadius = 15f;
        paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha writes into offset where the blurred mask's top-left sits relative to the
        // source; because the blur grows the mask past the source's edges, these offsets are
        // normally negative.
        Bitmap blurBitmap = bitmap.extractAlpha(paint, offset);
        Paint blurPaint = new Paint();
        blurPaint.setColor(Color.BLACK);
        canvas.drawBitmap(blurBitmap, offset[0], offset[1], blurPaint);
        // The temporary mask is recycled once drawn; the input bitmap is left to the caller.
        blurBitmap.recycle();
        canvas.drawBitmap(bitmap, 0, 0, null);
        return resultBitmap;
    }

    /**
     * Maps a rectangle from frame-bitmap units to view pixels. As a side effect it stores scaleX
     * and scaleY, which the clip-path loops read, so it must run before any path is built.
     * Example: screen width 1080, frameBounds.left 40, bitmap width 500 gives cv_x 1000 and dx 2.0,
     * so a left of 100 maps to 100 * 2.0 + 40 = 240.
     */
    public RectF mapRect(Point screen, RectF norm) {
        RectF real = new RectF();
        // drawView must already hold a bitmap here, since its width and height set both scales.
        Bitmap b = drawView.getBitmap();
        float dw = screen.x;
        float dh = screen.y;
        int h = b.getHeight() / 1;
        int w = b.getWidth() / 1;
        // The usable width and height are the screen size minus frameBounds.left and
        // frameBounds.top counted once on each side.
        int cv_x = (int) (dw - 2 * drawView.frameBounds.left);
        int cv_y = (int) (dh - 2 * drawView.frameBounds.top);
        float dx = (cv_x * 1.0f / w) * 1;
        float dy = (cv_y * 1.0f / h) * 1;
        scaleX = dx;
        scaleY = dy;
        float left = norm.left * dx + drawView.frameBounds.left;
        float top = norm.top * dy + drawView.frameBounds.top;
        float right = norm.right * dx + drawView.frameBounds.right;
        float bottom = norm.bottom * dy + drawView.frameBounds.bottom;
        real.set(left, top, right, bottom);
        return real;
    }

    /**
     * Opens a color picker with alpha support. It starts from the stored color_2 or color_1
     * preference, as useSecondColor selects, defaulting to 0xFFF31919. The picked color goes to
     * PreferenceColorPickListener along with the preferences.
     */
    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int currentColor;
        if (useSecondColor) {
            currentColor = prefs.getInt("color_2", 0xFFF31919);
        } else {
            currentColor = prefs.getInt("color_1", 0xFFF31919);
        }
        new AmbilWarnaDialog(this, currentColor, true, new PreferenceColorPickListener(this, prefs)).show();
    }

    /**
     * Draws the drawable stretched over a bitmap the size of drawView's bitmap. It then clears
     * every pixel whose counterpart in drawView's bitmap is 0, leaving the drawable only where
     * that bitmap has non-zero pixels. Only a pixel value of exactly 0 clears; a transparent pixel
     * with non-zero color bits keeps the drawable. The drawable must be a BitmapDrawable, or the
     * cast throws ClassCastException.
     */
    protected Bitmap maskWithDrawable(int drawablePathRef) {
        Bitmap source = drawView.getBitmap();
        int dw = source.getWidth();
        Rect maskRect = new Rect(0, 0, dw, source.getHeight());
        BitmapDrawable maskDrawable = (BitmapDrawable) getResources().getDrawable(drawablePathRef);
        Bitmap maskBitmap = Bitmap.createBitmap(maskRect.width(), maskRect.height(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        maskDrawable.setBounds(maskRect);
        maskDrawable.draw(maskCanvas);
        // Two int arrays of width times height are allocated; a 1000 by 1000 bitmap needs two
        // arrays of one million ints, about 4 MB each. maskPixels holds drawView's pixels and
        // resultPixels the drawable's.
        int pixelCount = maskRect.width() * maskRect.height();
        int[] maskPixels = new int[pixelCount];
        int[] resultPixels = new int[pixelCount];
        source.getPixels(maskPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        maskBitmap.getPixels(resultPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        for (int i = 0; i < pixelCount; i++) {
            if (maskPixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }
        maskBitmap.setPixels(resultPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        return maskBitmap;
    }

    /**
     * Masks like maskWithDrawable, but over a solid layer. The result is fillColor wherever
     * drawView's bitmap has a non-zero pixel and fully transparent elsewhere.
     */
    protected Bitmap fillMaskWithColor(int fillColor) {
        Bitmap source = drawView.getBitmap();
        int dw = source.getWidth();
        Rect maskRect = new Rect(0, 0, dw, source.getHeight());
        Bitmap maskBitmap = Bitmap.createBitmap(maskRect.width(), maskRect.height(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        maskCanvas.drawColor(fillColor);
        int pixelCount = maskRect.width() * maskRect.height();
        int[] maskPixels = new int[pixelCount];
        int[] resultPixels = new int[pixelCount];
        source.getPixels(maskPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        maskBitmap.getPixels(resultPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        for (int i = 0; i < pixelCount; i++) {
            if (maskPixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }
        maskBitmap.setPixels(resultPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        return maskBitmap;
    }

    /**
     * Uses the item's string form as an asset path, loads a typeface from it and applies it to the
     * text preview. createFromAsset throws when the asset cannot be loaded.
     */
    @Override
    public void setItem(Object item) {
        Typeface tf = Typeface.createFromAsset(getAssets(), item.toString());
        textPreview.setTypeface(tf);
    }

    /**
     * Called for a tap on a drawView item; a null item is ignored.
     */
    @Override
    public void onItemTouched(Object baseItem, TouchInfo info, int action) {
        if (baseItem != null) {
            // Cell photos get the edit, replace, flip and cancel menu. Stickers and other
            // items get a yes/no dialog that removes the item on yes.
            if ((baseItem instanceof PhotoItem) && (!((PhotoItem) baseItem).isSticker())) {
                // Kept for later steps; replacePhoto tests the stored touchInfo against the cell's
                // clip region.
                selectedPhoto = (PhotoItem) baseItem;
                touchInfo = info;
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.c21);
                // Not cancelable, so neither back nor a tap outside closes it.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout edit = (LinearLayout) dialog.findViewById(R.id.Filter_id);
                LinearLayout replace = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
                LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.cancel_id);
                cancel.setOnClickListener(new DismissDialogListener23(this, dialog));
                LinearLayout flipphoto = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);
                flipphoto.setOnClickListener(new FlipClickListener(this, dialog, baseItem));
                edit.setOnClickListener(new EditPhotoClickListener(this, dialog, baseItem));
                // The replace button's listener is given only the dialog, not baseItem.
                replace.setOnClickListener(new OpenActivityClickListener(this, dialog));
            } else {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);

                ImageView yes = (ImageView) dialog.findViewById(R.id.dial_yes);
                ImageView no = (ImageView) dialog.findViewById(R.id.dial_no);

                // Yes hands the item and the dialog to TextureApplyListener.
                yes.setOnClickListener(new TextureApplyListener(this, baseItem, dialog));

                no.setOnClickListener(new DismissDialogListener5(this, dialog));
                dialog.show();
            }
        }
    }

    PhotoItem selectedPhoto;

    /**
     * Adds the typed text as an editable sticker near the screen centre, using the color_2
     * preference and a 35 dp text size; empty text only shows a toast. Example: a 1080 by 1920
     * screen at density 3 gives centre (540, 960), text size 105 and a placement rectangle from
     * (330, 910) to (640, 960).
     */
    public void addTextSticker() {
        drawView.setFreHandDrawMode(false);
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(CollageMakerActivity.this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Integer division happens before the conversion to float, so an odd width of 1081 gives
        // 540, not 540.5.
        float x = screenSize.x / 2;
        float y = screenSize.y / 2;
        Resources resources = getResources();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color = prefs.getInt("color_2", 0xFFF31919);
        String hexColor = toHexColor(color);
        int textSize = (int) (35 * density);
        textSticker = new TextSticker2(text, fontPath, textSize, color, hexColor, resources, getBaseContext());
        textSticker.setEditable(true);
        textSticker.setSticker(true);
        drawView.addItem(textSticker);
        RectF clipRect = new RectF(x - textSize * 2, y - 50, x + 100, y);
        drawView.placeItem(this, clipRect, null);
        drawView.invalidate();
    }

    @Override
    public void setSize(int size) {
    }

    /**
     * Treats the value as a drawable resource id. In replace mode the id goes to
     * drawView.replaceSticker. Otherwise the image is decoded and added as a sticker outside any
     * frame, placed using drawView's bitmap size, and the sticker dialog is closed.
     */
    @Override
    public void setColor(int resourceId) {
        if (replaceMode) {
            drawView.replaceSticker(resourceId);
        } else {
            Resources resources = getResources();
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceId);
            PhotoItem image = new PhotoItem(bitmap, getResources());
            drawView.addItem(image);
            image.setInFrame(false);
            image.setSticker(true);
            int[] dimensions = new int[]{drawView.getBitmap().getWidth(), drawView.getBitmap().getHeight()};
            drawView.placeSticker(this, true, dimensions);
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        drawView.invalidate();
    }

    /**
     * Sets the preview's text color. The exact color #123123 instead opens a picker, and
     * TextColorPickListener5 handles what is picked there.
     */
    @Override
    public void setShadow(int shadowColor) {
        if (Color.parseColor("#123123") == shadowColor) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener5(this)).show();
        } else {
            textPreview.setTextColor(shadowColor);
        }
    }

    /**
     * Sets the preview's background. #f2f1f0 opens a picker, #123123 makes the background
     * transparent, and any other value is used directly and stored in backgroundColor. Opacity is
     * reset to 255 in every case; setProgress calls the seek bar's listener when the value
     * changes.
     */
    @Override
    public void setAlpha(int alphaValue) {
        if (Color.parseColor("#f2f1f0") == alphaValue) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener3(this)).show();
        } else if (Color.parseColor("#123123") == alphaValue) {
            backgroundColor = Color.TRANSPARENT;
            textPreview.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = alphaValue;
            textPreview.setBackgroundColor(alphaValue);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * Same scheme as setAlpha, applied to the text shadow. The shadow has radius 0.01 and is
     * offset 3 pixels left and 3 down, and a transparent color hides it. The shadow seek bar is
     * reset to 255 afterwards.
     */
    @Override
    public void setRotation(int rotationAngle) {
        if (Color.parseColor("#f2f1f0") == rotationAngle) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener5(this)).show();
        } else if (Color.parseColor("#123123") == rotationAngle) {
            this.shadowColor = Color.TRANSPARENT;
            textPreview.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            this.shadowColor = rotationAngle;
            textPreview.setShadowLayer(0.01f, -3, 3, rotationAngle);
        }
        shadowSeekBar.setProgress(255);
    }

    /**
     * Handles results by request code: 100 and 105 pass a picked photo path to a background task,
     * and 101 does the same with a saved path. 500 adds BlankPhoto.bitmap as a sticker, and 200
     * only reads the bitmapchanged flag into a local. Any result other than RESULT_OK sets this
     * activity's own result to RESULT_CANCELED and is otherwise ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String photoPath;
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
        } else {
            switch (requestCode) {
                case 200:
                    boolean changed = true;
                    if (data == null) {
                    } else {
                        if (!(data.getExtras() == null)) {
                            changed = data.getExtras().getBoolean("bitmapchanged");
                        }
                    }
                    break;

                case 100:
                    // Missing data or a missing path extra leaves the collage unchanged.
                    if (!(resultCode != RESULT_OK || data == null || data.getStringExtra("path") == null)) {
                        new LoadPhotoPathTask3(this).execute(data.getStringExtra("path"));
                    }
                    break;

                case 105:
                    if (!(resultCode != RESULT_OK || data == null)) {
                        photoPath = data.getStringExtra("path");
                        if (!(photoPath == null)) {
                            new LoadPhotoTask22(this, photoPath).execute(photoPath);
                        }
                    }
                    break;

                case 101:
                    // data can be null here; the exception that follows, like any other in this
                    // case, is caught and printed.
                    try {
                        final Bundle values = data.getExtras();
                        final String savedPath = values.getString("savepath");
                        if (savedPath != null) {
                            new LoadPhotoTask6(this, savedPath).execute(savedPath);
                        }
                    } catch (Exception run) {
                        run.printStackTrace();
                    }
                    break;
                case 500:
                    try {
                        // The new item is added first, then marked as outside a frame and as a
                        // sticker, then placed using drawView's bitmap size.
                        PhotoItem newPhoto = new PhotoItem(BlankPhoto.bitmap, getResources());
                        drawView.addItem(newPhoto);
                        newPhoto.setInFrame(false);
                        newPhoto.setSticker(true);
                        int[] dimensions = new int[]{drawView.getBitmap().getWidth(), drawView.getBitmap().getHeight()};
                        drawView.placeSticker(this, true, dimensions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Back first closes open panels and only finishes the activity when none is open.
     */
    @Override
    public void onBackPressed() {
        hideOpenPanels();
    }

    /**
     * When true, setColor replaces the current sticker instead of adding a new one.
     */
    boolean replaceMode = false;

    /**
     * Handles the editor's buttons by view id. Each panel button toggles its own panel and hides
     * the others. Most branches also reset the texture and frame buttons to their normal images,
     * so only an open frame or texture panel shows its pressed image.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.drawview) {
            // The draw button toggles freehand mode together with the draw panel; opening it hides
            // every other panel first and slides the draw panel up.
            if (drawPanel.isShown()) {
                drawView.setFreHandDrawMode(false);
                drawPanel.setVisibility(View.GONE);
            } else {
                drawView.setFreHandDrawMode(true);
                textPanel.setVisibility(View.GONE);
                textureInsertPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                fontPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
                drawPanel.startAnimation(animation);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.stickerview) {
            drawView.setFreHandDrawMode(false);
            // This branch only hides stickerPanel; opening goes through showStickerDialog, which
            // leaves stickerPanel's visibility unchanged.
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                fontPanel.setVisibility(View.GONE);
                textureInsertPanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                showStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.stickertextview) {
            textPanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            textureInsertPanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
            // StickerTextActivity's result returns with request code 500, which adds
            // BlankPhoto.bitmap as a sticker.
            Intent blank = new Intent(CollageMakerActivity.this, StickerTextActivity.class);
            startActivityForResult(blank, 500);
        } else if (v.getId() == R.id.imageView_DoneSticker) {
            stickerPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (v.getId() == R.id.frame_view) {
            drawView.setFreHandDrawMode(false);
            if (framePanel.getVisibility() == View.VISIBLE) {
                framePanel.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);
            } else {
                textPanel.setVisibility(View.GONE);
                fontPanel.setVisibility(View.GONE);
                textureInsertPanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
                framePanel.startAnimation(animation);
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if (v.getId() == R.id.texureview) {
            drawView.setFreHandDrawMode(false);
            if (textureInsertPanel.getVisibility() == View.VISIBLE) {
                textureInsertPanel.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            } else {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
                textureInsertPanel.startAnimation(animation);
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                fontPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                textureInsertPanel.setVisibility(View.VISIBLE);
                drawPanel.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.imageView_DoneColor) {
            textureInsertPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.textview) {
            drawView.setFreHandDrawMode(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                fontPanel.setVisibility(View.GONE);
                textureInsertPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                showTextDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }




        } else if (v.getId() == R.id.imageViewUndoClick) {
            // Undo and redo switch freehand mode on before acting on drawView.
            drawView.setFreHandDrawMode(true);
            drawView.undo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewRedoClick) {
            drawView.setFreHandDrawMode(true);
            drawView.redo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewDoneClick) {
            drawView.setFreHandDrawMode(false);
            if (drawPanel.isShown()) {
                drawPanel.setVisibility(View.GONE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewBrushSize) {
            drawView.setFreHandDrawMode(true);
            // INVISIBLE rather than GONE keeps the seek bar's space in the layout, so the views
            // around it do not shift when it toggles.
            if (brushSizeSeekBar.isShown()) {
                brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeSeekBar.setVisibility(View.VISIBLE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewColorbtn) {
            drawView.setFreHandDrawMode(true);
            // false makes openColorPicker read color_1, the draw color onCreate gives drawView.
            useSecondColor = false;
            openColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.buttonDone) {
            // The text panel is hidden and the font panel shown even when addTextSticker returned
            // early on empty text.
            addTextSticker();
            textPanel.setVisibility(View.INVISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim);
            textPanel.startAnimation(animation);
            fontPanel.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.textViewColor) {
            drawView.setFreHandDrawMode(false);
            // true makes openColorPicker read color_2, the color addTextSticker uses.
            useSecondColor = true;
            openColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.font_usless) {
            fontPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.svaeview) {
            try {
                // photoCounter is 1 plus the number of photos added through addPhotoFromPath. If
                // getNumberOfRectInFrame returns 3, two added photos leave the counter at 3 and
                // show the toast, while a third makes it 4 and saving proceeds. Photos swapped in
                // through replacePhoto do not raise it.
                if (photoCounter <= drawView.getNumberOfRectInFrame()) {
                    Toast.makeText(CollageMakerActivity.this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();

                } else {
                    if (captureCollage() != null) {
                        saveCollage(captureCollage());

                    } else {
                        Toast.makeText(CollageMakerActivity.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception ignored) {
                Toast.makeText(CollageMakerActivity.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }

        }


    }

    /**
     * Behaves exactly like the back button.
     */
    public void onClickBack(View view) {
        hideOpenPanels();
    }

    /**
     * Switches to frame modeId, but only with a network connection; without one a toast is shown
     * and the frame panel stays open. With a connection the panel closes even when modeId equals
     * the current frame, and then nothing is downloaded.
     */
    @Override
    public void setMode(int modeId) {
        if (AppState.isNetworkAvailable(getApplicationContext())) {
            if (this.collageId != modeId) {
                this.collageId = modeId;
                DownloadBitmapTask downloadBitmapTask = new DownloadBitmapTask(this);
                // The download URL is chosen by CollageLayoutData.counter, not by modeId.
                downloadBitmapTask.execute((String) ApiUrls.imageUrls.get(CollageLayoutData.counter));
            }
            framePanel.setVisibility(View.GONE);
        } else {
            Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }

    private String[] penNames = new String[]{"Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};

    /**
     * Font paths relative to the assets folder, the form Typeface.createFromAsset takes, as
     * setItem uses.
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
     * namePrefix is stored as the 1-based cell number that addPhotoFromPath uses, and position is
     * not used. The text and draw panels close, freehand mode ends, and the photo picker opens.
     */
    @Override
    public void onSizeChanged(int position, int namePrefix) {
        this.selectedIndex = namePrefix;
        textPanel.setVisibility(View.GONE);
        drawPanel.setVisibility(View.GONE);
        drawView.setFreHandDrawMode(false);
        openPhotoPicker();
    }

    /**
     * Sets up the editor in an order the later calls rely on. The content view comes first, the
     * interstitial is created before loadInterstitialAd dereferences it, and screenSize is set
     * before setupFrame. The texture is built from drawView's bitmap only after the frame setup.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creatcollage);
        backgroundColor = Color.TRANSPARENT;
        shadowColor = Color.TRANSPARENT;
        AppState.editorOpened = true;
        // Banner setup failures are caught and ignored, so the editor still opens without a
        // banner.
        try {
            MobileAds.initialize(this, getResources().getString(R.string.app_name));
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
        }

        // Must be created before loadInterstitialAd two lines down, which calls isLoaded on it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdEventListener2(this));
        loadInterstitialAd();
        appContext = this;
        collageLayouts = new CollageLayoutData();
        tempDir = new File(AppState.tempDirPath);
        // Both the temp and save folders are created when missing.
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        File saveDir = new File(AppState.saveDirPath);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        framePanel = findViewById(R.id.insert_frame_id);
        this.collageId = 0;

        Bundle extras = getIntent().getExtras();
        // PHOTO_TYPE is only read when COLLAGE is present; if PHOTO_TYPE is then missing, getInt
        // returns 0.
        if (extras != null && extras.containsKey("COLLAGE")) {
            this.photoType = extras.getInt("PHOTO_TYPE");
            this.collageId = extras.getInt("COLLAGE");
        }
        textureLayout = (LinearLayout) findViewById(R.id.texureview_id);
        textureLayout.setVisibility(View.GONE);

        // drawView reports taps and button clicks back to this activity through the two listeners
        // set below.
        drawView = (CollageView) findViewById(R.id.custom_frame_view_id);
        drawView.setOnTapListener(this);
        drawView.setOnButtonClickListener(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int primaryColor = prefs.getInt("color_1", 0xFFF31919);
        drawView.setDrawColor(primaryColor);

        brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // Brush size ranges from 0 to 50, starting at 10; BrushSeekListener3 receives the changes.
        brushSizeSeekBar.setMax(50);
        brushSizeSeekBar.setProgress(10);
        brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSeekListener3(this));
        frameButton = (ImageView) findViewById(R.id.frame_view);
        textureButton = (ImageView) findViewById(R.id.texureview);
        textureInsertPanel = findViewById(R.id.insert_texture_id);
        stickerPanel = findViewById(R.id.insert_sticker_id);
        fontPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
        // Needs textureContainer, bound on the line above.
        populateCategories();
        textureInsertPanel.setVisibility(View.GONE);
        drawPanel = findViewById(R.id.insert_drawview_id);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Point sz = getScreenSize(wm.getDefaultDisplay());
        // screenSize must be set before setupFrame below and before any mapRect call, since both
        // read it.
        screenSize = sz;
        Bitmap placeholderBitmap = loadBitmap(R.drawable.ic_add_photo, false);
        // A non-zero collageId is decoded as a drawable resource and scaled to the device density;
        // with 0, no frame bitmap is set here.
        if (collageId != 0) {
            collageBitmap = loadBitmap(collageId, true);
            drawView.setFrameBitmap(collageBitmap);
            drawView.invalidate();
        }
        textInput = (EditText) findViewById(R.id.editText_id);
        setupTextWatchers();
        collageItems.clear();
        textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
        textPanel.setVisibility(View.INVISIBLE);
        // The placeholder bitmap and screenSize go to setupFrame, and the layout points for
        // collageId become drawView's cell points.
        drawView.setupFrame(collageId, placeholderBitmap, screenSize);
        drawView.setCellPoints(collageLayouts.getLayoutPoints(collageId));
        density = getResources().getDisplayMetrics().density;
        // randomIndex holds a value taken from defaultLayoutIds, not a position in it.
        randomIndex = pickRandom(CollageLayoutData.defaultLayoutIds);
        // The texture is R.drawable.trans cut to the non-zero pixels of drawView's bitmap, then
        // given a black blurred halo by blurShadow.
        Bitmap maskTex = maskWithDrawable(R.drawable.trans);
        drawView.setTexture(blurShadow(maskTex));
        drawView.invalidate();
        LinearLayout frameContainer = (LinearLayout) findViewById(R.id.add_frame_ID);
        FrameAdder2.addFrameButtons(this, frameContainer, this, photoType);
        // Without a network only a toast appears; exceptions from starting the download are caught
        // and ignored.
        try {
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                DownloadBitmapTask2 downloadBitmapTask2 = new DownloadBitmapTask2(this);
                downloadBitmapTask2.execute(ApiUrls.selectedImageUrl);
            } else {
                Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Releases the banner, then deletes the temp folder under external storage. Both steps catch
     * and ignore exceptions, so super.onDestroy always runs.
     */
    @Override
    protected void onDestroy() {
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
        }
        try {
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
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
