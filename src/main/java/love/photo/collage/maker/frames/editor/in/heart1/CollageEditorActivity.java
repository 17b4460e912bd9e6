/*
 * Drives a collage editor screen: a CollageView holds a frame template mask, a textured background
 * and a list of items (photos placed in frame cells, image stickers and text stickers), which the
 * user adds, replaces and restyles, then renders to a bitmap for saving. Frame cells come from
 * template point and shape tables keyed by collageId. mapRect converts template coordinates to
 * view coordinates and stores scaleX and scaleY, which the cell path builders read, so
 * addStickerFromPath and rebuildFrameImages call mapRect before building a path. The background is
 * AppState.currentBitmap (optionally blurred), cropped square, stretched or tiled to the frame
 * bitmap's size, cleared wherever the frame pixel is 0, and given a dark halo. Toolbar clicks
 * toggle panels, dialogs and other activities; their results return through onActivityResult by
 * request code and go to background tasks.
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

public class CollageEditorActivity extends Activity implements View.OnClickListener, ItemCallback, SizeListener, StickerColorListener{

	/**
	 * Concatenates six static string parts held by other classes, in the order shown, once when
	 * this class is loaded.
	 */
	public static String assembledString = new StringBuilder(String.valueOf(StickerData.urlPart1))
			.append(CollageEditorActivity2.urlPart2).append(FontConstants.urlPart3)
			.append(AppPathHolder.urlPart4).append(ScreenConfig.urlPart5)
			.append(TextSticker2.urlPart6).toString();

	/**
	 * Tiles the drawable resId over a bitmap the size of the frame bitmap, then clears every pixel
	 * whose frame pixel is exactly 0. The texture shows only where the frame is not fully
	 * transparent black. onCreate uses it for the first background.
	 */
	protected Bitmap buildTexture(int resId) {
		Bitmap frameBitmap = frameView.getBitmap();
		int minX = 0;
		int minY = 0;
		int maxX = frameBitmap.getWidth();
		int maxY = frameBitmap.getHeight();
		Rect maskBounds = new Rect(minX, minY, minX + maxX, minY + maxY);
		BitmapDrawable texture = (BitmapDrawable)this.getResources().getDrawable(resId);
		// REPEAT on both axes makes a small texture tile across the whole bounds instead of being
		// stretched.
		texture.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap bitmap = Bitmap.createBitmap(maskBounds.width(), maskBounds.height(), Bitmap.Config.ARGB_8888);
		Canvas textureCanvas = new Canvas(bitmap);
		texture.setBounds(maskBounds);
		texture.draw(textureCanvas);
		int pixelCount = maskBounds.width() * maskBounds.height();
		int[] maskPixels = new int[pixelCount];
		int[] testPixels = new int[pixelCount];
		frameBitmap.getPixels(maskPixels, 0, maskBounds.width(), 0, 0, maskBounds.width(), maskBounds.height());
		bitmap.getPixels(testPixels, 0, maskBounds.width(), 0, 0, maskBounds.width(), maskBounds.height());
		for(int i = 0; i < pixelCount; i++) {
			// Only an exact 0 clears the pixel: a frame pixel of 0x00000000 clears it, but
			// 0x00FFFFFF, also fully transparent, keeps it.
			if((maskPixels[i]) == 0) {
				testPixels[i] = 0;	
			}
		}
		bitmap.setPixels(testPixels, 0, maskBounds.width(), 0, 0, maskBounds.width(), maskBounds.height());
		return bitmap;
	}
	/**
	 * Same masking as buildTexture, but the given bitmap is drawn once, stretched to the frame
	 * bitmap's bounds, instead of tiled. setMode and the 320 result pass it a square-cropped
	 * picture.
	 */
	protected Bitmap applyTexture(Bitmap texBMap1) {
		Bitmap frameBitmap = frameView.getBitmap();
		int minX = 0;
		int minY = 0;
		int maxX = frameBitmap.getWidth();
		int maxY = frameBitmap.getHeight();
		Rect maskBounds = new Rect(minX, minY, minX + maxX, minY + maxY);
		BitmapDrawable texture = new BitmapDrawable(getResources(), texBMap1);
		Bitmap bitmap = Bitmap.createBitmap(maskBounds.width(), maskBounds.height(), Bitmap.Config.ARGB_8888);
		Canvas textureCanvas = new Canvas(bitmap);
		texture.setBounds(maskBounds);
		texture.draw(textureCanvas);
		int pixelCount = maskBounds.width() * maskBounds.height();
		int[] maskPixels = new int[pixelCount];
		int[] testPixels = new int[pixelCount];
		frameBitmap.getPixels(maskPixels, 0, maskBounds.width(), 0, 0, maskBounds.width(), maskBounds.height());
		bitmap.getPixels(testPixels, 0, maskBounds.width(), 0, 0, maskBounds.width(), maskBounds.height());
		for(int i = 0; i < pixelCount; i++) {
			if((maskPixels[i]) == 0) {
				testPixels[i] = 0;	
			}
		}
		bitmap.setPixels(testPixels, 0, maskBounds.width(), 0, 0, maskBounds.width(), maskBounds.height());
		return bitmap;
	}
	/**
	 * Fills a bitmap of the frame bitmap's size with one color and clears it wherever the frame
	 * pixel is exactly 0, giving a solid-color background cut to the frame.
	 */
	protected Bitmap buildSolidBitmap(int color) {
		Bitmap frameBitmap = frameView.getBitmap();
		int minX = 0;
		int minY = 0;
		int maxX = frameBitmap.getWidth();
		int maxY = frameBitmap.getHeight();
		Rect maskBounds = new Rect(minX, minY, minX + maxX, minY + maxY);
		Bitmap bitmap = Bitmap.createBitmap(maskBounds.width(), maskBounds.height(), Bitmap.Config.ARGB_8888);
		Canvas textureCanvas = new Canvas(bitmap);
		textureCanvas.drawColor(color);
		int pixelCount = maskBounds.width() * maskBounds.height();
		int[] maskPixels = new int[pixelCount];
		int[] testPixels = new int[pixelCount];
		frameBitmap.getPixels(maskPixels, 0, maskBounds.width(), 0, 0, maskBounds.width(), maskBounds.height());
		bitmap.getPixels(testPixels, 0, maskBounds.width(), 0, 0, maskBounds.width(), maskBounds.height());
		for(int i = 0; i < pixelCount; i++) {
			if((maskPixels[i]) == 0) {
				testPixels[i] = 0;	
			}
		}
		bitmap.setPixels(testPixels, 0, maskBounds.width(), 0, 0, maskBounds.width(), maskBounds.height());
		return bitmap;
	}
	
	
	
	/**
	 * Display labels, one string per entry.
	 */
	private String[] penNames = new String[] {"Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen",
			"Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen",
			"Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen",
			"Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen"};



	/**
	 * Paths are relative to the app's assets folder, the form Typeface.createFromAsset in setItem
	 * expects.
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
			"fonts/pens30.ttf", "fonts/pens31.ttf",

	};


	/**
	 * Picks one element uniformly. An empty array makes nextInt(0) throw IllegalArgumentException.
	 */
	public static int pickRandom(int[] array) {
		return array[new Random().nextInt(array.length)];
	}

	/* Variable */
	private int layerCounter = 1;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	int backColor;
	int shadowColor;
	GridView backColorGrid;
	GridView shadowColorGrid;
	LinearLayout backColorLayout;
	LinearLayout shadowColorLayout;
	private int collageId;
	CollageView frameView;
	/**
	 * Static, so it outlives this activity instance. onCreate creates the directory if it is
	 * missing.
	 */
	private static File tempDir;

	private LinearLayout textureContainer;

	private SeekBar brushSizeSeekBar;
	private LinearLayout textPanel;
	private Point screenSize;

	/**
	 * Written only by mapRect and read by the cell path builders, so they hold the scale of the
	 * last mapRect call.
	 */
	private float scaleX, scaleY;
	Context context;
	boolean isTextColor;
	/**
	 * Set in onItemTouched; replaceImageInPath tests its coordinates against the cell region.
	 */
	private TouchInfo touchTracker;
	private Dialog stickerDialog;
	private GridView stickerGrid;
	ImageAdapter stickerAdapter;
	/**
	 * When true, a sticker pick in setColor swaps the selected sticker instead of adding a new
	 * one.
	 */
	boolean replaceMode=false;
	PhotoItem selectedSticker;

	InterstitialAd interstitialAd;

	Dialog textDialog;
	GridView fontGrid;
	FontAdapter2 fontAdapter;
	ColorAdapter colorAdapter;
	GridView colorGrid;
	FontAdapter backColorAdapter;
	ColorPaletteAdapter shadowColorAdapter;
	TextSticker textOptions;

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
	ImageView newSnapButton;

	Bitmap editedBitmap;
	/**
	 * Frame template coordinates scale into view space; the cell path builders apply it to each
	 * vertex.
	 */
	boolean bitmapEdited;
	String editedPath;
	LoadingDialog selectionHelper;
	private float density;
	private int photoType;
	SeekBar blurSeekBar;
	Bitmap blurredTexture;
	Bitmap previewBitmap;
	private CollageApplication2 frameTemplates;
	private EditText textInput;
	private String currentFont;
	private View texturePanel;
	private View drawPanel;
	int selectedTab;
	private View framePanel;
	private LinearLayout insertLayout;
	private View stickerPanel;
	private int defaultTexture;
	private AdView adView;
	private ImageView frameButton;
	private ImageView textureButton;
	private LinearLayout textureRow;
	int alignment = 1;
	boolean firstRun = true;
	private ArrayList<Object> historyList = new ArrayList<>();

	/**
	 * Decodes as RGB_565, which has no alpha channel. With scale false, inScaled is off and the
	 * bitmap keeps its raw pixel size whatever density folder the resource sits in.
	 */
	private Bitmap decodeBitmap(int resourceId, boolean scale) {

		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inDither = true;
		option.inPreferredConfig=Bitmap.Config.RGB_565;
		if(scale)
		{option.inScaled = true;}
		else{
			option.inScaled = false;
		}

		return BitmapFactory.decodeResource(this.getResources(), resourceId, option);
	}

	/**
	 * Ubhais mirrors top to bottom (y scaled by -1) and Aaadis mirrors left to right (x scaled by
	 * -1). Any other value returns the same bitmap object, not a copy.
	 */
	public static Bitmap flipBitmap(Bitmap bitmap, FlipDirection direction) {
		Matrix matrix = new Matrix();
		if (direction == FlipDirection.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (direction == FlipDirection.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return bitmap;
		}
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * Draws the view into a new bitmap, measuring and laying it out first if it has no height yet.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(-2, -2);
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			// The view already has a size, so it is drawn at its current width and height and
			// re-laid at its existing position.
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(canvas);
		}
		return bitmap;
	}

	/**
	 * Needs a view attached to a window; its window token identifies which window's keyboard to
	 * hide.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager inputManager = (InputMethodManager)
				context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/* Methods */
	void addStickerFromPath(String path) {
		// selectedIndex is 1-based, as set from onSizeChanged. A value of 0 indexes
		// points[-1] and throws.
		float[][] points = frameTemplates.getFramePoints(collageId);
		float[][][] shapes = FrameLayoutCalc.getShapes(collageId);
		final Path canvasPath = new Path();
		final float x = points[selectedIndex-1][0];
		final float y = points[selectedIndex-1][1];
		RectF scaledRect = new RectF(x - 0, y - 0, x + 0, y + 0);
		float[][] shape;
		boolean lineMoved = true;
		Bitmap newBit = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, path);        	 
		// mapRect runs here, before the loop, because it updates scaleX and scaleY, which the loop
		// uses for every vertex.
		RectF viewRect = mapRect(screenSize, scaledRect);
		shape = shapes[selectedIndex - 1];
		// The first vertex starts the path with moveTo and each later one adds a lineTo. Each
		// vertex is scaled and offset by frameBounds left and top, e.g. (100, 50) with scaleX 1.0,
		// scaleY 1.027, left 40 and top 200 lands at (140, 251.35).
		for (int j = 0; j < shape.length; j += 1) {
			if(lineMoved) {
				if (lineMoved) {
					lineMoved = false;
				} else {
					lineMoved = true;
				}
				canvasPath.moveTo(shape[j][0] * scaleX  + frameView.frameBounds.left, shape[j][1] * scaleY  + frameView.frameBounds.top);
			} else {
				canvasPath.lineTo(shape[j][0] * scaleX  + frameView.frameBounds.left, shape[j][1] * scaleY  + frameView.frameBounds.top);
			}
		}

		// The photo belongs to a frame cell, not a sticker, and is marked not editable.
		PhotoItem newPhoto = new PhotoItem(newBit, getResources());
		newPhoto.setRect(scaledRect);
		newPhoto.setSticker(false);
		newPhoto.setPath(path);
		newPhoto.setEditable(false);

		frameView.addItem(newPhoto);
		frameView.placeItem(getBaseContext(), viewRect, canvasPath);

		// selectItem takes a 0-based index, hence the minus one.
		frameView.selectItem(selectedIndex - 1);



		// Passes the counter's value before incrementing it as the item's order.
		frameView.setItemOrder(layerCounter++);
		layerCounter = layerCounter++;


	}

	/**
	 * Swaps the PhotoItem b for a photo decoded from result, inside the given cell path, if the
	 * last touch point lies inside that path. b must be a PhotoItem; unlike selectedIndex, its
	 * frame cell index is used 0-based. If the touch is outside the region, nothing changes.
	 */
	void replaceImageInPath(String result, Path path, Object b)
	{

		float[][] points = frameTemplates.getFramePoints(collageId);
		final float x = points[((PhotoItem) b).getFrame().cell][0];
		final float y = points[((PhotoItem) b).getFrame().cell][1];
		RectF scaledRect = new RectF(x - 0, y - 0, x + 0, y + 0);
		Bitmap newBit = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, result);        	 
		RectF viewRect = mapRect(screenSize, scaledRect);
		// The path is turned into a Region clipped to its own bounding box so a point-in-shape
		// test can be made.
		Region clickRegion = new Region();
		RectF rectRegion = new RectF();
		path.computeBounds(rectRegion , true);
		clickRegion.setPath(path, new Region((int)rectRegion.left, (int)rectRegion.top, (int)rectRegion.right, (int)rectRegion.bottom));
		for (int j = 0; j < points.length; j += 1) 
		{
			if(clickRegion.contains((int)this.touchTracker.getX(),                                         				 
					(int)this.touchTracker.getY())) 
			{
				PhotoItem newPhoto = new PhotoItem(newBit, getResources());
				newPhoto.setRect(scaledRect);
				// The old item's frame is kept before removal, looked up through the view if the
				// item carries none, and given to the new item after it is placed.
				ImageFrame sticker = ((PhotoItem)b).getFrame();
				if ( sticker == null ) {
					sticker = frameView.findFrame(b);
				}
				frameView.getImages().remove(b);

				newPhoto.setPath(result);
				newPhoto.setSticker(false);
				newPhoto.setEditable(false);

				frameView.addItem(newPhoto);
				frameView.placeItem(getBaseContext(), viewRect, path);

				if ( sticker != null ) {
					newPhoto.setFrame(sticker);
				}
				break;
			}
		}

	}


	/* Private Methods */
	private void setupTextWatchers() {
		// Both listeners receive this activity, so the text field drives editor state directly.
		textInput.addTextChangedListener(new InputTextWatcher(this));
		textInput.setOnFocusChangeListener(new InputFocusListener(this));
	}

	final void hideTextKeyboard() {
		InputMethodManager inputManager = (InputMethodManager)
				getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}
	private void saveCollage(Bitmap bitmap) {
		// The activity is passed twice: once as context and once as the task's owner.
		SaveCollageTask11 task = new SaveCollageTask11(this, this, bitmap);
		task.execute();
	}
	@SuppressLint("InflateParams")
	private void populateCategories() {
		if(textureContainer != null) {
			textureContainer.removeAllViews();
		}
		LayoutInflater layoutInflater =	(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for(int i=0;i<CollageApplication2.textureIds.length;i++) {
			RelativeLayout layout = (RelativeLayout) layoutInflater.inflate(R.layout.c17, null);
			layout.setId(i);
			layout.setOnClickListener(new CategoryClickListener(this));
			ImageView imageView = (ImageView) layout.findViewById(R.id.imageViewCategoryIcon);
			imageView.setImageResource(CollageApplication2.textureIds[i]);		
			textureContainer.addView(layout);

		}

	}
	/**
	 * Reports the display metrics size, which can exclude system bars, unlike the Display size
	 * used in onCreate.
	 */
	final Point getDisplaySize() {
		final DisplayMetrics dm = getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}



	@Deprecated
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
		Point point = new Point();
		try {
			display.getSize(point);
		} catch(NoSuchMethodError ex) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}
	private void openImagePicker() {
		Intent intent = new Intent(this, PhotoPickerActivity.class);
		// Request code 100 routes the picked path to AddStickerTask in onActivityResult.
		startActivityForResult(intent, 100);
	}
	/**
	 * Closes only the first visible panel in a fixed order: text, draw, texture, sticker, insert,
	 * frame. The activity itself goes back only when none of them is shown. isShown is false if
	 * any ancestor is hidden too.
	 */
	private void handleBack() {
		frameView.setFreHandDrawMode(false);
		frameView.setFreHandDrawMode(false);
		if(textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if(drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);		
		} else if(texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);		
		} else if(stickerPanel.isShown()){
			stickerPanel.setVisibility(View.GONE);
		}
		else if(insertLayout.isShown()){
			insertLayout.setVisibility(View.GONE);
		}
		else if(framePanel.isShown()){
			framePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}
	private Bitmap renderCollage() {
		// Draws the collage view at its current size into a fresh ARGB bitmap. A view not yet laid
		// out has width 0, and createBitmap throws.
		Bitmap collageBitmap = Bitmap.createBitmap(frameView.getWidth(), frameView.getHeight(),Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(collageBitmap);
		frameView.draw(canvas);
		return collageBitmap;
	}
	/**
	 * Reconstructs PhotoItem objects in the current frameView when a new frame
	 * template is selected. Each existing PhotoItem is re-mapped to the new frame shape.
	 * @param collageId	The new frame template ID
	 */
	private void rebuildFrameImages(int collageId) {
		float[][] points = frameTemplates.getFramePoints(collageId);
		float[][][] shapes = FrameLayoutCalc.getShapes(collageId);
		// The list is copied before clearItems so it can still be walked. Only non-sticker
		// PhotoItems go back in, filling cells 0, 1, 2 in order until the new template's shapes
		// run out. Stickers, other objects and extra photos are not re-added. For example, 4
		// photos moved to a 3-cell frame keep the first 3.
		ArrayList<Object> item = new ArrayList<Object>(frameView.getImages());
		this.frameView.clearItems();
		int j = 0;
		for (Object object : item) {
			if (object instanceof PhotoItem) {
				PhotoItem photoItem = (PhotoItem) object;

				if(!photoItem.isSticker() && j < shapes.length) {
					float x = points[j][0];
					float y = points[j][1];
					RectF scaledRect = new RectF(x - 0, y - 0, x + 0, y + 0);
					// mapRect refreshes scaleX and scaleY for the new template before the path
					// loop below reads them.
					scaledRect = mapRect(screenSize, scaledRect);

					float[][] shape;
					boolean lineMoved = true;

					Path path = new Path();
					shape = shapes[j];
					for (int i = 0; i < shape.length; i += 1) {
						if(lineMoved) {
							if (lineMoved) {
								lineMoved = false;
							} else {
								lineMoved = true;
							}
							path.moveTo(shape[i][0] * scaleX  + frameView.frameBounds.left, shape[i][1] * scaleY  + frameView.frameBounds.top);
						} else {
							path.lineTo(shape[i][0] * scaleX  + frameView.frameBounds.left, shape[i][1] * scaleY  + frameView.frameBounds.top);
						}
					}

					// Reconstruct frame item
					photoItem.setRect(scaledRect);		
					photoItem.setEditable(false);
					frameView.addItem((PhotoItem) photoItem);
					frameView.placeItem(getBaseContext(), scaledRect, path);
					frameView.selectItem(j);
					frameView.invalidate();
					j++;
				}
			}
		}

	}
	/**
	 * Converts integer color value into hexa-decimal string
	 * @param color	Color code as integer
	 * @return	Hexa-decimal color code
	 */
	private String toHexColor(int color) {
		// %06X only pads to six digits; a color with alpha set keeps eight, e.g. 0xFFF31919 gives
		// "#FFF31919", while 0x00123456 gives "#123456".
		return String.format("#%06X", 0xFFFFFFFF & color);
	}
	TextEditView textPreview;
	private TextSticker2 textSticker;
	ImageView keyboardButton;
	ImageView doneButton;
	ImageView fontButton;
	ImageView colorButton;
	ImageView alignButton;
	ImageView bgColorButton;

	ImageView shadowColorButton;
	private int selectedIndex;
	/**
	 * Shows Text Option Dialog
	 */
	@SuppressLint("NewApi")
	private void showTextDialog() {
		// Each call builds a new full-screen dialog and rebinds every text-tool field below, so
		// these fields point at the latest dialog.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout r1=(RelativeLayout)textDialog.findViewById(R.id.rel_font_id);
		// Sizes the panel to the screen height over 2.2, e.g. 1920 px gives 872.
		r1.getLayoutParams().height=(int)(ScreenConfig.screenHeight/2.2);

		//buttons
		keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
		fontButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
		colorButton = (ImageView) textDialog.findViewById(R.id.colors_id);
		bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) textDialog.findViewById(R.id.done_id);

		//text
		textPreview = (TextEditView) textDialog.findViewById(R.id.edtview_id);

		//grids
		fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
		backColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);

		//layout
		backColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);

		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);
		textPreview.setGravity(Gravity.CENTER);

		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener2(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowStrengthSeekBarListener(this));
		doneButton.setOnClickListener(new DoneClickListener(this));
		bgColorButton.setOnClickListener(new TextToolbarListener(this));
		shadowColorButton.setOnClickListener(new ShowBackgroundPanelListener(this));
		alignButton.setOnClickListener(new AlignClickListener(this));
		colorButton.setOnClickListener(new ColorClickListener(this));
		fontButton.setOnClickListener(new FontClickListener2(this));
		keyboardButton.setOnClickListener(new KeyboardToolClick2(this));

		// open the keyboard on the edittext
		InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED raises the keyboard at once, without waiting for the text view to take
		// focus.
		inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	@Override
	public void setMode(int newCollageId) {
		if (collageId != newCollageId) {
			collageId = newCollageId;
			frameView.setFrameBitmap(decodeBitmap(collageId, true), collageId);
			frameView.setCellPoints(frameTemplates.getFramePoints(collageId));
			// A blurLevel of 0 skips blurring and uses the stored background bitmap as is.
			if (blurLevel == 0) {
				blurredTexture = AppState.currentBitmap;
			} else {
				blurredTexture = applyFilter(AppState.currentBitmap, blurLevel);
			}
			frameView.setTexture(createShadow(applyTexture(cropSquare(blurredTexture))));
			rebuildFrameImages(collageId);
			frameView.invalidate();
		}
		framePanel.setVisibility(View.GONE);
		frameButton.setImageResource(R.drawable.button_frame);
	}

	@Override
	public void onSizeChanged(int position, int action) {
		selectedIndex = action;
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		frameView.setFreHandDrawMode(false);

		openImagePicker();
	}

	private void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
		// The grid opens on the emoji set; each category button below has its own listener and
		// this activity is passed as the pick callback.
		stickerAdapter = new ImageAdapter(this, R.layout.c32, StickerData.emojiStickers,this);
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
		emojiButton.setOnClickListener(new EmojiClickListener(this));
		newSnapButton.setOnClickListener(new NewSnapClickListener(this));
		snapButton.setOnClickListener(new SnapClickListener(this));
		loveButton.setOnClickListener(new LoveClickListener(this));
		emoticonButton.setOnClickListener(new PlaceholderHostClickListener(this));
		foodButton.setOnClickListener(new FoodClickListener(this));
		flowerButton.setOnClickListener(new CategoryClickListener1(this));
		handButton.setOnClickListener(new HandClickListener(this));
		comicButton.setOnClickListener(new CategoryClickListener2(this));
		vectorButton.setOnClickListener(new VectorClickListener(this));
		flagButton.setOnClickListener(new FlagClickListener(this));
		extraButton.setOnClickListener(new ExtraClickListener(this));
		stickerDialog.show();

	}
	@Override
	public void setItem(Object object)
	{	
		Typeface typeface=Typeface.createFromAsset(getAssets(), object.toString());
		textPreview.setTypeface(typeface);
	}
	/**
	 * Shows the interstitial ad if it is loaded, otherwise requests one.
	 */
	final void showAd() {
		// Null-checks the ad before use, unlike loadAd, which onCreate calls only after creating
		// it.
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
			// Each request is tagged for child-directed treatment, as is the banner request in
			// onCreate.
			AdRequest adRequest =new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onItemTouched(Object item, TouchInfo info, int action) {


		if(item == null) {
			return;
		} 
		else if(item instanceof PhotoItem && !((PhotoItem) item).isSticker()){


			selectedSticker = ((PhotoItem) item);
			touchTracker = info;
			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dialog.setContentView(R.layout.c21);
			dialog.setCancelable(false);
			dialog.show();
			LinearLayout filter = (LinearLayout)dialog.findViewById(R.id.Filter_id);

			LinearLayout replaceLayout = (LinearLayout)dialog.findViewById(R.id.replacephoto_id);
			LinearLayout cancelDialog = (LinearLayout) dialog.findViewById(R.id.cancel_id);
			LinearLayout saveImage = (LinearLayout)dialog.findViewById(R.id.flipphoto_id);

			cancelDialog.setOnClickListener(new CancelClickListener(this,dialog));
			saveImage.setOnClickListener(new SaveImageClickListener(this,dialog,item));
			filter.setOnClickListener(new FilterOpenListener(this,dialog,item));
			replaceLayout.setOnClickListener(new ReplacePhotoClickListener(this,dialog));


		}
		else{

			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.c12);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dialog.setCanceledOnTouchOutside(false);
			ImageView yes=(ImageView)dialog.findViewById(R.id.dial_yes);
			ImageView no=(ImageView)dialog.findViewById(R.id.dial_no);
			yes.setOnClickListener(new ReplaceDialogYesListener(this,item,dialog));
			no.setOnClickListener(new ReplaceDialogNoListener(this,dialog));

			dialog.show();

		}



	}
	/**
	 * Takes the centered square of the shorter side, e.g. 1200x800 gives x 200, y 0, side 800, and
	 * 800x1200 gives x 0, y 200. A square input passes through the landscape branch with offset 0.
	 */
	public Bitmap cropSquare(Bitmap bitmap) {
		Bitmap tempBitmap = bitmap;
		if(bitmap.getWidth() >= bitmap.getHeight()) {
			// Cropping square from landscape
			tempBitmap = Bitmap.createBitmap(bitmap, 
					bitmap.getWidth()/2 - bitmap.getHeight()/2, 
					0, 
					bitmap.getHeight(), 
					bitmap.getHeight());
		} else {
			// Cropping square from portrait
			tempBitmap = Bitmap.createBitmap(bitmap, 
					0, 
					bitmap.getHeight()/2 - bitmap.getWidth()/2, 
					bitmap.getWidth(), 
					bitmap.getWidth());
		}


		return tempBitmap;
	}
	public void addTextSticker() {
		frameView.setFreHandDrawMode(false);
		String content = textInput.getText().toString();
		// Empty text only shows a toast; nothing is added.
		if (TextUtils.isEmpty(content))
		{
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		int centerX = screenSize.x / 2;
		int centerY = screenSize.y / 2;
		Resources resources = getResources();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Text color shares the color_2 preference that openColorPicker edits when isTextColor is
		// true.
		int color = prefs.getInt("color_2", 0xFFF31919);
		// The size is 35 dp in pixels, e.g. 105 px at density 3.
		int size = (int) (35 * density);
		textSticker = new TextSticker2(content, currentFont, 
				size, color, toHexColor(color), resources, getBaseContext());
		textSticker.setSticker(true);
		textSticker.setEditable(true);
		frameView.addItem(textSticker);

		// The box spans from two text sizes left of center to 100 px right of it and 50 px above
		// center. On a 1080x1920 screen at density 3 that is (330, 910, 640, 960). The null path
		// leaves the sticker free of any cell.
		frameView.placeItem(this, new RectF(centerX - size * 2, 
				centerY - 50, 
				centerX + 100,
				centerY), null);
		frameView.invalidate();


	}

	@Override
	public void setSize(int textSize) {

	}
	@Override
	public void setColor(int resid) {
		if(replaceMode)
		{
			frameView.replaceSticker(resid);
		}
		else {

			PhotoItem photoItem = new PhotoItem(BitmapFactory.decodeResource(getResources(), resid), getResources());
			this.frameView.addItem(photoItem);
			photoItem.setInFrame(false);
			photoItem.setSticker(true);
			int[] defaultBounds = new int[] { frameView.getBitmap().getWidth(), frameView
					.getBitmap().getHeight()};
			frameView.placeSticker(CollageEditorActivity.this, true, defaultBounds);
			if(stickerDialog.isShowing())
			{ stickerDialog.dismiss();
			}
		}
		frameView.invalidate();
	}
	@Override
	public void setShadow(int textColor) {

		// This exact color value opens a free color picker instead of being applied as the text
		// color.
		if(Color.parseColor("#123123")==textColor)
		{
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(CollageEditorActivity.this, 0xffff0000, true,new TextColorListener3(this));
			dialog.show();

		}
		else
		{
			textPreview.setTextColor(textColor);
		}

	}
	@Override
	public void setAlpha(int backgroundColor) {
		if(Color.parseColor("#f2f1f0")==backgroundColor)
		{
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(CollageEditorActivity.this, 0xffff0000, true,new BackgroundColorListener5(this));
			dialog.show();

		}
		else
		{
			if(Color.parseColor("#123123")==backgroundColor)
			{
				backColor = 0;
				textPreview.setBackgroundColor(0);
			}
			else
			{
				backColor = backgroundColor;
				textPreview.setBackgroundColor(backgroundColor);
			}


		}
		opacitySeekBar.setProgress(255);

	}
	@Override
	public void setRotation(int shadowColor) {
		if(Color.parseColor("#f2f1f0")==shadowColor)
		{
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(CollageEditorActivity.this, 0xffff0000, true,new ShadowColorListener4(this));
			dialog.show();

		}
		else
		{
			if(Color.parseColor("#123123")==shadowColor)
			{
				this.shadowColor = 0;
				textPreview.setShadowLayer((float)0.01, -3, 3,0);
			}
			else
			{


				this.shadowColor = shadowColor;
				textPreview.setShadowLayer((float)0.01, -3, 3,shadowColor);


			}

		}
		shadowSeekBar.setProgress(255);




	}	
	
	/**
	 * Maps frame template coordinates to view coordinates and stores the scale factors used
	 * @param screenSize2	Screen dimension as point
	 * @param scaledRect	The rectangle that would be transformed
	 * @return	Transformed rectangle that contains mapped coordinates
	 */
	public RectF mapRect(Point screenSize2, RectF scaledRect) {
		 

	        RectF transformedRect = new RectF();
	        Bitmap bitmap = frameView.getBitmap();
	        final float screenWidth = screenSize2.x;
	        final float screenHeight = screenSize2.y;
	        final float defaultScale = 1.0f;
	        int imgheight  = (int) (bitmap.getHeight()/defaultScale);
	        int imgwidth = (int) (bitmap.getWidth()/defaultScale);

	        // The usable area is the screen minus frameBounds.left on both sides and frameBounds.top
	        // above and below. For example, on a 1080x1920 screen with left 40, top 200 and a
	        // 1000x1480 frame bitmap: width1 = 1000, height1 = 1520, scaleX = 1.0 and scaleY is
	        // about 1.027.
	        int height1 = (int) ((int) (screenHeight-(2* frameView.frameBounds.top))*defaultScale);
	        int width1 = (int) ((int) (screenWidth-(2* frameView.frameBounds.left))*defaultScale);


	        float scaleY = ((float) height1) /( imgheight)*defaultScale;
	        float scaleX = ((float) width1) / (imgwidth)*defaultScale;
	        this.scaleX = scaleX;
	        this.scaleY = scaleY;
	        float left = scaledRect.left;
	        float right = scaledRect.right;
	        float top = scaledRect.top;
	        float bottom = scaledRect.bottom;
	        transformedRect.set(left * scaleX +  frameView.frameBounds.left, 
	    			top * scaleY + frameView.frameBounds.top, 
	    			right * scaleX + frameView.frameBounds.right, 
	    			bottom * scaleY + frameView.frameBounds.bottom);
	        return transformedRect;
	    }
	/**
	 * isTextColor chooses which preference seeds the picker: color_2 for text, color_1 for the
	 * brush. Both fall back to 0xFFF31919, and the listener gets prefs so it can store the result.
	 */
	public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		
		int color;
		if(isTextColor) {
			color = prefs.getInt("color_2", 0xFFF31919);
		} else {
			color = prefs.getInt("color_1", 0xFFF31919);
		}
		
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, 
				true, new ColorSelectedListener(this, prefs));
		dialog.show();
	}
	
	/**
	 * 0 means no blur; setMode reads it on every template change.
	 */
	int blurLevel = 0;
	
	public  Bitmap applyFilter(Bitmap bitmap, float number) {
		
		new BlurHelper();
	  	    // Delegates to BlurHelper.blur with this activity as context.
	  	    return BlurHelper.blur(this, bitmap, number);
	   
	}
	 /**
	  * Returns a bitmap of the same size with a solid black, blur-widened copy of the source's
	  * alpha drawn under the source. The halo shows only around transparent edges, and anything
	  * past the bitmap bounds is cut off.
	  */
	 public Bitmap createShadow(Bitmap bitmap)
	   {
			Bitmap shadow = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(shadow);
     
		    c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		   
		    //create blur mask
		    Paint shadowPaint = new Paint();
		    shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		    int[] offsetXY = new int[2];

		    // extractAlpha writes into offsetXY where the enlarged mask must be drawn so it stays
		    // aligned with the source.
		    Bitmap sbitmap = bitmap.extractAlpha(shadowPaint, offsetXY);

		    //draw mask
		    Paint drawPaint = new Paint();

		   

		    drawPaint.setColor(Color.BLACK);

		    c.drawBitmap(sbitmap, offsetXY[0], offsetXY[1], drawPaint);
		    // The mask is recycled once drawn, since it is not needed again.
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

		// Each toolbar branch below hides the other panels and resets the frame and texture icons
		// to their normal state. Freehand drawing stays on only for the draw tools.
		if(v.getId()==R.id.drawview)
		{


			if(drawPanel.isShown())
			{
				frameView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);

			}
			else
			{
				frameView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				insertLayout.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);

				drawPanel.setVisibility(View.VISIBLE);

				drawPanel.startAnimation(AnimationUtils
						.loadAnimation(getApplicationContext(), R.anim.up_anim));
			}
			// Both icons reset whichever way the draw panel toggled.
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);


		}
		else if(v.getId()==R.id.stickerview)
		{
			
			frameView.setFreHandDrawMode(false);
			if(stickerPanel.getVisibility()==View.VISIBLE)
			{
				stickerPanel.setVisibility(View.GONE);
				
			}
			else
			{
				
				textPanel.setVisibility(View.GONE);
				
				insertLayout.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				// The sticker picker is a separate dialog, so stickerPanel itself stays hidden.
				showStickerDialog();	
				
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);




			}

			
		}
		else if(v.getId()==R.id.stickertextview)
		{
			
			
			textPanel.setVisibility(View.GONE);
			
			texturePanel.setVisibility(View.GONE);
			insertLayout.setVisibility(View.GONE);
			drawPanel.setVisibility(View.GONE);
			framePanel.setVisibility(View.GONE);


			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			Intent inStext = new Intent(this, StickerTextActivity.class);
			// Request code 500 makes onActivityResult add BlankPhoto.bitmap as a free sticker.
			startActivityForResult(inStext,500);
		}
		else if(v.getId()==R.id.imageView_DoneSticker)
		{
			stickerPanel.setVisibility(View.GONE);


			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if(v.getId()==R.id.frame_view)
		{
			frameView.setFreHandDrawMode(false);
			if(framePanel.getVisibility()==View.VISIBLE)
			{
				framePanel.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);
			}
			else
			{
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				insertLayout.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);
				
				framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.up_anim));
				
				frameButton.setImageResource(R.drawable.button_frame_up);
				
				textureButton.setImageResource(R.drawable.button_texture);
				
			}
		}
		else if(v.getId()==R.id.texureview)
		{
			frameView.setFreHandDrawMode(false);
			if(texturePanel.getVisibility()==View.VISIBLE)
			{
				texturePanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);
			}
			else {
				texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.up_anim));
				
				textPanel.setVisibility(View.GONE);
				
				stickerPanel.setVisibility(View.GONE);

				insertLayout.setVisibility(View.GONE);
				
				framePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
				drawPanel.setVisibility(View.GONE);
				
				textureButton.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		}

		else if(v.getId()==R.id.imageView_DoneColor)
		{
			texturePanel.setVisibility(View.GONE);

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}


		else if(v.getId()==R.id.textview)
		{
			frameView.setFreHandDrawMode(false);
			if(textPanel.getVisibility()==View.VISIBLE)
			{
				textPanel.setVisibility(View.GONE);
			}
			else {
				
				texturePanel.setVisibility(View.GONE);
				insertLayout.setVisibility(View.GONE);

				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				showTextDialog();

				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}
		}

		else if(v.getId()==R.id.imageViewUndoClick)
		{

			// Drawing mode is switched on before undo and redo, as for the other draw tools.
			frameView.setFreHandDrawMode(true);
			frameView.undo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);


		}
		else if(v.getId()==R.id.imageViewRedoClick)
		{

			frameView.setFreHandDrawMode(true);
			frameView.redo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}


		else if(v.getId()==R.id.imageViewDoneClick)
		{
			frameView.setFreHandDrawMode(false);
			if(drawPanel.isShown())
			{
				drawPanel.setVisibility(View.GONE);
			}


			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}



		else if(v.getId()==R.id.imageViewBrushSize)
		{
			frameView.setFreHandDrawMode(true);
			if(brushSizeSeekBar.isShown())
			{
				// INVISIBLE instead of GONE keeps the bar's layout space, so the panel does not
				// resize.
				brushSizeSeekBar.setVisibility(View.INVISIBLE);
			}
			else
			{
				brushSizeSeekBar.setVisibility(View.VISIBLE);
			}



			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}

		else if(v.getId()==R.id.imageViewColorbtn)
		{
			frameView.setFreHandDrawMode(true);
			isTextColor = false;
			openColorPicker();

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		
		else if(v.getId()==R.id.buttonDone)
		{
			// The panel hides even when addTextSticker returned early on empty text.
			addTextSticker();
			textPanel.setVisibility(View.INVISIBLE);

			textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.top_to_bottom_anim));
			insertLayout.setVisibility(View.VISIBLE);

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		
		else if(v.getId()==R.id.textViewColor)
		{
			frameView.setFreHandDrawMode(false);
			isTextColor = true;
			openColorPicker();	
			
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}

		else if(v.getId()==R.id.font_usless){
			
			insertLayout.setVisibility(View.GONE);
			
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if(v.getId()==R.id.svaeview)
		{
			try {
				// Saving needs as many added photos as the frame has cells. layerCounter starts at
				// 1, so with 4 cells it must reach 5, which takes 4 addStickerFromPath calls.
				if(layerCounter>frameView.getNumberOfRectInFrame())
				{
					if(renderCollage() != null) {
						saveCollage(renderCollage());
					}
					else
					{
						Toast.makeText(this,"Something Wrong Please Try Again !!!",Toast.LENGTH_LONG).show();
					}

				}
				else
				{
					Toast.makeText(this,"Please Add photo and create collage !!!",Toast.LENGTH_LONG).show();
				}
			}
			catch(Exception e)
			{
				Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
			}
		}
	}

	public void onClickBack(View view)
	{
		handleBack();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c05);
		backColor = 0;
		shadowColor = 0;
		AppState.editorOpened = true;


		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener3(this));
		loadAd();

        try {
			// Without a network the banner is collapsed to zero height instead of loaded. Any
			// failure here is ignored.
			if(AppState.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.adView);
				adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());


			} else {
				adView = (AdView) findViewById(R.id.adView);
				adView.getLayoutParams().height = 0;
			}
		} catch(Exception e) {}

		context = this;
		frameTemplates = new CollageApplication2();


		tempDir = new File(AppState.tempDirPath);
		if(!tempDir.exists()) {
			tempDir.mkdirs();
		}
		File directory = new File(AppState.saveDirPath);
		if(!directory.exists()) {
			directory.mkdirs();
		}

		framePanel = findViewById(R.id.insert_frame_id);
		collageId = 0;
		Bundle data = getIntent().getExtras();
		if(data != null) {
			// PHOTO_TYPE is read only when COLLAGE is present; otherwise both keep 0.
			if(data.containsKey("COLLAGE")) {
				photoType = data.getInt("PHOTO_TYPE");
				collageId = data.getInt("COLLAGE");
			}
		}
		textureRow = (LinearLayout) findViewById(R.id.texureview_id);
		textureRow.setVisibility(View.VISIBLE);
		frameView = (CollageView) findViewById(R.id.custom_frame_view_id);
        frameView.setOnTapListener(this);
		frameView.setOnButtonClickListener(this);
		

		// Brush color
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		int color = prefs.getInt("color_1", 0xFFF31919);
		frameView.setDrawColor(color);
		brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// The brush size runs from 0 to 50 and starts at 10.
		brushSizeSeekBar.setMax(50);
		brushSizeSeekBar.setProgress(10);
		brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener2(this));
		frameButton = (ImageView) findViewById(R.id.frame_view);
		textureButton = (ImageView) findViewById(R.id.texureview);

		texturePanel = findViewById(R.id.insert_texture_id);
		stickerPanel = findViewById(R.id.insert_sticker_id);
		insertLayout =(LinearLayout) findViewById(R.id.lintex_nakami_id);
		textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
		populateCategories();
		texturePanel.setVisibility(View.GONE);

		drawPanel = findViewById(R.id.insert_drawview_id);
		WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);		 

		Display display = wm.getDefaultDisplay();      
		screenSize =getScreenSize(display);

		Bitmap defaultAddPhotoIcon = decodeBitmap(R.drawable.ic_add_photo, false);
		// A collageId of 0 means no template was passed, so no frame bitmap is decoded here.
		if(collageId != 0) {
			previewBitmap = decodeBitmap(collageId, true);
			frameView.setFrameBitmap(previewBitmap);
			frameView.invalidate();

		}
		// Setup text option listeners
		textInput = (EditText) findViewById(R.id.editText_id);
		setupTextWatchers();
		historyList.clear();

		textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);

		this.frameView.setupFrame(collageId, defaultAddPhotoIcon, screenSize);
		frameView.setCellPoints(frameTemplates.getFramePoints(collageId));
		this.density = this.getResources().getDisplayMetrics().density;
		defaultTexture = pickRandom(CollageApplication2.textureIds);

		// These two resources are in the texture id list but are swapped for premtextures1 as a
		// starting background.
		if( defaultTexture == R.drawable.adtext_palette)
		{
			defaultTexture = R.drawable.premtextures1 ; 
		}
		if( defaultTexture == R.drawable.changebackground)
		{
			defaultTexture = R.drawable.premtextures1 ; 
		}
		// AppState.currentBitmap must be set here, because setMode blurs and crops it on
		// every frame change.
		AppState.currentBitmap = BitmapFactory.decodeResource(getResources(), defaultTexture);
		this.frameView.setTexture (createShadow(buildTexture(defaultTexture)));
		frameView.invalidate();
		TextureGallery.populateTextures(this, 
				(LinearLayout) findViewById(R.id.add_frame_ID), this, photoType);
		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		blurSeekBar.setProgress(0);

		blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
	}



	@Override
	protected void onDestroy() {
		try {
			// Deletes the temp folder under external storage; any failure is ignored, so closing
			// the screen never crashes here.
			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory()+"/dcim/"+AppConfig.folderName+"/temp");
		}
		catch (Exception e)
		{

		}
		if(adView!=null)
		{
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		// The banner is resumed and paused with the activity, only if onCreate found it.
		super.onResume();
		if(adView!=null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		if(adView!=null) {
			adView.pause();
		}
		super.onPause();
	}





	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) 
	{
		// A cancelled or failed result of any request only marks this activity's own result as
		// cancelled.
		if (resultCode == RESULT_OK) {
			boolean result = true;
			switch(requestCode) {
			case 100: {
				if(resultCode == RESULT_OK) {
					if(data != null && 
							data.getStringExtra("path") != null) {
						// The picked path goes to a background task for the cell the user tapped;
						// see onSizeChanged.
						AddStickerTask task = new AddStickerTask(
								CollageEditorActivity.this);
						task.execute(new String[]{
								data.getStringExtra("path")});
					}
				}
				break;
			}
			case 101 : {
				Bundle extras;
				try {
					// Request 101 carries the new image under savepath; a missing extras bundle
					// throws here and is only logged.
					extras = data.getExtras();
					String photoPath = extras.getString("savepath");

					if(photoPath != null) {
						ReplaceImageTask task = new ReplaceImageTask(this,photoPath);
						task.execute(new String[]{ photoPath});
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			}
			case 200: {

				if(data != null) {
					Bundle extras = data.getExtras();
					if(extras != null) { 
						// Request 200 only reads the bitmapchanged flag.
						result = extras.getBoolean("bitmapchanged");
					}
				}

				break;
			}
			case 500: {


				try
				{

					// The sticker is placed free of any cell within the frame bitmap's size.
					// Failures are logged and skipped.
					PhotoItem newItem4 = new PhotoItem(BlankPhoto.bitmap, getResources());
					frameView.addItem(newItem4);
					newItem4.setInFrame(false);
					newItem4.setSticker(true);
					int[] tempint = new int[]{ frameView.getBitmap().getWidth(), frameView.getBitmap().getHeight() };
					frameView.placeSticker(CollageEditorActivity.this, true,tempint); 

				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				break;
			}
			case 105: {

				if(resultCode == RESULT_OK) {
					if(data != null) {
						String result2 = data.getStringExtra("path");
						if(result2 != null) {
							// The picked path is passed both to the constructor and as the task
							// argument.
							ImagePickedTask task = new ImagePickedTask(CollageEditorActivity.this, result2);
							task.execute(new String[]{result2});

						}
					}
				}
				break;
			}
			case 320:
				
				if(resultCode == RESULT_OK) {
					if(data != null && data.getStringExtra("path") != null) {
						// The picked image is decoded bounded by the screen size and kept in
						// AppState.currentBitmap. setMode later re-blurs and re-masks that
						// same bitmap when the frame changes.
						AppState.currentBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));


						// The new background gets the same crop, stretch-to-mask and halo steps
						// that setMode applies. setMode blurs it only if blurLevel is non-zero.
						frameView.setTexture(createShadow(applyTexture(cropSquare(AppState.currentBitmap))));

						frameView.invalidate();
					}
				}
				break;
			default:
				break;
			}
		} else {
			setResult(Activity.RESULT_CANCELED);

		}

	}



}
