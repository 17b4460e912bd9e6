/*
 * Builds a square composition with a background image under a sticker layer, and saves the sticker
 * layer as a bitmap. onCreate asks for a photo from PhotoPickerActivity (request 300), sets up
 * ads, and sizes the background ImageView and the StickerView to the screen width. onClick
 * switches the bottom panels, opens the sticker and text dialogs, or starts other screens, and
 * onActivityResult applies what they return. Picks from grids and color pickers come back through
 * the ItemCallback methods, which change the background, add stickers or restyle the text in the
 * text dialog. The background bitmap, the first-pick flag and the filtered bitmap live in static
 * AppState fields shared with other screens.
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
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.view.Gravity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import photo.collage.d.BitmapUtils;
import yuku.ambilwarna.AmbilWarnaDialog;

public class StickerEditActivity extends Activity implements View.OnClickListener, ItemCallback {
	static final String TAG = StickerEditActivity.class.getSimpleName();

	/**
	 * Last image path from a picker or editor result, set by results 300 and 101; it is static, so
	 * other classes can read it after this activity is gone.
	 */
	public static String savedPath;

	StickerView stickerView;

	ImageView imageView;

	private Dialog stickerDialog;
	/**
	 * Created anew on each text-tool click; the text callbacks below use the views found in the
	 * latest dialog.
	 */
	Dialog textDialog;

	ImageView emojiButton, snapButton, loveButton, emoticonButton, foodButton, flowerButton, handButton, comicButton,
			vectorButton, flagButton, extraButton, snapNewButton;

	ImageView keyboardButton, fontsButton, colorsButton, bgColorButton, shadowColorButton, alignButton, doneButton;

	TextEditView textView;
	private GridView stickerGrid;
	GridView fontGrid, colorGrid, bgColorGrid, shadowColorGrid;
	FontAdapter2 fontAdapter;
	ColorAdapter colorAdapter;
	FontAdapter bgColorAdapter;
	ColorPaletteAdapter shadowColorAdapter;
	LinearLayout bgColorLayout, shadowColorLayout;

	private View textureLayout, stickerLayout, styleLayout;

	private SeekBar blurSeekBar;
	private SeekBar opacitySeekBar, shadowSeekBar;
	private Point screenSize;

	Bitmap blurredBitmap;

	private AdView adView;

	private InterstitialAd interstitialAd;

	/**
	 * Last text background and shadow colors chosen; TRANSPARENT when the #123123 value is picked.
	 */
	int textBgColor, textShadowColor;
	ImageAdapter stickerAdapter;

	/**
	 * Asset paths for the text fonts; an entry is turned into a Typeface by setItem, which calls
	 * toString on its argument.
	 */
	String fontPaths[] = { "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
			"fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
			"fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf",
			"fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
			"fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
			"fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
			"fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
			"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"

	};
	/**
	 * Draws a view into a new ARGB_8888 bitmap. A view never measured (height 0 or less) is
	 * measured, laid out at the origin and drawn at its measured size; otherwise it is drawn at
	 * its current size and bounds.
	 */
	public static Bitmap captureView(View v) {
		Bitmap bitmap = null;
		if (v.getMeasuredHeight() <= 0) {
			v.measure(-2, -2);
			bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return bitmap;
	}

	int baseScale = 1;
	/**
	 * Color of the solid background last set by setSize; white until a color is picked.
	 */
	private int canvasColor = Color.WHITE;

	/**
	 * Replaced in onCreate by the screen width, which becomes both sides of the square image and
	 * sticker views.
	 */
	private int stickerSize = 400;

	/**
	 * Display.getSize throws NoSuchMethodError on platforms that lack it, so the catch falls back
	 * to the older getWidth and getHeight calls.
	 */
	@SuppressLint("NewApi")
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

	public static void hideKeyboard(Context context, View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Hands the bitmap to SaveImageTask, with this activity as both constructor arguments, so the
	 * save runs off the UI thread.
	 */
	private void saveBitmapAsync(Bitmap bitmap) {
		new SaveImageTask(this, this, bitmap).execute(new Void[] {});
	}

	/**
	 * Draws the sticker view, background included, into a bitmap of its current size. Before the
	 * view is laid out its width is 0, and createBitmap then throws IllegalArgumentException.
	 */
	private Bitmap captureStickerView() {

		Bitmap bmp = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		stickerView.draw(new Canvas(bmp));

		return bmp;
	}

	/**
	 * Back handling hides only the first open panel, checked in the order texture, sticker, style.
	 * Only when none is shown does the default back run and close the activity.
	 */
	private void hideOpenPanels() {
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
	 * Builds a new full-screen dialog on each call, starting on the emoji set. Each category
	 * button gets its own listener, which is handed this activity. The stickerDialog field must be
	 * set here before setColor runs, because setColor dereferences it to dismiss the dialog.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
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
		emojiButton.setOnClickListener(new StickerTabEmojiClick(this));
		snapNewButton.setOnClickListener(new StickerTabSnapClick(this));
		snapButton.setOnClickListener(new StickerTabTextClick(this));
		loveButton.setOnClickListener(new StickerTabLoveClick(this));
		emoticonButton.setOnClickListener(new ClearClickListener(this));
		foodButton.setOnClickListener(new PlaceholderClickListener(this));
		flowerButton.setOnClickListener(new FlowerClickListener(this));
		handButton.setOnClickListener(new HandClickListener(this));
		comicButton.setOnClickListener(new ComicClickListener(this));
		vectorButton.setOnClickListener(new VectorClickListener(this));
		flagButton.setOnClickListener(new FlagClickListener(this));
		extraButton.setOnClickListener(new ExtraClickListener(this));
		stickerDialog.show();
	}

	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout reltiveLayout = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);

		// This uses ScreenConfig.screenHeight, not this class's baseScale field. The result is
		// truncated: a baseScale of 1100 gives a height of 500.
		reltiveLayout.getLayoutParams().height = (int) (ScreenConfig.screenHeight / 2.2);

		keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
		fontsButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
		colorsButton = (ImageView) textDialog.findViewById(R.id.colors_id);
		bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) textDialog.findViewById(R.id.done_id);
		textView = (TextEditView) textDialog.findViewById(R.id.edtview_id);
		fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
		bgColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
		bgColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);

		textView.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener8(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener12(this));
		doneButton.setOnClickListener(new DoneClickListener8(this));
		bgColorButton.setOnClickListener(new BgColorClickListener7(this));
		shadowColorButton.setOnClickListener(new ShadowColorClickListener11(this));
		alignButton.setOnClickListener(new AlignClickListener14(this));
		colorsButton.setOnClickListener(new ColorsClickListener6(this));
		fontsButton.setOnClickListener(new FontsClickListener6(this));
		keyboardButton.setOnClickListener(new KeyboardToolClick(this));

		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.RESULT_UNCHANGED_HIDDEN);

	}

	/**
	 * Shows the interstitial only when one is loaded; otherwise it asks for a load, so a later
	 * call can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else

		{
			loadInterstitial();
		}
	}

	/**
	 * Needs interstitialAd to be non-null; onCreate creates it before the first call. The request
	 * is tagged for child-directed treatment.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest =

			new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	public Bitmap blurBitmap(Bitmap bitmap, float radius) {
		new BlurHelper();
		return BlurHelper.blur(this, bitmap, radius);
	}

	/**
	 * Current background blur radius: 25 after a photo is picked, and 0 after a texture or a solid
	 * color replaces the background.
	 */
	int blurLevel = 25;

	/**
	 * Replaces the background with the decoded drawable resource, shown unblurred. The blur bar is
	 * set to 0 so that it matches.
	 */
	@Override
	public void setMode(int resourceId) {

		AppState.currentBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
		imageView.setImageBitmap(AppState.currentBitmap);

		blurLevel = 0;
		blurSeekBar.setProgress(0);

	}

	@Override
	public void setItem(Object option) {

		final Typeface type = Typeface.createFromAsset(getAssets(), option.toString());
		textView.setTypeface(type);
	}

	@Override
	public void setSize(int index) {

		canvasColor = index;
		AppState.currentBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y,

		Bitmap.Config.ARGB_8888);
		AppState.currentBitmap.eraseColor(index);
		imageView.setImageBitmap(AppState.currentBitmap);
		blurLevel = 0;
		blurSeekBar.setProgress(0);

	}

	@Override
	public void setColor(int index) {

		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), index);

		stickerView.addSticker(new StickerDrawable(drawable));

		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void setShadow(int index) {

		if (Color.parseColor("#123123") == index) {

			AmbilWarnaDialog ambilWarnaDialog1 = new AmbilWarnaDialog(this, Color.RED, true,
					new TextColorListener2(this));
			ambilWarnaDialog1.show();
		} else {
			textView.setTextColor(index);
		}

	}

	@Override
	public void setAlpha(int index) {

		if (Color.parseColor("#f2f1f0") == index) {
			AmbilWarnaDialog ambilWarnaDialog1 = new AmbilWarnaDialog(this, Color.RED, true,
					new BackgroundColorListener3(this));
			ambilWarnaDialog1.show();
		}

		else if (Color.parseColor("#123123") == index) {
			textBgColor = Color.TRANSPARENT;
			textView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBgColor = index;
			textView.setBackgroundColor(index);
		}
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void setRotation(int index) {

		if (Color.parseColor("#f2f1f0") == index) {
			AmbilWarnaDialog ambilWarnaDialog1 = new AmbilWarnaDialog(this, Color.RED, true,
					new ShadowColorListener3(this));
			ambilWarnaDialog1.show();
		} else if (Color.parseColor("#123123") == index) {
			textShadowColor = Color.TRANSPARENT;
			textView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
		} else {
			textShadowColor = index;
			textView.setShadowLayer(0.01f, -3, 3, index);
		}
		shadowSeekBar.setProgress(255);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Closes the editor when the first photo pick started from onCreate is cancelled
		if (resultCode == 0 && AppState.resultPending) {
			// Clearing the flag means only the first cancel closes the editor; the gallery and
			// effect buttons also clear it before they start their own screens.
			AppState.resultPending = false;
			finish();
		}

		if (resultCode == Activity.RESULT_OK) {

			switch (requestCode) {
			// Request 300 comes from PhotoPickerActivity. The picked image is decoded at screen
			// size and shown blurred at radius 25, and the blur bar is set back to 25 to match.
			case 300:

				if (resultCode == Activity.RESULT_OK) {
					if (data != null && data.getStringExtra("path") != null) {
						savedPath = data.getStringExtra("path");
						AppState.currentBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null,
								data.getStringExtra("path"));
						blurLevel = 25;
						blurredBitmap = blurBitmap(AppState.currentBitmap, 25);
						imageView.setImageBitmap(blurredBitmap);
						blurSeekBar.setProgress(25);
					}
				}
				break;

			// Request 500 comes from StickerTextActivity, which leaves its bitmap in the static
			// BlankPhoto.bitmap; that bitmap is added here as a sticker.
			case 500:

				try {
					BitmapDrawable sticker = new BitmapDrawable(getResources(), BlankPhoto.bitmap);
					stickerView.addSticker(new StickerDrawable(sticker));
				} catch (Exception exp) {
					exp.printStackTrace();
				}
				break;

			// Request 101 reads a "savepath" extra and decodes it at screen size into
			// AppState.filteredBitmap. If data is null, the exception goes to the catch, which
			// only prints it.
			case 101:

				try {
					Bundle bundle = data.getExtras();
					String path = bundle.getString("savepath");
					if (path != null) {
						savedPath = path;
						AppState.filteredBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true,
								null, savedPath);

					}
				} catch (Exception exp) {
					exp.printStackTrace();
				}
				break;
			}

		} else {
			// Any result other than OK, from any request, marks this activity's own result as
			// cancelled.
			setResult(RESULT_CANCELED);
		}

	}

	@Override
	public void onBackPressed() {
		hideOpenPanels();
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.imgtextureclick) {

			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
			} else {

				Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
				textureLayout.startAnimation(anim);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);

				((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);

				((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);

				((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur_up);

				((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_stickers_snap);

				((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);

				((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);

				((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
			}
		}

		else if (v.getId() == R.id.imgstickerclick) {

			// The open branch shows the sticker dialog rather than making stickerLayout visible.
			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {

				textureLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);

				showStickerDialog();

				((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);

				((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);

				((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);

				((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_stickers_snap);

				((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker_up);

				((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);

				((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
			}
		}

		else if (v.getId() == R.id.imgtextclick) {

			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);

			showTextDialog();

			((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);

			((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);

			((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);

			((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_stickers_snap);

			((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);

			((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text_up);

			((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
		}

		else if (v.getId() == R.id.imgsaveclick) {

			try {
				// Locks the sticker view before capture so no sticker can be changed during the
				// save; onRestart unlocks it.
				stickerView.setLocked(true);

				// The bitmap made for this check is dropped; the second capture below is the one
				// that gets saved. A capture failure goes to the empty catch, so no toast is shown
				// for it.
				if (captureStickerView() != null) {

					((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);

					((ImageView) findViewById(R.id.imgclickShape))
							.setImageResource(R.drawable.button_mbackground);

					((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);

					((ImageView) findViewById(R.id.imgeffectclick))
							.setImageResource(R.drawable.button_stickers_snap);

					((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);

					((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);

					((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save_up);

					saveBitmapAsync(captureStickerView());
				} else {
					Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {

			}
		}

		else if (v.getId() == R.id.imgeffectclick) {

			// A cancelled result from this screen must not close the editor, so the first-pick
			// flag is cleared first.
			AppState.resultPending = false;
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);

			startActivityForResult(new Intent(this, StickerTextActivity.class), 500);

			((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);

			((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);

			((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);

			((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_stickers_snap_up);

			((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);

			((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);

			((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
		}

		else if (v.getId() == R.id.imgclickShape) {

			if (styleLayout.getVisibility() == View.VISIBLE) {
				styleLayout.setVisibility(View.GONE);
			} else {

				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);

				styleLayout.setVisibility(View.VISIBLE);

				Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
				styleLayout.startAnimation(anim);

				((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);

				((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground_up);

				((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);

				((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_stickers_snap);

				((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);

				((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);

				((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
			}
		}

		else if (v.getId() == R.id.imgclgclick) {

			// The same flag clearing as the effect tool, here before a new photo pick that comes
			// back through request 300.
			AppState.resultPending = false;
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);

			startActivityForResult(new Intent(this, PhotoPickerActivity.class), 300);

			((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery_up);

			((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);

			((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);

			((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_stickers_snap);

			((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);

			((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);

			((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
		}

	}

	/**
	 * Handler for the back view; it behaves like the system back key.
	 */
	public void onClickBack(View view) {
		hideOpenPanels();
	}

	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The photo picker starts before the views are set up, but its result comes only after
		// onCreate returns, so the fields used in case 300 already exist by then.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.newwork4);
		// Marks the opening pick so that cancelling it closes the editor in onActivityResult.
		AppState.resultPending = true;
		startActivityForResult(new Intent(this, PhotoPickerActivity.class), 300);
		interstitialAd = new InterstitialAd(this);

		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialAdListener7(this));
		loadInterstitial();

		// The banner ad loads only with a network connection and is hidden otherwise. Any
		// exception here is ignored, which can leave adView null; the lifecycle methods check for
		// null.
		try {
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.adView);

				AdRequest adRequest =

				new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);

				adView.setVisibility(View.VISIBLE);
			} else {
				adView = (AdView) findViewById(R.id.adView);
				adView.setVisibility(View.GONE);
			}
		} catch (Exception exp) {
		}

		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		// screenSize sets the decode size of picked photos and the size of the solid-color
		// backgrounds.
		screenSize = getScreenSize(wm.getDefaultDisplay());

		stickerView = (StickerView) findViewById(R.id.sticker_view);
		stickerView.setBackgroundColor(Color.WHITE);
		// Stickers start unlocked so they can be moved. setConstrained(true) is passed to the
		// sticker view as a setting.
		stickerView.setLocked(false);

		stickerView.setConstrained(true);

		textureLayout = findViewById(R.id.includetexture);

		stickerLayout = findViewById(R.id.includesticker);
		styleLayout = findViewById(R.id.includestyle);
		textureLayout.setVisibility(View.GONE);
		stickerLayout.setVisibility(View.GONE);
		styleLayout.setVisibility(View.GONE);

		imageView = (ImageView) findViewById(R.id.imageView1);

		// This runs before the picker returns, so AppState.currentBitmap must already hold a bitmap at
		// this point.
		blurredBitmap = blurBitmap(AppState.currentBitmap, 25);
		imageView.setImageBitmap(blurredBitmap);
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// The square side is the display width; both the background image and the sticker layer
		// use it, so they line up.
		stickerSize = size.x;
		imageView.getLayoutParams().width = stickerSize;
		imageView.getLayoutParams().height = stickerSize;
		stickerView.getLayoutParams().width = stickerSize;
		stickerView.getLayoutParams().height = stickerSize;
		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		// Matches the radius 25 used for the first blur above.
		blurSeekBar.setProgress(25);
		blurSeekBar.setOnSeekBarChangeListener(new BlurSeekListener3(this));
		stickerView.setOnStickerOperationListener(new StickerActionListener(this));

		LinearLayout linearTextureLayout = (LinearLayout) findViewById(R.id.linear_frame);
		int sampleSize = 44;
		// Fills the texture and color strips with items that report to this activity's
		// ItemCallback; sampleSize 44 is passed to both.
		ResourceLists.populateTextures(this, linearTextureLayout, this, sampleSize);
		LinearLayout linearTextureLayout1 = (LinearLayout) findViewById(R.id.linear_frame123);
		ResourceLists.populateColors(this, linearTextureLayout1, this, sampleSize);

	}

	@Override
	public void onDestroy() {

		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {

		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/**
	 * Unlocks stickers when the user comes back to this screen, for example after the save locked
	 * them.
	 */
	@Override
	protected void onRestart() {
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The AdView is paused, resumed and destroyed along with the activity; each call is
		// skipped when it is null.
		if (adView != null) {
			adView.resume();
		}
	}

}
