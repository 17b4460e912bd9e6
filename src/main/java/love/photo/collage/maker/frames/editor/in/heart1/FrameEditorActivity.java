/*
 * Runs a frame-collage editor on top of a CollageView. The frame is a drawable resource whose id
 * also keys the cell geometry. The user taps a cell, picks a photo in a picker activity, and the
 * returned path becomes a PhotoItem clipped to that cell's polygon. The background texture is
 * stretched to the frame, cleared wherever the frame is fully transparent, and given a blurred
 * black halo. onClick switches between the drawing, texture, sticker, text and frame panels.
 * Saving draws the view into a bitmap and hands it to an async task. mapRectToCanvas stores scaleX
 * and scaleY, and the outline code reads them, so it must run first.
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

import photo.collage.d.BitmapUtils;
import photo.collage.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class FrameEditorActivity extends Activity implements View.OnClickListener,
		ItemCallback,

		SizeListener, StickerColorListener {

	private GridView stickerGrid;
	private View texturePanel;
	private View drawPanel;
	private View stickerPanel;
	private LinearLayout texureviewnakami;
	/**
	 * Set by onItemTouched when a photo cell is tapped and read later by replaceImageInPath to
	 * decide whether the touch falls inside the cell outline.
	 */
	private TouchInfo touchPoint;
	private EditText textInput;

	private LinearLayout listLayout;
	CollageView frameCanvas;
	private ImageView frameButton;
	private ImageView textureButton;
	private LinearLayout textPanel;
	private Bitmap collageBitmap;
	/**
	 * backgroundColor and shadowColor start at 0 in onCreate. setAlpha and setRotation update
	 * them, and 0 means the text has no background or shadow colour.
	 */
	int shadowColor, backgroundColor, pageCount;
	int brushSize;
	private FrameCatalog frameData;
	/**
	 * Serves both as the drawable resource id of the frame bitmap and as the key for the cell
	 * centres and polygons. 0 means no frame bitmap is loaded in onCreate.
	 */
	private int collageId;
	/**
	 * Read from the "PHOTO_TYPE" extra and passed on to FrameCategoryLoader to fill the frame
	 * list.
	 */
	private int photoType;
	/**
	 * setColor branches on this flag: true replaces the current sticker, false adds a new one.
	 */
	boolean freeFormMode = false;
	private Point screenSize;
	private android.widget.SeekBar brushSizeSeekBar;
	private float density;
	/**
	 * A 1-based cell number written by onSizeChanged just before the photo picker opens, and read
	 * by addImageSticker when the photo comes back.
	 */
	private int selectedIndex;
	FontAdapter2 toolListener;
	private TextSticker2 currentText;
	private LinearLayout fontPanel;
	private String fontPath;
	ColorAdapter stateHolder;
	private Dialog stickerDialog;
	Dialog fontDialog;
	private int rectIndex = 1; // number of the next photo to add
	private SeekBar opacitySeekBar, shadowSeekBar;
	TextEditView textEditor;
	GridView colorGrid, fontGrid;
	LoadingDialog bitmapHolder;
	ImageView emojiButton, loveButton, emoticonButton, foodButton,
			flowerButton, handButton, comicButton, vectorButton, flagButton,
			extraButton, snapButton, snapNewButton;
	/**
	 * Drawable id of the texture chosen at random in onCreate, chosen after two excluded entries
	 * are swapped out.
	 */
	private int randomTextureRes;
	Bitmap overlayBitmap;
	/**
	 * Joined from six static fragments held by other classes, in this order. It is evaluated once,
	 * when the class is first initialised.
	 */
	public static String saveDirectoryPath = StickerData.urlPart1
			+ CollageEditorActivity2.urlPart2 + FontConstants.urlPart3
			+ AppPathHolder.urlPart4 + ScreenConfig.urlPart5 + TextSticker2.urlPart6;
	InterstitialAd interstitialAd;
	private AdView adView;
	ImageView keyboardButton, fontsButton, colorsButton, bgColorButton,
			shadowColorButton, alignButton, doneButton;
	String lastPath;
	ImageAdapter stickerAdapter;
	boolean hasChanged;
	Bitmap textureBitmap;
	GridView backColorGrid, shadowColorGrid;
	/**
	 * Static, so it is shared by every instance. onCreate creates the folder it names if that
	 * folder is missing.
	 */
	private static File cacheDirectory;

	Context activityContext;
	private LinearLayout textureBar;
	LinearLayout backColorLayout, shadowColorLayout;
	PhotoItem selectedSticker;
	/**
	 * Chooses which stored colour showColorPicker opens with: "color_2" for text, "color_1" for
	 * the drawing brush.
	 */
	boolean isTextColor;
	SeekBar blurSeekBar;
	ColorPaletteAdapter sizeHelper;

	FontAdapter panelHelper;
	private View framePanel;
	private ArrayList<Object> pendingImages = new ArrayList<Object>();
	int brushStep = 1;
	/**
	 * Blur radius that setMode applies to the shared texture before masking it to a new frame. 0
	 * skips blurring entirely.
	 */
	int blurRadius = 0;

	/**
	 * Fills the pen label and font asset arrays used by the text tools. Index i of fontPaths is an
	 * asset path that Typeface.createFromAsset can load.
	 */
	public FrameEditorActivity() {
		pendingImages = new ArrayList<Object>();
		initialized = true;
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
				"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf" };
		freeFormMode = false;
	}

	private String[] penNames;
	boolean initialized;
	String[] fontPaths;

	/**
	 * Picks one element uniformly at random. A new Random is made on each call, and an empty array
	 * makes nextInt(0) throw IllegalArgumentException.
	 */
	public static int pickRandom(final int[] array) {
		return array[new Random().nextInt(array.length)];
	}

	/**
	 * Decodes a drawable resource with dithering into RGB_565, which takes two bytes per pixel.
	 * When scaled is true the decoder scales the bitmap to the screen density; otherwise it keeps
	 * the raw pixel size.
	 */
	private Bitmap loadResourceBitmap(final int resId, final boolean scaled) {

		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		bitmapOptions.inDither = true;
		bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scaled) {
			bitmapOptions.inScaled = true;
		} else {
			bitmapOptions.inScaled = false;
		}

		return BitmapFactory.decodeResource(FrameEditorActivity.this
				.getResources(), resId, bitmapOptions);
	}

	/**
	 * Ubhais negates y to mirror top to bottom, and Aaadis negates x to mirror left to right. Any
	 * other mode returns the same instance, so the caller must not assume it got a new bitmap.
	 */
	public static Bitmap flipBitmap(Bitmap source, FlipMode type) {
		Matrix matrix = new Matrix();
		if (type == FlipMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (type == FlipMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return source;
		}

		Bitmap flippedbitmap = Bitmap.createBitmap(source, 0, 0, source
				.getWidth(), source.getHeight(), matrix, true);
		return flippedbitmap;

	}

	/**
	 * An unmeasured view is measured, laid out at the origin at its measured size, and then drawn.
	 * A view that already has a height is re-laid out in place and drawn at its current width and
	 * height into a new ARGB_8888 bitmap.
	 */
	public static Bitmap captureView(View v) {
		Bitmap returnedBitmap;
		if (v.getMeasuredHeight() <= 0) {
			v.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
					v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return returnedBitmap;
	}

	@SuppressLint("NewApi")
	@Deprecated
	private static Point getScreenSize(Display display) {
		Point point = new Point();
		try {
			display.getSize(point);
		} catch (NoSuchMethodError ignore) { // Older device
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Hides the soft keyboard attached to the given view's window.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager inputManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(view.getWindowToken(),
				InputMethodManager.RESULT_UNCHANGED_SHOWN);
	}

	/**
	 * Screen pixels per frame-bitmap pixel. Only mapRectToCanvas writes them, and the
	 * polygon-to-path loops read them.
	 */
	private float scaleX;
	private float scaleY;

	/**
	 * Loads the picked image at screen size and builds the tapped cell's outline as a Path in view
	 * coordinates. It then adds the photo to the canvas, places it into that outline, selects it
	 * and numbers it with rectIndex.
	 */
	void addImageSticker(String imagePath) {
		float[][] rectCoordinates = frameData.getCellCenters(collageId);
		float[][][] polygonCoordinates = FrameRectProvider
				.getCellPolygons(collageId);

		Path path = new Path();
		// selectedIndex is a 1-based cell number taken from onSizeChanged, so it is reduced by
		// one to index the per-cell arrays. A value of 0 would index -1 and throw.
		float centerX = rectCoordinates[selectedIndex - 1][0];
		float centerY = rectCoordinates[selectedIndex - 1][1];
		float halfWidth = 0;
		float halfHeight = 0;
		// Half-width and half-height are 0, so the rect collapses to the cell centre. A centre of
		// (120, 80) gives RectF(120, 80, 120, 80).
		RectF cellRect = new RectF(centerX - halfWidth, centerY - halfHeight,
				centerX + halfWidth, centerY + halfHeight);
		Bitmap scaledBitmap = BitmapUtils.decodeSampledBitmap(
				FrameEditorActivity.this, screenSize.x, screenSize.y, true, null,
				imagePath);
		boolean first = true;
		// Called before the outline loop because this call refreshes scaleX and scaleY for the
		// current frame and screen.
		RectF mappedRect = mapRectToCanvas(screenSize, cellRect);
		float[][] coords = polygonCoordinates[selectedIndex - 1];
		// the first point starts the cell outline, the rest extend it
		for (int i = 0; i < coords.length; i++) {
			if (first) {
				// Each polygon point is scaled and then shifted by the frame's top-left corner.
				// With scaleX 2, scaleY 1.5 and frameBounds left 10, top 20, the point (50, 40)
				// becomes (110, 80).
				path.moveTo(coords[i][0] * scaleX + frameCanvas.frameBounds.left,
						coords[i][1] * scaleY + frameCanvas.frameBounds.top);
				first = false;
			} else {

				path.lineTo(coords[i][0] * scaleX + frameCanvas.frameBounds.left,
						coords[i][1] * scaleY + frameCanvas.frameBounds.top);
			}
		}
		PhotoItem sticker = new PhotoItem(scaledBitmap, getResources());
		sticker.setRect(cellRect);
		// Marked as a non-sticker, non-editable photo. applyLayout and onItemTouched treat such
		// items as cell photos, not as movable stickers.
		sticker.setSticker(false);
		sticker.setPath(imagePath);
		sticker.setEditable(false);

		frameCanvas.addItem(sticker);
		frameCanvas.placeItem(FrameEditorActivity.this
				.getBaseContext(), mappedRect, path);
		frameCanvas.selectItem(selectedIndex - 1);
		// The current rectIndex is passed as this photo's order, and then the counter moves on.
		// The save button compares this counter against the number of cells.
		frameCanvas.setItemOrder(rectIndex++);
		rectIndex = rectIndex++;

	}

	/**
	 * Swaps the photo in an existing cell for a newly picked image. The new item takes over the
	 * old item's ImageFrame so it stays attached to the same cell.
	 */
	void replaceImageInPath(String imagePath, Path path, Object target) {
		Bitmap scaledBitmap;
		float[][] allRects = frameData.getCellCenters(collageId);
		// The cell index comes from the target's ImageFrame and selects the centre for the new
		// photo's starting rect.
		float centerX = allRects[((PhotoItem) target).getFrame().cell][0];
		float centerY = allRects[((PhotoItem) target).getFrame().cell][1];
		float halfWidth = 0;
		float halfHeight = 0;
		RectF cellRect = new RectF(centerX - halfWidth, centerY - halfHeight,
				centerX + halfWidth, centerY + halfHeight);
		scaledBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x,
				screenSize.y, true, null, imagePath);
		RectF mappedRect = mapRectToCanvas(screenSize, cellRect);
		Region regionBase = new Region();
		RectF boundingBox = new RectF();
		path.computeBounds(boundingBox, true);
		// Turns the outline into a Region clipped to its own bounding box. The box is truncated to
		// whole pixels so contains() can test integer coordinates.
		regionBase.setPath(path,
				new Region((int) boundingBox.left, (int) boundingBox.top,
						(int) boundingBox.right, (int) boundingBox.bottom));
		for (int i = 0; i < allRects.length; i++) {
			// The test uses the touch point stored by onItemTouched, so that method must have run
			// first.
			if (regionBase.contains((int) touchPoint.getX(),
					(int) touchPoint.getY())) {
				PhotoItem photoItem = new PhotoItem(scaledBitmap,
						getResources());
				photoItem.setRect(cellRect);

				// The frame is captured before the target is removed. If the item carries none,
				// the canvas is asked to look it up.
				ImageFrame imageFrame = (((PhotoItem) target)
						.getFrame());
				if (imageFrame == null) {
					imageFrame = frameCanvas.findFrame(target);
				}

				// The old item is removed before the new one is added, so the cell holds one photo
				// and the item count does not grow.
				frameCanvas.getImages()
						.remove(target);
				photoItem.setPath(imagePath);
				photoItem.setSticker(false);
				photoItem.setEditable(false);
				frameCanvas.addItem(photoItem);
				frameCanvas.placeItem(FrameEditorActivity.this
						.getBaseContext(), mappedRect, path);
				if (imageFrame != null) {
					photoItem.setFrame(imageFrame);
				}
				break;
			}
		}
	}

	/**
	 * Attaches the text watcher and focus listener to the single-line text input. onCreate calls
	 * this once, after the EditText is found.
	 */
	private void addTextListeners() {
		textInput.addTextChangedListener(new TextChangeWatcher(this));
		textInput.setOnFocusChangeListener(new FocusLostListener4(this));
	}

	/**
	 * Hides the keyboard for the text input's window.
	 */
	final void hideTextKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	/**
	 * Passes the captured collage bitmap to SaveCollageTask3, which runs off the UI thread.
	 */
	private void saveBitmapAsync(Bitmap bitmap) {
		new SaveCollageTask3(FrameEditorActivity.this,
				FrameEditorActivity.this, bitmap).execute();
	}

	@SuppressLint("InflateParams")
	private void loadCategoryViews() {

		if (texureviewnakami != null) {
			// Earlier tiles are removed first so that calling this again does not duplicate the
			// strip.
			texureviewnakami.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < FrameCatalog.textureIds.length; i++) {

			RelativeLayout catLayout = (RelativeLayout) inflater.inflate(
					R.layout.c17, null);
			catLayout.setId(i);
			catLayout
					.setOnClickListener(new ToolbarClickListener4(this));
			((ImageView) catLayout.findViewById(
					R.id.imageViewCategoryIcon))
					.setImageResource(
							FrameCatalog.textureIds[i]);

			texureviewnakami.addView(catLayout);
		}
	}

	/**
	 * Returns the display size in pixels from the resource DisplayMetrics.
	 */
	final Point getDisplayPixels() {
		Resources resources = getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c05);
		backgroundColor = 0;
		shadowColor = 0;
		AppState.editorOpened = true;
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

		interstitialAd.setAdListener(new InterstitialAdListener(this));
		loadInterstitial();
		// Ad setup is wrapped so that any exception there is swallowed. When there is no network,
		// the banner's height is set to 0 so it takes no space.
		try {
			if (AppState.isNetworkAvailable(
					getApplicationContext()) == true) {
				adView = (AdView) findViewById(R.id.adView);
				adView.loadAd(new AdRequest.Builder()
						.tagForChildDirectedTreatment(true).build());
			} else {

				adView = (AdView) findViewById(R.id.adView);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {

		}
		activityContext = this;
		frameData = new FrameCatalog();
		cacheDirectory = new File(
				AppState.tempDirPath);
		if (!cacheDirectory.exists()) {
			cacheDirectory.mkdirs();
		}
		File outputDirectory = new File(
				AppState.saveDirPath);
		if (!outputDirectory.exists()) {
			outputDirectory.mkdirs();
		}

		framePanel = findViewById(R.id.insert_frame_id);
		collageId = 0;
		final Bundle bundle = this.getIntent().getExtras();
		// Both extras are read only when "COLLAGE" is present. Otherwise collageId stays 0 and
		// photoType keeps its default of 0.
		if (bundle != null && bundle.containsKey("COLLAGE")) {
			this.photoType = bundle.getInt("PHOTO_TYPE");
			this.collageId = bundle.getInt("COLLAGE");
		}

		textureBar = (LinearLayout) findViewById(R.id.texureview_id);
		textureBar.setVisibility(View.VISIBLE);
		frameCanvas = (CollageView) findViewById(R.id.custom_frame_view_id);
		frameCanvas.setOnTapListener(this);
		frameCanvas.setOnButtonClickListener(this);

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Restores the last brush colour from shared preferences, falling back to an opaque red.
		int color1 = preferences.getInt("color_1", 0xFFF31919);
		frameCanvas.setDrawColor(color1);

		brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// The brush size bar runs from 0 to 50 and starts at 10.
		brushSizeSeekBar.setMax(50);
		brushSizeSeekBar.setProgress(10);
		brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(
				this));
		frameButton = (ImageView) findViewById(R.id.frame_view);
		textureButton = (ImageView) findViewById(R.id.texureview);
		texturePanel = findViewById(R.id.insert_texture_id);
		stickerPanel = findViewById(R.id.insert_sticker_id);
		fontPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		texureviewnakami = (LinearLayout) findViewById(R.id.Texture_id);
		loadCategoryViews();

		texturePanel.setVisibility(View.GONE);
		drawPanel = findViewById(R.id.insert_drawview_id);
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		this.screenSize = getScreenSize(display);
		Bitmap addIcon = loadResourceBitmap(
				R.drawable.ic_add_photo, false);

		// With collageId 0 no frame bitmap is decoded here. The call to setupFrame below still
		// runs with that id.
		if (collageId != 0) {
			collageBitmap = loadResourceBitmap(this.collageId,
					true);
			frameCanvas.setFrameBitmap(collageBitmap);
			frameCanvas.invalidate();

		}
		textInput = (EditText) findViewById(R.id.editText_id);
		addTextListeners();
		this.pendingImages.clear();

		textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);
		// Hands the canvas the frame id, the add-photo icon bitmap and the screen size. The next
		// line then gives it the cell centres for the same frame.
		frameCanvas.setupFrame(this.collageId, addIcon,
				this.screenSize);
		frameCanvas.setCellPoints(frameData.getCellCenters(collageId));
		this.density = getResources().getDisplayMetrics().density;
		randomTextureRes = pickRandom(FrameCatalog.textureIds);
		// These two entries of the texture list are replaced with premtextures1, so they never
		// become the starting texture.
		if (randomTextureRes == R.drawable.adtext_palette) {
			randomTextureRes = R.drawable.premtextures1;
		}
		if (randomTextureRes == R.drawable.changebackground) {
			randomTextureRes = R.drawable.premtextures1;
		}
		// The decoded texture is stored in AppState so that setMode can re-mask it when the user
		// picks another frame.
		AppState.currentBitmap = BitmapFactory
				.decodeResource(getResources(), randomTextureRes);
		// loadMaskedDrawable reads frameCanvas.getBitmap(), so this must run after the frame has
		// been handed to the canvas.
		frameCanvas.setTexture(createShadow(
				loadMaskedDrawable(randomTextureRes)));
		frameCanvas.invalidate();
		FrameCategoryLoader.addFrames(this,
				(LinearLayout) findViewById(R.id.add_frame_ID), this,
				this.photoType);

		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		blurSeekBar.setProgress(0);

		blurSeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
	}

	/**
	 * Adds a black halo around the opaque parts of the image. extractAlpha with a SOLID blur of
	 * radius 15 produces a grown alpha mask and writes where to draw it into the offset array. The
	 * mask is drawn in black, and the original is drawn on top at (0, 0). The output has the
	 * input's size, so any halo beyond the edges is cut off.
	 */
	public Bitmap createShadow(Bitmap originalImage) {
		Bitmap shadow = Bitmap.createBitmap(originalImage.getWidth(),
				originalImage.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas nomalCanvas = new Canvas(shadow);
		// Clears the new bitmap to fully transparent so only the halo and the image end up in it.
		nomalCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint maskPaint = new Paint();
		maskPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int xOffset[] = new int[2];
		Bitmap offset = originalImage.extractAlpha(maskPaint, xOffset);
		Paint shadowPaint = new Paint();
		shadowPaint.setColor(0xFF000000);
		nomalCanvas.drawBitmap(offset, xOffset[0], xOffset[1], shadowPaint);

		// The temporary alpha mask is recycled once it has been drawn.
		offset.recycle();
		nomalCanvas.drawBitmap(originalImage, 0, 0, null);
		return shadow;
	}

	@Override
	protected void onDestroy() {

		try {
			FileUtils.deleteDirectory(Environment
					.getExternalStorageDirectory()
					+ "/dcim/"
					+ AppConfig.folderName
					+ "/temp");
		} catch (Exception e) {
		}

		if (this.adView != null) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Delegates to BlurHelper.blur with this activity as the context.
	 */
	public Bitmap applyBlurEffect(Bitmap image, float radius) {
		new BlurHelper();
		return BlurHelper.blur(this, image, radius);
	}

	@Override
	public void onPause() {
		if (this.adView != null) {
			this.adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.adView != null) {
			this.adView.resume();
		}
	}

	/**
	 * Request code 100 brings the picked path back to onActivityResult, which starts
	 * PickerResultTask.
	 */
	private void openGalleryPicker() {
		Intent photoPickerIntent = new Intent(this,
				PhotoPickerActivity.class);
		startActivityForResult(photoPickerIntent, 100);
	}

	/**
	 * Renders the canvas view, including all photos, stickers and drawing, into a new ARGB_8888
	 * bitmap of the view's size. The view must already be laid out, because a zero width or height
	 * makes createBitmap throw.
	 */
	private Bitmap captureCanvas() {
		Bitmap bitmap = Bitmap.createBitmap(
				this.frameCanvas.getWidth(),
				this.frameCanvas.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		this.frameCanvas.draw(canvas);
		return bitmap;
	}

	// Maps a rectangle from frame bitmap coordinates to view coordinates and
	// remembers the scale factors used.
	public RectF mapRectToCanvas(Point drawCanvasSize, RectF imageRect) {
		// Besides returning the mapped rect, this updates scaleX and scaleY as a side effect.
		// Example: a 1080x1920 screen, frameBounds left 20 and top 40, and a 540x900 frame bitmap
		// give a usable height of 1920 - 2*40 = 1840 and a usable width of 1080 - 2*20 = 1040.
		// That makes scaleY 1840/900 ≈ 2.044 and scaleX 1040/540 ≈ 1.926.
		RectF render = new RectF();
		Bitmap mask = frameCanvas.getBitmap();
		int maskBMPWidth;
		int maskBMPHeight;
		float maskBMPScaleWidth;
		float maskBMPScaleHeight;
		int frameDataEndY;
		int frameDataEndX;

		// Dividing by whichFrame, which is 1, leaves the mask size unchanged.
		int whichFrame = 1;

		int w = drawCanvasSize.x;
		int h = drawCanvasSize.y;

		int drawHeight = h;

		int framePadding = 2;

		maskBMPHeight = mask.getHeight();
		maskBMPWidth = mask.getWidth();

		maskBMPHeight = maskBMPHeight / whichFrame;
		drawHeight = (int) (drawHeight - framePadding * frameCanvas.frameBounds.top);
		frameDataEndY = drawHeight;

		frameDataEndX = (int) (w - framePadding * frameCanvas.frameBounds.left);
		maskBMPScaleHeight = ((float) frameDataEndY) / maskBMPHeight;
		maskBMPWidth = maskBMPWidth / whichFrame;
		maskBMPScaleWidth = ((float) frameDataEndX) / maskBMPWidth;
		this.scaleY = maskBMPScaleHeight;
		this.scaleX = maskBMPScaleWidth;
		float left = imageRect.left;
		float right = imageRect.right;
		float top = imageRect.top;
		float bottom = imageRect.bottom;
		// Continuing the example, left 100 and top 50 map to 100*1.926+20 ≈ 212.6 and 50*2.044+40
		// ≈ 142.2. The right and bottom edges use frameBounds.right and bottom as their offsets.
		render.set(left * scaleX + frameCanvas.frameBounds.left, top * scaleY
				+ frameCanvas.frameBounds.top, right * scaleX
				+ frameCanvas.frameBounds.right, bottom * scaleY
				+ frameCanvas.frameBounds.bottom);

		return render;

	}

	@Override
	public void setMode(int newCollageId) {
		if (this.collageId != newCollageId) {
			this.collageId = newCollageId;
			frameCanvas.setFrameBitmap(loadResourceBitmap(
					this.collageId, true), this.collageId);
			frameCanvas.setCellPoints(frameData.getCellCenters(collageId));
			if (blurRadius == 0) {
				textureBitmap = AppState.currentBitmap;
			} else {
				textureBitmap = applyBlurEffect(AppState.currentBitmap,
						blurRadius);
			}
			// The texture is cropped to a centred square before masking, so it is not squashed
			// unevenly when stretched to the frame.
			frameCanvas.setTexture(createShadow(
					applyTexture(cropToSquare(textureBitmap))));
			applyLayout(collageId);
			frameCanvas.invalidate();
		}
		framePanel.setVisibility(View.GONE);
		frameButton.setImageResource(R.drawable.button_frame);
	}

	// Moves the existing photos into the cells of the newly chosen frame.
	private void applyLayout(int newCollageId) {
		// The photo list is copied before clearItems empties the canvas. Photos are then re-added
		// one per cell, in list order.
		float[][] tempRects = frameData.getCellCenters(newCollageId);
		float[][][] rect2 = FrameRectProvider
				.getCellPolygons(newCollageId);
		ArrayList<Object> newStickers = new ArrayList<Object>(
				frameCanvas.getImages());
		frameCanvas.clearItems();

		PhotoItem sticker;
		int stickerCount = 0;
		for (Iterator<Object> it = newStickers.iterator(); it
				.hasNext();) {

			Object obj = it.next();
			// Only non-sticker PhotoItems are put back. Anything else in the copied list is not
			// re-added.
			if ((obj instanceof PhotoItem)
					&& !((PhotoItem) obj).isSticker()) {
				sticker = (PhotoItem) obj;
				// Photos beyond the new frame's cell count are skipped. For example, three photos
				// moved to a two-cell frame fill cells 0 and 1, and the third is not re-added.
				if (stickerCount < rect2.length) {
					float tempCX = tempRects[stickerCount][0];
					float tempCY = tempRects[stickerCount][1];
					float tempHW = 0;
					float tempHH = 0;
					RectF tempRect = new RectF(tempCX - tempHW, tempCY
							- tempHH, tempCX + tempHW, tempCY
							+ tempHH);
					// Called before the outline is built, so scaleX and scaleY match the new
					// frame.
					tempRect = mapRectToCanvas(screenSize, tempRect);
					Path path = new Path();
					boolean first = true;
					float[][] coords = rect2[stickerCount];

					for (int i = 0; i < coords.length; i++) {
						if (first) {
							path.moveTo(coords[i][0] * scaleX
									+ frameCanvas.frameBounds.left,
									coords[i][1] * scaleY
											+ frameCanvas.frameBounds.top);
							first = false;
						} else {

							path.lineTo(coords[i][0] * scaleX
									+ frameCanvas.frameBounds.left,
									coords[i][1] * scaleY
											+ frameCanvas.frameBounds.top);
						}
					}
					sticker.setRect(tempRect);
					sticker.setEditable(false);
					this.frameCanvas.addItem(sticker);
					this.frameCanvas.placeItem(getBaseContext(),
							tempRect, path);

					this.frameCanvas.selectItem(stickerCount);
					this.frameCanvas.invalidate();

					stickerCount++;

				}
			}
		}
	}

	@Override
	public void setItem(Object fontAsset) {
		Typeface font2 = Typeface.createFromAsset(getAssets(),
				fontAsset.toString());
		textEditor.setTypeface(font2);
	}

	@Override
	public void onSizeChanged(int index, int v) {
		selectedIndex = v;
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);

		frameCanvas.setFreHandDrawMode(false);
		openGalleryPicker();
	}

	/**
	 * Closes only the first visible panel, checked in the order text, drawing, texture, sticker,
	 * font, frame. Only when none is showing does back fall through to the default, which leaves
	 * the activity.
	 */
	private void hidePanels() {
		frameCanvas.setFreHandDrawMode(false);
		this.frameCanvas.setFreHandDrawMode(false);

		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);
		}

		else if (texturePanel.isShown()) {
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

	@Override
	public void onItemTouched(final Object target, final TouchInfo touch,
			final int pointId) {

		if (target == null) {
			return;
		}

		if (target instanceof PhotoItem
				&& !((PhotoItem) target).isSticker()) {

			selectedSticker = ((PhotoItem) ((target)));
			touchPoint = touch;
			final Dialog dialog = new Dialog(FrameEditorActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
					Color.TRANSPARENT));

			dialog.setContentView(R.layout.c21);

			// The dialog is not cancelable, so the back key does not close it; only its own cancel
			// action does.
			dialog.setCancelable(false);

			dialog.show();

			LinearLayout opacitylay = (LinearLayout) dialog
					.findViewById(R.id.Filter_id);
			LinearLayout replacelay = (LinearLayout) dialog
					.findViewById(R.id.replacephoto_id);

			LinearLayout cancel = (LinearLayout) dialog
					.findViewById(R.id.cancel_id);
			cancel.setOnClickListener(new DialogCloseListener2(
					FrameEditorActivity.this, dialog));
			LinearLayout flip = (LinearLayout) dialog
					.findViewById(R.id.flipphoto_id);
			flip.setOnClickListener(new FlipPhotoClickListener(
					FrameEditorActivity.this, dialog, target));
			opacitylay.setOnClickListener(new OpenEditorListener2(
					FrameEditorActivity.this, dialog, target));
			replacelay.setOnClickListener(new ReplaceClickListener(
					FrameEditorActivity.this, dialog));
		}

		else {
			final Dialog dialog = new Dialog(FrameEditorActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.c12);
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			dialog.setCanceledOnTouchOutside(false);

			ImageView yes = (ImageView) dialog.findViewById(R.id.dial_yes);
			ImageView no = (ImageView) dialog.findViewById(R.id.dial_no);

			yes.setOnClickListener(new ApplyObjectListener(
					FrameEditorActivity.this, target, dialog));
			no.setOnClickListener(new DialogDismissListener2(
					FrameEditorActivity.this, dialog));
			dialog.show();
		}

	}

	/**
	 * Cuts a centred square whose side is the shorter edge. An 800x600 image gives x = 400 - 300 =
	 * 100 and a 600x600 crop. A 600x800 image gives y = 100 instead.
	 */
	public Bitmap cropToSquare(Bitmap bitmap) {
		Bitmap outputBitmap;

		if (bitmap.getWidth() >= bitmap.getHeight()) {

			outputBitmap = Bitmap.createBitmap(bitmap,
					bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0,
					bitmap.getHeight(), bitmap.getHeight());

		} else {

			outputBitmap = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight()
					/ 2 - bitmap.getWidth() / 2, bitmap.getWidth(), bitmap
					.getWidth());
		}
		return outputBitmap;
	}

	/**
	 * Adds the typed text as an editable text sticker, using the chosen font and the stored
	 * "color_2" colour at 35dp. Empty text shows a toast and adds nothing.
	 */
	public void addTextToCanvas() {
		frameCanvas.setFreHandDrawMode(false);
		String text = textInput.getText().toString();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		int centerX = this.screenSize.x / 2;
		int centerY = this.screenSize.y / 2;
		Resources resources = getResources();
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(this);
		int color = settings.getInt("color_2", 0xFFF31919);
		int size = (int) (35.0F * this.density);
		this.currentText = new TextSticker2(text, this.fontPath, size,
				color, toHexColor(color), resources, getBaseContext());
		currentText.setEditable(true);
		this.currentText.setSticker(true);

		this.frameCanvas.addItem(this.currentText);
		// Example with density 2 on a 1080x1920 screen: size is 70 and the centre is (540, 960),
		// so the text is placed in the rect (400, 910, 640, 960).
		frameCanvas.placeItem(this,
				new RectF(centerX - size * 2,
						centerY - 50,
						centerX + 100,
						centerY),
				null);
		this.frameCanvas.invalidate();
	}

	@Override
	public void setSize(int value) {
	}

	// Draws the texture over the frame and clears it wherever the frame
	// bitmap is transparent.
	protected Bitmap applyTexture(Bitmap textureBitmap) {

		Bitmap mask = frameCanvas.getBitmap();
		int maskWidth = mask.getWidth();

		Rect backdropRect = new Rect(0, 0, maskWidth, mask.getHeight());

		BitmapDrawable textureDrawable = new BitmapDrawable(getResources(),
				textureBitmap);
		Bitmap backdropBitmap = Bitmap.createBitmap(backdropRect.width(),
				backdropRect.height(), Bitmap.Config.ARGB_8888);
		Canvas backdropCanvas = new Canvas(backdropBitmap);
		textureDrawable.setBounds(backdropRect);
		textureDrawable.draw(backdropCanvas);

		int[] maskPixels = new int[backdropRect.width()
				* backdropRect.height()];
		int[] maskBitmapPixels = new int[backdropRect.width()
				* backdropRect.height()];
		mask.getPixels(maskPixels, 0, backdropRect.width(), 0, 0,
				backdropRect.width(), backdropRect.height());
		backdropBitmap.getPixels(maskBitmapPixels, 0, backdropRect.width(), 0,
				0, backdropRect.width(), backdropRect.height());
		for (int i = 0; i < maskPixels.length; i++) {
			// A pixel is cleared only when the frame pixel is exactly 0, which means alpha and
			// colour are both zero. Transparent pixels with non-zero colour bits keep the texture.
			if (maskPixels[i] == Color.TRANSPARENT) {
				maskBitmapPixels[i] = Color.TRANSPARENT;
			}
		}
		backdropBitmap.setPixels(maskBitmapPixels, 0, backdropRect.width(), 0,
				0, backdropRect.width(), backdropRect.height());
		return backdropBitmap;
	}

	/**
	 * Opens an AmbilWarna picker with alpha support, starting from the stored text or brush colour
	 * as isTextColor selects. DrawColorPickListener receives the preferences to handle the result.
	 */
	public void showColorPicker() {
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(this);

		int initialColor;
		if (isTextColor) {
			initialColor = settings.getInt("color_2", 0xFFF31919);

		} else {
			initialColor = settings.getInt("color_1", 0xFFF31919);
		}

		new AmbilWarnaDialog(
				this, initialColor, true,
				new DrawColorPickListener(this, settings)).show();
	}

	@Override
	public void setColor(int position) {
		if (this.freeFormMode) {
			this.frameCanvas.replaceSticker(position);
		} else {
			PhotoItem stkr = new PhotoItem(BitmapFactory
					.decodeResource(getResources(), position),
							getResources());
			this.frameCanvas.addItem(stkr);
			stkr.setInFrame(false);
			stkr.setSticker(true);
			int[] screenSizeXY = { this.frameCanvas.getBitmap().getWidth(),
					this.frameCanvas.getBitmap().getHeight() };
			this.frameCanvas.placeSticker(this, true, screenSizeXY);
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}

		}
		this.frameCanvas.invalidate();
	}

	@Override
	public void setShadow(int color) {
		if (Color.parseColor("#123123") == color) {

			new AmbilWarnaDialog(
					this, Color.RED, true, new TextColorPickListener(this)).show();
		} else {

			textEditor.setTextColor(color);

		}
	}

	@Override
	public void setAlpha(int color) {
		if (Color.parseColor("#f2f1f0") == color) {

			new AmbilWarnaDialog(
					this, Color.RED, true,
					new BackgroundColorPickListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = 0;
			textEditor.setBackgroundColor(0);

		} else {

			backgroundColor = color;
			textEditor.setBackgroundColor(color);

		}
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void setRotation(int color) {
		if (Color.parseColor("#f2f1f0") == color) {

			new AmbilWarnaDialog(
					this, Color.RED, true,
					new ShadowColorPickListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			shadowColor = 0;
			textEditor.setShadowLayer(0.01f, -3, 3, 0);

		} else {

			shadowColor = color;
			textEditor.setShadowLayer(0.01f, -3, 3, color);

		}
		shadowSeekBar.setProgress(255);
	}

	/**
	 * Masks a drawable resource to the frame's opaque area in the same way as applyTexture. The
	 * resource must be a BitmapDrawable, or the cast throws ClassCastException.
	 */
	protected Bitmap loadMaskedDrawable(final int resourceID) {

		Bitmap mask = frameCanvas.getBitmap();
		final int maskWidth = mask.getWidth();

		Rect backdropRect = new Rect(0, 0, maskWidth, mask.getHeight());

		final BitmapDrawable textureDrawable = (BitmapDrawable) getResources()
				.getDrawable(resourceID);

		final Bitmap backdropBitmap = Bitmap.createBitmap(
				backdropRect.width(), backdropRect.height(),
				Bitmap.Config.ARGB_8888);
		final Canvas backdropCanvas = new Canvas(backdropBitmap);
		textureDrawable.setBounds(backdropRect);
		textureDrawable.draw(backdropCanvas);

		final int[] maskPixels = new int[backdropRect.width()
				* backdropRect.height()];
		final int[] maskBitmapPixels = new int[backdropRect.width()
				* backdropRect.height()];
		mask.getPixels(maskPixels, 0, backdropRect.width(), 0, 0,
				backdropRect.width(), backdropRect.height());

		backdropBitmap.getPixels(maskBitmapPixels, 0, backdropRect.width(), 0,
				0, backdropRect.width(), backdropRect.height());
		for (int i = 0; i < maskPixels.length; i++) {
			if (maskPixels[i] == Color.TRANSPARENT) {
				maskBitmapPixels[i] = Color.TRANSPARENT;
			}
		}
		backdropBitmap.setPixels(maskBitmapPixels, 0, backdropRect.width(), 0,
				0, backdropRect.width(), backdropRect.height());

		return backdropBitmap;

	}

	/**
	 * Produces a solid-colour fill clipped to the frame, using the same exact-zero transparency
	 * test as the texture masks.
	 */
	protected Bitmap createColorMask(final int color) {

		Bitmap mask = frameCanvas.getBitmap();
		final int maskWidth = mask.getWidth();

		Rect backdropRect = new Rect(0, 0, maskWidth, mask.getHeight());

		Bitmap backdropBitmap = Bitmap.createBitmap(backdropRect.width(),
				backdropRect.height(), Bitmap.Config.ARGB_8888);
		Canvas backdropCanvas = new Canvas(backdropBitmap);
		backdropCanvas.drawColor(color);

		final int[] maskPixels = new int[backdropRect.width()
				* backdropRect.height()];
		final int[] maskBitmapPixels = new int[backdropRect.width()
				* backdropRect.height()];
		mask.getPixels(maskPixels, 0, backdropRect.width(), 0, 0,
				backdropRect.width(), backdropRect.height());

		backdropBitmap.getPixels(maskBitmapPixels, 0, backdropRect.width(), 0,
				0, backdropRect.width(), backdropRect.height());
		for (int i = 0; i < maskPixels.length; i++) {
			if (maskPixels[i] == Color.TRANSPARENT) {
				maskBitmapPixels[i] = Color.TRANSPARENT;
			}
		}
		backdropBitmap.setPixels(maskBitmapPixels, 0, backdropRect.width(), 0,
				0, backdropRect.width(), backdropRect.height());

		return backdropBitmap;

	}

	@Override
	protected void onActivityResult(int reqCode, int resCode, Intent data) {
		if (resCode == Activity.RESULT_OK) {

			switch (reqCode) {

			case 500:
				try {
					// Request 500 is StickerTextActivity returning. Its bitmap is read from the
					// static BlankPhoto.bitmap and added as a free sticker. Any failure is only
					// printed.
					Bitmap stkrbp = BlankPhoto.bitmap;
					PhotoItem stkr = new PhotoItem(stkrbp,
							getResources());
					frameCanvas.addItem(stkr);
					stkr.setInFrame(false);
					stkr.setSticker(true);
					int[] screenSizeXY = {
							frameCanvas.getBitmap().getWidth(),
							frameCanvas.getBitmap().getHeight() };
					frameCanvas.placeSticker(this, true, screenSizeXY);

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 200:

				if (data != null) {
					Bundle dataBundle = data.getExtras();
					boolean back_status = true;
					if (dataBundle != null) {
						back_status = dataBundle.getBoolean("bitmapchanged");
					}
				}
				break;
			case 100:
				// Request 100 comes from openGalleryPicker, and PickerResultTask loads the chosen
				// path off the UI thread.
				if (resCode == Activity.RESULT_OK && data != null) {
					String imagePath = data.getStringExtra("path");
					if (imagePath != null) {
						new PickerResultTask(this)
								.execute(imagePath);
					}
				}
				break;

			case 101:
				try {
					// data and extras are dereferenced inside the try, so a missing intent ends up
					// in the catch instead of crashing.
					Bundle extras = data.getExtras();
					String imagePath = (String) extras.getString("savepath");
					if (imagePath != null) {
						new ImageLoadTask(this, imagePath).execute(imagePath);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 105:
				if (resCode == Activity.RESULT_OK && data != null) {
					String imagePath = data.getStringExtra("path");
					if (imagePath != null) {
						new LoadImageTask3(this, imagePath)
								.execute(imagePath);
					}
				}
				break;

			case 320:
				if (resCode == Activity.RESULT_OK && data != null) {
					String imagePath = data.getStringExtra("path");
					if (imagePath != null) {
						// A gallery image becomes the shared texture: it is decoded at screen
						// size, cropped square, masked and haloed. Storing it in AppState lets
						// later frame changes re-mask it.
						Bitmap b = BitmapUtils.decodeSampledBitmap(this,
								screenSize.x, screenSize.y, true,
								null,
								imagePath);
						AppState.currentBitmap = b;
						frameCanvas.setTexture(createShadow(applyTexture(cropToSquare(AppState.currentBitmap))));
						frameCanvas.invalidate();

					}
				}
				break;
			}

		} else {
			setResult(Activity.RESULT_CANCELED);
		}

	}

	@Override
	public void onBackPressed() {
		hidePanels();

	}

	@Override
	public void onClick(final View view) {

		switch (view.getId()) {

		case R.id.drawview:

			if (drawPanel.isShown()) {
				frameCanvas.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);

			} else {
				// Freehand mode is turned on only while the drawing panel is open; closing the
				// panel turns it off.
				frameCanvas.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);

				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.VISIBLE);
				drawPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			break;

		case R.id.stickerview:
			frameCanvas.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);

			} else {
				textPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				showStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
			break;

		case R.id.stickertextview:

			textPanel.setVisibility(View.GONE);
			fontPanel.setVisibility(View.GONE);
			texturePanel.setVisibility(View.GONE);
			drawPanel.setVisibility(View.GONE);
			framePanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			Intent i = new Intent(FrameEditorActivity.this,
					StickerTextActivity.class);
			// The result comes back as request 500 in onActivityResult.
			startActivityForResult(i, 500);

			break;
		case R.id.imageView_DoneSticker:
			stickerPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			break;

		case R.id.frame_view:
			frameCanvas.setFreHandDrawMode(false);
			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);

			} else {
				textPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				frameButton.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);
			}
			break;

		case R.id.texureview:
			frameCanvas.setFreHandDrawMode(false);
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);

			} else {

				texturePanel
						.startAnimation(AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.up_anim));
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
				drawPanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);

			}

			break;
		case R.id.imageView_DoneColor:
			texturePanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			break;
		case R.id.textview:
			frameCanvas.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);

			} else {
				fontPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				showFontDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
			break;
		case R.id.imageViewUndoClick:
			// Undo and redo switch freehand mode on before acting on the drawing history.
			frameCanvas.setFreHandDrawMode(true);
			frameCanvas.undo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			break;
		case R.id.imageViewRedoClick:
			frameCanvas.setFreHandDrawMode(true);
			frameCanvas.redo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			break;
		case R.id.imageViewDoneClick:
			frameCanvas.setFreHandDrawMode(false);
			if (drawPanel.isShown()) {
				drawPanel.setVisibility(View.GONE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			break;
		case R.id.imageViewBrushSize:
			frameCanvas.setFreHandDrawMode(true);
			if (this.brushSizeSeekBar.isShown()) {
				this.brushSizeSeekBar.setVisibility(android.view.View.INVISIBLE);
			} else {
				this.brushSizeSeekBar.setVisibility(android.view.View.VISIBLE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			break;
		case R.id.imageViewColorbtn:
			frameCanvas.setFreHandDrawMode(true);
			isTextColor = false;
			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			break;
		case R.id.buttonDone:
			// Adds the text, hides the text panel with a slide-down animation and shows the font
			// panel.
			addTextToCanvas();
			this.textPanel.setVisibility(View.INVISIBLE);
			this.textPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.top_to_bottom_anim));
			this.fontPanel.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			break;

		case R.id.textViewColor:
			frameCanvas.setFreHandDrawMode(false);
			isTextColor = true;
			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			break;
		case R.id.font_usless:
			this.fontPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			break;
		// Saving requires the photo counter to have passed the cell count, which happens only
		// after each cell has had a photo added through addImageSticker.
		case R.id.svaeview:
			try {
				// saving is allowed only once every cell holds a photo
				if (rectIndex > frameCanvas.getNumberOfRectInFrame()) {
					if (captureCanvas() != null) {
						saveBitmapAsync(captureCanvas());

					} else {
						Toast.makeText(this,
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

		default:
			break;

		}
	}

	/**
	 * Requests a new child-directed interstitial only when none is already loaded, so repeated
	 * calls do not stack requests.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequestInter = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequestInter);
		}
	}

	/**
	 * Shows the ad if it is ready. Otherwise it starts loading one for a later call.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {

			loadInterstitial();
		}
	}

	@SuppressLint("NewApi")
	private void showFontDialog() {
		fontDialog = new Dialog(FrameEditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.c36);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();
		RelativeLayout fontLayout = (RelativeLayout) fontDialog
				.findViewById(R.id.rel_font_id);
		int console = (int) (ScreenConfig.screenHeight / 2.2);

		fontLayout.getLayoutParams().height = console;
		keyboardButton = (ImageView) fontDialog
				.findViewById(R.id.keyboard_id);
		fontsButton = (ImageView) fontDialog
				.findViewById(R.id.fontss_id);
		colorsButton = (ImageView) fontDialog
				.findViewById(R.id.colors_id);
		bgColorButton = (ImageView) fontDialog
				.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) fontDialog
				.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) fontDialog
				.findViewById(R.id.align_id);
		doneButton = (ImageView) fontDialog
				.findViewById(R.id.done_id);
		textEditor = (TextEditView) fontDialog
				.findViewById(R.id.edtview_id);
		fontGrid = (GridView) fontDialog
				.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) fontDialog
				.findViewById(R.id.gridColor_id);

		backColorGrid = (GridView) fontDialog
				.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) fontDialog
				.findViewById(R.id.gridshadowColor_id);
		backColorLayout = (LinearLayout) fontDialog
				.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) fontDialog
				.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar) fontDialog
				.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) fontDialog
				.findViewById(R.id.seekbar_shadow_id);
		textEditor.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener2(
				this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
		doneButton.setOnClickListener(new AddTextListener(
				this));
		bgColorButton
				.setOnClickListener(new TextFontListener(
						this));
		shadowColorButton
				.setOnClickListener(new TextStyleListener(this));
		alignButton.setOnClickListener(new TextAlignListener(
				this));

		colorsButton
				.setOnClickListener(new StyleTabListener(this));
		fontsButton
				.setOnClickListener(new ShowTemplatePanelListener(
						this));
		keyboardButton
				.setOnClickListener(new ToggleKeyboardListener2(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open as the dialog appears.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * Builds a new full-screen sticker dialog on each call, with the emoji set as the initial
	 * grid. Each category button has its own listener. A tap on a sticker reaches setColor, which
	 * dismisses this dialog.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(FrameEditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new ImageAdapter(FrameEditorActivity.this,
				R.layout.c32, StickerData.emojiStickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		emojiButton = (ImageView) stickerDialog
				.findViewById(R.id.s_emoji_id);

		snapNewButton = (ImageView) stickerDialog
				.findViewById(R.id.s_snapnew_id);
		snapNewButton.setVisibility(View.VISIBLE);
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

		emojiButton
				.setOnClickListener(new StickerCategoryAListener(this));
		snapNewButton
				.setOnClickListener(new StickerCategoryBListener(this));
		snapButton
				.setOnClickListener(new StickerCategoryFListener(this));
		loveButton
				.setOnClickListener(new StickerCategoryCListener(this));
		emoticonButton
				.setOnClickListener(new EmptyClickHandlerA(this));
		foodButton
				.setOnClickListener(new EmptyClickHandlerB(this));
		flowerButton
				.setOnClickListener(new StickerCategoryDListener(this));
		handButton
				.setOnClickListener(new EmptyClickHandlerC(this));
		comicButton
				.setOnClickListener(new StickerCategoryEListener(this));
		vectorButton
				.setOnClickListener(new EmptyClickHandlerD(this));
		flagButton
				.setOnClickListener(new EmptyClickHandlerE(this));
		extraButton
				.setOnClickListener(new EmptyClickHandlerF(this));

		stickerDialog.show();
	}

	/**
	 * Behaves like the back key.
	 */
	public void onClickBack(View v) {
		hidePanels();
	}

	/**
	 * Formats a colour as hex. Masking with 0xFFFFFFFF keeps the alpha byte, so an opaque colour
	 * prints eight digits: 0xFFF31919 becomes "#FFF31919".
	 */
	private String toHexColor(int originalColor) {

		return String.format("#%06X", (0xFFFFFFFF & originalColor));
	}

}
