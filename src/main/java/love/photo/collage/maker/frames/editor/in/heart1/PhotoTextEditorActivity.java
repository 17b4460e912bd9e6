/*
 * Runs a photo editing screen that launches a photo picker as soon as it is created, then shows
 * the returned image under a sticker layer where the user can add stickers, styled text, filters
 * and photo text before saving the composed view. Results from the other screens return through
 * onActivityResult under request codes 101, 300, 500 and 600. Each is either decoded at the screen
 * size found in onCreate into the shared AppState.currentBitmap, or added as a sticker. The
 * ItemCallback methods are the entry points through which a chosen background, font, sticker or
 * color comes back into the activity. A static resultPending flag is set before the first picker
 * launch and cleared by later launches, and it decides whether cancelling a result closes the
 * editor.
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
import android.view.Gravity;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import photo.collage.d.BitmapUtils;

/**
 * Implements ItemCallback, and the adapters built in the two dialogs receive this activity, so
 * their selections can reach the callback methods below; every listener class created here also
 * receives this activity.
 */
@SuppressLint("ClickableViewAccessibility")
public class PhotoTextEditorActivity extends Activity implements View.OnClickListener, ItemCallback {
	private ImageView editorImage;
	/**
	 * Path of the image being edited, set by the filter, picker and 600 results and passed to
	 * FilterActivity as inputpath; being static, it outlives this instance.
	 */
	public static String savedImagePath;
	private Dialog stickerDialog;
	static final String TAG = PhotoTextEditorActivity.class.getSimpleName();
	private View texturePanel;
	private View stickerPanel;
	StickerView stickerView;
	ImageAdapter stickerAdapter;
	private GridView stickerGrid;

	private View stylePanel;
	private InterstitialAd interstitialAd;
	int scale = 1;
	/**
	 * Display size in pixels, filled in onCreate; it is the target size for decoding picked images
	 * and the size of the solid bitmap in setSize, so both need onCreate to have run.
	 */
	private Point screenSize;

	/**
	 * Last solid color chosen through setSize; starts white to match the sticker view background
	 * set in onCreate.
	 */
	private int backgroundColor = Color.WHITE;

	/**
	 * Returns a new bitmap larger by borderSize on every side, with the source drawn over white; a
	 * 400x300 input with borderSize 10 becomes 420x320 with the photo at (10,10), and the output
	 * keeps the source pixel config.
	 */
	private Bitmap addBorder(Bitmap bmp, final int borderSize) {
		final Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth()
				+ borderSize * 2, bmp.getHeight() + borderSize * 2,
				bmp.getConfig());
		final Canvas canvas = new Canvas(bmpWithBorder);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(bmp, borderSize, borderSize, null);
		return bmpWithBorder;
	}

	/**
	 * Renders a view into a new ARGB_8888 bitmap; a view with no measured height is first measured
	 * and laid out at the origin so it has a size to draw into, otherwise its current size and
	 * position are reused.
	 */
	public static Bitmap captureView(final View view) {
		Bitmap b;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			b = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			final Canvas c = new Canvas(b);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			final Canvas c = new Canvas(b);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}
		return b;
	}

	/**
	 * Reads the display size in pixels; where Display.getSize is missing, the NoSuchMethodError is
	 * caught and the older getWidth and getHeight values are used instead.
	 */
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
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
	 * Closes the soft keyboard of the window holding the given view; the view only supplies the
	 * window token.
	 */
	public static void hideKeyboard(Context context, View editText) {
		((InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * Hands the bitmap to SaveImageTask2, which receives this activity in two roles, and starts it
	 * with execute().
	 */
	private void saveImage(Bitmap thebmp) {
		final SaveImageTask2 saveImageTaskHelper = new SaveImageTask2(
				PhotoTextEditorActivity.this,
				PhotoTextEditorActivity.this, thebmp);
		saveImageTaskHelper.execute();
	}

	/**
	 * Draws the sticker view at its current size into a new bitmap without measuring it first, so
	 * the view must already be laid out; a zero width or height makes Bitmap.createBitmap throw,
	 * which the save branch of onClick catches.
	 */
	private Bitmap captureStickerView() {
		Bitmap b = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		stickerView.draw(c);
		return b;
	}

	/**
	 * Closes only the first visible panel in the order texture, sticker, style, so each back press
	 * removes one panel; when none is shown it falls through to the default back handling, which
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
	 * Category tab buttons of the sticker dialog, looked up again each time showStickerDialog
	 * builds a new dialog.
	 */
	ImageView emojiButton;
	ImageView snapButton;
	ImageView flagButton;
	ImageView snapNewButton;
	ImageView loveButton;
	ImageView emoticonButton;
	ImageView foodButton;
	ImageView flowerButton;
	ImageView handButton;
	ImageView comicButton;
	ImageView vectorButton;
	ImageView extraButton;

	/**
	 * Builds a fresh full-screen sticker picker on every call, replacing the previous dialog and
	 * the button fields; the grid starts on StickerData.emojiStickers and each category button
	 * gets its own listener holding this activity. setColor dismisses this dialog once a sticker
	 * is added, and tapping outside also closes it.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = stickerDialog.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new ImageAdapter(PhotoTextEditorActivity.this,
				R.layout.c32, StickerData.emojiStickers, PhotoTextEditorActivity.this);
		stickerGrid.setAdapter(stickerAdapter);

		emojiButton = stickerDialog.findViewById(R.id.s_emoji_id);
		snapNewButton = stickerDialog.findViewById(R.id.s_snapnew_id);
		// Forces the snap-new tab visible, whatever visibility the layout gives it.
		snapNewButton.setVisibility(View.VISIBLE);

		snapButton = stickerDialog.findViewById(R.id.s_snap_id);
		loveButton = stickerDialog.findViewById(R.id.s_love_id);
		emoticonButton = stickerDialog.findViewById(R.id.s_emoticon_id);
		foodButton = stickerDialog.findViewById(R.id.s_food_id);
		flowerButton = stickerDialog.findViewById(R.id.s_flower_id);
		handButton = stickerDialog.findViewById(R.id.s_hand_id);
		comicButton = stickerDialog.findViewById(R.id.s_comic_id);
		vectorButton = stickerDialog.findViewById(R.id.s_vector_id);
		flagButton = stickerDialog.findViewById(R.id.s_flag_id);
		extraButton = stickerDialog.findViewById(R.id.s_extra_id);

		emojiButton.setOnClickListener(new EmojiTabClickListener3(this));
		snapNewButton.setOnClickListener(new SnapNewTabClickListener2(this));
		snapButton.setOnClickListener(new SnapTabClickListener2(this));
		loveButton.setOnClickListener(new LoveTabClickListener3(this));
		emoticonButton.setOnClickListener(new EmoticonTabClickListener(this));
		foodButton.setOnClickListener(new FoodTabClickListener(this));
		flowerButton.setOnClickListener(new FlowerTabClickListener3(this));
		handButton.setOnClickListener(new EmptyClickListener4(this));
		comicButton.setOnClickListener(new StickerTabComicClick(this));
		vectorButton.setOnClickListener(new VectorTabClickListener(this));
		flagButton.setOnClickListener(new FlagTabClickListener(this));
		extraButton.setOnClickListener(new ExtraTabClickListener(this));
		stickerDialog.show();
	}

	/**
	 * Text dialog views, looked up again each time showTextDialog builds a new dialog.
	 */
	ImageView keyboardButton;
	ImageView fontsButton;

	ImageView colorsButton;
	ImageView bgColorButton;
	ImageView shadowColorButton;
	ImageView alignButton;

	ImageView doneButton;
	TextEditView textEdit;
	Dialog textDialog;

	GridView fontGrid;
	FontAdapter2 fontAdapter;

	ColorAdapter colorAdapter;
	GridView colorGrid;

	FontAdapter backColorAdapter;
	ColorPaletteAdapter shadowColorAdapter;
	GridView backColorGrid;
	GridView shadowColorGrid;

	LinearLayout backColorLayout;
	LinearLayout shadowColorLayout;

	private SeekBar opacitySeek;
	private SeekBar shadowSeek;

	/**
	 * Current text background and shadow colors, kept by setAlpha and setRotation next to the view
	 * settings; they start at 0, which equals Color.TRANSPARENT.
	 */
	int textBgColor;
	int shadowColor;

	/**
	 * Asset-relative font files of the form setItem passes to Typeface.createFromAsset; the 38
	 * entries mix .ttf, .otf and .TTF extensions, and each must match its asset file name exactly,
	 * case included.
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
	 * Builds a new full-screen text editor dialog on each call, shows it before looking up its
	 * views, wires every tool button and both sliders to listeners holding this activity, then
	 * forces the keyboard open. setItem, setShadow, setAlpha and setRotation act on the views
	 * found here, so they need this dialog to have been built first.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout relFont = textDialog.findViewById(R.id.rel_font_id);
		// Font area height is a fraction of ScreenConfig.screenHeight, truncated. For example, 1000 gives
		// 454.
		relFont.getLayoutParams().height = (int) (ScreenConfig.screenHeight / 2.2);

		keyboardButton = textDialog.findViewById(R.id.keyboard_id);
		fontsButton = textDialog.findViewById(R.id.fontss_id);
		colorsButton = textDialog.findViewById(R.id.colors_id);
		bgColorButton = textDialog.findViewById(R.id.bg_color_id);
		shadowColorButton = textDialog.findViewById(R.id.shadow_color_id);
		alignButton = textDialog.findViewById(R.id.align_id);
		doneButton = textDialog.findViewById(R.id.done_id);
		textEdit = textDialog.findViewById(R.id.edtview_id);
		fontGrid = textDialog.findViewById(R.id.fontgridview_id);
		colorGrid = textDialog.findViewById(R.id.gridColor_id);
		backColorGrid = textDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = textDialog.findViewById(R.id.gridshadowColor_id);
		backColorLayout = textDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = textDialog.findViewById(R.id.shadow_BackColor_id);
		opacitySeek = textDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeek = textDialog.findViewById(R.id.seekbar_shadow_id);

		// Centers the typed text both ways inside the edit field.
		textEdit.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		opacitySeek.setOnSeekBarChangeListener(new OpacitySeekListener2(this));
		shadowSeek.setOnSeekBarChangeListener(new ShadowSeekListener2(this));
		doneButton.setOnClickListener(new DoneClickListener7(this));
		bgColorButton.setOnClickListener(new BgColorClickListener6(this));
		shadowColorButton.setOnClickListener(new ShadowColorClickListener10(this));
		alignButton.setOnClickListener(new AlignClickListener13(this));
		colorsButton.setOnClickListener(new ColorsClickListener5(this));
		fontsButton.setOnClickListener(new FontsClickListener5(this));
		keyboardButton.setOnClickListener(new KeyboardClickListener9(this));

		final InputMethodManager mgr = (InputMethodManager) getSystemService (Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED opens the keyboard without waiting for the edit field to take focus, and it
		// stays up until hidden explicitly, for example through hideKeyboard.
		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Shows the ad only once one has finished loading; otherwise it requests a load, so this call
	 * shows nothing and a later call can.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Requests a new ad only while none is loaded, so a ready ad is not replaced; each request is
	 * tagged as child-directed.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void setMode(int i) {
		AppState.currentBitmap = BitmapFactory.decodeResource(getResources(), i);
		editorImage.setImageBitmap(AppState.currentBitmap);
	}

	@Override
	public void setItem(Object i) {
		final Typeface typeface = Typeface.createFromAsset(getAssets(),
				i.toString());
		textEdit.setTypeface(typeface);
	}

	@Override
	public void setSize(int i) {
		backgroundColor = i;
		AppState.currentBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
		AppState.currentBitmap.eraseColor(i);
		editorImage.setImageBitmap(AppState.currentBitmap);
	}

	@Override
	public void setColor(int i) {
		final Drawable dr = ContextCompat.getDrawable(getApplicationContext(),i);
		stickerView.addSticker(new StickerDrawable(dr));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void setShadow(int i) {
		// "#123123" marks the custom color entry, which opens the color picker
		if (Color.parseColor("#123123") == i) {
			new yuku.ambilwarna.AmbilWarnaDialog(PhotoTextEditorActivity.this, 0xffff0000,
					true, new TextColorPickerListener4(this)).show();
		} else {
			textEdit.setTextColor(i);
		}
	}

	@Override
	public void setAlpha(int i) {
		// "#f2f1f0" opens the color picker, "#123123" clears the color
		if (Color.parseColor("#f2f1f0") == i) {
			new yuku.ambilwarna.AmbilWarnaDialog(PhotoTextEditorActivity.this, 0xffff0000,
					true, new BgColorPickerListener(this)).show();
		} else if (Color.parseColor("#123123") == i) {
			textBgColor = Color.TRANSPARENT;
			textEdit.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBgColor = (int) i;
			textEdit.setBackgroundColor(i);
		}
		opacitySeek.setProgress(255);
	}

	@Override
	public void setRotation(int i) {
		if (Color.parseColor("#f2f1f0") == i) {
			new yuku.ambilwarna.AmbilWarnaDialog(PhotoTextEditorActivity.this, 0xffff0000,
					true, new ShadowColorPickerListener4(this)).show();
		} else if (Color.parseColor("#123123") == i) {
			shadowColor = Color.TRANSPARENT;
			textEdit.setShadowLayer(0.01f, -3, 3,
					Color.TRANSPARENT);
		} else {
			shadowColor = (int) i;
			textEdit.setShadowLayer(0.01f, -3, 3, i);
		}
		shadowSeek.setProgress(255);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_CANCELED
				&& AppState.resultPending) {
			AppState.resultPending = false;
			finish();
		}
		if (resultCode == Activity.RESULT_OK) {

			// 101 is the filter screen: its saved output path arrives in the savepath extra and
			// replaces the photo, and a missing intent or extra is caught, printed and ignored.
			if (requestCode == 101) {
				try {
					Bundle extras = data.getExtras();
					String savepath = extras.getString("savepath");
					if (savepath != null) {
						savedImagePath = savepath;
						AppState.currentBitmap = BitmapUtils
								.decodeSampledBitmap(this, screenSize.x,
										screenSize.y, true, null,
										savedImagePath);
						editorImage.setImageBitmap(AppState.currentBitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else if (requestCode == 300) {

				// 300 is the photo picker, whose path arrives as the path extra; with no intent or
				// no path, the current photo stays as it is.
				if (resultCode == RESULT_OK) {
					if (data != null) {
						if (data.getStringExtra("path") != null) {
							savedImagePath = data.getStringExtra("path");
							AppState.currentBitmap = BitmapUtils
									.decodeSampledBitmap(this, screenSize.x,
											screenSize.y, true, null,
											data.getStringExtra("path"));
							editorImage.setImageBitmap(AppState.currentBitmap);
						}
					}
				}

			} else if (requestCode == 500) {

				// 500 is the photo-text screen; its image is read from the static
				// BlankPhoto.bitmap rather than from the intent, and added as a new sticker.
				try {

					Drawable dr = new BitmapDrawable(getResources(),
							BlankPhoto.bitmap);
					stickerView.addSticker(new StickerDrawable(dr));

				} catch (Exception e) {
					e.printStackTrace();
				}

			} else if (requestCode == 600) {

				// 600 adds a picked image as a sticker instead of replacing the photo: it is
				// decoded at screen size, framed with a 10 px white border by addBorder, and kept
				// in AppState.borderedBitmap. savedImagePath is updated as well, so a later filter
				// run starts from this image.
				if (resultCode == RESULT_OK) {
					if (data != null) {
						if (data.getStringExtra("path") != null) {
							savedImagePath = data.getStringExtra("path");
							AppState.borderedBitmap = BitmapUtils
									.decodeSampledBitmap(this, screenSize.x,
											screenSize.y, true, null,
											data.getStringExtra("path"));
							AppState.borderedBitmap = addBorder(
									AppState.borderedBitmap, 10);
							Drawable dr = new BitmapDrawable(getResources(),
									AppState.borderedBitmap);
							stickerView.addSticker(new StickerDrawable(dr));
						}
					}
				}

			}

		} else {
			setResult(Activity.RESULT_CANCELED);
		}
	}

	@Override
	public void onBackPressed() {
		hidePanels();
	}

	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The picker is launched before the views are looked up; its result is delivered only
		// after onCreate returns, so screenSize and editorImage are ready by then.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newwork5);

		AppState.resultPending = true;
		startActivityForResult(new Intent(this, PhotoPickerActivity.class),300);

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

		// AdCloseListener2 receives this activity and handles the interstitial's ad events.
		interstitialAd.setAdListener(new AdCloseListener2(this));

		loadInterstitial();

		screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay());

		stickerView = findViewById(R.id.sticker_view);
		stickerView.setBackgroundColor(Color.WHITE);
		// Left unlocked so stickers can be edited; the save button locks it and onRestart unlocks
		// it again.
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		texturePanel = findViewById(R.id.includetexture);
		stickerPanel = findViewById(R.id.includesticker);
		stylePanel = findViewById(R.id.includestyle);
		texturePanel.setVisibility(View.GONE);
		stickerPanel.setVisibility(View.GONE);
		stylePanel.setVisibility(View.GONE);
		editorImage = findViewById(R.id.imageView1);
		// Shows whatever AppState.currentBitmap already holds until the picker result replaces it.
		editorImage.setImageBitmap(AppState.currentBitmap);
		editorImage.setVisibility(View.VISIBLE);
		stickerView.setOnStickerOperationListener(new StickerOperationListener(this));


	}

	@Override
	protected void onRestart() {
		// Undoes the lock applied by the save button when the user returns from another screen, so
		// stickers can be edited again.
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}

	/**
	 * Handles the on-screen back button the same way as the hardware back: one panel closed per
	 * tap, or leave.
	 */
	public void onClickBack(View view) {
		hidePanels();
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View v) {
		if (v.getId() == R.id.imgtextureclick) {
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
			} else {
				// The texture panel's animation starts before the other panels are hidden and it
				// is made visible.
				Animation animFadeIn = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim);
				texturePanel.startAnimation(animFadeIn);
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.imgstickerclick) {
			// The sticker tool opens the full-screen sticker dialog; in this branch the sticker
			// panel is only hidden, never shown.
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				texturePanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				showStickerDialog();
				((ImageView) (findViewById(R.id.imgclgclick)))
						.setImageResource(R.drawable.button_mgallery);
				((ImageView) (findViewById(R.id.imgeffectclick)))
						.setImageResource(R.drawable.button_mfilter);
				((ImageView) (findViewById(R.id.imgstickerclick)))
						.setImageResource(R.drawable.button_sticker_up);
				((ImageView) (findViewById(R.id.imgphototext)))
						.setImageResource(R.drawable.button_stickers_snap);
				((ImageView) (findViewById(R.id.imgtextclick)))
						.setImageResource(R.drawable.button_text);
				((ImageView) (findViewById(R.id.imgsaveclick)))
						.setImageResource(R.drawable.button_save);

			}
		} else if (v.getId() == R.id.imgtextclick) {
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			showTextDialog();
			((ImageView) (findViewById(R.id.imgclgclick)))
					.setImageResource(R.drawable.button_mgallery);
			((ImageView) (findViewById(R.id.imgeffectclick)))
					.setImageResource(R.drawable.button_mfilter);
			((ImageView) (findViewById(R.id.imgstickerclick)))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) (findViewById(R.id.imgphototext)))
					.setImageResource(R.drawable.button_stickers_snap);
			((ImageView) (findViewById(R.id.imgtextclick)))
					.setImageResource(R.drawable.button_text_up);
			((ImageView) (findViewById(R.id.imgsaveclick)))
					.setImageResource(R.drawable.button_save);
		} else if (v.getId() == R.id.imgsaveclick) {
			try {
				// Locks the sticker view, then captures it and hands the bitmap to saveImage; the
				// view stays locked until onRestart, and an exception thrown while capturing or
				// starting the save is caught and ignored, so nothing is shown.
				stickerView.setLocked(true);
				if (captureStickerView() != null) {

					((ImageView) (findViewById(R.id.imgclgclick)))
							.setImageResource(R.drawable.button_mgallery);
					((ImageView) (findViewById(R.id.imgeffectclick)))
							.setImageResource(R.drawable.button_mfilter);
					((ImageView) (findViewById(R.id.imgstickerclick)))
							.setImageResource(R.drawable.button_sticker);
					((ImageView) (findViewById(R.id.imgphototext)))
							.setImageResource(R.drawable.button_stickers_snap);
					((ImageView) (findViewById(R.id.imgtextclick)))
							.setImageResource(R.drawable.button_text);
					((ImageView) (findViewById(R.id.imgsaveclick)))
							.setImageResource(R.drawable.button_save_up);
					saveImage(captureStickerView());
				} else {
					Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.imgeffectclick) {

			// Clearing resultPending keeps a cancelled filter run from closing the editor;
			// FilterActivity receives the current savedImagePath, which is null if no path has
			// been set yet.
			AppState.resultPending = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			final Intent intent = new Intent(PhotoTextEditorActivity.this, FilterActivity.class);
			intent.putExtra("inputpath", savedImagePath);
			startActivityForResult(intent, 101);
			((ImageView) (findViewById(R.id.imgclgclick)))
					.setImageResource(R.drawable.button_mgallery);
			((ImageView) (findViewById(R.id.imgeffectclick)))
					.setImageResource(R.drawable.button_mfilter_up);
			((ImageView) (findViewById(R.id.imgstickerclick)))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) (findViewById(R.id.imgphototext)))
					.setImageResource(R.drawable.button_stickers_snap);
			((ImageView) (findViewById(R.id.imgtextclick)))
					.setImageResource(R.drawable.button_text);
			((ImageView) (findViewById(R.id.imgsaveclick)))
					.setImageResource(R.drawable.button_save);
		} else if (v.getId() == R.id.imgphototext) {

			// The result comes back to onActivityResult under 500, which reads the created image
			// from BlankPhoto.bitmap.
			AppState.resultPending = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			final Intent stickerIntent = new Intent(PhotoTextEditorActivity.this, StickerTextActivity.class);
			startActivityForResult(stickerIntent, 500);
			((ImageView) (findViewById(R.id.imgclgclick)))
					.setImageResource(R.drawable.button_mgallery);
			((ImageView) (findViewById(R.id.imgeffectclick)))
					.setImageResource(R.drawable.button_mfilter);
			((ImageView) (findViewById(R.id.imgstickerclick)))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) (findViewById(R.id.imgphototext)))
					.setImageResource(R.drawable.button_stickers_snap_up);
			((ImageView) (findViewById(R.id.imgtextclick)))
					.setImageResource(R.drawable.button_text);
			((ImageView) (findViewById(R.id.imgsaveclick)))
					.setImageResource(R.drawable.button_save);
		} else if (v.getId() == R.id.imgclickShape) {
			// Unlike the texture branch, this branch makes the style panel visible before its
			// animation starts.
			if (stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
			} else {
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.VISIBLE);
				Animation animFadeIn = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim);
				stylePanel.startAnimation(animFadeIn);
			}
		} else if (v.getId() == R.id.imgclgclick) {

			// Picks a new photo under the same request code as the first launch, but clears
			// resultPending first, so cancelling this time keeps the editor open.
			AppState.resultPending = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			startActivityForResult(new Intent(this, PhotoPickerActivity.class),300);
			((ImageView) (findViewById(R.id.imgclgclick)))
					.setImageResource(R.drawable.button_mgallery_up);
			((ImageView) (findViewById(R.id.imgeffectclick)))
					.setImageResource(R.drawable.button_mfilter);
			((ImageView) (findViewById(R.id.imgstickerclick)))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) (findViewById(R.id.imgphototext)))
					.setImageResource(R.drawable.button_stickers_snap);
			((ImageView) (findViewById(R.id.imgtextclick)))
					.setImageResource(R.drawable.button_text);
			((ImageView) (findViewById(R.id.imgsaveclick)))
					.setImageResource(R.drawable.button_save);
		}

	}
}
