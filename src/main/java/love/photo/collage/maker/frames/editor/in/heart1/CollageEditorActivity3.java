/*
 * Runs a collage editor screen: a frame bitmap with outlined cells is shown in a CollageView, and
 * the user fills cells with photos, adds stickers, text and freehand drawing, swaps textures and
 * layouts, then saves the composed image. Tapping a cell calls onSizeChanged, which stores the
 * slot and opens the photo picker; its result comes back through onActivityResult.
 * addImageFromPath calls mapRectToCanvas, which also sets scaleX and scaleY, then uses those
 * scales to turn template points into the cell's clip Path. onCreate must fill canvasSize and give
 * frameView its frame before any mapping or masking, because the mask helpers read
 * frameView.getBitmap(). Colors live in default shared preferences: "color_1" is the draw color
 * and "color_2" is the text color.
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
import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageEditorActivity3 extends Activity implements View.OnClickListener, ItemCallback, SizeListener, StickerColorListener {
	/**
	 * Folder for saved collages, built from AppState.saveDirPath and created in onCreate if it is
	 * missing.
	 */
	private static File outputDir;

	// text dialog grids and panels
	GridView backColorGrid;
	GridView shadowColorGrid;
	LinearLayout backColorLayout;
	LinearLayout shadowColorLayout;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	/**
	 * Base color of the text background, where 0 means no background; setAlpha sets it and resets
	 * the opacity bar to full.
	 */
	int bgColor;
	int shadowColor;

	// sticker dialog
	private GridView stickerGrid;
	ImageAdapter stickerAdapter;
	private Dialog stickerDialog;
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
	ImageView snapNewButton;

	// state fields
	Bitmap selectedBitmap;
	boolean textMode;
	String imagePath;
	InterstitialAd interstitialAd;
	private float displayDensity;
	private SeekBar brushSizeSeekBar;
	/**
	 * Touch position from the last onItemTouched on a photo; replaceImageInPath hit-tests it
	 * against the cell outline.
	 */
	private TouchInfo touchPoint;
	private int photoType;
	/**
	 * The collage surface that holds every photo, sticker, texture and drawing this activity adds,
	 * and the source of frameBounds and the frame bitmap used in all coordinate mapping.
	 */
	CollageView frameView;
	SeekBar strengthSeekBar;
	Bitmap scratchBitmap;
	Bitmap frameBackground;
	/**
	 * Slot chosen by the last cell tap, read back as selectedIndex-1 into the template arrays, so
	 * it must be at least 1 when a photo is added.
	 */
	private int selectedIndex;
	/**
	 * Supplies the per-layout anchor points through getPoints(collageId) and the static texture
	 * icon list used by populateCategories.
	 */
	private ButtonResourceMap2 collageTemplates;
	private LinearLayout textureContainer;
	private EditText textInput;
	private String fontPath;
	private TextSticker2 textSticker;
	/**
	 * Chooses which preference key showColorPicker reads: true means "color_2" (text), false means
	 * "color_1" (brush).
	 */
	boolean useSecondaryColor;

	// layout and container fields
	private View textureLayout;
	private View drawLayout;
	int selectedStyle;
	private View frameLayout;
	PhotoItem selectedPhoto;
	private LinearLayout textCaptionLayout;
	private LinearLayout bottomToolbar;
	private View stickerLayout;

	// geometry
	private float scaleX;
	/**
	 * Both scales are written as a side effect of mapRectToCanvas and read when template outline
	 * points are turned into screen Paths, so that call must come first.
	 */
	private float scaleY;
	/**
	 * Display size in pixels from measureDisplay; it sets the decode size of picked photos, the
	 * inputs to mapRectToCanvas and the text sticker's center.
	 */
	private Point canvasSize;
	/**
	 * Used both as a drawable resource id (decoded into the frame background) and as the key for
	 * cell points and outline paths; 0 means no frame was passed in.
	 */
	int collageId;
	/**
	 * Drawable id of the texture picked at random in onCreate.
	 */
	int textureResId;

	PhotoItem stickerItem;
	Context applicationContext;
	private AdView adView;
	ProgressDialog prog;
	private ImageView frameButton;
	private ImageView textureButton;
	private LinearLayout textureButtonLayout;

	// text dialog buttons
	ImageView keyboardButton;
	ImageView fontsButton;
	ImageView colorsButton;
	ImageView bgColorButton;
	ImageView shadowColorButton;
	ImageView alignButton;
	ImageView doneButton;
	TextEditView textEditView;
	Dialog textDialog;
	GridView fontGrid;
	FontAdapter fontAdapter;
	FontAdapter2 fontAdapter2;
	GridView colorGrid;
	ColorAdapter colorAdapter2;
	ColorPaletteAdapter colorAdapter;

	int startIndex = 1;
	int startIndexUnused = 0;
	boolean canSave = true;
	/**
	 * When true, setColor hands the value to frameView.replaceSticker instead of adding a new
	 * sticker item.
	 */
	boolean useDirectDraw = false;
	private ArrayList photoBitmaps = new ArrayList<>();
	private String[] fontNames = { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };
	String[] fontPaths = { "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
			"fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
			"fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf",
			"fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
			"fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
			"fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
			"fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
			"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf" };
	// slot counter for added photos
	private int nextObjectId = 1;

	/**
	 * Returns a uniformly random element; an empty array makes Random.nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int pickRandomValue(int[] intArray) {
		Random random = new Random();

		int randomIndex = random.nextInt(intArray.length);
		return intArray[randomIndex];
	}

	/**
	 * Decodes a drawable with dithering and no alpha channel. inSample decides whether density
	 * scaling applies: true lets the resource be scaled for the screen density, false keeps its
	 * raw pixel size.
	 */
	private Bitmap loadBitmapResource(int resId, boolean inSample) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;

		// RGB_565 uses two bytes per pixel and has no transparency, so transparent areas of the
		// resource decode as opaque.
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		if (inSample) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}

		return BitmapFactory.decodeResource(getResources(), resId, options);
	}

	/**
	 * Mirrors a bitmap by flipping one axis with a negative scale. Any other mode, null included,
	 * returns the same instance, so callers cannot assume a new bitmap comes back.
	 */
	public static Bitmap flipBitmap(Bitmap src, FlipMode flip) {
		Matrix matrix = new Matrix();

		// Ubhais negates the y scale, swapping top and bottom; Aaadis negates x, swapping left and
		// right.
		if (flip == FlipMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (flip == FlipMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return src;
		}

		// createBitmap applies the matrix about the origin and shifts the result back into
		// positive space, so the output keeps the source size; filtering is on.
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
	}

	/**
	 * Renders a view into a new ARGB bitmap. A view that has not been measured yet is measured and
	 * laid out at the origin first, so its size is known before the bitmap is made.
	 */
	public static Bitmap captureView(View view) {
		Bitmap b = null;
		Canvas c = null;

		if (view.getMeasuredHeight() <= 0) {
			view.measure(-2, -2);

			b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			c = new Canvas(b);

			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			// For a view that was already measured, layout is re-applied at its current position
			// and the bitmap takes its current width and height.
			b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			c = new Canvas(b);

			view.layout(
				view.getLeft(),
				view.getTop(),
				view.getRight(),
				view.getBottom());

			view.draw(c);
		}

		return b;
	}

	/**
	 * Fills a Point with the display size, falling back to the older getWidth and getHeight calls
	 * when getSize is missing at runtime and throws NoSuchMethodError.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	private static Point measureDisplay(Display display) {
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
	 * Hides the soft keyboard attached to the window of the given view; "input_method" is the
	 * INPUT_METHOD_SERVICE name.
	 */
	public static void hideKeyboard(Context context, View view1) {
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
		inputMethodManager.hideSoftInputFromWindow(view1.getWindowToken(), 0);
	}

	/**
	 * Puts a freshly decoded photo into the cell selectedIndex. The cell's anchor point becomes a
	 * zero-size rectangle that mapRectToCanvas moves to screen space, and the cell outline from
	 * PathTemplate is rebuilt in screen space as the clip Path. The item is then added, placed,
	 * selected and given the next order number.
	 */
	void addImageFromPath(String path) {
		float[][] coordSet1 = this.collageTemplates.getPoints(collageId);
		float[][][] segments1 = PathTemplate.getPaths(collageId);
		float x1 = 0.0F;
		Path aPath1 = new Path();
		// Template arrays are 0-based while selectedIndex starts at 1, so slot 1 reads element 0.
		float[] position1 = coordSet1[selectedIndex-1];
		float x2 = 0.0F;
		float y2 = 0.0F;
		float y1 = 0.0F;
		float startX = position1[0];
		float startY = position1[1];

		// Every offset is zero, so destBounds is the single anchor point, for example
		// (120,80,120,80).
		RectF destBounds = new RectF(startX - x2, startY - y2, startX + x1, startY + y1);
		// The photo is decoded sampled to the display size, which bounds memory for large camera
		// images.
		Bitmap b2 = BitmapUtils.decodeSampledBitmap(this, (canvasSize.x), (canvasSize.y), true, null, path);

		// Must run before the loop below, because it refreshes scaleX and scaleY for the current
		// frame. Example: template point (100,50) with scale 1.5 and frame left 40, top 60 maps to
		// (190,135).
		RectF mappedBounds = mapRectToCanvas(canvasSize, destBounds);
		float[][] segmentData = segments1[selectedIndex-1];
		boolean isFirst = true;

		// first point starts the outline, the rest extend it
		for (int j = 0; j < segmentData.length; j++) {
			if (isFirst) {
				if (isFirst == true) {
					isFirst = false;
				} else {
					isFirst = true;
				}

				float localX = segmentData[j][0];
				float localY = segmentData[j][1];
				float mappedX = localX * scaleX + frameView.frameBounds.left;
				float mappedY = localY * scaleY + frameView.frameBounds.top;

				aPath1.moveTo(mappedX, mappedY);
			} else {
				float localX2 = segmentData[j][0];
				float localY2 = segmentData[j][1];
				float mappedX2 = localX2 * scaleX + frameView.frameBounds.left;
				float mappedY2 = localY2 * scaleY + frameView.frameBounds.top;

				aPath1.lineTo(mappedX2, mappedY2);
			}
		}

		// The new item is not editable and not a sticker; setPath keeps the source file path on
		// the item.
		PhotoItem photoItem = new PhotoItem(b2, getResources());
		photoItem.setRect(destBounds);
		photoItem.setSticker(false);
		photoItem.setPath(path);

		photoItem.setEditable(false);

		// placeItem gets the mapped bounds and the outline, and selectItem uses the same 0-based
		// slot. setItemOrder consumes nextObjectId and then raises it, which is what the save
		// check counts.
		frameView.addItem(photoItem);
		frameView.placeItem(getBaseContext(), mappedBounds, aPath1);
		frameView.selectItem(selectedIndex-1);
		frameView.setItemOrder(nextObjectId++);
	}

	/**
	 * Swaps the photo in the tapped cell for a new image, reusing the cell's outline path and
	 * frame binding. The item's frame cell picks the anchor point; a new PhotoItem takes the old
	 * one's place in frameView's image list.
	 */
	void replaceImageInPath(String path, Path replacementPath, Object item) {
		float[][] coordSet1 = this.collageTemplates.getPoints(collageId);
		// The frame's cell index is used directly, 0-based, unlike selectedIndex.
		float x1 = coordSet1[((PhotoItem) item).getFrame().cell][0];
		float y2 = coordSet1[((PhotoItem) item).getFrame().cell][1];
		float startX = x1 - 0.0F;
		float startY = y2 - 0.0F;
		float endX = x1 + 0.0F;
		float endY = y2 + 0.0F;
		RectF destBounds = new RectF(startX, startY, endX,
				endY);
		Bitmap b2 = BitmapUtils.decodeSampledBitmap(this,
				(canvasSize.x), (canvasSize.y),
				true, null, path);
		RectF mappedBounds = mapRectToCanvas(canvasSize,
				destBounds);

		Path strokePath = replacementPath;

		// The Region is built from the outline clipped to its own bounding box, so contains()
		// tests whether the stored touch point lies inside the real cell shape, not merely its
		// rectangle.
		Region clip = new Region();
		RectF r = new RectF();
		strokePath.computeBounds(r, true);
		Region clipReg = new Region((int) r.left, (int) r.top,
				(int) r.right, (int) r.bottom);
		clip.setPath(strokePath, clipReg);

		// The test does not depend on i, so the replacement happens on the first pass and breaks,
		// or every pass skips and nothing changes.
		for (int i = 0; i < coordSet1.length; i++) {
			if (!clip.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {
				continue;
			}

			PhotoItem photo = new PhotoItem(
					b2, getResources());
			photo.setRect(destBounds);
			// The frame is read before the old item is removed; when the item has none,
			// frameView.findFrame looks it up, and the result is put on the new photo after
			// placeItem.
			ImageFrame frame = ((PhotoItem) item).getFrame();
			if (frame == null) {
				frame = frameView.findFrame(item);
			}
			frameView.getImages().remove(item);
			photo.setPath(path);
			photo.setSticker(false);

			photo.setEditable(false);
			frameView.addItem(photo);
			frameView.placeItem(getBaseContext(), mappedBounds, strokePath);
			if (frame != null) {
				photo.setFrame(frame);
			}

			break;
		}
	}

	/**
	 * Connects the caption EditText to a text-change watcher and a focus-loss listener, both given
	 * this activity.
	 */
	private void addTextWatchers() {
		textInput.addTextChangedListener(new TextChangeWatcher2(this));

		textInput.setOnFocusChangeListener(new FocusLostListener5(this));
	}

	final void hideTextKeyboard() {
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	/**
	 * Hands the rendered collage to SaveCollageTask5, which does the save work off the click
	 * handler.
	 */
	private void saveCollage(Bitmap bitmap) {
		new SaveCollageTask5(this,
				this, bitmap).execute();
	}

	/**
	 * Rebuilds the texture strip: one inflated thumbnail per entry of
	 * ButtonResourceMap2.textureIds, each with its view id set to its array index so the shared
	 * click listener can tell which texture was tapped.
	 */
	@SuppressLint("InflateParams")
	private void populateCategories() {
		// Clearing first keeps repeated calls from adding duplicates; textureContainer must be
		// assigned before this runs.
		if (textureContainer != null) textureContainer.removeAllViews();
		LayoutInflater inflater = (LayoutInflater)getSystemService("layout_inflater");

		for (int i = 0; i < ButtonResourceMap2.textureIds.length; i++) {
			RelativeLayout itemLayout = (RelativeLayout)inflater.inflate(R.layout.c17, null);
			itemLayout.setId(i);
			itemLayout.setOnClickListener(new ThumbnailClickListener2(this));

			((ImageView)itemLayout.findViewById(R.id.imageViewCategoryIcon)).setImageResource(ButtonResourceMap2.textureIds[i]);

			textureContainer.addView(itemLayout);
		}
	}

	/**
	 * Returns the display width and height in pixels from the resource display metrics.
	 */
	final Point getDisplaySize() {
		DisplayMetrics dis = getResources().getDisplayMetrics();
		return new Point(dis.widthPixels, dis.heightPixels);
	}

	/**
	 * Request code 100 ties the picker result to the PickImageTask branch in onActivityResult.
	 */
	private void openPhotoPicker() {
		Intent intent = new Intent(this, PhotoPickerActivity.class);
		startActivityForResult(intent, 100);
	}

	/**
	 * Back handling closes at most one panel per press, in this order: text caption, draw,
	 * texture, sticker, toolbar, frame. Freehand drawing is always turned off. Only when no panel
	 * is showing does the default back action run.
	 */
	private void hideBottomPanels() {
		this.frameView.setFreHandDrawMode(false);
		this.frameView.setFreHandDrawMode(false);
		if (textCaptionLayout.isShown()) {
			textCaptionLayout.setVisibility(View.GONE);
		} else if (drawLayout.isShown()) {
			drawLayout.setVisibility(View.GONE);
		} else if (textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		} else if (stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		} else if (bottomToolbar.isShown()) {
			bottomToolbar.setVisibility(View.GONE);
		} else if (frameLayout.isShown()) {
			frameLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Renders frameView at its current size into a new ARGB bitmap; this is the image that gets
	 * saved.
	 */
	private Bitmap captureCollage()
	{
		int w = frameView.getWidth();
		int h = frameView.getHeight();
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		frameView.draw(c);
		return bmp;
	}

	// re-places the existing photos into the slots of the given layout
	final void applyCollageLayout(int layoutId) {
		float[][] coordSet = this.collageTemplates.getPoints(layoutId);
		float[][][] segments = PathTemplate.getPaths(layoutId);
		// The new layout's cell points are set before the photos are placed again.
		frameView.setCellPoints(coordSet);
		// A copy of the image list is taken because clearItems empties the view's list. Stickers
		// and other items in the copy are never added back, so they leave the collage.
		ArrayList items = new ArrayList<>(frameView.getImages());
		frameView.clearItems();
		int slot = 0;
		for (Object object : items) {
			if (object instanceof PhotoItem && !((PhotoItem) object).isSticker()) {
				PhotoItem photoItem = (PhotoItem) object;
				// Photos beyond the new layout's cell count are dropped; for example, four photos
				// moved into a three-cell layout keep the first three.
				if (slot < segments.length) {
					float x = coordSet[slot][0];
					float y = coordSet[slot][1];
					// The same zero-size anchor mapping as addImageFromPath. It also refreshes
					// scaleX and scaleY before the outline loop below uses them.
					RectF mappedBounds = mapRectToCanvas(canvasSize, new RectF(x - 0.0F, y - 0.0F, x + 0.0F, y + 0.0F));
					Path slotPath = new Path();
					boolean isFirst = true;
					float[][] segmentData = segments[slot];
					for (int j = 0; j < segmentData.length; j++) {
						if (isFirst) {
							if (isFirst == true) {
								isFirst = false;
							} else {
								isFirst = true;
							}
							slotPath.moveTo(segmentData[j][0] * scaleX + frameView.frameBounds.left, segmentData[j][1] * scaleY + frameView.frameBounds.top);
						} else {
							slotPath.lineTo(segmentData[j][0] * scaleX + frameView.frameBounds.left, segmentData[j][1] * scaleY + frameView.frameBounds.top);
						}
					}
					photoItem.setRect(mappedBounds);
					photoItem.setEditable(false);
					frameView.addItem(photoItem);
					frameView.placeItem(getBaseContext(), mappedBounds, slotPath);
					frameView.selectItem(slot);
					frameView.invalidate();
					slot++;
				}
			}
		}
	}

	/**
	 * Formats the color's bits as uppercase hex. A color with its top byte clear, such as
	 * 0x00123456, gives "#123456"; an opaque color such as 0xFF00FF00 gives all eight digits,
	 * "#FF00FF00".
	 */
	private String colorToHex(int color) { return String.format("#%06X", color); }

	/**
	 * Opens a full-screen text editing dialog and looks up all its controls again each time, so
	 * the button and grid fields always refer to the newest dialog. The font panel is sized to
	 * ScreenConfig.screenHeight/2.2, for example 1920/2.2 giving 872 px.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		((RelativeLayout) textDialog.findViewById(R.id.rel_font_id))
				.getLayoutParams().height = (int) (ScreenConfig.screenHeight / 2.2);
		keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
		fontsButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
		colorsButton = (ImageView) textDialog.findViewById(R.id.colors_id);
		bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) textDialog.findViewById(R.id.done_id);
		textEditView = (TextEditView) textDialog.findViewById(R.id.edtview_id);
		fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
		backColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
		backColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);
		// Centers the preview text; each toolbar button then gets its own listener bound to this
		// activity.
		textEditView.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener4(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener6(this));
		doneButton.setOnClickListener(new TextDoneListener(this));
		bgColorButton.setOnClickListener(new BgColorButtonListener(this));
		shadowColorButton.setOnClickListener(new ShadowColorButtonListener(this));
		alignButton.setOnClickListener(new AlignButtonListener(this));
		colorsButton.setOnClickListener(new TextColorButtonListener(this));
		fontsButton.setOnClickListener(new FontButtonListener(this));
		// Forces the soft keyboard up so typing can start at once.
		keyboardButton.setOnClickListener(new KeyboardButtonListener(this));
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Builds a new full-screen sticker dialog whose grid starts on the emoji set, and wires each
	 * category button to a listener that can switch the grid's content.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
		// The adapter is given this activity as its final argument; setColor later dismisses
		// stickerDialog, so the dialog must exist before that branch runs.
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
		emojiButton.setOnClickListener(new EmojiStickerListener(this));
		snapNewButton.setOnClickListener(new SnapNewStickerListener(this));
		snapButton.setOnClickListener(new SnapStickerListener(this));
		loveButton.setOnClickListener(new LoveStickerListener(this));
		emoticonButton.setOnClickListener(new EmoticonStickerListener(this));
		foodButton.setOnClickListener(new FoodStickerListener(this));
		flowerButton.setOnClickListener(new StickerResetListener(this));
		handButton.setOnClickListener(new HandStickerListener(this));
		comicButton.setOnClickListener(new StickerSetListener(this));
		vectorButton.setOnClickListener(new VectorStickerListener(this));
		flagButton.setOnClickListener(new FlagStickerListener(this));
		extraButton.setOnClickListener(new ExtraStickerListener(this));
		// The dialog is shown only after every button is wired.
		stickerDialog.show();
	}

	/**
	 * Shows the interstitial if one is loaded; otherwise it starts a load so a later call can show
	 * one.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Requires interstitialAd to be created already, as onCreate does first; it skips the request
	 * when an ad is already loaded.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			// Requests are tagged for child-directed treatment.
			AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(request);
		}
	}

	/**
	 * Adds a dark halo around the opaque parts of a bitmap. The output has the same size as the
	 * input, so any blur reaching past the edges is cut off.
	 */
	public Bitmap applyShadow(Bitmap originalBitmap) {
		// Create a new Bitmap to draw the shadow and the original Bitmap
		Bitmap shadowBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shadowBitmap);
		canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

		Paint paint = new Paint();
		// A SOLID blur with radius 15 keeps the shape solid and adds a soft rim outside it.
		paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

		// Create a copy of the original bitmap to create a shadow effect
		int[] offsetXY = new int[2];
		// extractAlpha writes the blurred mask's offset into offsetXY; it is usually negative
		// because the blur grows outward, and drawing at that offset lines the halo up with the
		// source.
		Bitmap shadowBitmapAlpha = originalBitmap.extractAlpha(paint, offsetXY);

		Paint shadowPaint = new Paint();
		shadowPaint.setColor(0xFF000000); // Black shadow color

		// Draw the shadow Bitmap at the appropriate position
		canvas.drawBitmap(shadowBitmapAlpha, offsetXY[0], offsetXY[1], shadowPaint);
		shadowBitmapAlpha.recycle();

		// Draw the original Bitmap on top of the shadow to maintain it above the shadow
		canvas.drawBitmap(originalBitmap, 0, 0, null);

		return shadowBitmap;
	}

	/**
	 * Delegates to the static BlurHelper.blur with this activity as context.
	 */
	public Bitmap applyBlurEffect(Bitmap originalBitmap, float blurRadius) {
		new BlurHelper();
		return BlurHelper.blur(this, originalBitmap, blurRadius);
	}

	/**
	 * Converts template coordinates to screen coordinates. The frame bitmap is stretched into the
	 * render size minus the frame margin on both sides. Example: render 1080x1920, frame left 40
	 * and top 100, bitmap 1000x1000 gives sX=(1080-80)/1000=1.0 and sY=(1920-200)/1000=1.72.
	 */
	public RectF mapRectToCanvas(Point renderSize, RectF src) {
		RectF dst = new RectF();
		// frameView must already have a bitmap; onCreate gives it one before any mapping.
		Bitmap bm = frameView.getBitmap();
		float w = renderSize.x;
		float h = renderSize.y;
		int emH = bm.getHeight() / 1;
		int emW = bm.getWidth() / 1;
		int Width = (int) (h - frameView.frameBounds.top * 2.0F);
		int baseLeft = (int) (w - frameView.frameBounds.left * 2.0F);
		float sY = (Width * 1.0F) / emH * 1.0F;
		float sX = (baseLeft * 1.0F) / emW * 1.0F;
		// Stored on the activity so the outline loops in the callers reuse the exact same scales.
		scaleX = sX;
		scaleY = sY;

		float left = src.left;
		float right = src.right;
		float top = src.top;
		float bottom = src.bottom;

		// left and top get the frame's left and top offsets, while right and bottom get
		// frameBounds.right and frameBounds.bottom added instead.
		dst.set(
			left * sX + frameView.frameBounds.left,
			top * sY + frameView.frameBounds.top,
			sX * right + frameView.frameBounds.right,
			sY * bottom + frameView.frameBounds.bottom);

		return dst;
	}

	/**
	 * Opens a color picker seeded from preferences; the listener writes the chosen color back to
	 * the same preferences.
	 */
	public void showColorPicker() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int initialColor;
		// -845543 is the shared default for both keys, matching the default read in onCreate and
		// addTextSticker.
		if (useSecondaryColor) {
			initialColor = preferences.getInt("color_2", -845543);
		} else {
			initialColor = preferences.getInt("color_1", -845543);
		}
		new AmbilWarnaDialog(this, initialColor, true, new PreferenceColorSaveListener(this, preferences)).show();
	}

	/**
	 * Switches to another frame: only when online, and only when the code differs from collageId,
	 * is a download started. The URL comes from ConfigUrls.imageUrls at
	 * ButtonResourceMap2.selectedPosition, not from code.
	 */
	@Override
	public void setMode(int code) {
		if (AppState.isNetworkAvailable(getApplicationContext())) {
			if (this.collageId != code) {
				collageId = code;
				new DownloadTask(this).execute(new String[] {
						(String) ConfigUrls.imageUrls.get(ButtonResourceMap2.selectedPosition) });
			}
			// The frame panel closes even when the same frame is chosen again; offline, it stays
			// open and a toast is shown.
			frameLayout.setVisibility(View.GONE);
		} else {
			Toast.makeText(getApplicationContext(),
					"Please check your connection !!!", Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Called when a cell is tapped: it stores the slot, hides the text and draw panels, leaves
	 * freehand mode and opens the picker, whose result adds the photo.
	 */
	@Override
	public void onSizeChanged(int picheSize, int selectedIndex) {
		this.selectedIndex = selectedIndex;
		textCaptionLayout.setVisibility(View.GONE);
		drawLayout.setVisibility(View.GONE);
		frameView.setFreHandDrawMode(false);
		openPhotoPicker();
	}

	/**
	 * Treats the object's string form as an asset path such as "fonts/pen1.ttf"; a missing asset
	 * makes createFromAsset throw.
	 */
	@Override
	public void setItem(Object obj) {
		Typeface face = Typeface.createFromAsset(getAssets(), obj.toString());
		textEditView.setTypeface(face);
	}

	/**
	 * Chooses a dialog by what was touched. A non-sticker photo gets the filter, replace, flip and
	 * cancel dialog, and is saved as selectedPhoto along with its touch point. Anything else gets
	 * a yes/no dialog. A null object does nothing.
	 */
	@Override
	public void onItemTouched(final Object object, TouchInfo touchPointInfo, final int recType) {
		if (object != null) {
			if (object instanceof PhotoItem && !((PhotoItem) object).isSticker()) {
				selectedPhoto = ((PhotoItem) object);
				touchPoint = touchPointInfo;
				Dialog dialog = new Dialog(CollageEditorActivity3.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				dialog.setContentView(R.layout.c21);
				// This dialog cannot be cancelled, so it closes only through one of its buttons,
				// each of which is handed the dialog.
				dialog.setCancelable(false);
				dialog.show();
				LinearLayout fillterLinLayout = (LinearLayout) dialog
						.findViewById(R.id.Filter_id);

				LinearLayout replacePhoto = (LinearLayout) dialog
						.findViewById(R.id.replacephoto_id);
				LinearLayout cancelPhoto = (LinearLayout) dialog
						.findViewById(R.id.cancel_id);
				LinearLayout flipPhoto = (LinearLayout) dialog
						.findViewById(R.id.flipphoto_id);

				cancelPhoto.setOnClickListener(new CancelPhotoListener(this, dialog));
				flipPhoto.setOnClickListener(new FlipPhotoListener(this, dialog, object));

				fillterLinLayout.setOnClickListener(new FilterClickListener(this, dialog, object));

				replacePhoto.setOnClickListener(new ReplacePhotoListener(this, dialog));
			} else {
				// Stickers and any other touched items reach this branch; the yes listener gets
				// the object, so it acts on exactly this item.
				final Dialog dialog = new Dialog(
						CollageEditorActivity3.this);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.c12);

				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(0));
				dialog.setCanceledOnTouchOutside(false);

				ImageView dialyes = (ImageView) dialog
						.findViewById(R.id.dial_yes);
				ImageView dialno = (ImageView) dialog
						.findViewById(R.id.dial_no);

				dialyes.setOnClickListener(new YesClickListener(this, object, dialog));

				dialno.setOnClickListener(new NoClickListener(this, dialog));

				dialog.show();
			}
		}
	}

	/**
	 * Crops the largest centered square. Example: 400x300 starts at x=400/2-300/2=50 and returns
	 * 300x300; 300x500 starts at y=250-150=100 and returns 300x300.
	 */
	public Bitmap cropSquare(Bitmap originalBitmap) {
		if(originalBitmap.getWidth() >= originalBitmap.getHeight()){
			return Bitmap.createBitmap(
			originalBitmap,
			originalBitmap.getWidth()/2 - originalBitmap.getHeight()/2,
			0,
			originalBitmap.getHeight(),
			originalBitmap.getHeight()
		);}else{
			return Bitmap.createBitmap(
				originalBitmap,
				0,
				originalBitmap.getHeight()/2 - originalBitmap.getWidth()/2,
				originalBitmap.getWidth(),
				originalBitmap.getWidth()
			);
		}
	}

	/**
	 * Turns the caption field into a movable text sticker centered on the display. Empty text only
	 * shows a toast.
	 */
	public void addTextSticker() {
		frameView.setFreHandDrawMode(false);
		String text = textInput.getText().toString();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int centerX = canvasSize.x / 2;
			int centerY = canvasSize.y / 2;
			Resources resources = getResources();
			int textColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
			// The size scales with density: 35 at density 3.0 gives 105 px.
			int textSize = (int) (35.0F * displayDensity);
			textSticker = new TextSticker2(text, fontPath, textSize, textColor, colorToHex(textColor), resources, getBaseContext());
			textSticker.setSticker(true);
			textSticker.setEditable(true);
			frameView.addItem(textSticker);
			// Example on a 1080x1920 display with size 105: center (540,960) gives the rectangle
			// left 540-210=330, top 910, right 640, bottom 960.
			frameView.placeItem(this, new RectF((float) centerX - textSize * 2, centerY - 50, centerX + 100, centerY), null);
			frameView.invalidate();
		}
	}

	/**
	 * Left empty; this callback has no effect on this screen.
	 */
	@Override
	public void setSize(int size) {
	}

	/**
	 * Stretches src to the frame bitmap's size, then makes the result transparent wherever the
	 * frame pixel is exactly 0. A transparent frame pixel with any color bits left in it still
	 * shows the source through.
	 */
	protected Bitmap maskBitmapToFrame(Bitmap src) {
		Bitmap frameBitmap = frameView.getBitmap();
		Rect frame = new Rect(0, 0, frameBitmap.getWidth(), frameBitmap.getHeight());
		BitmapDrawable drawable = new BitmapDrawable(getResources(), src);
		// Two int arrays of width*height follow; a 1000x1000 frame needs about 4 MB each.
		Bitmap result = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		drawable.setBounds(frame);
		drawable.draw(canvas);

		// clear every pixel that is transparent in the frame
		int length = frame.width() * frame.height();
		int[] foreground = new int[length];
		int[] background = new int[length];
		frameBitmap.getPixels(foreground, 0, frame.width(), 0, 0, frame.width(), frame.height());
		result.getPixels(background, 0, frame.width(), 0, 0, frame.width(), frame.height());
		for (int i = 0; i < length; i++) {
			if (foreground[i] == 0) background[i] = 0;
		}
		result.setPixels(background, 0, frame.width(), 0, 0, frame.width(), frame.height());

		return result;
	}

	/**
	 * In direct mode the value goes to frameView.replaceSticker. Otherwise it is used as a
	 * drawable resource id: the decoded bitmap becomes a sticker outside the frame, placed within
	 * the frame bitmap's size.
	 */
	@Override
	public void setColor(int color) {
		if (useDirectDraw) {
			this.frameView.replaceSticker(color);
		} else {
			// decodeResource returns null for an id that is not a decodable image, so the value
			// must be a valid drawable id.
			PhotoItem item = new PhotoItem(
					BitmapFactory.decodeResource(getResources(), color), getResources());
			frameView.addItem(item);
			item.setInFrame(false);
			item.setSticker(true);
			int[] dims = new int[] {
					frameView.getBitmap().getWidth(),
					frameView.getBitmap().getHeight() };
			frameView.placeSticker(this, true, dims);
			// stickerDialog must have been created by showStickerDialog before this branch runs.
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		frameView.invalidate();
	}

	/**
	 * Sets the text color of the preview. The value #123123 is a marker entry that opens a custom
	 * color picker instead.
	 */
	@Override
	public void setShadow(int color) {
		// Color.parseColor adds full alpha, so the marker matches only the opaque form of that
		// value.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, 0xFFFF0000, true, new TextColorPickerListener5(this)).show();
		} else {
			textEditView.setTextColor(color);
		}
	}

	/**
	 * Text background: #f2f1f0 opens a picker, #123123 removes the background, and any other color
	 * is used directly.
	 */
	@Override
	public void setAlpha(int color) { // text background
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, 0xFFFF0000, true, new BackgroundColorPickerListener4(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			// Zero is fully transparent, so the background disappears and bgColor records that
			// none is set.
			bgColor = 0;
			textEditView.setBackgroundColor(0);
		} else {
			bgColor = color;
			textEditView.setBackgroundColor(color);
		}
		// Opacity goes back to full on each pick, so a new color always starts opaque.
		opacitySeekBar.setProgress(255);
	}

	/**
	 * Text shadow, using the same marker values as setAlpha. The layer has a near-zero radius and
	 * is offset 3 px left and 3 px down, which gives a hard drop shadow.
	 */
	@Override
	public void setRotation(int color) { // text shadow
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, 0xFFFF0000, true, new ShadowColorPickerListener5(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			shadowColor = 0;
			textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
		} else {
			shadowColor = color;
			textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, color);
		}

		shadowSeekBar.setProgress(255);
	}

	/**
	 * Same masking as maskBitmapToFrame, but the source is a drawable resource stretched to the
	 * frame bitmap's size.
	 */
	protected Bitmap loadMaskFromResource(int resId) {
		Bitmap frameBitmap = frameView.getBitmap();
		Rect frame = new Rect(0, 0, frameBitmap.getWidth(), frameBitmap.getHeight());
		// The cast needs a bitmap-based drawable; a resource of another drawable type throws
		// ClassCastException.
		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resId);
		Bitmap result = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		drawable.setBounds(frame);
		drawable.draw(canvas);

		int length = frame.width() * frame.height();
		int[] foreground = new int[length];
		int[] background = new int[length];
		frameBitmap.getPixels(foreground, 0, frame.width(), 0, 0, frame.width(), frame.height());
		result.getPixels(background, 0, frame.width(), 0, 0, frame.width(), frame.height());
		for (int i = 0; i < length; i++) {
			if (foreground[i] == 0) background[i] = 0;
		}
		result.setPixels(background, 0, frame.width(), 0, 0, frame.width(), frame.height());

		return result;
	}

	/**
	 * Makes a solid color layer the size of the frame bitmap, kept only where the frame pixel is
	 * not exactly 0.
	 */
	protected Bitmap createColorMask(int color) {
		Bitmap frameBitmap = frameView.getBitmap();
		Rect frame = new Rect(0, 0, frameBitmap.getWidth(), frameBitmap.getHeight());
		Bitmap result = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawColor(color);

		int length = frame.width() * frame.height();
		int[] foreground = new int[length];
		int[] background = new int[length];
		frameBitmap.getPixels(foreground, 0, frame.width(), 0, 0, frame.width(), frame.height());
		result.getPixels(background, 0, frame.width(), 0, 0, frame.width(), frame.height());
		for (int i = 0; i < length; i++) {
			if (foreground[i] == 0) background[i] = 0;
		}
		result.setPixels(background, 0, frame.width(), 0, 0, frame.width(), frame.height());

		return result;
	}

	/**
	 * Sends each returned request code to its handler. Every handler runs only when resultCode is
	 * -1, which is RESULT_OK.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
		boolean isMod = true;
		if (resultCode == -1) {
			switch (requestCode) {
			// Photo picker result: the chosen file path is passed to PickImageTask; a missing path
			// is ignored.
			case 100:
				if (resultCode == -1 && dataIntent != null) {
					if (dataIntent.getStringExtra("path") != null) {
						new PickImageTask(this).execute(new String[] { dataIntent.getStringExtra("path") });
					}
				}
				break;
			case 200:
				if (dataIntent != null) {
					Bundle extras = dataIntent.getExtras();
					if (extras != null) {
						isMod = extras.getBoolean("bitmapchanged");
					}
				}
				break;
			// A picked image becomes the texture. It is cropped to a centered square so stretching
			// it onto the frame bitmap keeps a fixed aspect, masked to the frame, then given a
			// shadow.
			case 320:
				if (resultCode == -1 && dataIntent != null) {
					if (dataIntent.getStringExtra("path") != null) {
						AppState.currentBitmap = BitmapUtils.decodeSampledBitmap(this, canvasSize.x, canvasSize.y, true, null, dataIntent.getStringExtra("path"));
						frameView.setTexture(applyShadow(maskBitmapToFrame(cropSquare(AppState.currentBitmap))));
						frameView.invalidate();
					}
				}
				break;

			// Return from StickerTextActivity: the shared BlankPhoto.bitmap is added as a sticker.
			// Any failure is only printed, so the editor keeps running.
			case 500:
				try {
					PhotoItem photoItem = new PhotoItem(BlankPhoto.bitmap, getResources());
					frameView.addItem(photoItem);
					photoItem.setInFrame(false);
					photoItem.setSticker(true);
					int[] dims = new int[] {
							frameView.getBitmap().getWidth(),
							frameView.getBitmap().getHeight() };
					frameView.placeSticker(this, true, dims);
				} catch (Exception err) {
					err.printStackTrace();
				}
				break;
			// A null intent or missing extras throws inside the try and is only printed; a present
			// "savepath" starts SaveTask2.
			case 101:
				try {
					String path2 = dataIntent.getExtras().getString("savepath");
					if (path2 != null) {
						new SaveTask2(this, path2).execute(new String[] { path2 });
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			// The returned path is handed to PickPathTask.
			case 105:
				if (resultCode == -1 && dataIntent != null) {
					String path = dataIntent.getStringExtra("path");

					if (path != null) {
						new PickPathTask(this, path).execute(new String[] { path });
					}
				}

				break;
			default:
				break;
			}
		} else {
			// Any non-OK result also marks this activity's own result as cancelled.
			setResult(RESULT_CANCELED);
		}
	}

	/**
	 * Back is routed through hideBottomPanels, so it closes panels one at a time before leaving.
	 */
	@Override
	public void onBackPressed() {
		hideBottomPanels();
	}

	/**
	 * Dispatches every toolbar and panel button by view id. Opening a panel hides the others and
	 * slides it up with up_anim. The texture and frame button images go back to their normal state
	 * unless their own panel was just opened.
	 */
	@Override
	public void onClick(View v) {
		// The draw button toggles the draw panel and freehand mode together, so drawing is active
		// only while that panel is open.
		if (v.getId() == R.id.drawview) {
			if (this.drawLayout.isShown()) {
				this.frameView.setFreHandDrawMode(false);
				drawLayout.setVisibility(View.GONE);

			} else {

				this.frameView.setFreHandDrawMode(true);
				textCaptionLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				bottomToolbar.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.VISIBLE);
				Animation slideUp = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim);
				drawLayout.startAnimation(slideUp);

			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.stickerview) {
			this.frameView.setFreHandDrawMode(false);

			// The sticker button does not show stickerLayout; it only hides it, or hides the other
			// panels and opens the sticker dialog.
			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);

			} else {
				textCaptionLayout.setVisibility(View.GONE);
				bottomToolbar.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				showStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		}
		else if (v.getId() == R.id.stickertextview) {
			textCaptionLayout.setVisibility(View.GONE);
			bottomToolbar.setVisibility(View.GONE);
			textureLayout.setVisibility(View.GONE);
			drawLayout.setVisibility(View.GONE);
			frameLayout.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			// Request code 500 returns to the BlankPhoto sticker branch in onActivityResult.
			startActivityForResult(new Intent(this, StickerTextActivity.class), 500);
		}
		else if (v.getId() == R.id.imageView_DoneSticker) {
			stickerLayout.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.frame_view) {
			this.frameView.setFreHandDrawMode(false);

			if (frameLayout.getVisibility() == View.VISIBLE) {
				frameLayout.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);
			} else {
				textCaptionLayout.setVisibility(View.GONE);
				bottomToolbar.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.VISIBLE);
				Animation slideUp = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim);

				frameLayout.startAnimation(slideUp);
				frameButton.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);
			}

		} else if (v.getId() == R.id.texureview) {
			this.frameView.setFreHandDrawMode(false);

			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);

			} else {
				Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
				textureLayout.startAnimation(slideUp);
				textCaptionLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				bottomToolbar.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
				drawLayout.setVisibility(View.GONE);

				textureButton.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		}
		else if (v.getId() == R.id.imageView_DoneColor) {
			textureLayout.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if (v.getId() == R.id.textview) {
			this.frameView.setFreHandDrawMode(false);
			if (textCaptionLayout.getVisibility() == View.VISIBLE) {
				textCaptionLayout.setVisibility(View.GONE);
			} else {

				bottomToolbar.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.GONE);

				showTextDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}

		} else if (v.getId() == R.id.imageViewUndoClick) {
			// Undo and redo turn freehand mode on first, so the draw history is acted on.
			this.frameView.setFreHandDrawMode(true);
			this.frameView.undo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.imageViewRedoClick) {
			this.frameView.setFreHandDrawMode(true);
			this.frameView.redo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.imageViewDoneClick) {
			this.frameView.setFreHandDrawMode(false);
			if (drawLayout.isShown()) {
				drawLayout.setVisibility(View.GONE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.imageViewBrushSize) {
			this.frameView.setFreHandDrawMode(true);
			// INVISIBLE keeps the seek bar's space in the layout, so the controls around it do not
			// move.
			if (brushSizeSeekBar.isShown()) {
				brushSizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				brushSizeSeekBar.setVisibility(View.VISIBLE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}
		else if (v.getId() == R.id.imageViewColorbtn) {
			this.frameView.setFreHandDrawMode(true);
			// false selects the brush color key "color_1"; the text color button below selects
			// "color_2".
			useSecondaryColor = false;
			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.buttonDone) {
			addTextSticker();
			// Caption text is added as a sticker before the panel slides down and the toolbar
			// returns.
			textCaptionLayout.setVisibility(View.INVISIBLE);
			Animation slideDown = AnimationUtils.loadAnimation(
					getApplicationContext(),
					R.anim.top_to_bottom_anim);
			textCaptionLayout.startAnimation(slideDown);
			bottomToolbar.setVisibility(View.VISIBLE);

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.textViewColor) {
			this.frameView.setFreHandDrawMode(false);
			useSecondaryColor = true;
			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.font_usless) {
			bottomToolbar.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if (v.getId() == R.id.svaeview) {
			try {
				// Saving needs nextObjectId to exceed frameView.getNumberOfRectInFrame(). The
				// counter starts at 1 and rises once per addImageFromPath, so a layout reporting 3
				// needs three added photos (counter 4); replacing a photo does not raise it.
				if(nextObjectId>frameView.getNumberOfRectInFrame()) {
				if (captureCollage() != null) {
					saveCollage(captureCollage());
				} else {
					Toast.makeText(CollageEditorActivity3.this, "Something Wrong Please Try Again !!!",
							1).show();
				}}
				else {
					Toast.makeText(CollageEditorActivity3.this, "Please Add photo and create collage !!!",
							1).show();
				}
			} catch (Exception e) {
				Toast.makeText(CollageEditorActivity3.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Handler for the on-screen back button; it behaves the same as the system back key.
	 */
	public void onClickBack(View view) {
		hideBottomPanels();
	}

	/**
	 * Setup order matters: views and frameView are found first, canvasSize is measured before
	 * setupFrame, and the frame bitmap is in place before the texture mask reads it. Failures in
	 * ad setup and in the download start are swallowed so the editor still opens.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.creatcollage3);
		bgColor = 0;
		shadowColor = 0;
		AppState.editorOpened = true;
		// Any exception from ad initialization or banner loading is ignored.
		try {
			MobileAds.initialize(this, getResources().getString(R.string.app_name));
			adView = (AdView) findViewById(R.id.adView);
			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
		} catch (Exception e) {
		}
		// The interstitial is created before loadInterstitial, which reads it without a null
		// check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialAdListener8(this));
		loadInterstitial();
		applicationContext = this;
		collageTemplates = new ButtonResourceMap2();
		outputDir = new File(AppState.saveDirPath);
		// Both the save folder and the temp folder are created when missing, before any save or
		// temp write can need them.
		if (!outputDir.exists()) {
			outputDir.mkdirs();
		}
		File folder = new File(AppState.tempDirPath);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		frameLayout = findViewById(R.id.insert_frame_id);
		collageId = 0;
		Bundle extras = getIntent().getExtras();
		// PHOTO_TYPE and COLLAGE are read only when COLLAGE is present; otherwise collageId stays
		// 0 and no frame background is loaded.
		if (extras != null && extras.containsKey("COLLAGE")) {
			photoType = extras.getInt("PHOTO_TYPE");
			collageId = extras.getInt("COLLAGE");
		}
		textureButtonLayout = (LinearLayout) findViewById(R.id.texureview_id);
		textureButtonLayout.setVisibility(View.VISIBLE);

		frameView = (CollageView) findViewById(R.id.custom_frame_view_id);
		frameView.setOnTapListener(this);
		frameView.setOnButtonClickListener(this);

		// The brush starts with the saved "color_1" preference, the same key the brush color
		// picker writes.
		int drawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
		frameView.setDrawColor(drawColor);
		brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// Brush size ranges from 0 to 50 and starts at 10.
		brushSizeSeekBar.setMax(50);
		brushSizeSeekBar.setProgress(10);
		brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSeekListener2(this));

		frameButton = (ImageView) findViewById(R.id.frame_view);
		textureButton = (ImageView) findViewById(R.id.texureview);
		textureLayout = findViewById(R.id.insert_texture_id);
		stickerLayout = findViewById(R.id.insert_sticker_id);
		bottomToolbar = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
		// textureContainer is assigned just above, as populateCategories requires.
		populateCategories();
		textureLayout.setVisibility(View.GONE);

		drawLayout = findViewById(R.id.insert_drawview_id);
		// Must be set before setupFrame and before any mapRectToCanvas call, which read it for
		// sizing.
		canvasSize = measureDisplay(((WindowManager) getSystemService("window")).getDefaultDisplay());
		Bitmap addPhotoBitmap = loadBitmapResource(R.drawable.ic_add_photo, false);
		// The frame background is decoded with density scaling, unlike the add-photo placeholder.
		if (collageId != 0) {
			frameBackground = loadBitmapResource(collageId, true);
			frameView.setFrameBitmap(frameBackground);
			frameView.invalidate();
		}
		textInput = (EditText) findViewById(R.id.editText_id);
		addTextWatchers();
		photoBitmaps.clear();
		textCaptionLayout = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textCaptionLayout.setVisibility(View.INVISIBLE);
		// Gives the view its layout id, placeholder bitmap and display size, then the cell points
		// for that layout.
		frameView.setupFrame(collageId, addPhotoBitmap, canvasSize);
		frameView.setCellPoints(collageTemplates.getPoints(collageId));
		displayDensity = getResources().getDisplayMetrics().density;
		// pick a random texture, skipping the non-texture category icons
		textureResId = pickRandomValue(ButtonResourceMap2.textureIds);
		// Two ids in the texture list are category icons rather than textures; either one is
		// replaced by premtextures1.
		if (textureResId == R.drawable.adtext_palette) {
			textureResId = R.drawable.premtextures1;
		}
		if (textureResId == R.drawable.changebackground) {
			textureResId = R.drawable.premtextures1;
		}
		AppState.currentBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
		// Runs after the frame bitmap is set, because loadMaskFromResource sizes and masks the
		// texture to it.
		frameView.setTexture(applyShadow(loadMaskFromResource(textureResId)));
		frameView.invalidate();
		ThumbnailBuilder.populateThumbnails(this, (LinearLayout) findViewById(R.id.add_frame_ID), this, photoType);
		try {
			// Starts the download from ConfigUrls.selectedUrl when online; offline shows a toast
			// and the editor continues.
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				new DownloadTask2(this).execute(new String[] { ConfigUrls.selectedUrl });
			} else {
				Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
		}
		strengthSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		strengthSeekBar.setProgress(0);
		strengthSeekBar.setOnSeekBarChangeListener(new TextureStrengthSeekListener(this));
	}

	/**
	 * Deletes the temp folder under external storage at dcim/<folderName>/temp and destroys the
	 * banner ad. Errors in either step are ignored, so super.onDestroy still runs.
	 */
	@Override
	protected void onDestroy() {
		try {
			String path = Environment
					.getExternalStorageDirectory()
					+ "/dcim/"
					+ AppConfig.folderName
					+ "/temp";

			FileUtils.deleteDirectory(path);
		} catch (Exception e) {
		}
		// adView stays null if ad setup failed in onCreate, hence the check.
		try {
			if (adView != null) {
				adView.destroy();}
		} catch (Exception e) {}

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
