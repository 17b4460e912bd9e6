/*
 * Runs a collage editor screen. A CollageView shows a frame whose cells are filled with picked
 * photos clipped to polygon paths, plus emoji and text stickers, free-hand drawing and a masked
 * texture background, and the rendered view can be saved. onClick toggles tool panels that exclude
 * one another or starts child activities, and onActivityResult hands the returned file paths to
 * async loader tasks. Cell geometry comes from frameCatalog.getPoints (one anchor point per cell)
 * and FrameLayoutCatalog.getPointSets (one polygon per cell). mapRect must run before a clip path
 * is built, because it refreshes scaleX and scaleY, which the path loops read. onSizeChanged
 * records the tapped cell in selectedIndex before opening the picker, and pieceCounter, advanced
 * by addPhotoSticker, decides whether saving is allowed.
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
import com.google.android.gms.ads.InterstitialAd;

import photo.collage.d.BitmapUtils;
import photo.collage.d.LoadingDialog;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Receives callbacks from the collage view and the sticker and text-style pickers through four
 * interfaces, and also handles the toolbar clicks itself; the callbacks write their results
 * straight into the fields below.
 */
public class CollageEditorActivity7 extends Activity implements
		View.OnClickListener, ItemCallback, SizeListener, StickerColorListener {
	/**
	 * Display size taken in onCreate; it bounds every photo decode and serves as the viewport in
	 * mapRect, so it must be set before any photo is added.
	 */
	private Point screenSize;
	/**
	 * Holds a drawable resource id, which onCreate decodes as the frame bitmap, and it is also the
	 * key for the cell point lookups; 0 means no frame bitmap is decoded.
	 */
	int collageId;
	private Dialog stickerDialog;
	private String[] penNames = new String[] { "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"

	};

	/**
	 * Asset-relative font paths with mixed .ttf, .otf and .TTF extensions; asset lookups are
	 * case-sensitive, so each entry must match its packaged file exactly.
	 */
	String[] fontPaths = new String[] { "fonts/pen1.ttf", "fonts/pen2.otf",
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
			"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"

	};

	/**
	 * The drawing surface; every photo, sticker and texture goes through its addItem, placeItem,
	 * placeSticker or setTexture.
	 */
	CollageView collageView;
	private SeekBar brushSizeSeekBar;
	private ImageView frameButton;
	private ImageView textureButton;
	private LinearLayout textureLayout;
	/**
	 * Taken from the "PHOTO_TYPE" extra and passed unchanged to ThumbnailLoader4 when the frame
	 * thumbnail strip is filled.
	 */
	private int photoType;
	Bitmap frameImage;
	Bitmap frameBitmap;
	Context appContext;
	/**
	 * Output folder, created in onCreate if absent; it is static, so every instance of this screen
	 * shares it.
	 */
	private static File saveDir;
	private LinearLayout insertTextPanel;
	private LinearLayout texturePanel;

	/**
	 * Instance used for getPoints lookups; its static textureIds also feeds the texture row and
	 * the random start texture.
	 */
	private CollageApp frameCatalog;
	LoadingDialog progressDialog;
	/**
	 * The non-sticker photo last tapped, recorded by onItemTouched before its action menu opens.
	 */
	PhotoItem selectedSticker;
	// text on sticker
	private EditText textInput;
	/**
	 * Font passed to every TextSticker2 that addTextSticker builds.
	 */
	private String fontFile;
	ImageAdapter stickerAdapter;
	/**
	 * Shadow colour picked in the text dialog; setRotation stores 0 when the "none" swatch is
	 * chosen.
	 */
	int shadowColor;

	ColorPaletteAdapter shadowAdapter;
	private GridView stickerGrid;
	ProgressDialog pd;
	/**
	 * Re-bound on each showTextDialog call, because every call inflates a new dialog.
	 */
	ImageView keyboardButton, fontsButton, colorsButton, bgColorButton,
			shadowColorButton, alignButton, doneButton;
	TextEditView textEditView;
	GridView fontGrid, colorGrid, bgColorGrid, gridShadowColor;
	FontAdapter2 fontAdapter;
	ColorAdapter colorAdapter;
	FontAdapter backgroundAdapter;
	LinearLayout linBackColor, shadowBackColor;
	/**
	 * Chooses the preference key showColorPicker reads: true reads "color_2" (text colour), false
	 * reads "color_1" (brush colour).
	 */
	boolean textColorMode;
	private LinearLayout textureContainer;
	/**
	 * Written only by mapRect; it stays 0 until mapRect first runs, and the clip path loops
	 * multiply by it.
	 */
	private float scaleX;
	private float scaleY;
	/**
	 * bgColor is the text background colour from setAlpha, where 0 means transparent.
	 */
	int bgColor, pendingCount = 1;
	/**
	 * Touch point saved with selectedSticker; replacePhoto replaces only if this point lies inside
	 * the clip path it is given.
	 */
	private TouchInfo selectedTap;
	private View textureView;
	private View stickerView;
	private View drawView;
	private View frameView;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	SeekBar blurSeekBar;
	int collageId1;
	private TextSticker2 textSticker;
	/**
	 * Screen density, used in addTextSticker to scale the text size to pixels.
	 */
	private float density;
	Dialog textDialog;
	int blurLevel;
	boolean bitmapChanged;
	Bitmap cachedBitmap;
	String selectedPath;
	int textureRes;
	InterstitialAd interstitialAd;
	boolean drawEnabled;

	/**
	 * When true, setColor swaps the current sticker's image instead of adding a new sticker.
	 */
	boolean replaceMode;
	ImageView snapNewButton, emojiButton, loveButton, emoticonButton,
			foodButton, flowerButton, handButton, comicButton, vectorButton,
			flagButton, extraButton, snapButton;

	/**
	 * Request codes for startActivityForResult; they must stay distinct, since onActivityResult
	 * switches on them.
	 */
	static final int GO_GALLERY = 100;
	private static final int PHOTO_EDITOR = 200;
	private static final int SAVED_PROJECT_ACTIVITY = 101;
	private static final int STICKER_PHOTO = 105;
	private static final int STICKER_TEXT_CODE = 500;
	private static final int SAVED_PHOTO = 320;

	/**
	 * The constructor body runs after all field initializers, so these assignments are what the
	 * fields hold; they carry the same contents as the initializers.
	 */
	public CollageEditorActivity7() {
		layers = new ArrayList<>();
		drawEnabled = true;
		penNames = new String[] { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };
		fontPaths = new String[] { "fonts/pen1.ttf", "fonts/pen2.otf",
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
				"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"

		};
		replaceMode = false;
	}

	/**
	 * Returns a uniformly chosen element, e.g. a 5-entry array yields index 0 to 4; an empty array
	 * makes nextInt(0) throw IllegalArgumentException.
	 */
	public static int pickRandom(int[] numbers) {
		Random generator = new Random();
		int idx = generator.nextInt(numbers.length);
		return numbers[idx];
	}

	/**
	 * Decodes a drawable as RGB_565 (2 bytes per pixel, no alpha). With resize true BitmapFactory
	 * scales for screen density; with false the raw pixel size is kept.
	 */
	private Bitmap decodeBitmap(int resourceId, boolean resize) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		if (resize) {
			options.inScaled = true;
		} else
			options.inScaled = false;

		Bitmap b = BitmapFactory
				.decodeResource(getResources(), resourceId, options);

		return b;
	}

	/**
	 * Ubhais negates y (vertical flip) and Aaadis negates x (horizontal flip), each into a new
	 * filtered bitmap; any other mode returns the same instance without copying.
	 */
	public static Bitmap flipBitmap(Bitmap src, ModeOption type) {
		Matrix matrix = new Matrix();
		if (type == ModeOption.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (type == ModeOption.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return src;
		}

		Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(),
				src.getHeight(), matrix, true);
		return dst;
	}

	/**
	 * A view that has never been measured is measured, laid out at the origin and drawn at its own
	 * size; otherwise its current size is used. A zero width or height makes createBitmap throw.
	 */
	public static Bitmap captureView(View view) {
		Bitmap b;
		Canvas c;

		if (view.getMeasuredHeight() <= 0) {
			view.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			b = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			c = new Canvas(b);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			c = new Canvas(b);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}

		return b;
	}

	/**
	 * Display.getSize is tried first; devices without that method throw NoSuchMethodError, and the
	 * code falls back to the older getWidth and getHeight.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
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
	 * Hides the soft keyboard for the window that holds v; v must be attached, or its window token
	 * is null.
	 */
	public static void hideSoftKeyboard(Context contextTemp, View v) {
		InputMethodManager inputMethodManager = (InputMethodManager) contextTemp
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * Starts at 1 and goes up by one for each photo addPhotoSticker places. Saving requires it to
	 * exceed the frame's cell count, i.e. the cell count plus one must be reached.
	 */
	private int pieceCounter = 1;

	/**
	 * Fills cell selectedIndex (1-based, from onSizeChanged) with the photo at imagePath, clipped
	 * to that cell's polygon. Each row of the anchor table is an [x, y] pair and each row of the
	 * point-set table is a list of polygon vertices, both in frame-bitmap pixels.
	 */
	void addPhotoSticker(String imagePath) {
		PhotoItem photoSticker;
		Bitmap photoImage;
		RectF destinationRect;
		Path clipPath;
		boolean flag1;
		float clipPointsX[][] = frameCatalog.getPoints(collageId);
		float clipPoints[][][] = FrameLayoutCatalog.getPointSets(collageId);
		clipPath = new Path();
		float x = clipPointsX[selectedIndex - 1][0];
		float y = clipPointsX[selectedIndex - 1][1];
		// Zero-size rectangle at the cell's anchor; mapRect gives it its on-screen extent.
		RectF rectF = new RectF(x - 0f, y - 0f, x + 0f, y + 0f);
		// Sampled to at most about the screen size, to limit memory for large photos.
		photoImage = BitmapUtils.decodeSampledBitmap(this, screenSize.x,
				screenSize.y, true, null, imagePath);
		// Must come before the path loop: mapRect refreshes scaleX and scaleY, which the loop
		// multiplies each vertex by.
		destinationRect = mapRect(screenSize, rectF);

		float[][] paths = clipPoints[selectedIndex - 1];
		// create the path
		flag1 = true;
		// The first vertex starts the path with moveTo and every later one adds a lineTo; the
		// inner toggle only runs while the flag is true, so it just clears it. Each vertex is
		// scaled and shifted by the frame's left and top insets.
		for (int i = 0; i < paths.length; i++) {
			if (flag1 == true) {

				if (flag1) {
					flag1 = false;
				} else {
					flag1 = true;
				}
				clipPath.moveTo(paths[i][0]
						* scaleX
						+ (float) collageView.frameBounds.left,
						paths[i][1]
								* scaleY
								+ (float) collageView.frameBounds.top);

			} else {

				clipPath.lineTo(paths[i][0]
						* scaleX
						+ (float) collageView.frameBounds.left,
						paths[i][1]
								* scaleY
								+ (float) collageView.frameBounds.top);
			}
		}
		// Photos are marked neither sticker nor editable, which is how rebuildLayout and
		// onItemTouched tell them apart from stickers.
		photoSticker = new PhotoItem(photoImage, getResources());
		photoSticker.setRect(rectF);
		photoSticker.setSticker(false);
		photoSticker.setPath(imagePath);
		photoSticker.setEditable(false);
		// The item is added before placeItem, which positions it with the mapped rectangle and
		// clip path; then the matching 0-based cell is selected.
		collageView.addItem(photoSticker);
		collageView.placeItem(getBaseContext(), destinationRect, clipPath);
		collageView.selectItem(selectedIndex - 1);

		// Passes the current value and then advances it, e.g. 3 is passed and the counter becomes
		// 4. The next line stores the pre-increment value back, so its net effect is nothing.
		collageView.setItemOrder(pieceCounter++);
		pieceCounter = pieceCounter++;

	}

	/**
	 * Replaces the tapped photo item in place: a new PhotoItem for path gets the old item's cell
	 * anchor and frame, and the old one is removed from the view's image list.
	 */
	void replacePhoto(String path, Path clipPath, Object sticker) {
		float clipPointsX[][];
		RectF rectF, destinationRect;
		Bitmap replaceImage;
		clipPointsX = frameCatalog.getPoints(collageId);

		float x = clipPointsX[((PhotoItem) sticker).getFrame().cell][0];
		float y = clipPointsX[((PhotoItem) sticker).getFrame().cell][1];
		rectF = new RectF(x - 0f, y - 0f, x + 0f, y + 0f);
		replaceImage = BitmapUtils.decodeSampledBitmap(this, screenSize.x,
				screenSize.y, true, null, path);
		destinationRect = mapRect(screenSize, rectF);
		// Region.setPath needs a clip region; clipping to the path's own bounds makes the region
		// exactly the path interior, so contains tests the tap against the polygon.
		Region region = new Region();

		RectF control = new RectF();
		clipPath.computeBounds(control, true);
		region.setPath(
				clipPath,
				new Region((int) control.left, (int) control.top,
						(int) control.right, (int) control.bottom));
		// The test does not depend on i, so the first pass either replaces and breaks, or no pass
		// replaces anything.
		for (int i = 0; i < clipPointsX.length; i++) {
			if (region.contains((int) selectedTap.getX(),
					(int) selectedTap.getY())) {
				PhotoItem photoSticker = new PhotoItem(replaceImage,
						getResources());

				photoSticker.setRect(rectF);
				// The frame is read before the old item is removed, because findFrame (the
				// fallback when getFrame returns null) looks up the item still held by the view.
				ImageFrame filter = ((PhotoItem) sticker).getFrame();
				if (filter == null) {
					filter = collageView.findFrame(sticker);
				}
				collageView.getImages().remove(sticker);
				photoSticker.setPath(path);
				photoSticker.setSticker(false);
				photoSticker.setEditable(false);
				collageView.addItem(photoSticker);
				collageView.placeItem(getBaseContext(), destinationRect,
						clipPath);
				// Re-attached after placeItem so the new photo keeps the old photo's frame; with
				// no frame found, the photo stays unattached.
				if (filter != null)
					photoSticker.setFrame(filter);

				break;
			}

		}

	}

	/**
	 * Binds the text field's watcher and focus listener; textInput must already be found, so
	 * onCreate calls this right after findViewById.
	 */
	private void bindTextListeners() {
		textInput.addTextChangedListener(new TextChangeWatcher(this));
		textInput.setOnFocusChangeListener(new FocusLostListener9(this));
	}

	final void hideInput() {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager
				.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	/**
	 * Saving runs on SaveCollageTask8 off the click handler; the bitmap is handed over as is.
	 */
	private void saveBitmap(Bitmap bitmap) {
		new SaveCollageTask8(this, this, bitmap).execute();

	}

	/**
	 * Builds one icon row per entry in textureIds. Old rows are removed first so repeated calls do
	 * not duplicate them, and each row's id is its array index, so the clicked view shows which
	 * texture it stands for.
	 */
	@SuppressLint("InflateParams")
	private void populateCategories() {
		if (textureContainer != null)
			textureContainer.removeAllViews();
		LayoutInflater layoutFactory = (LayoutInflater) CollageEditorActivity7.this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < CollageApp.textureIds.length; i++) {

			RelativeLayout shelf = (RelativeLayout) layoutFactory.inflate(
					R.layout.c17, null);
			shelf.setId(i);
			shelf.setOnClickListener(new ToolbarClickListener6(this));

			ImageView imageToSet = (ImageView) shelf
					.findViewById(R.id.imageViewCategoryIcon);
			imageToSet.setImageResource(CollageApp.textureIds[i]);
			textureContainer.addView(shelf);

		}
	}

	/**
	 * Screen size from the resource display metrics, unlike screenSize, which comes from Display
	 * in onCreate.
	 */
	final Point getScreenSize() {
		final DisplayMetrics dm = getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	/**
	 * The picked photo returns through onActivityResult under GO_GALLERY.
	 */
	private void openGallery() {

		Intent i = new Intent(CollageEditorActivity7.this,
				PhotoPickerActivity.class);
		startActivityForResult(i, GO_GALLERY);

	}

	/**
	 * Closes just one panel per press, checked in a fixed order (text, draw, texture, sticker,
	 * texture panel, frame); the activity only finishes when none is showing. Free-hand mode is
	 * always switched off first.
	 */
	private void handleBack() {
		collageView.setFreHandDrawMode(false);

		collageView.setFreHandDrawMode(false);
		if (insertTextPanel.isShown()) {

			insertTextPanel.setVisibility(View.GONE);

		} else if (drawView.isShown()) {

			drawView.setVisibility(View.GONE);
		} else if (textureView.isShown()) {

			textureView.setVisibility(View.GONE);
		} else if (stickerView.isShown()) {

			stickerView.setVisibility(View.GONE);
		} else if (texturePanel.isShown()) {

			texturePanel.setVisibility(View.GONE);
		} else if (frameView.isShown()) {
			frameView.setVisibility(View.GONE);
		} else {

			super.onBackPressed();
		}

	}

	/**
	 * Renders the view as it is now at its own size into a new ARGB_8888 bitmap; before layout the
	 * size is 0 and createBitmap throws.
	 */
	private Bitmap captureCollage() {
		Bitmap result = Bitmap.createBitmap(collageView.getWidth(),
				collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(result);
		collageView.draw(cv);
		return result;
	}

	/**
	 * 1-based cell index from onSizeChanged; addPhotoSticker subtracts 1 for table rows and for
	 * selectItem.
	 */
	private int selectedIndex;

	/**
	 * Re-lays the current photos into the cells of collageId. Photos fill cells in list order;
	 * stickers and other items are not re-added after clearItems, so they leave the collage.
	 * Photos beyond the layout's cell count are dropped, e.g. 4 photos into a 3-cell layout fill
	 * cells 0 to 2 and lose the fourth.
	 */
	final void rebuildLayout(int collageId) {
		float frames[][], layouts[][][], path[][];
		Path clipPath;
		RectF rectF, destRect;
		float x, y;
		int count;
		List<Object> resources;

		frames = frameCatalog.getPoints(collageId);
		layouts = FrameLayoutCatalog.getPointSets(collageId);
		collageView.setCellPoints(frames);

		// Copied before clearItems so the loop still sees the old items after the view's list is
		// emptied.
		resources = new ArrayList<Object>(collageView.getImages());
		collageView.clearItems();
		count = 0;
		for (Object obj : resources) {
			if (obj instanceof PhotoItem == false)
				continue;

			PhotoItem item = (PhotoItem) obj;
			if (item.isSticker())
				continue;

			// count only advances for placed photos, so skipped stickers use up no cell.
			if (count >= layouts.length)
				continue;

			x = frames[count][0];
			y = frames[count][1];
			rectF = new RectF(x - 0f, y - 0f, x + 0f, y + 0f);
			// Called before the path loop so scaleX and scaleY are current for this layout.
			destRect = mapRect(screenSize, rectF);

			clipPath = new Path();
			boolean isFirst = true;
			path = layouts[count];
			for (int i = 0; i < path.length; i++) {
				if (isFirst == true) {

					if (isFirst) {
						isFirst = false;
					} else {
						isFirst = true;
					}
					clipPath.moveTo(path[i][0]
							* scaleX
							+ (float) collageView.frameBounds.left,
							path[i][1]
									* scaleY
									+ (float) collageView.frameBounds.top);

				} else {

					clipPath.lineTo(path[i][0]
							* scaleX
							+ (float) collageView.frameBounds.left,
							path[i][1]
									* scaleY
									+ (float) collageView.frameBounds.top);
				}
			}
			// Unlike addPhotoSticker, the mapped rectangle is stored on the item rather than the
			// zero-size anchor rectangle.
			item.setRect(destRect);
			item.setEditable(false);
			collageView.addItem(item);
			collageView.placeItem(getBaseContext(), destRect, clipPath);
			// The photo fills the cell of this slot index, which is then advanced, so each re-added
			// photo takes the next slot.
			collageView.selectItem(count++);

			collageView.invalidate();
		}
	}

	/**
	 * The mask keeps all 32 bits, and %X prints a negative int as unsigned hex, so alpha is
	 * included: 0xFFF31919 gives "#FFF31919", while a colour with zero alpha such as 0x00123456
	 * gives "#123456".
	 */
	private String toHexColor(int c) {
		return String.format("#%06X", 0xFFFFFFFF & c);
	}

	/**
	 * Each call builds a new full-screen text-style dialog and re-binds its views and listeners,
	 * which write their choices back through this activity; the keyboard is then forced open.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog() {

		textDialog = new Dialog(CollageEditorActivity7.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout rel_main = (RelativeLayout) textDialog
				.findViewById(R.id.rel_font_id);
		// Font panel height is the screen width divided by 2.2, e.g. 1080 / 2.2 = 490.9, truncated
		// to 490 px.
		rel_main.getLayoutParams().height = (int) (ScreenConfig.screenWidth / 2.2);
		keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
		fontsButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
		colorsButton = (ImageView) textDialog.findViewById(R.id.colors_id);
		bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) textDialog
				.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) textDialog.findViewById(R.id.done_id);
		textEditView = (TextEditView) textDialog.findViewById(R.id.edtview_id);
		fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
		bgColorGrid = (GridView) textDialog
				.findViewById(R.id.gridBackColor_id);
		gridShadowColor = (GridView) textDialog
				.findViewById(R.id.gridshadowColor_id);
		linBackColor = (LinearLayout) textDialog
				.findViewById(R.id.lin_BackColor_id);
		shadowBackColor = (LinearLayout) textDialog
				.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar) textDialog
				.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) textDialog
				.findViewById(R.id.seekbar_shadow_id);
		textEditView.setGravity(Gravity.CENTER);

		opacitySeekBar.setOnSeekBarChangeListener(new OpacityChangeListener(
				CollageEditorActivity7.this));
		shadowSeekBar
				.setOnSeekBarChangeListener(new ShadowOpacityChangeListener(
						CollageEditorActivity7.this));

		doneButton.setOnClickListener(new TextDoneClickListener3(
				CollageEditorActivity7.this));
		bgColorButton.setOnClickListener(new BgColorClickListener2(
				CollageEditorActivity7.this));
		shadowColorButton.setOnClickListener(new ShadowColorClickListener2(
				CollageEditorActivity7.this));
		alignButton.setOnClickListener(new AlignClickListener2(
				CollageEditorActivity7.this));
		colorsButton.setOnClickListener(new ColorsClickListener(
				CollageEditorActivity7.this));
		fontsButton.setOnClickListener(new FontsClickListener2(
				CollageEditorActivity7.this));
		keyboardButton.setOnClickListener(new KeyboardClickListener2(
				CollageEditorActivity7.this));
		InputMethodManager imm = (InputMethodManager) getSystemService(CollageEditorActivity7.this.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Each call builds a new full-screen sticker picker that opens on the emoji set; the category
	 * buttons below switch the grid, and setColor receives the chosen drawable id.
	 */
	private void showStickerDialog() {

		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.grid_sticker_id);

		stickerAdapter = new ImageAdapter(CollageEditorActivity7.this,
				R.layout.c32, StickerData.emojiStickers,
				CollageEditorActivity7.this);
		stickerGrid.setAdapter(stickerAdapter);
		emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
		snapNewButton = (ImageView) stickerDialog
				.findViewById(R.id.s_snapnew_id);
		snapNewButton.setVisibility(View.VISIBLE);
		snapButton = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		loveButton = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
		emoticonButton = (ImageView) stickerDialog
				.findViewById(R.id.s_emoticon_id);
		foodButton = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		flowerButton = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		handButton = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
		comicButton = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		vectorButton = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		flagButton = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		extraButton = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);

		emojiButton
				.setOnClickListener(new EmojiClickListener2(
						CollageEditorActivity7.this));
		snapNewButton.setOnClickListener(new SnapNewClickListener(
				CollageEditorActivity7.this));
		snapButton
				.setOnClickListener(new SnapClickListener2(
						CollageEditorActivity7.this));
		loveButton
				.setOnClickListener(new LoveClickListener2(
						CollageEditorActivity7.this));
		emoticonButton.setOnClickListener(new EmoticonClickListener2(
				CollageEditorActivity7.this));
		foodButton
				.setOnClickListener(new FoodClickListener2(
						CollageEditorActivity7.this));
		flowerButton.setOnClickListener(new FlowerClickListener2(
				CollageEditorActivity7.this));
		handButton
				.setOnClickListener(new HandClickListener2(
						CollageEditorActivity7.this));
		comicButton
				.setOnClickListener(new ComicClickListener2(
						CollageEditorActivity7.this));
		vectorButton.setOnClickListener(new VectorClickListener2(
				CollageEditorActivity7.this));
		flagButton
				.setOnClickListener(new FlagClickListener2(
						CollageEditorActivity7.this));
		extraButton.setOnClickListener(new ExtraClickListener2(
				CollageEditorActivity7.this));
		stickerDialog.show();
	}

	/**
	 * Shows the ad only if it has finished loading; otherwise it starts a load and shows nothing
	 * this time.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	/**
	 * interstitialAd must already exist, so this can only run after onCreate creates it; loaded
	 * ads are not requested again. Requests are tagged for child-directed treatment.
	 */
	final void loadAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequestInter = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequestInter);
		}
	}

	/**
	 * Draws a black halo behind the source: the alpha channel is extracted with a SOLID blur of
	 * radius 15, which widens the outline. offsetXY receives the negative offset that keeps the
	 * halo centred, and the source is drawn on top. The output keeps the source size, so the halo
	 * is cut off at the edges.
	 */
	public Bitmap blurShadow(Bitmap source) {
		Bitmap shadowed = Bitmap.createBitmap(source.getWidth(),
				source.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas c = new Canvas(shadowed);

		// Makes sure the new canvas starts fully transparent before anything is drawn.
		c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		Paint p = new Paint();
		p.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

		int[] offsetXY = new int[2];
		Bitmap alpha = source.extractAlpha(p, offsetXY);

		Paint shadowPaint = new Paint();

		shadowPaint.setColor(0xff000000);
		c.drawBitmap(alpha, offsetXY[0], offsetXY[1], shadowPaint);
		// The alpha bitmap is only needed for the one draw, so its memory is released at once.
		alpha.recycle();
		c.drawBitmap(source, 0, 0, null);
		return shadowed;
	}

	/**
	 * Delegates to BlurHelper with this activity as the context; the radius is passed through as
	 * is.
	 */
	public Bitmap applyEffect(Bitmap source, float blurRadius) {
		BlurHelper blur = new BlurHelper();
		return blur.blur(this, source, blurRadius);
	}

	/**
	 * Maps a rectangle from frame-bitmap pixels to screen pixels and, as a side effect, sets
	 * scaleX and scaleY. scaleY is the viewport height minus twice the top inset, divided by the
	 * background bitmap height; scaleX is the same with width and the left inset. Example: a
	 * 1080x1920 screen, insets left 40, top 200, right 1040, bottom 1720, and a 1000x1500 bitmap
	 * give scaleX = 1000 / 1000 = 1.0 and scaleY = 1520 / 1500 ≈ 1.013.
	 */
	public RectF mapRect(Point screenSize, RectF inputRect) {
		RectF mappedRect = new RectF();
		Bitmap drawBg = collageView.getBitmap();
		float viewPortWidth = screenSize.x;
		float viewPortHeight = screenSize.y;
		int drawBgHeight = (int) (drawBg.getHeight() / 1);
		int drawBgWidth = (int) (drawBg.getWidth() / 1);
		int paddingHorizontal = (int) (viewPortHeight - collageView.frameBounds.top
				* 2.0f);
		int paddingVertical = (int) (viewPortWidth - collageView.frameBounds.left
				* 2.0f);
		scaleY = (1.0f * (float) paddingHorizontal) / ((float) drawBgHeight)
				* 1.0f;
		scaleX = (1.0f * (float) paddingVertical) / ((float) drawBgWidth) * 1.0f;

		// Left and top add the left and top insets, but right and bottom add the right and bottom
		// bounds, so a zero-size input gains the frame's width and height. With the example
		// numbers, a point at (100, 100) maps to (140, 301.3, 1140, 1821.3).
		mappedRect.set(scaleX * inputRect.left + collageView.frameBounds.left,
				scaleY * inputRect.top + collageView.frameBounds.top, scaleX
						* inputRect.right + collageView.frameBounds.right, scaleY
						* inputRect.bottom + collageView.frameBounds.bottom);
		return mappedRect;

	}

	/**
	 * Opens the colour picker seeded with the saved text or brush colour, 0xFFF31919 if none is
	 * saved; ColorPrefsListener3 receives the same preferences object.
	 */
	public void showColorPicker() {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(CollageEditorActivity7.this);
		int sourceColor;
		if (textColorMode) {
			sourceColor = pref.getInt("color_2", 0xFFF31919);
		} else {
			sourceColor = pref.getInt("color_1", 0xFFF31919);
		}

		AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(CollageEditorActivity7.this, sourceColor, true,
				new ColorPrefsListener3(CollageEditorActivity7.this, pref));
		colorPicker.show();
	}

	// collageIdFromURL
	@Override
	public void setMode(int mode) {
		if (AppState.isNetworkAvailable(getApplicationContext())) {

			if (this.collageId != mode) {
				this.collageId = mode;
				new UrlBitmapLoadTask(CollageEditorActivity7.this)
						.execute(new String[] { FrameData2.imageUrls
								.get(CollageApp.counter) });
			}
			frameView.setVisibility(View.GONE);
		} else {
			Toast.makeText(getApplicationContext(),
					"Please check your connection !!!", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void onSizeChanged(int tag, int position) {

		selectedIndex = position;
		insertTextPanel.setVisibility(View.GONE);
		drawView.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);
		openGallery();

	}

	@Override
	public void setItem(Object what) {

		String fontName = what.toString();
		Typeface fontType = Typeface.createFromAsset(getAssets(), fontName);
		textEditView.setTypeface(fontType);
	}

	@Override
	public void onItemTouched(Object item, TouchInfo info, int action) {
		if (item == null)
			return;

		if (item instanceof PhotoItem == true && ((PhotoItem) item).isSticker() == false) {

			selectedSticker = (PhotoItem) item;
			// Saved with the photo so replacePhoto can later test the tap against the cell's path.
			selectedTap = info;

			final Dialog dialog = new Dialog(CollageEditorActivity7.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
			dialog.setContentView(R.layout.c21);
			dialog.setCancelable(false);
			dialog.show();
			LinearLayout filter = (LinearLayout) dialog
					.findViewById(R.id.Filter_id);
			LinearLayout repplace = (LinearLayout) dialog
					.findViewById(R.id.replacephoto_id);
			LinearLayout cancel = (LinearLayout) dialog
					.findViewById(R.id.cancel_id);

			cancel.setOnClickListener(new DismissDialogClickListener5(
					CollageEditorActivity7.this, dialog));
			LinearLayout SaveFlip = (LinearLayout) dialog
					.findViewById(R.id.flipphoto_id);
			SaveFlip.setOnClickListener(new ExportClickListener2(
					CollageEditorActivity7.this, dialog, item));
			filter.setOnClickListener(new OpenResultClickListener(
					CollageEditorActivity7.this, dialog, item));
			repplace.setOnClickListener(new OpenPickerClickListener2(
					CollageEditorActivity7.this, dialog));

		} else {

			final Dialog dialog = new Dialog(CollageEditorActivity7.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.c12);
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
			dialog.setCanceledOnTouchOutside(false);
			ImageView yesButton = (ImageView) dialog
					.findViewById(R.id.dial_yes);
			ImageView noButton = (ImageView) dialog
					.findViewById(R.id.dial_no);
			yesButton.setOnClickListener(new ApplyAndDismissListener(
					CollageEditorActivity7.this, item, dialog));
			noButton.setOnClickListener(new DismissDialogListener6(
					CollageEditorActivity7.this, dialog));
			dialog.show();
		}
	}

	
	/**
	 * Centre-crops to a square of the shorter side. Example: 800x1200 keeps an 800x800 block from
	 * y = 600 - 400 = 200; a 1200x800 input takes x = 200, y = 0. A square input goes through the
	 * second branch with offset 0.
	 */
	public Bitmap makeSquare(Bitmap input) {
		if (input.getWidth() < input.getHeight()) {
			return Bitmap.createBitmap(input, 0, input.getHeight() / 2
					- input.getWidth() / 2, input.getWidth(), input.getWidth());
		}
		return Bitmap.createBitmap(input, input.getWidth() / 2
				- input.getHeight() / 2, 0, input.getHeight(),
				input.getHeight());
	}	
	
	/**
	 * Raw list emptied in onCreate.
	 */
	private ArrayList layers = new ArrayList<>();

	/**
	 * Adds the text field's contents as an editable sticker near the screen centre; empty text
	 * only shows a toast. Colour comes from "color_2", the same key showColorPicker uses in text
	 * mode, and the size is 35 dp in pixels. Example: density 3 and a 1080x1920 screen give size
	 * 105 and bounds (330, 910, 640, 960). placeItem gets a null path, so the text is not clipped.
	 */
	public void addTextSticker() {
		RectF bounds;
		Resources resources;
		int baseSize;
		int editColor, baseWidth, baseHeight;
		collageView.setFreHandDrawMode(false);

		String text = textInput.getText().toString();
		if (TextUtils.isEmpty(text) == true) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			baseWidth = screenSize.x / 2;
			baseHeight = screenSize.y / 2;
			resources = getResources();

			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(CollageEditorActivity7.this);
			editColor = pref.getInt("color_2", 0xFFF31919);
			baseSize = (int) (35 * density);
			textSticker = new TextSticker2(text, fontFile, baseSize,
					editColor, toHexColor(editColor), resources,
					getBaseContext());

			textSticker.setSticker(true);
			textSticker.setEditable(true);

			collageView.addItem(textSticker);
			bounds = new RectF(baseWidth - baseSize * 2f, baseHeight - 50,
					baseWidth + 100, baseHeight);
			collageView.placeItem(CollageEditorActivity7.this, bounds, null);

			collageView.invalidate();

		}
	}

	@Override
	public void setSize(int cur_pos) {

	}

	// clears the pixels where the frame bitmap is transparent
	protected Bitmap maskByBitmap(Bitmap maskBitmap) {
		// The mask bitmap is stretched to the full size of the view's background bitmap.
		int maskHeight, maskWidth, i;
		int[] maskPixels, bgrPixels;
		Bitmap bgrBitmap, result;
		BitmapDrawable mask;
		Rect maskRect;
		Canvas myCanvas;

		bgrBitmap = collageView.getBitmap();
		maskWidth = bgrBitmap.getWidth();
		maskHeight = bgrBitmap.getHeight();

		maskRect = new Rect(0, 0, maskWidth, maskHeight);

		mask = new BitmapDrawable(getResources(), maskBitmap);
		result = Bitmap.createBitmap(maskRect.width(), maskRect.height(),
				Bitmap.Config.ARGB_8888);
		myCanvas = new Canvas(result);
		mask.setBounds(maskRect);
		mask.draw(myCanvas);

		// Two int arrays of width × height each, e.g. 1000x1500 needs 1.5 million ints (about 6
		// MB) apiece; the row stride equals the width, so index i maps to row i / width.
		bgrPixels = new int[maskRect.width() * maskRect.height()];
		maskPixels = new int[maskRect.width() * maskRect.height()];

		bgrBitmap.getPixels(bgrPixels, 0, maskRect.width(), 0, 0,
				maskRect.width(), maskRect.height());
		result.getPixels(maskPixels, 0, maskRect.width(), 0, 0,
				maskRect.width(), maskRect.height());
		// Only pixels whose value is exactly 0 (transparent black) are cleared; a transparent
		// pixel with nonzero colour bits keeps the mask pixel.
		for (i = 0; i < bgrPixels.length; i++)
			if (bgrPixels[i] == 0)
				maskPixels[i] = 0;

		result.setPixels(maskPixels, 0, maskRect.width(), 0, 0,
				maskRect.width(), maskRect.height());
		return result;
	}

	/**
	 * what is a drawable resource id. In replaceMode the view swaps the current sticker's image;
	 * otherwise a new free-floating sticker is decoded, added and placed within the background
	 * bitmap's width and height, and the sticker dialog is closed.
	 */
	@Override
	public void setColor(int what) {
		PhotoItem item;

		if (replaceMode) {

			collageView.replaceSticker(what);

		} else {

			item = new PhotoItem(BitmapFactory.decodeResource(getResources(),
					what), getResources());

			collageView.addItem(item);

			// Flags are set after addItem but before placeSticker, which places the item using
			// these flags.
			item.setInFrame(false);
			item.setSticker(true);
			int[] canvasBounds = new int[] {
					collageView.getBitmap().getWidth(),
					collageView.getBitmap().getHeight() };

			collageView.placeSticker(CollageEditorActivity7.this, true, canvasBounds);
			if (stickerDialog.isShowing())
				stickerDialog.dismiss();

		}
		collageView.invalidate();

	}

	@Override
	public void setShadow(int foregroundColor) {

		if (Color.parseColor("#123123") == foregroundColor) {
			(new AmbilWarnaDialog(this, Color.RED, true,
					new TextColorPickListener7(CollageEditorActivity7.this))).show();
		} else {
			textEditView.setTextColor(foregroundColor);
		}

	}

	@Override
	public void setAlpha(int what) {

		if (Color.parseColor("#f2f1f0") == what) {
			(new AmbilWarnaDialog(this, Color.RED, true,
					new BackgroundColorPickListener5(CollageEditorActivity7.this))).show();
		} else if (Color.parseColor("#123123") == what) {
			bgColor = 0;
			textEditView.setBackgroundColor(0);
		} else {
			bgColor = (what);
			textEditView.setBackgroundColor((what));
		}

		// Opacity goes back to full (255) whenever a new background is chosen.
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void setRotation(int what) {

		if (Color.parseColor("#f2f1f0") == what) {
			(new AmbilWarnaDialog(this, Color.RED, true,
					new ShadowColorPickListener7(CollageEditorActivity7.this))).show();
		} else if (Color.parseColor("#123123") == what) {
			shadowColor = 0;
			textEditView.setShadowLayer(.01f, -3, 3, 0);
		} else {
			shadowColor = (what);
			textEditView.setShadowLayer(.01f, -3, 3, (what));
		}
		shadowSeekBar.setProgress(255);
	}

	// draws the drawable and clears the pixels where the frame bitmap is transparent
	protected Bitmap maskByDrawable(int imageRes) {
		// Same masking as maskByBitmap, but the image comes from a resource, which must be a
		// bitmap drawable or the cast throws ClassCastException.
		int maskHeight, maskWidth, i;
		int[] maskPixels, bgrPixels;
		Bitmap bgrBitmap, result;
		BitmapDrawable mask;
		Rect maskRect;
		Canvas myCanvas;

		bgrBitmap = collageView.getBitmap();
		maskWidth = bgrBitmap.getWidth();
		maskHeight = bgrBitmap.getHeight();

		maskRect = new Rect(0, 0, maskWidth, maskHeight);

		mask = (BitmapDrawable) getResources().getDrawable(imageRes);
		result = Bitmap.createBitmap(maskRect.width(), maskRect.height(),
				Bitmap.Config.ARGB_8888);
		myCanvas = new Canvas(result);
		mask.setBounds(maskRect);
		mask.draw(myCanvas);

		bgrPixels = new int[maskRect.width() * maskRect.height()];
		maskPixels = new int[maskRect.width() * maskRect.height()];

		bgrBitmap.getPixels(bgrPixels, 0, maskRect.width(), 0, 0,
				maskRect.width(), maskRect.height());
		result.getPixels(maskPixels, 0, maskRect.width(), 0, 0,
				maskRect.width(), maskRect.height());
		for (i = 0; i < bgrPixels.length; i++)
			if (bgrPixels[i] == 0)
				maskPixels[i] = 0;

		result.setPixels(maskPixels, 0, maskRect.width(), 0, 0,
				maskRect.width(), maskRect.height());
		return result;
	}

	/**
	 * Fills the background bitmap's size with one solid colour, then clears it wherever the
	 * background pixel is exactly 0, giving a one-colour silhouette of the frame.
	 */
	protected Bitmap maskByColor(int maskColor) {
		int maskHeight, maskWidth, i;
		int[] maskPixels, bgrPixels;
		Bitmap bgrBitmap, result;
		Rect maskRect;
		Canvas myCanvas;

		bgrBitmap = collageView.getBitmap();
		maskWidth = bgrBitmap.getWidth();
		maskHeight = bgrBitmap.getHeight();

		maskRect = new Rect(0, 0, maskWidth, maskHeight);

		result = Bitmap.createBitmap(maskRect.width(), maskRect.height(),
				Bitmap.Config.ARGB_8888);
		myCanvas = new Canvas(result);

		myCanvas.drawColor(maskColor);

		bgrPixels = new int[maskRect.width() * maskRect.height()];
		maskPixels = new int[maskRect.width() * maskRect.height()];

		bgrBitmap.getPixels(bgrPixels, 0, maskRect.width(), 0, 0,
				maskRect.width(), maskRect.height());
		result.getPixels(maskPixels, 0, maskRect.width(), 0, 0,
				maskRect.width(), maskRect.height());
		for (i = 0; i < bgrPixels.length; i++)
			if (bgrPixels[i] == 0)
				maskPixels[i] = 0;

		result.setPixels(maskPixels, 0, maskRect.width(), 0, 0,
				maskRect.width(), maskRect.height());
		return result;
	}

	@Override
	protected void onActivityResult(int req, int res, Intent data) {
		ProjectLoadTask task;
		String savePath;
		PhotoItem item;
		Bundle extras;
		int[] canvasBounds;

		if (res == RESULT_OK) {

			switch (req) {
			case GO_GALLERY:
				if (res == RESULT_OK && data != null) {
					String path = data.getStringExtra("path");
					if (path != null) {
						// Loading runs on PhotoPathLoadTask; the path is passed both to the task
						// and as its argument.
						PhotoPathLoadTask task1 = new PhotoPathLoadTask(CollageEditorActivity7.this);
						task1.execute(new String[] { path });
					}

				}
				break;
			case SAVED_PHOTO:

				if (res == RESULT_OK && data != null && data.getStringExtra("path") != null) {
					// The result is kept in AppState.currentBitmap, like the random start texture
					// in onCreate.
					AppState.currentBitmap = BitmapUtils
							.decodeSampledBitmap(this, screenSize.x,
									screenSize.y, true, null,
									data.getStringExtra("path"));
					// Order matters: square crop, then stretch and mask to the background's shape,
					// then add the black halo, and the result becomes the view's texture.
					Bitmap newBg = blurShadow(maskByBitmap(makeSquare(AppState.currentBitmap)));
					collageView.setTexture(newBg);
					collageView.invalidate();
				}
				break;

			case PHOTO_EDITOR:
				extras = null;
				boolean bitmapChanged = true;
				if (data != null) {
					extras = data.getExtras();
					if (extras != null) {
						bitmapChanged = extras.getBoolean("bitmapchanged");
					}
				}
				break;

			case SAVED_PROJECT_ACTIVITY:
				try {
					// With null data the getExtras call throws NullPointerException, which the
					// catch below swallows; only a non-null "savepath" starts ProjectLoadTask.
					extras = data.getExtras();
					savePath = extras.getString("savepath");
					if (savePath != null) {
						task = new ProjectLoadTask(this, savePath);
						task.execute(new String[] { savePath });
					}

				} catch (Exception e) {
					e.printStackTrace();

				}

				break;
			case STICKER_TEXT_CODE:
				try {

					// The sticker bitmap comes from the static BlankPhoto.bitmap, not from the
					// intent, and is placed like an emoji sticker.
					item = new PhotoItem(BlankPhoto.bitmap, getResources());
					collageView.addItem(item);

					item.setInFrame(false);
					item.setSticker(true);
					canvasBounds = new int[] {
							collageView.getBitmap().getWidth(),
							collageView.getBitmap().getHeight() };

					collageView.placeSticker(CollageEditorActivity7.this, true,
							canvasBounds);

				} catch (Exception e) {
					e.printStackTrace();

				}
				break;
			case STICKER_PHOTO:
				if (res == RESULT_OK && data != null) {
					String path = data.getStringExtra("path");
					if (path != null) {
						// Photo stickers are loaded by PhotoLoadTask4; the gallery path above uses
						// PhotoPathLoadTask instead.
						PhotoLoadTask4 task1 = new PhotoLoadTask4(CollageEditorActivity7.this, path);
						task1.execute(new String[] { path });
					}

				}
				break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}

	}

	// BACK PRESS
	@Override
	public void onBackPressed() {
		// Back first closes open panels one per press, and only exits through handleBack's last
		// branch.
		handleBack();

	}

	// CLICK BUTTON FOR COLLAGE
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.drawview) {
			if (drawView.isShown()) {
				collageView.setFreHandDrawMode(false);

				drawView.setVisibility(View.GONE);

			} else {
				// Drawing turns on together with its panel and off when the panel closes.
				collageView.setFreHandDrawMode(true);
				insertTextPanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				stickerView.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);
				drawView.setVisibility(View.VISIBLE);

				drawView.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

			// createsticker area
		} else if (v.getId() == R.id.stickerview) {
			collageView.setFreHandDrawMode(false);
			if (stickerView.getVisibility() == View.VISIBLE) {
				stickerView.setVisibility(View.GONE);
			} else {
				insertTextPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				drawView.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);
				// The sticker tool opens as a dialog, not by making stickerView visible.
				showStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.stickertextview) {
			insertTextPanel.setVisibility(View.GONE);
			texturePanel.setVisibility(View.GONE);
			textureView.setVisibility(View.GONE);
			drawView.setVisibility(View.GONE);
			frameView.setVisibility(View.GONE);

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

			Intent intent = new Intent(CollageEditorActivity7.this, StickerTextActivity.class);
			// The finished text sticker comes back through onActivityResult under
			// STICKER_TEXT_CODE.
			startActivityForResult(intent, STICKER_TEXT_CODE);

		} else if (v.getId() == R.id.imageView_DoneSticker) {
			stickerView.setVisibility(View.GONE);

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		// frame area

		else if (v.getId() == R.id.frame_view) {
			collageView.setFreHandDrawMode(false);
			if (frameView.getVisibility() == View.VISIBLE) {
				frameView.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);
			} else {
				insertTextPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				drawView.setVisibility(View.GONE);
				stickerView.setVisibility(View.GONE);
				frameView.setVisibility(View.VISIBLE);

				frameView.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				frameButton.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);
			}
			// to set a background color and to add texture on collage

		} else if (v.getId() == R.id.texureview) {
			collageView.setFreHandDrawMode(false);
			if (textureView.getVisibility() == View.VISIBLE) {
				textureView.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);
			} else {
				textureView.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				insertTextPanel.setVisibility(View.GONE);
				stickerView.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);
				textureView.setVisibility(View.VISIBLE);
				drawView.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);
			}

		} else if (v.getId() == R.id.imageView_DoneColor) {
			textureView.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.textview) {
			collageView.setFreHandDrawMode(false);
			if (insertTextPanel.getVisibility() == View.VISIBLE)
				insertTextPanel.setVisibility(View.GONE);
			else {
				texturePanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				stickerView.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);
				drawView.setVisibility(View.GONE);
				showTextDialog();

				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		}

		// free hand drawing undo and redo
		else if (v.getId() == R.id.imageViewUndoClick) {
			// Undo and redo switch drawing mode on first, so they act while drawing is active.
			collageView.setFreHandDrawMode(true);
			collageView.undo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.imageViewRedoClick) {
			collageView.setFreHandDrawMode(true);
			collageView.redo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.imageViewDoneClick) {
			collageView.setFreHandDrawMode(false);
			if (drawView.isShown()) {
				drawView.setVisibility(View.GONE);
			}

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.imageViewBrushSize) {
			collageView.setFreHandDrawMode(true);
			// INVISIBLE rather than GONE, so the seek bar keeps its space and the toolbar does not
			// shift.
			if (brushSizeSeekBar.isShown())
				brushSizeSeekBar.setVisibility(View.INVISIBLE);
			else
				brushSizeSeekBar.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.imageViewColorbtn) {
			collageView.setFreHandDrawMode(true);
			// false makes the picker read and seed from the brush colour key.
			textColorMode = false;
			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

			// text area
		} else if (v.getId() == R.id.buttonDone) {
			// INVISIBLE keeps the panel's layout space during the exit animation.
			addTextSticker();
			insertTextPanel.setVisibility(View.INVISIBLE);
			insertTextPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.top_to_bottom_anim));

			texturePanel.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.textViewColor) {
			collageView.setFreHandDrawMode(false);
			textColorMode = true;

			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.font_usless) {
			texturePanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}

		else if (v.getId() == R.id.svaeview) {
    			try {
    				// Allowed only once enough photos were added, e.g. a 3-cell frame needs 3
    				// photos (counter 1 to 4, and 4 > 3). Any exception, including a zero-size
    				// capture, ends in the same toast.
    				if (pieceCounter > collageView.getNumberOfRectInFrame()) {
    					if (captureCollage() != null) {
    						saveBitmap(captureCollage());
    					} else {
    						Toast.makeText(CollageEditorActivity7.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
    					}
    				} else {
    					Toast.makeText(CollageEditorActivity7.this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
    				}
    			} catch (Exception e1) {
    				Toast.makeText(CollageEditorActivity7.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
    			}
		}
	}

	// BACK BUTTON OF COLLAGE

	public void onClickBack(View v) {
		// Public with a single View argument, the signature android:onClick handlers must have.
		handleBack();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creatcollage7);
		bgColor = 0;
		shadowColor = 0;
		AppState.editorOpened = true;
		// The ad object is created and a load is requested at once, so showInterstitial later
		// finds a loaded ad more often.
		interstitialAd = new InterstitialAd(CollageEditorActivity7.this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdEventListener(CollageEditorActivity7.this));
		loadAd();

		appContext = this;
		frameCatalog = new CollageApp();
		saveDir = new File(AppState.saveDirPath);
		if (!saveDir.exists()) {
			saveDir.mkdirs();
		}

		File tmpDir = new File(AppState.tempDirPath);
		if (!tmpDir.exists()) {
			tmpDir.mkdirs();
		}

		frameView = findViewById(R.id.insert_frame_id);

		// 0 stays when the intent has no "COLLAGE" extra; the frame bitmap decode below is then
		// skipped.
		collageId = 0;
		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.containsKey("COLLAGE")) {
			photoType = extras.getInt("PHOTO_TYPE");
			collageId = extras.getInt("COLLAGE");
		}
		textureLayout = (LinearLayout) findViewById(R.id.texureview_id);
		textureLayout.setVisibility(View.VISIBLE);
		collageView = (CollageView) findViewById(R.id.custom_frame_view_id);
		collageView.setOnTapListener(CollageEditorActivity7.this);
		collageView
				.setOnButtonClickListener(CollageEditorActivity7.this);
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(CollageEditorActivity7.this);
		// The brush starts with the last saved brush colour, 0xFFF31919 if none is saved.
		int color1 = pref.getInt("color_1", 0xFFF31919);
		collageView.setDrawColor(color1);
		brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// Brush size runs 0 to 50 and starts at 10.
		brushSizeSeekBar.setMax(50);
		brushSizeSeekBar.setProgress(10);
		brushSizeSeekBar
				.setOnSeekBarChangeListener(new BrushSizeChangeListener(
						CollageEditorActivity7.this));
		frameButton = (ImageView) findViewById(R.id.frame_view);
		textureButton = (ImageView) findViewById(R.id.texureview);
		textureView = findViewById(R.id.insert_texture_id);
		stickerView = findViewById(R.id.insert_sticker_id);
		texturePanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
		populateCategories();
		textureView.setVisibility(View.GONE);
		drawView = findViewById(R.id.insert_drawview_id);
		final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		screenSize = getDisplaySize(wm.getDefaultDisplay());
		// Unscaled placeholder image that setupFrame receives for empty cells.
		Bitmap scaleSmall = decodeBitmap(R.drawable.ic_add_photo, false);
		if (collageId != 0) {
			frameImage = decodeBitmap(collageId, true);
			collageView.setFrameBitmap(frameImage);
			collageView.invalidate();
		}
		textInput = (EditText) findViewById(R.id.editText_id);
		bindTextListeners();

		layers.clear();
		insertTextPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		insertTextPanel.setVisibility(View.INVISIBLE);
		collageView.setupFrame(collageId, scaleSmall, screenSize);
		collageView.setCellPoints(frameCatalog.getPoints(collageId));
		density = getResources().getDisplayMetrics().density;
		textureRes = pickRandom(CollageApp.textureIds);
		// These two entries in textureIds are not plain textures, so a random pick of either falls
		// back to premtextures1.
		if (textureRes == R.drawable.adtext_palette) {
			textureRes = R.drawable.premtextures1;
		}

		if (textureRes == R.drawable.changebackground) {
			textureRes = R.drawable.premtextures1;
		}
		AppState.currentBitmap = BitmapFactory.decodeResource(getResources(),
				textureRes);
		// The start texture is stretched and masked to the frame background's shape, then given
		// the black halo before it is set.
		Bitmap newBg = blurShadow(maskByDrawable(textureRes));
		collageView.setTexture(newBg);
		collageView.invalidate();

		ThumbnailLoader4.populateThumbnails(CollageEditorActivity7.this,
				(LinearLayout) findViewById(R.id.add_frame_ID),
				CollageEditorActivity7.this, photoType);

		// fetch remote data when online
		try {
			// Remote data loads only when online; any exception from starting the task is ignored
			// so onCreate still finishes.
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				new UrlPhotoLoadTask(CollageEditorActivity7.this)
						.execute(new String[] { FrameData2.selectedImageUrl });
			} else {
				Toast.makeText(getApplicationContext(),
						"Please check your connection !!!", Toast.LENGTH_SHORT)
						.show();
			}
		} catch (Exception e) {

		}

		// seekbar on blur screen
		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		// Blur starts at 0 and BlurChangeListener reacts to later changes.
		blurSeekBar.setProgress(0);
		blurSeekBar.setOnSeekBarChangeListener(new BlurChangeListener(CollageEditorActivity7.this));

	}

	@Override
	protected void onDestroy() {
		try {
			// Removes the temporary folder under external storage; any failure is ignored so
			// super.onDestroy always runs.
			String path = Environment.getExternalStorageDirectory() + "/dcim/"
					+ AppConfig.folderName + "/temp";
			FileUtils.deleteDirectory(path);
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Resumes the activity
	 * */
	@Override
	public void onResume() {
		super.onResume();
	}

}
