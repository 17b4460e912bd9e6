/*
 * Runs the photo editor screen. A picked photo sits at the center of a square canvas, above five
 * copies of a blurred version sized from 100% down to 60% of the canvas. The user can mask and
 * outline the blurred photo, add stickers and styled text, apply a filter, and save the result.
 * onCreate starts the photo picker at once and builds the layout from AppState.currentBitmap;
 * onActivityResult then brings in the picked, filtered or text-sticker image by request code 300,
 * 101 or 500. The ItemCallback methods receive this activity from the adapters and loaders it
 * creates, and each one updates the mask, outline, stickers or text view. Images pass between
 * screens through static AppState fields, so currentBitmap, maskedBitmap and filteredBitmap
 * outlive this activity's views.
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
import yuku.ambilwarna.AmbilWarnaDialog;

public class StickerEditorActivity extends Activity implements View.OnClickListener, ItemCallback {

	static final String TAG = StickerEditorActivity.class.getSimpleName();
	/**
	 * Path of the last picked or filtered photo. It is static, so it is shared across instances,
	 * and it is sent to FilterActivity as the "inputpath" extra.
	 */
	public static String savedPath;
	ImageView maskImage;
	ImageView photoView;
	ImageView previewImage1;
	ImageView previewImage2;
	ImageView previewImage3, previewImage4, previewImage5;
	ViewGroup.LayoutParams photoParams;
	/**
	 * Font file paths relative to the app's assets folder, in the form Typeface.createFromAsset
	 * expects.
	 */
	String[] fontPaths = { "fonts/pen1.ttf", "fonts/pen2.otf",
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

	/**
	 * Layout params of the second to fifth preview images, which onCreate resizes to 90, 80, 70
	 * and 60 percent of canvasSize.
	 */
	ViewGroup.LayoutParams previewParams1, previewParams2, previewParams3;
	ViewGroup.LayoutParams previewParams4;
	ViewGroup.LayoutParams panelParams6;
	RelativeLayout panelView6;
	private ViewGroup.LayoutParams panelParams7;
	private RelativeLayout panelView7;
	private View textureLayout, stickerLayout, styleLayout;
	private SeekBar numberSeekBar;
	private SeekBar blurSeekBar;

	/**
	 * The photo blurred with radius 25, shared by all five preview images; it is rebuilt whenever
	 * request 300 returns a new photo.
	 */
	Bitmap blurredBitmap;

	int sampleScale = 1;
	private Point screenSize;
	StickerView stickerView;
	/**
	 * Side of the square editing area in pixels; onCreate replaces the 400 default with the
	 * display width.
	 */
	int canvasSize = 400;
	private GridView stickerGrid;
	private Dialog stickerDialog;

	ImageView  emojiButton, snapButton, loveButton;
	ImageView  emoticonButton, foodButton, flowerButton;
	ImageView  handButton, comicButton, vectorButton;
	ImageView  flagButton, extraButton, snapNewButton;
	int defaultStroke = 5;
	/**
	 * Drawable id of the current mask. setMode changes it, and a newly picked photo is masked with
	 * it again, so the choice carries over.
	 */
	int maskResId = R.drawable.whitenone;
	/**
	 * Blur radius for the masked layer. It is kept apart from the fixed radius 25 used for the
	 * previews.
	 */
	int blurRadius = 25;

	ImageAdapter stickerAdapter;
	private AdView adView;
	private InterstitialAd interstitialAd;

	Dialog fontDialog;
	GridView fontGrid, colorGrid, bgColorGrid, shadowColorGrid;
	ImageView keyboardButton, fontsButton,colorsButton, bgColorButton, shadowColorButton,alignButton, doneButton;
	TextEditView textEditView;
	ColorAdapter textPanel;
	FontAdapter2 editorHelper;
	FontAdapter fontAdapter;
	/**
	 * Last text shadow and background colors chosen; each becomes Color.TRANSPARENT when its
	 * clearing sentinel color is picked.
	 */
	int shadowColor;
	int backgroundColor;
	ColorPaletteAdapter colorPaletteAdapter;
	LinearLayout bgColorLayout, shadowColorLayout;
	/**
	 * Color of the glow drawn around the masked image. setSize replaces it, and every later
	 * applyMask call reuses it.
	 */
	private int outlineColor = Color.WHITE;

	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;

	/**
	 * Delegates to BlurHelper and returns the bitmap it produces; the parameter is reassigned only
	 * to carry that result back.
	 */
	public Bitmap blurBitmap(Bitmap sentBitmap, float radius) {
		BlurHelper blurHelper = new BlurHelper();
		sentBitmap = blurHelper.blur(this, sentBitmap, radius);
		return sentBitmap;
	}

	/**
	 * Renders a view into a new ARGB_8888 bitmap. A view with a measured height of 0 or less is
	 * measured and laid out at the origin first, so it has a size to draw at. Otherwise it is laid
	 * out again at its current bounds and drawn at its current width and height.
	 */
	static public Bitmap captureView(View view) {
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {

			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}

		return bitmap;
	}

	/**
	 * Draws a soft colored halo around the opaque shape of src and returns it in a new bitmap the
	 * same size as src, with src painted on top. The halo comes from a blurred, stroked alpha mask
	 * with a radius and stroke width of 8.
	 */
	public Bitmap createOutline(Bitmap src, int color) {
		Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dest);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		final int colorRaduis = 8;
		Paint ptClr = new Paint();
		ptClr.setStyle(Paint.Style.STROKE);
		ptClr.setStrokeWidth(colorRaduis);
		ptClr.setColor(color);
		ptClr.setMaskFilter(new BlurMaskFilter(colorRaduis, BlurMaskFilter.Blur.NORMAL));
		// extractAlpha writes into offsetXY where the blurred alpha bitmap's top-left corner lies
		// relative to src. The values are negative when the blur grows the bitmap past src's
		// edges, and drawing at them lines the halo up with the shape.
		int[] offsetXY = new int[2];
		Bitmap b2 = src.extractAlpha(ptClr, offsetXY);
		Paint ptBlur = new Paint();
		ptBlur.setStyle(Paint.Style.STROKE);
		ptBlur.setStrokeWidth(colorRaduis);
		ptBlur.setColor(color);
		// Drawing an alpha-only bitmap with a Paint tints it with that paint's color, which gives
		// the colored halo. src is then drawn over it, so only the part of the halo outside the
		// shape shows. Halo pixels beyond dest's edges are cut off because dest is only src's
		// size.
		canvas.drawBitmap(b2, offsetXY[0], offsetXY[1], ptBlur);
		// b2 is needed for this one draw only, so its pixels are released straight away.
		b2.recycle();
		canvas.drawBitmap(src, 0, 0, null);
		return dest;
	}

	/**
	 * Stores the chosen mask id, then masks a freshly blurred copy of AppState.currentBitmap at
	 * blurRadius and shows it in maskImage.
	 */
	@Override
	public void setMode(int res) {
		maskResId = res;
		applyMask(maskImage, res, blurBitmap(AppState.currentBitmap, (float) blurRadius));
	}

	/**
	 * Cuts bmpOrg to the shape of a drawable mask and shows an outlined copy. The source is scaled
	 * to the mask's exact size regardless of aspect ratio, so a 1080x1920 photo with a 600x600
	 * mask gives a 600x600 result. The photo is drawn first as the destination, and then the mask
	 * is drawn with DST_ATOP, which keeps photo pixels only where the mask is opaque, at the
	 * mask's alpha. The plain result goes into AppState.maskedBitmap and only the outlined copy
	 * goes to the view, so setSize can recolor the outline without redoing the mask.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public void applyMask(ImageView paramImageView1, int maskResId,
			final Bitmap bmpOrg) {
		Bitmap bmpMask = BitmapFactory.decodeResource(getResources(),
				maskResId);
		Bitmap bmp = Bitmap.createBitmap(bmpMask.getWidth(),
				bmpMask.getHeight(), Bitmap.Config.ARGB_8888);
		Bitmap bmOrg = Bitmap.createScaledBitmap(bmpOrg, bmpMask.getWidth(),
				bmpMask.getHeight(), true);
		// Marks the bitmap as having alpha, so the transparent area outside the mask stays
		// transparent.
		bmp.setHasAlpha(true);
		Paint paint = new Paint();
		paint.setStrokeWidth(10);
		Canvas canvas = new Canvas(bmp);
		paint.setXfermode(new PorterDuffXfermode(
				android.graphics.PorterDuff.Mode.DST_ATOP));
		canvas.drawBitmap(bmOrg, 0, 0, null);
		canvas.drawBitmap(bmpMask, 0, 0, paint);
		paint.setXfermode(new PorterDuffXfermode(
				android.graphics.PorterDuff.Mode.CLEAR));

		Paint localPaint = new Paint();
		localPaint.setColor(Color.WHITE);
		localPaint.setStrokeWidth(10);
		localPaint.setDither(true);
		localPaint.setStyle(Paint.Style.STROKE);
		localPaint.setStrokeJoin(Paint.Join.ROUND);
		localPaint.setStrokeCap(Paint.Cap.ROUND);
		PathEffect localPathEffect = new PathEffect();
		localPaint.setPathEffect(localPathEffect);
		localPaint.setAntiAlias(true);
		Canvas localCanvas = new Canvas(bmp);
		localCanvas.drawBitmap(bmp, 0, 0, localPaint);
		paramImageView1.setImageBitmap(createOutline(bmp, outlineColor));
		AppState.maskedBitmap = bmp;
	}

	/**
	 * Treats the item's string form as an asset path, loads that typeface, and applies it to the
	 * text being edited. createFromAsset throws if the asset does not exist. textEditView is set
	 * only by showTextDialog.
	 */
	@Override
	public void setItem(Object res) {
		Typeface tf = Typeface.createFromAsset(getAssets(), res.toString());
		textEditView.setTypeface(tf);
	}

	/**
	 * Takes a color, not a size. The color becomes the new outline color, and the stored masked
	 * bitmap is outlined again with it. This needs AppState.maskedBitmap, which applyMask sets.
	 */
	@Override
	public void setSize(int res) {
		outlineColor = res;
		maskImage.setImageBitmap(createOutline(AppState.maskedBitmap, res));
	}

	/**
	 * Takes a drawable resource id, adds it to the canvas as a new sticker, and closes the sticker
	 * dialog. stickerDialog is created only by showStickerDialog, so this must come after that
	 * dialog has been opened.
	 */
	@Override
	public void setColor(int resId) {
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(),
				resId);
		stickerView.addSticker(new StickerDrawable(drawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	/**
	 * Sets the text color. The value #123123 is a sentinel: instead of being applied, it opens a
	 * color picker whose listener receives the chosen color.
	 */
	@Override
	public void setShadow(int res) {
		if (Color.parseColor("#123123") == res) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(
					StickerEditorActivity.this, Color.RED, true,
					new TextColorPickerListener11(this));
			colorPicker.show();
		} else {

			textEditView.setTextColor(res);
		}

	}

	/**
	 * Sets the text background. #f2f1f0 opens a color picker, and #123123 clears the background to
	 * transparent. Any other value is applied directly and remembered in backgroundColor. In every
	 * case the opacity bar is moved back to 255.
	 */
	@Override
	public void setAlpha(int res) {

		if (Color.parseColor("#f2f1f0") == res) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(
					StickerEditorActivity.this, Color.RED, true,
					new BackgroundColorPickerListener9(this));
			colorPicker.show();
		} else if (Color.parseColor("#123123") == res) {
			backgroundColor = Color.TRANSPARENT;
			textEditView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			backgroundColor = res;
			textEditView.setBackgroundColor(res);
		}

		opacitySeekBar.setProgress(255);

	}

	/**
	 * Does the same three-way choice as setAlpha, but for the text shadow, and resets the shadow
	 * bar to 255 afterwards.
	 */
	@Override
	public void setRotation(int res) {

		if (Color.parseColor("#f2f1f0") == res) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(
					StickerEditorActivity.this, Color.RED, true,
					new ShadowColorPickerListener11(this));
			colorPicker.show();
		} else if (Color.parseColor("#123123") == res) {
			shadowColor = Color.TRANSPARENT;
			// A shadow radius of 0 removes the shadow layer, so a tiny radius is used instead. It
			// keeps a hard-edged shadow offset 3 pixels left and 3 pixels down.
			textEditView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
		} else {
			shadowColor = res;
			textEditView.setShadowLayer(0.01f, -3, 3, res);
		}

		shadowSeekBar.setProgress(255);

	}

	/**
	 * Display.getSize is missing on older platforms, where calling it throws NoSuchMethodError.
	 * The older getWidth and getHeight then give the same width and height.
	 */
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display d) {
		Point p = new Point();
		try {
			d.getSize(p);
		} catch (NoSuchMethodError e) {
			p.x = d.getWidth();
			p.y = d.getHeight();
		}
		return p;
	}

	/**
	 * Hides the soft keyboard through the view's window token, so the view must be attached to a
	 * window.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Hands the bitmap to SaveImageTask8, passing this activity as both of its first two
	 * arguments, and starts the task with execute().
	 */
	private void saveImage(final Bitmap bitmap) {
		new SaveImageTask8(this,this,bitmap).execute();
	}

	/**
	 * Draws the sticker view, including its background and stickers, into a new bitmap the size of
	 * the view. The view must already be laid out, because createBitmap rejects a width or height
	 * of zero.
	 */
	private Bitmap captureStickerView() {

		Bitmap bmp = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		stickerView.draw(canvas);
		return bmp;

	}

	/**
	 * Back first closes whichever bottom panel is showing, checked in the order texture, sticker,
	 * style. Only when none is showing does it fall through to the normal back action and leave
	 * the screen.
	 */
	private void handleBack() {
		if (textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		} else if (stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		} else if (styleLayout.isShown()) {
			styleLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Builds a new full-screen sticker dialog on every call, replacing the previous one in
	 * stickerDialog. The grid starts on the emoji set with this activity as the callback, so a tap
	 * reaches setColor, which adds the sticker and closes the dialog. Each category button gets
	 * its own listener holding this activity.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new ImageAdapter(StickerEditorActivity.this,
				R.layout.c32, StickerData.emojiStickers, this);
		stickerGrid.setAdapter(stickerAdapter);

		emojiButton = (ImageView)stickerDialog.findViewById(R.id.s_emoji_id);
		snapNewButton = (ImageView)stickerDialog.findViewById(R.id.s_snapnew_id);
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
		
		emojiButton.setOnClickListener(new EmojiTabListener (this));
		snapNewButton.setOnClickListener(new SnapNewTabListener(this));
		snapButton.setOnClickListener(new SnapTabListener(this));
		loveButton.setOnClickListener(new LoveTabListener(this));
		emoticonButton.setOnClickListener(new EmoticonTabListener(this));
		foodButton.setOnClickListener(new FoodTabListener(this));
		flowerButton.setOnClickListener(new FlowerTabListener(this));
		handButton.setOnClickListener(new HandTabListener(this));
		comicButton.setOnClickListener(new ComicTabListener(this));
		vectorButton.setOnClickListener(new VectorTabListener(this));
		flagButton.setOnClickListener(new FlagTabListener(this));
		extraButton.setOnClickListener(new ExtraTabListener(this));
		stickerDialog.show();
	}

	/**
	 * Opens the full-screen text dialog, sizes its font panel, and binds its views to the fields
	 * that setItem, setShadow, setAlpha and setRotation use. It then wires each toolbar button and
	 * forces the soft keyboard open. Those callbacks depend on the fields set here, so they work
	 * only after this has run.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog() {
		fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.c36);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();

		RelativeLayout ll = (RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);
		// The panel height is the screen height divided by 2.2 and truncated; a 1920-pixel-high
		// screen gives 872.
		ll.getLayoutParams().height =  (int)  (ScreenConfig.screenHeight/ 2.2);
		
		keyboardButton = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
		fontsButton = (ImageView) fontDialog.findViewById(R.id.fontss_id);
		colorsButton = (ImageView) fontDialog.findViewById(R.id.colors_id);
		bgColorButton = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) fontDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) fontDialog.findViewById(R.id.done_id);
		
		textEditView = (TextEditView) fontDialog.findViewById(R.id.edtview_id);
		fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
		bgColorGrid = (GridView) fontDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridshadowColor_id);

		bgColorLayout = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);
		textEditView.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener8(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener5(this));
		doneButton.setOnClickListener(new TextDoneClickListener6(this));
		bgColorButton.setOnClickListener(new BgColorClickListener8(this));
		shadowColorButton.setOnClickListener(new ShadowColorClickListener12(this));
		alignButton.setOnClickListener(new AlignClickListener15(this));
		colorsButton.setOnClickListener(new TextColorClickListener5(this));
		fontsButton.setOnClickListener(new FontsClickListener7(this));
		keyboardButton.setOnClickListener(new KeyboardClickListener10(this));
		InputMethodManager imgr = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard up until it is hidden explicitly, so the text box can be
		// typed into at once.
		imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Shows the interstitial only if one is already loaded. Otherwise it requests a load and shows
	 * nothing this time.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Requests an ad only when none is loaded, so an ad that is ready is not replaced; the request
	 * is tagged for child-directed treatment.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);

		}
	}

	/**
	 * Routes results by request code: 500 adds the text sticker from StickerTextActivity, 101
	 * takes a filtered photo, and 300 takes a newly picked one. Any result other than RESULT_OK
	 * sets this activity's own result to RESULT_CANCELED.
	 */
	@Override
	protected void onActivityResult(final int requestCode, int resultCode,
			final Intent data) {

		
		// A result code of 0 is RESULT_CANCELED. resultPending is true only for the picker
		// launched from onCreate, because every menu action clears it before starting its
		// activity. Cancelling that first pick closes the editor; cancelling any later pick
		// returns to it.
		if(resultCode == 0 && AppState.resultPending)
		{
			AppState.resultPending = false;
			finish();
		}

		if (resultCode == RESULT_OK) {
			switch (requestCode) {

			// StickerTextActivity returns its image through the static BlankPhoto.bitmap, not
			// through the intent. The image is wrapped as a drawable and added as a sticker, and
			// any failure is only logged.
			case 500:

				try {
					Drawable drawable = new BitmapDrawable(getResources(),
							BlankPhoto.bitmap);
					stickerView.addSticker(new StickerDrawable(drawable));
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			// Request 101 comes from FilterActivity. Only the center image is replaced;
			// AppState.currentBitmap keeps the unfiltered photo, so the blur layers and mask still
			// use it.
			case 101:

				try {
					Bundle extras = data.getExtras();
					String savePath = extras.getString("savepath");
					if (savePath != null) {
						savedPath = savePath;

						// screenSize, read in onCreate, is passed to the decoder together with the
						// saved path.
						AppState.filteredBitmap = BitmapUtils
								.decodeSampledBitmap(this,
										screenSize.x, screenSize.y,
										true, null, savedPath);
						photoView.setImageBitmap(AppState.filteredBitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// A new photo replaces AppState.currentBitmap. The center image, all five blurred
			// previews and the masked layer are then rebuilt from it, reusing the current
			// maskResId and blurRadius.
			case 300:
				if (resultCode == RESULT_OK && data != null) {
					if (data.getStringExtra("path") != null) {						
						savedPath = data.getStringExtra("path");

						AppState.currentBitmap = BitmapUtils
								.decodeSampledBitmap(this,
										screenSize.x, screenSize.y,
										true, null, data.getStringExtra("path"));
						photoView.setImageBitmap(AppState.currentBitmap);
						blurredBitmap = blurBitmap(AppState.currentBitmap, 25);
						previewImage1.setImageBitmap(blurredBitmap);
						previewImage2.setImageBitmap(blurredBitmap);
						previewImage3.setImageBitmap(blurredBitmap);
						previewImage4.setImageBitmap(blurredBitmap);
						previewImage5.setImageBitmap(blurredBitmap);
						applyMask(maskImage, maskResId,
								blurBitmap(AppState.currentBitmap, (float) blurRadius));
					}
				}

				break;
			}
		}else {
			setResult(RESULT_CANCELED, null);
		}

	}

	/**
	 * Goes through handleBack, so open panels close before the screen does.
	 */
	@Override
	public void onBackPressed() {
		handleBack();
	}

	/**
	 * Handles the bottom toolbar. Each branch closes the panels it does not open and then resets
	 * all eight toolbar icons, giving only the tapped button its _up drawable. The blur, frame and
	 * sticker buttons toggle: tapping one while its panel is visible only hides the panel and
	 * leaves the icons unchanged.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.imgtextureclick) {

			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
			} else {
				
				textureLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
				(((ImageView) findViewById(R.id.imgclgclick)))
						.setImageResource(R.drawable.button_mgallery);

				(((ImageView) findViewById(R.id.imgclickShape)))
						.setImageResource(R.drawable.button_frame);

				(((ImageView) findViewById(R.id.imgtextureclick)))
						.setImageResource(R.drawable.button_mblur_up);

				(((ImageView) findViewById(R.id.imgeffectclick)))
						.setImageResource(R.drawable.button_mfilter);

				(((ImageView) findViewById(R.id.imgstickerclick)))
						.setImageResource(R.drawable.button_sticker);

				(((ImageView) findViewById(R.id.imgphototext)))
						.setImageResource(R.drawable.button_stickers_snap);

				(((ImageView) findViewById(R.id.imgtextclick)))
						.setImageResource(R.drawable.button_text);

				(((ImageView) findViewById(R.id.imgsaveclick)))
						.setImageResource(R.drawable.button_save);
			}

		} else if (v.getId() == R.id.imgstickerclick) {
			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {				
				textureLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				// This branch opens the sticker dialog rather than showing stickerLayout, so
				// stickerLayout stays hidden.
				showStickerDialog();
				
				(((ImageView) findViewById(R.id.imgclgclick)))
						.setImageResource(R.drawable.button_mgallery);

				(((ImageView) findViewById(R.id.imgclickShape)))
						.setImageResource(R.drawable.button_frame);

				(((ImageView) findViewById(R.id.imgtextureclick)))
						.setImageResource(R.drawable.button_mblur);

				(((ImageView) findViewById(R.id.imgeffectclick)))
						.setImageResource(R.drawable.button_mfilter);

				(((ImageView) findViewById(R.id.imgstickerclick)))
						.setImageResource(R.drawable.button_sticker_up);

				(((ImageView) findViewById(R.id.imgphototext)))
						.setImageResource(R.drawable.button_stickers_snap);

				(((ImageView) findViewById(R.id.imgtextclick)))
						.setImageResource(R.drawable.button_text);

				(((ImageView) findViewById(R.id.imgsaveclick)))
						.setImageResource(R.drawable.button_save);
			}
		} else if (v.getId() == R.id.imgtextclick) {
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			showTextDialog();

			(((ImageView) findViewById(R.id.imgclgclick)))
					.setImageResource(R.drawable.button_mgallery);

			(((ImageView) findViewById(R.id.imgclickShape)))
					.setImageResource(R.drawable.button_frame);

			(((ImageView) findViewById(R.id.imgtextureclick)))
					.setImageResource(R.drawable.button_mblur);

			(((ImageView) findViewById(R.id.imgeffectclick)))
					.setImageResource(R.drawable.button_mfilter);

			(((ImageView) findViewById(R.id.imgstickerclick)))
					.setImageResource(R.drawable.button_sticker);

			(((ImageView) findViewById(R.id.imgphototext)))
					.setImageResource(R.drawable.button_stickers_snap);

			(((ImageView) findViewById(R.id.imgtextclick)))
					.setImageResource(R.drawable.button_text_up);

			(((ImageView) findViewById(R.id.imgsaveclick)))
					.setImageResource(R.drawable.button_save);
		} else if (v.getId() == R.id.imgsaveclick) {
			try {
				// The sticker view stays locked after saving; onRestart unlocks it again.
				stickerView.setLocked(true);
				Bitmap resultBitmap = captureStickerView();
				if (resultBitmap != null) {
					(((ImageView) findViewById(R.id.imgclgclick)))
							.setImageResource(R.drawable.button_mgallery);

					(((ImageView) findViewById(R.id.imgclickShape)))
							.setImageResource(R.drawable.button_frame);

					(((ImageView) findViewById(R.id.imgtextureclick)))
							.setImageResource(R.drawable.button_mblur);

					(((ImageView) findViewById(R.id.imgeffectclick)))
							.setImageResource(R.drawable.button_mfilter);

					(((ImageView) findViewById(R.id.imgstickerclick)))
							.setImageResource(R.drawable.button_sticker);

					(((ImageView) findViewById(R.id.imgphototext)))
							.setImageResource(R.drawable.button_stickers_snap);

					(((ImageView) findViewById(R.id.imgtextclick)))
							.setImageResource(R.drawable.button_text);

					(((ImageView) findViewById(R.id.imgsaveclick)))
							.setImageResource(R.drawable.button_save_up);
					// A second capture is taken here, and that capture is the one saved, not the
					// bitmap checked above.
					saveImage(captureStickerView());
				} else {
					Toast.makeText(StickerEditorActivity.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				
			}
		} else if (v.getId() == R.id.imgeffectclick) {
			// Clearing resultPending means cancelling the filter screen returns here instead of
			// closing the editor.
			AppState.resultPending = false;
			
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			// FilterActivity receives the last picked photo's path, and its result comes back as
			// request 101.
			Intent intentFilter = new Intent(this, FilterActivity.class);
			intentFilter.putExtra("inputpath", savedPath);
			startActivityForResult(intentFilter, 101);
			(((ImageView) findViewById(R.id.imgclgclick)))
					.setImageResource(R.drawable.button_mgallery);

			(((ImageView) findViewById(R.id.imgclickShape)))
					.setImageResource(R.drawable.button_frame);

			(((ImageView) findViewById(R.id.imgtextureclick)))
					.setImageResource(R.drawable.button_mblur);

			(((ImageView) findViewById(R.id.imgeffectclick)))
					.setImageResource(R.drawable.button_mfilter_up);

			(((ImageView) findViewById(R.id.imgstickerclick)))
					.setImageResource(R.drawable.button_sticker);

			(((ImageView) findViewById(R.id.imgphototext)))
					.setImageResource(R.drawable.button_stickers_snap);

			(((ImageView) findViewById(R.id.imgtextclick)))
					.setImageResource(R.drawable.button_text);

			(((ImageView) findViewById(R.id.imgsaveclick)))
					.setImageResource(R.drawable.button_save);
		} else if (v.getId() == R.id.imgclickShape) {
			if (styleLayout.getVisibility() == View.VISIBLE) {
				styleLayout.setVisibility(View.GONE);
			} else {				
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.VISIBLE);
				styleLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				(((ImageView) findViewById(R.id.imgclgclick)))
						.setImageResource(R.drawable.button_mgallery);

				(((ImageView) findViewById(R.id.imgclickShape)))
						.setImageResource(R.drawable.button_frame_up);

				(((ImageView) findViewById(R.id.imgtextureclick)))
						.setImageResource(R.drawable.button_mblur);

				(((ImageView) findViewById(R.id.imgeffectclick)))
						.setImageResource(R.drawable.button_mfilter);

				(((ImageView) findViewById(R.id.imgstickerclick)))
						.setImageResource(R.drawable.button_sticker);

				(((ImageView) findViewById(R.id.imgphototext)))
						.setImageResource(R.drawable.button_stickers_snap);

				(((ImageView) findViewById(R.id.imgtextclick)))
						.setImageResource(R.drawable.button_text);

				(((ImageView) findViewById(R.id.imgsaveclick)))
						.setImageResource(R.drawable.button_save);
			}
		} else if (v.getId() == R.id.imgphototext) {
			// The image from StickerTextActivity comes back under request 500 and is added as a
			// sticker.
			AppState.resultPending = false;
			
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			Intent intent = new Intent(this, StickerTextActivity.class);
			startActivityForResult(intent, 500);
			(((ImageView) findViewById(R.id.imgclgclick)))
					.setImageResource(R.drawable.button_mgallery);

			(((ImageView) findViewById(R.id.imgclickShape)))
					.setImageResource(R.drawable.button_frame);

			(((ImageView) findViewById(R.id.imgtextureclick)))
					.setImageResource(R.drawable.button_mblur);

			(((ImageView) findViewById(R.id.imgeffectclick)))
					.setImageResource(R.drawable.button_mfilter);

			(((ImageView) findViewById(R.id.imgstickerclick)))
					.setImageResource(R.drawable.button_sticker);

			(((ImageView) findViewById(R.id.imgphototext)))
					.setImageResource(R.drawable.button_stickers_snap_up);

			(((ImageView) findViewById(R.id.imgtextclick)))
					.setImageResource(R.drawable.button_text);

			(((ImageView) findViewById(R.id.imgsaveclick)))
					.setImageResource(R.drawable.button_save);
		} else if (v.getId() == R.id.imgclgclick) {
			// Reopens the picker under the same request code 300 used at start, so its result
			// takes the same path through onActivityResult.
			AppState.resultPending = false;
			
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			Intent intentPhotoPicker = new Intent(this,
					PhotoPickerActivity.class);
			startActivityForResult(intentPhotoPicker, 300);

			(((ImageView) findViewById(R.id.imgclgclick)))
					.setImageResource(R.drawable.button_mgallery_up);

			(((ImageView) findViewById(R.id.imgclickShape)))
					.setImageResource(R.drawable.button_frame);

			(((ImageView) findViewById(R.id.imgtextureclick)))
					.setImageResource(R.drawable.button_mblur);

			(((ImageView) findViewById(R.id.imgeffectclick)))
					.setImageResource(R.drawable.button_mfilter);

			(((ImageView) findViewById(R.id.imgstickerclick)))
					.setImageResource(R.drawable.button_sticker);

			(((ImageView) findViewById(R.id.imgphototext)))
					.setImageResource(R.drawable.button_stickers_snap);

			(((ImageView) findViewById(R.id.imgtextclick)))
					.setImageResource(R.drawable.button_text);

			(((ImageView) findViewById(R.id.imgsaveclick)))
					.setImageResource(R.drawable.button_save);
		}

	}

	/**
	 * Acts the same as the hardware back key: it closes an open panel first.
	 */
	public void onClickBack(View v) {
		handleBack();
	}

	/**
	 * Sets up the screen in a fixed order. It marks a result as pending and starts the picker,
	 * then prepares ads and reads the screen size. Finally it finds the views, fills them from
	 * AppState.currentBitmap, sizes them from the display width, and wires the seek bars, the
	 * sticker listener, the frame strip and the color strip.
	 */
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.newwork1);

		// This must be set before the picker starts, so onActivityResult can tell the first pick
		// from later ones.
		AppState.resultPending = true;
		
		// The picker is started before the layout work below, but that work still runs now. The
		// blur and previews are built from whatever AppState.currentBitmap already holds until the
		// result for request 300 arrives.
		Intent intentPhotoPicker = new Intent(this, PhotoPickerActivity.class);
		startActivityForResult(intentPhotoPicker, 300);

		// The interstitial is created and a load requested here, so showInterstitial can find it
		// ready later.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new EditorAdListener(this));
		loadInterstitial();
		
		

		// The banner is loaded and shown only when a network is available, and hidden otherwise.
		// Any exception here is ignored, and the screen carries on without the banner.
		try {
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


		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// screenSize is later passed to decodeSampledBitmap whenever a picked or filtered photo is
		// decoded.
		screenSize = getScreenSize(wm.getDefaultDisplay());

		stickerView = (StickerView) findViewById(R.id.sticker_view);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		textureLayout = findViewById(R.id.includetexture);
		stickerLayout = findViewById(R.id.includesticker);
		styleLayout = findViewById(R.id.includestyle);

		// All three panels start hidden, and the toolbar shows at most one at a time.
		textureLayout.setVisibility(View.GONE);
		stickerLayout.setVisibility(View.GONE);
		styleLayout.setVisibility(View.GONE);

		previewImage1 = (ImageView) findViewById(R.id.imageView1);
		previewImage2 = (ImageView) findViewById(R.id.imageView2);
		previewImage3 = (ImageView) findViewById(R.id.imageView3);
		previewImage4 = (ImageView) findViewById(R.id.imageView4);
		previewImage5 = (ImageView) findViewById(R.id.imageView5);

		panelView6 = (RelativeLayout) findViewById(R.id.relView6);
		panelView7 = (RelativeLayout) findViewById(R.id.relView7);

		photoView = (ImageView) findViewById(R.id.imageView6);
		maskImage = (ImageView) findViewById(R.id.img_mask);
		// The previews use a fixed radius of 25, independent of the blur seek bar.
		blurredBitmap = blurBitmap(AppState.currentBitmap, 25);
		photoView.setOnTouchListener(new PhotoTouchListener(this));

		// Replaces the listener set just above
		photoView.setOnTouchListener(new TouchGestureListener());

		previewImage1.setImageBitmap(blurredBitmap);

		previewImage2.setImageBitmap(blurredBitmap);

		previewImage3.setImageBitmap(blurredBitmap);

		previewImage4.setImageBitmap(blurredBitmap);

		previewImage5.setImageBitmap(blurredBitmap);

		photoView.setImageBitmap(AppState.currentBitmap);

	Display localDisplay = getWindowManager().getDefaultDisplay();
	Point point = new Point();
	localDisplay.getSize(point);
	// canvasSize is the display width, so the canvas is a full-width square. On a 1080-pixel-wide
	// display the previews become 1080, 972, 864, 756 and 648 pixels, and the photo and both
	// panels 540.
	canvasSize = point.x;

		previewImage1.getLayoutParams().width = canvasSize;
		previewImage1.getLayoutParams().height = canvasSize;

		stickerView.getLayoutParams().width = canvasSize;
		stickerView.getLayoutParams().height = canvasSize;

		previewParams1 = previewImage2.getLayoutParams();
		// Multiplying before dividing keeps the integer math exact: 1080 * 90 / 100 is 972, while
		// 1080 * (90 / 100) would be 0.
		previewParams1.height = canvasSize * 90 / 100;
		previewParams1.width = canvasSize * 90 / 100;

		previewParams2 = previewImage3.getLayoutParams();
		previewParams2.height = canvasSize * 80 / 100;
		previewParams2.width = canvasSize * 80 / 100;

		previewParams3 = previewImage4.getLayoutParams();
		previewParams3.height = canvasSize * 70 / 100;
		previewParams3.width = canvasSize * 70 / 100;

		previewParams4 = previewImage5.getLayoutParams();
		previewParams4.height = canvasSize * 60 / 100;
		previewParams4.width = canvasSize * 60 / 100;

		photoParams = photoView.getLayoutParams();
		photoParams.height = canvasSize * 50 / 100;
		photoParams.width = canvasSize * 50 / 100;

		panelParams6 = panelView6.getLayoutParams();
		panelParams6.height = canvasSize * 50 / 100;
		panelParams6.width = canvasSize * 50 / 100;

		panelParams7 = panelView7.getLayoutParams();
		panelParams7.height = canvasSize * 50 / 100;
		panelParams7.width = canvasSize * 50 / 100;

		numberSeekBar = (SeekBar) findViewById(R.id.seekBar_number);
		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		// Starts at 25, matching the default blurRadius and the preview blur.
		blurSeekBar.setProgress(25);
		blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener4(this));
		numberSeekBar.setProgress(4);
		numberSeekBar.setOnSeekBarChangeListener(new NumberSeekBarListener(this));
		stickerView
				.setOnStickerOperationListener(new StickerOperationListener3(this));

		LinearLayout horizontalBox = (LinearLayout) findViewById(R.id.linear_frame);
		// Fills the two horizontal strips with frame and color items, passing this activity as the
		// third argument.
		FrameLoader.loadFrames(StickerEditorActivity.this, horizontalBox,
				this, 20);
		LinearLayout horizontalBox1 = (LinearLayout) findViewById(R.id.linear_frame123);
		ResourceLists.populateColors(StickerEditorActivity.this,
				horizontalBox1, this, 20);

	}

	/**
	 * Tears down the banner before the activity, and only if onCreate found it.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Pauses the banner before the activity pauses.
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/**
	 * Unlocks the sticker view that the save action locked, so stickers can be moved again on
	 * return.
	 */
	@Override
	protected void onRestart() {
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}

	/**
	 * Resumes the banner after the activity itself has resumed.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

}
