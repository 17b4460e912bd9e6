/*
 * An Android screen for building a square photo collage. A full-size photo sits over a blurred
 * copy of itself, and a masked, glowing piece of the photo sits on top, with stickers and text
 * added above them. onCreate shows whatever bitmap AppState already holds and opens a photo picker
 * at once. Pickers, filters and text-sticker screens report back through onActivityResult, which
 * swaps bitmaps in AppState and redraws the views. Mask, glow, font and colour choices come back
 * through the ItemCallback methods. Saving draws the sticker view into a bitmap and hands it to a
 * background task.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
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

/**
 * Serves as the click listener for the toolbar buttons and as the ItemCallback passed to the
 * adapters and loaders, so its overridden callback names do not match what they do. Each one is
 * documented where it is defined.
 */
public class CollageEditorActivity12 extends Activity  implements View.OnClickListener,ItemCallback
{
	/**
	 * Hold the most recent text background and shadow colours. Both are 0 once the user picks the
	 * "none" entry in the matching palette.
	 */
	int textBackColor, textShadowColor;
	ImageAdapter stickerAdapter;
    private GridView stickerGrid;
    private Dialog stickerDialog;
    ImageView emojiButton, snapButton, loveButton, emoticonButton,
			foodButton, flowerButton, handButton, comicButton, vectorButton,
			flagButton, extraButton,snapNewButton;
	/**
	 * Shows the masked piece with its glow. setMode and setSize redraw into it.
	 */
	ImageView maskView;
	private Point screenSize;
	/**
	 * Holds the photo layers plus any added stickers. Save captures it in full, so its size is the
	 * size of the saved image.
	 */
	StickerView stickerView;	
	private View textureePanel;
	private View stickerPanel;
	private View stylePanel;
	/**
	 * The background layer. It is always built with a fixed radius of 25, whatever blurRadius
	 * holds.
	 */
	Bitmap blurredBitmap;
	private SeekBar blurSeekBar;
	ImageView blurredView;
	/**
	 * Static path of the photo being edited. Set by the picker and filter results, and passed to
	 * the filter screen as its input.
	 */
	public static String savePath;
	static final String TAG = CollageEditorActivity12.class.getSimpleName();	
	private ImageView photoView;
 	private AdView adView;
	private InterstitialAd interstitialAd;
	ImageView keyboardButton, fontButton, colorsButton, bgColorButton,
			shadowColorButton, alignButton,doneButton;
	TextEditView textEditor;
	Dialog textDialog;
	GridView fontGrid,colorGrid, backColorGrid,shadowColorGrid;
	FontAdapter2 fontAdapter2;
	ColorAdapter colorAdapter;
	FontAdapter fontAdapter;
	ColorPaletteAdapter colorPaletteAdapter;
	LinearLayout backColorLayout,shadowColorLayout;
	private SeekBar opacitySeekBar,shadowSeekBar;
	
	/**
	 * Asset-relative font paths. setItem treats a selected item's toString() as one of these
	 * paths.
	 */
	String[] fontPaths = new String[] {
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
			"fonts/pens31.ttf",
			};

	int scale = 1;
	/**
	 * Glow colour as an ARGB int. The default -1 has every bit set, which is opaque white.
	 */
	private int glowValue = -1;
	/**
	 * Placeholder until onCreate reads the real display width and sizes the square views from it.
	 */
	private int screenWidth = 400;
	/**
	 * Drawable id of the current mask shape. setMode replaces it, and the picker result reuses it
	 * when the photo changes.
	 */
	int maskResId = R.drawable.whitenone;
	/**
	 * Blur radius for the masked piece. It starts at the same value the blur seek bar is set to in
	 * onCreate.
	 */
	int blurRadius = 25;	

	/**
	 * If the view has not been measured yet, measures it and lays it out at the origin before
	 * drawing. Otherwise it draws at the current size. Either way the bitmap matches the view's
	 * size, and Bitmap.createBitmap throws when the width or height is zero.
	 */
	public static Bitmap viewToBitmap(View view) {
		Bitmap screenShot = null;

		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			screenShot = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

			Canvas c = new Canvas(screenShot);

			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {

			screenShot = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(screenShot);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}

		return screenShot;
	}
	
	/**
	 * Display.getSize is missing on older platforms and throws NoSuchMethodError there. The catch
	 * falls back to the older getWidth and getHeight calls.
	 */
	@SuppressLint("NewApi")
	private static Point getScreenSize(final Display display) {
		Point screenSize = new Point();

		try {
			display.getSize(screenSize);
		} catch (final NoSuchMethodError e) {
			screenSize.x = display.getWidth();
			screenSize.y = display.getHeight();
		}

		return screenSize;
	}
	
	/**
	 * Hides the soft keyboard attached to the given view's window. The view must be attached, or
	 * it has no window token to pass.
	 */
	public static void hideKeyboard(final Context context, final View view) {
		final InputMethodManager inputManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}	
	
	/**
	 * The bitmap is owned by the background task from here on. Nothing in this class touches it
	 * after execute.
	 */
	private void saveImage(Bitmap image) {
		SaveImageTask5 saveImageTask = new SaveImageTask5(this,this, image);
		saveImageTask.execute();
	}
	
	/**
	 * Draws stickerView at its current laid-out size. It must have been laid out, since
	 * createBitmap rejects a width or height of zero.
	 */
	private Bitmap captureStickerView() {
		Bitmap result = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(result);
		stickerView.draw(canvas);

		return result;
	}	
	
	/**
	 * Closes at most one panel per back press, checking texture, then sticker, then style. Only
	 * when none is showing does it fall through to the default back behaviour.
	 */
	private void hidePanels() {
		if (textureePanel.isShown()) {
			textureePanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (stylePanel.isShown()) {
			stylePanel.setVisibility(View.GONE);
		} else {
			// Calls Activity's own onBackPressed rather than this class's override, so this does
			// not loop back into hidePanels.
			super.onBackPressed();
		}
	}	
	
	/**
	 * Builds a new full-screen dialog on every call and stores it in stickerDialog, which setColor
	 * later dismisses. The grid opens on the emoji set.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);

		// This activity is passed as the item callback, which is how a tapped sticker can reach
		// setColor.
		stickerAdapter = new ImageAdapter(this, R.layout.c32,
				StickerData.emojiStickers, this);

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

		// Each category tab gets its own listener that holds this activity.
		emojiButton.setOnClickListener(new EmojiTabClickListener(this));
		snapNewButton.setOnClickListener(new SnapNewTabClickListener(this));
		snapButton.setOnClickListener(new SnapTabClickListener(this));
		loveButton.setOnClickListener(new LoveTabClickListener(this));
		emoticonButton.setOnClickListener(new EmoticonTabClickListener(this));
		foodButton.setOnClickListener(new FoodTabClickListener(this));
		flowerButton.setOnClickListener(new FlowerTabClickListener(this));
		handButton.setOnClickListener(new HandTabClickListener(this));
		comicButton.setOnClickListener(new ComicTabClickListener2(this));
		vectorButton.setOnClickListener(new VectorTabClickListener(this));
		flagButton.setOnClickListener(new FlagTabClickListener(this));
		extraButton.setOnClickListener(new ExtraTabClickListener(this));

		stickerDialog.show();

	}
		
	/**
	 * Creates a new full-screen text dialog on every call and shows it before looking up its
	 * views. It binds the editor, the font and colour grids and both seek bars, then forces the
	 * keyboard open for typing.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(
				this, 
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout relativeLayout = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
		android.view.ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
		// The height is derived from ScreenConfig.screenHeight. For example, a scale of 1080 gives
		// (int)(1080 / 2.2) = 490 px.
		layoutParams.height = (int) (ScreenConfig.screenHeight / 2.2);

		keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
		fontButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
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
		shadowSeekBar = (SeekBar) textDialog
				.findViewById(R.id.seekbar_shadow_id);
		
		// The text is centred by default. The align button's listener holds this activity and can
		// change it later.
		textEditor.setGravity(Gravity.CENTER);
		opacitySeekBar
				.setOnSeekBarChangeListener(new OpacitySeekBarListener5(this));

		shadowSeekBar
				.setOnSeekBarChangeListener(new ShadowSeekBarListener3(this));

		doneButton.setOnClickListener(new TextDoneClickListener5(this));
		bgColorButton.setOnClickListener(new BgColorClickListener3(this));
		shadowColorButton.setOnClickListener(new ShadowColorClickListener6(this));
		alignButton.setOnClickListener(new AlignClickListener8(this));		
		colorsButton.setOnClickListener(new TextColorClickListener4(this));
		fontButton.setOnClickListener(new FontClickListener5(this));	
		keyboardButton.setOnClickListener(new KeyboardClickListener5(this));

	
		
		// SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
		// hideKeyboard.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

	}	
	
	/**
	 * Shows the ad only once it has loaded. Otherwise it starts a load, so a later call can show
	 * it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}

	}

	/**
	 * Skips the request when an ad is already loaded, so a loaded ad is not replaced. Requests are
	 * tagged for child-directed treatment.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest newRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(newRequest);
		}
	}
	
	/**
	 * Delegates to the static BlurHelper.blur with this activity as the context and returns its
	 * result.
	 */
	public Bitmap blurBitmap(Bitmap bitmap, float radius) {
		new BlurHelper();
		return BlurHelper.blur(this, bitmap, radius);
	}
	
	/**
	 * Builds a bitmap the same size as the input, fully cleared. A blurred alpha silhouette of the
	 * input is painted in the glow colour, and the original bitmap is drawn on top. Only the halo
	 * that spreads past the shape's edges stays visible.
	 */
	public Bitmap addGlow(Bitmap bitmap, int glowValue) {
		int glowRadius = 8;
		int outerColor = glowValue;
		int rectSize = glowRadius;
		Bitmap background = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(background);
		canvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(0 + glowRadius);
		paint.setColor(outerColor);
		paint.setMaskFilter(new BlurMaskFilter(rectSize, BlurMaskFilter.Blur.NORMAL));
		int[] offsetXY = new int[2];
		// extractAlpha applies the blur mask filter and widens the result. It writes the shift
		// back into offsetXY, usually negative values, so the halo lines up around the original
		// shape.
		Bitmap bitmap_temp = bitmap.extractAlpha(paint, offsetXY);
		Paint pnBg = new Paint();
		pnBg.setStyle(Paint.Style.STROKE);
		pnBg.setStrokeWidth(0 + glowRadius);
		pnBg.setColor(outerColor);
		// The alpha-only bitmap takes its colour from the paint, so the halo comes out in
		// glowValue's colour.
		canvas.drawBitmap(bitmap_temp, offsetXY[0], offsetXY[1], pnBg);
		bitmap_temp.recycle();
		// Drawn last, unfiltered, at the origin, so the sharp original covers the centre of the
		// halo.
		canvas.drawBitmap(bitmap, 0, 0, null);
		return background;
	}

	/**
	 * ItemCallback entry used for mask shapes. It stores the chosen drawable id, then rebuilds the
	 * masked piece from a freshly blurred AppState.currentBitmap at blurRadius.
	 */
	@Override
	public void setMode(int mode) {
		maskResId = mode;
		applyMask(maskView, maskResId,
				blurBitmap(AppState.currentBitmap, blurRadius));
	}	
	
	/**
	 * Clips the given bitmap to a mask drawable's shape at the mask's own resolution. It shows the
	 * glowing result in imgView and keeps the plain result in AppState.maskedBitmap, so setSize
	 * can change the glow without masking again.
	 */
	@SuppressLint("NewApi")
	public void applyMask(ImageView imgView, int maskResId,Bitmap bmpPiece) {


		Bitmap maskBmp = null;
		maskBmp = BitmapFactory.decodeResource(getResources(), maskResId);

		Bitmap mutableBitmap = Bitmap.createBitmap(maskBmp.getWidth(),
				maskBmp.getHeight(), Bitmap.Config.ARGB_8888);
		// The source bitmap is stretched to the mask's exact size so that both line up pixel for
		// pixel.
		Bitmap bmp = Bitmap.createScaledBitmap(bmpPiece, maskBmp.getWidth(),
				maskBmp.getHeight(), true);
		mutableBitmap.setHasAlpha(true);
		Canvas cc = new Canvas(mutableBitmap);

	    Paint pnMask = new Paint();
	    pnMask.setStrokeWidth(10);

	    // With DST_ATOP, the output alpha follows the mask while the colour comes from what is
	    // already on the canvas. Because the photo is drawn first and is opaque, the photo
	    // survives only where the mask is solid.
	    pnMask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
		
		// Order matters: the photo must be the destination and the mask the source for DST_ATOP to
		// clip the photo.
		cc.drawBitmap(bmp, 0, 0, null);
		cc.drawBitmap(maskBmp, 0, 0, pnMask);
		pnMask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(10);
		paint.setDither(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setPathEffect(new PathEffect());
		paint.setAntiAlias(true);		
	    	
		Canvas canvas = new Canvas(mutableBitmap);
		
		canvas.drawBitmap(mutableBitmap, 0, 0, paint);		
		
		// The view gets the glowing copy, while AppState keeps the glow-free bitmap as the base
		// for later glow changes.
		imgView.setImageBitmap(addGlow(mutableBitmap, glowValue));
		AppState.maskedBitmap = mutableBitmap;
	}
	
	/**
	 * ItemCallback entry used by the font grid. The item's string form is loaded as an asset font
	 * path, and createFromAsset throws if no such asset exists.
	 */
	@Override
	public void setItem(Object item) {
		Typeface font1 = Typeface.createFromAsset(getAssets(), item.toString());
		textEditor.setTypeface(font1);
	}

	/**
	 * ItemCallback entry used for the glow. The int is treated as a colour, stored for later
	 * applyMask calls, and used to re-glow AppState.maskedBitmap, so applyMask must have run at
	 * least once.
	 */
	@Override
	public void setSize(int size) {
		glowValue = size;
		this.maskView.setImageBitmap(addGlow(
				AppState.maskedBitmap, size));
	}

	/**
	 * ItemCallback entry used by the sticker grid. The int is a drawable resource id, which is
	 * added to stickerView as a new sticker. The sticker dialog then closes, so stickerDialog must
	 * already have been created by showStickerDialog.
	 */
	@Override
    public void setColor(int data) {

		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), data);
        stickerView.addSticker(new StickerDrawable(drawable));

        if (stickerDialog.isShowing()) stickerDialog.dismiss();

        
    }		
	
	/**
	 * ItemCallback entry for the text colour palette. One reserved colour value opens a colour
	 * picker dialog. Any other value is applied directly as the text colour.
	 */
	@Override
	public void setShadow(int data) {
		if (Color.parseColor("#123123")==data) {
			new yuku.ambilwarna.AmbilWarnaDialog(
					this,
					Color.RED, true, new TextColorPickerListener10(this)).show();
		} else {
			this.textEditor.setTextColor(data);
			
		}
	}

	/**
	 * ItemCallback entry for the text background palette. One reserved value opens the picker, and
	 * a second reserved value clears the background to 0, which is transparent. Other values are
	 * stored and applied as they are.
	 */
	@Override
	public void setAlpha(int data) {
		
		if (Color.parseColor("#f2f1f0")==data) {
			new yuku.ambilwarna.AmbilWarnaDialog(
					this,
					Color.RED, true, new BackColorPickerListener(this)).show();
		} else {
			if (Color.parseColor("#123123")==data) {
				this.textBackColor = 0;
				this.textEditor.setBackgroundColor(0);
			} else {
				this.textBackColor = data;
				this.textEditor.setBackgroundColor(data);
			}
		}
		// Each palette pick resets the opacity bar to its full value of 255, so it starts from a
		// fully opaque colour.
		this.opacitySeekBar.setProgress(255);
	
	}

	/**
	 * ItemCallback entry for the text shadow palette. It uses the same reserved values as
	 * setAlpha. The shadow is a near-zero blur offset 3 px left and 3 px down, and clearing it
	 * sets the shadow colour to 0.
	 */
	@Override
	public void setRotation(int data) {
		if (Color.parseColor("#f2f1f0")==data) {
			new yuku.ambilwarna.AmbilWarnaDialog(
					this,
					Color.RED, true, new ShadowColorPickerListener10(this)).show();
		} else {
			if (Color.parseColor("#123123")==data) {
				this.textShadowColor = 0;
				this.textEditor.setShadowLayer(0.01f, -3,3, 0);
			} else {
				this.textShadowColor = data;
				this.textEditor.setShadowLayer(0.01f, -3,3, data);
			}
		}
		// Resets the shadow bar to 255 after each pick, just as setAlpha resets the opacity bar.
		this.shadowSeekBar.setProgress(255);

	}	

	/**
	 * Handles three request codes: 101 for the filter screen, 300 for the photo picker and 500 for
	 * the text-sticker screen. A cancel finishes this screen only while resultPending is still set
	 * by onCreate. Every later launch clears the flag first.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Backing out of the first picker, the one started from onCreate, closes the editor,
		// because there is no photo to edit yet.
		if (resultCode == RESULT_CANCELED && AppState.resultPending) {
			AppState.resultPending = false;
			this.finish();
		}

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 101:
				try {
					Bundle resultBundle = data.getExtras();
					String path = resultBundle.getString("savepath");
					if (path != null) {
						savePath = path;

						// The filtered image is decoded at most at screen size and shown only in
						// photoView. The blurred background and the masked piece still come from
						// currentBitmap.
						AppState.filteredBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, savePath);
						photoView.setImageBitmap(AppState.filteredBitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;

			case 300:
				if (resultCode == Activity.RESULT_OK) {
					if (data != null) {
						if (data.getStringExtra("path") != null) {
							savePath = data.getStringExtra("path");
							AppState.currentBitmap = BitmapUtils
									.decodeSampledBitmap(this, screenSize.x,
											screenSize.y, true, null,
											data.getStringExtra("path"));

							photoView.setImageBitmap(AppState.currentBitmap);
							// A new photo rebuilds all three layers: the sharp photo, the
							// background blurred at a fixed 25, and the masked piece blurred at
							// the current blurRadius with the current mask.
							blurredBitmap = blurBitmap(AppState.currentBitmap, 25);
							blurredView.setImageBitmap(blurredBitmap);
							applyMask(maskView,maskResId, blurBitmap(AppState.currentBitmap, blurRadius));
						}

					}

				}
				break;
			// Text-sticker result: the bitmap is read from the static BlankPhoto.bitmap, not
			// from the returned intent.
			case 500:

				try {
					BitmapDrawable photoDrawable2 = new BitmapDrawable(getResources(), BlankPhoto.bitmap);

					stickerView.addSticker(new StickerDrawable(photoDrawable2));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		} else {
			// On any result other than OK, this activity's own result for its caller is set to
			// cancelled.
			super.setResult(RESULT_CANCELED);
		}
	}	

	/**
	 * Routes back presses through hidePanels, so open panels close one at a time before the screen
	 * itself is left.
	 */
	@Override
	public void onBackPressed() {
		hidePanels();
	}	

	/**
	 * Dispatches on the clicked view's id. Each branch hides the other panels, runs its action and
	 * sets every toolbar icon, using the "_up" drawable only for the active button.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.imgtextureclick) {
			if (textureePanel.getVisibility() == View.VISIBLE) {
				textureePanel.setVisibility(View.GONE);

			} else {

				// The slide-up animation starts before the panel becomes visible, so it plays from
				// the first frame that is shown.
				textureePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				textureePanel.setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);

				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_frame);

				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur_up);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_mfilter);

				((ImageView) findViewById(R.id.imgstickerclick))
						.setImageResource(R.drawable.button_sticker);

				((ImageView) findViewById(R.id.imgphototext))
						.setImageResource(R.drawable.button_stickers_snap);

				((ImageView) findViewById(R.id.imgtextclick))
						.setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick))
						.setImageResource(R.drawable.button_save);

			}
		} else if (v.getId() == R.id.imgstickerclick) {
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);

			} else {
				textureePanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				// Opens the sticker dialog instead of making stickerPanel visible. The panel is
				// only ever hidden here.
				showStickerDialog();

				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);

				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_frame);

				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_mfilter);

				((ImageView) findViewById(R.id.imgstickerclick))
						.setImageResource(R.drawable.button_sticker_up);
				

				((ImageView) findViewById(R.id.imgphototext))
						.setImageResource(R.drawable.button_stickers_snap);

				((ImageView) findViewById(R.id.imgtextclick))
						.setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick))
						.setImageResource(R.drawable.button_save);
			}
		} else if (v.getId() == R.id.imgtextclick) {

			textureePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			showTextDialog();

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);

			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_frame);

			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mfilter);

			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);

			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_stickers_snap);

			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text_up);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);

		} else if (v.getId() == R.id.imgsaveclick) {
			try {
				// Locks the sticker view before it is captured. onRestart unlocks it again when
				// the activity returns from being stopped.
				stickerView.setLocked(true);

				Bitmap bitmap = captureStickerView();
				if (bitmap != null) {
					((ImageView) findViewById(R.id.imgclgclick))
							.setImageResource(R.drawable.button_mgallery);

					((ImageView) findViewById(R.id.imgclickShape))
							.setImageResource(R.drawable.button_frame);

					((ImageView) findViewById(R.id.imgtextureclick))
							.setImageResource(R.drawable.button_mblur);
					((ImageView) findViewById(R.id.imgeffectclick))
							.setImageResource(R.drawable.button_mfilter);

					((ImageView) findViewById(R.id.imgstickerclick))
							.setImageResource(R.drawable.button_sticker);

					((ImageView) findViewById(R.id.imgphototext))
							.setImageResource(R.drawable.button_stickers_snap);

					((ImageView) findViewById(R.id.imgtextclick))
							.setImageResource(R.drawable.button_text);
					((ImageView) findViewById(R.id.imgsaveclick))
							.setImageResource(R.drawable.button_save_up);

					// The capture is handed to SaveImageTask5, which receives this activity as two
					// of its arguments.
					saveImage(captureStickerView());
				} else {
					Toast.makeText(CollageEditorActivity12.this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
			}

		} else if (v.getId() == R.id.imgeffectclick) {
			AppState.resultPending = false;
			textureePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			// The filter screen gets the current savePath as "inputpath". Its result arrives under
			// request code 101 as "savepath".
			Intent filterIntent = new Intent(CollageEditorActivity12.this, FilterActivity.class);
			filterIntent.putExtra("inputpath", savePath);
			startActivityForResult(filterIntent, 101);

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);

			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_frame);

			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mfilter_up);

			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);

			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_stickers_snap);

			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);

		} else if (v.getId() == R.id.imgphototext) {
			AppState.resultPending = false;
			textureePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			final Intent intent = new Intent(
					CollageEditorActivity12.this,
					StickerTextActivity.class);
			// The text-sticker screen's result is read from BlankPhoto.bitmap in the 500 branch.
			startActivityForResult(intent, 500);
			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);

			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_frame);

			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mfilter);

			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);

			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_stickers_snap_up);

			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);

		} else if (v.getId() == R.id.imgclickShape) {
			if (stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
			} else {
				textureePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);

				stylePanel.setVisibility(View.VISIBLE);

				stylePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);

				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_frame_up);

				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_mfilter);

				((ImageView) findViewById(R.id.imgstickerclick))
						.setImageResource(R.drawable.button_sticker);

				((ImageView) findViewById(R.id.imgphototext))
						.setImageResource(R.drawable.button_stickers_snap);

				((ImageView) findViewById(R.id.imgtextclick))
						.setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick))
						.setImageResource(R.drawable.button_save);
			}
		} else if (v.getId() == R.id.imgclgclick) {
			AppState.resultPending = false;
			textureePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			final Intent intent = new Intent(this,
					PhotoPickerActivity.class);
			// Uses the same request code as the launch in onCreate. resultPending is false here,
			// so cancelling this picker keeps the editor open.
			startActivityForResult(intent, 300);


			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery_up);

			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_frame);

			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mfilter);

			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);

			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_stickers_snap);

			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);
		}
	}

	/**
	 * Click handler for a back control, presumably wired from the layout. It behaves like the
	 * hardware back button.
	 */
	public void onClickBack(View view) {
		hidePanels();
	}



	/**
	 * Sets up the editor. It flags the initial picker as pending and launches it, then starts ads
	 * and finds the views. The layers are built from the current AppState.currentBitmap, and the
	 * blurred and sticker views become squares as wide as the screen. Last, the blur seek bar, the
	 * sticker listener and the frame and colour strips are wired up.
	 */
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newwork2);

		// Must be set before the picker starts, so that cancelling this first pick finishes the
		// screen in onActivityResult.
		AppState.resultPending = true;

		final Intent intent = new Intent(this,
			    PhotoPickerActivity.class);
			 // The picker's result arrives only after onCreate has finished. Until then the views
			 // below are built from whatever AppState.currentBitmap already holds.
			 startActivityForResult(intent, 300);

			// The interstitial is created and a load is requested up front, so showInterstitial
			// can usually show it at once.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
			interstitialAd.setAdListener(new InterstitialListener2(this));
			loadInterstitial();
			try {			
				// The banner loads only when a network is available. Otherwise it is hidden. The
				// try leaves adView null if the lookup throws, which is why the lifecycle methods
				// check for null.
				if (AppState.isNetworkAvailable(getApplicationContext())) {
					adView = (AdView) this.findViewById(R.id.adView);
					AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
					adView.loadAd(adRequest);
					adView.setVisibility(View.VISIBLE);
				} else {
					adView = (AdView) this.findViewById(R.id.adView);
					adView.setVisibility(View.GONE);
				}
			} catch (Exception e) {
			}
			screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
			stickerView= (StickerView) findViewById(R.id.sticker_view);			
			stickerView.setBackgroundColor(Color.WHITE);
			stickerView.setLocked(false);
			// Starts unlocked so stickers can be moved straight away. Only the save button locks
			// it.
			stickerView.setConstrained(true);
			
			textureePanel= findViewById(R.id.includetexture);
			stickerPanel= findViewById(R.id.includesticker);
			stylePanel= findViewById(R.id.includestyle);
			
			textureePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);	
			
			blurredView = (ImageView) findViewById(R.id.imageView1);
			photoView = (ImageView) findViewById(R.id.imageView6);			
			maskView = (ImageView) findViewById(R.id.img_mask);
		
			// Relies on AppState.currentBitmap already holding a bitmap from earlier in the app,
			// because the picker's result is not back yet.
			blurredBitmap = blurBitmap(AppState.currentBitmap, 25);
			photoView.setOnTouchListener(new PhotoTouchListener(this));
			photoView.setOnTouchListener(new NoopTouchListener());
			blurredView.setImageBitmap(blurredBitmap);
			photoView.setImageBitmap(AppState.currentBitmap);
			
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			screenWidth = size.x;
			
			// Both views become squares of side equal to the display width. For example, a 1080 px
			// wide display gives 1080×1080, which is also the size of the saved image.
			blurredView.getLayoutParams().width = screenWidth;
			blurredView.getLayoutParams().height = screenWidth;
	
			stickerView.getLayoutParams().width = screenWidth;
			stickerView.getLayoutParams().height = screenWidth;

			blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
			 
		    // Set to 25 to match the blurRadius default and the fixed radius used for the
		    // background.
		    blurSeekBar.setProgress(25);
		    blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener2(this));
		    stickerView.setOnStickerOperationListener(new StickerOperationHandler(this));

		    // Both strips get this activity as context and as callback. Their items report back
		    // through the ItemCallback methods above.
		    FrameLoader.loadFrames(this,
					(LinearLayout) findViewById(R.id.linear_frame), this, 25);

		    ResourceLists.populateColors(this,
					(LinearLayout) findViewById(R.id.linear_frame123), this,
					25);

	}	
	
	/**
	 * Releases the banner before the activity is torn down. adView can be null if setup failed in
	 * onCreate.
	 */
	@Override
	public void onDestroy() {
		if (adView != null)
			adView.destroy();

		super.onDestroy();

	}

	/**
	 * Pauses the banner together with the activity. It is resumed in onResume.
	 */
	@Override
	public void onPause() {
		if (adView != null)
			adView.pause();
		super.onPause();
	}

	/**
	 * Undoes the lock set by the save button once the activity comes back from being stopped, so
	 * stickers can be edited again.
	 */
	@Override
	protected void onRestart() {
		if (stickerView != null) {
			stickerView.setLocked(false);
		}

		super.onRestart();
	}	
	
	/**
	 * Resumes the banner after the activity has resumed. This mirrors onPause.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if (adView != null)
			adView.resume();
	}	
	
	
}
