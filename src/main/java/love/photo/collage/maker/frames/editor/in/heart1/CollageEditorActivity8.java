/*
 * Runs the collage editing screen: a CollageView holds photos, stickers, text items and freehand
 * strokes over a frame bitmap and a masked background texture, and this activity wires the panels,
 * dialogs and pickers that feed it. Slot geometry comes in two parts: an anchor point per slot
 * from layoutCatalog.getSlotPoints and a polygon per slot from CollageShapes.getShapePoints.
 * mapToCollageRect stores scaleX and scaleY as a side effect, and the path loops after it read
 * those fields, so it has to run first. The background is rebuilt from AppState.currentBitmap by
 * an optional blur, a centred square crop, an alpha mask taken from the collage bitmap and a black
 * blurred outline. Picker and sticker screens report back through onActivityResult request codes,
 * the panel buttons hide the other panels before showing their own, and saving draws the view into
 * a bitmap for SaveCollage once enough photos are placed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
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
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import photo.collage.d.BitmapUtils;
import photo.collage.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageEditorActivity8 extends
        Activity implements OnClickListener,ItemCallback,
         SizeListener,StickerColorListener {

	/**
	 * colorTargetIsText picks what showColorPicker edits: true means the text colour under
	 * preference key "color_2", false means the brush colour under "color_1".
	 */
	boolean hasChanges; boolean colorTargetIsText;

	/**
	 * Full-screen text styling dialog, rebuilt on each showTextDialog call; the views below are
	 * looked up from it and replaced each time.
	 */
	Dialog textDialog;
	/**
	 * Live preview of the text being styled; setItem, setShadow, setAlpha, setRotation and the two
	 * opacity bars all write their result here.
	 */
	TextEditView textPreview; 
	ImageView fontsButton, colorsButton, bgColorButton, shadowColorButton , doneButton, keyboardButton , alignButton ;
	/**
	 * Created in onCreate from AppState.saveDirPath, and its folders are made if they are missing.
	 */
	private static File saveDirectory;
	/**
	 * Read from the "PHOTO_TYPE" extra and passed to FrameSelectorHelper.populate to fill the
	 * frame list.
	 */
	private int photoType;
	private LinearLayout textureTab;
	public static String storagePath = StickerData.urlPart1+ CollageEditorActivity2.urlPart2 + FontConstants.urlPart3 + AppPathHolder.urlPart4 + ScreenConfig.urlPart5 + TextSticker2.urlPart6;
	/**
	 * The blur seek bar re-renders the texture only while this equals 1, its starting value.
	 */
	int frameStyle = 1;
	CollageView collageView;
	/**
	 * Slot number taken from onSizeChanged; placePhotoInFrame subtracts 1 from it to index the
	 * point arrays, so 0 here would index -1.
	 */
	private int selectedIndex;
	/**
	 * Full display size; it is the target size for decoding picked images and the area that
	 * mapToCollageRect fits the collage into.
	 */
	private Point screenSize;
	/**
	 * scaleX and scaleY are written only by mapToCollageRect, and then read by the outline loops
	 * in relayoutImages and placePhotoInFrame.
	 */
	private float scaleX;
	private float scaleY;
	/**
	 * Serves both as the drawable id of the frame bitmap and as the key into the slot point
	 * tables; 0 means onCreate loads no frame bitmap.
	 */
	private int collageId;
	private Bitmap frameBitmap;
	PhotoItem selectedPhoto;
	/**
	 * Touch of the last tapped photo; replacePhotoInRegion checks whether this point lies inside
	 * the slot outline.
	 */
	private TouchInfo selectedTouch;
	/**
	 * Blur intensity that setMode applies when it rebuilds the texture; 0 means the source bitmap
	 * is used unblurred.
	 */
	int textureIndex = 0;
	private final int REQUEST_CODE_CAMERA = 105;
	private final int REQUEST_CODE_STICKER_TEXT = 500;
	private AdView adView;
	InterstitialAd interstitialAd;
	/**
	 * Supplies the per-slot anchor points for a layout id.
	 */
	private CollageApplication layoutCatalog;
	private final int REQUEST_CROP_EDIT = 200;
	/**
	 * previewBitmap is the texture source after the optional blur and before cropping and masking.
	 */
	Bitmap overlayBitmap, previewBitmap;
	SeekBar blurSeekBar;
	int pendingIndex; 
	String pendingText;
	boolean isEditing = true;
	boolean isStickerMode = false;
	/**
	 * Set by showStickerDialog; setColor dismisses it after placing a sticker, so that path needs
	 * the dialog to have been created first.
	 */
	private Dialog stickerDialog;
	
	/**
	 * Random texture chosen in onCreate, with two palette entries that are not textures replaced
	 * by premtextures1.
	 */
	private int defaultTexture;
	private View stickerPanel;
	ImageView snapButton, emojiButton, loveButton, emoticonButton, foodButton;
	ImageView flowerButton, handButton, comicButton, vectorButton, flagButton, extraButton, snapNewButton;
	private GridView stickerGrid;
	private SeekBar opacitySeekBar, shadowSeekBar, brushSizeSeekBar;
	private ImageView frameButton;
	private ImageView textureButton;
	private View framePanel;
	private LinearLayout textPanel;
	private View texturePanel,drawPanel;
	private LinearLayout bottomPanel;
	private LinearLayout textureContainer;
	/**
	 * Display density used to turn the 35 dp text size into pixels.
	 */
	private float density;
	ImageAdapter stickerAdapter;
	private String textFontPath;
	/**
	 * Both start transparent in onCreate, and the opacity bars rewrite only their alpha byte.
	 */
	int textBackColor , textShadowColor; 
	private TextSticker2 textSticker;
	private EditText textEditor;
	/**
	 * Starts at 1 and grows by one for each photo placed. Saving needs it to exceed the frame's
	 * cell count: with 3 cells, three placements take it to 4, and 4 > 3 allows the save.
	 */
	private int stickerCount = 1;

	/**
	 * Picks a uniformly random entry; an empty array makes nextInt throw IllegalArgumentException.
	 */
	public static int randomElement(int[] array) {
		Random rg = new Random();
		int randomNumber = rg.nextInt(array.length);
		return array[randomNumber];
	}

	/**
	 * Decodes as RGB_565 with dithering, so the result has no alpha channel; fit true lets the
	 * decoder scale for screen density, while false keeps the resource's own pixel size.
	 */
	private Bitmap loadResourceBitmap(int resId, boolean fit) {
		Bitmap result = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (fit) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}

		result = BitmapFactory.decodeResource(getResources(), resId, options);

		return result;
	}

	/**
	 * Ubhais mirrors top to bottom (y scaled by -1) and Aaadis mirrors left to right (x scaled by
	 * -1); any other value returns the input bitmap unchanged. A mirrored result is a new bitmap,
	 * and the source is left in place.
	 */
	public static Bitmap flipBitmap(Bitmap source, SourceKind flipPosition) {
		Matrix matrix = new Matrix();

		if (flipPosition == SourceKind.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (flipPosition == SourceKind.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return source;
		}

		source = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
		return source;
	}

	/**
	 * A view with no measured height is measured, laid out at the origin and drawn at its measured
	 * size; otherwise it is drawn at its current width and height, and its current bounds are
	 * reapplied first. Both branches return a new ARGB_8888 bitmap.
	 */
	public static Bitmap captureView(View v) {
		Bitmap image;
		if (v.getMeasuredHeight() <= 0) {
			v.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			image = Bitmap.createBitmap(v.getMeasuredWidth(),
					v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(image);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			image = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(image);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}

		return image;
	}

	/**
	 * Uses Display.getSize and falls back to the older getWidth and getHeight when that method is
	 * missing at runtime, which surfaces as NoSuchMethodError.
	 */
	@SuppressLint("NewApi")
	@Deprecated
	private static Point getScreenSize(Display display) {
		Point screenSize = new Point();
		try {
			display.getSize(screenSize);
		} catch (NoSuchMethodError e) {
			screenSize.x = display.getWidth();
			screenSize.y = display.getHeight();
		}
		return screenSize;
	}
	
	private String[] penNames= {"Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen",
			"Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen",
			"Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen"};
	
	/**
	 * Asset-relative font files; the names run pens1 to pens31 without pens13.
	 */
	String[] fontPaths = new String[]{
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
	};
	
	private void bindTextListeners () {
		textEditor.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
							}
					});  
		textEditor.setOnFocusChangeListener(new OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
				}
			});
	}

	/**
	 * Hides the soft keyboard using the text editor's window token; flag 0 applies no extra
	 * conditions.
	 */
	final void hideTextKeyboard () {
		InputMethodManager imm = 
			(InputMethodManager)getSystemService(
					Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textEditor.getWindowToken(), 0); 

	}
	
	/**
	 * Same as hideTextKeyboard, but for any view and context.
	 */
	public static void hideKeyboard(Context ctx, View v) {
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
	
	/**
	 * Hands the captured bitmap to the SaveCollage task, passing this activity as both of its
	 * first two arguments.
	 */
	private void saveCollage(Bitmap bitmap) {
		final SaveCollage saveCollage = new SaveCollage(this, this, bitmap);
		saveCollage.execute();
	}
	
	/**
	 * Builds one clickable tile per entry in CollageApplication.textureIds; removing the old views
	 * first lets a second call rebuild the row without duplicates.
	 */
	@SuppressLint("InflateParams")
	private void populateCategories() {

		if (textureContainer != null) {
			textureContainer.removeAllViews();
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for (int i = 0; i < CollageApplication.textureIds.length; i++) {
			RelativeLayout btnTag = (RelativeLayout) inflater.inflate(
					R.layout.c17, null);
			// The view id is the index into CollageApplication.textureIds, which
			// PaletteClickListener reads back: palette, gallery photo or texture.
			btnTag.setId(i);
			btnTag.setOnClickListener(new PaletteClickListener(this));
			ImageView imageViewBtn = (ImageView) btnTag
					.findViewById(R.id.imageViewCategoryIcon);
			imageViewBtn.setImageResource(CollageApplication.textureIds[i]);
			textureContainer.addView(btnTag);
		}
	}

	/**
	 * Reads the size from resource display metrics rather than from the Display object used by
	 * getScreenSize.
	 */
	final Point getDisplaySize () {
		DisplayMetrics metrics = 
			getResources().getDisplayMetrics();		
		return new Point (metrics.widthPixels, metrics.heightPixels);
	}

	Context activityContext;
	/**
	 * Request code 100 is handled in onActivityResult, which loads the returned "path" extra with
	 * LoadSelectedFile.
	 */
	private void openImagePicker () {
		Intent intent = new Intent (this,
				PhotoPickerActivity.class); 
		startActivityForResult(intent, 100);
	}



	/**
	 * Each press closes only the first visible panel in this order: text, draw, texture, sticker,
	 * bottom, frame. The activity finishes only when none of them is showing, and freehand drawing
	 * is switched off on every press.
	 */
	private void handleBackNavigation() {		

		collageView.setFreHandDrawMode (false);
		collageView.setFreHandDrawMode (false);

		if (   textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);
		}
		else if (   texturePanel.isShown())
		{ 
			texturePanel.setVisibility(View.GONE);
		}
		else if (   stickerPanel.isShown())
		{ 
			stickerPanel.setVisibility(View.GONE);
		}	
		else if (   bottomPanel.isShown()) {
			bottomPanel.setVisibility(View.GONE);
		}
		else if (framePanel.isShown()) {
			framePanel.setVisibility(View.GONE);
		}
		else {
			// Calls the Activity implementation directly, because this class's onBackPressed
			// routes back into this method.
			super.onBackPressed();
		}

	}

	/**
	 * Renders the view at its current size, so the view must already be laid out; a zero width or
	 * height makes createBitmap throw.
	 */
	private Bitmap captureCollage() {
		Bitmap bmp = Bitmap.createBitmap(
				collageView.getWidth(),
				collageView.getHeight(),
				Config.ARGB_8888
				);
		Canvas canvas = new Canvas (bmp);
		collageView.draw(canvas);				   
		return bmp;
	}

	/**
	 * Clears the view and re-adds the earlier non-sticker photos in order, giving the n-th one
	 * slot n of the new layout. Stickers, text items and any photo beyond the number of slot
	 * shapes are not put back.
	 */
	private void relayoutImages (int layoutIndex) {
		float[][] layoutPoints = layoutCatalog.getSlotPoints(layoutIndex);		
		float[][][] layoutPoints2 = null;		
		ArrayList objList = null;
		RectF rectF = null;
		int x = 0;
		layoutPoints2 = CollageShapes.getShapePoints(layoutIndex);
		// The copy is taken before clearItems so the loop still sees every old item.
		objList = new ArrayList(collageView.getImages());
		collageView.clearItems();	 		

		for (Object obj : objList) {
			if (   obj instanceof PhotoItem 
					&& !(((PhotoItem)obj).isSticker())) {
				PhotoItem photo = (PhotoItem) obj;
				// The guard uses the shape table's length while the anchor index also reads
				// layoutPoints, so both tables need at least as many rows as the photos re-added.
				if (x < layoutPoints2.length) {
					float x2 = layoutPoints [x][0];
					float y2 = layoutPoints [x][1];
					// A zero-size rectangle at the slot's anchor point; it is mapped to view
					// coordinates and passed to placeItem together with the outline path.
					rectF = new RectF (
							x2-0, 
							y2-0, 
							x2+0,
							y2+0);
					// Must come before the outline loop, because it refreshes the scaleX and
					// scaleY values that the loop reads.
					rectF = mapToCollageRect (screenSize, rectF); 
					Path path = new Path();
					boolean move = true;
					// The first point starts the outline with moveTo, because move flips to false
					// once, and every later point adds a lineTo. Each point is scaled and then
					// offset by the frame bounds: (100, 50) with scales 2 and 2 and frame left 10,
					// top 20 becomes (210, 120).
					for (int point = 0; point < layoutPoints2 [x].length; point++) {
						if (move) {
							move = move ? false : true;
							path.moveTo(
									(layoutPoints2[x][point][0] * scaleX) + collageView.frameBounds.left,
									(layoutPoints2[x][point][1] * scaleY) + collageView.frameBounds.top
									);
						} else { 
							path.lineTo(
									(layoutPoints2[x][point][0] * scaleX) + collageView.frameBounds.left,
									(layoutPoints2[x][point][1] * scaleY) + collageView.frameBounds.top
									);
						}
					}
					// The item is re-added with editing off and then selected by its slot index,
					// so later items overwrite the selection as the loop advances.
					photo.setRect(rectF);
					photo.setEditable(false);
					collageView.addItem (photo);
					collageView.placeItem (getBaseContext(), rectF, path);
					collageView.selectItem (x);
					collageView.invalidate();
					x++;
				}
			}
		}
	}

	/**
	 * %X prints every hex digit of the int, so an opaque colour keeps its alpha byte: 0xFFF31919
	 * becomes "#FFF31919", not a six-digit value.
	 */
	private String toHexColor (int color) {
	    return String.format("#%06X", (0xFFFFFFFF & color));
	}

	/**
	 * Fits the collage bitmap into the screen minus a frame-bounds margin on each side and keeps
	 * the ratios in scaleX and scaleY. Left and top are offset by frameBounds.left and top, right
	 * and bottom by frameBounds.right and bottom.
	 */
	public RectF mapToCollageRect (Point screenSize, RectF rectF) {
		RectF mappedRect = new RectF();
		Bitmap collageBitmap = collageView.getBitmap();		
		// The local named top holds the screen width and left holds the screen height, as the
		// width and height lines below use them.
		float top = screenSize.x;
		float left = screenSize.y;

		int h = collageBitmap.getHeight() / 1;
		int w = collageBitmap.getWidth() / 1;
		int height = (int) (left - (collageView.frameBounds.top * 2));
		int width = (int) (top - (collageView.frameBounds.left * 2));

		// Example: screen 1080x1920, frame left 40, top 100, bitmap 500x800 gives width 1000,
		// height 1720, so scaleX = 2.0 and scaleY = 2.15.
		float scaleY = ((1f * height / h) * 1f );
		float scaleX = ((1f * width / w) * 1f);
		this.scaleX = scaleX;
		this.scaleY = scaleY;	
		mappedRect.set (
				(rectF.left * scaleX) + collageView.frameBounds.left,
				(rectF.top * scaleY) + collageView.frameBounds.top,
				(rectF.right * scaleX) + collageView.frameBounds.right,
				(rectF.bottom * scaleY) + collageView.frameBounds.bottom
				);		
		return mappedRect;
	}

	/**
	 * Decodes the picked file at about screen size and builds the outline for slot selectedIndex -
	 * 1. It adds the new photo, places it and selects that slot, then gives it the next item order
	 * number.
	 */
	void placePhotoInFrame (String imagePath) {

		float[][] layoutPoints = layoutCatalog.getSlotPoints(collageId);		
		float[][][] layoutPoints2 = CollageShapes.getShapePoints(collageId);
		Path path = new Path();
		PhotoItem photo = null;		
		boolean move = true;
		// selectedIndex is used 1-based here, so it must be at least 1, which onSizeChanged
		// supplies.
		float x = layoutPoints [selectedIndex-1][0];
		float y = layoutPoints [selectedIndex-1][1];
		RectF rectF = new RectF (
				x-0, 
				y-0, 
				x+0,
				y+0);
		// Sampled decode bounded by the screen size, to keep the bitmap near display resolution
		// rather than the file's full size.
		Bitmap converted = 
			BitmapUtils.decodeSampledBitmap(
					this, 
					screenSize.x,
					screenSize.y,
					true, 
					null, imagePath);
		// Called before the outline loop because that loop needs the scale values this call
		// stores.
		RectF mappedRect = mapToCollageRect (screenSize, rectF);

		for (int point = 0; point < layoutPoints2 [selectedIndex-1].length; point++) {
			if (move) {
				move = move ? false : true;
				path.moveTo(
						(layoutPoints2[selectedIndex-1][point][0] * scaleX) + collageView.frameBounds.left,
						(layoutPoints2[selectedIndex-1][point][1] * scaleY) + collageView.frameBounds.top
						);
			} else { 
				path.lineTo(
						(layoutPoints2[selectedIndex-1][point][0] * scaleX) + collageView.frameBounds.left,
						(layoutPoints2[selectedIndex-1][point][1] * scaleY) + collageView.frameBounds.top
						);
			}
		}
		photo = new PhotoItem(converted, getResources());
		photo.setRect(rectF);
		photo.setSticker(false);
		photo.setPath(imagePath);
		photo.setEditable(false);
		collageView.addItem (photo); 
		collageView.placeItem (getBaseContext(), mappedRect, path);
		collageView.selectItem(selectedIndex-1);
		// setItemOrder receives stickerCount before the increment, so the first placed photo
		// passes 1 and stickerCount becomes 2.
		collageView.setItemOrder(stickerCount++);
		stickerCount = stickerCount++;
	}

	/**
	 * Swaps the tapped photo for a newly decoded one when the stored touch point lies inside the
	 * given outline. The replacement takes over the old item's frame and reuses the same outline
	 * for placement.
	 */
	void replacePhotoInRegion(String imagePath, Path replaceRegion, Object pPhoto) {

		float[][] layoutPoints = layoutCatalog.getSlotPoints(collageId);		

		// The anchor row comes from the old photo's frame cell, so the new photo starts at the
		// same slot position.
		float x = layoutPoints [((PhotoItem) pPhoto).getFrame().cell][0];
		float y = layoutPoints [((PhotoItem) pPhoto).getFrame().cell][1];
		RectF rectF = new RectF (
				x-0, 
				y-0, 
				x+0,
				y+0);
		Bitmap converted = 
			BitmapUtils.decodeSampledBitmap(
					this, 
					screenSize.x,
					screenSize.y,
					true, 
					null, imagePath);
		RectF mappedRect = mapToCollageRect (screenSize, rectF);
		// The region is the outline path clipped to its own integer bounds, so the contains test
		// below covers the polygon's interior, not just its bounding box.
		Region region = new Region();
		RectF bounds = new RectF();
		replaceRegion.computeBounds(bounds, true);
		region.setPath(replaceRegion, new Region (
				(int) bounds.left, 
				(int) bounds.top, 
				(int) bounds.right, 
				(int) bounds.bottom
				));
		// The test inside does not depend on the loop index, and a hit breaks out, so the
		// replacement happens at most once.
		for (int point = 0; point < layoutPoints.length; point++) {
			if (region.contains ((int)this.selectedTouch.getX(), (int)this.selectedTouch.getY())) {
				PhotoItem photo = new PhotoItem(
						converted, getResources());
				photo.setRect(rectF);
				ImageFrame imageFrame = ((PhotoItem)pPhoto).getFrame();
				imageFrame = imageFrame == null ? collageView.findFrame(pPhoto) : imageFrame;
				// The old item is removed from the view's list before the new one is added, so the
				// slot ends up with a single photo.
				collageView.getImages().remove(pPhoto);
				photo.setPath(imagePath);
				photo.setSticker(false);
				photo.setEditable(false);				
				collageView.addItem(photo);
				collageView.placeItem (getBaseContext(), mappedRect, replaceRegion);
				// A frame already on the old photo, or the one findFrame finds for it, is carried
				// over; when neither exists the new photo keeps whatever frame placeItem gives it.
				if (imageFrame != null) {
					photo.setFrame(imageFrame);
				}
				break;
			}
		}
	}
	/**
	 * Shows the ad only if one has finished loading; otherwise it only starts a load, so a first
	 * call may show nothing.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}
	/**
	 * interstitialAd must already exist, as onCreate creates it before the first call. Requests
	 * carry the child-directed tag, and a new one is sent only while no ad is loaded.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}
	
	/**
	 * Stretches target to the collage bitmap's size, then clears each pixel whose matching collage
	 * pixel is exactly 0 (fully transparent black). The texture therefore survives only where the
	 * collage bitmap has any non-zero pixel, and a partly transparent pixel still counts as
	 * content.
	 */
	protected Bitmap  maskBitmapByAlpha (Bitmap target) {
		Bitmap result = null;
		Bitmap collageBitmap = collageView.getBitmap();		
		Rect rect = new Rect(
	            0,
	            0,
	            (int)(collageBitmap.getWidth()),
	            collageBitmap.getHeight()
	            );
       
        // Drawing through a BitmapDrawable with bounds set to the collage size scales target to
        // that size, so both pixel arrays line up index for index.
        BitmapDrawable drawable = new BitmapDrawable(getResources(), target);
        result = Bitmap.createBitmap(rect.width(), rect.height(), Config.ARGB_8888);
        Canvas canvas = new Canvas (result);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        
        int normal[] = new int[rect.width() * rect.height()];
        target = result;
        
        int target1[] = new int[rect.width() * rect.height()];
        collageBitmap.getPixels(
        		normal, 
        		0, 
        		rect.width(), 
        		0, 
        		0, 
        		rect.width(), 
        		rect.height()
        		);
        target.getPixels(
        		target1, 
        		0, 
        		rect.width(), 
        		0, 
        		0, 
        		rect.width(), 
        		rect.height()
        		);
        // Index x is the same pixel in both arrays, since both were read with stride equal to the
        // width from (0, 0).
        for (int x = 0; x < normal.length; x++) {
        	if (normal [x] == 0) target1 [x] = 0; 
        }
        target.setPixels(target1, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return target;
	}
	/**
	 * Delegates to the static BlurHelper.blur; intensity is the seek bar progress or textureIndex.
	 */
	public Bitmap blurBitmap(Bitmap bitmap, float intensity) {
		new BlurHelper();
		return BlurHelper.blur(this, bitmap, intensity);
	}
	/**
	 * Draws a black halo behind the source: extractAlpha with a SOLID blur of radius 15 widens the
	 * opaque area, and the returned offsets place the halo back under the source. The output is
	 * the source's size, so halo beyond the edges is cut off.
	 */
	public Bitmap addBlurShadow (Bitmap source) {
		Bitmap bmId = Bitmap.createBitmap(
				source.getWidth(),
				source.getHeight(),
				Config.ARGB_8888);
		Canvas canvas = new Canvas(bmId);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		BlurMaskFilter filter = new BlurMaskFilter(
				15, BlurMaskFilter.Blur.SOLID
				);
		Paint paint = new Paint();
		paint.setMaskFilter(filter);
		int[] offsetXY = new int[2];
		// offsetXY receives how far the blurred alpha bitmap extends past the source's top-left
		// corner, and it is used as the draw position.
		Bitmap alpha = source.extractAlpha(paint, offsetXY);
		Paint p = new Paint();
		p.setColor(0xFF000000);
		canvas.drawBitmap(alpha, offsetXY[0], offsetXY[1], p);
		alpha.recycle();
		canvas.drawBitmap(source, 0, 0, null);
		return bmId;
	}

	/**
	 * Empty text only shows a toast. Otherwise a text item is built with the saved text colour
	 * "color_2" (default 0xFFF31919) at 35 dp, added as an editable sticker and placed near the
	 * screen centre.
	 */
	public void addTextSticker(){
		collageView.setFreHandDrawMode(false);
		String text = textEditor.getText().toString();
		if(TextUtils.isEmpty(text)){
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		}else{
			int x = screenSize.x/2;
			int y = screenSize.y/2;
			Resources resources = getResources();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			int fontColor = prefs.getInt("color_2", 0xFFF31919); 

			// Example: density 2 gives size 70; on a 1080x1920 screen x = 540 and y = 960, so the
			// placement rect is (400, 910, 640, 960).
			int initialTextSize = (int) (35 * density);
			String colorStr = toHexColor( fontColor );
			textSticker = new TextSticker2(text, textFontPath,
					initialTextSize, fontColor,colorStr , resources,getBaseContext());
			
			textSticker.setSticker(true);
			textSticker.setEditable(true);
			collageView.addItem(textSticker);
			collageView.placeItem(this, new RectF((float) x - initialTextSize * 2, y - 50, x + 100, y), null);
			collageView.invalidate();
		}
	}
	/**
	 * Crops the centred square whose side is the shorter edge: 1200x800 takes x from 200 and gives
	 * 800x800, while 800x1200 takes y from 200.
	 */
	public Bitmap cropToSquare(Bitmap bitmap){
		int width  = bitmap.getWidth();
		int height = bitmap.getHeight();
		if (width >= height) {
			return Bitmap.createBitmap(bitmap, width / 2 - height / 2, 0, height, height);
		}
		return Bitmap.createBitmap(bitmap, 0, height / 2 - width / 2, width, width);
	}

	/**
	 * item.toString() is treated as an asset path; the typeface is applied only to the preview
	 * view.
	 */
	@Override
	public void setItem(Object item) {
		Typeface tf = Typeface.createFromAsset(getAssets(), item.toString());
    	textPreview.setTypeface(tf);
	}

	@Override
	public void setSize(int size) {

	}

	/**
	 * In sticker mode the int goes to replaceSticker unchanged. Otherwise it is read as a drawable
	 * id, decoded and added as a sticker outside any frame, then placed against the collage
	 * bitmap's size before the sticker dialog is closed.
	 */
	@Override
	public void setColor(int color) {
		
		if(isStickerMode){
			
			collageView.replaceSticker(color);
			
		}else{
		
		PhotoItem photo = new PhotoItem(
				BitmapFactory.decodeResource(getResources(), color), getResources());
				collageView.addItem (photo);
				photo.setInFrame(false);
				photo.setSticker(true); 

				int[] dimensions = {
						collageView.getBitmap().getWidth(),
						collageView.getBitmap().getHeight()
						};
				// dimensions is the collage bitmap's width and height, used as the area
				// placeSticker positions the new sticker in.
				collageView.placeSticker(this, true, dimensions);
				
				if (stickerDialog.isShowing()) {
					stickerDialog.dismiss();
				}
		}
		collageView.invalidate();
	}

	/**
	 * The value equal to Color.parseColor("#123123") opens a colour picker whose choice becomes
	 * the preview's text colour; any other value is used as the text colour directly.
	 */
	@Override
	public void setShadow(int shadow) {
		if (Color.parseColor("#123123") == shadow) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {

			@Override
			public void onOk(AmbilWarnaDialog dialog, int color) {
			textPreview.setTextColor(color);							
			}

		@Override public void onCancel(AmbilWarnaDialog dialog) {}
	}).show();			
	} else {

	    textPreview.setTextColor(shadow);

	 }
	}

	/**
	 * Sets the preview background: the "#f2f1f0" value opens a picker, the "#123123" value clears
	 * to transparent, and any other value is used directly. Each path also stores the colour in
	 * textBackColor so the opacity bar can reuse its RGB.
	 */
	@Override
	public void setAlpha(int alpha) {
		if (Color.parseColor("#f2f1f0") == alpha) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {

		@Override
		public void onOk(AmbilWarnaDialog dialog, int color) {
			textBackColor = color;
			textPreview.setBackgroundColor(color);								
		}

	@Override public void onCancel(AmbilWarnaDialog dialog) {}
}).show();			
} else {
	if (Color.parseColor("#123123") == alpha) {
		textBackColor = Color.TRANSPARENT;
		textPreview.setBackgroundColor(Color.TRANSPARENT);
	} else {
		textBackColor = alpha;
		textPreview.setBackgroundColor(alpha);
	}
}

// setProgress fires onProgressChanged, which is empty, and not onStopTrackingTouch, so this only
// moves the bar to full; the background is unchanged until the next drag ends.
opacitySeekBar.setProgress(255);
}

	/**
	 * Same sentinel scheme as setAlpha, but for the preview's shadow colour, drawn with radius
	 * 0.01 at offset (-3, 3).
	 */
	@Override
	public void setRotation(int rotation) {
		if (Color.parseColor("#f2f1f0") == rotation) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {

		@Override
		public void onOk(AmbilWarnaDialog dialog, int rotationColor) {
	textShadowColor = rotationColor;
	textPreview.setShadowLayer(0.01f, -3, 3,rotationColor);															
		}

	@Override public void onCancel(AmbilWarnaDialog dialog) {}
}).show();			
} else {
		if (Color.parseColor("#123123") == rotation) {
			textShadowColor = Color.TRANSPARENT;
			textPreview.setShadowLayer(0.01f, -3, 3,Color.TRANSPARENT);
		} else {
			textShadowColor = rotation;
			textPreview.setShadowLayer(0.01f, -3, 3,rotation);
		}
}
// As with the opacity bar, this resets only the bar position; the shadow alpha changes when a
// later drag ends.
shadowSeekBar.setProgress(255);

}

	/**
	 * Stores frameIndex as the slot to fill, closes the text and draw panels, stops freehand
	 * drawing and opens the picker. The picked file returns through request code 100.
	 */
	@Override
	public void onSizeChanged(int photoSlotIndex, int frameIndex) {
		selectedIndex = frameIndex;
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);
		openImagePicker();
	}
	
	/**
	 * A different layout id reloads the frame bitmap, cell points and texture, and then moves the
	 * existing photos into the new slots. The same id only closes the frame panel.
	 */
	@Override
	public void setMode(int modeId) {
		if(this.collageId != modeId){
			this.collageId = modeId;
			collageView.setFrameBitmap(
					loadResourceBitmap(collageId, true), 
					this.collageId);
			collageView.setCellPoints(layoutCatalog.getSlotPoints(collageId));
			// The texture is rebuilt from AppState.currentBitmap, so earlier blur results do not
			// pile up.
			if (textureIndex==0) {
				previewBitmap = AppState.currentBitmap;
			} else {
				previewBitmap = blurBitmap(AppState.currentBitmap, textureIndex);
			}
			collageView.setTexture(addBlurShadow(maskBitmapByAlpha(cropToSquare(previewBitmap))));
			relayoutImages(collageId);
			collageView.invalidate();		
		}
		framePanel.setVisibility(View.GONE);
		frameButton.setImageResource(R.drawable.button_frame);  
	}

	/**
	 * A null object is ignored. A non-sticker photo opens the options dialog, and its touch is
	 * stored for a later replacement. Any other item, such as a sticker or text item, gets a
	 * yes/no prompt that removes it from the view's list.
	 */
	@Override
	public void onItemTouched(final Object object, final TouchInfo touch, int position) {

		if (object != null) {
			if (object instanceof PhotoItem 
					&& !(((PhotoItem)object).isSticker())) {
				selectedPhoto = (PhotoItem) object;
				selectedTouch = touch;

				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				dialog.setContentView(R.layout.c21);
				dialog.setCancelable(false);
				dialog.show();
				LinearLayout Filter = (LinearLayout)dialog.findViewById(R.id.Filter_id);
				LinearLayout replace = (LinearLayout)dialog.findViewById(R.id.replacephoto_id);
				LinearLayout cancel = (LinearLayout)dialog.findViewById(R.id.cancel_id);

				cancel.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                    	dialog.dismiss();
                    }
                  });
				
				LinearLayout flip = (LinearLayout)dialog.findViewById(R.id.flipphoto_id);

				// Mirrors the tapped photo left to right and swaps the bitmap into the same item.
				flip.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						final	Bitmap selectedBitmpart = ((PhotoItem) object).getBitmap();
						final Bitmap bm=flipBitmap(selectedBitmpart,SourceKind.Aaadis);
						((PhotoItem) object).setBitmapU(bm, true);

						collageView.invalidate();

						dialog.dismiss();

					}             

				});

				Filter.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				// Reopens the picker; its result comes back through request code 100.
				replace.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						openImagePicker();  
						dialog.dismiss();
					}
				});

			} else {
				// Delete confirmation for stickers and other non-photo items.
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.c12);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(0));
				dialog.setCanceledOnTouchOutside(false);
				ImageView yes = (ImageView)dialog.findViewById(R.id.dial_yes);
				ImageView no = (ImageView)dialog.findViewById(R.id.dial_no);
				yes.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						// Removes the item straight from the view's list and redraws.
						collageView.getImages().remove(object);
						collageView.invalidate();
						dialog.dismiss();

					}
				});

				no.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();  
			}
		}
	}
	/**
	 * Any result other than RESULT_OK only marks this activity's own result as cancelled. Each OK
	 * result is routed by request code to the matching loader or texture update.
	 */
	@Override
	protected void onActivityResult(int requestCode, 
			int resultCode, Intent data) {

		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case REQUEST_CROP_EDIT:
				Bundle extras = null;
				boolean bmchange = true;
				if (data != null) {
					extras = data.getExtras();
					if (extras != null) {
						bmchange = extras.getBoolean("bitmapchanged");
					}
				}
				break;

			// Picker result from openImagePicker; the path is loaded in the background by
			// LoadSelectedFile.
			case 100:
				if (resultCode == Activity.RESULT_OK) {
					if (data != null && data.getStringExtra("path") != null) {
						new LoadSelectedFile (this).execute (
								data.getStringExtra("path")); 
					}
				}
				break;

			case REQUEST_CODE_CAMERA:
				if (resultCode == Activity.RESULT_OK) {
					if (data != null) {
						String path = data.getStringExtra("path");
						if (path != null) {
							new PhotoLoadTask (this, path).execute (path);
						}
					}
				}
				break;

			// A missing Intent or extras bundle throws here, which the catch prints and skips.
			case 101:
				try {
					Bundle bundle = data.getExtras();
					String savedPath = bundle.getString("savepath");
					if (savedPath != null) {
						new LoadBitmapTask (this, savedPath).execute (savedPath);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;

			// New background source: it replaces AppState.currentBitmap and is cropped, masked and
			// outlined without blur.
			case 320:
				if (resultCode == Activity.RESULT_OK) {
					if (data != null && data.getStringExtra("path") != null) {
						AppState.currentBitmap = BitmapUtils.decodeSampledBitmap(
								this,
								screenSize.x,
								screenSize.y,
								true,
								null, data.getStringExtra("path"));
						collageView.setTexture(addBlurShadow(maskBitmapByAlpha(cropToSquare(AppState.currentBitmap))));
						collageView.invalidate();
					}
				}
				break;

			case REQUEST_CODE_STICKER_TEXT:
				try {

					// The rendered sticker is read from the static BlankPhoto.bitmap, not
					// from the result Intent.
					PhotoItem photoItem = new PhotoItem (
							BlankPhoto.bitmap, getResources());
					collageView.addItem(photoItem);
					photoItem.setInFrame(false);
					photoItem.setSticker(true);

					int[] dimensions = {
							collageView.getBitmap().getWidth(),
							collageView.getBitmap().getHeight()
					};
					
					
					collageView.placeSticker(this, true, dimensions);

				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			}
		} else {
			setResult (RESULT_CANCELED);
		}
	}
	/**
	 * Builds the full-screen text dialog and sizes its font area to the screen height over 2.2
	 * (1920 gives 872). It wires the styling buttons and seek bars to the preview, then forces the
	 * soft keyboard open.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog(){
		
    	textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) ;
    	textDialog.setContentView(R.layout.c36);
    	textDialog.setCancelable(true);
    	textDialog.setCanceledOnTouchOutside(true);
    	textDialog.show();
    	
    	RelativeLayout rel_font = (RelativeLayout)textDialog.findViewById(R.id.rel_font_id);
    	LayoutParams Relpar = rel_font.getLayoutParams();
		Relpar.height = (int) (ScreenConfig.screenHeight / 2.2);
			    	
    	keyboardButton = (ImageView)textDialog.findViewById(R.id.keyboard_id);
    	fontsButton = (ImageView)textDialog.findViewById(R.id.fontss_id);
    	colorsButton = (ImageView)textDialog.findViewById(R.id.colors_id);
    	bgColorButton = (ImageView)textDialog.findViewById(R.id.bg_color_id);
    	shadowColorButton = (ImageView)textDialog.findViewById(R.id.shadow_color_id);
    	alignButton = (ImageView)textDialog.findViewById(R.id.align_id);
    	doneButton = (ImageView)textDialog.findViewById(R.id.done_id);
    	textPreview = (TextEditView) textDialog.findViewById(R.id.edtview_id);
    	fontGrid = (GridView)textDialog.findViewById(R.id.fontgridview_id);    	
    	colorGrid  = (GridView)textDialog.findViewById(R.id.gridColor_id);
    	backColorGrid = (GridView)textDialog.findViewById(R.id.gridBackColor_id);
    	shadowColorGrid = (GridView)textDialog.findViewById(R.id.gridshadowColor_id);
    	backColorLayout = (LinearLayout)textDialog.findViewById(R.id.lin_BackColor_id);
    	shadowColorLayout = (LinearLayout)textDialog.findViewById(R.id.shadow_BackColor_id);
    	opacitySeekBar = (SeekBar)textDialog.findViewById(R.id.seekbar_opcity_id);
    	shadowSeekBar = (SeekBar)textDialog.findViewById(R.id.seekbar_shadow_id);
    	textPreview.setGravity( Gravity.CENTER );
    	
    	// Applied when the drag ends: progress 255 makes the background fully transparent, and any
    	// other value becomes the alpha over the current RGB. Progress 128 on 0xFFFF0000 gives
    	// 0x80FF0000; on a transparent background the RGB is 0, so the result is translucent
    	// black.
    	opacitySeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
    		@Override
    		public void onStopTrackingTouch(SeekBar seekBar) {
    			if (seekBar != null) {
    				int opval = seekBar.getProgress();
    				if (opval == 255) {
    					textBackColor  = Color.TRANSPARENT;
    				} else {
    					textBackColor = Color.argb(opval, Color.red(textBackColor), 
    	    					Color.green(textBackColor), Color.blue(textBackColor));
    				}
    				textPreview.setBackgroundColor(textBackColor);
    			}
    		}
    		@Override
    		public void onStartTrackingTouch(SeekBar seekBar) {
    		}
    		@Override
    		public void onProgressChanged(SeekBar seekBar, int progress,
    				boolean fromUser) {
    		}
    	});
    	
    	// Same rule as the opacity bar, applied to the shadow colour and shadow layer.
    	shadowSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
    		@Override
    		public void onStopTrackingTouch(SeekBar seekBar) {
    			if (seekBar != null) {
    				int opval = seekBar.getProgress();
    				if (opval == 255) {
    					textShadowColor  = Color.TRANSPARENT;
    				} else {
    					textShadowColor = Color.argb(opval, Color.red(textShadowColor), 
    	    					Color.green(textShadowColor), Color.blue(textShadowColor));
    				}
    				textPreview.setShadowLayer(0.01f, -3, 3, textShadowColor);
    			}
    		}
    		@Override
    		public void onStartTrackingTouch(SeekBar seekBar) {
    		}
    		@Override
    		public void onProgressChanged(SeekBar seekBar, int progress,
    				boolean fromUser) {
    		}
    	});	    
		
    	// The typed preview, with its font and colours, becomes the text item.
    	doneButton.setOnClickListener(new TextConfirmClickListener(this));
    	
    	// Each colour and font button shows its own grid, filled by a new adapter.
    	bgColorButton.setOnClickListener(new FontTabClickListener(this));
    	shadowColorButton.setOnClickListener(new StyleTabClickListener(this));
    	
    	// Offers the menuItems array: item 0 aligns left and item 1 centres; any other choice
    	// aligns right. Every option keeps the text vertically centred.
    	alignButton.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			final String[] menuItems = getResources().getStringArray(R.array.menuItems);
	    	AlertDialog.Builder menu = new AlertDialog.Builder(
					new ContextThemeWrapper(activityContext, android.R.style.Theme_Holo_Dialog));
	            menu.setTitle("Align");     
	            menu.setItems(menuItems , new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int item) {
	               if(item==0)
	               {
	            	   textPreview.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
	               }
	               else if(item==1)
	               {
	            	   textPreview.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
	               }
	               else
	               {
	            	   textPreview.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
	               }
	                }
	            });
	            		
				AlertDialog menuDrop = menu.create();
	            menuDrop.show(); 
				
			}
		});
    	
    	colorsButton.setOnClickListener(new ListTabClickListener(this));
    	fontsButton.setOnClickListener(new BrushTabClickListener(this));
    	
    	// Closes the first visible font, colour, background or shadow picker, then toggles the
    	// soft keyboard.
    	keyboardButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(fontGrid.isShown()){
					fontGrid.setVisibility(View.GONE);
				}else if(colorGrid.isShown()){
					colorGrid.setVisibility(View.GONE);
				}else if(backColorLayout.isShown()){
					backColorLayout.setVisibility(View.GONE);
				}else if(shadowColorLayout.isShown()){
					shadowColorLayout.setVisibility(View.GONE);
				}
				InputMethodManager imm = (InputMethodManager)getSystemService(
					      INPUT_METHOD_SERVICE);
					imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
			}
		});
    	InputMethodManager imm = (InputMethodManager)getSystemService(
    			INPUT_METHOD_SERVICE);
    	imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * Dispatches on the clicked view's id. Most panel buttons hide the other panels before showing
	 * their own, and they reset the frame and texture buttons to their normal images.
	 */
	@Override
	public void onClick(View view) {

		// The draw button toggles freehand mode together with the draw panel.
		if(view.getId()==R.id.drawview) {
			
			if(drawPanel.isShown()) 
			{ 
				collageView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			}
			else
			{
				
				
				collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.VISIBLE);
				drawPanel.startAnimation(AnimationUtils.loadAnimation
						(getApplicationContext(),R.anim.up_anim));
			}
			textureButton.setImageResource(R.drawable.button_texture);  
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if(view.getId()==R.id.stickerview) {

			collageView.setFreHandDrawMode(false);
			// The sticker button opens the sticker dialog rather than showing stickerPanel; it
			// only hides stickerPanel.
			if(stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			}
			else 
			{   
				textPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);

				showStickerDialog();

				textureButton.setImageResource(R.drawable.button_texture);  
				frameButton.setImageResource(R.drawable.button_frame);

			}

		}
		else if(view.getId()==R.id.stickertextview)
		{
			textPanel.setVisibility(View.GONE);
			bottomPanel.setVisibility(View.GONE);
			texturePanel.setVisibility(View.GONE);
			drawPanel.setVisibility(View.GONE);
			framePanel.setVisibility(View.GONE);

			textureButton.setImageResource(R.drawable.button_texture);  
			frameButton.setImageResource(R.drawable.button_frame);

			// The rendered text sticker comes back through REQUEST_CODE_STICKER_TEXT.
			Intent StickerTexticon = new Intent(CollageEditorActivity8.this,StickerTextActivity.class);
			startActivityForResult(StickerTexticon, REQUEST_CODE_STICKER_TEXT);

		}

		else if (view.getId() == R.id.imageView_DoneSticker) {
			stickerPanel.setVisibility(View.GONE);

			textureButton.setImageResource(R.drawable.button_texture);  
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if(view.getId()==R.id.frame_view){

			collageView.setFreHandDrawMode(false);
			if(framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);  
			}
			else {    
				textPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);

				framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation
						(getApplicationContext(),R.anim.up_anim));
				frameButton.setImageResource(R.drawable.button_frame_up);  
				textureButton.setImageResource(R.drawable.button_texture);
			}

		}
		else if(view.getId()==R.id.texureview)
		{

			collageView.setFreHandDrawMode(false);

			if(texturePanel.getVisibility() == View.VISIBLE)
			{
				texturePanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);

			}
			else
			{
				texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.up_anim));
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
				drawPanel.setVisibility(View.GONE);

				textureButton.setImageResource(R.drawable.button_texture_up); 
				frameButton.setImageResource(R.drawable.button_frame);

			}
		}
		else if(view.getId()==R.id.imageView_DoneColor){                 

			texturePanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);

			frameButton.setImageResource(R.drawable.button_frame);

		}
		else if(view.getId()==R.id.textview)
		{
			collageView.setFreHandDrawMode(false);
			if(textPanel.getVisibility() == View.VISIBLE){
				textPanel.setVisibility(View.GONE);
			}
			else {     

				bottomPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				showTextDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}
		}

		else if(view.getId()==R.id.imageViewUndoClick){

			// Undo and redo both switch freehand mode on before acting on the view's history.
			collageView.setFreHandDrawMode(true);
			collageView.undo();
			textureButton.setImageResource(R.drawable.button_texture);  
			frameButton.setImageResource(R.drawable.button_frame);

		}


		else if(view.getId()==R.id.imageViewRedoClick){
			collageView.setFreHandDrawMode(true);
			collageView.redo();
			textureButton.setImageResource(R.drawable.button_texture);  
			frameButton.setImageResource(R.drawable.button_frame);

		}
		else if(view.getId()==R.id.imageViewDoneClick)
		{
			collageView.setFreHandDrawMode(false);
			if(drawPanel.isShown())
			{
				drawPanel.setVisibility(View.GONE);
			}
			textureButton.setImageResource(R.drawable.button_texture);  
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if(view.getId()==R.id.imageViewBrushSize){
			// INVISIBLE keeps the bar's layout space, so the panel does not shift when it toggles.
			collageView.setFreHandDrawMode(true);
			if(brushSizeSeekBar.isShown()){
				brushSizeSeekBar.setVisibility(View.INVISIBLE);	
			}
			else{
				brushSizeSeekBar.setVisibility(View.VISIBLE);
			}
			textureButton.setImageResource(R.drawable.button_texture);  
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if(view.getId()==R.id.imageViewColorbtn){
			// Picks the brush colour; colorTargetIsText must be set before showColorPicker, which
			// reads it.
			collageView.setFreHandDrawMode(true);
			colorTargetIsText = false;
			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);  
			frameButton.setImageResource(R.drawable.button_frame);

		}
		else if(view.getId()==R.id.buttonDone){
			// Adds the typed text as a sticker, slides the text panel out and shows the bottom
			// panel.
			addTextSticker();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation
					(getApplicationContext(),R.anim.top_to_bottom_anim));
			bottomPanel.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);  
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if(view.getId()==R.id.textViewColor){
			collageView.setFreHandDrawMode(false);
			colorTargetIsText = true;
			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);  
			frameButton.setImageResource(R.drawable.button_frame);

		}
		
		else if(view.getId()==R.id.font_usless){
			
			bottomPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);  
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if(view.getId()==R.id.svaeview)
		{
			try{

				// With 3 cells and 3 photos placed, stickerCount is 4, so the save goes ahead; any
				// exception during capture or save ends in the error toast.
				if (stickerCount > collageView.getNumberOfRectInFrame()) {

					if (captureCollage() != null) {

						saveCollage(captureCollage());
					} else {
						Toast.makeText(this, "Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(this,
							"Please Add photo and create collage !!!", Toast.LENGTH_LONG)
							.show();
				}
			}catch(Exception e)
			{
				Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
			}
		}

	}

	/**
	 * Back hides an open panel before leaving the screen.
	 */
	@Override
	public void onBackPressed() { 
		handleBackNavigation();
	}
	/**
	 * Gives an on-screen back view the same behaviour as the system back key.
	 */
	public void onClickBack(View view) {
		handleBackNavigation();
	}	
	GridView fontGrid;
	GridView colorGrid , backColorGrid , shadowColorGrid;
	LinearLayout backColorLayout , shadowColorLayout;
	FontAdapter2 fontAdapter;
	ColorAdapter shadowColorAdapter;
	FontAdapter backColorAdapter;
	ColorPaletteAdapter colorPaletteAdapter;
	LoadingDialog gestureHelper;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c05);

		// Transparent starting colours mean the first opacity or shadow change uses RGB 0.
		textBackColor = Color.TRANSPARENT;
		textShadowColor = Color.TRANSPARENT;
		
		AppState.editorOpened = true;  

		// The interstitial is created and a load starts here, so a later showInterstitialAd can
		// find one ready.
		interstitialAd = new InterstitialAd(this); 
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdListener() {
		@Override
		public void onAdLoaded() {
		}
		});
		loadInterstitialAd();

		// With a network the banner loads; without one its height is set to 0 so it takes no
		// space. Exceptions from either path are swallowed.
		try {
			if(AppState.isNetworkAvailable(getApplicationContext())) 
			{
				adView = (AdView) this.findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			}
			else
			{
				adView = (AdView) this.findViewById(R.id.adView);
				adView.getLayoutParams().height = 0;

			}
		}catch(Exception e){

		}
		
		activityContext = this;
		layoutCatalog = new CollageApplication();


		// Both folders are created up front when missing; mkdirs results are not checked.
		saveDirectory = new File(AppState.saveDirPath);
		if (!saveDirectory.exists()) {
			saveDirectory.mkdirs();
		}

		File file = new File(AppState.tempDirPath);
		if (!file.exists()) {
			file.mkdirs();
		}
		framePanel = (View)findViewById(R.id.insert_frame_id);
		collageId = 0;

		// Extras are read only when "COLLAGE" is present, and PHOTO_TYPE is read in the same step.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null && bundle.containsKey("COLLAGE")) {
			photoType = bundle.getInt("PHOTO_TYPE");
			collageId  = bundle.getInt("COLLAGE");
		}   

		textureTab = (LinearLayout)findViewById(R.id.texureview_id);
		textureTab.setVisibility(View.VISIBLE);             

		collageView = (CollageView) findViewById(R.id.custom_frame_view_id); 
		// This activity receives both tap and button callbacks from the collage view.
		collageView.setOnTapListener (this);
		collageView.setOnButtonClickListener(this);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Restores the last brush colour saved by showColorPicker, defaulting to 0xFFF31919.
		int initialColor = prefs.getInt("color_1", 0xFFF31919); 
		
		collageView.setDrawColor(initialColor); 
		brushSizeSeekBar = (SeekBar)findViewById(R.id.seek_brush_size_nakami_id);
		// Brush width range is 0 to 50, starting at 10. Progress is passed straight to
		// setBrushSize.
		brushSizeSeekBar.setMax(50);
		brushSizeSeekBar.setProgress(10);

		// Each move passes the raw progress to setBrushSize, so the brush width follows the bar
		// from 0 to 50.
		brushSizeSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			int progressChanged = 0;
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				progressChanged = progress;
				collageView.setBrushSize(progressChanged);
			}
			public void onStartTrackingTouch(SeekBar seekBar) {
		
			}
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		frameButton = (ImageView)findViewById(R.id.frame_view);
		textureButton= (ImageView)findViewById(R.id.texureview);

		texturePanel = (View)findViewById(R.id.insert_texture_id);
		stickerPanel = (View)findViewById(R.id.insert_sticker_id);
		bottomPanel  = (LinearLayout)findViewById(R.id.lintex_nakami_id);
		textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
		populateCategories();

		texturePanel.setVisibility(View.GONE);

		drawPanel = (View)findViewById(R.id.insert_drawview_id);

		WindowManager windowManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		screenSize = getScreenSize(display);

		// Decoded at its raw pixel size without density scaling; setupFrame uses it as the
		// add-photo marker.
		Bitmap add_image = loadResourceBitmap(R.drawable.ic_add_photo, false);
		// With the default id 0 no frame bitmap is loaded, though setupFrame and setCellPoints
		// below still run with id 0.
		if (collageId != 0) {
			frameBitmap = loadResourceBitmap (collageId, true);
			collageView.setFrameBitmap(frameBitmap);
			collageView.invalidate();
		}
		textEditor = (EditText)findViewById(R.id.editText_id);
		bindTextListeners();
		layerList.clear();

		
		textPanel = (LinearLayout)findViewById(R.id.insert_nakami_id);
		
		// INVISIBLE rather than GONE keeps the text panel's space in the layout.
		textPanel.setVisibility(View.INVISIBLE);

		collageView.setupFrame(collageId, add_image, screenSize);
		collageView.setCellPoints(layoutCatalog.getSlotPoints(collageId));
		density = getResources().getDisplayMetrics().density;
		// textureIds must be non-empty, or randomElement throws.
		defaultTexture = randomElement(CollageApplication.textureIds);
		
		if(defaultTexture == R.drawable.adtext_palette)
		{
			defaultTexture = R.drawable.premtextures1;
		}
		

		if(defaultTexture == R.drawable.changebackground)
		{
			defaultTexture = R.drawable.premtextures1;
		}
		

		// The decoded drawable becomes the shared texture source that the blur bar and setMode
		// work from later.
		AppState.currentBitmap = BitmapFactory.decodeResource(this.getResources(), defaultTexture);
		// The first texture stretches the drawable over the collage bitmap without the square crop
		// or blur used later.
		collageView.setTexture(addBlurShadow(maskWithDrawable(defaultTexture)));
		collageView.invalidate();
		FrameSelectorHelper.populate(this, (LinearLayout) findViewById(R.id.add_frame_ID),
		this, this.photoType);
		
		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		blurSeekBar.setProgress(0);
		// Each change re-blurs AppState.currentBitmap from scratch: progress 0 uses it as is, and
		// any other value is the blur intensity. The texture is then rebuilt and redrawn.
		blurSeekBar.setOnSeekBarChangeListener (new OnSeekBarChangeListener() {       

			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				if (frameStyle == 1) {
					if(AppState.editorOpened){
						if (progress==0) {
							previewBitmap = AppState.currentBitmap;
						} else {
							previewBitmap = blurBitmap(AppState.currentBitmap, (float) progress);
						}
					}else{
						if (progress==0) {
							previewBitmap = AppState.currentBitmap;
						} else {
							previewBitmap = blurBitmap(AppState.currentBitmap, (float) progress);
						}
					}
					// Same pipeline as setMode and request 320: crop to a square, mask to the
					// collage bitmap, add the outline.
					collageView.setTexture(addBlurShadow(maskBitmapByAlpha(cropToSquare(previewBitmap))));
					collageView.invalidate();
				}
			}                                                                                             

			public void onStartTrackingTouch(SeekBar seekBar) {

			}  
			public void onStopTrackingTouch(SeekBar seekBar) {

			} 

		});

	}
	

	/**
	 * Same masking as maskBitmapByAlpha, but the source is a drawable resource drawn stretched to
	 * the collage bitmap's size; the resource must be a BitmapDrawable or the cast throws.
	 */
	protected Bitmap maskWithDrawable (int overlayId) {
		Bitmap result = null;
		Bitmap collageBitmap = collageView.getBitmap();		
		Rect rect = new Rect (
				0,
				0, 
				collageBitmap.getWidth(), 
				collageBitmap.getHeight()
				);
		BitmapDrawable normalBmp = (BitmapDrawable) getResources().getDrawable(overlayId);	
		result = Bitmap.createBitmap(rect.width(), rect.height(), Config.ARGB_8888);
		Canvas canvas = new Canvas (result);
		normalBmp.setBounds(rect);
		normalBmp.draw(canvas);

		int normal[] = new int[rect.width() * rect.height()];        
		int target[] = new int[rect.width() * rect.height()];
		collageBitmap.getPixels(
				normal, 
				0, 
				rect.width(), 
				0, 
				0, 
				rect.width(), 
				rect.height()
				);
		result.getPixels(
				target, 
				0, 
				rect.width(), 
				0, 
				0, 
				rect.width(), 
				rect.height()
				);

		// Pixels that are exactly 0 in the collage bitmap become transparent in the result; every
		// other pixel keeps the drawable's colour.
		for (int x = 0; x < normal.length; x++) {
			if (normal [x] == 0) target [x] = 0; 
		}
		result.setPixels(
				target,
				0, 
				rect.width(),
				0,
				0,
				rect.width(), 
				rect.height()
				);
		return result;
	}

	/**
	 * Fills the collage bitmap's area with one colour and applies the same zero-pixel mask, giving
	 * a solid texture limited to the collage shape.
	 */
	protected Bitmap fillMaskWithColor (int color) {
		Bitmap result = null;
		Bitmap collageBitmap = collageView.getBitmap();		
		Rect rect = new Rect (
				0,
				0, 
				collageBitmap.getWidth(), 
				collageBitmap.getHeight()
				);

		result = Bitmap.createBitmap(rect.width(), rect.height(), Config.ARGB_8888);
		Canvas canvas = new Canvas (result);
		canvas.drawColor(color);
		int normal[] = new int[rect.width() * rect.height()];        
		int target[] = new int[rect.width() * rect.height()];
		collageBitmap.getPixels(
				normal, 
				0, 
				rect.width(), 
				0, 
				0, 
				rect.width(), 
				rect.height()
				);
		result.getPixels(
				target, 
				0, 
				rect.width(), 
				0, 
				0, 
				rect.width(), 
				rect.height()
				);

		for (int x = 0; x < normal.length; x++) {
			if (normal [x] == 0) target [x] = 0; 
		}
		result.setPixels(
				target,
				0, 
				rect.width(),
				0,
				0,
				rect.width(), 
				rect.height()
				);
		return result;
	}
	/**
	 * Field initializers run before onCreate, so the clear there acts on an existing empty list.
	 */
	private ArrayList layerList = new ArrayList();
	/**
	 * Deletes the temp folder under the external storage root's dcim path, ignoring any error, and
	 * releases the banner ad.
	 */
	@Override
	protected void onDestroy() {
		try {
			FileUtils.deleteDirectory(
					Environment.getExternalStorageDirectory()+"/dcim/"+AppConfig.folderName+"/temp");
		} catch (Exception ex) {            
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * adView.pause here pairs with adView.resume in onResume; the ad view exists only if onCreate
	 * found it.
	 */
	@Override
	public void onPause() {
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
	
	/**
	 * Opens a colour picker seeded from the preference key for the current target. OK saves the
	 * colour with a synchronous commit and applies it to the text editor or the brush; cancel
	 * changes nothing.
	 */
	public void showColorPicker() {		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		int initialColor =0;
		if(colorTargetIsText){
			  initialColor = prefs.getInt("color_2", 0xFFF31919);

		}else{
			  initialColor = prefs.getInt("color_1", 0xFFF31919);

		}
		AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(this, initialColor, true, 
			    			  new AmbilWarnaDialog.OnAmbilWarnaListener() {
			    	@Override
			    	public void onOk(AmbilWarnaDialog dialog, int color) {
			    		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(CollageEditorActivity8.this);
			    		SharedPreferences.Editor editor = prefs.edit();
			    		// colorTargetIsText is read when OK is pressed, not when the dialog
			    		// opened, so a click that changes it in between redirects the result.
			    		if(colorTargetIsText){
			    			textEditor.setTextColor(color);
			    			editor.putInt("color_2", color);
			    		}else{
			    			editor.putInt("color_1", color);
			    			collageView.setDrawColor(color);

			    		}
			    		editor.commit();
			    	}
			    	@Override
			    	public void onCancel(AmbilWarnaDialog dialog) {
			    	}
			    });
			    ambilWarnaDialog.show();
	}

	/**
	 * Builds a new full-screen sticker dialog, starting with the emoji stickers. Each category
	 * button swaps in a new ImageAdapter over that category's array. The adapter gets this
	 * activity as its listener, and setColor closes the dialog after placing a sticker.
	 */
	private void showStickerDialog(){

    	stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) ;
    	stickerDialog.setContentView(R.layout.c24);
    	stickerDialog.setCancelable(true);
    	stickerDialog.setCanceledOnTouchOutside(true);
     	stickerGrid = (GridView)stickerDialog.findViewById(R.id.grid_sticker_id);
     	
     	stickerAdapter = new ImageAdapter(
     			this, R.layout.c32, StickerData.emojiStickers, this);
    	stickerGrid.setAdapter(stickerAdapter);

     	emojiButton = (ImageView)stickerDialog.findViewById(R.id.s_emoji_id);
     	snapNewButton= (ImageView)stickerDialog.findViewById(R.id.s_snapnew_id);
     	snapNewButton.setVisibility(View.VISIBLE);
     	
     	snapButton = (ImageView)stickerDialog.findViewById(R.id.s_snap_id);
     	loveButton = (ImageView)stickerDialog.findViewById(R.id.s_love_id);
     	emoticonButton = (ImageView)stickerDialog.findViewById(R.id.s_emoticon_id);
     	foodButton = (ImageView)stickerDialog.findViewById(R.id.s_food_id);
     	flowerButton = (ImageView)stickerDialog.findViewById(R.id.s_flower_id);
     	handButton = (ImageView)stickerDialog.findViewById(R.id.s_hand_id);
     	comicButton = (ImageView)stickerDialog.findViewById(R.id.s_comic_id);
     	vectorButton = (ImageView)stickerDialog.findViewById(R.id.s_vector_id);
     	flagButton = (ImageView)stickerDialog.findViewById(R.id.s_flag_id);
     	extraButton = (ImageView)stickerDialog.findViewById(R.id.s_extra_id);
     	
     	
     	// Each category handler replaces stickerAdapter and the grid's adapter, so the previous
     	// adapter is dropped rather than refilled.
     	emojiButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
     	stickerAdapter = new ImageAdapter(
     			CollageEditorActivity8.this, R.layout.c32, StickerData.emojiStickers, CollageEditorActivity8.this);
 		
 		stickerGrid.setAdapter(stickerAdapter);
			}
		});
     	
     	snapNewButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				stickerAdapter = new ImageAdapter(CollageEditorActivity8.this,
						R.layout.c32, StickerData.snapNewStickers,
						CollageEditorActivity8.this);

				stickerGrid.setAdapter(stickerAdapter);
			}
		});
     	
     	snapButton.setOnClickListener(new OnClickListener() {

     		@Override
     		public void onClick(View v) {
     	     	stickerAdapter = new ImageAdapter(
     	     			CollageEditorActivity8.this, R.layout.c32, StickerData.snapStickers, CollageEditorActivity8.this);
     	     	stickerGrid.setAdapter(stickerAdapter);
     		}
     	});
     	loveButton.setOnClickListener(new OnClickListener() {

     		@Override
     		public void onClick(View v) {

     	     	stickerAdapter = new ImageAdapter(
     	     			CollageEditorActivity8.this, R.layout.c32, StickerData.loveStickers, CollageEditorActivity8.this);

     	     	stickerGrid.setAdapter(stickerAdapter);
     		}
     	});
     	emoticonButton.setOnClickListener(new OnClickListener() {

     		@Override
     		public void onClick(View v) {

     	     	stickerAdapter = new ImageAdapter(
     	     			CollageEditorActivity8.this, R.layout.c32, StickerData.emoticonStickers, CollageEditorActivity8.this);

     	     	stickerGrid.setAdapter(stickerAdapter);

     		}
     	});
     	foodButton.setOnClickListener(new OnClickListener() {

     		@Override
     		public void onClick(View v) {
     	     	stickerAdapter = new ImageAdapter(
     	     			CollageEditorActivity8.this, R.layout.c32, StickerData.foodStickers, CollageEditorActivity8.this);

     	     	stickerGrid.setAdapter(stickerAdapter);
     		}
     	});
     	flowerButton.setOnClickListener(new OnClickListener() {

     		@Override
     		public void onClick(View v) {
     	     	stickerAdapter = new ImageAdapter(
     	     			CollageEditorActivity8.this, R.layout.c32, StickerData.flowerStickers, CollageEditorActivity8.this);

     	     	stickerGrid.setAdapter(stickerAdapter);

     		}
     	});
     	handButton.setOnClickListener(new OnClickListener() {

     		@Override
     		public void onClick(View v) {
     	     	stickerAdapter = new ImageAdapter(
     	     			CollageEditorActivity8.this, R.layout.c32, StickerData.handStickers, CollageEditorActivity8.this);

     	     	stickerGrid.setAdapter(stickerAdapter);
     		}
     	});
     	comicButton.setOnClickListener(new OnClickListener() {

     		@Override
     		public void onClick(View v) {

     	     	stickerAdapter = new ImageAdapter(
     	     			CollageEditorActivity8.this, R.layout.c32, StickerData.comicStickers, CollageEditorActivity8.this);

     	     	stickerGrid.setAdapter(stickerAdapter);
     		}
     	});
     	vectorButton.setOnClickListener(new OnClickListener() {

     		@Override
     		public void onClick(View v) {

     	     	stickerAdapter = new ImageAdapter(
     	     			CollageEditorActivity8.this, R.layout.c32, StickerData.vectorStickers, CollageEditorActivity8.this);

     	     	stickerGrid.setAdapter(stickerAdapter);
     		}
     	});
     	flagButton.setOnClickListener(new OnClickListener() {

     		@Override
     		public void onClick(View v) {

     	     	stickerAdapter = new ImageAdapter(
     	     			CollageEditorActivity8.this, R.layout.c32, StickerData.flagStickers, CollageEditorActivity8.this);

     	     	stickerGrid.setAdapter(stickerAdapter);
     		}
     	});
     	extraButton.setOnClickListener(new OnClickListener() {

     		@Override
     		public void onClick(View v) {
     	     	stickerAdapter = new ImageAdapter(
     	     			CollageEditorActivity8.this, R.layout.c32, StickerData.extraStickers, CollageEditorActivity8.this);

     	     	stickerGrid.setAdapter(stickerAdapter);
     		}
     	});



    	
    	stickerDialog.show();

	}

}
