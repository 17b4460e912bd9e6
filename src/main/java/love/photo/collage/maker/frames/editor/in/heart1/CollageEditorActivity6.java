/*
 * Runs a collage editor screen: it loads a frame bitmap and cell geometry keyed by collageId,
 * fills cells with chosen photos clipped to polygon paths, and layers stickers, text stickers,
 * freehand drawing and a masked, shadowed texture behind the frame. Clicks in onClick show one
 * bottom panel or dialog at a time, while CollageView callbacks open the photo picker or per-item
 * dialogs. Chosen images come back through onActivityResult request codes and go to async tasks.
 * mapRectToCanvas writes scaleX and scaleY, which every later path build reads, so it must run
 * first. Saving renders the view to a bitmap once nextIndex shows every cell filled.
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
import android.view.Window;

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

public class CollageEditorActivity6 extends Activity implements
		View.OnClickListener, ItemCallback, SizeListener,
		StickerColorListener {
	/**
	 * Static, so every instance of this activity shares it; onCreate points it at
	 * AppState.tempDirPath and creates the directory when it is missing.
	 */
	private static File tempDir;
	/**
	 * Chooses the preference key that openColorPicker reads its starting color from: true means
	 * "color_2", used for text, and false means "color_1", used for the brush. onClick sets it
	 * just before each call to openColorPicker.
	 */
	boolean isTextColorMode;
	CollageView collageView;
	private LinearLayout fontPanel;
	private LinearLayout textureContainer;
	private LinearLayout textureBar;
	private View texturePanel;
	private View drawPanel;
	private View framePanel;
	private View stickerPanel;
	/**
	 * Frame artwork decoded from the collageId resource in onCreate; it stays null when no collage
	 * id was passed in the intent.
	 */
	Bitmap collageImage;
	Bitmap cachedBitmap;
	Bitmap previewBitmap;
	Context appContext;

	ProgressDialog progressDialog;
	int initialStep = 1;
	/**
	 * Resource id of the frame bitmap and the key into FrameCatalog2 and FramePathCatalog for cell
	 * anchor points and outlines. It stays 0 when the intent has no "COLLAGE" extra, and setMode
	 * replaces it.
	 */
	int collageId;

	/**
	 * The last cell photo the user tapped, recorded by onItemTouched; stickers are never stored
	 * here.
	 */
	PhotoItem selectedImage;
	private LinearLayout textPanel;
	private ImageView frameButton;
	private SeekBar brushSizeSeekBar;
	SeekBar blurSeekBar;

	/**
	 * When true, setColor swaps the image of the selected sticker through
	 * collageView.replaceSticker instead of adding a new sticker.
	 */
	boolean replaceMode = false;
	boolean hasPhoto = false;
	String imagePath;
	private EditText textEditor;
	ImageView snapButton, loveButton, emoticonButton, foodButton,
			flowerButton, handButton, comicButton, vectorButton, flagButton,
			extraButton;
	ImageAdapter stickerAdapter;
	private GridView stickerGrid;
	private Dialog stickerDialog;
	GridView backColorGrid, shadowColorGrid;
	LinearLayout backColorLayout, shadowColorLayout;
	ImageView keyboardButton, fontButton, colorButton, backColorButton,
			shadowColorButton, alignButton, doneButton;
	TextEditView textView;
	Dialog textDialog;
	GridView fontGrid, colorGrid;
	FontAdapter2 fontAdapter;
	ColorAdapter colorAdapter;
	ColorPaletteAdapter shadowColorAdapter;
	private SeekBar opacitySeekBar, shadowSeekBar;
	private ImageView textureButton;

	private ArrayList collageItems = new ArrayList();

	public CollageEditorActivity6() {
		collageItems = new ArrayList();
		isActive = true;
		replaceMode = false;

	}

	/**
	 * Read from the "PHOTO_TYPE" extra only when the "COLLAGE" extra is also present, then passed
	 * to ThumbnailLoader2 to choose which frame thumbnails to list.
	 */
	private int photoType;
	/**
	 * Display size in pixels, captured in onCreate; used as the target size for photo decoding and
	 * as the screen extent inside mapRectToCanvas.
	 */
	private Point screenSize;
	/**
	 * Factors that turn catalog coordinates into canvas pixels. Only mapRectToCanvas writes them,
	 * and the path loops read them, so mapRectToCanvas must run before any path is built.
	 */
	private float scaleX;
	private float scaleY;

	boolean isActive = true;

	/**
	 * Returns one element chosen uniformly at random. An empty array makes nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(int[] a) {
		return a[new Random().nextInt(a.length)];
	}

	/**
	 * Decodes a drawable in RGB_565, which drops alpha and uses half the memory of ARGB_8888. With
	 * high true the decoder scales the image to the screen density; with false it keeps the stored
	 * pixel size, as onCreate does for the add-photo placeholder.
	 */
	private Bitmap loadBitmap(int resourceId, boolean high) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (high) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}
		Bitmap bm = BitmapFactory.decodeResource(getResources(), resourceId,
				options);
		return bm;
	}

	/**
	 * Ubhais negates y and mirrors top to bottom; Aaadis negates x and mirrors left to right. Any
	 * other mode returns the same source object without copying it. The flipped copy is filtered
	 * and has the source's width and height.
	 */
	public static Bitmap flipBitmap(Bitmap source, ToggleMode type) {
		Matrix matrix = new Matrix();
		if (type == ToggleMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (type == ToggleMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return source;
		}

		Bitmap flipped = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);

		return flipped;
	}

	/**
	 * When the view has never been measured, it is measured and laid out at the origin at its
	 * measured size; otherwise it is laid out again at its current position and size. Either way
	 * it is drawn into a new ARGB_8888 bitmap. A measured or laid-out width or height of zero
	 * makes createBitmap throw.
	 */
	public static Bitmap captureView(final View view) {
		Bitmap returnedBitmap = null;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(-2, -2);
			int w = view.getMeasuredWidth();
			int h = view.getMeasuredHeight();
			returnedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(0, 0, w, h);
			view.draw(c);
		} else {
			returnedBitmap = Bitmap.createBitmap(view.getWidth(),
					view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			int w = view.getWidth();
			int h = view.getHeight();
			int l1 = view.getLeft();
			int t = view.getTop();
			view.layout(l1, t, l1 + w, t + h);
			view.draw(canvas);
		}
		return returnedBitmap;
	}

	@Deprecated
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Hides the soft keyboard attached to v's window; v must already be attached, because its
	 * window token identifies the window.
	 */
	public static void hideKeyboard(Context c, View v) {
		InputMethodManager inputMethodManager = (InputMethodManager) c
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	private String[] penNames = { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };

	/**
	 * Paths are relative to the assets folder, the form that Typeface.createFromAsset expects, as
	 * setItem uses.
	 */
	String[] fontPaths = { "fonts/pen1.ttf", "fonts/pen2.otf",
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
			"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf" };

	/**
	 * Starts at 1 and rises by one for each insertPhotoIntoSlot call; replacing a photo or
	 * changing the frame leaves it as it is. The save button requires it to exceed the frame's
	 * cell count, so a three-cell frame needs three insertions, taking it to 4.
	 */
	private int nextIndex = 1;
	private FrameCatalog2 frameGridCatalog;
	/**
	 * Background texture resource chosen at random in onCreate and drawn through a frame mask and
	 * shadow.
	 */
	int textureResId;
	/**
	 * Display density; applyTextSticker multiplies it by 35 to get a text size in pixels.
	 */
	private float density;

	int mode;
	int state = 0;
	int startIndex;

	/**
	 * Slot number from onSizeChanged; insertPhotoIntoSlot subtracts 1 from it before indexing the
	 * point and path arrays, so it is used as 1-based.
	 */
	private int selectedIndex;
	/**
	 * Tap position saved by onItemTouched; replacePhotoInRegion tests it against the chosen cell's
	 * outline.
	 */
	private TouchInfo touchPoint;
	private TextSticker2 textSticker;
	private String fontPath;
	ImageView emojiButton;
	ImageView newSnapButton;

	LoadingDialog progressHelper;

	/**
	 * Fills slot selectedIndex with the photo at path: it decodes the file, turns the slot's
	 * catalog outline into a canvas path, adds a new PhotoItem, places it inside that path and
	 * selects it. Because the path depends on scaleX and scaleY, mapRectToCanvas runs before the
	 * path loop.
	 */
	void insertPhotoIntoSlot(String path) {
		float[][] points = frameGridCatalog.getPointGrid(collageId);
		float[][][] paths = FramePathCatalog.getFramePaths(collageId);
		float xx, yy;
		Path customPath = new Path();
		xx = points[selectedIndex - 1][0];
		yy = points[selectedIndex - 1][1];
		// A zero-size rectangle at the slot's catalog anchor point; the clip path, not this
		// rectangle, sets the visible area of the cell.
		RectF rect = new RectF(xx - 0, yy - 0, xx + 0, yy + 0);
		// The photo is decoded with sampling toward the screen dimensions, which keeps large
		// camera images within memory limits.
		Bitmap b = BitmapUtils.decodeSampledBitmap(this, screenSize.x,
				screenSize.y, true, null, path);
		RectF canvasRect = mapRectToCanvas(screenSize, rect);
		boolean first = true;
		float[][] pathPts = paths[(selectedIndex - 1)];

		// The first vertex starts the path with moveTo and each later one adds an edge with
		// lineTo. Each point is scaled and then shifted by the frame's top-left corner: (100, 50)
		// with scaleX 2, scaleY 1.5 and frame corner (20, 40) becomes (220, 115).
		for (int j = 0; j < pathPts.length; j++) {
			if (first) {
				first = !first;
				customPath.moveTo(pathPts[j][0] * scaleX
						+ collageView.frameBounds.left, pathPts[j][1] * scaleY
						+ collageView.frameBounds.top);
			} else {
				customPath
						.lineTo(pathPts[j][0] * scaleX + collageView.frameBounds.left,
								pathPts[j][1] * scaleY + collageView.frameBounds.top);
			}

		}
		PhotoItem item = new PhotoItem(b, getResources());
		item.setRect(rect);
		item.setSticker(false);
		item.setPath(path);
		item.setEditable(false);
		collageView.addItem(item);
		collageView.placeItem(this.getBaseContext(), canvasRect, customPath);
		// selectItem takes a 0-based index, matching selectedIndex - 1; setItemOrder receives the
		// current nextIndex, which the post-increment then raises by one.
		collageView.selectItem(selectedIndex - 1);
		collageView.setItemOrder(nextIndex++);
		// self-assignment of a post-increment leaves nextIndex unchanged
		nextIndex = nextIndex++;
	}

	/**
	 * Replaces a cell photo with the image at path. The anchor point comes from the old item's
	 * frame cell, and the outline comes from customPath, which the caller supplies. The swap
	 * happens only when the tap stored in touchPoint lies inside that outline.
	 */
	void replacePhotoInRegion(String path, Path customPath, Object item) {
		float[][] points = frameGridCatalog.getPointGrid(collageId);
		float xx, yy;
		xx = points[((PhotoItem) item).getFrame().cell][0];
		yy = points[((PhotoItem) item).getFrame().cell][1];
		RectF rect = new RectF(xx - 0, yy - 0, xx + 0, yy + 0);
		Bitmap b = BitmapUtils.decodeSampledBitmap(this, screenSize.x,
				screenSize.y, true, null, path);
		RectF canvasRect = mapRectToCanvas(screenSize, rect);

		Rect r = new Rect();
		RectF rectF = new RectF();
		// Region.setPath needs a clip region, so the path's bounds, truncated to whole pixels,
		// clip the region to the path's own extent.
		customPath.computeBounds(rectF, true);
		r.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
		Region region = new Region();
		region.setPath(customPath, new Region(r));
		// The containment test does not use j, so either the first pass swaps the photo and break
		// ends the loop, or no pass does anything.
		for (int j = 0; j < points.length; j++) {
			if (region.contains((int) touchPoint.getX(),
					(int) touchPoint.getY())) {
				PhotoItem newItem = new PhotoItem(b, getResources());
				newItem.setRect(rect);
				// The old item's frame is read before the item is removed, falling back to
				// collageView.findFrame, so the replacement can be given the same cell; the saved
				// frame is applied to the new item last.
				ImageFrame im = ((PhotoItem) item).getFrame();
				if (im == null)
					im = collageView.findFrame(item);
				collageView.getImages().remove(item);
				newItem.setPath(path);
				newItem.setSticker(false);
				newItem.setEditable(false);
				collageView.addItem(newItem);
				collageView.placeItem(this.getBaseContext(), canvasRect, customPath);
				if (im != null)
					newItem.setFrame(im);
				break;
			}
		}
	}

	/**
	 * Connects the text box to a watcher for edits and to a listener for focus loss; both receive
	 * this activity.
	 */
	private void setupTextListeners() {
		textEditor.addTextChangedListener(new TextChangeWatcher(this));
		textEditor.setOnFocusChangeListener(new TextFocusLossListener(this));
	}

	/**
	 * Closes the keyboard through the text box's window token, so the box must still be attached
	 * to the window.
	 */
	final void hideTextKeyboard() {
		InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
		imm.hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
	}

	/**
	 * Runs the save work in SaveImageTask6, passing this activity twice along with the rendered
	 * collage.
	 */
	private void saveCollage(Bitmap collageBmp) {
		SaveImageTask6 saveImageTask = new SaveImageTask6(this, this, collageBmp);
		saveImageTask.execute();
	}

	@SuppressLint("InflateParams")
	private void populateCategories() {
		if (textureContainer != null)
			textureContainer.removeAllViews();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < FrameCatalog2.textureIds.length; i++) {
			RelativeLayout btnLayout = (RelativeLayout) inflater.inflate(
					love.photo.collage.maker.frames.editor.in.heart1.R.layout.c17, null);
			btnLayout.setId(i);
			btnLayout.setOnClickListener(new PaletteOrImageClickListener(this));
			ImageView img = (ImageView) btnLayout
					.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.imageViewCategoryIcon);
			img.setImageResource(FrameCatalog2.textureIds[i]);
			textureContainer.addView(btnLayout);
		}

	}

	/**
	 * Uses the resource display metrics, unlike getDisplaySize, which reads the window manager's
	 * display.
	 */
	final Point getScreenSize() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	/**
	 * Request code 100 routes the picker's result to the first case in onActivityResult.
	 */
	private void openPhotoPicker() {
		Intent i = new Intent(this, PhotoPickerActivity.class);
		startActivityForResult(i, 100);
	}

	/**
	 * Both back paths use this. It hides only the first visible panel in the order text, draw,
	 * texture, sticker, font, frame, so two open panels take two presses. Only when none is shown
	 * does the activity's default back handling run. Freehand drawing is turned off on every call.
	 */
	private void closeTopPanel() {
		collageView.setFreHandDrawMode(false);
		collageView.setFreHandDrawMode(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);
		} else if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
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
	 * Renders the collage view at its current size into a new ARGB_8888 bitmap; a view that has
	 * not been laid out yet has zero size, and createBitmap then throws.
	 */
	private Bitmap captureCollage() {
		int w = collageView.getWidth();
		int h = collageView.getHeight();
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		collageView.draw(canvas);
		return bmp;
	}

	/**
	 * Moves existing cell photos into the cells of frame frameResId in list order: the k-th photo
	 * gets anchor point k and outline k. Each rectangle goes through mapRectToCanvas before its
	 * path is built, so the outline uses fresh scale factors.
	 */
	final void applyFrameLayout(int frameResId) {
		float[][] points = frameGridCatalog.getPointGrid(frameResId);
		float[][][] paths = FramePathCatalog.getFramePaths(frameResId);
		// The list is copied first because clearItems empties the view's own list. Only cell
		// photo items are re-added, so text stickers, stickers and photos beyond the new
		// frame's slot count are dropped.
		ArrayList items = new ArrayList(collageView.getImages());
		collageView.clearItems();
		int k = 0;
		for (Object obj : items) {
			if (obj instanceof PhotoItem && !((PhotoItem) obj).isSticker()) {
				PhotoItem item = (PhotoItem) obj;
				// Checking k against the outline count stops the loop from indexing past the new
				// frame's cells, so with four photos and three cells the fourth is left out.
				if (k < paths.length) {
					float xx, yy;
					xx = points[k][0];
					yy = points[k][1];
					RectF rect = new RectF(xx - 0, yy - 0, xx + 0, yy + 0);
					rect = mapRectToCanvas(screenSize, rect);
					Path customPath = new Path();
					boolean first = true;
					float[][] pts = paths[k];

					for (int j = 0; j < pts.length; j++) {
						if (first) {
							first = !first;
							customPath.moveTo(pts[j][0] * scaleX
									+ collageView.frameBounds.left, pts[j][1] * scaleY
									+ collageView.frameBounds.top);
						} else {
							customPath.lineTo(pts[j][0] * scaleX
									+ collageView.frameBounds.left, pts[j][1] * scaleY
									+ collageView.frameBounds.top);
						}

					}
					item.setRect(rect);
					item.setEditable(false);
					collageView.addItem(item);
					collageView.placeItem(this.getBaseContext(), rect,
							customPath);
					collageView.selectItem(k);
					collageView.invalidate();
					k++;
				}
			}
		}
	}

	// Text Dialog Code
	private String toHexColor(int color) {
		// The %06X pattern sets only a minimum width, so a color with nonzero alpha prints as
		// eight digits: 0xFFF31919 becomes "#FFF31919".
		return String.format("#%06X", (0xFFFFFFFF & color));
	}

	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(CollageEditorActivity6.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(love.photo.collage.maker.frames.editor.in.heart1.R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout relative = (RelativeLayout) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.rel_font_id);
		// The font panel's height follows the screen width: with screenWidth 1080 it becomes (int)
		// (1080 / 2.2) = 490 pixels.
		relative.getLayoutParams().height = (int) (ScreenConfig.screenWidth / 2.2);

		keyboardButton = (ImageView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.keyboard_id);
		fontButton = (ImageView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.fontss_id);

		colorButton = (ImageView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.colors_id);
		backColorButton = (ImageView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.bg_color_id);
		shadowColorButton = (ImageView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.shadow_color_id);
		alignButton = (ImageView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.align_id);
		doneButton = (ImageView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.done_id);
		textView = (TextEditView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.edtview_id);
		fontGrid = (GridView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.fontgridview_id);
		colorGrid = (GridView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.gridColor_id);
		backColorGrid = (GridView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.gridBackColor_id);
		shadowColorGrid = (GridView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.gridshadowColor_id);
		backColorLayout = (LinearLayout) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.shadow_BackColor_id);

		opacitySeekBar = (SeekBar) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.seekbar_shadow_id);

		textView.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener5(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener9(this));

		doneButton.setOnClickListener(new DoneClickListener3(this));
		backColorButton.setOnClickListener(new BackColorClickListener(this));
		shadowColorButton
				.setOnClickListener(new ShadowColorClickListener3(this));
		alignButton.setOnClickListener(new AlignClickListener6(this));
		colorButton.setOnClickListener(new TextColorClickListener2(this));
		fontButton.setOnClickListener(new FontClickListener3(this));
		keyboardButton.setOnClickListener(new KeyboardClickListener(this));
		InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
		// SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which hideTextKeyboard
		// and hideKeyboard do.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
	}

	// Sticker Dialog

	private void showStickerDialog() {
		stickerDialog = new Dialog(CollageEditorActivity6.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(love.photo.collage.maker.frames.editor.in.heart1.R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.grid_sticker_id);
		stickerAdapter = new ImageAdapter(this,
				love.photo.collage.maker.frames.editor.in.heart1.R.layout.c32, StickerData.emojiStickers,
				CollageEditorActivity6.this);
		stickerGrid.setAdapter(stickerAdapter);

		emojiButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_emoji_id);
		newSnapButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_snapnew_id);
		newSnapButton.setVisibility(View.VISIBLE);
		snapButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_snap_id);
		loveButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_love_id);
		emoticonButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_emoticon_id);
		foodButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_food_id);
		flowerButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_flower_id);
		handButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_hand_id);
		comicButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_comic_id);
		vectorButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_vector_id);
		flagButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_flag_id);
		extraButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_extra_id);

		emojiButton.setOnClickListener(new EmojiClickListener3(this));
		newSnapButton.setOnClickListener(new NewSnapClickListener2(this));
		snapButton.setOnClickListener(new SnapClickListener3(this));
		loveButton.setOnClickListener(new StickerTabClickListener3(this));
		emoticonButton.setOnClickListener(new PlaceholderClickListener2(this));
		foodButton.setOnClickListener(new SpacerClickListener(this));
		flowerButton.setOnClickListener(new StickerTabTwoClickListener2(this));
		handButton.setOnClickListener(new SecondSpacerClickListener(this));
		comicButton.setOnClickListener(new StickerTabThreeClickListener(this));
		vectorButton.setOnClickListener(new ThirdSpacerClickListener(this));
		flagButton.setOnClickListener(new FourthSpacerClickListener(this));
		extraButton.setOnClickListener(new FifthSpacerClickListener(this));

		stickerDialog.show();
	}

	private AdView bannerAd;
	InterstitialAd interstitialAd;

	/**
	 * Shows the interstitial when one has finished loading; otherwise it only asks for one, so
	 * that call displays nothing.
	 */
	final void showAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}

	}

	/**
	 * Needs interstitialAd to exist already, as onCreate creates it before its first call. This
	 * request is tagged for child-directed treatment; the banner request in onCreate is not.
	 */
	final void loadAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Returns a bitmap the size of src in which a black, blurred copy of src's alpha sits under
	 * src. Any part of the shadow that extends past the source's edges is cut off, because the
	 * canvas is no larger than src.
	 */
	public Bitmap createBlurShadow(Bitmap src) {
		// Create a new bitmap of the same size for the shadow
		Bitmap shadow = Bitmap.createBitmap(
				src.getWidth(), src.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shadow);

		// Clear canvas with transparent color
		canvas.drawColor(0, PorterDuff.Mode.CLEAR);

		// Create a blurred alpha mask
		Paint blurPaint = new Paint();
		BlurMaskFilter blurFilter = new BlurMaskFilter(
				15, // blur radius
				BlurMaskFilter.Blur.SOLID);
		blurPaint.setMaskFilter(blurFilter);

		int[] offsetXY = new int[2]; // offset for blur result
		// extractAlpha writes the mask's position relative to src into offsetXY; drawing at that
		// offset lines the blurred halo up with the source.
		Bitmap blurredAlpha = src.extractAlpha(blurPaint, offsetXY);

		// Draw black shadow using the blurred alpha mask
		Paint shadowPaint = new Paint();
		shadowPaint.setColor(Color.BLACK);
		canvas.drawBitmap(blurredAlpha, offsetXY[0], offsetXY[1], shadowPaint);

		// Clean up intermediate bitmap
		blurredAlpha.recycle();

		// Draw original image on top of shadow
		canvas.drawBitmap(src, 0, 0, null);

		return shadow;
	}

	/**
	 * Hands the bitmap and amount d to the static BlurHelper.blur with this activity as context.
	 */
	public Bitmap applyEffect(Bitmap bmp, float d) {
		new BlurHelper();
		return BlurHelper.blur(CollageEditorActivity6.this, bmp, d);
	}

	/**
	 * Maps a catalog rectangle into canvas pixels and stores the factors in scaleX and scaleY. The
	 * space left after removing the frame margin from both sides is divided by the canvas bitmap
	 * size: a 1080x1920 screen with frame corner (40, 160) and a 500x800 bitmap gives hRatio 1000
	 * / 500 = 2 and wRatio 1600 / 800 = 2. The point (100, 200) maps to left 240 and top 560;
	 * right and bottom add the frame's right and bottom edges instead.
	 */
	public RectF mapRectToCanvas(Point sz, RectF rect) {
		RectF result = new RectF();
		int width = sz.x;
		int height = sz.y;
		// collageView must already hold a bitmap; a null one makes getHeight throw here.
		Bitmap bitmap = collageView.getBitmap();
		int bmpHeight = bitmap.getHeight() / 1;
		int bmpWidth = bitmap.getWidth() / 1;
		int offsetH = (int) (height - (2 * collageView.frameBounds.top));
		int offsetW = (int) (width - (2 * collageView.frameBounds.left));
		float wRatio = (1 * (offsetH * 1.0f / bmpHeight));
		float hRatio = (1 * (offsetW * 1.0f / bmpWidth));
		scaleX = hRatio;
		scaleY = wRatio;
		result.set(rect.left * hRatio + collageView.frameBounds.left, rect.top
				* wRatio + collageView.frameBounds.top, rect.right * hRatio
				+ collageView.frameBounds.right, rect.bottom * wRatio
				+ collageView.frameBounds.bottom);
		return result;
	}

	/**
	 * Opens a color picker that starts from the stored text or brush color, as isTextColorMode
	 * selects, and hands the preferences to PreferenceColorPickerListener to use with the chosen
	 * color.
	 */
	public void openColorPicker() {
		SharedPreferences app_preferences = PreferenceManager
		.getDefaultSharedPreferences(this);
		int loadColor = 0;
		if(isTextColorMode){
			loadColor = app_preferences.getInt("color_2", 0xfff31919);
		}else{
		 loadColor = app_preferences.getInt("color_1", 0xfff31919);
		}
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
				loadColor, true, new PreferenceColorPickerListener(this, app_preferences));
		dialog.show();
	}

	@Override
	public void setMode(int mode) {
		if (AppState.isNetworkAvailable(getApplicationContext())) {
			if (this.collageId != mode) {
				this.collageId = mode;
				new PhotoDownloadTask(CollageEditorActivity6.this)
						.execute(new String[] { (String) FrameStore.imageUrls
								.get(FrameCatalog2.selectedIndex) });
			}
			framePanel.setVisibility(View.GONE);
		} else {
			Toast.makeText(getApplicationContext(),
					"Please check your connection !!!", Toast.LENGTH_SHORT)
					.show();
		}

	}

	@Override
	public void onSizeChanged(int position, int slotIndex) {
		this.selectedIndex = slotIndex;
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);
		openPhotoPicker();
	}

	@Override
	protected void onActivityResult(int i, int j, Intent intent) {
		boolean flipped = true;
		if (j != Activity.RESULT_OK) {
			setResult(RESULT_CANCELED);
		} else {
			switch (i) {
			case 100:
				if (j != Activity.RESULT_OK || intent == null
						|| intent.getStringExtra("path") == null) {
					break;
				} else {
					// Loading runs off the main thread in PhotoFromPathLoadTask; the path extra
					// was checked for null just above.
					PhotoFromPathLoadTask photoFromPathLoadTask = new PhotoFromPathLoadTask(this);
					photoFromPathLoadTask.execute(new String[]{intent
									.getStringExtra("path")});
				}
				break;
			case 500:
				try {
					// The finished text image comes from BlankPhoto.bitmap. It is added as a
					// sticker that is not inside a frame cell, then placed using the canvas
					// bitmap's width and height; any failure is only printed.
					PhotoItem item = new PhotoItem(BlankPhoto.bitmap,
							getResources());
					collageView.addItem(item);
					item.setInFrame(false);
					item.setSticker(true);
					int dimensions[] = new int[2];
					dimensions[0] = collageView.getBitmap().getWidth();
					dimensions[1] = collageView.getBitmap().getHeight();
					collageView.placeSticker(this, true, dimensions);
				} catch (Exception exception1) {
					exception1.printStackTrace();
				}
				return;
			case 105:
				if (j == Activity.RESULT_OK && intent != null) {
					String filePath = intent.getStringExtra("path");
					if (filePath != null) {
						new PhotoLoadTask2(this, filePath)
								.execute(new String[]{filePath});
					}
				}
				break;

			case 200:
				if (intent != null) {
					Bundle bundle = intent.getExtras();
					if (bundle != null) {
						flipped = bundle.getBoolean("bitmapchanged");
					}
				}
				break;

			case 101:
				try {
					// A missing extras bundle throws NullPointerException here, which the catch
					// prints and ignores.
					String filePath = intent.getExtras().getString("savepath");
					if (filePath != null) {
						new PhotoProcessTask(this, filePath)
								.execute(new String[] { filePath });
					}
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				break;

			case 320:
				if (j != Activity.RESULT_OK || intent == null
						|| intent.getStringExtra("path") == null) {
					break;
				}
				// The picked image is cropped to a centered square, stretched to the canvas
				// bitmap's size with pixels cleared where that bitmap is fully transparent, given
				// a blurred shadow, and set as the texture. The decoded source stays in
				// AppState.currentBitmap.
				AppState.currentBitmap = BitmapUtils.decodeSampledBitmap(this,
						screenSize.x, screenSize.y, true, null,
						intent.getStringExtra("path"));
				collageView
						.setTexture(createBlurShadow(maskWithBackground(cropToSquare(AppState.currentBitmap))));
				collageView.invalidate();
				break;
			}
		}
	}

	@Override
	public void setItem(Object item) {
		// Builds a Typeface from the asset path held in item's string form and applies it to the
		// text dialog's preview.
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				item.toString());
		textView.setTypeface(typeface);
	}

	@Override
	public void onItemTouched(Object object, TouchInfo touchInfo, int k) {

		if (object != null) {
			// Cell photos get the photo options dialog and keep the tap point for a later
			// replace. Stickers and all other items get a yes/no dialog whose yes removes them.
			if (object instanceof PhotoItem && !((PhotoItem) object).isSticker()) {
				selectedImage = (PhotoItem) object;
				touchPoint = touchInfo;
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setContentView(love.photo.collage.maker.frames.editor.in.heart1.R.layout.c21);
				dialog.setCancelable(false);
				dialog.show();
				LinearLayout applyReplace = (LinearLayout) dialog
						.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.Filter_id);
				LinearLayout fillBlur = (LinearLayout) dialog
						.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.replacephoto_id);
				LinearLayout closeDialog = (LinearLayout) dialog
						.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.cancel_id);
				LinearLayout share = (LinearLayout) dialog
						.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.flipphoto_id);
				closeDialog.setOnClickListener(new CancelDialogClickListener(
						this, dialog));
				share.setOnClickListener(new ShareClickListener(this, dialog,
						object));
				applyReplace
						.setOnClickListener(new OpenEditorDialogClickListener(
								this, dialog, object));
				fillBlur.setOnClickListener(new OpenGalleryDialogClickListener(this, dialog));
			} else {
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(love.photo.collage.maker.frames.editor.in.heart1.R.layout.c12);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setCanceledOnTouchOutside(false);
				ImageView yesDialog = (ImageView) dialog
						.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.dial_yes);
				ImageView noDialog = (ImageView) dialog
						.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.dial_no);
				yesDialog.setOnClickListener(new ApplyObjectDialogClickListener(
						this, object, dialog));
				noDialog.setOnClickListener(new DismissDialogClickListener3(
						this, dialog));
				dialog.show();
			}
		}
	}

	/**
	 * Crops the largest centered square. A 1200x800 bitmap starts at x = 600 - 400 = 200 and keeps
	 * 800x800; a 600x900 one starts at y = 450 - 300 = 150 and keeps 600x600.
	 */
	public Bitmap cropToSquare(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		if (width >= height)
			return Bitmap.createBitmap(bitmap, width / 2 - height / 2, 0,
					height, height);
		return Bitmap.createBitmap(bitmap, 0, height / 2 - width / 2, width,
				width);
	}

	/**
	 * Adds the text box's contents as an editable text sticker in the stored "color_2" color at 35
	 * dp. On a 1080x1920 screen at density 3, the size is 105 and the placement box runs from
	 * (330, 910) to (640, 960). Empty text shows a toast and adds nothing.
	 */
	public void applyTextSticker() {
		collageView.setFreHandDrawMode(false);
		String txt = textEditor.getText().toString();
		if (TextUtils.isEmpty(txt)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int w = screenSize.x / 2;
			int w1 = screenSize.y / 2;
			Resources res = getResources();
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			int color = prefs.getInt("color_2", 0xfff31919);
			int textSize = (int) (35 * density);
			textSticker = new TextSticker2(txt, fontPath, textSize, color,
					toHexColor(color), res, this.getBaseContext());
			textSticker.setEditable(true);
			textSticker.setSticker(true);
			collageView.addItem(textSticker);
			collageView.placeItem(this, new RectF((float) w - textSize * 2, w1 - 50, w + 100, w1),
					null);
			collageView.invalidate();
		}
	}

	@Override
	public void setSize(int size) {

	}

	/**
	 * Stretches mask to the canvas bitmap's size, then clears each pixel where the canvas bitmap
	 * is exactly Color.TRANSPARENT; partly transparent pixels keep the mask's color. Two int
	 * arrays of width * height pixels are allocated, which is large for full-screen bitmaps.
	 */
	protected Bitmap maskWithBackground(Bitmap mask) {
		Bitmap sImage1 = collageView.getBitmap();
		Rect rect = new Rect(0, 0, sImage1.getWidth(), sImage1.getHeight());
		BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), mask);
		Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		bitmapDrawable.setBounds(rect);
		bitmapDrawable.draw(canvas);
		int len = rect.width() * rect.height();
		int[] sPixels1 = new int[len];
		int[] dPixels = new int[len];
		sImage1.getPixels(sPixels1, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		bitmap.getPixels(dPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		for (int i = 0; i < len; i++) {
			if (sPixels1[i] == Color.TRANSPARENT) {
				dPixels[i] = Color.TRANSPARENT;
			}
		}
		bitmap.setPixels(dPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		return bitmap;
	}

	@Override
	public void setColor(int color) {
		if (replaceMode) {
			collageView.replaceSticker(color);
		} else {
			PhotoItem photoItem = new PhotoItem(BitmapFactory.decodeResource(
					getResources(), color), getResources());
			collageView.addItem(photoItem);
			photoItem.setInFrame(false);
			photoItem.setSticker(true);
			int[] dimensions = new int[2];
			dimensions[0] = collageView.getBitmap().getWidth();
			dimensions[1] = collageView.getBitmap().getHeight();
			collageView.placeSticker(this, true, dimensions);
			if (stickerDialog.isShowing())
				stickerDialog.dismiss();
		}
		collageView.invalidate();

	}

	@Override
	public void setShadow(int color) {
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, 0xffff0000,
					true,
					new TextColorPickerListener8(this)).show();
		} else {
			textView.setTextColor(color);
		}
	}

	@Override
	public void setAlpha(int a) {
		if (Color.parseColor("#f2f1f0") == a) {
			new AmbilWarnaDialog(this, 0xffff0000,
					true,
					new BackgroundColorPickerListener7(this)).show();
		} else if (Color.parseColor("#123123") == a) { // no color
			textBackColor = Color.TRANSPARENT;
			textView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackColor = a;
			textView.setBackgroundColor(a);
		}
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void setRotation(int a) {
		if (Color.parseColor("#f2f1f0") == a) {
			new AmbilWarnaDialog(this, 0xffff0000,
					true,
					new ShadowColorPickerListener8(this)).show();
		} else if (Color.parseColor("#123123") == a) {
			textShadowColor = Color.TRANSPARENT;
			textView.setShadowLayer(0.01F, -3F, 3f, Color.TRANSPARENT);
		} else {
			textShadowColor = a;
			textView.setShadowLayer(0.01F, -3F, 3f, a);
		}
		shadowSeekBar.setProgress(255);
	}

	/**
	 * Works like maskWithBackground but draws a drawable resource; a resource that is not a
	 * BitmapDrawable throws ClassCastException at the cast.
	 */
	protected Bitmap createMaskFromDrawable(int drawableId) {
		Bitmap sImage1 = collageView.getBitmap();
		Rect rect = new Rect(0, 0, sImage1.getWidth(), sImage1.getHeight());
		BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources()
				.getDrawable(drawableId);
		Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		bitmapDrawable.setBounds(rect);
		bitmapDrawable.draw(canvas);
		int len = rect.width() * rect.height();
		int[] sPixels1 = new int[len];
		int[] dPixels = new int[len];
		sImage1.getPixels(sPixels1, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		bitmap.getPixels(dPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		for (int i = 0; i < len; i++) {
			if (sPixels1[i] == Color.TRANSPARENT) {
				dPixels[i] = Color.TRANSPARENT;
			}
		}
		bitmap.setPixels(dPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		return bitmap;
	}

	/**
	 * Fills the canvas bitmap's size with one color, then clears the pixels where the canvas
	 * bitmap is fully transparent, giving a flat color limited to the frame's shape.
	 */
	protected Bitmap createMaskFromColor(int color) {
		Bitmap sImage1 = collageView.getBitmap();
		Rect rect = new Rect(0, 0, sImage1.getWidth(), sImage1.getHeight());
		Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(color);
		int len = rect.width() * rect.height();
		int[] sPixels1 = new int[len];
		int[] dPixels = new int[len];
		sImage1.getPixels(sPixels1, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		bitmap.getPixels(dPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		for (int i = 0; i < len; i++) {
			if (sPixels1[i] == Color.TRANSPARENT) {
				dPixels[i] = Color.TRANSPARENT;
			}
		}
		bitmap.setPixels(dPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		return bitmap;
	}

	@Override
	public void onBackPressed() {
		closeTopPanel();
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.drawview) {
			// The draw button toggles: it hides an open drawing panel, or hides every other panel,
			// enables freehand drawing and slides the drawing panel in.
			if (drawPanel.isShown()) {
				collageView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			} else {
				collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.VISIBLE);
				Animation bottomUp = AnimationUtils.loadAnimation(
						getApplicationContext(), love.photo.collage.maker.frames.editor.in.heart1.R.anim.up_anim);
				drawPanel.startAnimation(bottomUp);
			}
			textureButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);

		} else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.stickerview) {
			collageView.setFreHandDrawMode(false);
			// The sticker panel is never made visible here; when it is hidden, this branch closes
			// the other panels and opens the sticker dialog instead.
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				showStickerDialog();
				textureButton
						.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
				frameButton
						.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);

			}

		} else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.stickertextview) {
			textPanel.setVisibility(View.GONE);
			fontPanel.setVisibility(View.GONE);
			texturePanel.setVisibility(View.GONE);
			drawPanel.setVisibility(View.GONE);
			framePanel.setVisibility(View.GONE);
			textureButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
			// Request code 500 makes onActivityResult add the returned text image as a sticker.
			Intent i = new Intent(this, StickerTextActivity.class);
			startActivityForResult(i, 500);

		} else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.imageView_DoneSticker) {

			stickerPanel.setVisibility(View.GONE);
			textureButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
		} else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.frame_view) {
			collageView.setFreHandDrawMode(false);
			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
				frameButton
						.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
			} else {
				textPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);
				Animation bottomUp = AnimationUtils.loadAnimation(
						getApplicationContext(), love.photo.collage.maker.frames.editor.in.heart1.R.anim.up_anim); // up_anim
				framePanel.startAnimation(bottomUp);
				frameButton
						.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame_up);
				textureButton
						.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			}

		} else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.texureview) {
			collageView.setFreHandDrawMode(false);
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
				textureButton
						.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			} else {
				Animation bottomUp = AnimationUtils.loadAnimation(
						getApplicationContext(), love.photo.collage.maker.frames.editor.in.heart1.R.anim.up_anim); // up_anim
				texturePanel.startAnimation(bottomUp);
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
				drawPanel.setVisibility(View.GONE);
				textureButton
						.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture_up);
				frameButton
						.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
			}
		} else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.imageView_DoneColor) {
			texturePanel.setVisibility(View.GONE);
			textureButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
		} else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.textview) {
			collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				fontPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				showTextDialog();
				textureButton
						.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
				frameButton
						.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
			}

		} else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.imageViewUndoClick) {
			// Undo and redo switch freehand mode on before acting on the drawing history.
			collageView.setFreHandDrawMode(true);
			collageView.undo();
			textureButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);

		} else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.imageViewRedoClick) {
			collageView.setFreHandDrawMode(true);
			collageView.redo();
			textureButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);

		} else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.imageViewDoneClick) {
			collageView.setFreHandDrawMode(false);
			if (drawPanel.isShown()) {
				drawPanel.setVisibility(View.GONE);
			}
			textureButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);

		} else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.imageViewBrushSize) {
			collageView.setFreHandDrawMode(true);
			// INVISIBLE, unlike GONE, keeps the seek bar's space in the layout, so the controls
			// around it do not move.
			if (brushSizeSeekBar.isShown()) {
				brushSizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				brushSizeSeekBar.setVisibility(View.VISIBLE);
			}
			textureButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);

		} else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.imageViewColorbtn) {
			collageView.setFreHandDrawMode(true);
			isTextColorMode = false;
			openColorPicker();
			textureButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
		}

		else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.buttonDone) {
			// Adds the typed text as a sticker, then animates the entry panel away and shows the
			// font panel; the sticker is added before the panel closes.
			applyTextSticker();
			textPanel.setVisibility(View.INVISIBLE);
			Animation topToBottom = AnimationUtils.loadAnimation(
					getApplicationContext(), love.photo.collage.maker.frames.editor.in.heart1.R.anim.top_to_bottom_anim);
			textPanel.startAnimation(topToBottom);
			fontPanel.setVisibility(View.VISIBLE);
			textureButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
		} else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.textViewColor) {
			collageView.setFreHandDrawMode(false);
			isTextColorMode = true;
			openColorPicker();
			textureButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
		}

		else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.font_usless) {
			fontPanel.setVisibility(View.GONE);
			textureButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton
					.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);

		} else if (view.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.svaeview) {

			try {
				// Saving is allowed only after as many insertions as the frame has cells;
				// replacing photos does not count. The first capture serves only for the null
				// check, and a second, new capture is what gets saved. Any exception shows the
				// retry toast.
				if (nextIndex > collageView.getNumberOfRectInFrame()) {

					Bitmap bmp = captureCollage();
					if (bmp != null) {
						Bitmap bitmap = captureCollage();
						saveCollage(bitmap);
					} else {
						Toast.makeText(CollageEditorActivity6.this,
								"Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(CollageEditorActivity6.this,
							"Please Add photo and create collage !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				Toast.makeText(CollageEditorActivity6.this,
						"Something Wrong Please Try Again !!!",
						Toast.LENGTH_LONG).show();
			}
		}
	}

	// Back Click
	public void onClickBack(View v) {
		closeTopPanel();
	}

	int textBackColor;
	int textShadowColor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(love.photo.collage.maker.frames.editor.in.heart1.R.layout.creatcollage5);
		textBackColor = 0;
		textShadowColor = 0;

		AppState.editorOpened = true;

		try {
			// Ad setup runs inside a try with an empty catch, so a failure leaves the screen
			// without a banner and the editor keeps working.
			MobileAds
					.initialize(
							this,
							this.getResources().getString(
									love.photo.collage.maker.frames.editor.in.heart1.R.string.app_name));
			bannerAd = (AdView) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			bannerAd.loadAd(adRequest);
		} catch (Exception e) {
		}

		// Ad-Mob ad
		interstitialAd = new InterstitialAd(CollageEditorActivity6.this);
		interstitialAd.setAdUnitId(getString(love.photo.collage.maker.frames.editor.in.heart1.R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener6(this));
		loadAd();
		appContext = this;

		frameGridCatalog = new FrameCatalog2();
		tempDir = new File(AppState.tempDirPath);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}

		File sh = new File(AppState.saveDirPath);
		if (!sh.exists()) {
			sh.mkdirs();
		}
		framePanel = findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.insert_frame_id);
		collageId = 0;

		Bundle extras = getIntent().getExtras();
		// The extras are read only when "COLLAGE" is present; without it collageId stays 0, no
		// frame bitmap is loaded, and catalog lookups use key 0.
		if (extras != null) {
			if (extras.containsKey("COLLAGE")) {
				photoType = extras.getInt("PHOTO_TYPE");
				collageId = extras.getInt("COLLAGE");
			}
		}

		textureBar = (LinearLayout) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.texureview_id);
		textureBar.setVisibility(View.VISIBLE);
		collageView = (CollageView) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.custom_frame_view_id);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);

		SharedPreferences app_preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		int loadColor = app_preferences.getInt("color_1", 0xfff31919);
		collageView.setDrawColor(loadColor);
		brushSizeSeekBar = (SeekBar) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.seek_brush_size_nakami_id);
		// The brush size runs from 0 to 50 and starts at 10; BrushSeekListener handles changes.
		brushSizeSeekBar.setMax(50);
		brushSizeSeekBar.setProgress(10);
		brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSeekListener(this));

		frameButton = (ImageView) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.frame_view);
		textureButton = (ImageView) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.texureview);

		texturePanel = findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.insert_texture_id);
		stickerPanel = findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.insert_sticker_id);
		fontPanel = (LinearLayout) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.lintex_nakami_id);
		textureContainer = (LinearLayout) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.Texture_id);
		populateCategories();
		texturePanel.setVisibility(View.GONE);
		drawPanel = findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.insert_drawview_id);

		screenSize = getDisplaySize(((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay());
		Bitmap placeholder = loadBitmap(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.ic_add_photo, false);

		if (collageId != 0) {
			collageImage = loadBitmap(collageId, true);
			collageView.setFrameBitmap(collageImage);
			collageView.invalidate();
		}

		textEditor = (EditText) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.editText_id);
		setupTextListeners();
		collageItems.clear();
		textPanel = (LinearLayout) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);

		collageView.setupFrame(collageId, placeholder, screenSize);
		collageView.setCellPoints(frameGridCatalog.getPointGrid(collageId));
		density = getResources().getDisplayMetrics().density;
		// Two specific entries of the texture list are replaced with premtextures1, so neither
		// becomes the starting background.
		textureResId = pickRandom(FrameCatalog2.textureIds);
		if (textureResId == love.photo.collage.maker.frames.editor.in.heart1.R.drawable.adtext_palette) {
			textureResId = love.photo.collage.maker.frames.editor.in.heart1.R.drawable.premtextures1;
		}

		if (textureResId == love.photo.collage.maker.frames.editor.in.heart1.R.drawable.changebackground) {
			textureResId = love.photo.collage.maker.frames.editor.in.heart1.R.drawable.premtextures1;
		}

		AppState.currentBitmap = BitmapFactory.decodeResource(getResources(),
				textureResId);
		collageView.setTexture(createBlurShadow(createMaskFromDrawable(textureResId)));
		collageView.invalidate();
		ThumbnailLoader2.loadThumbnails(
				this,
				(LinearLayout) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.add_frame_ID),
				this, photoType);
		try {
			// The remote photo at FrameStore.selectedImageUrl loads only with a connection;
			// otherwise a toast appears, and any exception is ignored.
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				new PhotoUrlLoadTask(this).execute(new String[] { FrameStore.selectedImageUrl });
			} else {
				Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
		}

		blurSeekBar = (SeekBar) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.seekBar_blur);
		blurSeekBar.setProgress(0);
		blurSeekBar
				.setOnSeekBarChangeListener(new BrushSizeSeekListener4(this));

	}

	@Override
	protected void onDestroy() {
		// Deletes the temporary folder under external storage, ignoring failures, then releases
		// the banner ad before the framework teardown.
		try {
			FileUtils
					.deleteDirectory(Environment.getExternalStorageDirectory()
							+ "/dcim/" + AppConfig.folderName + "/temp");
		} catch (Exception e) {
		}

		try {
			if (bannerAd != null) {
				bannerAd.destroy();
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
