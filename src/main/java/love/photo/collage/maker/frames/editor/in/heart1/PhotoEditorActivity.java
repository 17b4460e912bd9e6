/*
 * Runs the collage editor screen: it loads a frame template whose cell layout and outline masks
 * are keyed by collageId, puts picked photos into those cells, and layers textures, stickers, text
 * and freehand drawing on a CollageView before the composite is saved. Photos come back from a
 * picker activity through onActivityResult into background tasks, and then into addImageFrame or
 * addImageInPath. Those methods map template coordinates to screen pixels with mapRect and trace
 * each cell outline as a Path. mapRect also stores scaleX and scaleY, which the outline loops
 * read, so it must run before them. Opening a panel through onClick hides the other panels, and
 * handleBack closes them one at a time. Dialogs for text, stickers and colours report back through
 * the ItemCallback, SizeListener and StickerColorListener methods, which update textEdit or
 * frameView.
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

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import photo.collage.d.BitmapUtils;
import photo.collage.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * onCreate passes this activity to frameView as both its tap listener and its button listener, so
 * touches on collage items arrive at onItemTouched and onSizeChanged.
 */
public class PhotoEditorActivity extends Activity implements
		View.OnClickListener, ItemCallback,
		SizeListener, StickerColorListener {

	/* finals */
	private static final int 
		    REQUEST_IMPORT_TEXTURE = 320,
			REQUEST_PROCESS = 200,
			REQUEST_SAVE = 101,
			REQUEST_STICKER = 500;


	/**
	 * Supplies the cell layout for a collageId. Each row is one cell, and [0] and [1] are read as
	 * that cell's left and top in template units before mapRect scales them.
	 */
	private ButtonResourceMap3 resourceMap;
	CollageView frameView;
	Bitmap collageBitmap, overlayBitmap;

	/**
	 * Template-to-screen factors that only mapRect writes and that the outline loops read. Until
	 * mapRect has run, both are 0, and every outline point would collapse onto the top-left corner
	 * of frameBounds.
	 */
	private float scaleX, scaleY;
	/**
	 * frameIndex is the 1-based cell number from onSizeChanged. addImageFrame reads row frameIndex
	 * - 1, so a value of 0 would index -1 and throw.
	 */
	private int frameIndex, photoType;

	private Point screenSize;
	private float density;
	PhotoItem selectedItem;
	/**
	 * Used both as the drawable resource id that onCreate decodes for the frame bitmap and as the
	 * key for ButtonResourceMap3 layouts and TemplateMask masks. A value of 0 means no frame
	 * bitmap is decoded.
	 */
	int collageId;

	/**
	 * onCreate sets textBgColor and textShadowColor to transparent, and setAlpha and setRotation
	 * update them from the text dialog.
	 */
	int backgroundRes,  textBgColor, textShadowColor;

	TextEditView textEdit;
	FontAdapter fontAdapter;

	FontAdapter2 fontAdapter2;
	ColorAdapter colorAdapter;
	ColorPaletteAdapter colorPaletteAdapter;
	TextSticker textSticker;

	ImageView emoticonButton, foodButton, flowerButton, handButton,comicButton, vectorButton, flagButton,extraButton, snapNewButton, emojiButton, snapButton, loveButton;

	ProgressDialog progressDialog;
	LoadingDialog loadingDialog;
	Context appContext;
	/**
	 * onClick sets editingTextColor right before it calls openColorPicker: true for the text
	 * colour button and false for the brush colour button.
	 */
	boolean pendingFlag = true, editingTextColor ;
	boolean photoChanged;
	String imagePath;
	private String fontPath;
	private TextSticker2 textSticker2;
	/**
	 * Starts at 1 and grows by one with each addImageFrame, so it is always one more than the
	 * number of photos placed that way. The save branch of onClick requires it to exceed
	 * getNumberOfRectInFrame(): with 4 cells it must reach 5, which means 4 photos. Replacing a
	 * photo through addImageInPath does not change it.
	 */
	private int placedCount = 1;
	private ArrayList<Object> pendingItems = new ArrayList<Object>();

	/**
	 * Field initializers run before this body, so the arrays and flags assigned here replace the
	 * values given at the field declarations and are the ones that stay.
	 */
	public PhotoEditorActivity(){
				super();
				pendingItems = new ArrayList<Object>();
				pendingFlag = true;
				strFont = new String[] { "Pen", "Pen", "Pen", "Pen", "Pen",
						"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
						"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
						"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
						"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
						"Pen", "Pen" };
				fontsPath = new String[] { "fonts/pen1.ttf", "fonts/pen2.otf",
						"fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
						"fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",
						"fonts/pens1.ttf", "fonts/pens2.ttf",
						"fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf",
						"fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf",
						"fonts/pens9.ttf", "fonts/pens10.otf",
						"fonts/pens11.ttf", "fonts/pens12.ttf",
						"fonts/pens14.ttf", "fonts/pens15.ttf",
						"fonts/pens16.ttf", "fonts/pens17.otf",
						"fonts/pens18.ttf", "fonts/pens19.ttf",
						"fonts/pens20.ttf", "fonts/pens21.otf",
						"fonts/pens22.otf", "fonts/pens23.ttf",
						"fonts/pens24.ttf", "fonts/pens25.otf",
						"fonts/pens26.otf", "fonts/pens27.ttf",
						"fonts/pens28.ttf", "fonts/pens29.ttf",
						"fonts/pens30.ttf", "fonts/pens31.ttf" };

				useTextureMode = false;
	}
	/**
	 * Picks one entry uniformly at random. An empty array makes nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int randomItem(int[] array) {
		return array[new Random().nextInt(array.length)];
	}

	/**
	 * Decodes a drawable resource and requests RGB_565 with dithering, which uses 2 bytes a pixel
	 * instead of 4 and has no alpha channel. When scaled is true, BitmapFactory scales the
	 * resource to screen density. onCreate passes false for the add-photo icon and true for the
	 * collage frame.
	 */
	private Bitmap decodeBitmap(int resourceId, boolean scaled) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inDither = true;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scaled)
			opts.inScaled = true;
		else
			opts.inScaled = false;
		return BitmapFactory.decodeResource(getResources(), resourceId, opts);
	}



	/**
	 * ProcessMode.Ubhais mirrors the image top to bottom (y scaled by -1) and ProcessMode.Aaadis
	 * mirrors it left to right (x scaled by -1). Any other mode returns the same source object
	 * untouched. A flip yields a new filtered bitmap of the same size.
	 */
	public static Bitmap flipBitmap(Bitmap source, ProcessMode how) {
		Matrix matrix = new Matrix();
		if (how == ProcessMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (how == ProcessMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return source;
		}
		source = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
		return source;
	}

	/**
	 * A view that has not been measured yet is measured and laid out at the origin before it is
	 * drawn. A view that is already measured is drawn at its current width and height after being
	 * re-laid out at its own position. In both cases the result is a new ARGB_8888 bitmap.
	 */
	public static Bitmap viewToBitmap(View view) {
		Bitmap b = null;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			b = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}
		return b;
	}

	@Deprecated
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
		Point size = new Point();
		try {
			display.getSize(size);
		} catch (NoSuchMethodError err) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}

	/**
	 * Uses the window token of v, so v must be attached to a window for the keyboard to close.
	 */
	public static void hideKeyboard(Context act, View v) {
		InputMethodManager inputMth = (InputMethodManager) act
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMth.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * Places a newly picked photo into cell frameIndex of the current template. mapRect runs
	 * before the outline loop because it sets the scaleX and scaleY that the loop multiplies by.
	 * Template point (x, y) maps to (x * scaleX + frameBounds.left, y * scaleY + frameBounds.top).
	 * For example, with scaleX 1.0, scaleY 1.72 and frameBounds left and top of 40 and 100, point
	 * (200, 300) lands at (240, 616). The new item is selected at index frameIndex - 1, and its
	 * order is taken from placedCount before the counter grows.
	 */
	void addImageFrame(String pathToImage) {
		float[][] holdLayout = resourceMap.getLayout(collageId);
		float[][][] holdMask  = TemplateMask.getMask(collageId);
		boolean isSwipe = true;
		Path region = new Path();
		float left = holdLayout[frameIndex - 1][0];
		float top = holdLayout[frameIndex - 1][1];
		// left equals right and top equals bottom, so the photo's rect starts as a single point at
		// the cell's top-left corner.
		RectF imageRect = new RectF(left - 0, top - 0, left + 0, top + 0);
		Bitmap selectedBitmap = BitmapUtils.decodeSampledBitmap(
				PhotoEditorActivity.this, screenSize.x, screenSize.y, true,
				null, pathToImage);
		RectF frameRect = mapRect(screenSize, imageRect);
		float[][] frame = holdMask[frameIndex - 1];
		// only the first point starts the outline, the rest are joined with lines
		for (int i = 0; i < frame.length; i++) {
			if(isSwipe){
				region.moveTo(
						frame[i][0] * scaleX+ frameView.frameBounds.left,
						frame[i][1] * scaleY+ frameView.frameBounds.top
						);
				if(isSwipe)
					isSwipe = false;
				else
					isSwipe = true;
			}
			else{
				region.lineTo(
						frame[i][0] * scaleX+ frameView.frameBounds.left,
						frame[i][1] * scaleY+ frameView.frameBounds.top
						);
			}
		}
		final PhotoItem phItem = new PhotoItem(selectedBitmap, getResources());
		// The item keeps the unmapped template rect, whereas placeItem receives the screen-mapped
		// frameRect and the traced outline.
		phItem.setRect(imageRect);
		phItem.setSticker(false);
		phItem.setPath(pathToImage);
		phItem.setEditable(false);
		frameView.addItem(phItem);
		frameView
				.placeItem(getBaseContext(), frameRect, region);
		frameView.selectItem(frameIndex - 1);
		frameView.setItemOrder(placedCount);
		placedCount++;
		
	}
	/**
	 * Replaces the tapped photo item with a new photo in the same outline and carries its filter
	 * over. It uses the touchInfo stored by onItemTouched, so that must have run first. actual must
	 * be a PhotoItem, or the cast throws ClassCastException.
	 */
	void addImageInPath(String pathToImage, Path region, Object actual) {
		final float[][] holdLayout = resourceMap.getLayout(collageId);
		
		// actual must already carry a frame, because its getFrame().cell picks the layout row
		// here.
		float left = holdLayout[((PhotoItem) actual).getFrame().cell][0];
		float top = holdLayout[((PhotoItem) actual).getFrame().cell][1];
		RectF imageRect = new RectF(left - 0, top - 0, left + 0, top + 0);
	
		Bitmap selectedBitmap = BitmapUtils.decodeSampledBitmap(
				PhotoEditorActivity.this, screenSize.x, screenSize.y, true,
				null, pathToImage);
	
		RectF frameRect = mapRect(screenSize, imageRect);
		Region reg = new Region();
		
		RectF reginRect = new RectF();
		region.computeBounds(reginRect, true);
		// Turns the outline into a pixel region so contains() can test the stored touch point. The
		// clip is the path's bounds truncated to ints; for example, bounds from 10.7 to 200.9
		// become 10 to 200.
		reg.setPath(region, new Region((int)reginRect.left, (int)reginRect.top, (int)reginRect.right, (int)reginRect.bottom));
		// The containment test does not depend on i, so the first pass decides the outcome: either
		// the item is replaced and the loop breaks, or nothing changes.
		for (int i = 0; i < holdLayout.length; i++) {
			if (reg.contains((int)touchInfo.getX(),
					(int)touchInfo.getY())) {
				PhotoItem phItem = new PhotoItem(selectedBitmap,
						getResources());
				phItem.setRect(imageRect);
				ImageFrame filter = null;
				filter = ((PhotoItem) actual).getFrame();
				if (filter == null) {
					// When the old item returns no frame, the collage view is asked to find one
					// for it. This happens before the item is removed from getImages().
					filter = frameView.findFrame(actual);
				}
				frameView.getImages().remove(actual);
				phItem.setPath(pathToImage);
				phItem.setSticker(false);
				phItem.setEditable(false);
				frameView.addItem(phItem);
				frameView
						.placeItem(getBaseContext(), frameRect,
								region);
				// Applied after placeItem, so the old item's frame takes precedence over anything
				// set on the new item during placement.
				if (filter != null) {
					phItem.setFrame(filter);
				}
				break;
			}
		}
	}

	/**
	 * The touch position that onItemTouched saves and addImageInPath reads. It is null until a
	 * non-sticker photo has been tapped.
	 */
	private TouchInfo touchInfo;
	
    GridView grid_colors,grid_fonts,grid_backColor,grid_shadow_color;
    private AdView adView;
    ImageView keyboard, font, color, background, shadow, align, done;
    /**
     * These are asset-relative font names and paths. The constructor assigns the same lists again,
     * and its assignment is the one that stays.
     */
    private String[] strFont = new String[]{"Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen",
            "Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen",
            "Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen"};
    String[] fontsPath = new String[]{"fonts/pen1.ttf","fonts/pen2.otf","fonts/pen3.TTF","fonts/pen4.otf","fonts/pen5.ttf","fonts/pen6.otf","fonts/pen7.TTF",
            "fonts/pen8.ttf","fonts/pens1.ttf","fonts/pens2.ttf","fonts/pens3.otf","fonts/pens4.ttf","fonts/pens5.ttf","fonts/pens6.otf",
            "fonts/pens7.ttf","fonts/pens8.ttf","fonts/pens9.ttf","fonts/pens10.otf","fonts/pens11.ttf",
            "fonts/pens12.ttf","fonts/pens14.ttf","fonts/pens15.ttf","fonts/pens16.ttf","fonts/pens17.otf","fonts/pens18.ttf","fonts/pens19.ttf","fonts/pens20.ttf","fonts/pens21.otf",
            "fonts/pens22.otf","fonts/pens23.ttf","fonts/pens24.ttf","fonts/pens25.otf","fonts/pens26.otf","fonts/pens27.ttf",
            "fonts/pens28.ttf","fonts/pens29.ttf","fonts/pens30.ttf","fonts/pens31.ttf"};
	private Dialog stickerDialog;
	Dialog textDialog;
	private GridView stickerGrid;
	ImageAdapter stickerAdapter;
    /**
     * captionEdit must already be assigned when this runs; onCreate calls it right after finding
     * the view.
     */
    private void setupCaptionListeners() {
        captionEdit.addTextChangedListener(new CaptionTextWatcher(this));
        captionEdit.setOnFocusChangeListener(new FocusLostListener8(this));
    }

    /**
     * Needs captionEdit to be attached to a window, since its window token identifies the keyboard
     * owner.
     */
    final void hideCaptionKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(captionEdit.getWindowToken(), 0);
    }

	private void saveCollage(Bitmap processedBitmap) {
		// The task receives this activity twice, as its context and as the editor it reports back
		// to. The bitmap passed in is the one captured by captureCollage.
		SaveCollageTask7 task = new SaveCollageTask7(this,
				this, processedBitmap);
		task.execute();
	}

	private ImageView frameButton,
			textureButton;

    private LinearLayout textureContainer;
    private LinearLayout textureLayout;
    /**
     * Adds one row per entry of ButtonResourceMap3.textureIds, and each row's view id is its index
     * in that array. Old rows are removed first so that repeated calls do not duplicate them.
     */
    private void populateTextureCategories() {
    	if(textureContainer != null)
    		textureContainer.removeAllViews();
    	LayoutInflater layoutInflater = (LayoutInflater) getSystemService(
				LAYOUT_INFLATER_SERVICE);
		RelativeLayout renderInfo = null;
		for (int i = 0; i < ButtonResourceMap3.textureIds.length ;
				i++) {
			renderInfo = (RelativeLayout) layoutInflater
					.inflate(love.photo.collage.maker.frames.editor.in.heart1.R.layout.c17,
							null);
			renderInfo.setId(i);
			renderInfo.setOnClickListener(new ToolbarClickListener5(this));
			ImageView imageView = (ImageView) renderInfo
					.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.imageViewCategoryIcon);
			imageView.setImageResource(ButtonResourceMap3.textureIds[i]);
			textureContainer.addView(renderInfo);
		}
    }

    /**
     * Reads the current DisplayMetrics on every call, unlike screenSize, which onCreate captures
     * once.
     */
    final Point getDisplaySize() {
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        return new Point(displaymetrics.widthPixels, displaymetrics.heightPixels);
    }

	/**
	 * The picked photo comes back in onActivityResult under REQUEST_IMPORT_PHOTO, with its file
	 * path in the "path" extra.
	 */
	private void openPhotoPicker() {
		Intent intent = new Intent(this, PhotoPickerActivity.class);
		startActivityForResult(intent, REQUEST_IMPORT_PHOTO);
	}
	private LinearLayout textToolRow,textPanel;
	LinearLayout bgColorLayout,shadowColorLayout;
	private View stickerPanel, texturePanel, drawPanel, framePanel;

	/**
	 * Each press closes at most one panel, in a fixed order: text, draw, texture, sticker, text
	 * tool row, then frame. Freehand drawing is switched off first. Only when no panel is showing
	 * does the activity handle back itself.
	 */
	private void handleBack() {
		frameView.setFreHandDrawMode(false);
		frameView.setFreHandDrawMode(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);
		} else if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (textToolRow.isShown()) {
			textToolRow.setVisibility(View.GONE);
		} else if (framePanel.isShown()) {
			framePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	Bitmap cachedBitmap;

	/**
	 * Renders frameView at its laid-out size into a new ARGB_8888 bitmap. Before layout the width
	 * or height is 0, and createBitmap throws IllegalArgumentException.
	 */
	private Bitmap captureCollage() {
		Bitmap bitmap = Bitmap.createBitmap(frameView.getWidth(),
				frameView.getHeight(), Bitmap.Config.ARGB_8888);
		frameView.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Moves the existing photos into the cells of template index, in the order the view's item
	 * list holds them. The list is copied before clearItems so it can be walked while the view is
	 * rebuilt. Stickers, and items that are not PhotoItem, are not re-added. Once mask.length
	 * cells are filled, any further photos are left out as well.
	 */
	final void applyFrameLayout(int index) {
		float[][] layout = resourceMap.getLayout(index);
		float[][][] mask = TemplateMask.getMask(index);
		List<Object> list = new ArrayList<Object>(
				frameView.getImages());
		frameView.clearItems();
		boolean isFirst;
		int cnt = 0;
		Object actual;
		Iterator<Object> iterator = list.iterator();
		while (iterator.hasNext()) {
			actual = iterator.next();
			if (actual instanceof PhotoItem)
				if (!((PhotoItem) actual).isSticker()) {
					PhotoItem phItem = (PhotoItem) actual;
					if (cnt < mask.length) {
						
						float left = layout[cnt][0];
						float top = layout[cnt][1];
						RectF imageRect = new RectF((float) (left - 0),
								(float) (top - 0), (float) (left + 0),
								(float) (top + 0));
						// Called before the outline loop so that scaleX and scaleY already match
						// the current frame bitmap.
						RectF frameRect = mapRect(screenSize,
								imageRect);
						Path region = new Path();
						float[][] frame = mask[cnt];
						isFirst = true;
						for (int j = 0; j < frame.length; j++) {
							if(isFirst){
								region.moveTo(
										frame[j][0] * scaleX+ frameView.frameBounds.left,
										frame[j][1] * scaleY+ frameView.frameBounds.top
										);
								if(isFirst)
									isFirst = false;
								else
									isFirst = true;
							}
							else{
								region.lineTo(
										frame[j][0] * scaleX+ frameView.frameBounds.left,
										frame[j][1] * scaleY+ frameView.frameBounds.top
										);
							}
						}
						// Unlike addImageFrame, this stores the screen-mapped rect on the item
						// instead of the template rect.
						phItem.setRect(frameRect);
						phItem.setEditable(false);
						frameView.addItem(phItem);
						frameView
								.placeItem(getBaseContext(), frameRect,
										region);
						frameView.selectItem(cnt);
						frameView.invalidate();
						cnt++;
					}
				}

		}
	}

	// use this method to convert color int to hex color string
	private String toHexColor(int color) {
		// Java's %X prints a negative int as its unsigned value, so alpha is kept. For example,
		// the default text colour 0xFFF31919 gives "#FFF31919", with eight digits rather than six.
		return String.format("#%06X", 0xFFFFFFFF & color);
	}

	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(love.photo.collage.maker.frames.editor.in.heart1.R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		int imageSize = (int) (ScreenConfig.screenHeight
				/ 2.2);
		RelativeLayout stickerLayout = (RelativeLayout) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.rel_font_id);
		stickerLayout.getLayoutParams().height = imageSize;
		keyboard = (ImageView) textDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.keyboard_id);
		font = (ImageView) textDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.fontss_id);
		color = (ImageView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.colors_id);
		background = (ImageView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.bg_color_id);
		shadow = (ImageView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.shadow_color_id);
		align = (ImageView) textDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.align_id);
		done = (ImageView) textDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.done_id);
		textEdit = (TextEditView) textDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.edtview_id);
		grid_fonts = (GridView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.fontgridview_id);
		grid_colors = (GridView) textDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.gridColor_id);
		grid_backColor = (GridView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.gridBackColor_id);
		grid_shadow_color = (GridView) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.gridshadowColor_id);
		bgColorLayout = (LinearLayout) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) textDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.shadow_BackColor_id);
		opacitySeek = (SeekBar) textDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.seekbar_opcity_id);
		shadowSeek = (SeekBar) textDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.seekbar_shadow_id);
		// The seek bar listeners and button listeners receive this activity, and the colour and
		// font callbacks below change textEdit, so this dialog must be open before they fire.
		textEdit.setGravity(Gravity.CENTER);
		opacitySeek.setOnSeekBarChangeListener(new OpacitySeekListener7(this));
		shadowSeek.setOnSeekBarChangeListener(new ShadowSeekListener11(this));
		done.setOnClickListener(new DoneTextClickListener(this));
		background.setOnClickListener(new BgColorClickListener5(this));
		shadow.setOnClickListener(new ShadowColorClickListener9(this));
		align.setOnClickListener(new AlignClickListener11(this));
		color.setOnClickListener(new TextColorsClickListener(this));
		font.setOnClickListener(new FontsClickListener4(this));
		keyboard.setOnClickListener(new KeyboardClickListener8(this));
		
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open, because the dialog opens ready for typing into textEdit.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Creates a new fullscreen sticker dialog on every call and starts its grid on
	 * StickerData.emojiStickers. The category buttons each get their own listener, and a sticker
	 * choice arrives later at setColor, which dismisses this dialog.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(love.photo.collage.maker.frames.editor.in.heart1.R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid =(GridView) stickerDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.grid_sticker_id);
		stickerAdapter = new ImageAdapter(this, love.photo.collage.maker.frames.editor.in.heart1.R.layout.c32, StickerData.emojiStickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		emojiButton = (ImageView) stickerDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_emoji_id);
		snapNewButton = (ImageView) stickerDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_snapnew_id);
		snapNewButton.setVisibility(View.VISIBLE);
		snapButton = (ImageView) stickerDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_snap_id);
		loveButton = (ImageView) stickerDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_love_id);
		emoticonButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_emoticon_id);
		foodButton = (ImageView) stickerDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_food_id);
		flowerButton = (ImageView) stickerDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_flower_id);
		handButton = (ImageView) stickerDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_hand_id);
		comicButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_comic_id);
		vectorButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_vector_id);
		flagButton = (ImageView) stickerDialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_flag_id);
		extraButton = (ImageView) stickerDialog
				.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.s_extra_id);
		emojiButton.setOnClickListener(new EmojiClickListener4(this));
		snapNewButton
				.setOnClickListener(new SnapTabUpClickListener(this));
		snapButton.setOnClickListener(new StickerTabFiveClickListener(this));
		loveButton.setOnClickListener(new StickerTabThreeClickListener2(this));
		emoticonButton.setOnClickListener(new NoOpClickListener7(this));
		foodButton.setOnClickListener(new NoOpClickListenerTwo2(this));
		flowerButton.setOnClickListener(new StickerTabFourClickListener(this));
		handButton.setOnClickListener(new NoOpClickListenerThree2(this));
		comicButton.setOnClickListener(new StickerTabSixClickListener(this));
		vectorButton.setOnClickListener(new NoOpClickListenerFour2(this));
		flagButton.setOnClickListener(new NoOpClickListenerFive2(this));
		extraButton.setOnClickListener(new NoOpClickListenerSix2(this));
		stickerDialog.show();

	}

	InterstitialAd interstitialAd;
	/**
	 * Shows the interstitial only when one has finished loading. Otherwise it starts a load so
	 * that a later call can show it.
	 */
	final void showAdOrLoad() {
		if (interstitialAd!=null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * interstitialAd must already exist, so this is only valid after onCreate has created it. A
	 * load is skipped while an ad is already loaded.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Returns a same-size ARGB_8888 copy of the bitmap with a black halo behind it. The alpha
	 * channel is blurred with a SOLID mask of radius 15, and offsetXY receives where that larger
	 * mask sits relative to the original so the two line up. The halo is drawn first and the
	 * original on top, and any blur beyond the bitmap's edges is clipped. The intermediate alpha
	 * bitmap is recycled once it has been drawn.
	 */
	public Bitmap createShadow(Bitmap bitmap) {

		Bitmap finalBitmap = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(finalBitmap);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		Paint shadowPaint = new Paint();
		shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

		int[] offsetXY = new int[2];
		Bitmap shadowBitmap = bitmap.extractAlpha(shadowPaint, offsetXY);

		Paint shadowBitmapPaint = new Paint();
		
		shadowBitmapPaint.setColor(Color.BLACK);

		canvas.drawBitmap(shadowBitmap, offsetXY[0], offsetXY[1],
				shadowBitmapPaint);
		shadowBitmap.recycle();

		canvas.drawBitmap(bitmap, 0, 0, null);

		return finalBitmap;
	}

	/**
	 * Delegates to BlurHelper.blur with this activity as context; radius is passed through
	 * unchanged.
	 */
	public Bitmap blurBitmap(Bitmap bmp, float radius) {
		new BlurHelper();
		Bitmap fbitmap = BlurHelper.blur(this, bmp,
				radius);
		return fbitmap;
	}

	/**
	 * Cuts the largest centred square. For example, 1200x800 starts at x = 600 - 400 = 200 and
	 * yields 800x800, and 800x1200 starts at y = 200.
	 */
	public Bitmap cropSquare(Bitmap bmp) {
		if (bmp.getWidth() >= bmp.getHeight()) {

			bmp = Bitmap.createBitmap(bmp, bmp.getWidth() / 2
					- bmp.getHeight() / 2, 0, bmp.getHeight(), bmp.getHeight());

		} else {

			bmp = Bitmap.createBitmap(bmp, 0, bmp.getHeight() / 2
					- bmp.getWidth() / 2, bmp.getWidth(), bmp.getWidth());
		}
		return bmp;
	}

	/**
	 * Maps a template rect to screen pixels using the frame bitmap's size and the screen size less
	 * twice the frameBounds margin. Example: screen 1080x1920, frameBounds left 40 and top 100,
	 * and a 1000x1000 frame bitmap give base sizes 1000 and 1720, so the x factor is 1.0 and the y
	 * factor is 1.72. Both factors are also stored in scaleX and scaleY for the outline loops.
	 * Right and bottom are offset by frameBounds.right and frameBounds.bottom rather than left and
	 * top.
	 */
	public RectF mapRect(Point screenBounds, RectF source) {
		final RectF mapRect = new RectF();
		Bitmap help = frameView.getBitmap();
		int width = screenBounds.x;
		int height = screenBounds.y;
		final int currentHeight = help.getHeight()
				/ 1;
		final int currentWidth = help.getWidth()
				/ 1;
		final int baseWidth = (int) (width - frameView.frameBounds.left * 2);
		final int baseHeight = (int) (height - frameView.frameBounds.top * 2);
		final float heightScale = ((float) ((baseWidth) * 1.0f))
				/ currentWidth * 1;
		final float widthScale = ((float) ((baseHeight) * 1.0f))
				/ currentHeight * 1;
		scaleX = heightScale;
		scaleY = widthScale;
		mapRect.set(source.left * heightScale + frameView.frameBounds.left,
				source.top * widthScale + frameView.frameBounds.top, source.right
						* heightScale + frameView.frameBounds.right, source.bottom
						* widthScale + frameView.frameBounds.bottom);
		return mapRect;
	}

  /**
   * Created in onCreate from AppState.saveDirPath, together with the directories it needs.
   */
  private static File appDir;
	/**
	 * editingTextColor selects the preference key: color_2 for text and color_1 for the brush. The
	 * picker opens at the stored colour, and ColorPickCallback receives the preferences.
	 */
	public void openColorPicker() {
		// If the key has never been stored, the picker opens at 0xFFF31919, the same default that
		// onCreate and addTextSticker use.
		SharedPreferences sharedPre = PreferenceManager.getDefaultSharedPreferences(this);
		int storedColor;
		if (editingTextColor) {
			storedColor = sharedPre.getInt("color_2", 0xFFF31919);
		}
		else {
			storedColor = sharedPre.getInt("color_1", 0xFFF31919);
		}
		AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, storedColor, true,
				new ColorPickCallback(this, sharedPre));
		colorPicker.show();
	}

	/**
	 * Changes the template only while the network is available. When the id differs, it fetches
	 * the image at ButtonResourceMap3.selectedPosition; the id passed in only becomes collageId.
	 * The frame panel closes even when the id is unchanged. When offline, a toast is shown and the
	 * panel stays open.
	 */
	@Override
	public void setMode(int mode) {
		if (AppState.isNetworkAvailable(getApplicationContext())) {
			if (collageId != mode) {
				collageId = mode;
				new UrlBitmapTask(this).execute((String) ServerUrls.imageUrls.get(ButtonResourceMap3.selectedPosition));
			}
			framePanel.setVisibility(View.GONE);
		} else {
			Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onSizeChanged(int col, int ind) {
		frameIndex = ind;
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		frameView.setFreHandDrawMode(false);
		openPhotoPicker();
	}

	@Override
	public void setItem(Object item) {
		// item.toString() must be an asset path such as "fonts/pen1.ttf". Typeface.createFromAsset
		// throws at runtime when that asset is missing.
		Typeface tf = Typeface.createFromAsset(getAssets(), item.toString());
		textEdit.setTypeface(tf);
	}

	private SeekBar brushSizeSeek;
	@Override
	public void onItemTouched(Object item, TouchInfo touch, int action) {
		if (item != null) {
			if(item instanceof PhotoItem && !((PhotoItem) item).isSticker()){
					selectedItem = (PhotoItem) item;
					touchInfo = touch;
					final Dialog dialog = new Dialog(this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.getWindow().setBackgroundDrawable(
							new ColorDrawable(Color.TRANSPARENT));
					dialog.setContentView(love.photo.collage.maker.frames.editor.in.heart1.R.layout.c21);
					dialog.setCancelable(false);
					dialog.show();
					LinearLayout filterBtn = (LinearLayout) dialog
							.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.Filter_id);
					LinearLayout newPhoto = (LinearLayout) dialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.replacephoto_id);
					LinearLayout close = (LinearLayout) dialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.cancel_id);
					LinearLayout flip = (LinearLayout) dialog.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.flipphoto_id);
					close.setOnClickListener(new CloseDialogClickListener2(this, dialog));
					flip.setOnClickListener(new ExportClickListener(this, dialog, item));
					filterBtn
							.setOnClickListener(new OpenEditorClickListener7(this, dialog, item));
					newPhoto.setOnClickListener(new DialogDismissListener3(this, dialog));
			}
			else{
					Dialog dialog = new Dialog(
							PhotoEditorActivity.this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(love.photo.collage.maker.frames.editor.in.heart1.R.layout.c12);
					dialog.getWindow().setBackgroundDrawable(
							new ColorDrawable(Color.TRANSPARENT));
					dialog.setCanceledOnTouchOutside(false);
					ImageView yes = (ImageView) dialog
							.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.dial_yes);
					ImageView no = (ImageView) dialog
							.findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.dial_no);
					yes.setOnClickListener(new ApplyDialogClickListener(this, item, dialog));
					no.setOnClickListener(new DismissDialogClickListener4(this, dialog));
					dialog.show();
			}
		}

	}

	@Override
	public void setSize(int size) {
	}
	/**
	 * Decides what setColor does with its id: true replaces the current sticker, and false adds a
	 * new sticker decoded from that drawable.
	 */
	boolean useTextureMode = false;
	/**
	 * Empty caption text only shows a toast. Otherwise the text colour comes from the "color_2"
	 * preference, and the size is 35 dp converted to pixels. Placement is around the screen
	 * centre: at density 3 on a 1080x1920 screen, the size is 105 and the rect is (330, 910, 640,
	 * 960).
	 */
	public void addTextSticker() {
		frameView.setFreHandDrawMode(false);
		String st = captionEdit.getText().toString();
		if (TextUtils.isEmpty(st)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int halfWidth = screenSize.x / 2;
			int halfHeight = screenSize.y / 2;
			Resources res = getResources();
			SharedPreferences sharedPre = PreferenceManager.getDefaultSharedPreferences(this);
			int textColor = sharedPre.getInt("color_2", 0xFFF31919);
			
			int textSize = (int) (35 * density);
			textSticker2 = new TextSticker2(
					st, fontPath ,
					textSize, textColor, toHexColor(textColor), res,
					 getBaseContext());
			textSticker2.setSticker(true);
			textSticker2.setEditable(true);
			frameView.addItem(textSticker2);
			frameView.placeItem(this,
					new RectF(halfWidth - textSize * 2, halfHeight - 50,
							halfWidth + 100, halfHeight),
					null);
			frameView.invalidate();
		}
	}
	/**
	 * Stretches the texture over a bitmap the size of the frame bitmap, then clears every pixel
	 * where the frame pixel's whole ARGB value is 0. The texture therefore shows only where the
	 * frame has content. Both int arrays hold width times height entries; for a 1000x1000 frame
	 * that is 4 MB each.
	 */
	protected Bitmap maskWithTexture(Bitmap textureItem) {
		Bitmap tempBitmap = frameView.getBitmap();
		int w = tempBitmap.getWidth(), h = tempBitmap.getHeight();
		Rect rect = new Rect(0, 0, w, h);
		
		BitmapDrawable drawable = new BitmapDrawable(
				getResources(), textureItem);
		Bitmap bcache = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bcache);
		drawable.setBounds(rect);
		drawable.draw(canvas);
		int size = rect.width() * rect.height();
		int[] array1 = new int[size];
		int[] array2 = new int[size];
		tempBitmap.getPixels(array1, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		bcache.getPixels(array2, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		for (int i = 0; i < size; i++) {
			if (array1[i] == 0)
				array2[i] = 0;
		}
		bcache.setPixels(array2, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		return bcache;
	}
	
	@Override
	public void setColor(int col) {
		if (useTextureMode) {
			frameView.replaceSticker(col);
		} else {
			PhotoItem phItem = new PhotoItem(BitmapFactory
					.decodeResource(getResources(), col),
					getResources());
			frameView.addItem(phItem);
			phItem.setInFrame(false);
			phItem.setSticker(true);
			// Passes the frame bitmap's width and height to placeSticker so that it can size the
			// sticker against the frame.
			int[] sizes = {frameView.getBitmap().getWidth(),
					frameView.getBitmap().getHeight()};
			frameView.placeSticker(this, true,
					sizes);
			if(stickerDialog.isShowing())
				stickerDialog.dismiss();
		}
		frameView.invalidate();
	}

	int textPosX;
	int spareIndex = 0;
	int currentStep = 1;
	@Override
	public void setShadow(int pos) {
		if (Color.parseColor("#123123") == pos) {
			AmbilWarnaDialog pickerDialog = new AmbilWarnaDialog(this,
					0xFFFF0000, true, new TextColorPickListener6(this));
			pickerDialog.show();
		}else textEdit.setTextColor(pos);
	}

	@Override
	public void setAlpha(int pos) {
		// Sets the text background. One literal colour opens a picker and another makes the
		// background transparent; any other value is applied directly. The opacity bar is reset to
		// 255 in every case.
		if (Color.parseColor("#f2f1f0") == pos) {
			AmbilWarnaDialog pickerDialog = new AmbilWarnaDialog(this,
					0xFFFF0000, true, new BackgroundColorPickListener4(this));
			pickerDialog.show();
		}else if (Color.parseColor("#123123") == pos) {
			textBgColor = Color.TRANSPARENT;
			textEdit.setBackgroundColor(Color.TRANSPARENT);
		}
		else{
			textBgColor = pos;
			textEdit.setBackgroundColor(textBgColor);
		}
		opacitySeek.setProgress(255);

	}

	@Override
	public void setRotation(int pos) {
		// Sets the text shadow colour, using the same two literal colours as setAlpha to open a
		// picker or clear the shadow. The shadow is drawn 3 px left and 3 px down with almost no
		// blur, and the shadow bar is reset to 255.
		if (Color.parseColor("#f2f1f0") == pos) {
			AmbilWarnaDialog pickerDialog = new AmbilWarnaDialog(this,
					0xFFFF0000, true, new ShadowColorPickListener6(this));
			pickerDialog.show();
		}else if (Color.parseColor("#123123") == pos){
			textShadowColor = Color.TRANSPARENT;
			textEdit.setShadowLayer(0.01f, -3.0f, 3.0f,Color.TRANSPARENT);
		}
		else{
			textShadowColor = pos;
			textEdit.setShadowLayer(0.01f, -3.0f,3.0f, textShadowColor);

		}
		shadowSeek.setProgress(255);

	}
	
	/**
	 * Same masking as maskWithTexture, but the source is a resource drawable, which must be a
	 * BitmapDrawable or the cast throws. onCreate uses it for the random starting texture.
	 */
	protected Bitmap maskWithDrawable(int resId) {
		Bitmap tempBitmap = frameView.getBitmap();
		int w = tempBitmap.getWidth(), h = tempBitmap.getHeight();
		Rect rect = new Rect(0, 0, w, h);
		BitmapDrawable drawable = (BitmapDrawable) getResources()
				.getDrawable(resId);
		Bitmap bcache = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bcache);
		drawable.setBounds(rect);
		drawable.draw(canvas);
		int size = rect.width() * rect.height();
		int[] array1 = new int[size];
		int[] array2 = new int[size];
		tempBitmap.getPixels(array1, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		bcache.getPixels(array2, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		for (int i = 0; i < size; i++) {
			if (array1[i] == 0)
				array2[i] = 0;
		}
		bcache.setPixels(array2, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		return bcache;
	}

	/**
	 * Fills the frame's size with one solid colour and keeps it only where the frame pixel is
	 * non-zero.
	 */
	protected Bitmap maskWithColor(int color) {
		Bitmap tempBitmap = frameView.getBitmap();
		int w = tempBitmap.getWidth(), h = tempBitmap.getHeight();
		Rect rect = new Rect(0, 0, w, h);
		Bitmap bcache = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bcache);
		canvas.drawColor(color);
	
		int size = rect.width() * rect.height();
		int[] array1 = new int[size];
		int[] array2 = new int[size];
		tempBitmap.getPixels(array1, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		bcache.getPixels(array2, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		for (int i = 0; i < size; i++) {
			if (array1[i] == 0)
				array2[i] = 0;
		}
		bcache.setPixels(array2, 0, rect.width(), 0, 0,
				rect.width(), rect.height());
		return bcache;
	}

	private SeekBar opacitySeek, shadowSeek;
	SeekBar blurSeek;
	int blurProgress;
	
	/**
	 * Request code for the photo picker; it is distinct from the request codes declared at the
	 * top.
	 */
	private static final int REQUEST_IMPORT_PHOTO = 100;
	private EditText captionEdit;
	private static final int REQUEST_IMPORT_IMAGE = 105;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean flag = true;
		// Only RESULT_OK results are handled. Any other result marks this activity's own result as
		// canceled.
		if(resultCode == Activity.RESULT_OK){
			switch (requestCode) {
			case (REQUEST_IMPORT_PHOTO):
				// The photo path is decoded and placed by PhotoLoadTask3 in the background; a
				// result without a "path" extra is ignored.
				if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
					String path = data.getStringExtra("path");
					PhotoLoadTask3 task = new PhotoLoadTask3(this);
					task.execute(path);
				}
				break;
				case REQUEST_SAVE: 
				 	try {
					// A null data or extras throws inside the try, and the exception is only
					// printed, so nothing is exported.
					String path = data.getExtras().getString("savepath");
					if (path != null) {
						ExportPhotoTask task = new ExportPhotoTask(
								PhotoEditorActivity.this, path);
						task.execute(path);
					}
				 	} catch (Exception e) {
						e.printStackTrace();
				 	}
					break;
			case REQUEST_IMPORT_IMAGE:
				if (resultCode == RESULT_OK && data != null) {
					String path = data.getStringExtra("path");
					if (path != null) {
						LoadPhotoTask9 task = new LoadPhotoTask9(this, path);
						task.execute(path);
					}
				}
				break;
			case REQUEST_PROCESS:
				if (data != null) {
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						flag = bundle.getBoolean("bitmapchanged");

					}
				}
				break;
			case REQUEST_IMPORT_TEXTURE:
				if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
					// The uncropped decode is kept in AppState.currentBitmap before the crop and
					// mask below.
					AppState.currentBitmap =BitmapUtils
							.decodeSampledBitmap(
									this,
									screenSize.x,
									screenSize.y, true,
									null, data.getStringExtra("path"));
					// Cropping first means the mask stretches a square rather than the photo's own
					// aspect ratio; then the result is masked to the frame and the shadow is
					// added. AppState.currentBitmap keeps the uncropped decode.
					Bitmap bg = maskWithTexture(cropSquare(AppState.currentBitmap));
					frameView.setTexture(createShadow(bg));
					frameView.invalidate();
				}
				break;
			case REQUEST_STICKER:
			try {
				// The sticker bitmap is read from BlankPhoto.bitmap, not from the intent. Any
				// exception while adding or placing it is printed and otherwise ignored.
				PhotoItem phItem = new PhotoItem(BlankPhoto.bitmap, getResources());
				frameView.addItem(phItem);
				phItem.setInFrame(false);
				phItem.setSticker(true);
				int[] scls = {frameView.getBitmap().getWidth(), frameView.getBitmap().getHeight()};
				frameView.placeSticker(PhotoEditorActivity.this, true, scls);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
			
			default:
				break;
			}
		}
		else setResult(Activity.RESULT_CANCELED);
	}
	
	@Override
	public void onBackPressed() {
		handleBack();
	}

	/**
	 * Dispatches on the clicked view's id. Opening the draw, frame or texture panel hides the
	 * other panels, and the texture and frame buttons switch to their "_up" images only while
	 * their own panel is open. Most branches reset both images to normal.
	 */
	@Override
	public void onClick(View v) {

	if (v.getId() == R.id.drawview) {
			if (drawPanel.isShown()) {
				frameView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			} else {
				frameView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				textToolRow.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.VISIBLE);
				drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), love.photo.collage.maker.frames.editor.in.heart1.R.anim.up_anim));
			}
			textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
		} else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.stickerview) {
			frameView.setFreHandDrawMode(false);
			// getVisibility() == 0 means View.VISIBLE, so this branch closes an open panel;
			// otherwise the sticker dialog opens.
			if (stickerPanel.getVisibility() == 0) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				textToolRow.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				showStickerDialog();
				textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
				frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
			}
		} else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.stickertextview) {
			textPanel.setVisibility(View.GONE);
			textToolRow.setVisibility(View.GONE);
			texturePanel.setVisibility(View.GONE);
			drawPanel.setVisibility(View.GONE);
			framePanel.setVisibility(View.GONE);
			textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
			Intent intent = new Intent(this, StickerTextActivity.class);
			startActivityForResult(intent, REQUEST_STICKER);

		} else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.imageView_DoneSticker) {
			stickerPanel.setVisibility(View.GONE);
			textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);

		} else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.frame_view) {
			frameView.setFreHandDrawMode(false);

			if (framePanel.getVisibility() == 0) {
				framePanel.setVisibility(View.GONE);
				frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);

			} else {
				textPanel.setVisibility(View.GONE);
				textToolRow.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), love.photo.collage.maker.frames.editor.in.heart1.R.anim.up_anim));
				frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame_up);
				textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);

			}
		} else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.texureview) {
			frameView.setFreHandDrawMode(false);
			if (texturePanel.getVisibility() == 0) {
				texturePanel.setVisibility(View.GONE);
				textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			} else {

				texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), love.photo.collage.maker.frames.editor.in.heart1.R.anim.up_anim));
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				textToolRow.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
				drawPanel.setVisibility(View.GONE);
				textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture_up);
				frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
			}
		}

		else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.imageView_DoneColor) {
			texturePanel.setVisibility(View.GONE);
			textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);

		} else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.textview) {
			frameView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == 0) {
				textPanel.setVisibility(View.GONE);
			} else {
				textToolRow.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				showTextDialog();
				textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
				frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
			}
		}
		else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.imageViewUndoClick) {
			// Freehand mode is switched on before undo and redo, so both act while drawing is
			// enabled.
			frameView.setFreHandDrawMode(true);
			frameView.undo();
			textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
		}
		else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.imageViewRedoClick) {
			frameView.setFreHandDrawMode(true);
			frameView.redo();
			textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
		}
		else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.imageViewDoneClick) {
			frameView.setFreHandDrawMode(false);
			if (drawPanel.isShown()) {
				drawPanel.setVisibility(View.GONE);
			}
			textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
		}
		else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.imageViewBrushSize) {
			frameView.setFreHandDrawMode(true);
			// Toggles between INVISIBLE and VISIBLE rather than GONE, so the seek bar keeps its
			// space in the layout.
			if (brushSizeSeek.isShown())
				brushSizeSeek.setVisibility(View.INVISIBLE);
			else
				brushSizeSeek.setVisibility(View.VISIBLE);
			textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
		}
		else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.imageViewColorbtn) {
			frameView.setFreHandDrawMode(true);
			editingTextColor = false;
			openColorPicker();
			textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
		}
		else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.buttonDone) {
			// The text sticker is added before the panel hides; when the caption is empty, only a
			// toast appears and the panel still hides.
			addTextSticker();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), love.photo.collage.maker.frames.editor.in.heart1.R.anim.top_to_bottom_anim));
			textToolRow.setVisibility(View.VISIBLE);
			textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
		}
		else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.textViewColor) {
			frameView.setFreHandDrawMode(false);
			editingTextColor = true;
			openColorPicker();
			textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
		}
		else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.font_usless) {
			textToolRow.setVisibility(View.GONE);
			textureButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_texture);
			frameButton.setImageResource(love.photo.collage.maker.frames.editor.in.heart1.R.drawable.button_frame);
		}

		else if (v.getId() == love.photo.collage.maker.frames.editor.in.heart1.R.id.svaeview) {
			try {
				// Saving needs every cell filled: placedCount must exceed the cell count.
				// captureCollage runs twice here, once for the check and once for the bitmap that
				// is saved. Any exception, such as a zero-size view, ends in a toast.
				if (placedCount > frameView.getNumberOfRectInFrame()) {
					if(captureCollage() != null){
						saveCollage(captureCollage());
					}else{
						Toast.makeText(PhotoEditorActivity.this,"Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				}else
					Toast.makeText(PhotoEditorActivity.this,"Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				Toast.makeText(PhotoEditorActivity.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
			}
		}

	}

	/**
	 * Handles a back tap from a view in the same way as the system back key.
	 */
	public void onClickBack(View view) {
		handleBack();
	}

	/**
	 * Closes the editor once its collage is saved; SaveCollageTask7 calls it after opening the
	 * creations screen.
	 */
	final void closeEditor() {
		finish();
	}


	/**
	 * Setup order matters. The ads are started first, the directories are created, and collageId
	 * and PHOTO_TYPE are read from the intent. The panels are found before
	 * populateTextureCategories, and screenSize is known before setupFrame. The texture step reads
	 * frameView.getBitmap(), so it follows the frame bitmap and setupFrame calls.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(love.photo.collage.maker.frames.editor.in.heart1.R.layout.creatcollage6);
		textBgColor = Color.TRANSPARENT;
		textShadowColor = Color.TRANSPARENT;
		AppState.editorOpened = true;
    	try {
			// Failures while starting the banner ad are caught and ignored, so the editor opens
			// without it.
			MobileAds.initialize(this,getResources().getString(love.photo.collage.maker.frames.editor.in.heart1.R.string.app_name));
			adView = (AdView) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.adView);
			AdRequest adReq = new AdRequest.Builder().build();
			adView.loadAd(adReq);
		} catch (Exception e) {
		}
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(love.photo.collage.maker.frames.editor.in.heart1.R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialAdListener5(this));
        loadInterstitial();
		appContext = this;
		resourceMap = new ButtonResourceMap3();
		appDir = new File(AppState.saveDirPath);
		if (!appDir.exists()) {
			appDir.mkdirs();
		}
		File tempDir = new File(AppState.tempDirPath);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}
		framePanel = findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.insert_frame_id);
		collageId = 0;
		Bundle extras = getIntent().getExtras();
		// PHOTO_TYPE is read only when COLLAGE is present; otherwise collageId stays 0 and
		// photoType keeps its default.
		if (extras != null && extras.containsKey("COLLAGE")) {
			photoType = extras.getInt("PHOTO_TYPE");
			collageId = extras.getInt("COLLAGE");
		}
		textureLayout = (LinearLayout) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.texureview_id);
		textureLayout.setVisibility(View.VISIBLE);
		frameView = (CollageView) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.custom_frame_view_id);
		frameView.setOnTapListener(this);
		frameView.setOnButtonClickListener(this);
		SharedPreferences sharedPre = PreferenceManager.getDefaultSharedPreferences(this);
		int brushColor = sharedPre.getInt("color_1", 0xFFF31919);
		frameView.setDrawColor(brushColor);
		brushSizeSeek = (SeekBar) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.seek_brush_size_nakami_id);
		// Brush size runs from 0 to 50 and starts at 10.
		brushSizeSeek.setMax(50);
		brushSizeSeek.setProgress(10);
		brushSizeSeek.setOnSeekBarChangeListener(new BrushSeekListener4(this));
		frameButton = (ImageView) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.frame_view);
		textureButton = (ImageView) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.texureview);

		texturePanel = findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.insert_texture_id);

		stickerPanel = findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.insert_sticker_id);
		textToolRow = (LinearLayout) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.lintex_nakami_id);
		textureContainer = (LinearLayout) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.Texture_id);
		populateTextureCategories();
		texturePanel.setVisibility(View.GONE);
		drawPanel = findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.insert_drawview_id);
		screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay());
		Bitmap overBt = decodeBitmap(
				love.photo.collage.maker.frames.editor.in.heart1.R.drawable.ic_add_photo, false);

		// With collageId 0, no frame bitmap is decoded here.
		if (collageId != 0) {
			collageBitmap = decodeBitmap(collageId, true);
			frameView.setFrameBitmap(collageBitmap);
			frameView.invalidate();
		}
		captionEdit = (EditText) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.editText_id);
		setupCaptionListeners();
		pendingItems.clear();
		textPanel = (LinearLayout) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.insert_nakami_id);

		textPanel.setVisibility(View.INVISIBLE);
		frameView.setupFrame(collageId, overBt,
				screenSize);
		frameView.setCellPoints(resourceMap.getLayout(collageId));
		density = getResources().getDisplayMetrics().density;
		// Picks a random texture for the starting background. Two entries from textureIds are
		// swapped for premtextures1, so neither is used as a background.
		backgroundRes = randomItem(ButtonResourceMap3.textureIds);
		if (backgroundRes == love.photo.collage.maker.frames.editor.in.heart1.R.drawable.adtext_palette) {
			backgroundRes = love.photo.collage.maker.frames.editor.in.heart1.R.drawable.premtextures1;
		}
		if (backgroundRes == love.photo.collage.maker.frames.editor.in.heart1.R.drawable.changebackground) {
			backgroundRes = love.photo.collage.maker.frames.editor.in.heart1.R.drawable.premtextures1;
		}
		AppState.currentBitmap = BitmapFactory.decodeResource(getResources(),
				backgroundRes);
		// The texture is masked to the frame's non-empty pixels and given the black halo before it
		// becomes frameView's texture.
		frameView.setTexture(createShadow(maskWithDrawable(backgroundRes)));
		frameView.invalidate();
		ThumbnailLoader3.populate(this,(LinearLayout) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.add_frame_ID),
				this, photoType);
		try {
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				// Downloads the selected image only when online. Offline, a toast is shown, and
				// any exception from starting the task is ignored.
				new RemoteBitmapTask(this).execute(ServerUrls.selectedImageUrl);
			} else {
				Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {

		}
		// Blur starts at 0; SeekBarTextureListener receives later changes.
		blurSeek = (SeekBar) findViewById(love.photo.collage.maker.frames.editor.in.heart1.R.id.seekBar_blur);
		blurSeek.setProgress(0);
		blurSeek.setOnSeekBarChangeListener(new SeekBarTextureListener(this));

	}

	@Override
	protected void onDestroy() {
		// Deletes the temp folder under external storage at /dcim/<AppConfig.folderName>/temp, and
		// ignores any failure. The banner ad is then destroyed before the superclass call.
		try {
			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
		} catch (Exception e1) {

		}
		try {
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
}
