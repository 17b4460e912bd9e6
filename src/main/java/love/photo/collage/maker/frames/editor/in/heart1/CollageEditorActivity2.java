/*
 * Runs the collage editor. onCreate reads the frame's drawable id from the COLLAGE extra, sets up
 * the ads, panels and brush, and gives the CollageView a frame with a randomly chosen masked
 * texture. onSizeChanged stores the 1-based cell it receives and opens PhotoPickerActivity;
 * onActivityResult hands the chosen path to a loader task, and addPhotoToFrame places a photo into
 * that cell. Frame coordinates from CollageApplication2 and FrameLayoutCalc are mapped to view
 * pixels by mapRect, which also sets the scaleX and scaleY fields that the cell outlines read, so
 * mapRect must run before any outline is built. The draw, frame and texture buttons each hide the
 * other panels as they open their own, and Save renders the view to a bitmap only when
 * layerCounter shows every cell filled.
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
import android.graphics.Shader;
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
 * Collage editor screen, twin of CollageEditorActivity on the same frames (CollageApplication2).
 * It places picked photos into the cells of a frame template, masks a texture or colour to the
 * frame, and adds stickers, text and freehand drawing.
 */
public class CollageEditorActivity2 extends Activity implements View.OnClickListener, ItemCallback, SizeListener, StickerColorListener {

	/**
	 * Second piece of the frame server's list address.
	 */
	public static final String urlPart2 = "";

	/**
	 * Font files under the app's assets, written as paths that Typeface.createFromAsset accepts;
	 * the extensions mix .ttf, .otf and .TTF, and asset paths are case-sensitive, so each entry
	 * must match its file name exactly.
	 */
	String[] fontPaths = new String[] {
			"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf",
			"fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",
			"fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf",
			"fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf",
			"fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
			"fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf",
			"fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf",
			"fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf",
			"fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf",
			"fonts/pens30.ttf", "fonts/pens31.ttf"
	};

	/* Variable */
	private int layerCounter = 1;
	/**
	 * Opacity slider of the text dialog; setAlpha puts it back to 255 after every background
	 * colour pick.
	 */
	private SeekBar opacitySeekBar;
	/**
	 * Shadow slider of the text dialog; setRotation puts it back to 255 after every shadow colour
	 * pick.
	 */
	private SeekBar shadowSeekBar;
	/**
	 * Text background colour last chosen in setAlpha; 0 stands for no background and is the value
	 * onCreate starts with.
	 */
	int backgroundColor;
	/**
	 * Text shadow colour last chosen in setRotation; 0 stands for no shadow.
	 */
	int shadowColor;
	GridView fontGrid;
	GridView colorGrid;
	GridView backColorGrid;
	GridView shadowColorGrid;
	LinearLayout backColorLayout;
	LinearLayout shadowColorLayout;
	/**
	 * Drawable id of the current frame, taken from the COLLAGE extra; it is also the key into the
	 * frame's point and shape tables, and it stays 0 when the extra is absent.
	 */
	private int collageId;
	/**
	 * The collage surface; its frameBounds are the frame's margins inside the view, which mapRect
	 * and the outline loops add to scaled frame coordinates.
	 */
	CollageView canvasView;
	private LinearLayout textureContainer;
	private SeekBar brushSizeSeekBar;
	int spareIndex;
	private LinearLayout textPanel;
	/**
	 * Full display size from getScreenSize; photos are decoded against it, and mapRect derives the
	 * frame area from it.
	 */
	private Point screenSize;
	/**
	 * Frame-to-view scale factors, overwritten by every mapRect call and read right afterwards to
	 * scale the cell outlines.
	 */
	private float scaleX, scaleY;
	/**
	 * Chooses the preference key that openColorPicker reads: true selects color_2, the text
	 * colour; false selects color_1, the brush colour that onCreate loads.
	 */
	boolean isTextColorTarget;
	/**
	 * replacePhotoInFrame reads this without a null check, so a replace has to follow a touch on a
	 * photo.
	 */
	private TouchInfo touchInfo;
	/**
	 * Built by showStickerDialog; setColor calls isShowing on it, so setColor must not run before
	 * that dialog has been created once.
	 */
	private Dialog stickerDialog;
	ImageAdapter stickerAdapter;
	/**
	 * Photo last touched in onItemTouched; only items whose isSticker is false are stored here.
	 */
	PhotoItem selectedImage;
	InterstitialAd interstitialAd;
	Dialog textDialog;
	FontAdapter2 fontAdapter;
	ColorAdapter colorPicker;
	FontAdapter stickerPicker;
	ColorPaletteAdapter frameColorPicker;
	ImageView emojiIcon;
	ImageView snapIcon;
	ImageView loveIcon;
	ImageView emoticonIcon;
	ImageView foodIcon;
	ImageView flowerIcon;
	ImageView handIcon;
	ImageView comicIcon;
	ImageView vectorIcon;
	ImageView flagIcon;
	ImageView extraIcon;
	Bitmap pendingBitmap;
	boolean dirty;
	String currentPath;
	LoadingDialog toolState;
	/**
	 * Display density, used to turn the 35 dp text size in addTextSticker into pixels.
	 */
	private float density;
	/**
	 * PHOTO_TYPE extra, 0 when absent, passed on to FrameGallery.populateFrames.
	 */
	private int photoType;
	/**
	 * Looks up each frame's cell points by the frame's drawable id.
	 */
	private CollageApplication2 frameTemplates;
	/**
	 * Text field of the inline text panel; addTextSticker reads it, and dismissKeyboard uses its
	 * window token.
	 */
	private EditText textInput;
	/**
	 * Font handed to each new TextSticker2; nothing in onCreate assigns it, so it is null until
	 * something sets it.
	 */
	private String currentFont;
	/**
	 * Bottom panels; onClick and handleBack open and close them by visibility, and which ones are
	 * shown decides what Back closes.
	 */
	private View texturePanel;
	private View drawPanel;
	private View framePanel;
	private View stickerPanel;
	/**
	 * Shown by buttonDone after a text is added; the font_usless button hides it again.
	 */
	private LinearLayout insertLayout;
	/**
	 * Texture drawable chosen at random in onCreate; setMode builds the masked texture for each
	 * new frame from it.
	 */
	private int defaultTexture;
	/**
	 * Banner ad; its height is set to 0 when offline, and it is resumed, paused and destroyed
	 * together with the activity.
	 */
	private AdView adView;
	/**
	 * Swaps to button_frame_up while the frame panel is open; textureButton does the same with
	 * button_texture_up.
	 */
	private ImageView frameButton;
	private ImageView textureButton;
	/**
	 * Text preview inside the text dialog; the font, text colour, background and shadow are all
	 * applied to it.
	 */
	TextEditView textPreview;
	ImageView keyboardButton;
	ImageView doneButton;
	ImageView fontButton;
	ImageView colorButton;
	ImageView alignButton;
	ImageView backColorButton;
	ImageView shadowColorButton;
	int sizeFactor = 1;
	private int selectedIndex;

	/**
	 * Each index has an equal chance, and a new Random is created for every call.
	 */
	public static int pickRandom(int[] array) {
		// An empty array makes nextInt(0) throw IllegalArgumentException.
		return array[new Random().nextInt(array.length)];
	}

	/**
	 * Asks for RGB_565 with dithering, a preference the decoder may override; scale true lets
	 * Android scale the drawable to the screen density, while false keeps the file's pixel size.
	 */
	private Bitmap decodeBitmap(int resourceId, boolean scale) {
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inDither = true;
		option.inPreferredConfig = Bitmap.Config.RGB_565;
		option.inScaled = scale;
		return BitmapFactory.decodeResource(this.getResources(), resourceId, option);
	}

	/**
	 * Mirrors through the bitmap's centre: Ubhais scales y by -1 (top to bottom), and Aaadis
	 * scales x by -1 (left to right).
	 */
	public static Bitmap flipBitmap(Bitmap bitmap, FlipMode3 direction) {
		Matrix matrix = new Matrix();
		if (direction == FlipMode3.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (direction == FlipMode3.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			// Any other direction returns the same bitmap instance, not a copy.
			return bitmap;
		}
		// createBitmap applies the mirror matrix and shifts the result back to the origin, so the
		// output has the input's size.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * Draws the view into a new bitmap, measuring and laying it out first if it has no height yet.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			// A view that was never laid out reports a height of 0, so it is measured and laid out
			// at its measured size before drawing, and the bitmap takes that size.
			view.measure(-2, -2);
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			// A laid-out view is drawn at its current width and height, and its existing bounds
			// are applied again before drawing.
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(canvas);
		}
		return bitmap;
	}

	/**
	 * Flags 0 puts no limit on the hide, so the keyboard closes however it was shown.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager inputManager = (InputMethodManager)
				context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/* Methods */
	/**
	 * Puts the photo at path into cell selectedIndex (1-based, set from onSizeChanged).
	 */
	void addPhotoToFrame(String path) {
		// Both tables are indexed by cell, so selectedIndex must be between 1 and the frame's cell
		// count, or the array reads throw.
		float[][] points = frameTemplates.getFramePoints(collageId);
		float[][][] shapes = FrameLayoutCalc.getShapes(collageId);
		Path canvasPath = new Path();
		float x = points[selectedIndex - 1][0];
		float y = points[selectedIndex - 1][1];
		// A zero-size rect at the cell's point in frame coordinates; mapRect turns it into the
		// view rect that placeItem receives.
		RectF scaledRect = new RectF(x, y, x, y);
		Bitmap newBit = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, path);
		// mapRect stores scaleX and scaleY, which the outline below reads, so it runs first.
		RectF viewRect = mapRect(screenSize, scaledRect);
		float[][] shape = shapes[selectedIndex - 1];
		// Joins the cell polygon's vertices in order, scaled and shifted by the frame's top-left
		// margin; for example, vertex (100, 50) with scaleX 1.5, scaleY 1.2 and frameBounds at
		// (20, 40) becomes (170, 100).
		for (int j = 0; j < shape.length; j++) {
			if (j == 0) {
				canvasPath.moveTo(shape[j][0] * scaleX + canvasView.frameBounds.left, shape[j][1] * scaleY + canvasView.frameBounds.top);
			} else {
				canvasPath.lineTo(shape[j][0] * scaleX + canvasView.frameBounds.left, shape[j][1] * scaleY + canvasView.frameBounds.top);
			}
		}

		// setSticker(false) is the flag that onItemTouched and rebuildFrameImages test to treat
		// this item as a cell photo.
		PhotoItem newPhoto = new PhotoItem(newBit, getResources());
		newPhoto.setRect(scaledRect);
		newPhoto.setSticker(false);
		newPhoto.setPath(path);
		newPhoto.setEditable(false);

		// The item is added first; placeItem then receives the view rect and outline, and
		// selectItem receives the 0-based cell.
		canvasView.addItem(newPhoto);
		canvasView.placeItem(getBaseContext(), viewRect, canvasPath);
		canvasView.selectItem(selectedIndex - 1);
		// The save check in onClick compares this count with the frame's cell count.
		canvasView.setItemOrder(layerCounter++);
	}

	/**
	 * Puts the photo at path in place of item b, clipped to path, if the last touch stored by
	 * onItemTouched lies inside path.
	 */
	void replacePhotoInFrame(String result, Path path, Object b) {
		// getFrame().cell is used as a 0-based index here, unlike the 1-based selectedIndex; b
		// must be a PhotoItem that has a frame, or the cast or the dereference throws.
		float[][] points = frameTemplates.getFramePoints(collageId);
		float x = points[((PhotoItem) b).getFrame().cell][0];
		float y = points[((PhotoItem) b).getFrame().cell][1];
		RectF scaledRect = new RectF(x, y, x, y);
		Bitmap newBit = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, result);
		RectF viewRect = mapRect(screenSize, scaledRect);
		// Turns the outline into a Region clipped to its own bounds, so contains tests the polygon
		// itself rather than its bounding box; the bounds are truncated to ints.
		Region clickRegion = new Region();
		RectF rectRegion = new RectF();
		path.computeBounds(rectRegion, true);
		clickRegion.setPath(path, new Region((int) rectRegion.left, (int) rectRegion.top, (int) rectRegion.right, (int) rectRegion.bottom));
		// A touch outside the outline leaves the canvas unchanged.
		if (clickRegion.contains((int) touchInfo.getX(), (int) touchInfo.getY())) {
			PhotoItem newPhoto = new PhotoItem(newBit, getResources());
			newPhoto.setRect(scaledRect);
			// The old item's frame carries the cell over to the new photo.
			ImageFrame frame = ((PhotoItem) b).getFrame();
			if (frame == null) {
				frame = canvasView.findFrame(b);
			}
			// The old item leaves the list before the new one is added, so the two do not sit in
			// the list together.
			canvasView.getImages().remove(b);

			newPhoto.setPath(result);
			newPhoto.setSticker(false);
			newPhoto.setEditable(false);

			canvasView.addItem(newPhoto);
			canvasView.placeItem(getBaseContext(), viewRect, path);
			// Carrying the frame over keeps the cell index that a later replace reads from
			// getFrame().cell.
			if (frame != null) {
				newPhoto.setFrame(frame);
			}
		}
	}

	/**
	 * Needs textInput, which onCreate sets, because the keyboard is hidden through that field's
	 * window token.
	 */
	final void dismissKeyboard() {
		InputMethodManager inputManager = (InputMethodManager)
				getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	/**
	 * Rebuilds the texture strip with one row per textureIds entry, removing old rows first so
	 * that repeated calls do not duplicate them.
	 */
	@SuppressLint("InflateParams")
	private void populateCategories() {
		if (textureContainer != null) {
			textureContainer.removeAllViews();
		}
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < CollageApplication2.textureIds.length; i++) {
			RelativeLayout layout = (RelativeLayout) layoutInflater.inflate(R.layout.c17, null);
			// Each row's view id is its index in textureIds.
			layout.setId(i);
			layout.setOnClickListener(new TextureClickListener(this));
			ImageView imageView = (ImageView) layout.findViewById(R.id.imageViewCategoryIcon);
			imageView.setImageResource(CollageApplication2.textureIds[i]);
			textureContainer.addView(layout);
		}
	}

	/**
	 * Screen width and height in pixels, taken from the resources' display metrics.
	 */
	final Point getDisplaySize() {
		final DisplayMetrics dm = getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	@Deprecated
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
		Point point = new Point();
		// Display.getSize exists from API level 13; on older systems the call throws
		// NoSuchMethodError, and getWidth and getHeight supply the same numbers.
		try {
			display.getSize(point);
		} catch (NoSuchMethodError ex) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Request code 100 routes the picked path to LoadPhotoPathTask2 in onActivityResult.
	 */
	private void openImagePicker() {
		Intent intent = new Intent(this, PhotoPickerActivity.class);
		startActivityForResult(intent, 100);
	}

	/**
	 * Each press closes at most one panel; the activity is left only when none is shown.
	 */
	private void handleBack() {
		// Drawing mode ends on every Back press, before any panel is checked.
		canvasView.setFreHandDrawMode(false);
		// The checks run in a fixed order, so when several panels are shown, text closes first,
		// then draw, texture, sticker, insert and frame.
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);
		} else if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (insertLayout.isShown()) {
			insertLayout.setVisibility(View.GONE);
		} else if (framePanel.isShown()) {
			framePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * The result is ARGB_8888 at the view's size, so any area the view leaves transparent stays
	 * transparent in the saved image.
	 */
	private Bitmap renderCollage() {
		// The view must already be laid out; before layout its width and height are 0.
		Bitmap collageBitmap = Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(collageBitmap);
		canvasView.draw(canvas);
		return collageBitmap;
	}

	/**
	 * Re-lays the photos (not the stickers) into the cells of the new frame, in list order, up to
	 * its cell count.
	 */
	private void rebuildFrameImages(int collageId) {
		// j counts the placed photos and is both the cell index and the cap; with a 3-cell frame
		// and 5 photos, photos 1 to 3 get cells 0 to 2, and the other two are not re-added, just
		// like every sticker and any non-PhotoItem.
		float[][] points = frameTemplates.getFramePoints(collageId);
		float[][][] shapes = FrameLayoutCalc.getShapes(collageId);
		// The list is copied before clearItems, so the loop still sees every old item.
		ArrayList<Object> items = new ArrayList<Object>(canvasView.getImages());
		canvasView.clearItems();
		int j = 0;
		for (Object object : items) {
			if (object instanceof PhotoItem) {
				PhotoItem photoItem = (PhotoItem) object;
				if (!photoItem.isSticker() && j < shapes.length) {
					// points must have at least as many entries as shapes, because only
					// shapes.length caps j.
					float x = points[j][0];
					float y = points[j][1];
					// mapRect runs before the outline loop, so scaleX and scaleY already hold this
					// frame's values.
					RectF scaledRect = mapRect(screenSize, new RectF(x, y, x, y));
					Path path = new Path();
					float[][] shape = shapes[j];
					for (int i = 0; i < shape.length; i++) {
						if (i == 0) {
							path.moveTo(shape[i][0] * scaleX + canvasView.frameBounds.left, shape[i][1] * scaleY + canvasView.frameBounds.top);
						} else {
							path.lineTo(shape[i][0] * scaleX + canvasView.frameBounds.left, shape[i][1] * scaleY + canvasView.frameBounds.top);
						}
					}
					photoItem.setRect(scaledRect);
					photoItem.setEditable(false);
					canvasView.addItem(photoItem);
					canvasView.placeItem(getBaseContext(), scaledRect, path);
					canvasView.selectItem(j);
					canvasView.invalidate();
					j++;
				}
			}
		}
	}

	/**
	 * The mask leaves the int unchanged, and %X prints its two's-complement hex padded to at least
	 * 6 digits: 0xFFF31919 gives #FFF31919, and 0x00123456 gives #123456.
	 */
	private String toHexColor(int color) {
		return String.format("#%06X", 0xFFFFFFFF & color);
	}

	/**
	 * Shows the text dialog.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog() {
		// A new full-screen dialog is built on every call, and every text tool field is bound
		// again to its views, so those fields always point into the latest dialog.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout r1 = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
		// The font area gets screenHeight / 2.2 pixels; a 1920 px screen gives 872.
		r1.getLayoutParams().height = (int) (ScreenConfig.screenHeight / 2.2);

		keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
		fontButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
		colorButton = (ImageView) textDialog.findViewById(R.id.colors_id);
		backColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) textDialog.findViewById(R.id.done_id);

		textPreview = (TextEditView) textDialog.findViewById(R.id.edtview_id);

		fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
		backColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);

		backColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);

		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);
		textPreview.setGravity(Gravity.CENTER);

		opacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener4(this));
		doneButton.setOnClickListener(new TextConfirmClickListener2(this));
		backColorButton.setOnClickListener(new FontTabClickListener2(this));
		shadowColorButton.setOnClickListener(new ColorTabClickListener(this));
		alignButton.setOnClickListener(new AlignClickListener3(this));
		colorButton.setOnClickListener(new PatternTabClickListener(this));
		fontButton.setOnClickListener(new ToolTabClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));

		// toggleSoftInput shows the keyboard with SHOW_FORCED if it is hidden, and hides it if it
		// is shown, where HIDE_IMPLICIT_ONLY limits hiding to a keyboard that was not shown
		// explicitly.
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Passing the current id only closes the frame panel. A new frame is installed before the
	 * texture and the photos are rebuilt, because both read canvasView.getBitmap() for their size
	 * and scale.
	 */
	@Override
	public void setMode(int newCollageId) {
		if (collageId != newCollageId) {
			collageId = newCollageId;
			canvasView.setFrameBitmap(decodeBitmap(collageId, true), collageId);
			canvasView.setCellPoints(frameTemplates.getFramePoints(collageId));
			// The texture is masked to the new frame; it is the opening texture, as the texture
			// row keeps no record of later picks.
			canvasView.setTexture(createShadowBitmap(tiledTexture(defaultTexture)));
			rebuildFrameImages(collageId);
			canvasView.invalidate();
		}
		framePanel.setVisibility(View.GONE);
		frameButton.setImageResource(R.drawable.button_frame);
	}

	/**
	 * Only cell is used; the text and draw panels close and drawing stops before the picker opens.
	 */
	@Override
	public void onSizeChanged(int position, int cell) {
		// The second value is the 1-based cell that addPhotoToFrame reads.
		selectedIndex = cell;
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		canvasView.setFreHandDrawMode(false);
		openImagePicker();
	}

	/**
	 * Builds a new full-screen sticker dialog on every call, opening on the emoji stickers with a
	 * fresh stickerAdapter.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		GridView stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new ImageAdapter(this, R.layout.c32, StickerData.emojiStickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		// This editor has no out-snap tab.
		stickerDialog.findViewById(R.id.s_snapnew_id).setVisibility(View.GONE);
		emojiIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
		snapIcon = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		loveIcon = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
		emoticonIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
		foodIcon = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		flowerIcon = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		handIcon = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
		comicIcon = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		vectorIcon = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		flagIcon = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		extraIcon = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
		emojiIcon.setOnClickListener(new EmojiTabClickListener2(this));
		snapIcon.setOnClickListener(new TextStickerTabClickListener(this));
		loveIcon.setOnClickListener(new LoveTabClickListener2(this));
		emoticonIcon.setOnClickListener(new NoOpClickListener(this));
		foodIcon.setOnClickListener(new NoOpClickListener2(this));
		flowerIcon.setOnClickListener(new FlowerTabClickListener2(this));
		handIcon.setOnClickListener(new NoOpClickListener3(this));
		comicIcon.setOnClickListener(new ComicTabClickListener(this));
		vectorIcon.setOnClickListener(new NoOpClickListener4(this));
		flagIcon.setOnClickListener(new NoOpClickListener5(this));
		extraIcon.setOnClickListener(new NoOpClickListener6(this));
		stickerDialog.show();
	}

	@Override
	public void setItem(Object object) {
		// object.toString() must be an asset path such as those in fontPaths; createFromAsset
		// throws a RuntimeException when the asset is missing.
		Typeface typeface = Typeface.createFromAsset(getAssets(), object.toString());
		textPreview.setTypeface(typeface);
	}

	/**
	 * Shows the interstitial ad if it is loaded, otherwise requests one.
	 */
	final void showAd() {
		// When no ad is ready, this requests one and shows nothing now.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	/**
	 * Requests an interstitial ad if none is loaded yet.
	 */
	final void loadAd() {
		if (!interstitialAd.isLoaded()) {
			// tagForChildDirectedTreatment(true) marks the request as child-directed for the ads
			// library.
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onItemTouched(Object item, TouchInfo info, int action) {
		// A photo gets the photo options dialog, a sticker or text the remove dialog.
		if (item == null) {
			return;
		} else if (item instanceof PhotoItem && !((PhotoItem) item).isSticker()) {
			selectedImage = (PhotoItem) item;
			// The touch is stored so replacePhotoInFrame can hit-test it later.
			touchInfo = info;
			// With setCancelable(false), Back cannot close this dialog; its buttons have to.
			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dialog.setContentView(R.layout.c21);
			dialog.setCancelable(false);
			dialog.show();
			dialog.findViewById(R.id.cancel_id).setOnClickListener(new CloseDialogClickListener(this, dialog));
			dialog.findViewById(R.id.flipphoto_id).setOnClickListener(new ProcessClickListener(this, dialog, item));
			dialog.findViewById(R.id.Filter_id).setOnClickListener(new OpenEditorClickListener4(this, dialog, item));
			dialog.findViewById(R.id.replacephoto_id).setOnClickListener(new OpenPickerClickListener(this, dialog));
		} else {
			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.c12);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			// Touches outside do not close it, but Back does, because cancelable keeps the Dialog
			// default of true.
			dialog.setCanceledOnTouchOutside(false);
			dialog.findViewById(R.id.dial_yes).setOnClickListener(new DeleteItemClickListener(this, item, dialog));
			dialog.findViewById(R.id.dial_no).setOnClickListener(new DismissClickListener(this, dialog));
			dialog.show();
		}
	}

	public void addTextSticker() {
		canvasView.setFreHandDrawMode(false);
		String content = textInput.getText().toString();
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		// The sticker's rect is placed around the screen centre: on a 1080x1920 screen with
		// density 3 the size is 105, and the rect spans (330, 910) to (640, 960).
		int centerX = screenSize.x / 2;
		int centerY = screenSize.y / 2;
		Resources resources = getResources();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Text colour comes from color_2, the key that openColorPicker reads when
		// isTextColorTarget is true, with 0xFFF31919 when it is unset.
		int color = prefs.getInt("color_2", 0xFFF31919);
		int size = (int) (35 * density);
		TextSticker2 textSticker = new TextSticker2(content, currentFont,
				size, color, toHexColor(color), resources, getBaseContext());
		textSticker.setSticker(true);
		textSticker.setEditable(true);
		canvasView.addItem(textSticker);
		canvasView.placeItem(this, new RectF(centerX - size * 2, centerY - 50, centerX + 100, centerY), null);
		canvasView.invalidate();
	}

	@Override
	public void setSize(int textSize) {
	}

	@Override
	public void setColor(int resid) {
		// resid is decoded and added as a free sticker outside the cells, and placeSticker
		// receives the frame bitmap's width and height.
		PhotoItem photoItem = new PhotoItem(BitmapFactory.decodeResource(getResources(), resid), getResources());
		canvasView.addItem(photoItem);
		photoItem.setInFrame(false);
		photoItem.setSticker(true);
		int[] defaultBounds = new int[] {canvasView.getBitmap().getWidth(), canvasView.getBitmap().getHeight()};
		canvasView.placeSticker(this, true, defaultBounds);
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
		canvasView.invalidate();
	}

	@Override
	public void setShadow(int textColor) {
		// #123123 is the palette entry that opens the custom picker.
		if (Color.parseColor("#123123") == textColor) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new TextColorPickListener4(this)).show();
		} else {
			textPreview.setTextColor(textColor);
		}
	}

	@Override
	public void setAlpha(int color) {
		// #f2f1f0 opens the custom picker, and #123123 means no background.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new TextBgColorPickListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = 0;
			textPreview.setBackgroundColor(0);
		} else {
			backgroundColor = color;
			textPreview.setBackgroundColor(color);
		}
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void setRotation(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new ShadowColorPickListener4(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			shadowColor = 0;
			// The shadow is a near-sharp copy 3 px left and 3 px down; radius 0 would remove the
			// shadow layer entirely, hence 0.01, and colour 0 makes it invisible.
			textPreview.setShadowLayer(0.01f, -3, 3, 0);
		} else {
			shadowColor = color;
			textPreview.setShadowLayer(0.01f, -3, 3, color);
		}
		shadowSeekBar.setProgress(255);
	}

	/**
	 * Maps frame template coordinates to view coordinates and stores the scale factors used.
	 */
	public RectF mapRect(Point screen, RectF scaledRect) {
		RectF transformedRect = new RectF();
		Bitmap bitmap = canvasView.getBitmap();
		// The frame area is the screen size minus twice the left or top margin; for example, a
		// 1080x1920 screen, frameBounds left 40 and top 60, and a 600x600 bitmap give scaleX (1080
		// - 80) / 600 = 1.667 and scaleY (1920 - 120) / 600 = 3.0.
		int height1 = (int) (screen.y - 2 * canvasView.frameBounds.top);
		int width1 = (int) (screen.x - 2 * canvasView.frameBounds.left);
		// Callers read these fields to scale the cell outlines.
		this.scaleY = ((float) height1) / bitmap.getHeight();
		this.scaleX = ((float) width1) / bitmap.getWidth();
		transformedRect.set(scaledRect.left * scaleX + canvasView.frameBounds.left,
				scaledRect.top * scaleY + canvasView.frameBounds.top,
				scaledRect.right * scaleX + canvasView.frameBounds.right,
				scaledRect.bottom * scaleY + canvasView.frameBounds.bottom);
		return transformedRect;
	}

	/**
	 * Opens the picker at the colour stored for the current target and hands the pick to
	 * ColorPrefListener together with the preferences.
	 */
	public void openColorPicker() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		int color = prefs.getInt(isTextColorTarget ? "color_2" : "color_1", 0xFFF31919);
		new AmbilWarnaDialog(this, color, true, new ColorPrefListener(this, prefs)).show();
	}

	/**
	 * Tiles the drawable resId over a frame-sized bitmap and clears it wherever the frame is
	 * transparent.
	 */
	protected Bitmap tiledTexture(int resId) {
		Bitmap frameBitmap = canvasView.getBitmap();
		Rect maskBounds = new Rect(0, 0, frameBitmap.getWidth(), frameBitmap.getHeight());
		// The drawable is cast to BitmapDrawable, so resId must be a bitmap image rather than an
		// XML or vector drawable, or the cast throws.
		BitmapDrawable texture = (BitmapDrawable) getResources().getDrawable(resId);
		// REPEAT tiles the image from the top-left across the whole frame size instead of
		// stretching it.
		texture.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap bitmap = Bitmap.createBitmap(maskBounds.width(), maskBounds.height(), Bitmap.Config.ARGB_8888);
		texture.setBounds(maskBounds);
		texture.draw(new Canvas(bitmap));
		return maskToFrame(frameBitmap, bitmap);
	}

	/**
	 * Same masking as tiledTexture, with a single solid colour in place of a texture.
	 */
	protected Bitmap solidColorTexture(int color) {
		Bitmap frameBitmap = canvasView.getBitmap();
		Bitmap bitmap = Bitmap.createBitmap(frameBitmap.getWidth(), frameBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawColor(color);
		return maskToFrame(frameBitmap, bitmap);
	}

	/**
	 * Both bitmaps must be the same size, because the mask is read with the texture's width and
	 * height; a pixel is cleared only where the frame pixel is exactly 0, so partly transparent
	 * frame edges keep the texture.
	 */
	private Bitmap maskToFrame(Bitmap frameBitmap, Bitmap bitmap) {
		int width = bitmap.getWidth();
		// Whole-image int arrays: a 600x600 frame needs two arrays of 360,000 ints, about 1.4 MB
		// each.
		int pixelCount = width * bitmap.getHeight();
		int[] maskPixels = new int[pixelCount];
		int[] pixels = new int[pixelCount];
		frameBitmap.getPixels(maskPixels, 0, width, 0, 0, width, bitmap.getHeight());
		bitmap.getPixels(pixels, 0, width, 0, 0, width, bitmap.getHeight());
		for (int i = 0; i < pixelCount; i++) {
			if (maskPixels[i] == 0) {
				pixels[i] = 0;
			}
		}
		// The bitmap is changed in place and returned; writing is allowed because createBitmap
		// with a width, height and config returns a mutable bitmap.
		bitmap.setPixels(pixels, 0, width, 0, 0, width, bitmap.getHeight());
		return bitmap;
	}

	/**
	 * Draws a black halo (15 px solid blur of the alpha) under the bitmap, at the bitmap's size.
	 */
	public Bitmap createShadowBitmap(Bitmap bitmap) {
		Bitmap shadow = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(shadow);
		c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint shadowPaint = new Paint();
		shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		// extractAlpha with a blurring paint returns an enlarged alpha mask and stores in offsetXY
		// the offset that lines it up with the source; the halo is drawn there, and any part past
		// the edges is cut off because the output keeps the input's size.
		Bitmap sbitmap = bitmap.extractAlpha(shadowPaint, offsetXY);
		Paint drawPaint = new Paint();
		drawPaint.setColor(Color.BLACK);
		c.drawBitmap(sbitmap, offsetXY[0], offsetXY[1], drawPaint);
		// The mask is freed once it has been drawn, and the source is then drawn unchanged on top
		// of its halo.
		sbitmap.recycle();
		c.drawBitmap(bitmap, 0, 0, null);
		return shadow;
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	@Override
	public void onClick(View v) {
		// Panels are mutually exclusive: opening one hides the others. Freehand drawing is on
		// only for the draw tools.
		if (v.getId() == R.id.drawview) {
			if (drawPanel.isShown()) {
				canvasView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			} else {
				canvasView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				insertLayout.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.VISIBLE);
				drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.stickerview) {
			canvasView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				insertLayout.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				showStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.stickertextview) {
			textPanel.setVisibility(View.GONE);
			texturePanel.setVisibility(View.GONE);
			insertLayout.setVisibility(View.GONE);
			drawPanel.setVisibility(View.GONE);
			framePanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			startActivityForResult(new Intent(this, StickerTextActivity.class), 500);
		} else if (v.getId() == R.id.imageView_DoneSticker) {
			stickerPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.frame_view) {
			canvasView.setFreHandDrawMode(false);
			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);
			} else {
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				insertLayout.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				frameButton.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);
			}
		} else if (v.getId() == R.id.texureview) {
			canvasView.setFreHandDrawMode(false);
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);
			} else {
				texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				insertLayout.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
				drawPanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.imageView_DoneColor) {
			texturePanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.textview) {
			canvasView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				texturePanel.setVisibility(View.GONE);
				insertLayout.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				showTextDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.imageViewUndoClick) {
			canvasView.setFreHandDrawMode(true);
			canvasView.undo();
		} else if (v.getId() == R.id.imageViewRedoClick) {
			canvasView.setFreHandDrawMode(true);
			canvasView.redo();
		} else if (v.getId() == R.id.imageViewDoneClick) {
			canvasView.setFreHandDrawMode(false);
			if (drawPanel.isShown()) {
				drawPanel.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.imageViewBrushSize) {
			canvasView.setFreHandDrawMode(true);
			// INVISIBLE, unlike GONE, keeps the seek bar's space, so the tool row does not shift
			// when it is hidden.
			if (brushSizeSeekBar.isShown()) {
				brushSizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				brushSizeSeekBar.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.imageViewColorbtn) {
			canvasView.setFreHandDrawMode(true);
			// false makes the picker edit color_1, the brush colour.
			isTextColorTarget = false;
			openColorPicker();
		} else if (v.getId() == R.id.buttonDone) {
			addTextSticker();
			// INVISIBLE keeps the text panel's space while its slide-down animation plays, and
			// insertLayout is shown in its place.
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
			insertLayout.setVisibility(View.VISIBLE);
		} else if (v.getId() == R.id.textViewColor) {
			canvasView.setFreHandDrawMode(false);
			isTextColorTarget = true;
			openColorPicker();
		} else if (v.getId() == R.id.font_usless) {
			insertLayout.setVisibility(View.GONE);
		} else if (v.getId() == R.id.svaeview) {
			// layerCounter starts at 1 and goes up with each photo put into a cell, so a save
			// needs every cell filled.
			if (layerCounter > canvasView.getNumberOfRectInFrame()) {
				// renderCollage runs on this thread before the task starts, so the bitmap matches
				// the screen at the moment Save was tapped.
				new SaveCollageTask4(this, this, renderCollage()).execute();
			} else {
				Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * A View-taking handler, usable as a layout onClick, that behaves like the Back key.
	 */
	public void onClickBack(View view) {
		handleBack();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c05);
		// Text background and shadow both start at 0, meaning none.
		backgroundColor = 0;
		shadowColor = 0;
		AppState.editorOpened = true;

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdCloseListener3(this));
		// The first interstitial is requested right away, so showAd can later find one loaded.
		loadAd();
		adView = (AdView) findViewById(R.id.adView);
		if (AppState.isNetworkAvailable(getApplicationContext())) {
			adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		} else {
			// With no network the banner takes no space.
			adView.getLayoutParams().height = 0;
		}

		frameTemplates = new CollageApplication2();
		// The temp and save folders are created up front; mkdirs does nothing when they already
		// exist.
		new File(AppState.tempDirPath).mkdirs();
		new File(AppState.saveDirPath).mkdirs();

		framePanel = findViewById(R.id.insert_frame_id);
		Bundle data = getIntent().getExtras();
		if (data != null && data.containsKey("COLLAGE")) {
			photoType = data.getInt("PHOTO_TYPE");
			collageId = data.getInt("COLLAGE");
		}
		findViewById(R.id.texureview_id).setVisibility(View.VISIBLE);
		canvasView = (CollageView) findViewById(R.id.custom_frame_view_id);
		canvasView.setOnTapListener(this);
		canvasView.setOnButtonClickListener(this);

		// Brush colour
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		canvasView.setDrawColor(prefs.getInt("color_1", 0xFFF31919));
		brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// The brush size range is 0 to 50, starting at 10.
		brushSizeSeekBar.setMax(50);
		brushSizeSeekBar.setProgress(10);
		brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener2(this));
		frameButton = (ImageView) findViewById(R.id.frame_view);
		textureButton = (ImageView) findViewById(R.id.texureview);

		texturePanel = findViewById(R.id.insert_texture_id);
		stickerPanel = findViewById(R.id.insert_sticker_id);
		insertLayout = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
		populateCategories();
		texturePanel.setVisibility(View.GONE);

		drawPanel = findViewById(R.id.insert_drawview_id);
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// The screen size must be known before setupFrame and before any mapRect call.
		screenSize = getScreenSize(wm.getDefaultDisplay());

		Bitmap addPhotoIcon = decodeBitmap(R.drawable.ic_add_photo, false);
		// Without a COLLAGE extra, collageId stays 0, no frame bitmap is set here, and setupFrame
		// still receives 0.
		if (collageId != 0) {
			canvasView.setFrameBitmap(decodeBitmap(collageId, true));
		}
		textInput = (EditText) findViewById(R.id.editText_id);
		textInput.setOnFocusChangeListener(new TextFocusListener(this));

		textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);

		// setupFrame and setCellPoints come before the texture, which tiledTexture sizes and masks
		// from canvasView.getBitmap().
		canvasView.setupFrame(collageId, addPhotoIcon, screenSize);
		canvasView.setCellPoints(frameTemplates.getFramePoints(collageId));
		density = getResources().getDisplayMetrics().density;
		// The palette and the gallery entry are never the opening texture.
		defaultTexture = pickRandom(CollageApplication2.textureIds);
		if (defaultTexture == R.drawable.adtext_palette || defaultTexture == R.drawable.changebackground) {
			defaultTexture = R.drawable.premtextures1;
		}
		canvasView.setTexture(createShadowBitmap(tiledTexture(defaultTexture)));
		canvasView.invalidate();
		// this is passed twice, once as the context and once as the listener for the frame strip.
		FrameGallery.populateFrames(this, (LinearLayout) findViewById(R.id.add_frame_ID), this, photoType);
	}

	@Override
	protected void onDestroy() {
		// The flipped photos' temp files go with the editor.
		FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The banner resumes after super.onResume and pauses before super.onPause, so it runs only
		// while the activity is in front.
		adView.resume();
	}

	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are handled; any other marks this activity's own result as
		// cancelled.
		if (resultCode != RESULT_OK) {
			setResult(Activity.RESULT_CANCELED);
			return;
		}
		switch (requestCode) {
		// 100 is the photo picked for the tapped cell through openImagePicker.
		case 100:
			if (data != null && data.getStringExtra("path") != null) {
				new LoadPhotoPathTask2(this).execute(data.getStringExtra("path"));
			}
			break;
		// 101 reads the image path from the savepath extra.
		case 101:
			try {
				// A missing result intent or extras ends in the catch.
				String photoPath = data.getExtras().getString("savepath");
				if (photoPath != null) {
					new LoadImageTask4(this, photoPath).execute(photoPath);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		// 105 is handled like 100, but through LoadPhotoTask5, which also receives the path in its
		// constructor.
		case 105:
			if (data != null && data.getStringExtra("path") != null) {
				String path = data.getStringExtra("path");
				new LoadPhotoTask5(this, path).execute(path);
			}
			break;
		// 500 is the result of StickerTextActivity, started from the stickertextview button.
		case 500:
			try {
				// The text-art bitmap comes through BlankPhoto.bitmap, not through data.
				PhotoItem item = new PhotoItem(BlankPhoto.bitmap, getResources());
				canvasView.addItem(item);
				item.setInFrame(false);
				item.setSticker(true);
				canvasView.placeSticker(this, true, new int[] {canvasView.getBitmap().getWidth(), canvasView.getBitmap().getHeight()});
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}
}
