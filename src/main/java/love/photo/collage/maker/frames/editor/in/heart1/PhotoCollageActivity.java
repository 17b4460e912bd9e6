/*
 * Runs a collage editing screen around a CollageView. A frame bitmap with numbered cells is shown,
 * and photos chosen in other activities are clipped into cell outlines built from the FrameLayouts
 * point table and the LayoutPaths outline table. Picker results come back through onActivityResult
 * by request code and go either to background tasks or straight into the view. onClick toggles the
 * frame, texture, sticker, drawing and text panels, hiding the others as one opens, and the back
 * key closes them in a fixed order before leaving. mapRect sets scaleX and scaleY, so it runs
 * before each cell outline is built from those factors.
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
import android.view.LayoutInflater;
import android.view.View;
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
import android.view.Gravity;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import photo.collage.d.BitmapUtils;
import photo.collage.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity is its own listener for taps, cell choices, frame choices and picker results, so
 * CollageView, adapters and dialogs call back into the methods below. Saving and photo loading are
 * handed to task classes that are started with execute and receive this activity.
 */
@SuppressLint({ "ClickableViewAccessibility", "Override" })
public class PhotoCollageActivity extends Activity implements View.OnClickListener, ItemCallback, SizeListener, StickerColorListener
{
    // Folder for temporary files. onCreate points it at AppState.tempDirPath and creates it when
    // absent. It is static, so every instance shares the last value set.
    private static File cacheDir;
    // Built once, when the class loads, by joining six static string parts from other classes in
    // the order written. A change to any of those parts changes this value.
    public static String assembledKey = new StringBuilder(String.valueOf(StickerData.urlPart1)).append(CollageEditorActivity2.urlPart2)
            .append(FontConstants.urlPart3).append(AppPathHolder.urlPart4).append(ScreenConfig.urlPart5)
            .append(TextSticker2.urlPart6).toString();
    Context appContext;

    // Read from the launching intent's PHOTO_TYPE extra, but only when a COLLAGE extra is also
    // present. It is passed on to FrameThumbnails.populate.
    private int photoType;
    ImageAdapter stickerAdapter;
    private GridView stickerGrid;

    ImageView keyboardButton, snapButton, loveButton, emoticonButton, foodButton, flowerButton, handButton, comicButton, vectorButton, flagButton, extraButton, snapNewButton;

    GridView backColorGrid;
    GridView shadowColorGrid;
    LinearLayout backColorLayout;
    LinearLayout shadowColorLayout;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;

    // Current text background and shadow colors for the text editor. onCreate sets both to 0;
    // setAlpha and setRotation store the chosen value, or 0 when one fixed marker color arrives.
    int textBackColor;
    int textShadowColor;

    // One-based cell number set by onSizeChanged. addPatternImage reads entry selectedIndex - 1 of
    // the point and outline tables, so a value of 0 would index -1 and throw.
    private int selectedIndex;

    // Cell photo saved by onItemTouched, so that a later replacement knows which item was touched.
    PhotoItem selectedImage;
    // Touch position saved with selectedImage. replaceImageWithPath tests its x and y against the
    // cell outline.
    private TouchInfo tapController;

    private View frameView;
    private View textureView;
    private View stickerView;
    // Drawable resource id of the current frame, also used as the key into FrameLayouts.getPoints
    // and LayoutPaths.getPaths. It is 0 when no COLLAGE extra arrived, and onCreate decodes a
    // frame bitmap only for non-zero ids.
    private int collageId;

    private View drawView;

    // Display size in pixels from getScreenSize. It is the decode target for picked photos and the
    // area mapRect fits the frame into.
    private Point screenSize;
    // Source of the cell center points for each frame id, read through getPoints.
    private FrameLayouts frameData;

    // Scale from frame-bitmap pixels to screen pixels. mapRect writes it as a side effect and the
    // outline loops read it, so each outline has to be built after a mapRect call.
    private float scaleX;
    private float scaleY;
    // Starts at 1 and rises after each photo placed by addPatternImage. The save button works only
    // when this exceeds the number of cells in the frame.
    private int nextOrder = 1;

    boolean bitmapReady;
    Bitmap currentBitmap;
    String imagePath;
    LoadingDialog canvasState;

    InterstitialAd interstitialAd;
    private AdView bannerAd;

    // Frame bitmap decoded in onCreate when a non-zero collage id arrives with the intent.
    private Bitmap savedBitmap;

    // Texture drawable chosen at random in onCreate. Two specific ids are swapped for
    // premtextures1 before use.
    private int paletteResId;
    // Screen density from DisplayMetrics. addTextToCanvas sizes text as 35 times this value, for
    // example 105 px at density 3.0.
    private float density;

    // The drawing surface. Its frameBounds insets and the size of getBitmap drive every screen
    // mapping and mask in this class.
    CollageView collageView;

    private LinearLayout textureRow;

    private EditText textInput;
    private String textFont;
    private TextSticker2 textItem;
    private Dialog stickerDialog;

    private LinearLayout textureLayout;

    TextSticker textStyle;
    FontAdapter2 fontAdapter;
    ColorAdapter colorAdapter;
    FontAdapter backColorAdapter;
    ColorPaletteAdapter shadowColorAdapter;

    // Texture source used by setMode: either AppState.currentBitmap itself or a blurred copy of
    // it.
    Bitmap textureBitmap;

    private LinearLayout mainMenu;
    private LinearLayout lowerMenu;

    // Chooses which stored color openColorPicker edits. False uses color_1, which onCreate hands
    // to the drawing brush; true uses color_2, which addTextToCanvas uses for text.
    boolean useSecondColor;
    private SeekBar brushSizeSeekBar;
    int frameCount;

    SeekBar blurSeekBar;

    ImageView keyboardIcon;
    ImageView fontsIcon;
    ImageView colorsIcon;
    ImageView bgColorIcon;
    ImageView shadowColorIcon;
    ImageView alignIcon;
    ImageView doneIcon;
    TextEditView textPreview;
    Dialog textDialog;
    GridView fontGrid;
    GridView colorGrid;

    private ArrayList<?> tempList;
    int sampleSize;
    // Blur strength given to blurBitmap by setMode; 0 leaves the texture unblurred. The
    // constructor starts it at 0.
    int textureRotation;
    boolean textEnabled;
    // Switches setColor between replacing the current sticker's image (true) and adding a new
    // sticker (false). The constructor starts it as false.
    boolean stickerMode;
    private String[] penNames;
    String[] fontPaths;

    ImageView frameButton;
    ImageView textureButton;

    // Sets the per-instance defaults: sample size 1, no texture blur, text enabled, sticker mode
    // off, and the fixed font name and font path arrays.
    public PhotoCollageActivity()
    {
        this.tempList = new ArrayList<Object>();
        this.sampleSize = 1;
        this.textureRotation = 0;
        this.textEnabled = true;
        this.penNames = new String[] { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };
        this.fontPaths = new String[] { "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf" };
        this.stickerMode = false;
    }

    // Picks one element uniformly using a fresh Random. An empty array makes nextInt(0) throw
    // IllegalArgumentException.
    public static int randomElement(final int[] array) {
        return array[new Random().nextInt(array.length)];
    }

    // Decodes a drawable as RGB_565 with dithering, so the result has no alpha channel and uses
    // two bytes per pixel. The flag chooses between letting the decoder scale for screen density
    // (true) and keeping the file's own pixel size (false).
    @SuppressWarnings("deprecation")
    private Bitmap loadBitmap(final int resourceId, final boolean b) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (b) {
            options.inScaled = true;
        }
        else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(this.getResources(), resourceId, options);
    }

    // Mirrors a bitmap through a matrix: Ubhais negates y (upside down) and Aaadis negates x (left
    // to right), both with filtering and at the source's size. Any other orientation returns the
    // same bitmap object without a copy.
    public static Bitmap flipBitmap(final Bitmap bitmap, final PhotoOrientation photoOrientation) {
        final Matrix matrix = new Matrix();
        Bitmap createBitmap;
        if (photoOrientation == PhotoOrientation.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
            createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        else {
            if (photoOrientation != PhotoOrientation.Aaadis) {
                return bitmap;
            }
            matrix.preScale(-1.0f, 1.0f);
            createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return createBitmap;
    }

    // Draws a view into a new ARGB_8888 bitmap. A view that has not been measured (height 0 or
    // less) is first measured with -2 for both specs and laid out at the origin; otherwise its
    // current bounds are reused. A final width or height of 0 makes Bitmap.createBitmap throw.
    public static Bitmap captureView(final View view) {
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        }
        else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas2 = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas2);
        }
        return bitmap;
    }

    // Reads the display size with getSize. When getSize is missing on the running platform, the
    // call raises NoSuchMethodError and the older getWidth and getHeight are used instead.
    @Deprecated
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    private static Point getScreenSize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        }
        catch (NoSuchMethodError noSuchMethodError) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    // Hides the soft keyboard for the window that holds the given view; the view only supplies its
    // window token.
    public static void hideKeyboard(final Context context, final View view) {
        ((InputMethodManager)context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Adds a photo from a file path into cell selectedIndex. The photo is decoded and sampled to
    // the screen size. mapRect turns the cell point into screen space and refreshes scaleX and
    // scaleY. The cell outline is built from the scaled outline points offset by frameBounds. Then
    // the item is added, clipped with placeItem, selected, and given the next order number.
    void addPatternImage(final String path) {
        final float[][] points = this.frameData.getPoints(this.collageId);
        final float[][][] paths = LayoutPaths.getPaths(this.collageId);
        final Path path2 = new Path();
        final float x = points[this.selectedIndex - 1][0];
        final float y = points[this.selectedIndex - 1][1];
        final float n = 0.0f;
        // With n at 0 the rect has zero size at the cell point, so left equals right and top
        // equals bottom.
        final RectF rect = new RectF(x - n, y - n, x + n, y + n);
        final Bitmap decodeSampledBitmap = BitmapUtils.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, path);
        // Has to run before the outline loop because it refreshes scaleX and scaleY for this
        // frame.
        final RectF mapRect = this.mapRect(this.screenSize, rect);
        final float[][] array = paths[this.selectedIndex - 1];
        // b is true only on the first pass. Point 0 therefore starts the outline with moveTo, and
        // each later point adds a lineTo. Example: with scaleX 2.0, scaleY 2.15 and frameBounds
        // left 40 top 100, the outline point (100, 200) lands at (240, 530).
        boolean b = true;
        for (int i = 0; i < array.length; ++i) {
            if (b) {
                if (b) {
                    b = false;
                }
                else {
                    b = true;
                }
                path2.moveTo(array[i][0] * this.scaleX + this.collageView.frameBounds.left, array[i][1] * this.scaleY + this.collageView.frameBounds.top);
            }
            else {
                path2.lineTo(array[i][0] * this.scaleX + this.collageView.frameBounds.left, array[i][1] * this.scaleY + this.collageView.frameBounds.top);
            }
        }
        // The new item is neither a sticker nor editable, so it is treated as a cell photo;
        // onItemTouched later shows the cell option dialog for it.
        final PhotoItem photoItem = new PhotoItem(decodeSampledBitmap, this.getResources());
        photoItem.setRect(rect);
        photoItem.setSticker(false);
        photoItem.setPath(path);
        photoItem.setEditable(false);
        this.collageView.addItem(photoItem);
        this.collageView.placeItem(this.getBaseContext(), mapRect, path2);
        this.collageView.selectItem(this.selectedIndex - 1);
        this.collageView.setItemOrder(this.nextOrder++);
        this.nextOrder = this.nextOrder++;
    }

    // Replaces the touched cell photo o with the image at path, clipped to outline path2. The cell
    // point comes from o's frame cell, so o must already carry a frame there. A Region covering
    // path2 is tested against the tap saved by onItemTouched; if the tap falls outside it, nothing
    // changes.
    void replaceImageWithPath(final String path, final Path path2, final Object o) {
        final float[][] points = this.frameData.getPoints(this.collageId);
        final float x = points[((PhotoItem) o).getFrame().cell][0];
        final float y = points[((PhotoItem) o).getFrame().cell][1];
        final float n = 0.0f;
        final RectF rect = new RectF(x - n, y - n, x + n, y + n);
        final Bitmap decodeSampledBitmap = BitmapUtils.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, path);
        final RectF mapRect = this.mapRect(this.screenSize, rect);
        final Region region = new Region();
        final RectF rectF = new RectF();
        path2.computeBounds(rectF, true);
        // Region.setPath needs a clip region. The path's own bounds, truncated to ints, are used
        // so that the outline is kept whole.
        region.setPath(path2, new Region((int)rectF.left, (int)rectF.top, (int)rectF.right, (int)rectF.bottom));
        // Each pass tests the same saved tap point, so the result is one swap or none. An empty
        // point table means no test is made at all.
        for (int i = 0; i < points.length; ++i) {
            if (region.contains((int)this.tapController.getX(), (int)this.tapController.getY())) {
                final PhotoItem photoItem = new PhotoItem(decodeSampledBitmap, this.getResources());
                photoItem.setRect(rect);
                // The old frame is read before o leaves the list, with findFrame as a fallback, so
                // the new item can take over the same cell.
                ImageFrame frame = ((PhotoItem)o).getFrame();
                if (frame == null) {
                    frame = this.collageView.findFrame(o);
                }
                this.collageView.getImages().remove(o);
                photoItem.setPath(path);
                photoItem.setSticker(false);
                photoItem.setEditable(false);
                this.collageView.addItem(photoItem);
                this.collageView.placeItem(this.getBaseContext(), mapRect, path2);
                if (frame != null) {
                    photoItem.setFrame(frame);
                }
                break;
            }
        }
    }

    // Attaches the text watcher and focus listener. textInput must already be bound, which
    // onCreate does before calling this.
    private void setupTextWatcher() {
        this.textInput.addTextChangedListener(new TextInputWatcher(this));
        this.textInput.setOnFocusChangeListener(new FocusLostListener3(this));
    }

    final void hideSoftKeyboard() {
        ((InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
    }

    // Starts SavePhotoTask with this activity and the bitmap. The save itself proceeds in that
    // task, not in this method.
    private void saveCollage(final Bitmap bitmap) {
        new SavePhotoTask(this, this, bitmap).execute(new Void[0]);
    }

    // Clears the old rows first so that repeated calls do not duplicate them. Each row's id is its
    // index in FrameLayouts.textureIds.
    @SuppressLint({ "InflateParams" })
    private void populateTextureCategories() {
        if (this.textureLayout != null) {
            this.textureLayout.removeAllViews();
        }
        int i = 0;
        final LayoutInflater layoutInflater = (LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Adds one row per entry in FrameLayouts.textureIds. Each row shows that drawable as its
        // icon and gets its own ToolbarClickListener2 bound to this activity.
        while (i < FrameLayouts.textureIds.length) {
            final RelativeLayout relativeLayout = (RelativeLayout)layoutInflater.inflate(R.layout.c17, null);
            relativeLayout.setId(i);
            relativeLayout.setOnClickListener(new ToolbarClickListener2(this));
            ((ImageView)relativeLayout.findViewById(R.id.imageViewCategoryIcon)).setImageResource(FrameLayouts.textureIds[i]);
            this.textureLayout.addView(relativeLayout);
            ++i;
        }
    }

    // Returns the screen size in pixels from DisplayMetrics, a second route besides getScreenSize.
    final Point getDisplaySize() {
        final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    // Opens PhotoPickerActivity with request code 100; its result reaches the case 100 branch of
    // onActivityResult.
    private void openImagePicker() {
        this.startActivityForResult(new Intent(this, PhotoPickerActivity.class), 100);
    }

    // Turns freehand drawing off, then closes only the first visible panel in this order: text
    // menu, drawing, texture, sticker, lower text menu, frame. The default back action runs, and
    // the screen is left, only when none of them is visible.
    private void handleBackPress() {
        this.collageView.setFreHandDrawMode(false);
        this.collageView.setFreHandDrawMode(false);
        if (this.mainMenu.isShown()) {
            this.mainMenu.setVisibility(View.GONE);
        }
        else if (this.drawView.isShown()) {
            this.drawView.setVisibility(View.GONE);
        }
        else if (this.textureView.isShown()) {
            this.textureView.setVisibility(View.GONE);
        }
        else if (this.stickerView.isShown()) {
            this.stickerView.setVisibility(View.GONE);
        }
        else if (this.lowerMenu.isShown()) {
            this.lowerMenu.setVisibility(View.GONE);
        }
        else if (this.frameView.isShown()) {
            this.frameView.setVisibility(View.GONE);
        }
        else {
            super.onBackPressed();
        }
    }

    // Renders the CollageView at its current size into a new ARGB_8888 bitmap. A view that has not
    // been laid out has size 0, and createBitmap then throws.
    private Bitmap captureCollage() {
        final Bitmap bitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        this.collageView.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Rebuilds the collage for a new frame. The item list is copied first because clearItems
    // empties the live list. Only non-sticker PhotoItems are added back, in list order, one per
    // cell. Every other item is not re-added.
    private void reapplyFrame(final int collageId) {
        final float[][] points = this.frameData.getPoints(collageId);
        final float[][][] paths = LayoutPaths.getPaths(collageId);
        final ArrayList<?> list = new ArrayList<Object>(this.collageView.getImages());
        this.collageView.clearItems();
        // indexx counts placed photos, so stickers in the list do not use up cells. Example: for
        // the list [photo A, sticker S, photo B] and one cell outline, A takes cell 0, S is
        // skipped, and B ends the loop because its index 1 equals paths.length.
        for (int i = 0, indexx = 0; i < list.size(); ++i) {
            final Object value = list.get(i);
            if (value instanceof PhotoItem && !((PhotoItem)value).isSticker()) {
                final PhotoItem photoItem = (PhotoItem)value;
                final int index = indexx;
                // When there are more photos than cells, the loop ends here and the remaining
                // photos stay out of the cleared view.
                if (index >= paths.length) {
                    break;
                }
                final float x = points[index][0];
                final float y = points[index][1];
                // mapRect runs before the outline is built so that scaleX and scaleY match this
                // frame before the points are scaled.
                final RectF mapRect = this.mapRect(this.screenSize, new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f));
                final Path path = new Path();
                boolean b = true;
                final float[][] array = paths[index];
                for (int j = 0; j < array.length; ++j) {
                    if (b) {
                        if (b) {
                            b = false;
                        }
                        else {
                            b = true;
                        }
                        path.moveTo(array[j][0] * this.scaleX + this.collageView.frameBounds.left, array[j][1] * this.scaleY + this.collageView.frameBounds.top);
                    }
                    else {
                        path.lineTo(array[j][0] * this.scaleX + this.collageView.frameBounds.left, array[j][1] * this.scaleY + this.collageView.frameBounds.top);
                    }
                }
                // Unlike addPatternImage, the item's rect is set to the mapped screen rect, not to
                // the raw cell point.
                photoItem.setRect(mapRect);
                photoItem.setEditable(false);
                this.collageView.addItem(photoItem);
                this.collageView.placeItem(this.getBaseContext(), mapRect, path);
                this.collageView.selectItem(index);
                this.collageView.invalidate();
                indexx = index + 1;
            }
        }
    }

    // Formats a color as uppercase hex. n & ~0 equals n, and %06X sets only a minimum width, so an
    // opaque color keeps its alpha byte: 0xFFF31919 becomes "#FFF31919", while 0x00123456 becomes
    // "#123456".
    private String colorToHex(final int n) {
        return String.format("#%06X", n & ~0);
    }

    // Opens the full-screen text editor. The view fields and listeners are rebound on every call.
    // The last call, toggleSoftInput(InputMethodManager.SHOW_FORCED, 1), uses SHOW_FORCED to raise the keyboard.
    @SuppressLint("NewApi")
    private void showTextDialog() {
        (this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)).setContentView(R.layout.c36);
        // A new dialog is created on every call, and the fields below are rebound to its views.
        // Listeners that read these fields therefore act on the most recent dialog.
        this.textDialog.setCancelable(true);
        this.textDialog.setCanceledOnTouchOutside(true);
        this.textDialog.show();
        ((RelativeLayout)this.textDialog.findViewById(R.id.rel_font_id)).getLayoutParams().height = (int)(ScreenConfig.screenHeight / 2.2);
        this.keyboardIcon = (ImageView)this.textDialog.findViewById(R.id.keyboard_id);
        this.fontsIcon = (ImageView)this.textDialog.findViewById(R.id.fontss_id);
        this.colorsIcon = (ImageView)this.textDialog.findViewById(R.id.colors_id);
        this.bgColorIcon = (ImageView)this.textDialog.findViewById(R.id.bg_color_id);
        this.shadowColorIcon = (ImageView)this.textDialog.findViewById(R.id.shadow_color_id);
        this.alignIcon = (ImageView)this.textDialog.findViewById(R.id.align_id);
        this.doneIcon = (ImageView)this.textDialog.findViewById(R.id.done_id);
        this.textPreview = (TextEditView)this.textDialog.findViewById(R.id.edtview_id);
        this.fontGrid = (GridView)this.textDialog.findViewById(R.id.fontgridview_id);
        this.colorGrid = (GridView)this.textDialog.findViewById(R.id.gridColor_id);
        this.backColorGrid = (GridView)this.textDialog.findViewById(R.id.gridBackColor_id);
        this.shadowColorGrid = (GridView)this.textDialog.findViewById(R.id.gridshadowColor_id);
        this.backColorLayout = (LinearLayout)this.textDialog.findViewById(R.id.lin_BackColor_id);
        this.shadowColorLayout = (LinearLayout)this.textDialog.findViewById(R.id.shadow_BackColor_id);
        this.opacitySeekBar = (SeekBar)this.textDialog.findViewById(R.id.seekbar_opcity_id);
        this.shadowSeekBar = (SeekBar)this.textDialog.findViewById(R.id.seekbar_shadow_id);
        this.textPreview.setGravity(Gravity.CENTER);
        this.opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener7(this));
        this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener4(this));
        this.doneIcon.setOnClickListener(new ApplyTextClickListener(this));
        this.bgColorIcon.setOnClickListener(new BackColorClickListener2(this));
        this.shadowColorIcon.setOnClickListener(new ShadowColorClickListener8(this));
        this.alignIcon.setOnClickListener(new AlignClickListener10(this));
        this.colorsIcon.setOnClickListener(new ColorsClickListener4(this));
        this.fontsIcon.setOnClickListener(new FontsClickListener3(this));
        this.keyboardIcon.setOnClickListener(new KeyboardClickListener7(this));
        ((InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    // Builds a new full-screen sticker dialog on every call. The grid starts on
    // StickerData.emojiStickers with this activity as the adapter's callback, and one listener is
    // bound per category button. setColor dismisses this dialog after adding a sticker.
    private void showStickerDialog() {
        (this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)).setContentView(R.layout.c24);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = (GridView)this.stickerDialog.findViewById(R.id.grid_sticker_id);
        this.stickerAdapter = new ImageAdapter(this, R.layout.c32, StickerData.emojiStickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);
        this.keyboardButton = (ImageView)this.stickerDialog.findViewById(R.id.s_emoji_id);
        this.snapNewButton = (ImageView)this.stickerDialog.findViewById(R.id.s_snapnew_id);
        this.snapNewButton.setVisibility(View.VISIBLE);
        this.snapButton = (ImageView)this.stickerDialog.findViewById(R.id.s_snap_id);
        this.loveButton = (ImageView)this.stickerDialog.findViewById(R.id.s_love_id);
        this.emoticonButton = (ImageView)this.stickerDialog.findViewById(R.id.s_emoticon_id);
        this.foodButton = (ImageView)this.stickerDialog.findViewById(R.id.s_food_id);
        this.flowerButton = (ImageView)this.stickerDialog.findViewById(R.id.s_flower_id);
        this.handButton = (ImageView)this.stickerDialog.findViewById(R.id.s_hand_id);
        this.comicButton = (ImageView)this.stickerDialog.findViewById(R.id.s_comic_id);
        this.vectorButton = (ImageView)this.stickerDialog.findViewById(R.id.s_vector_id);
        this.flagButton = (ImageView)this.stickerDialog.findViewById(R.id.s_flag_id);
        this.extraButton = (ImageView)this.stickerDialog.findViewById(R.id.s_extra_id);
        this.keyboardButton.setOnClickListener(new KeyboardButtonClickListener(this));
        this.snapNewButton.setOnClickListener(new SnapNewClickListener3(this));
        this.snapButton.setOnClickListener(new SnapClickListener4(this));
        this.loveButton.setOnClickListener(new StickerTabClickListener2(this));
        this.emoticonButton.setOnClickListener(new EmoticonTabClickListener(this));
        this.foodButton.setOnClickListener(new FoodTabClickListener(this));
        this.flowerButton.setOnClickListener(new StickerTabFlowerClickListener(this));
        this.handButton.setOnClickListener(new HandTabClickListener(this));
        this.comicButton.setOnClickListener(new StickerTabComicClickListener(this));
        this.vectorButton.setOnClickListener(new VectorTabClickListener(this));
        this.flagButton.setOnClickListener(new FlagTabClickListener(this));
        this.extraButton.setOnClickListener(new ExtraTabClickListener(this));
        this.stickerDialog.show();
    }

    // Shows the interstitial when one is loaded. Otherwise it only asks for a load, so an ad can
    // appear on a later call at the earliest.
    final void showInterstitial() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
        else {
            this.loadInterstitialAd();
        }
    }

    // interstitialAd must already exist. A request is sent only when no ad is loaded, and it is
    // tagged for child-directed treatment.
    final void loadInterstitialAd() {
        if (!this.interstitialAd.isLoaded()) {
            this.interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    // Adds a soft black outline. The source alpha is extracted through a 15-pixel SOLID blur,
    // drawn opaque black at the offset extractAlpha reports, and the original is then drawn on
    // top. The output keeps the source size, so any shadow past the edges is cut off. The alpha
    // bitmap is recycled once it has been drawn.
    public Bitmap makeShadow(final Bitmap bitmap) {
        final Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap2);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        final Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        final int[] array = new int[2];
        final Bitmap alpha = bitmap.extractAlpha(paint, array);
        final Paint paint2 = new Paint();
        paint2.setColor(-16777216);
        canvas.drawBitmap(alpha, (float)array[0], (float)array[1], paint2);
        alpha.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return bitmap2;
    }

    // Returns BlurHelper.blur with this activity as the context and n as the strength; setMode
    // passes textureRotation here.
    public Bitmap blurBitmap(final Bitmap bitmap, final float n) {
        new BlurHelper();
        return BlurHelper.blur(this, bitmap, n);
    }

    // Maps a rect from frame-bitmap pixels to screen pixels. The usable area is the screen minus
    // frameBounds.left on both sides and frameBounds.top at top and bottom. scaleX and scaleY are
    // the usable size divided by the frame bitmap size, and they are stored in the fields.
    public RectF mapRect(final Point point, final RectF rectF) {
        final RectF rectF2 = new RectF();
        final Bitmap bitmap = this.collageView.getBitmap();
        final float screenWidth = point.x;
        final float screenHeight = point.y;
        final int frameHeight = bitmap.getHeight();
        final int frameWidth = bitmap.getWidth();
        final int usableHeight = (int)(screenHeight - this.collageView.frameBounds.top * 2.0f);
        final int usableWidth = (int)(screenWidth - this.collageView.frameBounds.left * 2.0f);
        // Example: a 1080x1920 screen, frameBounds left 40 and top 100, and a 500x800 frame bitmap
        // give scaleX (1080 - 80) / 500 = 2.0 and scaleY (1920 - 200) / 800 = 2.15.
        this.scaleX = 1.0f * usableWidth / frameWidth;
        this.scaleY = 1.0f * usableHeight / frameHeight;
        // left and top add frameBounds.left and top, while right and bottom add frameBounds.right
        // and bottom. A zero-size input therefore maps to a rect whose right and bottom edges lie
        // further out than its left and top.
        rectF2.set(rectF.left * this.scaleX + this.collageView.frameBounds.left, rectF.top * this.scaleY + this.collageView.frameBounds.top, rectF.right * this.scaleX + this.collageView.frameBounds.right, rectF.bottom * this.scaleY + this.collageView.frameBounds.bottom);
        return rectF2;
    }

    /**
     * Method used to open color picker dialog.
     */
    public void openColorPicker() {

        // Both color keys share the default 0xFFF31919, which addTextToCanvas and onCreate also
        // use when reading them.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        final int defaultColor = 0xFFF31919;

        // The picker starts at the stored color.
        final int storedColor;
        if (this.useSecondColor) {
            storedColor = prefs.getInt("color_2", defaultColor);
        }
        else {
            storedColor = prefs.getInt("color_1", defaultColor);
        }
        final AmbilWarnaDialog dialog =
                new AmbilWarnaDialog(this, storedColor, true,
                        new DrawColorPickerListener(this, prefs));
        dialog.show();
    }

    // Switches to another frame id. When the id matches the current one nothing is rebuilt, but
    // the frame panel still closes. On a change, the frame bitmap and cell points are replaced,
    // and the texture is rebuilt from AppState.currentBitmap through cropSquare, maskWithTexture
    // and makeShadow. reapplyFrame then places the cell photos into the new cells.
    @Override
    public void setMode(final int collageId) {
        if (this.collageId != collageId) {
            this.collageId = collageId;
            this.collageView.setFrameBitmap(this.loadBitmap(this.collageId, true), this.collageId);
            this.collageView.setCellPoints(this.frameData.getPoints(this.collageId));
            // A textureRotation of 0 reuses the stored bitmap object directly; any other value
            // makes a blurred copy.
            if (this.textureRotation == 0) {
                this.textureBitmap = AppState.currentBitmap;
            }
            else {
                this.textureBitmap = this.blurBitmap(AppState.currentBitmap, this.textureRotation);
            }
            // The mask step reads the new frame bitmap, so setFrameBitmap above has to come first.
            this.collageView
                    .setTexture(this.makeShadow(this.maskWithTexture(this.cropSquare(this.textureBitmap))));
            this.reapplyFrame(this.collageId);
            this.collageView.invalidate();
        }
        this.frameView.setVisibility(View.GONE);
        this.frameButton
                .setImageResource(R.drawable.button_frame);
    }

    // Part of the listener interface; size changes are not acted on here.
    @Override
    public void setSize(final int n) {
    }

    // Stores the chosen cell for addPatternImage, closes the text menu and drawing panel, stops
    // freehand drawing, and opens the photo picker under request code 100.
    @Override
    public void onSizeChanged(final int category, final int selectedIndex) {
        this.selectedIndex = selectedIndex;
        this.mainMenu.setVisibility(View.GONE);
        this.drawView.setVisibility(View.GONE);
        this.collageView.setFreHandDrawMode(false);
        this.openImagePicker();
    }

    @Override
    public void setItem(final Object o) {
        // Uses the item's toString as an asset path for the preview typeface. createFromAsset
        // fails when no such asset exists.
        this.textPreview.setTypeface(Typeface.createFromAsset(this.getAssets(), o.toString()));
    }

    // A null item is ignored. A cell photo (not a sticker) gets the option dialog, and the image
    // and touch are kept for a later replacement. Anything else gets a yes/no dialog.
    @Override
    @SuppressLint({ "CutPasteId", "NewApi" })
    public void onItemTouched(final Object o, final TouchInfo tapController, final int selectedIndex) {
        if (o == null) {
            return;
        }
        if (o instanceof PhotoItem && !((PhotoItem)o).isSticker()) {
            this.selectedImage = (PhotoItem)o;
            this.tapController = tapController;
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.c21);
            // The back key does not close this dialog; only its own buttons do.
            dialog.setCancelable(false);
            dialog.show();
            final LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.Filter_id);
            final LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.replacephoto_id);
            ((LinearLayout)dialog.findViewById(R.id.cancel_id)).setOnClickListener((View.OnClickListener)new DismissDialogClickListenerB(this, dialog));
            ((LinearLayout)dialog.findViewById(R.id.flipphoto_id)).setOnClickListener((View.OnClickListener)new CropAndSaveClickListener(this, dialog, o));
            linearLayout.setOnClickListener((View.OnClickListener)new OpenEditorClickListener3(this, dialog, o));
            linearLayout2.setOnClickListener((View.OnClickListener)new OpenGalleryClickListener(this, dialog));
        }
        else {
            final Dialog dialog2 = new Dialog(this);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(R.layout.c12);
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog2.setCanceledOnTouchOutside(false);
            final ImageView imageView = (ImageView)dialog2.findViewById(R.id.dial_yes);
            final ImageView imageView2 = (ImageView)dialog2.findViewById(R.id.dial_no);
            imageView.setOnClickListener((View.OnClickListener)new ApplyObjectClickListener(this, o, dialog2));
            imageView2.setOnClickListener((View.OnClickListener)new DismissDialogClickListenerA(this, dialog2));
            dialog2.show();
        }
    }

    // Center-crops to a square of the shorter side. Example: 400x300 gives x offset 200 - 150 = 50
    // and a 300x300 crop; 300x500 gives y offset 250 - 150 = 100.
    public Bitmap cropSquare(final Bitmap bitmap) {
        Bitmap bitmap2;
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            bitmap2 = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0, bitmap.getHeight(), bitmap.getHeight());
        }
        else {
            bitmap2 = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2 - bitmap.getWidth() / 2, bitmap.getWidth(), bitmap.getWidth());
        }
        return bitmap2;
    }

    // Adds the typed text as an editable sticker drawn in the stored color_2 color, default
    // 0xFFF31919. Empty text shows a toast and adds nothing.
    public void addTextToCanvas() {
        this.collageView.setFreHandDrawMode(false);
        final String string = this.textInput.getText().toString();
        if (TextUtils.isEmpty((CharSequence)string)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else {
            final int centerX = this.screenSize.x / 2;
            final int centerY = this.screenSize.y / 2;
            final Resources resources = this.getResources();
            final int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", 0xFFF31919);
            final int textSize = (int)(35.0f * this.density);
            (this.textItem = new TextSticker2(string, this.textFont, textSize, color, this.colorToHex(color), resources, this.getBaseContext())).setSticker(true);
            this.textItem.setEditable(true);
            this.collageView.addItem(this.textItem);
            // Places the text around the screen center. Example: on 1080x1920 at density 3.0, a
            // textSize of 105 gives left 540 - 210 = 330, top 910, right 640 and bottom 960.
            this.collageView.placeItem(this, new RectF((float)centerX - textSize * 2, centerY - 50, centerX + 100, centerY), null);
            this.collageView.invalidate();
        }
    }

    // n is a drawable resource id, not a color. In sticker mode it is handed to replaceSticker.
    // Otherwise it is decoded as a movable, unclipped sticker. The non-sticker path needs
    // stickerDialog to exist, so showStickerDialog must have run first.
    @Override
    public void setColor(final int n) {
        if (this.stickerMode) {
            this.collageView.replaceSticker(n);
        }
        else {
            final PhotoItem photoItem = new PhotoItem(BitmapFactory.decodeResource(this.getResources(), n), this.getResources());
            this.collageView.addItem(photoItem);
            photoItem.setInFrame(false);
            photoItem.setSticker(true);
            // placeSticker receives the frame bitmap's width and height as its bounds.
            this.collageView.placeSticker(this, true, new int[] { this.collageView
                    .getBitmap().getWidth(), this.collageView.getBitmap().getHeight() });
            // stickerDialog has to exist here, so this path follows showStickerDialog.
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        this.collageView.invalidate();
    }

    // When n equals one fixed marker color, a color picker opens instead of applying n. Any other
    // value becomes the preview text color, so a palette entry equal to the marker is never
    // applied directly.
    @Override
    public void setShadow(final int n) {
        if (Color.parseColor("#123123") == n) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener3(this)).show();
        }
        else {
            this.textPreview.setTextColor(n);
        }
    }

    // Sets the preview background. One marker color opens a picker, a second marker clears the
    // background to 0, and any other value is stored and applied. The opacity bar returns to 255
    // in every branch, even when only the picker opened.
    @Override
    public void setAlpha(final int n) {
        if (Color.parseColor("#f2f1f0") == n) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener3(this)).show();
        }
        else if (Color.parseColor("#123123") == n) {
            this.textBackColor = 0;
            this.textPreview.setBackgroundColor(0);
        }
        else {
            final int textBackColor = n;
            this.textBackColor = textBackColor;
            this.textPreview.setBackgroundColor(textBackColor);
        }
        this.opacitySeekBar.setProgress(255);
    }

    // Same pattern for the text shadow. The shadow uses radius 0.01, an offset of 3 px left and 3
    // px down, and color 0 to clear it. The shadow bar returns to 255 in every branch.
    @Override
    public void setRotation(final int n) {
        if (Color.parseColor("#f2f1f0") == n) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener3(this)).show();
        }
        else if (Color.parseColor("#123123") == n) {
            this.textShadowColor = 0;
            this.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
        }
        else {
            final int textShadowColor = n;
            this.textShadowColor = textShadowColor;
            this.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, textShadowColor);
        }
        this.shadowSeekBar.setProgress(255);
    }

    // Draws src stretched to the frame bitmap's size, then clears each output pixel whose frame
    // pixel is exactly 0, so the texture shows only where the frame has pixels. A transparent
    // frame pixel with non-zero color bits is not cleared. Two int arrays of width times height
    // are held at once; a 1000x2000 frame needs 8 MB for each array.
    protected Bitmap maskWithTexture(final Bitmap src) {
        final Bitmap bitmap = this.collageView.getBitmap();
        final Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final BitmapDrawable bitmapDrawable = new BitmapDrawable( this.getResources(), src);
        final Bitmap dest = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(dest);
        bitmapDrawable.setBounds(bounds);
        bitmapDrawable.draw(canvas);
        final int n = bounds.width() * bounds.height();
        final int[] pixels = new int[n];
        final int[] pixels2 = new int[n];
        bitmap.getPixels(pixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        dest.getPixels(pixels2, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int i = 0; i < n; ++i) {
            if (pixels[i] == 0) {
                pixels2[i] = 0;
            }
        }
        dest.setPixels(pixels2, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return dest;
    }

    // Works as maskWithTexture does, but the image is a drawable resource cast to BitmapDrawable;
    // any other drawable type throws ClassCastException.
    protected Bitmap maskWithDrawable(final int n) {
        final Bitmap bitmap = this.collageView.getBitmap();
        final Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final BitmapDrawable bitmapDrawable = (BitmapDrawable)this.getResources().getDrawable(n);
        final Bitmap dest = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(dest);
        bitmapDrawable.setBounds(bounds);
        bitmapDrawable.draw(canvas);
        final int pixelCount = bounds.width() * bounds.height();
        final int[] pixels = new int[pixelCount];
        final int[] pixels2 = new int[pixelCount];
        bitmap.getPixels(pixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        dest.getPixels(pixels2, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int i = 0; i < pixelCount; ++i) {
            if (pixels[i] == 0) {
                pixels2[i] = 0;
            }
        }
        dest.setPixels(pixels2, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return dest;
    }

    // Works as maskWithTexture does, with a solid color fill in place of an image.
    protected Bitmap maskWithColor(final int color) {
        final Bitmap bitmap = this.collageView.getBitmap();
        final Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final Bitmap dest = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        new Canvas(dest).drawColor(color);
        final int n = bounds.width() * bounds.height();
        final int[] pixels = new int[n];
        final int[] pixels2 = new int[n];
        bitmap.getPixels(pixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        dest.getPixels(pixels2, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int i = 0; i < n; ++i) {
            if (pixels[i] == 0) {
                pixels2[i] = 0;
            }
        }
        dest.setPixels(pixels2, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return dest;
    }

    // Handles picker results by request code, processing only RESULT_OK; any other result marks
    // this activity's own result as cancelled. Code 320 rebuilds the texture from a new picture,
    // 500 adds BlankPhoto.bitmap as a sticker, 105 and 100 load a picture through tasks, 101 loads
    // from the savepath extra, and 200 reads a bitmapchanged flag.
    @Override
    protected void onActivityResult(final int i, final int j, final Intent data)
    {

        boolean bitmapChanged = true;
        final int resultCode = j;
        if (resultCode == RESULT_OK)
        {
                switch (i)
                {

                    case 320 :
                    {
                        if (resultCode == RESULT_OK)
                        {
                            if (data != null)
                            {
                                if (data.getStringExtra("path") != null)
                                {
                                    // AppState.currentBitmap is replaced as well, so a later
                                    // setMode builds its texture from this picture.
                                    AppState.currentBitmap = BitmapUtils.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, data.getStringExtra("path"));
                                    this.collageView.setTexture(this.makeShadow(this.maskWithTexture(this.cropSquare(AppState.currentBitmap))));
                                    this.collageView.invalidate();
                                }
                            }
                        }
                        break;
                    }

                    case 500:
                    {
                        try
                        {
                            // Any exception while adding the sticker is printed and the result is
                            // dropped.
                            final PhotoItem photoItem = new PhotoItem(BlankPhoto.bitmap,getResources());
                            this.collageView.addItem(photoItem);
                            photoItem.setInFrame(false);
                            photoItem.setSticker(true);
                            this.collageView.placeSticker(this, true, new int[] { this.collageView.getBitmap().getWidth(), this.collageView.getBitmap().getHeight() });
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }

                    case 105:
                    {
                        if (resultCode == RESULT_OK)
                        {
                            if (data != null)
                            {
                                final String path = data.getStringExtra("path");
                                if (path != null)
                                {
                                    new LoadPhotoFromPathTask(this, path).execute(new String[] { path });
                                }
                            }
                        }
                        break;
                    }

                    case 101:
                    {
                        try {
                            // A null intent or null extras throws here and is caught below, so
                            // nothing loads.
                            final String bitmapHolder = data.getExtras().getString("savepath");
                            if (bitmapHolder != null)
                            {
                                new LoadPhotoTask3(this, bitmapHolder).execute(new String[] { bitmapHolder });
                            }
                        }

                        catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    }

                    case 100: {
                        if ((resultCode == RESULT_OK))
                        {
                            if (data != null) {
                                if ((data.getStringExtra("path")) != null) {
                                    new LoadPhotoUriTask(this).execute(new String[] { data.getStringExtra("path") });
                                }
                            }
                        }
                        break;
                    }

                    case 200:
                    {
                        if (data != null)
                        {
                            final Bundle extras = data.getExtras();
                            if (extras != null)
                            {
                                // bitmapChanged is set only when extras exist; otherwise it keeps
                                // its starting value of true.
                                bitmapChanged = extras.getBoolean("bitmapchanged");
                            }
                        }
                        break;
                    }

                }
        }
        else
        {
            this.setResult(RESULT_CANCELED);
        }
    }


    // Routed through handleBackPress so that open panels close before the screen does.
    @Override
    public void onBackPressed() {
        this.handleBackPress();
    }

    // Dispatches toolbar and panel buttons by view id. A toolbar button toggles its panel: opening
    // it hides the others, and a second press hides it. Most branches also reset the frame and
    // texture button images; the frame and texture branches instead show their own button in the
    // pressed state while open.
    @Override
    @SuppressLint({ "NewApi", "Override" })
    public void onClick(final View view) {
        if (view.getId() == R.id.drawview) {
            if (this.drawView.isShown()) {
                this.collageView.setFreHandDrawMode(false);
                this.drawView.setVisibility(View.GONE);
            }
            else {
                this.collageView.setFreHandDrawMode(true);
                this.mainMenu.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.lowerMenu.setVisibility(View.GONE);
                this.frameView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.VISIBLE);
                this.drawView.startAnimation(AnimationUtils.loadAnimation(
                        this.getApplicationContext(), R.anim.up_anim));
            }
            this.textureButton
                    .setImageResource(R.drawable.button_texture);
            this.frameButton
                    .setImageResource(R.drawable.button_frame);
        }
        else if (view.getId() == R.id.stickerview) {
            this.collageView.setFreHandDrawMode(false);
            if (this.stickerView.getVisibility() == View.VISIBLE) {
                this.stickerView.setVisibility(View.GONE);
            }
            else {
                this.mainMenu.setVisibility(View.GONE);
                this.lowerMenu.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.GONE);
                this.frameView.setVisibility(View.GONE);
                this.showStickerDialog();
                this.textureButton
                        .setImageResource(R.drawable.button_texture);
                this.frameButton
                        .setImageResource(R.drawable.button_frame);
            }
        }
        else if (view.getId() == R.id.stickertextview) {
            this.mainMenu.setVisibility(View.GONE);
            this.lowerMenu.setVisibility(View.GONE);
            this.textureView.setVisibility(View.GONE);

            this.drawView.setVisibility(View.GONE);
            this.frameView.setVisibility(View.GONE);
            this.textureButton
                    .setImageResource(R.drawable.button_texture);
            this.frameButton
                    .setImageResource(R.drawable.button_frame);
            // The text sticker comes back under request code 500, whose branch adds
            // BlankPhoto.bitmap as a sticker.
            this.startActivityForResult(new Intent(this, StickerTextActivity.class), 500);
        }
        else if (view.getId() == R.id.imageView_DoneSticker) {
            this.stickerView.setVisibility(View.GONE);
            this.textureButton
                    .setImageResource(R.drawable.button_texture);
            this.frameButton
                    .setImageResource(R.drawable.button_frame);
        }
        else if (view.getId() == R.id.frame_view) {
            this.collageView.setFreHandDrawMode(false);
            if (this.frameView.getVisibility() == View.VISIBLE) {
                this.frameView.setVisibility(View.GONE);
                this.frameButton
                        .setImageResource(R.drawable.button_frame);
            }
            else {
                this.mainMenu.setVisibility(View.GONE);
                this.lowerMenu.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.frameView.setVisibility(View.VISIBLE);
                this.frameView.startAnimation(AnimationUtils.loadAnimation(
                        this.getApplicationContext(), R.anim.up_anim));
                this.frameButton
                        .setImageResource(R.drawable.button_frame_up);
                this.textureButton
                        .setImageResource(R.drawable.button_texture);
            }
        }
        else if (view.getId() == R.id.texureview) {
            this.collageView.setFreHandDrawMode(false);
            if (this.textureView.getVisibility() == View.VISIBLE) {
                this.textureView.setVisibility(View.GONE);
                this.textureButton
                        .setImageResource(R.drawable.button_texture);
            }
            else {
                this.textureView.startAnimation(AnimationUtils.loadAnimation(
                        this.getApplicationContext(), R.anim.up_anim));
                this.mainMenu.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.lowerMenu.setVisibility(View.GONE);
                this.frameView.setVisibility(View.GONE);
                this.textureView.setVisibility(View.VISIBLE);
                this.drawView.setVisibility(View.GONE);
                this.textureButton
                        .setImageResource(R.drawable.button_texture_up);
                this.frameButton
                        .setImageResource(R.drawable.button_frame);
            }
        }
        else if (view.getId() == R.id.imageView_DoneColor) {
            this.textureView.setVisibility(View.GONE);
            this.textureButton
                    .setImageResource(R.drawable.button_texture);
            this.frameButton
                    .setImageResource(R.drawable.button_frame);
        }
        else if (view.getId() == R.id.textview) {
            this.collageView.setFreHandDrawMode(false);
            if (this.mainMenu.getVisibility() == View.VISIBLE) {
                this.mainMenu.setVisibility(View.GONE);
            }
            else {
                this.lowerMenu.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.frameView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.GONE);
                this.showTextDialog();
                this.textureButton
                        .setImageResource(R.drawable.button_texture);
                this.frameButton
                        .setImageResource(R.drawable.button_frame);
            }
        }
        else if (view.getId() == R.id.imageViewUndoClick) {
            // Undo and redo both switch freehand mode on before acting, so the drawing layer stays
            // active afterwards.
            this.collageView.setFreHandDrawMode(true);
            this.collageView.undo();
            this.textureButton
                    .setImageResource(R.drawable.button_texture);
            this.frameButton
                    .setImageResource(R.drawable.button_frame);
        }
        else if (view.getId() == R.id.imageViewRedoClick) {
            this.collageView.setFreHandDrawMode(true);
            this.collageView.redo();
            this.textureButton
                    .setImageResource(R.drawable.button_texture);
            this.frameButton
                    .setImageResource(R.drawable.button_frame);
        }
        else if (view.getId() == R.id.imageViewDoneClick) {
            this.collageView.setFreHandDrawMode(false);
            if (this.drawView.isShown()) {
                this.drawView.setVisibility(View.GONE);
            }
            this.textureButton
                    .setImageResource(R.drawable.button_texture);
            this.frameButton
                    .setImageResource(R.drawable.button_frame);
        }
        else {
            // The brush size bar toggles between VISIBLE and INVISIBLE, so it keeps its layout
            // space. This branch returns at once.
            if (view.getId() == R.id.imageViewBrushSize) {
                this.collageView.setFreHandDrawMode(true);
                if (this.brushSizeSeekBar.isShown()) {
                    this.brushSizeSeekBar.setVisibility(View.INVISIBLE);
                }
                else {
                    this.brushSizeSeekBar.setVisibility(View.VISIBLE);
                }
                this.textureButton
                        .setImageResource(R.drawable.button_texture);
                this.frameButton
                        .setImageResource(R.drawable.button_frame);
                return;
            }
            if (view.getId() == R.id.imageViewColorbtn) {
                this.collageView.setFreHandDrawMode(true);
                this.useSecondColor = false;
                this.openColorPicker();
                this.textureButton
                        .setImageResource(R.drawable.button_texture);
                this.frameButton
                        .setImageResource(R.drawable.button_frame);
            }
            else if (view.getId() == R.id.buttonDone) {
                // addTextToCanvas runs first. With empty text it only shows a toast, yet the menus
                // still switch.
                this.addTextToCanvas();
                this.mainMenu.setVisibility(View.INVISIBLE);
                this.mainMenu.startAnimation(AnimationUtils.loadAnimation(
                        this.getApplicationContext(),
                        R.anim.top_to_bottom_anim));
                this.lowerMenu.setVisibility(View.VISIBLE);
                this.textureButton
                        .setImageResource(R.drawable.button_texture);
                this.frameButton
                        .setImageResource(R.drawable.button_frame);
            }
            else if (view.getId() == R.id.textViewColor) {
                this.collageView.setFreHandDrawMode(false);
                this.useSecondColor = true;
                this.openColorPicker();
                this.textureButton
                        .setImageResource(R.drawable.button_texture);
                this.frameButton
                        .setImageResource(R.drawable.button_frame);
            }
            else if (view.getId() == R.id.font_usless) {
                this.lowerMenu.setVisibility(View.GONE);
                this.textureButton
                        .setImageResource(R.drawable.button_texture);
                this.frameButton
                        .setImageResource(R.drawable.button_frame);
            }
            else if (view.getId() == R.id.svaeview) {
                try {
                    // nextOrder starts at 1 and rises once per addPatternImage. A three-cell frame
                    // therefore needs three placed photos (nextOrder 4 > 3) before saving. Any
                    // exception in this branch shows the retry toast.
                    if (this.nextOrder > this.collageView.getNumberOfRectInFrame()) {
                        if (this.captureCollage() != null) {
                            try {
                                if (false) {
                                    throw (FileNotFoundException) null;
                                }
                                this.saveCollage(this.captureCollage());
                            }
                            catch (FileNotFoundException ex) {
                                ex.printStackTrace();
                            }
                        }
                        else {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }

                    }
                    else {
                        Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                    }
                }
                catch (Exception ex2) {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    // Acts like the back key, closing open panels first.
    public void onClickBack(final View view) {
        this.handleBackPress();
    }

    // The steps below depend on their order. The interstitial is created before
    // loadInterstitialAd. textureLayout and screenSize are set before the calls that read them.
    // setupFrame comes before any texture masking reads collageView.getBitmap().
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.c05);
        this.textBackColor = 0;
        this.textShadowColor = 0;
        AppState.editorOpened = true;
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new InterstitialAdListener4(this));
        this.loadInterstitialAd();
        try {
            // Without a network the banner's height is set to 0 so it takes no room. Any exception
            // in this block is ignored and setup continues.
            if (AppState.isNetworkAvailable(this.getApplicationContext())) {
                (this.bannerAd = (AdView)this.findViewById(R.id.adView)).loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            }
            else {
                (this.bannerAd = (AdView)this.findViewById(R.id.adView)).getLayoutParams().height = 0;
            }
        }
        catch (Exception ex) {}
        this.appContext = this;
        this.frameData = new FrameLayouts();
        // The temporary and save folders are created when they do not exist.
        PhotoCollageActivity.cacheDir = new File(AppState.tempDirPath);
        if (!PhotoCollageActivity.cacheDir.exists()) {
            PhotoCollageActivity.cacheDir.mkdirs();
        }
        final File file = new File(AppState.saveDirPath);
        if (!file.exists()) {
            file.mkdirs();
        }


        this.frameView = this.findViewById(R.id.insert_frame_id);
        this.collageId = 0;
        // collageId stays 0 unless the intent has a COLLAGE extra.
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null && extras.containsKey("COLLAGE")) {
            this.photoType = extras.getInt("PHOTO_TYPE");
            this.collageId = extras.getInt("COLLAGE");
        }
        (this.textureRow = (LinearLayout)this.findViewById(R.id.texureview_id)).setVisibility(View.VISIBLE);
        (this.collageView = (CollageView)this.findViewById(R.id.custom_frame_view_id)).setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        // The brush color comes from color_1, with the same default the color pickers use.
        final int n = 0xFFF31919;
        this.collageView
                .setDrawColor(PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", n));
        (this.brushSizeSeekBar = (SeekBar)this.findViewById(R.id.seek_brush_size_nakami_id)).setMax(50);
        this.brushSizeSeekBar.setProgress(10);
        this.brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener5(this));
        this.frameButton = (ImageView)this.findViewById(R.id.frame_view);
        this.textureButton = (ImageView)this.findViewById(R.id.texureview);
        this.textureView = this.findViewById(R.id.insert_texture_id);
        this.stickerView = this.findViewById(R.id.insert_sticker_id);
        this.lowerMenu = (LinearLayout)this.findViewById(R.id.lintex_nakami_id);
        this.textureLayout = (LinearLayout)this.findViewById(R.id.Texture_id);
        this.populateTextureCategories();
        this.textureView.setVisibility(View.GONE);
        this.drawView = this.findViewById(R.id.insert_drawview_id);
        this.screenSize = getScreenSize(((WindowManager)this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
        // Placeholder image handed to setupFrame below.
        final Bitmap loadBitmap = this.loadBitmap(R.drawable.ic_add_photo, false);
        // Only a non-zero id is decoded as a frame resource.
        if (this.collageId != 0) {
            this.savedBitmap = this.loadBitmap(this.collageId, true);
            this.collageView.setFrameBitmap(this.savedBitmap);
            this.collageView.invalidate();
        }
        this.textInput = (EditText)this.findViewById(R.id.editText_id);

        this.setupTextWatcher();
        this.tempList.clear();
        (this.mainMenu = (LinearLayout)this.findViewById(R.id.insert_nakami_id)).setVisibility(View.INVISIBLE);
        this.collageView.setupFrame(this.collageId, loadBitmap, this.screenSize);
        this.collageView.setCellPoints(this.frameData.getPoints(this.collageId));
        this.density = this.getResources().getDisplayMetrics().density;
        // Chooses one texture category icon at random as the first texture.
        this.paletteResId = randomElement(FrameLayouts.textureIds);
        if (this.paletteResId == R.drawable.adtext_palette) {
            this.paletteResId = R.drawable.premtextures1;
        }
        if (this.paletteResId == R.drawable.changebackground) {
            this.paletteResId = R.drawable.premtextures1;
        }
        // Kept in AppState so that setMode can rebuild the texture from the same picture.
        AppState.currentBitmap = BitmapFactory.decodeResource(this.getResources(), this.paletteResId);
        // The mask reads collageView.getBitmap(), so this must stay after setupFrame.
        this.collageView.setTexture(this.makeShadow(this.maskWithDrawable(this.paletteResId)));
        this.collageView.invalidate();
        FrameThumbnails.populate(this, (LinearLayout)this.findViewById(R.id.add_frame_ID), this, this.photoType);
        (this.blurSeekBar = (SeekBar)this.findViewById(R.id.seekBar_blur)).setProgress(0);
        this.blurSeekBar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
    }

    @Override
    protected void onDestroy() {
        try {
            // Deletes a temp folder under external storage at /dcim/<folderName>/temp; any failure
            // is ignored.
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        }
        catch (Exception ex) {}
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        super.onDestroy();
    }

    // The banner pauses before super.onPause runs.
    @Override
    public void onPause() {
        if (this.bannerAd != null) {
            this.bannerAd.pause();
        }
        super.onPause();
    }

    // The banner resumes after super.onResume has run.
    @Override
    public void onResume() {
        super.onResume();
        if (this.bannerAd != null) {
            this.bannerAd.resume();
        }
    }

}
