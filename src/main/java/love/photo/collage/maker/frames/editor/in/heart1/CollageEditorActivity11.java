/*
 * Runs a collage editor screen. It loads a frame bitmap into a CollageView, fills the frame with a
 * masked, shadowed texture, and places picked photos into polygon slots whose points are scaled
 * from frame space to screen space. The view reports taps through onItemTouched, which opens
 * option dialogs. Slot picks arrive through onSizeChanged, which opens the photo picker, and the
 * chosen file comes back in onActivityResult and is handed to background tasks. mapRectToCanvas
 * stores scaleX and scaleY as a side effect, so every path-building routine calls it before
 * scaling polygon points. Opening most side panels hides the others, and back closes one visible
 * panel before leaving the screen.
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
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import photo.collage.d.BitmapUtils;
import photo.collage.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageEditorActivity11 extends Activity implements View.OnClickListener, ItemCallback, SizeListener, StickerColorListener {

	String currentPath;
	/**
	 * Joined from six static string parts that live in other classes; being static, it is built
	 * once when the class loads.
	 */
	public static String storagePath = (String.valueOf(StickerData.urlPart1) + CollageEditorActivity2.urlPart2 + FontConstants.urlPart3
			+ AppPathHolder.urlPart4 + ScreenConfig.urlPart5 + TextSticker2.urlPart6);
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	ColorAdapter textureAdapter;
	FontAdapter backColorAdapter;
	TextSticker textItem;
	private int textureResId;
	private Point screenSize;
	SeekBar blurSeekBar;
	boolean hasChanged;
	InterstitialAd interstitialAd;
	private Dialog stickerDialog;
	private GridView stickerGrid;
	ImageAdapter stickerAdapter;
	ImageView loveButton, emoticonButton, snapButton, newSnapButton, foodButton, flowerButton, handButton, comicButton, extraButton, vectorButton,
			flagButton, emojiButton;
	private String selectedFont;
	private TextSticker2 currentTextSticker;
	PhotoItem selectedSticker;
	ImageView keyboardButton;
	private ImageView textureButton;
	private ImageView frameButton;
	private View textureView;
	ImageView fontButton;
	ImageView colorButton, bgColorButton, shadowColorButton, alignButton, doneButton;
	Dialog fontDialog;
	TextEditView textPreview;
	GridView fontGrid, colorGrid;
	GridView backColorGrid, shadowColorGrid;
	LinearLayout backColorLayout, shadowColorLayout;
	int backgroundColor, shadowColor;
	ColorPaletteAdapter fontAdapter;
	FontAdapter2 frameAdapter;
	/**
	 * One-based slot number set by onSizeChanged. addImageInFrame subtracts 1 from it to index the
	 * frame centers, the polygons and selectItem.
	 */
	private int selectedFrame;
	int selectedTab;
	private View drawPanel;
	private ButtonResourceMap frameRepository;
	CollageView frameView;
	/**
	 * Frame-to-screen scale factors written by mapRectToCanvas and read whenever a slot polygon is
	 * turned into a screen Path.
	 */
	private float scaleX, scaleY;
	Bitmap baseBitmap;
	private Bitmap collageBitmap;
	LoadingDialog touchHelper;
	Context appContext;
	private AdView adView;
	/**
	 * Used both as the drawable resource id passed to loadBitmap and as the key for frame centers
	 * and polygons. With a value of 0, onCreate skips loading a frame bitmap.
	 */
	private int collageIndex;
	private int photoType;
	int scale = 1;
	private String[] fontNames = { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };
	/**
	 * Font files are opened through Typeface.createFromAsset in setItem, so these entries are
	 * paths inside the assets folder.
	 */
	String[] fontPaths = { "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF",
			"fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf",
			"fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf",
			"fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf",
			"fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf",
			"fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf" };
	/**
	 * Starts at 1 and grows by one for each photo added through addImageInFrame. Saving needs it
	 * to exceed the frame's rect count, so a 4-slot frame allows saving after 4 photos, when the
	 * counter reaches 5.
	 */
	private int stepCount = 1;
	/**
	 * Screen density from display metrics. addTextSticker multiplies its base text size by it.
	 */
	private float density;
	private LinearLayout categoryContainer;
	private View framePanel;
	private SeekBar brushSizeBar;
	/**
	 * Tap position stored by onItemTouched for a non-sticker photo. replaceImageInPath later
	 * hit-tests it against the slot path.
	 */
	private TouchInfo touchEvent;
	/**
	 * Either AppState.currentBitmap itself or a blurred copy of it, depending on blurRadius when
	 * setMode last rebuilt the texture.
	 */
	Bitmap textureBitmap;
	/**
	 * Starts with an empty item list, isReady true and replaceMode false, so setColor adds new
	 * stickers rather than replacing one.
	 */
	public CollageEditorActivity11() {
		items = new ArrayList<Object>();
		isReady = true;
		fontNames = new String[] { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };
		fontPaths = new String[] { "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf",
				"fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf",
				"fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf",
				"fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
				"fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf",
				"fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf",
				"fonts/pens31.ttf" };
		this.replaceMode = false;
	}

	/**
	 * Creates a new Random on each call and returns one element chosen uniformly across the array.
	 */
	public static int pickRandom(int[] values) {
		return values[new Random().nextInt(values.length)];
	}

	/**
	 * Requests RGB_565 output with dithering. With scaled true, the decoder applies density
	 * scaling to the resource. With false, the bitmap keeps the resource's own pixel size, which
	 * onCreate uses for the add-photo placeholder.
	 */
	private Bitmap loadBitmap(int drawableId, boolean scaled) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scaled) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}
		return (BitmapFactory.decodeResource(getResources(), drawableId, options));
	}

	/**
	 * Ubhais mirrors top to bottom through a y scale of -1, and Aaadis mirrors left to right
	 * through an x scale of -1. Either one produces a new filtered bitmap of the same size. Any
	 * other mode returns the source object itself.
	 */
	public static Bitmap flipBitmap(Bitmap source, BitmapMode mode) {
		Matrix matrix = new Matrix();

		if (mode == BitmapMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (mode == BitmapMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return source;
		}

		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}

	/**
	 * Display.getSize is missing on old platform levels and raises NoSuchMethodError there. In
	 * that case the older width and height getters fill the Point instead.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(Display target) {

		Point sz = new Point();
		try {
			target.getSize(sz);
		} catch (NoSuchMethodError e) {
			sz.x = target.getWidth();
			sz.y = target.getHeight();
		}

		return sz;
	}

	/**
	 * Hides the soft keyboard for whatever window currently holds v.
	 */
	public static void hideKeyboard(Context mContext, View v) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * Adds the photo at path s into slot selectedFrame. The slot center is mapped to the screen,
	 * the slot polygon is scaled into a Path, and the view places the new item inside that path.
	 * The item is then selected and given the next order number.
	 */
	void addImageInFrame(String s) {
		float sc[][] = frameRepository.getFrameCenters(collageIndex);
		float[][][] cf = FrameCoordinates.getFramePolygons(collageIndex);
		Path p = new Path();
		Rect srcRect = new Rect(0, 0, 0, 0);
		float x = sc[selectedFrame - 1][0];
		float y = sc[selectedFrame - 1][1];

		// srcRect is all zeros, so the rectangle collapses to the slot center point. A center of
		// (250, 300) gives RectF(250, 300, 250, 300).
		RectF dstRectF = new RectF(x - srcRect.right, y - srcRect.top, x + srcRect.left, y + srcRect.bottom);
		Bitmap bmp = BitmapUtils.decodeSampledBitmap(CollageEditorActivity11.this, screenSize.x, screenSize.y, true, null, s);

		// Must come before the polygon loop, because it sets scaleX and scaleY for the current
		// frame bitmap and screen.
		RectF x1 = mapRectToCanvas(screenSize, dstRectF);
		float[][] points = cf[selectedFrame - 1];
		boolean move = true;
		// The first vertex starts the path and each later vertex adds a line. With scale 2,
		// frameBounds.left 40 and top 60, the point (100, 50) lands at (240, 160).
		for (int i = 0; i < points.length; i++) {
			float x2 = points[i][0];
			float y2 = points[i][1];
			if (move) {
				move = false;
				p.moveTo(x2 * scaleX + frameView.frameBounds.left, y2 * scaleY + frameView.frameBounds.top);
			} else {
				p.lineTo(x2 * scaleX + frameView.frameBounds.left, y2 * scaleY + frameView.frameBounds.top);
			}
		}
		PhotoItem sticker = new PhotoItem(bmp, getResources());
		sticker.setRect(dstRectF);
		sticker.setSticker(false);
		sticker.setPath(s);
		sticker.setEditable(false);
		frameView.addItem(sticker);
		frameView.placeItem(getBaseContext(), x1, p);
		// selectItem is given the same zero-based slot index used for the center and polygon
		// lookups.
		frameView.selectItem(selectedFrame - 1);
		// The current counter value becomes this item's order, and the post-increment advances
		// stepCount for the save check.
		frameView.setItemOrder(this.stepCount++);
		this.stepCount = this.stepCount++;
	}

	/**
	 * Replaces photo o with the picture at path s, but only when the stored tap lies inside path
	 * p. The slot center comes from the cell of the old item's frame.
	 */
	void replaceImageInPath(String s, Path p, Object o) {
		float sc[][] = frameRepository.getFrameCenters(collageIndex);
		Rect srcRect = new Rect(0, 0, 0, 0);
		float x = sc[((PhotoItem) o).getFrame().cell][0];
		float y = sc[((PhotoItem) o).getFrame().cell][1];

		RectF dstRectF = new RectF(x - srcRect.right, y - srcRect.top, x + srcRect.left, y + srcRect.bottom);

		Bitmap bmp = BitmapUtils.decodeSampledBitmap(CollageEditorActivity11.this, screenSize.x, screenSize.y, true, null, s);

		RectF x1 = mapRectToCanvas(screenSize, dstRectF);
		// Region.setPath needs a clip region. The path's bounds, cut to ints, serve as the clip,
		// so the region covers exactly the path interior that contains() tests.
		Region region = new Region();
		RectF rectF = new RectF();
		p.computeBounds(rectF, true);
		region.setPath(p, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
		for (int i = 0; i < sc.length; i++) {
			// touchEvent is the tap stored by onItemTouched. The photo is replaced only when
			// that point lies inside path p; otherwise nothing changes.
			if (region.contains((int) touchEvent.getX(), (int) touchEvent.getY())) {
				PhotoItem sticker = new PhotoItem(bmp, getResources());
				sticker.setRect(dstRectF);
				// The old item's frame is read before the item is removed, so the new photo can
				// take over the same slot. If the item has no frame, the view is asked to look it
				// up.
				ImageFrame frame = ((PhotoItem) o).getFrame();
				if (frame == null) {
					frame = frameView.findFrame(o);
				}
				// The old item is taken out of the view's list before the new one is added, so the
				// slot never holds both.
				frameView.getImages().remove(o);
				sticker.setPath(s);
				sticker.setSticker(false);
				sticker.setEditable(false);
				frameView.addItem(sticker);
				frameView.placeItem(getBaseContext(), x1, p);
				if (frame != null) {
					sticker.setFrame(frame);
				}
				// The loop stops after the first replacement, so at most one photo changes per
				// call.
				break;
			}
		}
	}

	/**
	 * Needs textInput to be set already; onCreate finds the EditText just before calling this.
	 */
	private void setupTextWatcher() {
		textInput.addTextChangedListener(new TextInputWatcher(this));
		textInput.setOnFocusChangeListener(new TextInputFocusListener(this));
	}

	final void hideTextKeyboard() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	/**
	 * Hands the bitmap to SaveCollageTask2 and returns at once; the task does the writing off the
	 * click handler.
	 */
	private void saveCollage(Bitmap bitmap) throws FileNotFoundException {

		new SaveCollageTask2(this, CollageEditorActivity11.this, bitmap).execute(new Void[0]);
	}

	private void loadTextureCategories() {
		if (categoryContainer != null) {
			// Existing rows are removed first so repeated calls do not duplicate them. Each row's
			// id is its index in textureIds.
			categoryContainer.removeAllViews();
		}
		// Each row is inflated without a parent, gets its index as its id, and shows the matching
		// icon from textureIds.
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < ButtonResourceMap.textureIds.length; i++) {
			RelativeLayout categoryRow = (RelativeLayout) inflater.inflate(R.layout.c17, null);
			categoryRow.setId(i);
			categoryRow.setOnClickListener(new ToolbarClickListener3(this));
			ImageView imgIcon = (ImageView) categoryRow.findViewById(R.id.imageViewCategoryIcon);
			imgIcon.setImageResource(ButtonResourceMap.textureIds[i]);
			categoryContainer.addView(categoryRow);
		}
	}

	/**
	 * Reads the size in pixels from the resources' display metrics instead of from the Display
	 * object.
	 */
	final Point getScreenSize() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Request code 100 sends the picked path back to onActivityResult, which passes it to
	 * LoadPhotoPathTask.
	 */
	private void openImagePicker() {
		startActivityForResult(new Intent(CollageEditorActivity11.this, PhotoPickerActivity.class), 100);
	}

	/**
	 * Turns off freehand drawing, then hides only the first visible panel in a fixed order: text,
	 * draw, texture, sticker, font, frame. Each back press closes one panel, and
	 * super.onBackPressed runs only when none is showing.
	 */
	private void closePanelsOrExit() {

		frameView.setFreHandDrawMode(false);
		frameView.setFreHandDrawMode(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);
		} else if (textureView.isShown()) {
			textureView.setVisibility(View.GONE);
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
	 * Draws the view into a new ARGB_8888 bitmap of its current size. A view with zero width or
	 * height makes createBitmap throw, and the save branch in onClick catches that and shows a
	 * toast.
	 */
	private Bitmap captureCollage() {
		Bitmap b = Bitmap.createBitmap(frameView.getWidth(), frameView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		frameView.draw(c);
		return b;
	}

	private void layoutFramePhotos(int imageCountMode) {
		float sc[][] = frameRepository.getFrameCenters(imageCountMode);
		float[][][] cf = FrameCoordinates.getFramePolygons(imageCountMode);
		// The current items are copied before clearItems so they can be re-added. Only
		// non-sticker PhotoItems are put back, one per slot in list order. Stickers, other item
		// types and photos beyond the new frame's polygon count drop out of the view.
		ArrayList<Object> items = new ArrayList<Object>(frameView.getImages());

		// The view is cleared first, so each kept photo is added back exactly once with its new
		// slot path.
		frameView.clearItems();
		int idx = 0;
		for (Object o : items) {
			if (o instanceof PhotoItem) {
				PhotoItem item = (PhotoItem) o;
				// idx grows only for photos that are placed, so kept photos fill slots 0, 1, 2 and
				// so on in list order. Switching a 4-photo collage to a 2-slot frame keeps the
				// first two photos.
				if (!item.isSticker() && idx < cf.length) {
					float x = sc[idx][0];
					float y = sc[idx][1];
					RectF dstRectF = new RectF(x - 0, y - 0, x + 0, y + 0);
					// As in addImageInFrame, mapping the zero-size center rect also refreshes
					// scaleX and scaleY before this slot's path is built.
					RectF x1 = mapRectToCanvas(screenSize, dstRectF);

					Path p = new Path();
					float[][] points = cf[idx];
					boolean move = true;
					for (int i = 0; i < points.length; i++) {
						float x2 = points[i][0];
						float y2 = points[i][1];
						if (move) {
							move = false;
							p.moveTo(x2 * scaleX + frameView.frameBounds.left, y2 * scaleY + frameView.frameBounds.top);
						} else {
							p.lineTo(x2 * scaleX + frameView.frameBounds.left, y2 * scaleY + frameView.frameBounds.top);
						}
					}
					// The photo keeps its bitmap, and only its rect, path and selection are
					// renewed for the new slot.
					item.setRect(x1);
					item.setEditable(false);
					frameView.addItem(item);
					frameView.placeItem(getBaseContext(), x1, p);
					frameView.selectItem(idx);

					frameView.invalidate();

					idx++;
				}
			}
		}
	}

	private EditText textInput;
	private LinearLayout textPanel, fontPanel;
	private View stickerPanel;
	boolean textColorMode;

	/**
	 * The alpha byte stays in the value, and %X prints an int as unsigned hex. An opaque
	 * 0xFFF31919 therefore becomes "#FFF31919", while 0 pads to "#000000".
	 */
	private String toHexColor(int rgb) {
		return String.format("#%06X", (0xFFFFFFFF & rgb));
	}

	/**
	 * Opens a full-screen text dialog and wires its buttons, color grids and seek bars to listener
	 * classes, then forces the soft keyboard open. The view fields are reassigned on every call,
	 * so setShadow, setAlpha and setRotation always act on the views of the most recently opened
	 * dialog.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog() {
		fontDialog = new Dialog(CollageEditorActivity11.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.c36);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();
		RelativeLayout fontLayout = (RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);
		// The font area takes screenHeight / 2.2, so a 1920 px screen gives 872 px after
		// truncation.
		fontLayout.getLayoutParams().height = (int) ((ScreenConfig.screenHeight) / 2.2);

		// keyboard
		keyboardButton = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
		fontButton = (ImageView) fontDialog.findViewById(R.id.fontss_id);
		colorButton = (ImageView) fontDialog.findViewById(R.id.colors_id);
		bgColorButton = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) fontDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) fontDialog.findViewById(R.id.done_id);
		textPreview = (TextEditView) fontDialog.findViewById(R.id.edtview_id);
		fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
		backColorGrid = (GridView) fontDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridshadowColor_id);
		backColorLayout = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);

		textPreview.setGravity(Gravity.CENTER);

		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener6(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener10(this));

		doneButton.setOnClickListener(new TextDoneListener2(this));
		bgColorButton.setOnClickListener(new BackgroundColorButtonListener(this));
		shadowColorButton.setOnClickListener(new ShadowColorButtonListener2(this));
		alignButton.setOnClickListener(new AlignButtonListener2(this));
		colorButton.setOnClickListener(new TextColorButtonListener2(this));
		fontButton.setOnClickListener(new FontButtonListener2(this));
		keyboardButton.setOnClickListener(new KeyboardButtonListener2(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Builds a full-screen sticker dialog whose grid starts on the emoji set, with one listener
	 * per category button. The adapter receives this activity, and setColor closes the dialog
	 * after adding a sticker.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(CollageEditorActivity11.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new ImageAdapter(CollageEditorActivity11.this, R.layout.c32, StickerData.emojiStickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
		newSnapButton = (ImageView) stickerDialog.findViewById(R.id.s_snapnew_id);
		newSnapButton.setVisibility(View.VISIBLE);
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
		emojiButton.setOnClickListener(new EmojiStickerListener2(this));
		newSnapButton.setOnClickListener(new NewSnapStickerListener(this));
		snapButton.setOnClickListener(new SnapStickerListener2(this));
		loveButton.setOnClickListener(new LoveStickerListener2(this));
		emoticonButton.setOnClickListener(new EmoticonStickerListener(this));
		foodButton.setOnClickListener(new FoodStickerListener(this));
		flowerButton.setOnClickListener(new FlowerStickerListener(this));
		handButton.setOnClickListener(new HandStickerListener(this));
		comicButton.setOnClickListener(new ComicStickerListener(this));
		vectorButton.setOnClickListener(new VectorStickerListener(this));
		flagButton.setOnClickListener(new FlagStickerListener(this));
		extraButton.setOnClickListener(new ExtraStickerListener(this));
		stickerDialog.show();
	}

	/**
	 * Shows the interstitial ad if it is loaded, otherwise requests a new one.
	 */
	final void showInterstitial() {
		if ((interstitialAd != null) && (interstitialAd.isLoaded())) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Requests an interstitial ad unless one is already loaded.
	 */
	final void loadInterstitialAd() {
		// interstitialAd has to exist already; onCreate creates it before its first call here.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Returns a same-sized copy of the bitmap with a dark halo. The alpha is extracted through a
	 * SOLID blur of radius 15, drawn in black at the offset that extractAlpha reports, and the
	 * original is drawn on top. Any part of the halo that falls outside the source bounds is
	 * clipped.
	 */
	public Bitmap applyShadow(Bitmap bitmap) {

		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(output);
		// Draw the canvas transparent
		canvas.drawColor(0, PorterDuff.Mode.CLEAR);

		Paint paint = new Paint();

		paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		// Blur background
		int[] offsetXY = new int[2];
		// extractAlpha fills offsetXY with where the blurred mask's corner sits relative to the
		// source, so drawing at that offset keeps the halo centred under the shapes.
		Bitmap mainBackgroundBitmap = bitmap.extractAlpha(paint, offsetXY);
		Paint transparentPaint = new Paint();
		transparentPaint.setColor(Color.BLACK);
		canvas.drawBitmap(mainBackgroundBitmap, offsetXY[0], offsetXY[1], transparentPaint);
		// The mask bitmap is only needed for the single draw above, so it is recycled right away.
		mainBackgroundBitmap.recycle();

		// Draw photo
		canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
		return output;
	}

	/**
	 * Delegates to BlurHelper with this activity as context; setMode passes blurRadius here.
	 */
	public Bitmap applyFilter(Bitmap src, float radius) {
		BlurHelper helper = new BlurHelper();
		return helper.blur(CollageEditorActivity11.this, src, radius);
	}

	/**
	 * Maps a rect from frame-bitmap coordinates to screen coordinates and stores the scale factors
	 * it used in scaleX and scaleY. It reads frameView.getBitmap(), so a frame bitmap must already
	 * be set.
	 */
	public RectF mapRectToCanvas(Point sz, RectF r) {
		RectF result = new RectF();
		Bitmap base = frameView.getBitmap();
		float targetHeight = sz.y;
		float targetWidth = sz.x;
		int factor = 1;
		int baseHeight = base.getHeight() / factor;
		int baseWidth = base.getWidth() / factor;
		// The frame bitmap is fitted into the screen minus the frameBounds margin on both sides. A
		// 1080 px screen, frameBounds.left of 40 and a 500 px frame bitmap give realWidth 1000 and a
		// scale of 2.0, so a frame x of 120 maps to 120 * 2 + 40 = 280.
		int realHeight = (int) (targetHeight - frameView.frameBounds.top * 2);
		int realWidth = (int) (targetWidth - frameView.frameBounds.left * 2);
		float y = (realHeight * (1.0f)) / (baseHeight * (1.0f));
		float x = (realWidth * (1.0f)) / (baseWidth * (1.0f));

		this.scaleX = x;
		this.scaleY = y;

		float left = r.left;
		float right = r.right;
		float top = r.top;
		float bottom = r.bottom;
		// left and top are shifted by frameBounds.left and top, while right and bottom are shifted
		// by frameBounds.right and bottom.
		result.set(left * x + frameView.frameBounds.left, top * y + frameView.frameBounds.top, right * x + frameView.frameBounds.right,
				bottom * y + frameView.frameBounds.bottom);

		return result;
	}

	private LinearLayout textureList;

	/**
	 * Picks the preference key by mode: "color_2" holds the text color read by addTextSticker, and
	 * "color_1" holds the drawing color read in onCreate. Both default to 0xFFF31919, and the
	 * preferences are handed to the picker's listener.
	 */
	public void showColorPicker() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(CollageEditorActivity11.this);
		int initialColor = 0;
		if (textColorMode) {
			initialColor = sp.getInt("color_2", 0xFFF31919);
		} else {
			initialColor = sp.getInt("color_1", 0xFFF31919);
		}

		AmbilWarnaDialog dialog;
		dialog = new AmbilWarnaDialog(CollageEditorActivity11.this, initialColor, true, new DrawColorSaveListener(this, sp));

		dialog.show();
	}

	@Override
	public void setMode(int mode) {
		// The frame is rebuilt only when a different one is chosen. Picking the current frame
		// again just closes the panel and resets the frame button.
		if (this.collageIndex != mode) {
			this.collageIndex = mode;
			// setFrameBitmap has to come first. applyMaskedTexture reads frameView.getBitmap() and
			// layoutFramePhotos reads the new slot layout, so both need the new frame already in
			// place.
			this.frameView.setFrameBitmap(loadBitmap(this.collageIndex, true), this.collageIndex);
			this.frameView.setCellPoints(frameRepository.getFrameCenters(this.collageIndex));
			// A radius of 0 skips BlurHelper and uses the stored texture as is.
			if (blurRadius == 0) {
				textureBitmap = AppState.currentBitmap;
			} else {
				textureBitmap = applyFilter(AppState.currentBitmap, blurRadius);
			}
			// The texture is cropped to a square, cut to the frame's non-zero pixels, then given
			// the glow, in that order. AppState.currentBitmap stays unblurred, so each blur change
			// starts again from it.
			this.frameView.setTexture(applyShadow(applyMaskedTexture(cropToSquare(textureBitmap))));
			layoutFramePhotos(this.collageIndex);
			this.frameView.invalidate();
		}
		this.framePanel.setVisibility(View.GONE);
		this.frameButton.setImageResource(R.drawable.button_frame);
	}

	/**
	 * Blur radius for the texture, read by setMode; 0 means no blur.
	 */
	int blurRadius = 0;
	boolean isReady = true;
	/**
	 * When true, setColor swaps the current sticker for the picked resource instead of adding a
	 * new one.
	 */
	boolean replaceMode = false;

	/**
	 * Called with the one-based slot the user tapped. It stores the slot, hides the text and draw
	 * panels, stops freehand drawing and opens the photo picker; the picked photo then arrives
	 * under request code 100.
	 */
	@Override
	public void onSizeChanged(int position, int frameNumber) {
		this.selectedFrame = frameNumber;
		this.textPanel.setVisibility(View.GONE);
		this.drawPanel.setVisibility(View.GONE);
		frameView.setFreHandDrawMode(false);
		openImagePicker();
	}

	private ArrayList items = new ArrayList();

	/**
	 * The callback value is turned into a string and loaded as an asset font, and only the
	 * dialog's preview text gets the typeface. An asset path that cannot be opened makes
	 * createFromAsset throw.
	 */
	@Override
	public void setItem(Object fontPath) {

		Typeface face = Typeface.createFromAsset(getAssets(), fontPath.toString());
		textPreview.setTypeface(face);
	}

	/**
	 * Null touches are ignored. A slot photo opens a non-cancelable options dialog, so one of its
	 * buttons has to close it. The photo and the tap position are stored first for the replace
	 * flow. Any other item gets a yes/no dialog whose yes listener receives that item.
	 */
	@Override
	public void onItemTouched(Object itemObject, TouchInfo touch, int filterMode) {

		if (itemObject != null) {
			if (itemObject instanceof PhotoItem && !((PhotoItem) itemObject).isSticker()) {
				selectedSticker = (PhotoItem) itemObject;
				touchEvent = touch;
				final Dialog dialog = new Dialog(CollageEditorActivity11.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				ColorDrawable cd = new ColorDrawable(0);
				dialog.getWindow().setBackgroundDrawable(cd);
				dialog.setContentView(R.layout.c21);
				dialog.setCancelable(false);
				dialog.show();
				LinearLayout filter = (LinearLayout) dialog.findViewById(R.id.Filter_id);
				LinearLayout replacePhoto = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
				LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.cancel_id);
				cancel.setOnClickListener(new DismissListener(CollageEditorActivity11.this, dialog));
				LinearLayout flipphoto = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);
				flipphoto.setOnClickListener(new ApplyItemListener(CollageEditorActivity11.this, dialog, itemObject));
				filter.setOnClickListener(new OpenItemListener(CollageEditorActivity11.this, dialog, itemObject));
				replacePhoto.setOnClickListener(new GalleryOpenListener(CollageEditorActivity11.this, dialog));
			} else {
				final Dialog dialog = new Dialog(CollageEditorActivity11.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.c12);
				ColorDrawable cd = new ColorDrawable(0);
				dialog.getWindow().setBackgroundDrawable(cd);
				dialog.setCanceledOnTouchOutside(false);
				ImageView yesButton = (ImageView) dialog.findViewById(R.id.dial_yes);
				ImageView noButton = (ImageView) dialog.findViewById(R.id.dial_no);
				yesButton.setOnClickListener(new RemoveItemListener(CollageEditorActivity11.this, itemObject, dialog));
				noButton.setOnClickListener(new DismissDialogListener4(CollageEditorActivity11.this, dialog));
				dialog.show();
			}
		}

	}

	/**
	 * A view that has not been measured yet is measured, laid out at the origin and drawn at its
	 * measured size. Otherwise it is drawn at its current size, after a layout call at its current
	 * bounds.
	 */
	public static Bitmap captureView(View view) {
		Bitmap b;
		if (view.getMeasuredHeight() <= 0) {
			int measureWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
			int measuredHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
			view.measure(measureWidth, measuredHeight);
			b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(b);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(canvas);
		}
		return b;
	}

	/**
	 * Cuts a centred square whose side is the shorter edge. 1200x800 starts at x = 600 - 400 = 200
	 * and gives 800x800; 600x900 starts at y = 450 - 300 = 150 and gives 600x600.
	 */
	public Bitmap cropToSquare(Bitmap bitmap) {
		Bitmap output;
		if (bitmap.getWidth() >= bitmap.getHeight()) {
			output = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0, bitmap.getHeight(), bitmap.getHeight());
		} else {
			output = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2 - bitmap.getWidth() / 2, bitmap.getWidth(), bitmap.getWidth());
		}
		return output;
	}

	/**
	 * Turns the text field into a text sticker centred on the screen. Empty text only shows a
	 * toast.
	 */
	public void addTextSticker() {
		frameView.setFreHandDrawMode(false);
		String sys_name = textInput.getText().toString();
		if (TextUtils.isEmpty(sys_name)) {
			Toast.makeText(CollageEditorActivity11.this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int x = screenSize.x / 2;
			int y = screenSize.y / 2;
			Resources res = getResources();
			SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(CollageEditorActivity11.this);
			int color = mPrefs.getInt("color_2", 0xFFF31919);
			// The base size is 35 scaled by density, so a density of 3.0 gives 105 px.
			int tsize = (int) (35 * density);
			currentTextSticker = new TextSticker2(sys_name, selectedFont, tsize, color, toHexColor(color), res,
					getBaseContext());
			// Marked as a sticker, so layoutFramePhotos, which re-adds only non-sticker
			// PhotoItems, drops it when the frame changes.
			currentTextSticker.setSticker(true);
			currentTextSticker.setEditable(true);

			frameView.addItem(currentTextSticker);
			// With a 1080x1920 screen and a size of 105, the box is (540 - 210, 960 - 50, 540 +
			// 100, 960) = (330, 910, 640, 960).
			RectF rect = new RectF((float) x - (tsize * 2), y - 50, x + (100), y);
			frameView.placeItem(CollageEditorActivity11.this, rect, null);
			frameView.invalidate();
		}
	}

	/**
	 * Required by the interface; size updates are ignored here.
	 */
	@Override
	public void setSize(int size) {
	}

	/**
	 * Stretches the texture over the frame bitmap's size, then clears every output pixel whose
	 * frame pixel is exactly 0. The work needs two int arrays of width times height, so a 500x500
	 * frame uses 250000 ints per array.
	 */
	protected Bitmap applyMaskedTexture(Bitmap bitmap) {
		Bitmap sourceBitmap = frameView.getBitmap();
		Rect bounds = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
		BitmapDrawable tx = new BitmapDrawable(getResources(), bitmap);
		Bitmap output = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		tx.setBounds(bounds);
		tx.draw(canvas);

		int[] mask = new int[bounds.width() * bounds.height()];
		int[] texture = new int[mask.length];

		sourceBitmap.getPixels(mask, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		output.getPixels(texture, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

		// Pixels that are non-zero in the frame keep the texture color; only exact zeros are
		// cleared to fully transparent.
		for (int i = 0; i < mask.length; i++) {
			if (mask[i] == 0) {
				texture[i] = 0;
			}
		}

		output.setPixels(texture, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		return output;
	}

	/**
	 * Receives the drawable id picked in the sticker grid. A new sticker is decoded at full
	 * resource size, flagged as a free sticker rather than a slot photo, and placed using the
	 * frame bitmap's size. This reads stickerDialog, so showStickerDialog must have run first.
	 */
	@Override
	public void setColor(int drawableId) {
		if (this.replaceMode) {
			this.frameView.replaceSticker(drawableId);
		} else {
			PhotoItem stickerBitmap = new PhotoItem(BitmapFactory.decodeResource(getResources(), drawableId), getResources());
			this.frameView.addItem(stickerBitmap);
			stickerBitmap.setInFrame(false);
			stickerBitmap.setSticker(true);
			int[] frameSize = new int[2];
			frameSize[0] = this.frameView.getBitmap().getWidth();
			frameSize[1] = this.frameView.getBitmap().getHeight();
			frameView.placeSticker(this, true, frameSize);
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		frameView.invalidate();
	}

	/**
	 * Same masking as applyMaskedTexture, but the texture comes from a drawable resource. The cast
	 * requires that resource to be a BitmapDrawable, otherwise a ClassCastException is thrown.
	 * onCreate uses it for the starting texture.
	 */
	protected Bitmap applyDrawableMask(int drawableID) {
		Bitmap sourceBitmap = frameView.getBitmap();
		Rect bounds = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
		BitmapDrawable mask = (BitmapDrawable) getResources().getDrawable(drawableID);
		Bitmap output = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		mask.setBounds(bounds);
		mask.draw(canvas);

		int[] mask2 = new int[bounds.width() * bounds.height()];
		int[] texture = new int[mask2.length];

		sourceBitmap.getPixels(mask2, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		output.getPixels(texture, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

		for (int i = 0; i < mask2.length; i++) {
			if (mask2[i] == 0) {
				texture[i] = 0;
			}
		}

		output.setPixels(texture, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		return output;
	}

	// Fills the frame shape with a solid color; pixels outside the frame stay transparent.
	protected Bitmap applyColorMask(int color) {
		Bitmap sourceBitmap = frameView.getBitmap();
		Rect bounds = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
		Bitmap output = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		// Every pixel starts as the given color before the frame mask clears the outside.
		new Canvas(output).drawColor(color);

		int[] mask = new int[bounds.width() * bounds.height()];
		int[] texture = new int[mask.length];

		sourceBitmap.getPixels(mask, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		output.getPixels(texture, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

		for (int i = 0; i < mask.length; i++) {
			if (mask[i] == 0) {
				texture[i] = 0;
			}
		}

		output.setPixels(texture, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		return output;
	}

	/**
	 * Sets the preview text color. One specific color value acts as a marker that opens a full
	 * color picker, starting on opaque red, instead of being applied.
	 */
	@Override
	public void setShadow(int color) {

		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(CollageEditorActivity11.this, 0xFFFF0000, true, new TextColorPickListener8(this)).show();
		} else {
			textPreview.setTextColor(color);
		}
	}

	/**
	 * Sets the preview background. One marker value opens a picker, another sets it transparent,
	 * and any other color is used directly. The opacity bar always returns to 255, so it needs the
	 * text dialog to have been opened.
	 */
	@Override
	public void setAlpha(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(CollageEditorActivity11.this, 0xFFFF0000, true, new BackgroundColorPickListener6(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = Color.TRANSPARENT;
			textPreview.setBackgroundColor(backgroundColor);
		} else {
			backgroundColor = color;
			textPreview.setBackgroundColor(backgroundColor);
		}
		opacitySeekBar.setProgress(255);
	}

	/**
	 * Sets the preview's shadow color with a 0.01 radius, shifted 3 px left and 3 px down, using
	 * the same two marker values as setAlpha. The shadow bar always returns to 255.
	 */
	@Override
	public void setRotation(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(CollageEditorActivity11.this, 0xFFFF0000, true, new ShadowColorPickListener8(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			shadowColor = Color.TRANSPARENT;
			textPreview.setShadowLayer(0.01f, -3, 3, shadowColor);
		} else {
			shadowColor = color;
			textPreview.setShadowLayer(0.01f, -3, 3, shadowColor);
		}
		shadowSeekBar.setProgress(255);
	}

	/**
	 * Any non-OK result marks this activity cancelled and returns before any request code is
	 * handled. The codes used are 100 and 105 for photo picks, 101 for an edited image path, 320
	 * for a new texture, 500 for a text sticker image and 200 for a change flag.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean bitmapChanged = true;
		if (resultCode != Activity.RESULT_OK) {
			setResult(Activity.RESULT_CANCELED);
			return;
		}
		switch (requestCode) {
		case 100:
			if (resultCode == Activity.RESULT_OK && data != null) {
				if (data.getStringExtra("path") != null) {
					new LoadPhotoPathTask(this).execute(new String[] { data.getStringExtra("path") });
				}
			}
			break;

		case 105:
			if (resultCode == Activity.RESULT_OK && data != null) {
				String filePath = data.getStringExtra("path");
				if (filePath != null) {
					new LoadPhotoTask4(CollageEditorActivity11.this, filePath).execute(new String[] { filePath });
				}
			}
			break;
		case 101:
			String path;
			try {
				// data or its extras may be null here, and the catch turns that into a logged
				// stack trace instead of a crash.
				path = data.getExtras().getString("savepath");
				if (path != null) {
					new LoadImageTask2(CollageEditorActivity11.this, path).execute(new String[] { path });
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 320:
			if (resultCode == Activity.RESULT_OK && data != null) {
				String imgpath = data.getStringExtra("path");
				if (imgpath != null) {
					Bitmap mask = BitmapUtils.decodeSampledBitmap(CollageEditorActivity11.this, screenSize.x, screenSize.y, true, null,
							data.getStringExtra("path"));
					// The new picture replaces the stored texture source, so later frame changes
					// rebuild from it. No blur is applied on this path even when blurRadius is
					// above 0.
					AppState.currentBitmap = mask;
					frameView.setTexture(applyShadow(applyMaskedTexture(cropToSquare(mask))));
					frameView.invalidate();
				}
			}
			break;
		case 500:
			try {
				// Takes the image left in BlankPhoto.bitmap by the text sticker screen and adds it
				// as a free sticker, the same way setColor does; any failure is only logged.
				PhotoItem stickerBitmap = new PhotoItem(BlankPhoto.bitmap, getResources());
				this.frameView.addItem(stickerBitmap);
				stickerBitmap.setInFrame(false);
				stickerBitmap.setSticker(true);
				int[] frameSize = new int[2];
				frameSize[0] = this.frameView.getBitmap().getWidth();
				frameSize[1] = this.frameView.getBitmap().getHeight();
				frameView.placeSticker(this, true, frameSize);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 200:
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					bitmapChanged = bundle.getBoolean("bitmapchanged");
				}
			}
			break;
		}
	}

	@Override
	public void onBackPressed() {
		closePanelsOrExit();
	}

	@Override
	public void onClick(View v) {
		// Freehand drawing is on only while the draw panel is open. Opening the panel hides all
		// other panels and slides it up.
		if (v.getId() == R.id.drawview) {
			if (drawPanel.isShown()) {
				this.frameView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			} else {
				this.frameView.setFreHandDrawMode(true);
				this.textPanel.setVisibility(View.GONE);
				this.textureView.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.fontPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.VISIBLE);
				drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
			}
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.stickerview) {
			this.frameView.setFreHandDrawMode(false);
			// The sticker button opens a dialog instead of showing stickerPanel, so the visibility
			// check only hides a panel that is already open.
			if (this.stickerPanel.getVisibility() == View.VISIBLE) {
				this.stickerPanel.setVisibility(View.GONE);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.fontPanel.setVisibility(View.GONE);
				this.textureView.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				showStickerDialog();
				this.textureButton.setImageResource(R.drawable.button_texture);
				this.frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.stickertextview) {
			this.textPanel.setVisibility(View.GONE);
			this.fontPanel.setVisibility(View.GONE);
			this.textureView.setVisibility(View.GONE);
			this.drawPanel.setVisibility(View.GONE);
			this.framePanel.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
			Intent intent = new Intent(CollageEditorActivity11.this, StickerTextActivity.class);
			// The text sticker screen returns under code 500, which onActivityResult handles by
			// adding BlankPhoto.bitmap.
			startActivityForResult(intent, 500);
		} else if (v.getId() == R.id.imageView_DoneSticker) {
			this.stickerPanel.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.frame_view) {
			this.frameView.setFreHandDrawMode(false);
			if (this.framePanel.getVisibility() == View.VISIBLE) {
				this.framePanel.setVisibility(View.GONE);
				this.frameButton.setImageResource(R.drawable.button_frame);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.fontPanel.setVisibility(View.GONE);
				this.textureView.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.VISIBLE);
				this.framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				// While the frame panel is open its button shows the up icon; most other branches
				// reset both tool icons to their plain versions.
				this.frameButton.setImageResource(R.drawable.button_frame_up);

				this.textureButton.setImageResource(R.drawable.button_texture);
			}
		} else if (v.getId() == R.id.texureview) {
			this.frameView.setFreHandDrawMode(false);
			if (this.textureView.getVisibility() == View.VISIBLE) {
				this.textureView.setVisibility(View.GONE);
				this.textureButton.setImageResource(R.drawable.button_texture);
			} else {
				this.textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				this.textPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.fontPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.textureView.setVisibility(View.VISIBLE);
				this.drawPanel.setVisibility(View.GONE);
				this.textureButton.setImageResource(R.drawable.button_texture_up);
				this.frameButton.setImageResource(R.drawable.button_frame);

			}
		} else if (v.getId() == R.id.imageView_DoneColor) {
			this.textureView.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.textview) {
			this.frameView.setFreHandDrawMode(false);
			if (this.textPanel.getVisibility() == View.VISIBLE) {
				this.textPanel.setVisibility(View.GONE);
			} else {
				this.fontPanel.setVisibility(View.GONE);
				this.textureView.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				showTextDialog();
				this.textureButton.setImageResource(R.drawable.button_texture);
				this.frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.imageViewUndoClick) {
			// Undo and redo switch freehand mode on before acting on the view's drawing history.
			this.frameView.setFreHandDrawMode(true);
			this.frameView.undo();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewRedoClick) {
			this.frameView.setFreHandDrawMode(true);
			this.frameView.redo();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewDoneClick) {

			this.frameView.setFreHandDrawMode(false);
			if (this.drawPanel.isShown()) {
				this.drawPanel.setVisibility(View.GONE);
			}
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewBrushSize) {
			this.frameView.setFreHandDrawMode(true);
			if (this.brushSizeBar.isShown()) {
				// INVISIBLE keeps the bar's layout space, so the panel does not shift when the bar
				// is toggled.
				this.brushSizeBar.setVisibility(View.INVISIBLE);
			} else {
				this.brushSizeBar.setVisibility(View.VISIBLE);
			}
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewColorbtn) {
			this.frameView.setFreHandDrawMode(true);
			// false makes showColorPicker read and save the drawing color under "color_1".
			this.textColorMode = false;
			showColorPicker();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.buttonDone) {
			addTextSticker();
			// The text sticker is added first, then the text panel is hidden with its animation
			// and the font panel is shown.
			this.textPanel.setVisibility(View.INVISIBLE);
			this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
			this.fontPanel.setVisibility(View.VISIBLE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.textViewColor) {
			this.frameView.setFreHandDrawMode(false);
			// true makes showColorPicker edit the text color under "color_2".
			this.textColorMode = true;
			showColorPicker();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.font_usless) {
			this.fontPanel.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.svaeview) {
			try {
				int totalFrameItems = this.frameView.getNumberOfRectInFrame();
				// Saving needs every slot to have been filled once. With 3 rects, stepCount must
				// reach 4, which takes three added photos.
				if (this.stepCount > totalFrameItems) {
					if (captureCollage() != null) {
						try {
							saveCollage(captureCollage());
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
					} else
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();

				} else
					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();

			} catch (Exception ignored) {
				Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
			}

		}
	}

	/**
	 * Folder for saved collages, created in onCreate when missing.
	 */
	private static File saveDir;

	/**
	 * Does the same as the back key: closes one open panel, or leaves the screen.
	 */
	public void onClickBack(View v) {
		closePanelsOrExit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c05);

		// The text background and shadow both start transparent until a color is chosen in the
		// text dialog.
		backgroundColor = Color.TRANSPARENT;
		shadowColor = Color.TRANSPARENT;
		AppState.editorOpened = true;
		// The interstitial must be created and given its unit id and listener before
		// loadInterstitialAd, which dereferences it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdCloseListener(this));
		// Load Interstitial ad
		loadInterstitialAd();
		// AD PART

		try {
			// With a network, the banner loads a child-directed request. Without one, its height
			// is set to 0 so it takes no space. Any exception here is swallowed and the screen
			// carries on.
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) this.findViewById(R.id.adView);
				// requesting for banner
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = (AdView) this.findViewById(R.id.adView);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		appContext = CollageEditorActivity11.this;
		this.frameRepository = new ButtonResourceMap();
		// The save and temp folders are created up front; mkdirs creates any missing parents too.
		saveDir = new File(AppState.saveDirPath);
		if (!saveDir.exists()) {
			saveDir.mkdirs();
		}
		File tempDir = new File(AppState.tempDirPath);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}
		this.framePanel = findViewById(R.id.insert_frame_id);
		collageIndex = 0;
		Bundle b = getIntent().getExtras();
		// Both extras are read only when "COLLAGE" is present. A missing "PHOTO_TYPE" reads as 0.
		if ((b != null) && b.containsKey("COLLAGE")) {
			photoType = b.getInt("PHOTO_TYPE");
			collageIndex = b.getInt("COLLAGE");
		}
		textureList = (LinearLayout) findViewById(R.id.texureview_id);
		textureList.setVisibility(View.VISIBLE);
		this.frameView = ((CollageView) findViewById(R.id.custom_frame_view_id));
		// The view reports taps and slot button presses back to this activity through
		// onItemTouched and onSizeChanged.
		this.frameView.setOnTapListener(CollageEditorActivity11.this);
		this.frameView.setOnButtonClickListener(CollageEditorActivity11.this);
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(CollageEditorActivity11.this);
		// The drawing color persists across sessions under "color_1".
		int defaultDraw_color = sp.getInt("color_1", 0xFFF31919);
		frameView.setDrawColor(defaultDraw_color);
		brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// The brush size bar runs from 0 to 50 and starts at 10.
		brushSizeBar.setMax(50);
		brushSizeBar.setProgress(10);
		brushSizeBar.setOnSeekBarChangeListener(new BrushSizeSeekListener5(this));
		this.frameButton = ((ImageView) findViewById(R.id.frame_view));
		this.textureButton = ((ImageView) findViewById(R.id.texureview));

		this.textureView = findViewById(R.id.insert_texture_id);
		this.stickerPanel = findViewById(R.id.insert_sticker_id);
		this.fontPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		categoryContainer = ((LinearLayout) findViewById(R.id.Texture_id));
		// Needs categoryContainer, which is assigned on the line before.
		loadTextureCategories();

		this.textureView.setVisibility(View.GONE);
		this.drawPanel = findViewById(R.id.insert_drawview_id);
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// screenSize has to be set before setupFrame and before any mapRectToCanvas or decode call
		// that reads it.
		screenSize = getDisplaySize(display);
		Bitmap background = loadBitmap(R.drawable.ic_add_photo, false);
		// A frame bitmap is loaded here only for a non-zero collageIndex, through the one-argument
		// setFrameBitmap.
		if (collageIndex != 0) { // Image layout
			this.collageBitmap = loadBitmap(collageIndex, true);
			this.frameView.setFrameBitmap(this.collageBitmap);
			this.frameView.invalidate();
		}
		textInput = (EditText) findViewById(R.id.editText_id);
		setupTextWatcher();
		items.clear();
		textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);
		// The view gets the collage index, the add-photo placeholder and the screen size, then the
		// slot centers for that index.
		this.frameView.setupFrame(collageIndex, background, screenSize);
		this.frameView.setCellPoints(frameRepository.getFrameCenters(collageIndex));
		density = getResources().getDisplayMetrics().density;
		// pickRandom throws if textureIds is empty.
		textureResId = pickRandom(ButtonResourceMap.textureIds);

		// These two entries of textureIds are never used as the start texture; either one is
		// replaced by premtextures1.
		if (textureResId == R.drawable.adtext_palette) {
			textureResId = R.drawable.premtextures1;
		}
		if (textureResId == R.drawable.changebackground) {
			textureResId = R.drawable.premtextures1;
		}
		// The unmasked start texture is kept as the source that setMode blurs and masks again on
		// each frame change.
		AppState.currentBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
		// applyDrawableMask reads frameView.getBitmap(), so the frame must be set up before this
		// line.
		this.frameView.setTexture(applyShadow(applyDrawableMask(textureResId)));

		this.frameView.invalidate();
		// Fills the frame strip for the given photo type, with this activity as the callback whose
		// setMode switches frames.
		FrameMenu.populate(CollageEditorActivity11.this, (LinearLayout) findViewById(R.id.add_frame_ID), CollageEditorActivity11.this, photoType);

		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		// The blur bar starts at 0, which matches the initial blurRadius of 0.
		blurSeekBar.setProgress(0);
		blurSeekBar.setOnSeekBarChangeListener(new BlurSeekListener(this));
	}

	@Override
	protected void onDestroy() {
		try {
			// Removes the temp folder under external storage at dcim/<folderName>/temp; any
			// failure is ignored so destruction goes on.
			String deletePath = Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/" + "temp";
			FileUtils.deleteDirectory(deletePath);
		} catch (Exception e) {
		}
		// Destroy AD
		if (adView != null) {
			// The banner is destroyed only if it was found in onCreate.
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {

		// The banner is paused before the activity pauses and resumed after it resumes.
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
