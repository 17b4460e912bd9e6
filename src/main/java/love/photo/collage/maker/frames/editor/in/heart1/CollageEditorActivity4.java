/*
 * Runs the collage editing screen: a CollageView shows a frame bitmap picked by the "COLLAGE"
 * intent extra, with a randomly chosen texture cut to that frame's shape, and the user fills its
 * cells with photos, adds stickers and text, and draws freehand over it. Taps on the bottom bar
 * reach onClick, which mostly shows one panel or dialog and hides the others, and handleBack
 * closes the first visible panel before leaving the screen. Photos and stickers come back through
 * onActivityResult by request code and are placed by background tasks or directly. Before any cell
 * outline is built, mapRect must run, because it writes the scaleX and scaleY fields that the
 * outline code reads. Saving draws the CollageView into a bitmap and hands it to SavePhotoTask2,
 * but only once photoCounter is greater than the frame's cell count.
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
import android.graphics.Bitmap.Config;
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
import com.google.android.gms.ads.MobileAds;

import photo.collage.d.BitmapUtils;
import photo.collage.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

// ────────────────────────────────────────────────────────────────────────────
// ── Collage Editor Activity ───────────────────────────
// ────────────────────────────────────────────────────────────────────────────
/**
 * Main collage editing screen.
 * Hosts the CollageView, photo picker, texture/sticker/text panels, and save flow.
 */
public class CollageEditorActivity4 extends Activity implements ItemCallback, SizeListener, StickerColorListener,
		View.OnClickListener {

	/**
	 * Brush width control for freehand drawing; onCreate sets its range to 0..50, starts it at 10
	 * and attaches BrushSizeSeekBarListener.
	 */
	private SeekBar brushSizeSeekBar;
	private LinearLayout stickerBar, textureContainer;
	private AdView adView;
	/**
	 * Drawable resource id of the frame, also used as the key for cell positions and cell
	 * outlines; 0 means no frame bitmap is decoded in onCreate, and setMode replaces it when a
	 * different frame is chosen online.
	 */
	int collageId;
	private ImageView frameButton, textureButton;
	private String fontFile;
	private TextSticker2 textItem;
	private EditText textInput;

	private View textureView, stickerView, frameView, drawView;

	/**
	 * Starts at 1 and each addPhotoItem call raises it by one; the save branch of onClick requires
	 * it to exceed the frame's cell count, so a 3-cell frame needs three added photos (counter 4).
	 */
	private int photoCounter = 1;

	/**
	 * Output folder taken from AppState.saveDirPath; onCreate creates it when it is missing.
	 */
	private static File fileOut;
	Context appContext;

	// ---- Text Panel Related Variables ----
	boolean isBackgroundColor;
	/**
	 * Background and shadow colours of the text being edited; 0 means none, and setAlpha and
	 * setRotation keep them in step with the editor view.
	 */
	int backgroundColor, shadowColor;
	int counter = 0;
	ProgressDialog pDialog;

	String savedPath;
	Bitmap currentBitmap;
	Bitmap backgroundBitmap;
	TextEditView textEditor;
	Dialog textDialog;
	GridView fontGrid;
	FontAdapter2 styleHelper;
	FontAdapter pickerHelper;

	boolean isEdited;
	GridView colorGrid;
	ImageView keyboardButton, fontsButton, colorsButton, bgColorButton;
	ColorAdapter effectHelper;
	GridView backColorGrid;
	GridView shadowColorGrid;
	LinearLayout backColorLayout;
	ImageView shadowColorButton;
	LinearLayout shadowColorLayout;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	ColorPaletteAdapter pickerDialog;
	ImageView alignButton;
	ImageView doneButton;

	// ---- Sticker Panel Related Variables ----
	private GridView stickerGrid;
	ImageAdapter stickerAdapter;
	ImageView emojiButton;
	ImageView snapNewButton;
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

	private Dialog stickerDialog;
	private String[] fontNames = { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };
	// asset path of each text font
	String[] fontPaths = { "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
			"fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
			"fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf",
			"fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
			"fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
			"fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
			"fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
			"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf" };

	/**
	 * Frame bitmap decoded from collageId with density scaling, set only when collageId is not 0.
	 */
	Bitmap collageBitmap;
	/**
	 * Drawable id of the texture chosen at startup; two ids from LayoutStore.textureIds are
	 * swapped for premtextures1.
	 */
	int textureRes;
	/**
	 * Last touch from onItemTouched; applyPhotoToPath tests it against the cell outline to decide
	 * whether the replacement happens.
	 */
	private TouchInfo touchTracker;
	/**
	 * Screen pixels per collage-bitmap pixel; only mapRect writes them, and the outline builders
	 * read them right after it.
	 */
	private float scaleX, scaleY;
	private LinearLayout textPanel;
	/**
	 * Display density, used to size new text stickers (35 dp).
	 */
	private float density;
	private LinearLayout texturePanel;
	LoadingDialog loadingDialog;
	/**
	 * Display size read in onCreate; used as the decode target for photos and as the area mapRect
	 * scales the collage into.
	 */
	private Point screenSize;
	/**
	 * Read from the "PHOTO_TYPE" extra and passed to ThumbnailLoader5 when the frame thumbnails
	 * are loaded.
	 */
	private int photoType;
	/**
	 * One-based cell number set by onSizeChanged; addPhotoItem subtracts 1 to index cell positions
	 * and outlines.
	 */
	private int selectedIndex;
	PhotoItem selectedPhoto;
	CollageView collageView;
	/**
	 * Emptied in onCreate before the text panel is set up.
	 */
	private ArrayList<Object> imageItems = new ArrayList<>();

	/**
	 * When true, setColor replaces a sticker instead of adding a new one.
	 */
	boolean freeDrawMode = false;
	SeekBar blurSeekBar;

	int pendingFrame;
	int defaultMode = 1;

	boolean isFreshCanvas = true;

	/**
	 * Picks one element with equal chance; an empty array makes Random.nextInt throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(int[] array) {
		int randomIndex = new Random().nextInt(array.length);
		return array[randomIndex];
	}

	/**
	 * Load Bitmap using BitmapFactory efficiently.
	 * Optionally apply density scaling.
	 *
	 * @param resId        Resource ID of the bitmap image
	 * @param shouldScale  true to scale for the screen density
	 * @return Loaded Bitmap
	 */
	private Bitmap loadBitmap(int resId, boolean shouldScale)
	{
		// RGB_565 stores no alpha and uses two bytes per pixel, half of ARGB_8888; dithering
		// reduces banding from the lower colour depth.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		// With inScaled the decoder resizes from the resource's density bucket to the screen
		// density; the frame uses it, while the add-photo placeholder keeps its pixel size.
		if (shouldScale)
			options.inScaled = true;
		else
			options.inScaled = false;

		return BitmapFactory.decodeResource(getResources(), resId, options);
	}

	/**
	 * Flip bitmap vertically/horizontally according to specified mode
	 * 
	 * @param source
	 *            the source bitmap
	 * @param mode
	 *            the flipping mode
	 * @return flipped bitmap
	 */
	public static Bitmap flipBitmap(Bitmap source, ColorMode mode) {
		// Ubhais mirrors top to bottom (y scale -1) and Aaadis mirrors left to right (x scale -1);
		// any other mode returns the same source object, not a new bitmap.
		Matrix matrix = new Matrix();
		
		if (mode == ColorMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (mode == ColorMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return source;
		}
		
		// The final true turns on bilinear filtering while the matrix is applied.
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}

	/**
	 * Converts a view into bitmap
	 * 
	 * @param targetView
	 *            the view to convert
	 * @return converted bitmap
	 */
	public static Bitmap viewToBitmap(View targetView) {
		Bitmap b = null;
		// A view that has not been measured yet is measured and laid out at the origin with its
		// measured size; a laid-out view keeps its current bounds. Bitmap.createBitmap throws if
		// either size ends up 0.
		if (targetView.getMeasuredHeight() <= 0) {
			targetView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			b = Bitmap.createBitmap(targetView.getMeasuredWidth(), targetView.getMeasuredHeight(), Config.ARGB_8888);
			Canvas c = new Canvas(b);
			targetView.layout(0, 0, targetView.getMeasuredWidth(), targetView.getMeasuredHeight());
			targetView.draw(c);
		} else {
			b = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(), Config.ARGB_8888);
			Canvas c = new Canvas(b);
			targetView.layout(targetView.getLeft(), targetView.getTop(), targetView.getRight(), targetView.getBottom());
			targetView.draw(c);
		}
		return b;
	}

	/**
	 * Returns screen dimensions compatible with all versions
	 * 
	 * @param displayInstance
	 *            the display instance
	 * @return screen size as Point
	 */
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display displayInstance) {
		Point dimensions = new Point();
		// Display.getSize is missing on old API levels, so the NoSuchMethodError branch falls back
		// to the deprecated getWidth and getHeight.
		try {
			displayInstance.getSize(dimensions);
		} catch (NoSuchMethodError noMethodError) {
			dimensions.x = displayInstance.getWidth();
			dimensions.y = displayInstance.getHeight();
		}
		return dimensions;
	}

	public static void hideKeyboard(Context context, View view) {
		// The keyboard is hidden for the window that owns the given view's token, so the view must
		// be attached.
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Add photo to specific collage cell
	 */
	void addPhotoItem(String path) {
		// Places a picked photo into the cell chosen in onSizeChanged. The cell's anchor point
		// becomes a zero-size rect, mapRect turns it into screen coordinates and refreshes scaleX
		// and scaleY, and only then is the cell outline built from those scales.
		float[][] cellPositions = layoutStore.getCellPositions(collageId);
		float[][][] cellPaths = LayoutPaths.getPaths(collageId);
		Path cellPath = new Path();
		float cellX = cellPositions[selectedIndex - 1][0];
		float cellY = cellPositions[selectedIndex - 1][1];
		RectF cellRegion = new RectF(cellX - 0.0f, cellY - 0.0f, cellX + 0.0f, cellY + 0.0f);
		// The photo is decoded down-sampled toward the screen size, so large camera images do not
		// fill memory.
		Bitmap photoBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, path);
		RectF mappedRect = mapRect(screenSize, cellRegion);
		// Outline points of the selected cell in collage-bitmap coordinates, converted in the loop
		// below.
		float[][] pathPoints = cellPaths[selectedIndex - 1];
		boolean isFirstPoint = true;
		for (int i = 0; i < pathPoints.length; i++) {
			if (isFirstPoint) {
				if (isFirstPoint) {
					isFirstPoint = false;
				} else {
					isFirstPoint = true;
				}
				// Layout points become screen points with point*scale + frameBounds origin. For
				// example, x 100 with scaleX 2 and left 20 gives 220. The first point starts the
				// outline and every later one draws a line to it.
				cellPath.moveTo(pathPoints[i][0] * scaleX + collageView.frameBounds.left,
						pathPoints[i][1] * scaleY + collageView.frameBounds.top);
			} else {
				cellPath.lineTo(pathPoints[i][0] * scaleX + collageView.frameBounds.left,
						pathPoints[i][1] * scaleY + collageView.frameBounds.top);
			}
		}
		// Photos in cells are neither stickers nor editable, which keeps them out of the delete
		// dialog in onItemTouched.
		PhotoItem photoItem = new PhotoItem(photoBitmap, getResources());
		photoItem.setRect(cellRegion);
		photoItem.setSticker(false);
		photoItem.setPath(path);
		photoItem.setEditable(false);
		collageView.addItem(photoItem);
		// placeItem receives both the screen rect and the outline, so the view can fit the newest
		// added item into that cell.
		collageView.placeItem(getBaseContext(), mappedRect, cellPath);
		collageView.selectItem(selectedIndex - 1);
		// The post-increment passes the current counter as the item's order and then raises the
		// counter by one.
		collageView.setItemOrder(photoCounter++);
		photoCounter = photoCounter++;
	}

	/**
	 * Replaces a tapped cell photo with the image at path. The cell index comes from the old
	 * photo's frame, and the cell outline is turned into a Region so the last touch can be
	 * hit-tested.
	 */
	void applyPhotoToPath(String path, Path cellPath, Object clickedItem) {
		float[][] cellPositions = layoutStore.getCellPositions(collageId);
		float posX = cellPositions[((PhotoItem) clickedItem).getFrame().cell][0];
		float posY = cellPositions[((PhotoItem) clickedItem).getFrame().cell][1];
		RectF cellBounds = new RectF(posX - 0.0f, posY - 0.0f, posX + 0.0f, posY + 0.0f);
		Bitmap cropBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, path);
		RectF targetRect = mapRect(screenSize, cellBounds);
		Region hitRegion = new Region();
		RectF pathBounds = new RectF();
		cellPath.computeBounds(pathBounds, true);
		// Region.setPath needs a clip region; the outline's own bounds are used, rounded down to
		// ints.
		hitRegion.setPath(cellPath,
				new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
		// The hit test does not depend on idx: if the last touch lies outside the outline nothing
		// changes, otherwise the replacement runs once and the loop breaks.
		for (int idx = 0; idx < cellPositions.length; idx++) {
			if (!hitRegion.contains((int) touchTracker.getX(), (int) touchTracker.getY())) {
				continue;
			}
			PhotoItem newPhoto = new PhotoItem(cropBitmap, getResources());
			newPhoto.setRect(cellBounds);
			// The frame is read before the old item leaves the image list, so it can be handed to
			// the new photo after placement.
			ImageFrame existingFrame = ((PhotoItem) clickedItem).getFrame();
			if (existingFrame == null) {
				existingFrame = collageView.findFrame(clickedItem);
			}
			collageView.getImages().remove(clickedItem);
			newPhoto.setPath(path);
			newPhoto.setSticker(false);
			newPhoto.setEditable(false);
			collageView.addItem(newPhoto);
			collageView.placeItem(getBaseContext(), targetRect, cellPath);
			if (existingFrame != null) {
				// Giving the new photo the old frame keeps it in the same cell as the photo it
				// replaced.
				newPhoto.setFrame(existingFrame);
			}
			break;
		}
	}

	private void setupTextListeners() {
		// TextInputWatcher follows edits to the text field and FocusLostListener6 reacts when it
		// loses focus.
		textInput.addTextChangedListener(new TextInputWatcher(this));
		textInput.setOnFocusChangeListener(new FocusLostListener6(this));
	}

	final void hideInputMethod() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	private void saveCollage(Bitmap collageImage) {
		// SavePhotoTask2 is an AsyncTask that receives the bitmap in its constructor, so execute
		// takes no arguments.
		new SavePhotoTask2(this, this, collageImage).execute(new Void[0]);
	}

	@SuppressLint("InflateParams")
	private void populateCategories() {
		// Clearing first means repeat calls do not stack duplicate category tiles.
		if (textureContainer != null)
			textureContainer.removeAllViews();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < LayoutStore.textureIds.length; i++) {
			// One R.layout.c17 tile is inflated per texture id, and its icon shows that texture.
			RelativeLayout categoryView = (RelativeLayout) inflater.inflate(R.layout.c17, null);
			// Each category view's id equals its index in LayoutStore.textureIds.
			categoryView.setId(i);
			categoryView.setOnClickListener(new TextureCategoryClickListener(this));
			ImageView categoryIcon = (ImageView) categoryView.findViewById(R.id.imageViewCategoryIcon);
			categoryIcon.setImageResource(LayoutStore.textureIds[i]);
			textureContainer.addView(categoryView);
		}
	}

	final Point getDisplaySize() {
		// Uses DisplayMetrics pixel sizes, separate from the screenSize field that onCreate reads
		// from the Display.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		Point screenSize = new Point(metrics.widthPixels, metrics.heightPixels);
		return screenSize;
	}

	private void openPhotoPicker() {
		// Request code 100 is handled in onActivityResult, which loads the returned "path" with
		// LoadImageTask6.
		startActivityForResult(new Intent(CollageEditorActivity4.this, PhotoPickerActivity.class), 100);
	}

	private void handleBack() {
		// Freehand drawing is switched off on every back press, even when a panel is closed
		// instead of the screen.
		collageView.setFreHandDrawMode(false);
		collageView.setFreHandDrawMode(false);
		// Panels close one per press in this order: text, draw, texture, sticker, sticker bar,
		// frame; the activity finishes only when none of them is shown.
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (drawView.isShown()) {
			drawView.setVisibility(View.GONE);
		} else if (textureView.isShown()) {
			textureView.setVisibility(View.GONE);
		} else if (stickerView.isShown()) {
			stickerView.setVisibility(View.GONE);
		} else if (stickerBar.isShown()) {
			stickerBar.setVisibility(View.GONE);
		} else if (frameView.isShown()) {
			frameView.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	private Bitmap captureCollage() {
		// Copies what the view currently shows into a new ARGB_8888 bitmap of the view's size; the
		// view must already be laid out, since a 0 width or height makes createBitmap throw.
		Bitmap collageBitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas collageCanvas = new Canvas(collageBitmap);
		collageView.draw(collageCanvas);
		return collageBitmap;
	}

	// ─────────────────────────────────────────────────────────────────────
	// ── Frame Management ──────────────────────────
	// ─────────────────────────────────────────────────────────────────────

	/**
	 * Re-places the existing photos into the cells of the given collage layout.
	 */
	final void rebuildFrames(int collageStyle) {
		// Moves the current photos onto the cells of another layout. The list is copied before
		// clearItems so the loop still sees the old items, and only non-sticker PhotoItems are put
		// back.
		float[][] positions = layoutStore.getCellPositions(collageStyle);
		float[][][] paths = LayoutPaths.getPaths(collageStyle);
		collageView.setCellPoints(positions);
		ArrayList<?> items = new ArrayList<Object>(collageView.getImages());
		collageView.clearItems();
		int i = 0;
		for (Object item : items) {
			if (!(item instanceof PhotoItem)) continue;
			PhotoItem photo = (PhotoItem) item;
			if (photo.isSticker()) continue;
			// i counts placed photos, so the n-th photo goes to the n-th cell: with a 4-cell
			// layout and 6 photos, photos 1 to 4 are placed and the loop stops at the fifth.
			if (i >= paths.length) break;
			float positionX = positions[i][0];
			float positionY = positions[i][1];
			// mapRect runs before the outline loop because it refreshes scaleX and scaleY for the
			// new layout.
			RectF mappedRect = mapRect(screenSize,
					new RectF(positionX - 0.0f, positionY - 0.0f, positionX + 0.0f, positionY + 0.0f));
			Path newPath = new Path();
			boolean firstPoint = true;
			for (float[] point : paths[i]) {
				if (firstPoint) {
					if (firstPoint) {
						firstPoint = false;
					} else {
						firstPoint = true;
					}
					newPath.moveTo(point[0] * scaleX + collageView.frameBounds.left,
							point[1] * scaleY + collageView.frameBounds.top);
				} else {
					newPath.lineTo(point[0] * scaleX + collageView.frameBounds.left,
							point[1] * scaleY + collageView.frameBounds.top);
				}
			}
			photo.setRect(mappedRect);
			photo.setEditable(false);
			collageView.addItem(photo);
			collageView.placeItem(getBaseContext(), mappedRect, newPath);
			// Selecting index i just after adding tells the view which cell the photo belongs to.
			collageView.selectItem(i);
			collageView.invalidate();
			i++;
		}
	}

	/** Convert integer color to hex string */
	private String toHexColor(int color) {
		// The mask keeps all 32 bits and %X prints a negative int as unsigned hex, so an opaque
		// colour such as 0xFF112233 gives "#FF112233" with its alpha byte; a colour below
		// 0x1000000 is padded to six digits.
		return String.format("#%06X", (0xFFFFFFFF & color));
	}

	// ─────────────────────────────────────────────────
	// ── Text Panel ─────────────────────────────
	// ─────────────────────────────────────────────────

	@SuppressLint("NewApi")
	private void showTextDialog() {
		// Full-screen text editor dialog; its view lookups follow setContentView, and each tool
		// button gets its own listener.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		((RelativeLayout) textDialog.findViewById(R.id.rel_font_id)).getLayoutParams().height = (int) (ScreenConfig.screenHeight / 2.2);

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
		backColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
		backColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);

		textEditor.setGravity(Gravity.CENTER);

		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener3(this));

		shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener(this));

		doneButton.setOnClickListener(new TextDoneClickListener2(this));

		bgColorButton.setOnClickListener(new BgColorClickListener(this));

		shadowColorButton.setOnClickListener(new ShadowColorClickListener(this));

		alignButton.setOnClickListener(new AlignClickListener5(this));

		colorsButton.setOnClickListener(new TextColorClickListener(this));

		fontsButton.setOnClickListener(new FontsClickListener(this));

		keyboardButton.setOnClickListener(new TextToolbarClickListener(this));

		InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED opens the soft keyboard as soon as the dialog appears, without waiting for a
		// tap on the field.
		inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	// ─────────────────────────────────────────────────
	// ── Sticker Panel ────────────────────────────
	// ─────────────────────────────────────────────────

	private void showStickerDialog() {
		// Full-screen sticker picker that opens on the emoji set; each category button swaps the
		// grid's contents through its listener.
		stickerDialog = new Dialog(CollageEditorActivity4.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
		// The activity is the adapter's callback, so a chosen sticker arrives in setColor, which
		// also closes this dialog.
		stickerAdapter = new ImageAdapter(CollageEditorActivity4.this, R.layout.c32, StickerData.emojiStickers, this);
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

		emojiButton.setOnClickListener(new EmojiStickerTabClickListener(this));

		snapNewButton.setOnClickListener(new SnapNewStickerClickListener(this));

		snapButton.setOnClickListener(new TextStickerTabClickListener2(this));

		loveButton.setOnClickListener(new LoveStickerTabClickListener(this));

		emoticonButton.setOnClickListener(new EmoticonStickerClickListener(this));

		foodButton.setOnClickListener(new FoodStickerClickListener(this));

		flowerButton.setOnClickListener(new FlowerStickerTabClickListener(this));

		handButton.setOnClickListener(new HandStickerClickListener(this));

		comicButton.setOnClickListener(new ComicStickerTabClickListener(this));

		vectorButton.setOnClickListener(new VectorStickerClickListener(this));

		flagButton.setOnClickListener(new FlagStickerClickListener(this));

		extraButton.setOnClickListener(new ExtraStickerClickListener(this));

		stickerDialog.show();
	}

	// ── Ad Methods ──────────────────────────────────
	final void showInterstitialAd() {
		// Shows the interstitial only when one is ready; otherwise a load is started and nothing
		// is shown in this call.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	InterstitialAd interstitialAd;

	final void loadInterstitialAd() {
		// Skips the request when an ad is already loaded; interstitialAd must exist, which is why
		// onCreate creates it before the first call.
		if (!interstitialAd.isLoaded()) {
			// tagForChildDirectedTreatment(true) marks the request as child-directed for the ads
			// SDK.
			AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(request);
		}
	}

	/**
	 * Draws the bitmap over a blurred black shadow of its alpha
	 * 
	 * @param bitmap
	 *            the source bitmap
	 * @return bitmap with shadow
	 */
	public Bitmap blurBitmap(Bitmap bitmap) {

		// Output has the same size as the input, so shadow pixels that the blur spreads past the
		// edges are cut off.
		Bitmap blurBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Config.ARGB_8888);
		Canvas blurCanvas = new Canvas(blurBitmap);

		// clear the canvas first

		blurCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint blurPaint = new Paint();
		// SOLID keeps the shape opaque inside and adds a 15 px blurred fringe outside it.
		blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

		int[] offset = new int[2];

		// calculate extract alpha
		Bitmap extractedAlpha = bitmap.extractAlpha(blurPaint, offset);

		// Blur color
		Paint innerBlurPaint = new Paint();
		innerBlurPaint.setColor(Color.BLACK);

		// The alpha mask drawn with a black paint becomes the shadow; the original bitmap is drawn
		// on top at 0,0, and the mask is recycled since nothing else uses it.
		blurCanvas.drawBitmap(extractedAlpha, offset[0], offset[1], innerBlurPaint);
		extractedAlpha.recycle();

		// draw actual bitmap
		blurCanvas.drawBitmap(bitmap, 0, 0, null);

		return blurBitmap;
	}

	/**
	 * Apply blur effect using BlurHelper
	 * 
	 * @param sourceBitmap
	 *            source bitmap to blur
	 * @param blurRadius
	 *            blur strength
	 * @return blurred bitmap
	 */
	public Bitmap applyEffect(Bitmap sourceBitmap, float blurRadius) {
		new BlurHelper();
		// The blur itself is done by the static BlurHelper.blur with this activity as context.
		return BlurHelper.blur(this, sourceBitmap, blurRadius);
	}

	// ── Photo Tap / Photo Item Selection ─────────
	// ─────────────────────────────────────────────────

	public RectF mapRect(Point screenSize, RectF rect) {

		// Besides returning the mapped rect, this overwrites the scaleX and scaleY fields that the
		// cell path builders read, so it must run before any path is built from those fields.
		// Scale is the screen size minus a frameBounds margin on each side, divided by the collage
		// bitmap size. For example, on a 1080x1920 screen with left 40 and top 100, the usable
		// area is 1000x1720. Against a 500x860 bitmap that gives scaleX 2 and scaleY 2, so a left
		// edge of 30 maps to 30*2+40 = 100.
		RectF mapped = new RectF();

		// The collage view must already hold its bitmap, since its size is the divisor of both
		// scales.
		Bitmap collage = collageView.getBitmap();

		float w = screenSize.x;
		float h = screenSize.y;

		int collageHeight = collage.getHeight()/1;
		int collageWidth = collage.getWidth()/1;

		int height = (int) (h - collageView.frameBounds.top*2);
		int width = (int) (w - collageView.frameBounds.left*2);

		// The 1.0f factor keeps the division in floats: 1720 / 860 gives 2.0 rather than integer
		// rounding.
		scaleY = ((height * 1.0f / collageHeight) *1);
		scaleX = ((width * 1.0f / collageWidth) *1);

		// Each edge is scaled and then shifted by the frame margin, so bitmap coordinates become
		// screen coordinates.
		mapped.set((rect.left * scaleX + collageView.frameBounds.left),
				(rect.top * scaleY + collageView.frameBounds.top),
				(rect.right * scaleX + collageView.frameBounds.right),
				(rect.bottom * scaleY + collageView.frameBounds.bottom));

		return mapped;
	}

	public void openColorPicker() {
		// isBackgroundColor picks the stored colour: "color_2" is also read for new text stickers
		// and "color_1" for the drawing colour in onCreate; both use the same fallback value.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int defaultColor = -845543;
		if (isBackgroundColor) {
			defaultColor = preferences.getInt("color_2", defaultColor);
		} else {
			defaultColor = preferences.getInt("color_1", defaultColor);
		}
		// The colour dialog starts on the stored colour, and SaveColorPreferenceListener is given
		// the same preferences.
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, defaultColor, true, new SaveColorPreferenceListener(this, preferences));

		dialog.show();
	}

	@Override
	public void setMode(int mode) {
		// Without a network only a toast is shown; collageId and the frame panel stay as they are.
		if (AppState.isNetworkAvailable(getApplicationContext())) {
			// A new frame image is fetched only when the mode differs from the current collageId,
			// and the URL is chosen by LayoutStore.selectedIndex rather than by mode.
			if (this.collageId != mode) {
				this.collageId = mode;
				new LoadImageTask5(this).execute(new String[] { (String) FrameData.imageUrls.get(LayoutStore.selectedIndex) });
			}
			// The frame panel closes even when the same frame is chosen again.
			frameView.setVisibility(View.GONE);
		} else {
			Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onSizeChanged(int position, int cellNumber) {
		// Stores the one-based cell number that addPhotoItem uses once the picker returns, then
		// closes the text panel, stops drawing and opens the picker.
		this.selectedIndex = cellNumber;
		textPanel.setVisibility(View.GONE);
		drawView.setVisibility(View.GONE);
		this.collageView.setFreHandDrawMode(false);

		openPhotoPicker();

	}

	@Override
	public void setItem(Object fontFile) {
		// Typeface.createFromAsset throws a RuntimeException when the asset path does not exist.
		Typeface tf = Typeface.createFromAsset(getAssets(), fontFile.toString());
		textEditor.setTypeface(tf);
	}

	@Override
	public void onItemTouched(Object item, TouchInfo touchInfo, int index) {
		// Touches on nothing are ignored; cell photos get an action dialog and any other item
		// (stickers, text) gets a delete confirmation.
		if (item != null) {
			if (item instanceof PhotoItem && !((PhotoItem) item).isSticker()) {
				selectedPhoto = (PhotoItem) item;
				// Saved so applyPhotoToPath can later test this touch against the cell outline.
				this.touchTracker = touchInfo;
				Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.c21);
				// Not cancellable, so the dialog closes only through one of its buttons.
				dialog.setCancelable(false);
				dialog.show();
				LinearLayout filterButton = (LinearLayout) dialog.findViewById(R.id.Filter_id);
				LinearLayout replaceButton = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
				((LinearLayout) dialog.findViewById(R.id.cancel_id))
						.setOnClickListener(new DialogCancelClickListener(this, dialog));
				((LinearLayout) dialog.findViewById(R.id.flipphoto_id))
						.setOnClickListener(new CreateImageClickListener(this, dialog, item));
				// Filter and flip listeners get the touched item; replace gets only the dialog and
				// relies on the stored touch and selected photo.
				filterButton.setOnClickListener(new FilterPhotoClickListener(this, dialog, item));
				replaceButton.setOnClickListener(new OpenCameraClickListener(this, dialog));
			} else {
				// confirm removal of a sticker or text item
				Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.c12);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setCanceledOnTouchOutside(false);
				ImageView yesButton = (ImageView) dialog.findViewById(R.id.dial_yes);
				ImageView noButton = (ImageView) dialog.findViewById(R.id.dial_no);
				yesButton.setOnClickListener(new DeleteConfirmClickListener(this, item, dialog));
				noButton.setOnClickListener(new DeleteCancelClickListener(this, dialog));
				dialog.show();
			}
		}
	}

	@Override
	public void onClick(View v) {

		// Every branch below is chosen by the clicked view's id; most reset the texture and frame
		// buttons to their normal icons, and only the frame and texture branches show a pressed
		// icon.
		if (v.getId() == R.id.drawview) {
			// Toggling the draw panel also toggles freehand mode, and opening it hides every other
			// panel first.
			if (drawView.isShown()) {
				this.collageView.setFreHandDrawMode(false);
				drawView.setVisibility(View.GONE);
			} else {
				this.collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				stickerView.setVisibility(View.GONE);
				stickerBar.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);
				drawView.setVisibility(View.VISIBLE);
				drawView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.stickerview) {
			collageView.setFreHandDrawMode(false);
			// When it is not visible, the sticker dialog opens rather than the stickerView panel.
			if (stickerView.getVisibility() == View.VISIBLE) {
				stickerView.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				stickerBar.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				drawView.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);
				showStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		}

		else if (v.getId() == R.id.stickertextview) {
			textPanel.setVisibility(View.GONE);
			stickerBar.setVisibility(View.GONE);
			textureView.setVisibility(View.GONE);
			drawView.setVisibility(View.GONE);
			frameView.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

			// Request code 500; onActivityResult then adds the sticker bitmap from
			// BlankPhoto.bitmap.
			startActivityForResult(new Intent(this, StickerTextActivity.class), 500);

		}

		else if (v.getId() == R.id.imageView_DoneSticker) {
			stickerView.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.frame_view) {

			collageView.setFreHandDrawMode(false);
			if (frameView.getVisibility() == View.VISIBLE) {
				frameView.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);
			} else {
				textPanel.setVisibility(View.GONE);
				stickerBar.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				drawView.setVisibility(View.GONE);
				stickerView.setVisibility(View.GONE);
				frameView.setVisibility(View.VISIBLE);
				frameView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				frameButton.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);
			}

		} else if (v.getId() == R.id.texureview) {
			collageView.setFreHandDrawMode(false);
			if (textureView.getVisibility() == View.VISIBLE) {
				textureView.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);
			} else {
				textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				textPanel.setVisibility(View.GONE);
				stickerView.setVisibility(View.GONE);
				stickerBar.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);
				textureView.setVisibility(View.VISIBLE);
				drawView.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		}

		else if (v.getId() == R.id.imageView_DoneColor) {
			textureView.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.textview) {
			collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {

				textPanel.setVisibility(View.GONE);

			} else {
				stickerBar.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				stickerView.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);
				drawView.setVisibility(View.GONE);
				showTextDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		}

		else if (v.getId() == R.id.imageViewUndoClick) {

			// Undo and redo switch freehand mode on before stepping the drawing history.
			this.collageView.setFreHandDrawMode(true);
			collageView.undo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.imageViewRedoClick) {
			this.collageView.setFreHandDrawMode(true);
			collageView.redo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.imageViewDoneClick) {
			this.collageView.setFreHandDrawMode(false);
			if (drawView.isShown()) {
				drawView.setVisibility(View.GONE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.imageViewBrushSize) {
			this.collageView.setFreHandDrawMode(true);
			// INVISIBLE rather than GONE keeps the seek bar's space in the layout, so nearby
			// controls do not shift.
			if (brushSizeSeekBar.isShown()) {
				brushSizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				brushSizeSeekBar.setVisibility(View.VISIBLE);
			}

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.imageViewColorbtn) {
			this.collageView.setFreHandDrawMode(true);
			// false makes openColorPicker use the drawing colour key "color_1".
			isBackgroundColor = false;
			openColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.buttonDone) {
			// A text sticker is added before the panel hides; with empty text only a toast appears
			// and the panel still closes.
			addTextToCollage();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
			stickerBar.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.textViewColor) {
			collageView.setFreHandDrawMode(false);
			// true makes openColorPicker use "color_2", the key new text stickers take their
			// colour from.
			isBackgroundColor = true;
			openColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.font_usless) {

			stickerBar.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.svaeview) {
			try {
				// Example: a 3-cell frame needs photoCounter 4, which three addPhotoItem calls
				// reach from the starting value of 1.
				if (photoCounter > collageView.getNumberOfRectInFrame()) {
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

	public void onClickBack(View view) {
		// Same path as the system back key, so both close panels in the same order.
		handleBack();
	}

	public void addTextToCollage() {
		this.collageView.setFreHandDrawMode(false);
		String mString = textInput.getText().toString();
		// Empty or blank-free empty input shows a toast and adds nothing.
		if (TextUtils.isEmpty(mString)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int xPositon = screenSize.x / 2;
			int yPositon = screenSize.y / 2;
			Resources res = getResources();
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
			int defaultColor = -845543;

			defaultColor = preferences.getInt("color_2", defaultColor);

			// Text size is 35 dp in pixels: at density 3 that is 105, truncated to an int.
			float xSize = 35 * density;
			int ySize = (int) xSize;

			// The stored "color_2" value gives both the text colour and its hex form from
			// toHexColor.
			textItem = new TextSticker2(mString, this.fontFile, ySize, defaultColor, toHexColor(defaultColor), res,
					getBaseContext());
			// Marked as a sticker and editable, so a later tap offers deletion through
			// onItemTouched.
			textItem.setSticker(true);
			textItem.setEditable(true);

			collageView.addItem(textItem);
			// The rect sits around the screen centre: on 1080x1920 with size 105 it is left
			// 540-210 = 330, top 910, right 640, bottom 960; no outline is passed, so it is not
			// bound to a cell.
			collageView.placeItem(this,
					new RectF(xPositon - ySize * 2, yPositon - 50, xPositon + 100, yPositon), null);

			collageView.invalidate();
		}
	}

	private LayoutStore layoutStore;

	@Override
	public void onCreate(Bundle s) {

		super.onCreate(s);
		setContentView(R.layout.creatcollage2);

		backgroundColor = 0;
		shadowColor = 0;
		AppState.editorOpened = true;
		// Banner setup errors are swallowed so the editor still opens without the ad.
		try {
			String AD_UNIT_ID = getResources().getString(R.string.app_name);
			MobileAds.initialize(this, AD_UNIT_ID);
			adView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}

		// The interstitial must exist and have its unit id before loadInterstitialAd runs on the
		// next lines.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

		interstitialAd.setAdListener(new InterstitialAdListener3(this));

		loadInterstitialAd();

		appContext = this;
		layoutStore = new LayoutStore();

		// Setup directories

		fileOut = new File(AppState.saveDirPath);
		// Both the save and temp folders are created up front so later writes find them.
		if (!fileOut.exists()) {
			fileOut.mkdirs();
		}
		File tempDir = new File(AppState.tempDirPath);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}

		this.frameView = findViewById(R.id.insert_frame_id);

		collageId = 0;
		Bundle extras = getIntent().getExtras();
		// collageId stays 0 unless the intent carries "COLLAGE"; "PHOTO_TYPE" is read only in that
		// case.
		if (extras != null) {
			if (extras.containsKey("COLLAGE")) {
				this.photoType = extras.getInt("PHOTO_TYPE");

				collageId = extras.getInt("COLLAGE");
			}
		}

		this.texturePanel = (LinearLayout) findViewById(R.id.texureview_id);
		this.texturePanel.setVisibility(View.VISIBLE);

		// Initialize main collage view
		collageView = (CollageView) findViewById(R.id.custom_frame_view_id);
		// The activity receives both taps on items and cell button clicks, through onItemTouched
		// and onSizeChanged.
		collageView.setOnTapListener(CollageEditorActivity4.this);
		collageView.setOnButtonClickListener(CollageEditorActivity4.this);

		// Setup drawing color from preferences
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The saved "color_1" value, or the fallback, becomes the freehand brush colour.
		int savedColor = -845543;
		savedColor = prefs.getInt("color_1", savedColor);
		collageView.setDrawColor(savedColor);

		// Initialize brush size seek bar
		this.brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		this.brushSizeSeekBar.setMax(50);
		this.brushSizeSeekBar.setProgress(10);
		this.brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener(this));

		// Setup button references
		this.frameButton = (ImageView) findViewById(R.id.frame_view);
		this.textureButton = (ImageView) findViewById(R.id.texureview);
		this.textureView = findViewById(R.id.insert_texture_id);
		this.stickerView = findViewById(R.id.insert_sticker_id);
		this.stickerBar = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		// textureContainer must be found before populateCategories adds tiles to it.
		textureContainer = (LinearLayout) findViewById(R.id.Texture_id);

		// Populate texture categories
		populateCategories();
		this.textureView.setVisibility(View.GONE);

		// Setup drawing view
		this.drawView = findViewById(R.id.insert_drawview_id);

		// Initialize parameters and properties
		screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
		// Unscaled placeholder for empty cells, handed to setupFrame.
		Bitmap defaultPhoto = loadBitmap(R.drawable.ic_add_photo, false);

		if (this.collageId != 0) {
			this.collageBitmap = loadBitmap(this.collageId, true);
			this.collageView.setFrameBitmap(this.collageBitmap);
			this.collageView.invalidate();
		}

		textInput = (EditText) findViewById(R.id.editText_id);
		setupTextListeners();

		this.imageItems.clear();
		CollageEditorActivity4.this.textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		this.textPanel.setVisibility(View.INVISIBLE);

		// The view gets the frame id, placeholder and screen size, then the cell anchor points for
		// that frame.
		collageView.setupFrame(collageId, defaultPhoto, screenSize);
		collageView.setCellPoints(layoutStore.getCellPositions(collageId));
		density = getResources().getDisplayMetrics().density;

		// These two entries of LayoutStore.textureIds are never used as the startup texture;
		// premtextures1 is used instead.
		textureRes = CollageEditorActivity4.pickRandom(LayoutStore.textureIds);

		if (textureRes == R.drawable.adtext_palette) {
			textureRes = R.drawable.premtextures1;
		}
		if (textureRes == R.drawable.changebackground) {
			textureRes = R.drawable.premtextures1;
		}

		// AppState.currentBitmap keeps the full texture, while the view gets the version cut to
		// the frame shape with its shadow.
		AppState.currentBitmap = BitmapFactory.decodeResource(getResources(), textureRes);

		// loadTextureMask reads the collage view's bitmap, so it must run after the frame is set
		// up.
		Bitmap textureBitmap = loadTextureMask(textureRes);
		collageView.setTexture(blurBitmap(textureBitmap));
		collageView.invalidate();

		ThumbnailLoader5.loadThumbnails(CollageEditorActivity4.this,
				(LinearLayout) findViewById(R.id.add_frame_ID), CollageEditorActivity4.this, this.photoType);

		try {
			// The selected frame image is fetched only when a network is available; other failures
			// here are swallowed.
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				new LoadUrlBitmapTask(this).execute(new String[] { FrameData.selectedImageUrl });
			} else {
				Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
		}

		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		blurSeekBar.setProgress(0);
		// TextureSeekBarListener2 reacts to the blur slider, which starts at 0.
		blurSeekBar.setOnSeekBarChangeListener(new TextureSeekBarListener2(this));
	}

	// method for do crop image
	public Bitmap cropSquare(Bitmap bitmap) {
		// Centre crop to a square of the shorter side: 800x600 starts at x 400-300 = 100 and keeps
		// 600x600; 600x800 starts at y 100.
		if (bitmap.getWidth() >= bitmap.getHeight()) {
			bitmap = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0,
					bitmap.getHeight(), bitmap.getHeight());
		} else {
			bitmap = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2 - bitmap.getWidth() / 2, bitmap.getWidth(),
					bitmap.getWidth());
		}
		return bitmap;
	}

	@Override
	public void onBackPressed()

	{
		// Routed through handleBack so open panels close before the activity finishes.
		handleBack();
	}

	@Override
	protected void onDestroy() {

		try {
			// The temp folder under external storage is removed when the screen is destroyed;
			// failures are ignored.
			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");

		} catch (Exception e) {
		}

		try {
			// Destroying the banner releases its resources; errors are ignored so super.onDestroy
			// always runs.
			if (adView != null) {
				adView.destroy();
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

	@Override
	public void setSize(int selectedItem) {

	}

	/**
	 * Stretches srcBitmap to the collage bitmap's size, then clears every pixel where the collage
	 * pixel is exactly 0, so the result takes the frame's shape. For a 500x860 frame both arrays
	 * hold 430,000 ints.
	 */
	protected Bitmap maskBitmap(Bitmap srcBitmap) {
		// Get the target bitmap for masking
		Bitmap b = collageView.getBitmap();

		// Create a rectangle based on the collage bitmap
		Rect imageRect = new Rect(0, 0, b.getWidth(), b.getHeight());

		// Convert the input bitmap to a BitmapDrawable and scale it to the new
		// dimensions
		BitmapDrawable srcDrawable = new BitmapDrawable(getResources(), srcBitmap);
		// Drawing through a BitmapDrawable with bounds set to the frame rect does the stretch in
		// one draw call.
		Bitmap srcBitmapScaled = Bitmap.createBitmap(imageRect.width(), imageRect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(srcBitmapScaled);
		srcDrawable.setBounds(imageRect);
		srcDrawable.draw(canvas);

		// Retrieve pixels from the source and target bitmaps
		int[] srcPixelsValue = new int[imageRect.width() * imageRect.height()];
		int[] srcPixelsAlpha = new int[imageRect.width() * imageRect.height()];

		b.getPixels(srcPixelsValue, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
		srcBitmapScaled.getPixels(srcPixelsAlpha, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());

		// Perform the masking operation on pixels
		for (int i = 0; i < srcPixelsValue.length; i++) {
			// Only pixels whose whole ARGB value is 0 are cleared; any other frame pixel keeps the
			// source colour.
			if (srcPixelsValue[i] == 0) {
				srcPixelsAlpha[i] = 0;
			}
		}

		// Set the masked pixels to the scaled bitmap
		srcBitmapScaled.setPixels(srcPixelsAlpha, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());

		return srcBitmapScaled;
	}

	@Override
	public void setColor(int color) {
		// The color argument is decoded as a drawable resource id, so it names a sticker image,
		// not a colour value.
		if (freeDrawMode) {
			collageView.replaceSticker(color);
		} else {
			PhotoItem item = new PhotoItem(BitmapFactory.decodeResource(getResources(), color), getResources());
			collageView.addItem(item);
			item.setInFrame(false);
			item.setSticker(true);
			// The sticker is placed within the collage bitmap's size; the dialog read below must
			// exist, which showStickerDialog provides.
			int[] sizes = { collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight() };
			collageView.placeSticker(this, true, sizes);
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}

		collageView.invalidate();
	}

	@Override
	public void setShadow(int sha) {
		// A sentinel colour from the grid opens the colour dialog; any other value becomes the
		// text colour.
		if (Color.parseColor("#123123") == sha) {
			new AmbilWarnaDialog(CollageEditorActivity4.this, Color.RED, true, new TextColorPickerListener6(this)).show();
		} else {
			textEditor.setTextColor(sha);

		}
	}

	@Override
	public void setAlpha(int bgColor) {
		// One sentinel opens the colour dialog, another clears the background to 0 (transparent),
		// and any other value becomes the text background.
		if (Color.parseColor("#f2f1f0") == bgColor) {
			new AmbilWarnaDialog(CollageEditorActivity4.this, Color.RED, true, new BackgroundColorPickerListener5(this)).show();
		} else if (Color.parseColor("#123123") == bgColor) {
			backgroundColor = 0;
			textEditor.setBackgroundColor(0);
		} else {
			backgroundColor = bgColor;
			textEditor.setBackgroundColor(bgColor);
		}

		// The opacity slider returns to full (255) after each background change.
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void setRotation(int shadowColor) {
		// Same sentinels as setAlpha, applied to the text shadow; a 0 colour leaves the shadow
		// transparent.
		if (Color.parseColor("#f2f1f0") == shadowColor) {
			new AmbilWarnaDialog(CollageEditorActivity4.this, Color.RED, true, new ShadowColorPickerListener6(this)).show();
		} else if (Color.parseColor("#123123") == shadowColor) {
			this.shadowColor = 0;
			// The shadow is offset 3 px left and 3 px down with a 0.01 radius, so it looks sharp.
			textEditor.setShadowLayer(0.01f, -3, 3, 0);
		} else {
			this.shadowColor = shadowColor;
			textEditor.setShadowLayer(0.01f, -3, 3, shadowColor);
		}
		// The shadow slider returns to 255 after each shadow change.
		shadowSeekBar.setProgress(255);

	}

	/**
	 * Same masking as maskBitmap, but the source is the given drawable resource, which must be a
	 * BitmapDrawable or the cast throws ClassCastException.
	 */
	protected Bitmap loadTextureMask(int texture) {
		// Get the target bitmap from the collage view
		Bitmap b = collageView.getBitmap();

		// Create a rectangle based on collage dimensions
		Rect imageRect = new Rect(0, 0, b.getWidth(), b.getHeight());

		// Load the texture drawable
		BitmapDrawable srcDrawable = (BitmapDrawable) getResources().getDrawable(texture);
		Bitmap srcBitmapScaled = Bitmap.createBitmap(imageRect.width(), imageRect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(srcBitmapScaled);
		srcDrawable.setBounds(imageRect);
		srcDrawable.draw(canvas);

		// Retrieve pixels from the source and destination bitmaps
		int[] srcPixelsValue = new int[imageRect.width() * imageRect.height()];
		int[] srcPixelsAlpha = new int[imageRect.width() * imageRect.height()];

		b.getPixels(srcPixelsValue, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
		srcBitmapScaled.getPixels(srcPixelsAlpha, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());

		// Apply mask to the pixels
		for (int i = 0; i < srcPixelsValue.length; i++) {
			if (srcPixelsValue[i] == 0) {
				srcPixelsAlpha[i] = 0;
			}
		}

		// Set the masked pixels to the scaled bitmap
		srcBitmapScaled.setPixels(srcPixelsAlpha, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());

		return srcBitmapScaled;
	}

	/**
	 * Fill color mask for the collage bitmap
	 * 
	 * @param bgColor
	 *            the color to fill
	 * @return masked bitmap
	 */
	protected Bitmap fillColorMask(int bgColor) {
		// Same masking with a flat colour: the result is bgColor inside the frame shape and
		// transparent where the collage pixel is 0.
		Bitmap b = collageView.getBitmap();
		Rect imageRect = new Rect(0, 0, b.getWidth(), b.getHeight());

		// Create a new bitmap with color fill
		Bitmap srcBitmapScaled = Bitmap.createBitmap(imageRect.width(), imageRect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(srcBitmapScaled);
		canvas.drawColor(bgColor);

		// Retrieve pixels and apply masking logic
		int[] srcPixelsValue = new int[imageRect.width() * imageRect.height()];
		int[] srcPixelsAlpha = new int[imageRect.width() * imageRect.height()];

		b.getPixels(srcPixelsValue, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
		srcBitmapScaled.getPixels(srcPixelsAlpha, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());

		for (int i = 0; i < srcPixelsValue.length; i++) {
			if (srcPixelsValue[i] == 0) {
				srcPixelsAlpha[i] = 0;
			}
		}

		srcBitmapScaled.setPixels(srcPixelsAlpha, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());

		return srcBitmapScaled;
	}
	
	/**
	 * Handle activity result from various intents
	 * 
	 * @param requestCode
	 *            the request code
	 * @param resultCode
	 *            the result code
	 * @param data
	 *            the result data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean dirty = true;
		
		// Any result other than RESULT_OK marks this activity cancelled and skips every case
		// below.
		if (resultCode != RESULT_OK) {
			setResult(RESULT_CANCELED);
			return;
		}
		
		switch (requestCode) {
			case 100:
				if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
					// LoadImageTask6 loads the picked photo in the background for the cell chosen
					// in onSizeChanged.
					new LoadImageTask6(this).execute(new String[] { data.getStringExtra("path") });
				}
				break;
				
			case 101:
				try {
					// A missing Intent or extras throws inside the try and is only logged.
					Bundle bundle = data.getExtras();
					String filePath = bundle.getString("savepath");
					if (filePath != null) {
						// SaveTask3 gets the saved file path both in its constructor and as its
						// argument.
						new SaveTask3(this, filePath).execute(filePath);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
				
			case 200:
				if (data != null) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						// Reads "bitmapchanged" from the result; without extras the flag stays
						// true.
						dirty = extras.getBoolean("bitmapchanged");
					}
				}
				break;
				
			case 320:
				if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
					// Gallery texture: decoded toward screen size, then centre-cropped, masked to
					// the frame and given its shadow before the view shows it.
					AppState.currentBitmap = BitmapUtils.decodeSampledBitmap(this, 
							screenSize.x, screenSize.y, true, null, 
							data.getStringExtra("path"));
					
					// A gallery texture is centre-cropped to a square, cut to the collage shape,
					// and given the alpha shadow before use. AppState.currentBitmap keeps the
					// uncropped decode.
					Bitmap squareCrop = cropSquare(AppState.currentBitmap);
					Bitmap maskedBitmap = maskBitmap(squareCrop);
					Bitmap blurredBitmap = blurBitmap(maskedBitmap);
					
					collageView.setTexture(blurredBitmap);
					collageView.invalidate();
				}
				break;
				
			case 105:
				if (resultCode == RESULT_OK && data != null) {
					String path = data.getStringExtra("path");
					if (path != null) {
						// LoadPhotoTask7 gets the returned path in its constructor and as its
						// argument.
						new LoadPhotoTask7(this, path).execute(new String[] { path });
					}
				}
				break;
				
			case 500:
				try {
					// The text sticker bitmap is read from BlankPhoto.bitmap, not from the
					// result Intent.
					final PhotoItem item = new PhotoItem(BlankPhoto.bitmap, getResources());
					collageView.addItem(item);
					// Not tied to a cell and marked as a sticker, so it can move freely and be
					// deleted from onItemTouched.
					item.setInFrame(false);
					item.setSticker(true);
					
					int[] bounds = { 
						collageView.getBitmap().getWidth(), 
						collageView.getBitmap().getHeight() 
					};
					// The sticker is placed within the collage bitmap's size; any failure, such as
					// a missing bitmap, is only logged.
					collageView.placeSticker(CollageEditorActivity4.this, true, bounds);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			default:
				break;
		}
	}

}
