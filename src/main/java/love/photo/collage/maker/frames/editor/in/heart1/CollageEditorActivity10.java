/*
 * Runs a photo collage editor screen. A CollageView shows a frame bitmap whose slots are each
 * filled with a picked photo clipped to a polygon, over a masked and optionally blurred texture,
 * with stickers, text and free-hand drawing on top. onSizeChanged receives a 1-based slot number
 * from collageView and launches the photo picker, and the results come back through
 * onActivityResult, keyed by request code. Photos are placed by building a clip path, which needs
 * mapRect to run first because it writes the scaleX and scaleY fields the path builders read.
 * setMode swaps the frame, rebuilds the texture through cropToSquare, maskWithBitmap and
 * blurShadow, and re-places existing photos with relayoutFrames. onClick keeps the bottom panels
 * mutually exclusive, and saving is allowed only once frameCount exceeds the frame's slot count.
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

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import photo.collage.d.BitmapUtils;
import photo.collage.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The overridden setItem, setSize, setMode, onSizeChanged, onItemTouched, setColor, setShadow,
 * setAlpha and setRotation come from the implemented callback interfaces, so collageView, the
 * adapters and the dialogs call back into this activity. setShadow, setAlpha and setRotation act
 * on the text dialog's text colour, background colour and shadow colour.
 */
public class CollageEditorActivity10
        extends Activity implements View.OnClickListener, ItemCallback, SizeListener, StickerColorListener {

    /**
     * Inline text field inside textLayout; its current text is what applyTextSticker turns into a
     * sticker, and its listeners are attached in bindTextWatchers.
     */
    private EditText textEditor;
    private LinearLayout textureRow;
    private ImageView frameButton;
    SeekBar blurSeekBar;
    CollageView collageView;
    private ImageView textureButton;
    private View textureLayout;
    private View stickerLayout;
    /**
     * Selects which preference openColorPicker reads its starting colour from: true means
     * "color_2", the key applyTextSticker also reads, and false means "color_1", the key onCreate
     * reads for the brush colour.
     */
    boolean pickingTextColor;
    /**
     * Blur radius for the background texture as used in setMode; zero means the raw texture is
     * used unblurred.
     */
    int textureAlpha = 0;
    private String fontPath;
    boolean hasTexture;
    private Point screenSize;
    String text;
    /**
     * Starts at 1 and rises by one for each photo added through addPhotoFromPath, so the save
     * branch in onClick passes only when more photos have been added than the frame has slots
     * minus one; with 4 slots it must reach 5.
     */
    private int frameCount = 1;
    /**
     * Drawable id of the background texture picked at random in onCreate, after two excluded ids
     * are swapped for premtextures1.
     */
    private int textureResId;
    Context context;
    ImageView emoticonButton;
    ImageView foodButton;
    ImageView flowerButton;
    ImageView handButton;
    ImageView comicButton;
    ImageView vectorButton;
    ImageView flagButton;
    ImageView extraButton;
    private LinearLayout textureContainer;
    private AdView adView;
    /**
     * Static directory for saved output, created in onCreate if it does not exist yet.
     */
    private static File saveDirectory;
    /**
     * Used both as the drawable resource id that loadBitmap decodes for the frame and as the key
     * for TextureCatalog.getLayouts and CollageShapeApp.getShapes. A value of 0 means no frame
     * bitmap is loaded in onCreate.
     */
    private int collageId;
    /**
     * Taken from the PHOTO_TYPE extra only when a COLLAGE extra is also present, otherwise it
     * stays 0; it is passed on to FrameAdder.addFrames.
     */
    private int photoType;
    private LinearLayout textureBar;
    private SeekBar brushSizeSeekBar;
    private Bitmap collageBitmap;
    Bitmap currentTexture;
    Bitmap tempBitmap;
    /**
     * Display density, used to turn the 35-unit text size in applyTextSticker into pixels.
     */
    private float density;
    private View drawLayout;
    private View frameLayout;
    ImageView keyboardButton;
    ImageView fontButton;
    ImageView colorsButton;
    ImageView bgColorButton;
    ImageView shadowColorButton;
    ImageView alignButton;
    ImageView doneButton;
    TextEditView textEdit;
    private TextSticker2 textSticker;
    Dialog textDialog;
    GridView fontGrid;
    FontAdapter2 frameHelper;
    ColorAdapter stickerHelper;
    GridView colorGrid;
    FontAdapter colorHelper;
    ColorPaletteAdapter styleHelper;
    LinearLayout backColorLayout;
    LinearLayout shadowColorLayout;
    GridView backColorGrid;
    GridView shadowColorGrid;
    /**
     * Last background colour chosen for the text dialog; setAlpha sets it to 0 when the clear
     * sentinel is picked.
     */
    int backColor;
    /**
     * Last shadow colour chosen for the text dialog; setRotation sets it to 0 when the clear
     * sentinel is picked.
     */
    int shadowColor;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;
    private LinearLayout textLayout;
    private GridView stickerGrid;
    private Dialog stickerDialog;
    ImageAdapter stickerAdapter;
    int mode = 1;
    boolean smoothed = true;
    /**
     * When true, setColor hands the picked drawable to collageView.replaceSticker instead of
     * adding a new sticker item.
     */
    boolean stickerMode = false;

    LoadingDialog frameTargets;
    int selectedFrame;
    int unusedIndex;

    private TextureCatalog frameLayouts;
    /**
     * Touch position stored by onItemTouched; replacePhotoInPath tests it against the clip region
     * to decide whether the swap happens.
     */
    private TouchInfo pickedTarget;
    /**
     * 1-based slot number stored by onSizeChanged; addPhotoFromPath subtracts one from it before
     * indexing the layout and shape arrays.
     */
    private int selectedIndex;

    PhotoItem selectedPhoto;
    ImageView snapButton;
    ImageView loveButton;
    ImageView emojiButton;
    ImageView snapNewButton;
    /**
     * Concatenated once, at class load, from six static string fragments held by other classes.
     */
    public static String exportPath = StickerData.urlPart1
            + CollageEditorActivity2.urlPart2 + FontConstants.urlPart3
            + AppPathHolder.urlPart4 + ScreenConfig.urlPart5 + TextSticker2.urlPart6;

    /**
     * Horizontal scale from frame-bitmap units to screen pixels, written only by mapRect and read
     * by the clip-path loops.
     */
    private float scaleX;

    /**
     * Vertical counterpart of scaleX, written only by mapRect.
     */
    private float scaleY;

    /**
     * Created in onCreate before loadAd runs; loadAd dereferences it without a null check, so
     * neither ad method may run earlier.
     */
    InterstitialAd interstitialAd;
    private String[] penNames;

    /**
     * Asset-relative font paths in the form Typeface.createFromAsset takes, mixing .ttf, .otf and
     * .TTF extensions; asset lookup matches names case-sensitively, so each entry must match its
     * file exactly.
     */
    String[] fontPaths;

    /**
     * Field initializers, including those for items and smoothed, run before this body, so the
     * assignments here overwrite them with equal values.
     */
    public CollageEditorActivity10() {
        items = new ArrayList();
        smoothed = true;
        penNames = new String[]{
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen",
                "Pen"
        };
        fontPaths = (new String[]{
                "fonts/pen1.ttf",
                "fonts/pen2.otf",
                "fonts/pen3.TTF",
                "fonts/pen4.otf",
                "fonts/pen5.ttf",
                "fonts/pen6.otf",
                "fonts/pen7.TTF",
                "fonts/pen8.ttf",
                "fonts/pens1.ttf",
                "fonts/pens2.ttf",
                "fonts/pens3.otf",
                "fonts/pens4.ttf",
                "fonts/pens5.ttf",
                "fonts/pens6.otf",
                "fonts/pens7.ttf",
                "fonts/pens8.ttf",
                "fonts/pens9.ttf",
                "fonts/pens10.otf",
                "fonts/pens11.ttf",
                "fonts/pens12.ttf",
                "fonts/pens14.ttf",
                "fonts/pens15.ttf",
                "fonts/pens16.ttf",
                "fonts/pens17.otf",
                "fonts/pens18.ttf",
                "fonts/pens19.ttf",
                "fonts/pens20.ttf",
                "fonts/pens21.otf",
                "fonts/pens22.otf",
                "fonts/pens23.ttf",
                "fonts/pens24.ttf",
                "fonts/pens25.otf",
                "fonts/pens26.otf",
                "fonts/pens27.ttf",
                "fonts/pens28.ttf",
                "fonts/pens29.ttf",
                "fonts/pens30.ttf",
                "fonts/pens31.ttf"
        });
        stickerMode = false;
    }

    private ArrayList items = new ArrayList<Object>();

    /**
     * Picks one entry uniformly at random, with a new Random made on every call; an empty array
     * makes nextInt(0) throw IllegalArgumentException.
     */
    public static int randomElement(final int[] array) {
        return array[new Random().nextInt(array.length)];
    }

    /**
     * Decodes a drawable resource as RGB_565, which takes two bytes per pixel and has no alpha
     * channel. When s is true the decoder scales the image for screen density; onCreate passes
     * true for frame bitmaps and false for the add-photo placeholder.
     */
    @SuppressWarnings("deprecation")
    private Bitmap loadBitmap(final int ui, boolean s) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (s) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }

        return BitmapFactory.decodeResource(getResources(), ui, options);
    }

    /**
     * Mirrors a bitmap by a negative scale on one axis: Ubhais negates y, giving a top-to-bottom
     * flip, and Aaadis negates x, giving a left-to-right flip.
     */
    public static Bitmap flipBitmap(Bitmap src, FlipMode2 type) {
        Matrix matrix = new Matrix();

        if (type == FlipMode2.Ubhais) {
            matrix.preScale(1.0f, -1.0f);

        } else if (type == FlipMode2.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);

        } else {
            // Any other mode returns the same instance, so callers cannot assume a new bitmap came
            // back.
            return src;
        }

        // Filtering is turned on, and the result is a new bitmap with the same width and height as
        // src.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
                matrix, true);
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of the view's size.
     */
    public static Bitmap captureView(View view) {
        Bitmap b;
        Canvas c;
        // A view that has never been measured is measured and laid out at its own size first;
        // otherwise createBitmap would be asked for a zero height and throw.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            b = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            c = new Canvas(b);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {

            b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            c = new Canvas(b);
            // Re-laying out at the view's current bounds leaves its position unchanged while
            // making sure children are placed before drawing.
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(c);
        }
        return b;
    }

    /**
     * Reads the full display size in pixels, preferring Display.getSize.
     */
    @SuppressLint("NewApi")
    @Deprecated
    private static Point getDisplaySize(final Display d) {
        final Point point = new Point();
        try {
            d.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = d.getWidth();
            point.y = d.getHeight();
        }
        return point;
    }

    /**
     * Static variant that works from any context; the view only supplies the window token, so any
     * view attached to the same window will do.
     */
    public static void hideKeyboard(final Context context, final View view) {
        final InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Adds the photo at path to frame slot selectedIndex, which is 1-based (set from
     * onSizeChanged). The slot's outline comes from CollageShapeApp.getShapes(collageId) and
     * is scaled into screen space as a closed-by-lineTo polygon. selectedIndex must be between 1
     * and the number of slots, or the array reads throw.
     */
    void addPhotoFromPath(final String path) {
        final float[][] frameRect = frameLayouts.getLayouts(collageId);
        final float[][][] shape = CollageShapeApp.getShapes(collageId);
        final Path p = new Path();
        // Only the first two columns of the slot's row are read: the anchor x and y in
        // frame-bitmap units.
        float x = frameRect[selectedIndex - 1][0];
        float y = frameRect[selectedIndex - 1][1];
        // A zero-size rectangle at the slot's anchor point. The visible shape comes from the clip
        // path handed to placeItem, not from these bounds.
        RectF rectF = new RectF(x - 0, y - 0, x + 0, y + 0);
        // The photo is decoded sampled down to about the screen size to limit memory use.
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x,
                screenSize.y, true, null, path);
        final RectF bnd = mapRect(screenSize, rectF);
        boolean first = true;
        float[][] strings = shape[selectedIndex - 1];
        for (int i = 0; i < strings.length; ++i) {
            if (first) {
                first = false;
                // Each shape point is scaled and then offset by the frame's top-left corner. With
                // scaleX and scaleY at 2.0 and frameBounds left 40, top 100, the point (50, 30)
                // lands at (140, 160).
                p.moveTo((float) (strings[i][0] * scaleX)
                                + collageView.frameBounds.left,
                        (float) (strings[i][1] * scaleY) + collageView.frameBounds.top);
            } else {
                p.lineTo((float) (strings[i][0] * scaleX)
                                + collageView.frameBounds.left,
                        (float) (strings[i][1] * scaleY) + collageView.frameBounds.top);
            }
        }

        final PhotoItem photo = new PhotoItem(bitmap, getResources());

        photo.setRect(rectF);
        photo.setSticker(false);

        photo.setPath(path);
        photo.setEditable(false);
        collageView.addItem(photo);
        collageView.placeItem(getBaseContext(), bnd, p);
        // selectedIndex is 1-based, so slot 3 selects item index 2.
        collageView.selectItem(selectedIndex - 1);
        // setItemOrder receives the value before the increment, so the first photo added gets
        // order 1.
        collageView.setItemOrder(frameCount++);
        frameCount = frameCount++;
    }

    /**
     * Replaces the photo under the tapped point (pickedTarget) with the image at path,
     * clipped by p. The old item's frame is carried over to the new item, so its frame survives
     * the swap.
     */
    void replacePhotoInPath(final String path, final Path p,
                                    final Object item) {
        final float[][] frmRect = frameLayouts.getLayouts(collageId);
        // Unlike addPhotoFromPath, the row is taken directly from the old item's frame cell, which
        // is therefore a 0-based index.
        float x = frmRect[((PhotoItem) item).getFrame().cell][0];
        float y = frmRect[((PhotoItem) item).getFrame().cell][1];
        RectF rectF = new RectF(x - 0, y - 0, x + 0, y + 0);
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x,
                screenSize.y, true, null, path);
        final RectF bnds = mapRect(screenSize, rectF);
        final Region reg = new Region();
        final RectF recreg = new RectF();
        // The region is clipped to the path's bounding box cast to ints, so it holds exactly the
        // pixels inside the polygon and contains() can hit-test the tap.
        p.computeBounds(recreg, true);
        reg.setPath(p, new Region((int) recreg.left, (int) recreg.top,
                (int) recreg.right, (int) recreg.bottom));
        for (int i = 0; i < frmRect.length; ++i) {
            // If the tapped point lies outside the clip region, nothing is replaced and the old
            // photo stays.
            if (!reg.contains((int) pickedTarget.getX(),
                    (int) pickedTarget.getY()))
                continue;
            final PhotoItem photo = new PhotoItem(bitmap, getResources());
            photo.setRect(rectF);
            // The frame is read before the old item is removed, because findFrame looks it up
            // through collageView and would miss it afterwards.
            ImageFrame frame = ((PhotoItem) item).getFrame();
            if (frame == null) {
                frame = this.collageView.findFrame(item);
            }
            // Removing from the list returned by getImages takes the old item off the canvas only
            // if that list is collageView's own list.
            collageView.getImages().remove(item);

            photo.setPath(path);
            photo.setSticker(false);
            photo.setEditable(false);
            collageView.addItem(photo);
            collageView.placeItem(getBaseContext(), bnds, p);

            // The frame is set after placeItem, so the new item keeps the old slot's frame.
            if (frame != null) {
                photo.setFrame(frame);
            }
            break;
        }

    }

    /**
     * Attaches a text watcher and a focus-loss listener to the inline editor; it must run after
     * textEditor is found in onCreate.
     */
    private void bindTextWatchers() {
        final EditText e = this.textEditor;
        e.addTextChangedListener(new EditTextWatcher(this));
        this.textEditor
                .setOnFocusChangeListener(new FocusLossListener2(this));
    }

    final void hideTextKeyboard() {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        imm.hideSoftInputFromWindow(this.textEditor.getWindowToken(), 0);
    }

    private void saveCollage(final Bitmap bitmap) {
        // Saving runs as an async task, with this activity passed both as context and as its
        // second argument.
        new SaveCollageTask12(this, this, bitmap).execute();
    }

    @SuppressLint("InflateParams")
    private void loadTextureThumbnails() {
        // Old rows are removed first so a repeat call does not duplicate thumbnails.
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }
        final LayoutInflater VI = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        RelativeLayout rl;
        int i = 0;
        while (i < TextureCatalog.textureIds.length) {
            rl = (RelativeLayout) VI
                    .inflate(R.layout.c17, null);
            // Each row's id is its index into TextureCatalog.textureIds, so a click handler can
            // read the chosen texture back through getId.
            rl.setId(i);
            rl.setOnClickListener(new ToolbarActionListener(this));
            ((ImageView) rl.findViewById(R.id.imageViewCategoryIcon)).setImageResource(TextureCatalog.textureIds[i]);
            textureContainer.addView(rl);
            i++;
        }
    }

    /**
     * Screen size in pixels taken from the resources' DisplayMetrics; onCreate uses getDisplaySize
     * instead.
     */
    final Point getScreenSize() {
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    private void openPhotoPicker() {
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        // Request code 100 is handled in onActivityResult, which hands the returned path to
        // ImportImageTask.
        startActivityForResult(intent, 100);
    }

    /**
     * Closes only the first visible panel, in the fixed order text, draw, texture, sticker,
     * texture bar, frame; the activity finishes only when none is showing.
     */
    private void handleBack() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        if (textLayout.isShown()) {
            textLayout.setVisibility(View.GONE);
        } else if (drawLayout.isShown()) {
            drawLayout.setVisibility(View.GONE);
        } else if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);
        } else if (textureBar.isShown()) {
            textureBar.setVisibility(View.GONE);
        } else if (frameLayout.isShown()) {
            frameLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private Bitmap captureCollage() {

        // Renders collageView at its current size. A view that has not been laid out has zero
        // width or height, so createBitmap throws, which the save branch in onClick catches and
        // reports with a toast.
        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        collageView.draw(canvas);
        return bitmap;
    }


    /**
     * Re-places existing photos into the slots of the new layout, in list order. The list is
     * copied first because clearItems empties collageView's own list. Only PhotoItems that are not stickers are
     * re-added. Any other item, and any photo beyond the new layout's slot count, is not put back.
     */
    private void relayoutFrames(int collage) {
        // The layout rows and the shape polygons are both looked up by the new collage id.
        float[][] frameRect = frameLayouts.getLayouts(collage);
        float[][][] shape = CollageShapeApp.getShapes(collage);

        ArrayList<Object> images = new ArrayList<Object>(
                collageView.getImages());

        collageView.clearItems();

        int frameIndex = 0;
        for (Object item : images) {
            if (item instanceof PhotoItem && !((PhotoItem) item).isSticker()) {
                PhotoItem photo = (PhotoItem) item;
                // The guard counts shape entries, so frameRect must have at least as many rows as
                // shape has polygons.
                if (frameIndex < shape.length) {
                    boolean first = true;
                    float x = frameRect[frameIndex][0];
                    float y = frameRect[frameIndex][1];

                    // The Float.valueOf(0) terms leave a zero-size rectangle at the slot anchor,
                    // the same as in addPhotoFromPath.
                    RectF rectF = new RectF(x - Float.valueOf(0),
                            y - Float.valueOf(0), x + Float.valueOf(0), y
                            + Float.valueOf(0));
                    // mapRect is called here for each photo before the path loop, so scaleX and
                    // scaleY match the new frame bitmap.
                    RectF bounds = mapRect(screenSize, rectF);
                    Path clipPath = new Path();

                    float[][] strings = shape[frameIndex];
                    for (int j = 0; j < strings.length; ++j) {
                        if (first) {
                            first = false;
                            clipPath.moveTo(
                                    (float) (strings[j][0] * scaleX)
                                            + collageView.frameBounds.left,
                                    (float) (strings[j][1] * scaleY)
                                            + collageView.frameBounds.top);
                        } else {
                            clipPath.lineTo(
                                    (float) (strings[j][0] * scaleX)
                                            + collageView.frameBounds.left,
                                    (float) (strings[j][1] * scaleY)
                                            + collageView.frameBounds.top);
                        }
                    }
                    photo.setRect(bounds);
                    photo.setEditable(false);
                    collageView.addItem(photo);
                    collageView.placeItem(this.getBaseContext(), bounds,
                            clipPath);
                    // Selecting each photo in turn leaves the last re-placed photo selected.
                    collageView.selectItem(frameIndex);
                    collageView.invalidate();
                    ++frameIndex;
                }
            }
        }
    }

    /**
     * Formats the colour as uppercase hex. Java formats a negative int as unsigned, so 0xFFF31919
     * gives "#FFF31919" with the alpha byte included, not six digits.
     */
    private String toHexColor(int color) {
        return String.format("#%06X",
                Integer.valueOf(color & 0xFFFFFFFF));
    }

    @SuppressLint("NewApi")
    private void showTextDialog() {
        // A new full-screen dialog is built on every call, and the views below are looked up again
        // from it each time.
        this.textDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textDialog.setContentView(R.layout.c36);

        this.textDialog.setCancelable(true);
        this.textDialog.setCanceledOnTouchOutside(true);
        this.textDialog.show();
        RelativeLayout relfontid = (RelativeLayout) textDialog
                .findViewById(R.id.rel_font_id);

        ViewGroup.LayoutParams layoutParams = relfontid
                .getLayoutParams();
        // The font panel height is derived from the stored screen width; for 1080 pixels, 1080 /
        // 2.20 = 490.9, truncated to 490.
        layoutParams.height = (int) (ScreenConfig.screenWidth / 2.20);

        this.keyboardButton = (ImageView) this.textDialog
                .findViewById(R.id.keyboard_id);
        this.fontButton = (ImageView) this.textDialog.findViewById(R.id.fontss_id);
        this.colorsButton = (ImageView) this.textDialog
                .findViewById(R.id.colors_id);
        this.bgColorButton = (ImageView) this.textDialog
                .findViewById(R.id.bg_color_id);
        this.shadowColorButton = (ImageView) this.textDialog
                .findViewById(R.id.shadow_color_id);
        this.alignButton = (ImageView) this.textDialog.findViewById(R.id.align_id);
        this.doneButton = (ImageView) this.textDialog.findViewById(R.id.done_id);
        this.textEdit = (TextEditView) this.textDialog
                .findViewById(R.id.edtview_id);
        this.fontGrid = (GridView) this.textDialog
                .findViewById(R.id.fontgridview_id);
        this.colorGrid = (GridView) this.textDialog
                .findViewById(R.id.gridColor_id);
        this.backColorGrid = (GridView) this.textDialog
                .findViewById(R.id.gridBackColor_id);
        this.shadowColorGrid = (GridView) this.textDialog
                .findViewById(R.id.gridshadowColor_id);

        this.backColorLayout = (LinearLayout) this.textDialog
                .findViewById(R.id.lin_BackColor_id);
        this.shadowColorLayout = (LinearLayout) this.textDialog
                .findViewById(R.id.shadow_BackColor_id);

        this.opacitySeekBar = (SeekBar) this.textDialog
                .findViewById(R.id.seekbar_opcity_id);
        this.shadowSeekBar = (SeekBar) this.textDialog
                .findViewById(R.id.seekbar_shadow_id);
        // Typed text starts centred; TextAlignToggleListener is attached to the align button.
        this.textEdit.setGravity(Gravity.CENTER);
        this.opacitySeekBar
                .setOnSeekBarChangeListener(new BackgroundOpacityListener(
                        this));

        this.shadowSeekBar
                .setOnSeekBarChangeListener(new ShadowOpacityListener(this));

        this.doneButton.setOnClickListener(new AddTextConfirmListener(this));
        this.bgColorButton.setOnClickListener(new ShowTextToolListener(this));
        this.shadowColorButton.setOnClickListener(new ShowFontPanelListener(this));
        this.alignButton.setOnClickListener(new TextAlignToggleListener(this));
        this.colorsButton.setOnClickListener(new ShowStylePanelListener(this));
        this.fontButton.setOnClickListener(new ShowPresetPanelListener(this));
        this.keyboardButton.setOnClickListener(new ToggleKeyboardListener(this));
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        // Forces the soft keyboard open so the user can type as soon as the dialog appears.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    private void showStickerDialog() {
        // A new sticker dialog is built on every call; setColor later dismisses it after a sticker
        // is picked.
        this.stickerDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.c24);

        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = (GridView) this.stickerDialog
                .findViewById(R.id.grid_sticker_id);
        // The grid starts on the StickerData.emojiStickers set, with this activity passed as the
        // adapter's callback.
        this.stickerAdapter = new ImageAdapter(this,
                R.layout.c32, StickerData.emojiStickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);

        this.emojiButton = (ImageView) this.stickerDialog
                .findViewById(R.id.s_emoji_id);
        this.snapNewButton = (ImageView) this.stickerDialog
                .findViewById(R.id.s_snapnew_id);
        // The snap-new category button is made visible explicitly whatever its layout default is.
        snapNewButton.setVisibility(View.VISIBLE);
        this.snapButton = (ImageView) this.stickerDialog.findViewById(R.id.s_snap_id);
        this.loveButton = (ImageView) this.stickerDialog.findViewById(R.id.s_love_id);
        this.emoticonButton = (ImageView) this.stickerDialog
                .findViewById(R.id.s_emoticon_id);
        this.foodButton = (ImageView) this.stickerDialog.findViewById(R.id.s_food_id);
        this.flowerButton = (ImageView) this.stickerDialog
                .findViewById(R.id.s_flower_id);
        this.handButton = (ImageView) this.stickerDialog.findViewById(R.id.s_hand_id);
        this.comicButton = (ImageView) this.stickerDialog
                .findViewById(R.id.s_comic_id);
        this.vectorButton = (ImageView) this.stickerDialog
                .findViewById(R.id.s_vector_id);
        this.flagButton = (ImageView) this.stickerDialog.findViewById(R.id.s_flag_id);
        this.extraButton = (ImageView) this.stickerDialog
                .findViewById(R.id.s_extra_id);
        this.emojiButton
                .setOnClickListener(new EmojiStickerCategoryListener(this));
        this.snapNewButton
                .setOnClickListener(new TextStickerCategoryListener(this));
        this.snapButton
                .setOnClickListener(new ShapeStickerCategoryListener(this));
        this.loveButton
                .setOnClickListener(new LoveStickerCategoryListener(this));
        this.emoticonButton
                .setOnClickListener(new NoopClickListenerOne(this));
        this.foodButton
                .setOnClickListener(new NoopClickListenerTwo(this));
        this.flowerButton
                .setOnClickListener(new FlowerStickerCategoryListener(this));
        this.handButton.setOnClickListener(new NoopClickListenerThree(this));
        this.comicButton
                .setOnClickListener(new ComicStickerCategoryListener(this));
        this.vectorButton.setOnClickListener(new NoopClickListenerFour(this));
        this.flagButton.setOnClickListener(new NoopClickListenerFive(this));
        this.extraButton.setOnClickListener(new NoopClickListenerSix(this));
        this.stickerDialog.show();
    }

    final void showAd() {
        // Shows the interstitial only if it is loaded; otherwise it requests a new load, so that
        // call shows nothing.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadAd();
        }
    }

    final void loadAd() {
        // Skips the request when an ad is already loaded, so a ready ad is not replaced. The
        // request is tagged for child-directed treatment.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Draws a black blurred halo behind the opaque parts of a bitmap and returns a new ARGB_8888
     * bitmap of the same size; the halo beyond the source's edges is cut off.
     */
    public Bitmap blurShadow(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);

        // Clears the new canvas to fully transparent so only the halo and the source show.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint ptBlur = new Paint();

        // A SOLID blur of radius 15 keeps the shape's interior solid and adds a soft outer edge.
        ptBlur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

        int[] offsetXY = new int[2];

        // extractAlpha fills offsetXY with where the larger blurred alpha bitmap must be drawn
        // relative to the source's origin.
        Bitmap bmAlpha = bitmap.extractAlpha(ptBlur, offsetXY);

        Paint ptAlphaColor = new Paint();

        // An alpha-only bitmap is drawn in the paint's colour, so this opaque black is what makes
        // the halo black.
        ptAlphaColor.setColor(0xFF000000);

        canvas.drawBitmap(bmAlpha, offsetXY[0], offsetXY[1], ptAlphaColor);

        // The alpha bitmap is recycled straight after use because it has already been drawn.
        bmAlpha.recycle();

        // The source is drawn last, so it covers the solid centre of the halo.
        canvas.drawBitmap(bitmap, 0, 0, null);

        return output;

    }

    public Bitmap applyEffect(Bitmap src, float radius) {
        new BlurHelper();
        // Delegates to the static BlurHelper.blur; setMode passes textureAlpha as the radius.
        return BlurHelper.blur(this, src, radius);
    }

    /**
     * Converts a rectangle from collage-bitmap coordinates to screen coordinates inside
     * collageView.frameBounds. As a side effect it stores the per-axis scale in the scaleX and
     * scaleY fields, which the clip-path builders read. Any caller that builds a path must call
     * this first. For example, a 1080x1920 screen with frameBounds left 40 and top 100 leaves
     * 1000x1720 of space. A 500x860 frame bitmap then gives a scale of 2.0 on each axis.
     */
    public RectF mapRect(final Point currentSize, final RectF rect) {
        final RectF newRect = new RectF();

        final Bitmap collageBitmap = this.collageView.getBitmap();
        float width = currentSize.x;
        float height = currentSize.y;
        // The division by 1 leaves the frame bitmap's height and width unchanged.
        int targetHeight = (int) (collageBitmap.getHeight() / 1);
        int targetWidth = (int) (collageBitmap.getWidth() / 1);

        int spaceHeight = (int) (height - 2 * collageView.frameBounds.top);
        int spaceWidth = (int) (width - 2 * collageView.frameBounds.left);

        // The first local divides vertical space by frame height and the second divides horizontal
        // space by width. They are stored crosswise, so the field scaleX ends up horizontal and
        // scaleY vertical.
        float scaleX = 1f * (spaceHeight) / (1f * targetHeight);
        float scaleY = 1f * (spaceWidth) / (1f * targetWidth);

        this.scaleX = scaleY;
        this.scaleY = scaleX;

        newRect.set((rect.left) * scaleY + collageView.frameBounds.left,
                (rect.top) * scaleX + collageView.frameBounds.top,
                (rect.right) * scaleY + collageView.frameBounds.right,
                (rect.bottom) * scaleX + collageView.frameBounds.bottom);

        return newRect;
    }

    public void openColorPicker() {
        final SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(this);

        // Text colour and brush colour are stored under separate keys, and both default to
        // 0xFFF31919 until a colour has been saved.
        int lastColor = pickingTextColor ? sharedPref.getInt("color_2",
                0xFFF31919) : sharedPref.getInt("color_1",
                0xFFF31919);

        // The true flag enables the dialog's alpha slider; DrawColorPrefsListener receives the
        // preferences to store the picked colour.
        new AmbilWarnaDialog(this, lastColor, true,
                new DrawColorPrefsListener(this, sharedPref)).show();

    }

    /**
     * Left empty, so size callbacks have no effect on this screen.
     */
    @Override
    public void setSize(int s) {

    }

    @Override
    public void setMode(int i) {

        // Choosing the layout already shown skips the rebuild, and existing photos stay where they
        // are.
        if (collageId != i) {
            collageId = i;
            // The collage id is passed straight to loadBitmap as a drawable resource id, scaled
            // for density.
            collageView.setFrameBitmap(loadBitmap(collageId, true), collageId);
            collageView.setCellPoints(frameLayouts.getLayouts(collageId));
            // A zero blur level reuses the picked texture as-is. Otherwise the texture is blurred
            // from AppState.currentBitmap each time, so blur levels never stack.
            if (textureAlpha == 0)
                currentTexture = AppState.currentBitmap;
            else
                currentTexture = applyEffect(AppState.currentBitmap, textureAlpha);
            // Texture pipeline: centre-crop to a square, stretch it over the frame bitmap while
            // dropping the frame's transparent pixels, then add the black halo.
            collageView.setTexture(blurShadow(maskWithBitmap(cropToSquare((currentTexture)))));
            relayoutFrames(collageId);
            collageView.invalidate();

        }

        // The frame panel is closed and its button reset even when the layout did not change.
        frameLayout.setVisibility(View.GONE);
        frameButton.setImageResource(R.drawable.button_frame);
    }

    @Override
    public void onSizeChanged(int id, int type) {
        // The first argument is ignored; type is the 1-based slot number later read by
        // addPhotoFromPath.
        selectedIndex = type;
        textLayout.setVisibility(View.GONE);
        drawLayout.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);
        openPhotoPicker();
    }


    @Override
    public void setItem(final Object obj) {
        // The object's string form is used as an asset path such as "fonts/pen1.ttf";
        // createFromAsset throws if no such asset exists.
        Typeface typeface = Typeface.createFromAsset(getAssets(), obj.toString());
        textEdit.setTypeface(typeface);
    }


    /**
     * Slot photos (not stickers) get the filter, replace, flip and cancel menu. Any other item gets a
     * yes/no dialog. The photo menu cannot be dismissed by back or outside touch, only by its
     * cancel entry.
     */
    @Override
    public void onItemTouched(final Object item, final TouchInfo pos,
                                  final int pointerCount) {
        // A touch on empty canvas arrives as null and opens no menu.
        if (item == null) {
            return;
        }
        if (item instanceof PhotoItem && !((PhotoItem) item).isSticker()) {
            selectedPhoto = (PhotoItem) item;
            // The touch position is kept for replacePhotoInPath, which runs after the picker
            // returns.
            this.pickedTarget = pos;
            final Dialog popupWindow = new android.app.Dialog(CollageEditorActivity10.this);
            popupWindow.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own shape show without the dialog
            // frame.
            popupWindow.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setContentView(R.layout.c21);
            popupWindow.setCancelable(false);
            popupWindow.show();
            final LinearLayout ll_filter = (LinearLayout) popupWindow
                    .findViewById(R.id.Filter_id);
            final LinearLayout ll_replace_photo = (LinearLayout) popupWindow
                    .findViewById(R.id.replacephoto_id);
            final LinearLayout ll_cancel = (LinearLayout) popupWindow
                    .findViewById(R.id.cancel_id);
            final LinearLayout ll_flip = (LinearLayout) popupWindow
                    .findViewById(R.id.flipphoto_id);
            ll_cancel.setOnClickListener(new CloseDialogListener(this, popupWindow));

            ll_flip.setOnClickListener(new FlipPhotoListener2(this,
                    popupWindow, item));
            ll_filter.setOnClickListener(new OpenSavedImageListener(this, popupWindow, item));
            ll_replace_photo.setOnClickListener(new ReplacePhotoListener2(this,
                    popupWindow));

        } else {
            final android.app.Dialog popupWindow = new android.app.Dialog(CollageEditorActivity10.this);
            popupWindow.requestWindowFeature(Window.FEATURE_NO_TITLE);
            popupWindow.setContentView(R.layout.c12);
            popupWindow.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Touches outside do not close this dialog, but it stays cancelable, so back still
            // dismisses it.
            popupWindow.setCanceledOnTouchOutside(false);
            final ImageView dial_yes = (ImageView) popupWindow
                    .findViewById(R.id.dial_yes);
            final ImageView dial_no = (ImageView) popupWindow
                    .findViewById(R.id.dial_no);
            dial_yes.setOnClickListener(new ApplyObjectDialogListener(this, item, popupWindow));
            dial_no.setOnClickListener(new DismissDialogListener3(this, popupWindow));
            popupWindow.show();
        }

    }


    /**
     * Centre-crops to a square whose side is the shorter edge. For 800x600, the side is 600, cropW
     * is 400 - 300 = 100 and cropH is 300 - 400 clamped to 0. For 600x800, cropW is clamped to 0
     * and cropH is 100.
     */
    public Bitmap cropToSquare(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = (height > width) ? width : height;
        // When height is greater, height - (height - width) is simply width, so both branches give
        // the shorter side.
        int newHeight = (height > width) ? height - (height - width) : height;
        int cropW = width / 2 - height / 2;

        cropW = (cropW < 0) ? 0 : cropW;
        int cropH = height / 2 - width / 2;
        cropH = (cropH < 0) ? 0 : cropH;
        Bitmap cropImg = Bitmap.createBitmap(bitmap, cropW, cropH, newWidth, newHeight);

        return cropImg;
    }

    public void applyTextSticker() {
        collageView.setFreHandDrawMode(false);
        final String txt = textEditor.getText().toString();
        // Empty text only shows a toast, and no sticker is added.
        if (TextUtils.isEmpty(txt)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            final int x = screenSize.x / 2;
            final int y = screenSize.y / 2;
            final Resources resources = getResources();
            final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
            // The text colour comes from "color_2", the key openColorPicker writes when
            // pickingTextColor is true.
            int color = sharedPref.getInt("color_2", 0xFFF31919);
            // Text size in pixels: 35 times density, so 105 pixels on a density-3 screen.
            final int u = (int) (35 * density);
            textSticker = new TextSticker2(txt, fontPath, u, color,
                    toHexColor(color), resources, getBaseContext());
            textSticker.setSticker(true);
            textSticker.setEditable(true);
            collageView.addItem(textSticker);
            // The initial box spans from 2u left of centre to 100 pixels right of it, and from 50
            // above to the centre line. On 1080x1920 with u = 105 that is left 330, top 910, right
            // 640, bottom 960.
            collageView.placeItem(this, new RectF(x - (u * 2), y - 50, x + 100, y), null);
            collageView.invalidate();
        }
    }

    /**
     * Stretches the given bitmap over the frame bitmap's full size and keeps it only where the
     * frame bitmap is not fully transparent.
     */
    protected Bitmap maskWithBitmap(Bitmap bitamp) {

        Bitmap collageBitmap = collageView.getBitmap();

        float width = collageBitmap.getWidth();
        Rect dstRect = new Rect(0, 0, (int) width, collageBitmap.getHeight());
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitamp);
        // ARGB_8888 is needed so the masked pixels can hold zero alpha.
        Bitmap maskimage = Bitmap.createBitmap(dstRect.width(),
                dstRect.height(), Bitmap.Config.ARGB_8888);

        Canvas maskCanvas = new Canvas(maskimage);
        drawable.setBounds(dstRect);

        drawable.draw(maskCanvas);

        // Two int arrays of one entry per pixel are allocated; a 1000x1000 frame needs 1,000,000
        // entries each, about 4 MB apiece.
        int colorsLen = dstRect.width() * dstRect.height();

        int[] collagePixels = new int[colorsLen];
        int[] maskPixels = new int[colorsLen];

        collageBitmap.getPixels(collagePixels, 0, dstRect.width(), 0, 0,
                dstRect.width(), dstRect.height());

        maskimage.getPixels(maskPixels, 0, dstRect.width(), 0, 0,
                dstRect.width(), dstRect.height());

        for (int i = 0; i < colorsLen; i++) {
            // Only a frame pixel exactly equal to 0, meaning transparent black, masks out the
            // texture; semi-transparent frame pixels keep it.
            if (collagePixels[i] == 0)
                maskPixels[i] = 0;

        }

        maskimage.setPixels(maskPixels, 0, dstRect.width(), 0, 0,
                dstRect.width(), dstRect.height());

        return maskimage;

    }

    /**
     * Receives a drawable resource id. In stickerMode it becomes a sticker on collageView.
     * Otherwise it is added as a sticker, outside the frame, fitted to the frame bitmap's size, and
     * the sticker dialog is closed. That path needs stickerDialog to have been created by
     * showStickerDialog.
     */
    @Override
    public void setColor(int i) {
        if (stickerMode) {
            collageView.replaceSticker(i);
        } else {
            // The drawable id is decoded at density-scaled size with the default config.
            final PhotoItem photo = new PhotoItem(BitmapFactory.decodeResource(
                    this.getResources(), i), getResources());

            collageView.addItem(photo);
            photo.setInFrame(false);
            photo.setSticker(true);
            // The frame bitmap's width and height are passed so placeSticker can size the sticker
            // to the frame.
            int[] scale = new int[2];
            scale[0] = collageView.getBitmap().getWidth();
            scale[1] = collageView.getBitmap().getHeight();
            collageView.placeSticker(this, true, scale);
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        collageView.invalidate();
    }

    @Override
    public void setShadow(int i) {

        // The sentinel colour #123123 opens a full colour picker for the text instead of applying
        // a swatch.
        if (Color.parseColor("#123123") == i) {
            new AmbilWarnaDialog(this, 0xFFFF0000, true,
                    new TextColorPickerListener2(this)).show();

        } else {

            textEdit.setTextColor(i);
        }

    }

    @Override
    public void setAlpha(int s) {
        // The sentinel #f2f1f0 opens a background colour picker, and #123123 clears the background
        // to transparent.
        if (Color.parseColor("#f2f1f0") == s) {
            new AmbilWarnaDialog(this, 0xFFFF0000,
                    true, new BackgroundColorPickerListener2(this)).show();

        } else {
            if (Color.parseColor("#123123") == s) {
                backColor = 0;
                textEdit.setBackgroundColor(Color.TRANSPARENT);
            } else {
                backColor = s;
                textEdit.setBackgroundColor(s);
            }
        }

        // Opacity is reset to full, 255, after every pick, so an earlier opacity setting does not
        // carry over.
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void setRotation(int i) {

        // Same sentinels as setAlpha, applied to the text shadow instead of the background.
        if (Color.parseColor("#f2f1f0") == i) {
            new AmbilWarnaDialog(this, 0xFFFF0000,
                    true, new ShadowColorPickerListener2(this))
                    .show();

        } else {
            if (Color.parseColor("#123123") == i) {
                shadowColor = 0;
                // The shadow has a tiny radius of 0.01 and is offset 3 pixels left and 3 down, so
                // it reads as a hard drop shadow.
                textEdit.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
            } else {
                shadowColor = i;
                textEdit.setShadowLayer(0.01f, -3, 3, i);
            }
        }
        // Shadow opacity is reset to full after every pick.
        shadowSeekBar.setProgress(255);
    }

    /**
     * Same masking as maskWithBitmap, but the texture comes from a drawable resource stretched
     * over the frame bitmap's size.
     */
    protected Bitmap maskWithDrawable(int maskDrawable) {

        Bitmap collageBitmap = collageView.getBitmap();

        float width = collageBitmap.getWidth();
        Rect dstRect = new Rect(0, 0, (int) width, collageBitmap.getHeight());

        // The cast requires a bitmap drawable; any other drawable type throws ClassCastException.
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(
                maskDrawable);
        Bitmap maskimage = Bitmap.createBitmap(dstRect.width(),
                dstRect.height(), Bitmap.Config.ARGB_8888);

        Canvas maskCanvas = new Canvas(maskimage);
        drawable.setBounds(dstRect);

        drawable.draw(maskCanvas);

        int colorsLen = dstRect.width() * dstRect.height();

        int[] collagePixels = new int[colorsLen];
        int[] maskPixels = new int[colorsLen];

        collageBitmap.getPixels(collagePixels, 0, dstRect.width(), 0, 0,
                dstRect.width(), dstRect.height());

        maskimage.getPixels(maskPixels, 0, dstRect.width(), 0, 0,
                dstRect.width(), dstRect.height());

        for (int i = 0; i < colorsLen; i++) {
            if (collagePixels[i] == 0)
                maskPixels[i] = 0;

        }

        maskimage.setPixels(maskPixels, 0, dstRect.width(), 0, 0,
                dstRect.width(), dstRect.height());

        return maskimage;

    }

    /**
     * Fills the frame bitmap's non-transparent area with one solid colour; pixels where the frame
     * is transparent black stay transparent.
     */
    protected Bitmap maskWithColor(int color) {

        Bitmap collageBitmap = collageView.getBitmap();

        float width = collageBitmap.getWidth();
        Rect dstRect = new Rect(0, 0, (int) width, collageBitmap.getHeight());
        Bitmap maskimage = Bitmap.createBitmap(dstRect.width(),
                dstRect.height(), Bitmap.Config.ARGB_8888);

        Canvas maskCanvas = new Canvas(maskimage);
        maskCanvas.drawColor(color);

        int colorsLen = dstRect.width() * dstRect.height();

        int[] collagePixels = new int[colorsLen];
        int[] maskPixels = new int[colorsLen];

        collageBitmap.getPixels(collagePixels, 0, dstRect.width(), 0, 0,
                dstRect.width(), dstRect.height());

        maskimage.getPixels(maskPixels, 0, dstRect.width(), 0, 0,
                dstRect.width(), dstRect.height());

        for (int i = 0; i < colorsLen; i++) {
            if (collagePixels[i] == 0)
                maskPixels[i] = 0;

        }
        maskimage.setPixels(maskPixels, 0, dstRect.width(), 0, 0,
                dstRect.width(), dstRect.height());

        return maskimage;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result only marks this activity's own result as cancelled, and nothing
        // changes on the canvas.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
        } else {
            switch (requestCode) {
                case 200:
                    Bundle extra = null;
                    boolean bitmapChanged = true;
                    if (data != null) {
                        extra = data.getExtras();
                    }

                    if (extra != null) {
                        bitmapChanged = extra.getBoolean("bitmapchanged");
                    }

                    break;

                case 105:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            final String testPath = data.getStringExtra("path");
                            if (testPath != null) {
                                // The picked path is loaded in the background by
                                // LoadPickedImageTask.
                                new LoadPickedImageTask(this, testPath).execute(testPath);
                            }
                        }
                    }
                    break;
                case 320:
                    if (resultCode == RESULT_OK && data != null
                            && data.getStringExtra("path") != null) {
                        // The decoded image replaces AppState.currentBitmap, so later blur changes
                        // in setMode start from this texture.
                        AppState.currentBitmap = BitmapUtils.decodeSampledBitmap(this,
                                screenSize.x, screenSize.y, true, null,
                                data.getStringExtra("path"));

                        // The new texture is not blurred here, even if textureAlpha is non-zero.
                        collageView.setTexture(blurShadow(maskWithBitmap(cropToSquare(AppState.currentBitmap))));
                        collageView.invalidate();
                    }
                    break;
                case 500:
                    try {
                        // The sticker image is read from the static BlankPhoto.bitmap rather than
                        // from the Intent; request 500 is started from onClick for
                        // StickerTextActivity. Any exception is only logged.
                        final PhotoItem photo = new PhotoItem(BlankPhoto.bitmap,
                                getResources());
                        collageView.addItem(photo);
                        photo.setInFrame(false);
                        photo.setSticker(true);
                        int[] scale = new int[2];
                        scale[0] = collageView.getBitmap().getWidth();
                        scale[1] = collageView.getBitmap().getHeight();
                        collageView.placeSticker(this, true, scale);


                    } catch (final Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case 100:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        // Request 100 comes from openPhotoPicker, and the import runs as a
                        // background task.
                        new ImportImageTask(this).execute(data
                                .getStringExtra("path"));
                    }
                    break;

                case 101:
                    try {
                        // A null data or missing extras throws inside the try and is only logged.
                        String path = data.getExtras().getString("savepath");
                        if (path != null) {
                            new SaveBitmapTask3(this, path).execute(new String[]{path});
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through handleBack, so open panels close one at a time before the activity
        // finishes.
        handleBack();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.drawview) {
            if (drawLayout.isShown()) {
                collageView.setFreHandDrawMode(false);
                drawLayout.setVisibility(View.GONE);
            } else {
                // Free-hand drawing is on only while the draw panel is open, and opening it hides
                // every other panel.
                collageView.setFreHandDrawMode(true);
                textLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                textureBar.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.VISIBLE);
                drawLayout.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.stickerview) {
            collageView.setFreHandDrawMode(false);
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textLayout.setVisibility(View.GONE);
                textureBar.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                // Sticker choice happens in a full-screen dialog rather than in stickerLayout,
                // which stays hidden.
                showStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);

            }
        } else if (view.getId() == R.id.stickertextview) {
            textLayout.setVisibility(View.GONE);
            textureBar.setVisibility(View.GONE);
            textureLayout.setVisibility(View.GONE);
            drawLayout.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
            Intent intent = new Intent(this, StickerTextActivity.class);
            // Request 500 makes onActivityResult add BlankPhoto.bitmap as a sticker.
            startActivityForResult(intent, 500);

        } else if (view.getId() == R.id.imageView_DoneSticker) {
            stickerLayout.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.frame_view) {
            collageView.setFreHandDrawMode(false);
            if (frameLayout.getVisibility() == View.VISIBLE) {
                frameLayout.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);

            } else {
                textLayout.setVisibility(View.GONE);
                textureBar.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                frameLayout.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);

            }
        } else if (view.getId() == R.id.texureview) {
            collageView.setFreHandDrawMode(false);
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);

            } else {
                textureLayout.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
                textLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                textureBar.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
                drawLayout.setVisibility(View.GONE);
                textureButton
                        .setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);

            }
        } else if (view.getId() == R.id.imageView_DoneColor) {
            textureLayout.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.textview) {
            collageView.setFreHandDrawMode(false);
            if (textLayout.getVisibility() == View.VISIBLE) {
                textLayout.setVisibility(View.GONE);
            } else {
                textureBar.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                showTextDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);

            }
        } else if (view.getId() == R.id.imageViewUndoClick) {
            // Undo and redo switch free-hand mode on first.
            collageView.setFreHandDrawMode(true);
            collageView.undo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.imageViewRedoClick) {
            collageView.setFreHandDrawMode(true);
            collageView.redo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.imageViewDoneClick) {
            collageView.setFreHandDrawMode(false);
            if (drawLayout.isShown()) {
                drawLayout.setVisibility(View.GONE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.imageViewBrushSize) {
            collageView.setFreHandDrawMode(true);
            if (brushSizeSeekBar.isShown()) {
                // INVISIBLE keeps the seek bar's space in the layout, so the toolbar does not
                // shift when it is toggled.
                brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeSeekBar.setVisibility(View.VISIBLE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.imageViewColorbtn) {
            collageView.setFreHandDrawMode(true);
            // false sends the picked colour to the brush preference "color_1".
            pickingTextColor = false;
            openColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.buttonDone) {
            applyTextSticker();
            // The inline text panel is hidden with INVISIBLE, keeping its space, and the texture
            // bar is shown in its place.
            textLayout.setVisibility(View.INVISIBLE);
            textLayout.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.top_to_bottom_anim));
            textureBar.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.textViewColor) {
            collageView.setFreHandDrawMode(false);
            // true makes the colour picker start from and save to the text colour key "color_2".
            pickingTextColor = true;
            openColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.font_usless) {
            textureBar.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.svaeview) {
            try {
                // With a frame of 3 slots, frameCount must be 4, which takes three photos added
                // through addPhotoFromPath.
                if (frameCount > collageView.getNumberOfRectInFrame()) {
                    if (captureCollage() != null) {
                        saveCollage(captureCollage());
                    } else {
                        Toast.makeText(
                                this,
                                "Something Wrong Please Try Again !!!",
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this,
                            "Please Add photo and create collage !!!",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Public with a View parameter, so a layout's android:onClick attribute can bind to it; it
     * behaves the same as the back key.
     */
    public void onClickBack(View view) {
        handleBack();
    }

    /**
     * Setup order matters. screenSize is read before setupFrame, and the frame layout is set
     * before the texture mask reads collageView's bitmap.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c05);
        backColor = 0;
        shadowColor = 0;
        // Sets a global flag in AppState before any views are set up.
        AppState.editorOpened = true;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener22(this));
        // The first interstitial load starts right away so showAd can find an ad ready later.
        loadAd();
        try {
            // Without a network, the banner's height is set to 0 so it takes no space; any failure
            // in this block is ignored.
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                adView = (AdView) findViewById(R.id.adView);

                adView.loadAd((new AdRequest.Builder()).tagForChildDirectedTreatment(true).build());

            } else {
                adView = (AdView) findViewById(R.id.adView);
                android.view.ViewGroup.LayoutParams params = adView
                        .getLayoutParams();
                params.height = 0;

            }
        } catch (Exception e) {
        }

        context = this;
        frameLayouts = new TextureCatalog();
        saveDirectory = new File(AppState.saveDirPath);
        // Both directories are created up front so later save and temp writes have somewhere to
        // go.
        if (!saveDirectory.exists()) {
            saveDirectory.mkdirs();
        }
        File checkdir = new File(AppState.tempDirPath);
        if (!checkdir.exists()) {
            checkdir.mkdirs();
        }
        frameLayout = findViewById(R.id.insert_frame_id);
        collageId = 0;
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // Both extras are read only when COLLAGE is present; otherwise collageId and photoType
            // both stay 0.
            if (extras.containsKey("COLLAGE")) {
                photoType = extras.getInt("PHOTO_TYPE");
                collageId = extras.getInt("COLLAGE");
            }
        }
        textureRow = (LinearLayout) findViewById(R.id.texureview_id);
        textureRow.setVisibility(View.VISIBLE);
        collageView = (CollageView) findViewById(R.id.custom_frame_view_id);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(this);

        int newColor = sharedPref.getInt("color_1", 0xFFF31919);
        collageView.setDrawColor(newColor);
        brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // The brush size ranges from 0 to 50 and starts at 10.
        brushSizeSeekBar.setMax(50);
        brushSizeSeekBar.setProgress(10);
        brushSizeSeekBar
                .setOnSeekBarChangeListener(new BrushSizeListener2(this));
        frameButton = (ImageView) findViewById(R.id.frame_view);
        textureButton = (ImageView) findViewById(R.id.texureview);
        textureLayout = findViewById(R.id.insert_texture_id);
        stickerLayout = findViewById(R.id.insert_sticker_id);
        textureBar = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
        loadTextureThumbnails();
        textureLayout.setVisibility(View.GONE);
        drawLayout = findViewById(R.id.insert_drawview_id);
        final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // screenSize must be set here, before setupFrame and before any mapRect call reads it.
        screenSize = getDisplaySize(wm.getDefaultDisplay());
        // The add-photo placeholder is decoded without density scaling.
        Bitmap bitmap = loadBitmap(R.drawable.ic_add_photo, false);
        // A frame id of 0 skips loading a frame bitmap.
        if (collageId != 0) {
            collageBitmap = loadBitmap(collageId, true);
            collageView.setFrameBitmap(collageBitmap);
            collageView.invalidate();
        }

        textEditor = (EditText) findViewById(R.id.editText_id);
        bindTextWatchers();
        items.clear();
        textLayout = (LinearLayout) findViewById(R.id.insert_nakami_id);
        // INVISIBLE hides the inline text panel while keeping its space in the layout.
        textLayout.setVisibility(View.INVISIBLE);
        collageView.setupFrame(collageId, bitmap, screenSize);
        collageView.setCellPoints(frameLayouts.getLayouts(collageId));
        density = getResources().getDisplayMetrics().density;
        textureResId = randomElement(TextureCatalog.textureIds);
        // Two entries of the texture list are not used as startup textures and are replaced by
        // premtextures1.
        if (textureResId == R.drawable.adtext_palette) {
            textureResId = R.drawable.premtextures1;
        }
        if (textureResId == R.drawable.changebackground) {
            textureResId = R.drawable.premtextures1;
        }
        // The raw texture is kept in AppState.currentBitmap so blur changes re-derive from the
        // unmasked original.
        AppState.currentBitmap = BitmapFactory.decodeResource(getResources(),
                textureResId);
        // The startup texture is stretched over the frame by maskWithDrawable without the square
        // crop used in setMode, then given the halo.
        collageView.setTexture(blurShadow(maskWithDrawable(textureResId)));
        collageView.invalidate();
        LinearLayout add_frame = (LinearLayout) findViewById(R.id.add_frame_ID);

        // Fills the frame picker row; its choices come back through setMode.
        FrameAdder.addFrames(this,
                add_frame, this, photoType);
        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        // The blur slider starts at 0, matching textureAlpha's initial 0.
        blurSeekBar.setProgress(0);
        blurSeekBar
                .setOnSeekBarChangeListener(new TextureOpacityListener(this));
    }

    @Override
    protected void onDestroy() {
        try {
            // Deletes the temp folder under the external storage DCIM path; any failure is ignored
            // so destruction continues.
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        } catch (Exception e) {
        }
        if (adView != null) {
            // The banner is destroyed before super.onDestroy; if onCreate never assigned it, this
            // is skipped.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused before the activity pauses.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // The banner resumes after the activity resumes.
            adView.resume();
        }
    }

}
