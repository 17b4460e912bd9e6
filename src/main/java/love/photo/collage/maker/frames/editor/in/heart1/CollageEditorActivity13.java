/*
 * Drives a single-photo frame editor. A photo chosen through PhotoPickerActivity becomes
 * AppState.currentBitmap, a blurred copy fills the square preview, and applyFrame crops, scales
 * and masks it into maskView beneath a frame drawable. Frame, background, sticker and text-style
 * choices arrive through the ItemCallback methods, with this activity handed as the callback to
 * ShadowMode's frame rows and the sticker ImageAdapter. Picker, filter and sticker-text screens
 * report back through onActivityResult by request code. AppState.resultPending decides whether a
 * cancelled pick closes the editor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.view.View.OnClickListener;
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

import java.io.FileNotFoundException;

import photo.collage.d.BitmapUtils;
import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageEditorActivity13 extends Activity implements OnClickListener, ItemCallback {

	/**
	 * Starts at 25 to match blurValue, and onActivityResult sets it back to 25 whenever a new
	 * photo or background arrives.
	 */
	private SeekBar blurSeekBar;
	/**
	 * Bottom panels toggled from the toolbar; onClick hides the other two before opening one, and
	 * hidePanels closes them one per back press.
	 */
	private View texturePanel, stickerPanel, stylePanel;

	/**
	 * Receives the masked bitmap built by applyFrame; a fresh bitmap replaces it each time the
	 * frame, photo or background changes.
	 */
	ImageView maskView;

	/**
	 * Its background is set to the current frame resource at the end of each applyFrame call.
	 */
	private ImageView frameView;

	/**
	 * Display size measured once in onCreate, used as the target width and height when decoding
	 * picked or filtered files so they are sampled down to about screen resolution.
	 */
	private Point screenSize;

	/**
	 * Both dialogs are rebuilt on every open, so these fields and the views bound from them always
	 * refer to the latest instance.
	 */
	private Dialog stickerDialog;
	Dialog textDialog;

	private ImageView photoView;

	ImageAdapter stickerAdapter;

	private AdView bannerAd;
	private InterstitialAd interstitialAd;

	/**
	 * Static, so the path survives at class level; it is set by the photo-pick and filter results
	 * and passed to FilterActivity as "inputpath".
	 */
	public static String savedImagePath;
	/**
	 * Square layer holding the stickers; its drawing is what gets saved, and it is locked before a
	 * save and unlocked again in onRestart.
	 */
	StickerView stickerView;
	/**
	 * Blurred copy of AppState.currentBitmap shown in previewImage; setMode and setSize blur the
	 * current bitmap afresh instead of reusing this one.
	 */
	Bitmap previewBitmap;

	ImageView previewImage;
	private GridView stickerGrid;

	static final String TAG = CollageEditorActivity13.class.getSimpleName();

	private RelativeLayout leftLayout, rightLayout;

	//sticker Buttons
	ImageView emojiButton,
			loveButton, emoticonButton, foodButton, flowerButton, snapButton,
			extraButton, handButton, comicButton, vectorButton, flagButton,
			snapNewButton;
	/**
	 * Bound in showTextDialog, so they stay null until the text dialog has been opened once.
	 */
	ImageView keyboardButton,
			fontsButton,
			colorsButton,
			bgColorButton,
			shadowColorButton,
		alignButton,
		doneButton;

	ColorAdapter colorListAdapter;
	FontAdapter2 fontListAdapter;
	FontAdapter backgroundListAdapter;
	ColorPaletteAdapter shadowListAdapter;

	GridView fontGrid, colorGrid, bgColorGrid, shadowColorGrid;
	LinearLayout bgColorLayout, shadowColorLayout;
	/**
	 * Text preview inside the text dialog; setItem, setShadow, setAlpha and setRotation restyle
	 * it, so they rely on showTextDialog having run first.
	 */
	TextEditView textEditView;
	/**
	 * Both are set back to 255 whenever setAlpha or setRotation handles a colour choice.
	 */
	private SeekBar opacitySeekBar,shadowSeekBar;
	/**
	 * Asset-relative font files; the extensions differ in case, and each entry must match the
	 * asset's file name exactly.
	 */
	String[] fontPaths = {"fonts/pen1.ttf",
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
			"fonts/pens31.ttf"};

	/**
	 * Builds the editor in a fixed order: launch the first photo pick, set up ads, bind and size
	 * the views, then draw an initial frame from the bitmap already held in
	 * AppState.currentBitmap. The picker's result comes back later through onActivityResult with
	 * request code 300, after all of this has run, so every view that branch touches is bound by
	 * then.
	 */
	@SuppressLint({"NewApi", "ClickableViewAccessibility"})
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newwork3);

		// Set before the first launch; setSize and the toolbar launches clear it before starting
		// their own screens.
		AppState.resultPending = true;

		Intent intent = new Intent(this, PhotoPickerActivity.class);
		// Request code 300 routes the chosen file to the branch of onActivityResult that replaces
		// the photo and resets the blur.
		startActivityForResult(intent, 300);


		// The interstitial is created and asked to load now so showInterstitial can later display
		// it without waiting.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		AdClosedListener1 adListener = new AdClosedListener1(this);
		interstitialAd.setAdListener(adListener);

		loadInterstitial();

		try {
			// With no network the banner is hidden instead of loaded; an exception anywhere in
			// this block is ignored so the rest of onCreate still runs.
			if (AppState.isNetworkAvailable(getApplicationContext()) != false) {
				bannerAd = (AdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
						.build();
				bannerAd.loadAd(adRequest);
				bannerAd.setVisibility(View.VISIBLE);
			}
			else {
				bannerAd = (AdView) findViewById(R.id.adView);
				bannerAd.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}



		// Reused by every sampled decode in onActivityResult.
		screenSize = getDisplaySize(((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay());

		stickerView= (StickerView)findViewById(R.id.sticker_view);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		//panels

		texturePanel = findViewById(R.id.includetexture);
		stickerPanel = findViewById(R.id.includesticker);
		stylePanel = findViewById(R.id.includestyle);

		// All three panels start hidden; onClick reveals them one at a time.
		texturePanel.setVisibility(View.GONE);
		stickerPanel.setVisibility(View.GONE);
		stylePanel.setVisibility(View.GONE);

		previewImage = (ImageView) findViewById(R.id.imageView1);

		rightLayout = (RelativeLayout) findViewById(R.id.relView6);
		leftLayout = (RelativeLayout) findViewById(R.id.relView7);


		photoView = (ImageView) findViewById(R.id.imageView6);
		maskView = (ImageView) findViewById(R.id.img_mask);
		frameView = (ImageView) findViewById(R.id.imageViewframe);

		// blurValue already holds 25 here because field initializers run before onCreate.
		previewBitmap = blurBitmap(AppState.currentBitmap, blurValue);

		// A View keeps a single touch listener, so the NoopTouchListener set on the next line is
		// the one in effect.
		photoView.setOnTouchListener(new TextTouchBlockListener(this));
		photoView.setOnTouchListener(new NoopTouchListener());

		previewImage.setImageBitmap(previewBitmap);
		photoView.setImageBitmap(AppState.currentBitmap);

		//display size

		Display display = getWindowManager().getDefaultDisplay();
		// The display width becomes the side of every square view below; on a display 1080 pixels
		// wide each of them is 1080 by 1080.
		Point size = new Point();
		display.getSize(size);
		previewSize = size.x;


		//apply sizes
		previewImage.getLayoutParams().width = previewSize;
		previewImage.getLayoutParams().height = previewSize;

		stickerView.getLayoutParams().width = previewSize;
		stickerView.getLayoutParams().height = previewSize;

		photoView.getLayoutParams().width = previewSize;
		photoView.getLayoutParams().height = previewSize;

		rightLayout.getLayoutParams().width = previewSize;
		rightLayout.getLayoutParams().height = previewSize;

		leftLayout.getLayoutParams().width = previewSize;
		leftLayout.getLayoutParams().height = previewSize;

		frameView.getLayoutParams().width = previewSize;
		frameView.getLayoutParams().height = previewSize;

		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		// Matches the starting blurValue of 25.
		blurSeekBar.setProgress(25);
		blurSeekBar.setOnSeekBarChangeListener(new TextSizeSeekBarListener(this));

		stickerView.setOnStickerOperationListener(new StickerEventListener(this));


		LinearLayout layout = (LinearLayout) findViewById(R.id.linear_frame);
		// Fills both frame rows and passes this activity as their callback, so a frame choice
		// comes back through the callback methods below; 88 is handed to ShadowMode unchanged.
		ShadowMode.populateFrameRow(this, layout, this, 88);

		LinearLayout layout2 = (LinearLayout) findViewById(R.id.linear_frame123);
		ShadowMode.populateFrameRowSecond(this, layout2, this, 88);

		// The starting frame is stored both in ShadowMode and in frameResId, because setMode,
		// setSize and onActivityResult read the frame from the field but the mask from
		// ShadowMode.maskResId.
		ShadowMode.frameResId = R.drawable.pipframe22;
		frameResId=ShadowMode.frameResId;

		ShadowMode.maskResId = R.drawable.pipmask22;
		applyFrame(maskView, ShadowMode.frameResId, ShadowMode.maskResId, previewBitmap);
	}

	/**
	 * Renders a view into a new ARGB_8888 bitmap of its size. A view whose measured height is not
	 * yet positive is measured, laid out at the origin and drawn, so it can be captured before it
	 * is on screen; a measured view keeps its current bounds.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);

			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
		}
		return bitmap;
	}

	/**
	 * Reads the display size, falling back to getWidth and getHeight when the platform lacks
	 * Display.getSize and the call fails with NoSuchMethodError.
	 */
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
	 * Hides the soft keyboard through the window token of v, so v must be attached to a window.
	 */
	public static void hideKeyboard(Context ctx, View v) {
		InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * Draws stickerView at its current size into a new bitmap; the view must already be laid out,
	 * since a zero width or height makes Bitmap.createBitmap throw.
	 */
	private Bitmap captureStickerView() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);

		return bitmap;
	}

	private void saveBitmap(Bitmap bitmap) {
		new SaveImageTask7(this, this, bitmap).execute();
	}

	/**
	 * Closes only the first visible panel in the order texture, sticker, style, so each back press
	 * closes one panel; with none shown it falls through to the default back handling, which
	 * finishes the activity.
	 */
	private void hidePanels() {
		if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (stylePanel.isShown()) {
			stylePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Opens a full-screen sticker picker whose grid starts on StickerData.emojiStickers, with each
	 * category button given a listener that holds this activity. setColor later adds a sticker by
	 * drawable id and dismisses this dialog.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(CollageEditorActivity13.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new ImageAdapter(CollageEditorActivity13.this, R.layout.c32, StickerData.emojiStickers, this);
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

		emojiButton.setOnClickListener(new StickerTabTwoClickListener(this));
		snapNewButton.setOnClickListener(new StickerTabBClickListener(this));
		
		snapButton.setOnClickListener(new StickerTabFListener(this));
		loveButton.setOnClickListener(new StickerTabCClickListener(this));
		
		emoticonButton.setOnClickListener(new PlaceholderClickListenerE2(this));
		
		foodButton.setOnClickListener(new PlaceholderClickListenerA2(this));
		flowerButton.setOnClickListener(new StickerTabDListener(this));
		// foodButton and handButton use the same listener class, so both taps behave alike.
		handButton.setOnClickListener(new PlaceholderClickListenerA2(this));
		comicButton.setOnClickListener(new StickerTabEListener(this));
		vectorButton.setOnClickListener(new PlaceholderClickListenerB2(this));
		flagButton.setOnClickListener(new PlaceholderClickListenerC2(this));
		extraButton.setOnClickListener(new PlaceholderClickListenerD2(this));

		stickerDialog.show();

	}

	/**
	 * Builds a fresh full-screen text dialog, sizes its top section to the screen height divided
	 * by 2.2 (a 1920-pixel screen gives 872 after the int cast), binds every control into fields,
	 * wires the listeners and forces the soft keyboard open.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog() {

		textDialog = new Dialog(CollageEditorActivity13.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout topSection = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
		topSection.getLayoutParams().height = (int) (ScreenConfig.screenHeight / 2.2);

		//buttons

		keyboardButton = (ImageView) textDialog
				.findViewById(R.id.keyboard_id);
		fontsButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
		colorsButton = (ImageView) textDialog.findViewById(R.id.colors_id);
		bgColorButton = (ImageView) textDialog
				.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) textDialog
				.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) textDialog.findViewById(R.id.done_id);

		textEditView = (TextEditView) textDialog
				.findViewById(R.id.edtview_id);
		fontGrid = (GridView) textDialog
				.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) textDialog
				.findViewById(R.id.gridColor_id);
		bgColorGrid = (GridView) textDialog
				.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) textDialog
				.findViewById(R.id.gridshadowColor_id);

		bgColorLayout = (LinearLayout) textDialog
				.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) textDialog
				.findViewById(R.id.shadow_BackColor_id);

		opacitySeekBar = (SeekBar) textDialog
				.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) textDialog
				.findViewById(R.id.seekbar_shadow_id);

		textEditView.setGravity(Gravity.CENTER);

		// listeners
		opacitySeekBar
				.setOnSeekBarChangeListener(new TextBackgroundColorListener(this));

		shadowSeekBar
		.setOnSeekBarChangeListener(new TextShadowColorListener(this));

		doneButton.setOnClickListener(new TextDoneClickListener(this));

		bgColorButton.setOnClickListener(new TextFontTabClickListener(this));

		shadowColorButton.setOnClickListener(new TextStyleTabClickListener(this));

		alignButton.setOnClickListener(new TextAlignClickListener2(this));

		colorsButton.setOnClickListener(new TextTabThreeClickListener(this));
		fontsButton.setOnClickListener(new TextInputTabClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardShowClickListener(this));

		// SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
		// hideKeyboard.
		final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	@Override
	public void onDestroy() {
		// bannerAd stays null if the try block in onCreate failed before assigning it, so this and
		// the next two lifecycle methods check it first.
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (bannerAd != null) {
			bannerAd.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
	}

	/**
	 * A call made before the ad is ready only starts a load, so nothing is shown on that call.
	 */
	final void showInterstitial() {
		// Show the ad if it's ready, otherwise reload it.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// Skips the request when an ad is already loaded, so a ready ad is not replaced.
		if (!interstitialAd.isLoaded()) {

			AdRequest interstitialRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(interstitialRequest);

		}
	}

	/**
	 * Cuts the centred square whose side is the shorter dimension. For 800 by 600 the x offset is
	 * 800/2 - 600/2 = 100, giving the 600 by 600 block from x 100; a 600 by 800 image is cut the
	 * same way from y 100, and a square image takes the first branch with offset 0.
	 */
	public Bitmap cropSquare(Bitmap bitmap) {

		if (bitmap.getWidth() >= bitmap.getHeight()) {

			bitmap = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2
					- bitmap.getHeight() / 2, 0, bitmap.getHeight(),
					bitmap.getHeight());

		} else {

			bitmap = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2
					- bitmap.getWidth() / 2, bitmap.getWidth(),
					bitmap.getWidth());
		}

		return bitmap;
	}

	/**
	 * Delegates to the static BlurHelper.blur with this activity as context; the BlurHelper
	 * instance created first is not kept.
	 */
	public Bitmap blurBitmap(Bitmap bilmap, float radius) {
		new BlurHelper();
		return BlurHelper.blur(this, bilmap, radius);
	}

	/**
	 * Receives a frame choice: the resource id becomes the current frame, and the masked image is
	 * rebuilt from a newly blurred AppState.currentBitmap at the current blurValue, with the mask
	 * still taken from ShadowMode.maskResId.
	 */
	@Override
	public void setMode(int progress) {
		frameResId = progress;

		applyFrame(maskView, progress,
				ShadowMode.maskResId, blurBitmap(
						AppState.currentBitmap, blurValue));
	}

	/**
	 * Makes a bitmap the size of the mask, draws the centre-square crop of photo scaled to that
	 * size, then draws the mask over it with DST_ATOP. For an opaque photo that keeps the photo's
	 * colour weighted by the mask's alpha and gives the result the mask's alpha, so the photo
	 * shows only through the mask's shape. The mask fixes the output size: a 600 by 600 mask
	 * yields 600 by 600 whatever photo is passed.
	 */
	@SuppressLint("NewApi")
	public void applyFrame(ImageView viewSrc, int frameResId,
			int maskResId, Bitmap photo) {

		Bitmap bmMask = BitmapFactory.decodeResource(this.getResources(),
				maskResId);

		Bitmap bmMaskeFinal = Bitmap.createBitmap(bmMask.getWidth(),
				bmMask.getHeight(), Bitmap.Config.ARGB_8888);
		photo = cropSquare(photo);

		Bitmap resizedPic = Bitmap.createScaledBitmap(photo,
				bmMask.getWidth(), bmMask.getHeight(), true);

		bmMaskeFinal.setHasAlpha(true);
		Canvas canvas = new Canvas(bmMaskeFinal);
		final Paint paint = new Paint();
		paint.setStrokeWidth(10);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
		canvas.drawBitmap(resizedPic, 0, 0, null);

		canvas.drawBitmap(bmMask, 0, 0, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		final Paint mMaskPaint = new Paint();
		mMaskPaint.setColor(Color.WHITE);
		mMaskPaint.setStrokeWidth(10);
		mMaskPaint.setDither(true);
		mMaskPaint.setStyle(Paint.Style.STROKE);
		mMaskPaint.setStrokeJoin(Paint.Join.ROUND);
		mMaskPaint.setStrokeCap(Paint.Cap.ROUND);
		mMaskPaint.setPathEffect(new PathEffect());
		mMaskPaint.setAntiAlias(true);
		Canvas canvasMask = new Canvas(bmMaskeFinal);

		canvasMask.drawBitmap(bmMaskeFinal, 0, 0, mMaskPaint);

		viewSrc.setImageBitmap(bmMaskeFinal);

		// frameResId here is the parameter, not the field; callers pass either the field or the id
		// given to setMode.
		frameView.setBackgroundResource(frameResId);
	}

	// sticker interface things

	@Override
	public void setItem(Object object) {

		// Treats the item's string form as an asset path and loads that font onto the text
		// preview.
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				object.toString());
		textEditView.setTypeface(typeFace);
	}

	/**
	 * Overwritten in onCreate with the display width before any view is sized, so 400 never
	 * reaches a layout.
	 */
	private int previewSize = 400;

	/**
	 * Receives a background choice. The changebackground drawable clears resultPending and opens
	 * the picker with request code 320, so cancelling that pick leaves the editor open; any other
	 * id is decoded from resources into AppState.currentBitmap and the masked image is rebuilt at
	 * the current blur.
	 */
	@Override
	public void setSize(int data) {

		if (data == R.drawable.changebackground) {
			AppState.resultPending = false;
			Intent intent = new Intent(CollageEditorActivity13.this,
					PhotoPickerActivity.class);
			startActivityForResult(intent, 320);
		} else {

			AppState.currentBitmap = BitmapFactory.decodeResource(
					getResources(), data);
			applyFrame(maskView, frameResId,
					ShadowMode.maskResId, blurBitmap(
							AppState.currentBitmap, blurValue));

		}
	}

	/**
	 * Adds the drawable with this id as a new sticker and closes the sticker dialog; stickerDialog
	 * must already exist, so this path relies on showStickerDialog having run.
	 */
	@Override
	public void setColor(int data) {

		Drawable d = ContextCompat.getDrawable(getApplicationContext(), data);
		stickerView.addSticker(new StickerDrawable(d));

		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}

	}

	/**
	 * Last text background and shadow colours; set to 0 when setAlpha or setRotation receives the
	 * colour parsed from "#123123".
	 */
	int backgroundColor,shadowColor;

	/**
	 * Sets the text colour, except that the value parsed from "#123123" opens an AmbilWarnaDialog
	 * starting at red whose listener takes the custom pick; a palette entry equal to that value
	 * therefore opens the dialog rather than being applied.
	 */
	@Override
	public void setShadow(int data) {


		if (android.graphics.Color.parseColor("#123123") == data) {

			final AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener3(this));
			dialog.show();
		} else {
			textEditView.setTextColor(data);
		}
	}

	/**
	 * Applies a text background colour. The value parsed from "#f2f1f0" opens a colour picker, the
	 * one from "#123123" sets the background to 0 (fully transparent), and any other value is
	 * applied and remembered in backgroundColor. The seek bar returns to 255 in all three cases,
	 * even when only the picker was opened.
	 */
	@Override
	public void setAlpha(int data) {

		if (android.graphics.Color.parseColor("#f2f1f0") == data) {

			final AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener2(this));
			dialog.show();
		} else {

			if (android.graphics.Color.parseColor("#123123") == data) {
				backgroundColor = 0;
				textEditView.setBackgroundColor(0);
			} else {
				backgroundColor = data;
				textEditView.setBackgroundColor(data);
			}

		}
		opacitySeekBar.setProgress(255);
	}

	/**
	 * Same three-way choice for the text shadow: the picker, colour 0, or the given colour, drawn
	 * with radius 0.01 and offset (-3, 3), which is 3 pixels left and 3 down. The shadow seek bar
	 * then returns to 255.
	 */
	@Override
	public void setRotation(int data) {

		if (android.graphics.Color.parseColor("#f2f1f0") == data) {

			final AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener3(this));
			dialog.show();
		}
		else
		{

			if (android.graphics.Color.parseColor("#123123") == data) {
				shadowColor = 0;
				textEditView.setShadowLayer(0.01f, -3, 3, 0);
			} else {
				shadowColor = data;
				textEditView.setShadowLayer(0.01f, -3, 3, data);
			}
		}
		shadowSeekBar.setProgress(255);
	}

	int defaultScale = 1;

	/**
	 * Dispatches results by request code: 101 from FilterActivity, 300 and 320 from
	 * PhotoPickerActivity, 500 from StickerTextActivity. A result other than RESULT_OK skips the
	 * switch and marks this activity's own result as cancelled.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Result code 0 is RESULT_CANCELED. resultPending is true only for the picker launched from
		// onCreate, so backing out of that first pick closes the editor. Every later launch clears
		// the flag first, so cancelling it keeps the editor open.
		if (resultCode == 0 && AppState.resultPending == true) {
			AppState.resultPending = false;
			// finish() does not return, so execution still reaches the checks below.
			finish();
		}

		if (resultCode == RESULT_OK) {

			switch (requestCode) {
			case 101:
				try {
					// getExtras() is null when the filter returns no extras; the resulting
					// exception is caught and printed below and the photo stays as it was.
					String data1 = data.getExtras().getString("savepath");
					if (data1 != null) {
						savedImagePath = data1;
						// Only photoView and AppState.filteredBitmap change here; the blurred
						// preview and the masked image keep the earlier photo.
						AppState.filteredBitmap = BitmapUtils
								.decodeSampledBitmap(CollageEditorActivity13.this,
										screenSize.x, screenSize.y, true,
										null, savedImagePath);
						photoView.setImageBitmap(AppState.filteredBitmap);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 300:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						if (data.getStringExtra("path") != null) {

							// The blur is reset in both the field and the seek bar so the new
							// preview and later setMode calls use the same radius.
							blurValue = 25;
							blurSeekBar.setProgress(25);

							// Stored so a later filter run starts from this file.
							savedImagePath = data.getStringExtra("path");
							AppState.currentBitmap = BitmapUtils
									.decodeSampledBitmap(CollageEditorActivity13.this,
											screenSize.x, screenSize.y, true,
											null, data.getStringExtra("path"));
							photoView.setImageBitmap(AppState.currentBitmap);

							previewBitmap = blurBitmap(AppState.currentBitmap,
									25);

							previewImage.setImageBitmap(previewBitmap);
							applyFrame(maskView, frameResId,
									ShadowMode.maskResId,
									previewBitmap);
						}
					}
				}
				break;

				// background change
			case 320:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						if (data.getStringExtra("path") != null) {

							// Unlike case 300, this branch leaves photoView, previewImage and
							// savedImagePath as they were and only rebuilds the masked image from
							// the new background.
							AppState.currentBitmap = BitmapUtils
									.decodeSampledBitmap(CollageEditorActivity13.this,
											screenSize.x, screenSize.y, true,
											null, data.getStringExtra("path"));

							previewBitmap = blurBitmap(AppState.currentBitmap,
									25);

							blurValue = 25;
							blurSeekBar.setProgress(25);
							applyFrame(maskView, frameResId,
									ShadowMode.maskResId,
									previewBitmap);

						}
					}
				}
				break;

			// Result from StickerTextActivity. The sticker bitmap is read from
			// BlankPhoto.bitmap, not from the intent, and a failure while adding it is only
			// logged.
			case 500:

				try {
					BitmapDrawable dr = new BitmapDrawable(getResources(),
							BlankPhoto.bitmap);
					stickerView.addSticker(new StickerDrawable(dr));

				} catch (Exception e) {
					e.printStackTrace();
				}

				break;

			}

		} else {
			// Reached for every result that is not RESULT_OK, including the cancelled first pick
			// that has just called finish.
			setResult(RESULT_CANCELED);

		}

	}

	/**
	 * Back closes an open panel before it leaves the screen; see hidePanels.
	 */
	@Override
	public void onBackPressed() {
		hidePanels();
	}

	/* Heading Panel */

	private static final int SELECT_PHOTO = 101;
	/**
	 * Current frame drawable handed to applyFrame; onCreate replaces this initial value with
	 * ShadowMode.frameResId and setMode updates it.
	 */
	int frameResId = R.drawable.pipmask22;
	/**
	 * Blur radius for blurBitmap; set back to 25 with each new photo or background.
	 */
	int blurValue=25;

	/**
	 * Routes toolbar taps by view id. Panel buttons toggle their panel and hide the others; the
	 * other buttons hide panels and open a dialog or another screen. Each branch that opens
	 * something repaints all eight toolbar icons so only the tapped one shows its _up image.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.imgtextureclick) {


			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
			} else {

				texturePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);

				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_mpip);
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

		}
		else if (v.getId() == R.id.imgstickerclick) {

			// stickerPanel is never made visible anywhere in this class, so a tap here opens the
			// sticker dialog.
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				texturePanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);

				showStickerDialog();

				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_mpip);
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

			// There is no toggle here: every tap builds a new text dialog.
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);

			showTextDialog();

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mpip);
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

				// Locked before the capture; onRestart unlocks it after the activity comes back
				// from being stopped.
				stickerView.setLocked(true);
				// A zero-size stickerView makes the capture throw, which the outer catch ignores
				// without a toast.
				if (captureStickerView() != null) {

					try {
						// never taken; keeps the FileNotFoundException handler below valid
						if (false) {
							throw (FileNotFoundException) null;
						}

						((ImageView) findViewById(R.id.imgclgclick))
								.setImageResource(R.drawable.button_mgallery);
						((ImageView) findViewById(R.id.imgclickShape))
								.setImageResource(R.drawable.button_mpip);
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
						// A second, separate capture is made here; the bitmap from the check above
						// is not kept.
						saveBitmap(captureStickerView());
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(this, "Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}


		} else if (v.getId() == R.id.imgeffectclick) {

			// Cleared so cancelling the filter screen keeps the editor open.
			AppState.resultPending = false;

			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			Intent startIntent = new Intent(CollageEditorActivity13.this,
					FilterActivity.class);

			// savedImagePath stays null until some photo-pick or filter result has set it.
			startIntent.putExtra("inputpath", savedImagePath);
			startActivityForResult(startIntent, SELECT_PHOTO);

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mpip);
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

			// Same flag rule as the filter launch: a cancelled sticker-text screen keeps the
			// editor open.
			AppState.resultPending = false;

			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			Intent intent = new Intent(CollageEditorActivity13.this,
					StickerTextActivity.class);
			startActivityForResult(intent, 500);

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mpip);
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

			// Toggles the style panel; opening it hides the other two first and plays the same
			// slide-up animation as the texture panel.
			if (stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
			} else {
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);

				stylePanel.setVisibility(View.VISIBLE);

				stylePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_mpip_up);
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

			// Uses request code 300 like the first pick, but with resultPending cleared, so
			// cancelling keeps the current photo.
			AppState.resultPending = false;

			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			Intent intent = new Intent(CollageEditorActivity13.this,
					PhotoPickerActivity.class);
			startActivityForResult(intent, 300);

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery_up);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mpip);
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
	 * Behaves the same as the back key.
	 */
	public void onClickBack(View v) {
		hidePanels();
	}

	@Override
	protected void onRestart() {
		// Runs when the activity returns from being stopped and unlocks the stickers that the save
		// branch locked, so they can be edited again.
		if(stickerView!=null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}
}
