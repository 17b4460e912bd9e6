/*
 * Runs a photo collage editor screen around a CollageView that shows a frame bitmap with polygon
 * slots, photos placed in those slots, free stickers, text stickers, freehand drawing and a masked
 * background texture. onCreate reads the frame id from the intent, measures the screen, loads the
 * frame and a random texture, and wires the toolbar, ads and seek bars. Toolbar taps in onClick
 * toggle bottom panels or open dialogs and other activities. Their results return through
 * onActivityResult or the listener callbacks implemented here, and these add or replace items in
 * the view. mapRect stores scaleX and scaleY, which the slot path builders read afterwards, and
 * stickerCounter grows with each slot photo and gates saving.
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
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import photo.collage.d.LoadingDialog;

/**
 * Most listener objects created here receive this activity, and CollageView reports taps and slot
 * buttons back to it through the interface methods below.
 */
public class CollageMakerActivity2 extends Activity implements
		View.OnClickListener, SizeListener, StickerColorListener,
		ItemCallback
{

	/**
	 * Output folder taken from AppState.saveDirPath; onCreate creates it when it does not exist.
	 */
	private static File saveDir;
	private LinearLayout textureLayout;
	private Point screenSize;

	/**
	 * One-based slot number set by onSizeChanged; addImageSticker subtracts one to index the slot
	 * point and polygon arrays.
	 */
	private int selectedSlot;
	CollageView collageView;

	/**
	 * When true, setColor swaps the resource into the existing sticker through replaceSticker
	 * instead of adding a new sticker.
	 */
	boolean customMode = false;

	private LinearLayout textPanel;

	private MagicPhotoApplication layoutData;

	private LinearLayout categoryContainer;

	private View framePanel;

	private ImageView frameButton;

	private View drawPanel;

	/**
	 * Field initializers run before this body, so textList and enabled are ready before onCreate.
	 */
	public CollageMakerActivity2()
	{

		textList = new ArrayList();
		enabled = true;
	}

	private View texturePanel;

	private ImageView textureButton;

	int pageIndex = 0;
	Bitmap sourceBitmap;
	private Dialog stickerDialog;
	private EditText textInput;

	private float density;

	private SeekBar brushSizeBar;

	private LinearLayout lowerPanel;

	/**
	 * Picks a uniform random element; an empty array makes Random.nextInt throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(int[] array)
	{
		return array[new Random().nextInt(array.length)];
	}

	/**
	 * Decodes a drawable resource as dithered RGB_565, two bytes per pixel with no alpha. The flag
	 * drives inScaled: true lets the decoder scale for screen density (used for the frame bitmap),
	 * false keeps raw pixel size (used for the placeholder).
	 */
	private Bitmap loadBitmap(int resId, boolean offset)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		if (offset)

			options.inScaled = true;

		else
			options.inScaled = false;

		return BitmapFactory.decodeResource(getResources(),
				resId, options);
	}

	/**
	 * Ubhais negates y for a top-bottom mirror and Aaadis negates x for a left-right mirror; any
	 * other value returns the input instance unchanged, with no copy.
	 */
	public static Bitmap flipBitmap(Bitmap bmp, FlipDirection direction)
	{
		Matrix matrix = new Matrix();
		if (direction == FlipDirection.Ubhais)
			matrix.preScale(1.0F, -1.0F);
		else if (direction == FlipDirection.Aaadis)
		{
			matrix.preScale(-1.0F, 1.0F);
		}
		else
			return bmp;

		Bitmap flipedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
				bmp.getHeight(), matrix, true);

		return flipedBitmap;
	}

	/**
	 * A view that has no measured height yet is measured and laid out at its own measured size, so
	 * a detached view can still be rendered. A measured view is drawn at its current width and
	 * height, and Bitmap.createBitmap throws if either is zero.
	 */
	public static Bitmap viewToBitmap(View view)
	{
		if (view.getMeasuredHeight() <= 0)
		{
			view.measure(-2, -2);
			Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
			return b;
		}
		Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);

		view.layout(view.getLeft(), view.getTop(), view.getRight(),
				view.getBottom());
		view.draw(c);
		return b;
	}

	/**
	 * Display.getSize is missing on very old platforms; the NoSuchMethodError branch falls back to
	 * the older getWidth and getHeight calls.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display d)
	{
		Point p = new Point();
		try
		{
			d.getSize(p);
		} catch (NoSuchMethodError localNoSuchMethodError) {
			p.x = d.getWidth();
			p.y = d.getHeight();
		}
		return p;
	}

	/**
	 * Hides the soft keyboard for the window that owns the given view, using that view's window
	 * token.
	 */
	public static void hideKeyboard(Context context, View view)
	{
		InputMethodManager inputManager = (InputMethodManager) context
				.getSystemService("input_method");
		inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	Bitmap previewBitmap;

	/**
	 * Adds the picked photo to the slot held in selectedSlot, clipped to that slot's polygon. The
	 * anchor is the slot's point, so rectF has zero width and height. Worked vertex: point (100,
	 * 50) with scaleX 2.0, scaleY 2.15 and frameBounds left 40, top 100 maps to (240, 207.5).
	 */
	void addImageSticker(String path)
	{

		float[][] pts = layoutData.getSlotPoints(collageId);
		float[][][] polygon_pts = FrameLayoutProvider.getPolygons(collageId);

		Path pathi = new Path();
		float left = pts[selectedSlot - 1][0];
		float top = pts[selectedSlot - 1][1];
		float right = left + 0.0F;
		float bottom = top + 0.0F;
		RectF rectF = new RectF(left - 0.0F, top - 0.0F, right - 0.0F, bottom
				- 0.0F);
		// The photo is decoded with sampling against the full screen size to keep memory bounded.
		Bitmap b = photo.collage.d.BitmapUtils.decodeSampledBitmap(this,
				this.screenSize.x, this.screenSize.y, true, null, path);

		// mapRect must run before the vertex loop because it is the call that sets scaleX and
		// scaleY.
		RectF dst = mapRect(this.screenSize, rectF);
		float[][] pth1 = polygon_pts[(this.selectedSlot - 1)];
		boolean first = true;
		// The first vertex starts the outline with moveTo, and every later vertex extends it with
		// lineTo, giving one polygon per slot.
		for (int i1 = 0; i1 < pth1.length; i1++)
		{
			if (first)
			{
				if (first)
				{
					first = false;
				} else
				{
					first = true;
				}

				pathi.moveTo(
						pth1[i1][0] * this.scaleX + this.collageView.frameBounds.left,
						pth1[i1][1] * this.scaleY + this.collageView.frameBounds.top);
			} else
			{
				pathi.lineTo(
						pth1[i1][0] * this.scaleX + this.collageView.frameBounds.left,
						pth1[i1][1] * this.scaleY + this.collageView.frameBounds.top);
			}
		}

		PhotoItem item = new PhotoItem(b, getResources());
		item.setRect(rectF);
		item.setSticker(false);
		item.setPath(path);
		item.setEditable(false);
		// The item is added first, then placeItem and selectItem receive the mapped rect, the clip
		// path and the zero-based slot index.
		this.collageView.addItem(item);
		this.collageView.placeItem(getBaseContext(), dst, pathi);
		this.collageView.selectItem(this.selectedSlot - 1);
		// The item takes the counter's current value as its order, and the counter then rises by
		// one per call; the save button compares this counter with the number of frame cells.
		this.collageView.setItemOrder(this.stickerCounter++);
		this.stickerCounter = this.stickerCounter++;
	}

	/**
	 * Swaps the photo in an occupied slot. obj is the tapped PhotoItem, and its frame cell picks
	 * the anchor point. The replacement happens only if the last tap stored in touchInfo falls
	 * inside path2, so onItemTouched must run first. The old item is removed, and the new one
	 * takes its path and frame.
	 */
	void replaceImageInPath(String path, Path path2, Object obj)
	{
		float[][] pts = layoutData.getSlotPoints(collageId);
		float left = pts[((PhotoItem) obj).getFrame().cell][0];
		float top = pts[((PhotoItem) obj).getFrame().cell][1];
		float right = left + 0.0F;
		float bottom = top + 0.0F;
		RectF rectF = new RectF(left - 0.0F, top - 0.0F, right - 0.0F, bottom
				- 0.0F);
		Bitmap b = photo.collage.d.BitmapUtils.decodeSampledBitmap(this, this.screenSize.x,
				this.screenSize.y, true, null, path);

		RectF dst = mapRect(this.screenSize, rectF);
		Region cl = new Region();
		RectF inBounds = new RectF();
		// Region.setPath needs a clip region, so the path's bounds, truncated to ints, serve as
		// the clip.
		path2.computeBounds(inBounds, true);
		cl.setPath(
				path2,
				new Region((int) inBounds.left, (int) inBounds.top,
						(int) inBounds.right, (int) inBounds.bottom));

		for (int i = 0; i < pts.length; i++)
		{

			if (cl.contains((int) this.touchInfo.getX(),
					(int) this.touchInfo.getY()))
			{
				PhotoItem photoint = new PhotoItem(b, getResources());
				photoint.setRect(rectF);
				ImageFrame sf = ((PhotoItem) obj).getFrame();
				// When the item carries no frame, the view is asked to find one; a frame found
				// either way is moved onto the new item.
				if (sf == null)
					sf = this.collageView.findFrame(obj);
				this.collageView.getImages().remove(obj);

				photoint.setPath(path);
				photoint.setSticker(false);
				photoint.setEditable(false);
				this.collageView.addItem(photoint);

				this.collageView
						.placeItem(getBaseContext(), dst, path2);

				if (sf != null)
				{
					photoint.setFrame(sf);
				}
				// Stops after the first replacement so the photo is added only once.
				break;
			}
		}
	}

	/**
	 * Tap details saved by onItemTouched and read by replaceImageInPath for the hit test.
	 */
	private TouchInfo touchInfo;

	/**
	 * Frame key: onCreate decodes it as a drawable resource and it indexes getSlotPoints and
	 * getPolygons; 0 means the intent gave no frame.
	 */
	int collageId;

	ImageView shadowColorButton;

	ImageView alignButton;

	ImageView doneButton;

	LinearLayout backColorLayout;

	LinearLayout shadowColorLayout;

	private SeekBar opacitySeekBar;

	private SeekBar shadowSeekBar;

	/**
	 * Text changes and focus loss on the inline text field are both forwarded to listeners that
	 * hold this activity.
	 */
	private void addTextWatchers()
	{
		this.textInput.addTextChangedListener(new TextInputWatcher(this));
		this.textInput.setOnFocusChangeListener(new FocusLostListener(this));
	}

	final void hideTextKeyboard()
	{
		InputMethodManager inputManager = (InputMethodManager) super
				.getSystemService("input_method");
		inputManager.hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
	}

	/**
	 * Saving runs in an async task that receives this activity both as context and as its owner.
	 */
	private void saveCollage(Bitmap bitmap)
	{
		new SaveCollageTask(this, this, bitmap).execute(new Void[0]);
	}

	/**
	 * Fills the texture strip with one thumbnail per entry of MagicPhotoApplication.textureIds.
	 * The strip is cleared first, so calling this again does not duplicate rows. Each row's view
	 * id is set to its index in textureIds, so the click listener gets a view whose id is that
	 * index.
	 */
	@SuppressLint("InflateParams")
	private void populateTextureCategories()
	{
		if (this.categoryContainer != null)
		{
			this.categoryContainer.removeAllViews();
		}

		LayoutInflater layoutInflater = (LayoutInflater) super
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for (int index = 0; index < MagicPhotoApplication.textureIds.length; index++)
		{
			RelativeLayout bgLayout = (RelativeLayout) layoutInflater
					.inflate(R.layout.c17, null);

			bgLayout.setId(index);
			bgLayout.setOnClickListener(new ToolbarClickListener(this));

			ImageView thumbnail = (ImageView) bgLayout
					.findViewById(R.id.imageViewCategoryIcon);
			thumbnail.setImageResource(MagicPhotoApplication.textureIds[index]);
			categoryContainer.addView(bgLayout);
		}

	}

	/**
	 * Returns the current display metrics size in pixels.
	 */
	final Point getDisplaySize()
	{
		DisplayMetrics metrics = super.getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Request code 100 is handled by the gallery branch of onActivityResult.
	 */
	private void openGallery()
	{
		Intent localIntent = new Intent(this, PhotoPickerActivity.class);
		startActivityForResult(localIntent, 100);
	}

	/**
	 * Each back press closes only the first visible panel in this order: text, draw, texture,
	 * sticker, lower, frame. Only when none is shown does it fall through to the default back
	 * behaviour, which finishes the activity. Freehand drawing is switched off on every press.
	 */
	private void hideOverlays()
	{
		collageView.setFreHandDrawMode(false);
		collageView.setFreHandDrawMode(false);
		if (textPanel.isShown())
		{
			textPanel.setVisibility(View.GONE);

		} else if (drawPanel.isShown())
		{
			drawPanel.setVisibility(View.GONE);
		} else if (texturePanel.isShown())
		{
			texturePanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown())
		{
			stickerPanel.setVisibility(View.GONE);
		} else if (lowerPanel.isShown())
		{
			lowerPanel.setVisibility(View.GONE);
		} else
		{

			if (framePanel.isShown())
			{
				framePanel.setVisibility(View.GONE);
			} else
			{
				super.onBackPressed();
			}
		}
	}

	/**
	 * Renders the collage view at its current size into a new ARGB_8888 bitmap; the view must
	 * already be laid out, since a zero size makes createBitmap throw.
	 */
	private Bitmap captureCollage()
	{
		Bitmap trebitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(trebitmap);

		collageView.draw(canvas);
		return trebitmap;
	}

	Bitmap baseBitmap;

	boolean enabled;

	/**
	 * Moves the current slot photos into the layout at index. The item list is copied before
	 * clearItems so the loop still has the items. Only non-sticker PhotoItems are added back, in
	 * order, one per polygon. Example: four photos into a three-polygon layout fill slots 0 to 2,
	 * and the fourth is left out. Stickers are not added back either.
	 */
	final void applyLayout(int index)
	{
		float[][] pts = layoutData.getSlotPoints(index);
		float[][][] polygon_pts = FrameLayoutProvider.getPolygons(index);
		ArrayList paths = new ArrayList(collageView.getImages());
		collageView.clearItems();
		int pathIndex = 0;
		for (Object path : paths)
		{
			if (((path instanceof PhotoItem)) && (!((PhotoItem) path).isSticker()))
			{
				// Photos beyond the new layout's polygon count are skipped rather than indexing
				// past the arrays.
				if (pathIndex >= polygon_pts.length)
				{
					continue;
				}
				float left = pts[pathIndex][0];
				float top = pts[pathIndex][1];
				float right = left + 0.0F;
				float bottom = top + 0.0F;
				RectF rectF = new RectF(left - 0.0F, top - 0.0F, right - 0.0F, bottom - 0.0F);
				// mapRect is called before the path loop so that scaleX and scaleY match the
				// current frame.
				RectF dst = mapRect(screenSize, rectF);
				Path pathi = new Path();
				boolean first = true;
				float[][] pth1 = polygon_pts[pathIndex];
				for (int i1 = 0; i1 < pth1.length; i1++)
				{
					if (first)
					{
						if (first)
						{
							first = false;
						} else
						{
							first = true;
						}

						pathi.moveTo(pth1[i1][0] * this.scaleX + this.collageView.frameBounds.left, pth1[i1][1] * this.scaleY + this.collageView.frameBounds.top);
					} else
					{
						pathi.lineTo(pth1[i1][0] * this.scaleX + this.collageView.frameBounds.left, pth1[i1][1] * this.scaleY + this.collageView.frameBounds.top);
					}
				}

				((PhotoItem) path).setRect(dst);
				((PhotoItem) path).setEditable(false);
				collageView.addItem((PhotoItem) path);

				this.collageView.placeItem(getBaseContext(), dst, pathi);
				this.collageView.selectItem(pathIndex);

				collageView.invalidate();
				pathIndex++;
			}
		}

	}

	Dialog textEditDialog;

	TextEditView textEditView;

	GridView fontGrid;

	FontAdapter2 fontAdapter2;

	ColorAdapter colorAdapter;
	GridView colorGrid;
	GridView backColorGrid;
	GridView shadowColorGrid;

	int textBackColor, textShadowColor;

	int textBackColorIndex = 1;

	/**
	 * Opens the full-screen text editor dialog and binds all its controls after show(), because
	 * the views are looked up from the dialog's content. Every tool listener holds this activity
	 * and works on textEditView, the grids and the two seek bars.
	 */
	@SuppressLint("NewApi")
	private void showTextEditor()
	{
		textEditDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textEditDialog.setContentView(R.layout.c36);
		textEditDialog.setCancelable(true);
		textEditDialog.setCanceledOnTouchOutside(true);

		textEditDialog.show();

		RelativeLayout rel_font_id = (RelativeLayout) textEditDialog.findViewById(R.id.rel_font_id);

		// The font panel height follows the screen width: a 1080-pixel-wide screen gives 1080 /
		// 2.2 = 490.9, truncated to 490.
		rel_font_id.getLayoutParams().height = (int) (ScreenConfig.screenWidth / 2.2);

		keyboardButton = (ImageView) textEditDialog.findViewById(R.id.keyboard_id);
		fontsButton = (ImageView) textEditDialog.findViewById(R.id.fontss_id);

		colorsButton = (ImageView) textEditDialog.findViewById(R.id.colors_id);

		bgColorButton = (ImageView) textEditDialog.findViewById(R.id.bg_color_id);

		shadowColorButton = (ImageView) textEditDialog
				.findViewById(R.id.shadow_color_id);

		alignButton = (ImageView) textEditDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) textEditDialog.findViewById(R.id.done_id);

		textEditView = (TextEditView) textEditDialog.findViewById(R.id.edtview_id);
		fontGrid = (GridView) textEditDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) textEditDialog.findViewById(R.id.gridColor_id);

		backColorGrid = (GridView) textEditDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) textEditDialog
				.findViewById(R.id.gridshadowColor_id);

		backColorLayout = (LinearLayout) textEditDialog
				.findViewById(R.id.lin_BackColor_id);

		shadowColorLayout = (LinearLayout) textEditDialog
				.findViewById(R.id.shadow_BackColor_id);

		opacitySeekBar = (SeekBar) textEditDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) textEditDialog.findViewById(R.id.seekbar_shadow_id);

		textEditView.setGravity(Gravity.CENTER);

		opacitySeekBar
				.setOnSeekBarChangeListener(new OpacitySeekBarListener6(this));
		shadowSeekBar
				.setOnSeekBarChangeListener(new ShadowStrengthSeekBarListener2(this));

		doneButton.setOnClickListener(new DoneClickListener6(this));

		bgColorButton.setOnClickListener(new BackgroundColorClickListener2(this));

		shadowColorButton.setOnClickListener(new ShadowColorClickListener7(this));

		alignButton.setOnClickListener(new AlignClickListener9(this));
		colorsButton.setOnClickListener(new ColorsClickListener3(this));
		fontsButton.setOnClickListener(new FontToolClick2(this));
		keyboardButton.setOnClickListener(new KeyboardClickListener6(this));

		InputMethodManager imm = (InputMethodManager) super
				.getSystemService("input_method");
		// Forces the soft keyboard up at once so the user can type straight into the editor.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
	}

	private GridView stickerGrid;
	ImageAdapter stickerAdapter;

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
	ImageView snapNewButton;

	/**
	 * Builds the full-screen sticker picker, starting on the emoji set. Each category button gets
	 * a listener holding this activity. setColor dismisses this dialog after adding a sticker, so
	 * it relies on this method having run.
	 */
	private void showStickerDialog()
	{

		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new ImageAdapter(this, R.layout.c32,
				StickerData.emojiStickers, this);
		stickerGrid.setAdapter(stickerAdapter);

		emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);

		snapNewButton = (ImageView) stickerDialog.findViewById(R.id.s_snapnew_id);
		// This category button is made visible explicitly, whatever its visibility in the layout.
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

		emojiButton.setOnClickListener(new EmojiCategoryClickListener(this));
		snapNewButton.setOnClickListener(new SnapNewCategoryClickListener(this));
		snapButton.setOnClickListener(new SnapCategoryClickListener(this));
		loveButton.setOnClickListener(new LoveCategoryClickListener(this));
		emoticonButton.setOnClickListener(new EmoticonCategoryClickListener(this));
		foodButton.setOnClickListener(new FoodCategoryClickListener(this));
		flowerButton.setOnClickListener(new FlowerCategoryClickListener(this));
		handButton.setOnClickListener(new HandCategoryClickListener(this));
		comicButton.setOnClickListener(new ComicCategoryClickListener(this));
		vectorButton.setOnClickListener(new VectorCategoryClickListener(this));
		flagButton.setOnClickListener(new FlagCategoryClickListener(this));
		extraButton.setOnClickListener(new ExtraCategoryClickListener(this));

		stickerDialog.show();

	}

	ImageView colorsButton;
	ImageView fontsButton;
	ImageView bgColorButton;
	ImageView keyboardButton;
	private TextSticker2 stickerText;

	final void showInterstitial()
	{
		// Show the ad if it's ready, otherwise load it.
		if ((interstitialAd != null) && (interstitialAd.isLoaded()))
		{
			interstitialAd.show();
		} else
		{
			loadInterstitialAd();
		}
	}

	/**
	 * Requests a new interstitial only when none is loaded, and marks the request as
	 * child-directed; onCreate creates interstitialAd before the first call.
	 */
	final void loadInterstitialAd()
	{
		if (!interstitialAd.isLoaded())
		{
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Returns a same-size copy of src with a black halo behind it. extractAlpha with a SOLID blur
	 * of radius 15 grows the alpha mask, and offsetXY gives where that mask sits relative to src.
	 * The mask is drawn in black, and src is drawn on top at the origin. Halo pixels that fall
	 * outside src's bounds are cut off by the canvas size. The temporary mask is recycled after
	 * use.
	 */
	public Bitmap createShadowBitmap(Bitmap src)
	{
		Bitmap shadow = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(shadow);
		c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		Paint paint = new Paint();
		paint.setMaskFilter(new BlurMaskFilter(15.0F,
				BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		Bitmap b2 = src.extractAlpha(paint, offsetXY);
		paint = new Paint();
		paint.setColor(Color.BLACK);
		c.drawBitmap(b2, offsetXY[0], offsetXY[1], paint);
		b2.recycle();
		c.drawBitmap(src, 0.0f, 0.0f, null);
		return shadow;
	}

	/**
	 * Delegates the blur to BlurHelper, passing this activity as context.
	 */
	public Bitmap blurBitmap(Bitmap input, float radius)
	{

			BlurHelper bh = new BlurHelper();
			return bh.blur(this, input, radius);

	}

	/**
	 * Converts a rect in frame-bitmap pixels to screen coordinates. It also stores scaleX and
	 * scaleY as a side effect, and the path-building loops in addImageSticker and applyLayout read
	 * those fields, so this must run before them. The usable area is the screen size minus the
	 * frame inset on both sides, divided by the bitmap size. For example, with a 1080x1920 screen,
	 * frameBounds.left 40, top 100 and a 500x800 bitmap: scaleX = (1080 - 80) / 500 = 2.0 and
	 * scaleY = (1920 - 200) / 800 = 2.15.
	 */
	public RectF mapRect(Point p, RectF rect)
	{
		RectF rd = new RectF();
		Bitmap bitmap = this.collageView.getBitmap();

		float screenWidth = p.x;
		float screenHeight = p.y;

		float frameHeight = bitmap.getHeight();
		float frameWidth = bitmap.getWidth();

		// The usable size is truncated to a whole number of pixels before it is divided by the
		// bitmap size.
		float usableHeight = (int) (screenHeight - 2.0F * this.collageView.frameBounds.top);
		float yScale = usableHeight / frameHeight;
		float usableWidth = (int) (screenWidth - 2.0F * this.collageView.frameBounds.left);
		float xScale = usableWidth / frameWidth;
		this.scaleX = xScale;
		this.scaleY = yScale;
		float left = xScale * rect.left + this.collageView.frameBounds.left;
		// right adds frameBounds.right and bottom adds frameBounds.bottom. For the zero-size slot
		// rects used here, frameBounds (40, 100, 1040, 1820), scale 2.0 by 2.15 and point (10, 20)
		// give left 60, top 143, right 1060, bottom 1863.
		float right = xScale * rect.right + this.collageView.frameBounds.right;

		float top = yScale * rect.top + this.collageView.frameBounds.top;
		float bottom = yScale * rect.bottom + this.collageView.frameBounds.bottom;
		rd.set(left, top, right, bottom);

		return rd;
	}

	/**
	 * The size callback is a no-op here.
	 */
	@Override
	public void setSize(int size)
	{
	}

	/**
	 * Opens the color picker starting at red. The listener receives the default preferences so it
	 * can store the choice. onClick sets textColorMode first: false for the brush button, true for
	 * the text button. onCreate reads color_1 as the draw color, and addTextSticker reads color_2.
	 */
	public void openColorPicker()
	{
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);

		if (this.textColorMode)
		{
			preferences.getInt("color_2", -845543);
		} else
		{
			preferences.getInt("color_1", -845543);
		}

		yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this,
				Color.RED, true, new ColorPrefsListener(this, preferences));

		dialog.show();
	}

	/**
	 * Frame change callback, which does nothing useful offline: without a network it only shows a
	 * toast and leaves the frame panel open. A different id is stored and a download starts. The
	 * URL comes from FrameLists.selectedPaths at MagicPhotoApplication.selectedIndex, not from
	 * frameId. The same id just closes the panel.
	 */
	@Override
	public void setMode(int frameId)
	{
		if (!AppState.isNetworkAvailable(getApplicationContext()))
		{
			Toast.makeText(getApplicationContext(),
					"Please check your connection !!!", Toast.LENGTH_SHORT)
					.show();
		} else
		{
			if (this.collageId != frameId)
			{
				this.collageId = frameId;
				new LoadBitmapFromUrlTask(this).execute(new String[]{(String) FrameLists.selectedPaths.get(MagicPhotoApplication.selectedIndex)});
			}

			this.framePanel.setVisibility(View.GONE);
		}
	}

	/**
	 * Slot button callback: it stores the slot, closes the text and draw tools and opens the photo
	 * picker. The picked path comes back in the request-100 branch of onActivityResult; newSize is
	 * not used.
	 */
	@Override
	public void onSizeChanged(int newSize, int slot)
	{
		this.selectedSlot = slot;
		this.textPanel.setVisibility(View.GONE);
		this.drawPanel.setVisibility(View.GONE);
		this.collageView.setFreHandDrawMode(false);
		openGallery();
	}

	ColorPaletteAdapter colorPalette;
	int currentSlot;
	private String[] penNames = new String[] { "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };

	/**
	 * Asset-relative font paths; setItem receives one of these as text and loads it with
	 * createFromAsset.
	 */
	String[] fontPaths = { "fonts/pen1.ttf", "fonts/pen2.otf",
			"fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
			"fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",

			"fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf",
			"fonts/pens4.ttf",

			"fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf",
			"fonts/pens8.ttf",

			"fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf",
			"fonts/pens12.ttf",

			"fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf",
			"fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf",
			"fonts/pens20.ttf",

			"fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
			"fonts/pens24.ttf", "fonts/pens25.otf",

			"fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
			"fonts/pens29.ttf", "fonts/pens30.ttf",

			"fonts/pens31.ttf", };

	/**
	 * Builds a Typeface from the asset path given by the item's toString and applies it to the
	 * editor text; createFromAsset throws if the asset is missing.
	 */
	@Override
	public void setItem(Object paramObject)
	{
		Typeface tf = Typeface.createFromAsset(getAssets(),
				paramObject.toString());
		textEditView.setTypeface(tf);
	}

	/**
	 * Taps on empty space are ignored. A photo in a slot becomes selectedSticker, and its tap is
	 * kept in touchInfo for a later replace. It then opens a non-cancelable action dialog, so the
	 * user must leave through one of its buttons. Any other item, such as a sticker or text, gets
	 * a yes/no dialog whose apply listener holds that item.
	 */
	@Override
	public void onItemTouched(Object item, TouchInfo info, int tappedSlot)
	{
		if (item == null)
		{
			return;
		} else if (((item instanceof PhotoItem)) && (!((PhotoItem) item).isSticker()))
		{
			this.selectedSticker = ((PhotoItem) item);
			this.touchInfo = info;

			final Dialog dialog = new Dialog(this);

			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// A transparent window background lets only the inflated layout show.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dialog.setContentView(R.layout.c21);
			dialog.setCancelable(false);

			dialog.show();

			LinearLayout layoutThree = (LinearLayout) dialog.findViewById(R.id.Filter_id);
			LinearLayout layoutFour = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
			LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.cancel_id);

			layout.setOnClickListener(new DismissDialogClickListener(this,
					dialog));

			layoutThree.setOnClickListener(new OpenEditorClickListener(this,
					dialog, item));
			layoutFour.setOnClickListener(new DismissAndGalleryClickListener(this, dialog));

			LinearLayout layoutFive = (LinearLayout) dialog
					.findViewById(R.id.flipphoto_id);

			layoutFive.setOnClickListener(new CreatePhotoClickListener(this,
					dialog, item));
		} else
		{
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.c12);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dialog.setCanceledOnTouchOutside(false);

			ImageView yesView = (ImageView) dialog.findViewById(R.id.dial_yes);
			ImageView noView = (ImageView) dialog.findViewById(R.id.dial_no);
			yesView.setOnClickListener(new DialogApplyClickListener(this, item,
					dialog));
			noView.setOnClickListener(new DismissDialogListener(this, dialog));
			dialog.show();
		}
	}

	PhotoItem selectedSticker;

	boolean textColorMode;

	private String currentFont;

	/**
	 * Cuts the centred square whose side is the shorter edge. Example: 1200x800 starts at x = 600
	 * - 400 = 200 and returns 800x800; 800x1200 starts at y = 200.
	 */
	public Bitmap cropToSquare(Bitmap bitmap)
	{
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		if (width >= height)
		{
			return Bitmap.createBitmap(bitmap, width / 2 - height / 2, 0,
					height, height);
		} else
		{
			return Bitmap.createBitmap(bitmap, 0, height / 2 - width / 2,
					width, width);
		}
	}

	/**
	 * Starts at 1 and rises by one per slot photo from addImageSticker. Saving needs it to exceed
	 * getNumberOfRectInFrame; for three cells, three photos bring it to 4, which is enough.
	 */
	private int stickerCounter = 1;

	/**
	 * Adds the inline text field's content as an editable text sticker near the screen centre;
	 * empty text only shows a toast. Size is 35 dp in pixels: density 3 gives 105. On a 1080x1920
	 * screen, width 540 and height 960 give placement rect (330, 910, 640, 960).
	 */
	public void addTextSticker()
	{
		this.collageView.setFreHandDrawMode(false);
		String input = this.textInput.getText().toString();
		if (TextUtils.isEmpty(input))
		{
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		int width = this.screenSize.x / 2;
		int height = this.screenSize.y / 2;

		Resources resources = getResources();
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		int colorI = preferences.getInt("color_2", -845543);

		int textSize = (int) (35.0F * this.density);
		this.stickerText = new TextSticker2(input, this.currentFont, textSize,
				colorI, toHexColor(colorI), resources, getBaseContext());
		this.stickerText.setSticker(true);
		this.stickerText.setEditable(true);
		this.collageView.addItem(this.stickerText);
		this.collageView.placeItem(
				this,
				new RectF(width - textSize * 2, height - 50, width + 100,
						height), null);

		this.collageView.invalidate();

	}

	/**
	 * Formats the color as uppercase hex. Integer is printed as an unsigned value, so an opaque
	 * color keeps its alpha byte: 0xFFFF0000 becomes #FFFF0000, eight digits, while %06X pads
	 * shorter values to six.
	 */
	private String toHexColor(int colori)
	{
		return String.format("#%06X", new Object[] { Integer.valueOf(0xFFFFFFFF & colori) });
	}

	/**
	 * Sticker pick callback: it adds the decoded resource as a free sticker outside any frame
	 * cell. placeSticker gets the frame bitmap's width and height as its bounds.
	 */
	@Override
	public void setColor(int resId)
	{
		if (customMode)
		{
			this.collageView.replaceSticker(resId);
		} else
		{
			PhotoItem item = new PhotoItem(BitmapFactory.decodeResource(
					getResources(), resId), getResources());

			collageView.addItem(item);
			item.setInFrame(false);
			item.setSticker(true);
			int[] colors = new int[]{
					collageView.getBitmap().getWidth(),
					collageView.getBitmap().getHeight() };
			this.collageView.placeSticker(this, true, colors);

			if (this.stickerDialog.isShowing())
			{
				this.stickerDialog.dismiss();
			}
		}
		this.collageView.invalidate();
	}

	/**
	 * Text color callback: the palette entry equal to #123123 opens a custom color picker, and any
	 * other value becomes the text color directly.
	 */
	@Override
	public void setShadow(int contorl)
	{
		int colori = Color.parseColor("#123123");

		if (colori == contorl)
		{
			yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this,
					Color.RED, true, new TextColorListener4(this));

			dialog.show();

		} else
		{
			this.textEditView.setTextColor(contorl);
		}
	}

	/**
	 * Background color callback: #f2f1f0 opens a custom picker, #123123 clears the background to 0
	 * (transparent), and anything else is applied and stored in textBackColor. The opacity bar
	 * returns to 255, its fully opaque end, after every choice.
	 */
	@Override
	public void setAlpha(int contorl)
	{
		int colori = Color.parseColor("#123123");
		int larka = Color.parseColor("#f2f1f0");

		if (larka == contorl)
		{
			yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this,
					Color.RED, true, new BackgroundColorListener(this));

			dialog.show();

		} else if (colori == contorl)
		{
			this.textBackColor = 0;
			this.textEditView.setBackgroundColor(0);
		} else
		{
			this.textBackColor = contorl;
			this.textEditView.setBackgroundColor(contorl);
		}

		this.opacitySeekBar.setProgress(255);

	}

	/**
	 * Shadow color callback with the same two palette entries as setAlpha. The shadow is a
	 * near-zero blur offset 3 pixels left and 3 down; #123123 stores 0 and draws it fully
	 * transparent. The shadow strength bar returns to 255 each time.
	 */
	@Override
	public void setRotation(int color)
	{
		int noColor = Color.parseColor("#123123");
		int pickColor = Color.parseColor("#f2f1f0");

		if (pickColor == color)
		{
			yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this,
					Color.RED, true, new ShadowColorListener(this));

			dialog.show();

		} else if (noColor == color)
		{
			this.textShadowColor = 0;
			this.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
		} else
		{
			this.textShadowColor = color;
			this.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, color);
		}

		this.shadowSeekBar.setProgress(255);
	}

	// Draws the given bitmap over the frame area and clears it where the frame is transparent.
	protected Bitmap maskBitmap(Bitmap mask)
	{
		// The frame bitmap fixes the output size, and the mask image is stretched to fill it.
		Bitmap source = this.collageView.getBitmap();
		int width1 = source.getWidth();
		Rect source_rect = new Rect(0, 0, width1, source.getHeight());
		BitmapDrawable drawable = new BitmapDrawable(getResources(), mask);
		Bitmap bitmap = Bitmap.createBitmap(source_rect.width(),
				source_rect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(source_rect);
		drawable.draw(canvas);
		// Two int arrays of width times height are held at once: a 1000x1000 frame needs two
		// arrays of one million ints, about 4 MB each.
		int count = source_rect.width() * source_rect.height();
		int[] source_matrix = new int[count];
		int[] mask_matrix = new int[count];
		bitmap.getPixels(mask_matrix, 0, source_rect.width(), 0, 0,
				source_rect.width(), source_rect.height());

		source.getPixels(source_matrix, 0, source_rect.width(), 0, 0,
				source_rect.width(), source_rect.height());

		for (int i = 0; i < count; i++)
		{
			// Only pixels whose whole ARGB value is exactly 0 are cleared; transparent pixels with
			// nonzero color bits keep the mask pixel.
			if (source_matrix[i] ==0)
				mask_matrix[i] = 0;
		}

		bitmap.setPixels(mask_matrix, 0, source_rect.width(), 0, 0,
				source_rect.width(), source_rect.height());
		return bitmap;
	}

	private float scaleX, scaleY;

	ImageGallery imageSelector;

	int textureRes;

	private AdView bannerAd;

	InterstitialAd interstitialAd;

	/**
	 * Same masking as maskBitmap, but the mask comes from a drawable resource, which must be a
	 * BitmapDrawable or the cast throws ClassCastException.
	 */
	protected Bitmap drawableMask(int mask)
	{
		Bitmap source = this.collageView.getBitmap();

		int width1 = source.getWidth();
		Rect source_rect = new Rect(0, 0, width1, source.getHeight());
		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(
				mask);
		Bitmap bitmap = Bitmap.createBitmap(source_rect.width(),
				source_rect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(source_rect);
		drawable.draw(canvas);
		int count = source_rect.width() * source_rect.height();
		int[] source_matrix = new int[count];
		int[] mask_matrix = new int[count];
		source.getPixels(source_matrix, 0, source_rect.width(), 0, 0,
				source_rect.width(), source_rect.height());
		bitmap.getPixels(mask_matrix, 0, source_rect.width(), 0, 0,
				source_rect.width(), source_rect.height());

		for (int i = 0; i < count; i++)
		{
			if (source_matrix[i] ==0)
				mask_matrix[i] = 0;
		}

		bitmap.setPixels(mask_matrix, 0, source_rect.width(), 0, 0,
				source_rect.width(), source_rect.height());
		return bitmap;

	}

	/**
	 * Fills the frame-sized bitmap with one color, then clears it wherever the frame pixel is
	 * exactly 0, giving a solid backdrop shaped like the frame.
	 */
	protected Bitmap colorMask(int mask)
	{
		Bitmap source = this.collageView.getBitmap();

		int width1 = source.getWidth();
		Rect source_rect = new Rect(0, 0, width1, source.getHeight());

		Bitmap bitmap = Bitmap.createBitmap(source_rect.width(),
				source_rect.height(), Bitmap.Config.ARGB_8888);
		int count = source_rect.width() * source_rect.height();
		int[] source_matrix = new int[count];
		int[] mask_matrix = new int[count];
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(mask);
		source.getPixels(source_matrix, 0, source_rect.width(), 0, 0,
				source_rect.width(), source_rect.height());
		bitmap.getPixels(mask_matrix, 0, source_rect.width(), 0, 0,
				source_rect.width(), source_rect.height());
		for (int i = 0; i < count; i++)
		{
			if (source_matrix[i] ==0)
				mask_matrix[i] = 0;
		}
		bitmap.setPixels(mask_matrix, 0, source_rect.width(), 0, 0,
				source_rect.width(), source_rect.height());
		return bitmap;
	}

	/**
	 * Results from launched screens come back here. -1 is RESULT_OK, and any other result sets
	 * this activity's own result to 0, RESULT_CANCELED.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		boolean b = true;


		if (resultCode == -1)
		{
			switch (requestCode)
			{
			// The text sticker screen hands its rendering over through the static
			// BlankPhoto.bitmap, which is added as a free sticker; errors are only printed.
			case 500:
				try
				{
					PhotoItem item = new PhotoItem(BlankPhoto.bitmap,
							getResources());

					collageView.addItem(item);
					item.setInFrame(false);
					item.setSticker(true);
					int[] colors = new int[]{
							collageView.getBitmap().getWidth(),
							collageView.getBitmap().getHeight() };

					collageView.placeSticker(this, true, colors);
				} catch (Exception e)
				{
					e.printStackTrace();
				}

				break;

			// Gallery pick for a slot: the path is loaded asynchronously, and selectedSlot set by
			// onSizeChanged chooses the slot.
			case 100: // photogallery

				if ((resultCode == RESULT_OK) && (data != null)
						&& (data.getStringExtra("path") != null))
				{
					new LoadStickerPhotoTask(this).execute(new String[]{data.getStringExtra("path")});
				}
				break;

			// An edited photo's path comes back in the savepath extra and is applied
			// asynchronously; a missing extras bundle is caught and printed.
			case 101:

				try
				{
					Bundle extras = data.getExtras();
					String savePath = extras.getString("savepath");
					if (savePath != null)
					{
						new ApplyPhotoTask(this, savePath).execute(new String[] {savePath});
					}
				} catch (Exception e)
				{
					e.printStackTrace();
				}

				break;

			case 200:

				if (data != null)
				{
					Bundle extras = data.getExtras();
					if (extras != null)
					{
						b = extras.getBoolean("bitmapchanged");
					}
				}

				break;
			case 105:

				if ((resultCode == RESULT_OK) && (data != null))
				{
					String path = data.getStringExtra("path");
					if (path != null)
					{
						new LoadPhotoTask(this, path).execute(new String[]{path});
					}
				}
				break;

			// A picked photo becomes the texture: decoded, cut to a centred square, stretched and
			// masked to the frame, then given the black halo. The crop must come before the mask,
			// since maskBitmap stretches its input to the frame size.
			case 320:

				if ((resultCode == RESULT_OK) && (data != null)
						&& (data.getStringExtra("path") != null))
				{

					AppState.currentBitmap = photo.collage.d.BitmapUtils
							.decodeSampledBitmap(
									this,
									this.screenSize.x, this.screenSize.y, true,
									null, data.getStringExtra("path"));
					collageView.setTexture(createShadowBitmap(maskBitmap(cropToSquare(AppState.currentBitmap))));

					collageView.invalidate();
				}
				break;
			}
		} else
			setResult(0);
	}

	@Override
	public void onBackPressed()
	{
		hideOverlays();
	}

	/**
	 * Dispatches every toolbar and panel button by view id. Most panel buttons hide the other
	 * panels before showing their own, and most branches reset the texture and frame button icons
	 * to their normal state.
	 */
	@Override
	public void onClick(View paramView)
	{
		if (paramView.getId() == R.id.drawview)
		{
			if (drawPanel.isShown())
			{
				collageView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			} else
			{
				collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				lowerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.VISIBLE);

				drawPanel
						.startAnimation(AnimationUtils.loadAnimation(
								getApplicationContext(), R.anim.up_anim));
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (paramView.getId() == R.id.stickerview)
		{
			this.collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE)
			{
				this.stickerPanel.setVisibility(View.GONE);
			} else
			{
				this.textPanel.setVisibility(View.GONE);
				lowerPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);

				showStickerDialog();

				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (paramView.getId() == R.id.stickertextview)
		{

			textPanel.setVisibility(View.GONE);
			lowerPanel.setVisibility(View.GONE);
			texturePanel.setVisibility(View.GONE);
			drawPanel.setVisibility(View.GONE);
			framePanel.setVisibility(View.GONE);

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

			Intent intent = new Intent(this,
					StickerTextActivity.class);
			// Request code 500 returns through the BlankPhoto branch of onActivityResult.
			startActivityForResult(intent, 500);

		} else if (paramView.getId() == R.id.imageView_DoneSticker)
		{
			stickerPanel.setVisibility(View.GONE);

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (paramView.getId() == R.id.frame_view)
		{
			this.collageView.setFreHandDrawMode(false);
			if (framePanel.getVisibility() == View.VISIBLE)
			{
				this.framePanel.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);
			} else
			{
				this.textPanel.setVisibility(View.GONE);
				this.lowerPanel.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);

				this.framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				frameButton.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);
			}
		} else if (paramView.getId() == R.id.texureview)
		{
			this.collageView.setFreHandDrawMode(false);

			if (texturePanel.getVisibility() == View.VISIBLE)
			{
				this.texturePanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);
			} else
			{
				this.texturePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				this.textPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.lowerPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);

				this.texturePanel.setVisibility(View.VISIBLE);
				this.drawPanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);

			}
		} else if (paramView.getId() == R.id.imageView_DoneColor)
		{
			texturePanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (paramView.getId() == R.id.textview)
		{

			this.collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE)
			{
				this.textPanel.setVisibility(View.GONE);
			} else
			{
				this.lowerPanel.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);

				showTextEditor();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (paramView.getId() == R.id.imageViewUndoClick)
		{
			// Undo and redo turn drawing mode on before acting on the freehand strokes.
			collageView.setFreHandDrawMode(true);
			collageView.undo();
			textureButton.setImageResource(R.drawable.button_texture);

			frameButton.setImageResource(R.drawable.button_frame);

		} else if (paramView.getId() == R.id.imageViewRedoClick)
		{
			collageView.setFreHandDrawMode(true);
			collageView.redo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (paramView.getId() == R.id.imageViewDoneClick)
		{
			collageView.setFreHandDrawMode(false);
			if (drawPanel.isShown())
			{
				drawPanel.setVisibility(View.GONE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (paramView.getId() == R.id.imageViewBrushSize)
		{
			collageView.setFreHandDrawMode(true);
			if (brushSizeBar.isShown())
				brushSizeBar.setVisibility(View.INVISIBLE);
			else
			{
				brushSizeBar.setVisibility(View.VISIBLE);

			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (paramView.getId() == R.id.imageViewColorbtn)
		{
			collageView.setFreHandDrawMode(true);
			textColorMode = false;
			openColorPicker();

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (paramView.getId() == R.id.buttonDone)
		{
			addTextSticker();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.top_to_bottom_anim));

			lowerPanel.setVisibility(View.VISIBLE);

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (paramView.getId() == R.id.textViewColor)
		{

			collageView.setFreHandDrawMode(false);
			textColorMode = true;
			openColorPicker();

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (paramView.getId() == R.id.font_usless)
		{
			lowerPanel.setVisibility(View.GONE);

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (paramView.getId() == R.id.svaeview)
		{
			try
			{
				// Saving is allowed only after every frame cell has received a photo, as counted
				// by stickerCounter; any exception during capture or save shows a retry toast.
				if (stickerCounter > this.collageView.getNumberOfRectInFrame())
				{

					if (captureCollage() != null)
					{
						saveCollage(captureCollage());
					} else
					{
						Toast.makeText(this,
								"Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}

				} else
				{
					Toast.makeText(
							this,
							"Please Add photo and create collage !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e)
			{
				Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
			}

		}
	}

	/**
	 * Same behaviour as the back key, one panel per call.
	 */
	public void onClickBack(View paramView)
	{
		hideOverlays();
	}

	private View stickerPanel;

	/**
	 * Value of the PHOTO_TYPE extra, passed to ThumbnailLoader to choose which frame thumbnails to
	 * list.
	 */
	private int photoType;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creatcollage9);

		textBackColor = 0;
		textShadowColor = 0;
		AppState.editorOpened = true;

		try
		{
			// Banner setup sits in its own try block, so an ad failure does not stop the editor
			// from opening.
			MobileAds.initialize(this, getResources().getString(
					R.string.app_name));
			bannerAd = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			bannerAd.loadAd(adRequest);
		} catch (Exception e)
		{

		}

		// The interstitial is created and loaded here, so showInterstitial can show it once it has
		// loaded.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialListener3(this));
		loadInterstitialAd();

		appContext = this;
		this.layoutData = new MagicPhotoApplication();

		// Makes sure the save and temp folders exist before any save or temporary file is written.
		saveDir = new File(AppState.saveDirPath);
		if (!saveDir.exists())
		{
			saveDir.mkdirs();
		}

		File tempDir = new File(AppState.tempDirPath);
		if (!tempDir.exists())
		{
			tempDir.mkdirs();
		}

		framePanel = findViewById(R.id.insert_frame_id);

		// Defaults to 0 when the intent carries no COLLAGE extra, which skips loading a frame
		// bitmap below.
		collageId = 0;
		Bundle extras = super.getIntent().getExtras();
		if ((extras != null) && (extras.containsKey("COLLAGE")))
		{
			photoType = extras.getInt("PHOTO_TYPE");
			collageId = extras.getInt("COLLAGE");
		}

		textureLayout = (LinearLayout) findViewById(R.id.texureview_id);
		textureLayout.setVisibility(View.VISIBLE);

		collageView = (CollageView) findViewById(R.id.custom_frame_view_id);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		int colori = preferences.getInt("color_1", -845543);

		collageView.setDrawColor(colori);
		brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		brushSizeBar.setMax(50);
		brushSizeBar.setProgress(10);
		brushSizeBar
				.setOnSeekBarChangeListener(new BrushSizeSeekBarListener4(this));

		frameButton = (ImageView) findViewById(R.id.frame_view);
		textureButton = (ImageView) findViewById(R.id.texureview);

		texturePanel = findViewById(R.id.insert_texture_id);
		stickerPanel = findViewById(R.id.insert_sticker_id);
		lowerPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		categoryContainer = (LinearLayout) findViewById(R.id.Texture_id);
		populateTextureCategories();
		texturePanel.setVisibility(View.GONE);
		drawPanel = findViewById(R.id.insert_drawview_id);
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// screenSize must be set before setupFrame, and before any later mapRect or photo decode
		// that reads it.
		this.screenSize = getScreenSize(display);
		Bitmap photoBitmap = loadBitmap(R.drawable.ic_add_photo, false);
		if (collageId != 0)
		{
			this.sourceBitmap = loadBitmap(collageId, true);
			this.collageView.setFrameBitmap(this.sourceBitmap);
			this.collageView.invalidate();
		}

		textInput = (EditText) findViewById(R.id.editText_id);

		addTextWatchers();

		textList.clear();

		textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);

		// The frame is set up with the add-photo placeholder, and the slot anchor points for
		// collageId are given to the view.
		collageView.setupFrame(collageId, photoBitmap, this.screenSize);
		collageView.setCellPoints(layoutData.getSlotPoints(collageId));

		density = getResources().getDisplayMetrics().density;

		// A random texture starts the background, but the two ids that are not usable as a texture
		// fall back to premtextures1.
		textureRes = pickRandom(MagicPhotoApplication.textureIds);

		if (textureRes == R.drawable.adtext_palette)
			textureRes = R.drawable.premtextures1;
		if (textureRes == R.drawable.changebackground)
			textureRes = R.drawable.premtextures1;

		AppState.currentBitmap = BitmapFactory.decodeResource(getResources(),
				textureRes);

		// The texture is masked to the frame shape, given the halo, then set on the view.
		this.collageView.setTexture(createShadowBitmap(drawableMask(textureRes)));

		this.collageView.invalidate();

		LinearLayout frameContainer = (LinearLayout) findViewById(R.id.add_frame_ID);
		ThumbnailLoader.populate(this, frameContainer, this, photoType);
		try
		{
			if (AppState.isNetworkAvailable(getApplicationContext()))
			{

				// The remote texture task runs only when online; otherwise a short toast is shown,
				// and any exception here is ignored.
				new LoadTextureFromUrlTask(this).execute(new String[]{FrameLists.savePath});

			}
			else
			{
				Toast.makeText(getApplicationContext(),
						"Please check your connection !!!", 0).show();
			}
		} catch (Exception e)
		{

		}

		// The blur bar starts at 0, and its listener holds this activity so it can call
		// blurBitmap.
		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		blurSeekBar.setProgress(0);
		blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener3(this));


	}

	ProgressDialog progressDialog;
	LoadingDialog loadingDialog;
	Context appContext;

	/**
	 * Deletes the temp folder under external storage, then releases the banner; failures in either
	 * step are ignored so super.onDestroy still runs.
	 */
	@Override
	protected void onDestroy()
	{

		try
		{
			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory()
					+ "/dcim/" + AppConfig.folderName + "/temp");
		} catch (Exception e)
		{

		}

		try
		{
			if (bannerAd != null)
			{

				bannerAd.destroy();
			}

		} catch (Exception e)
		{

		}

		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	FontAdapter fontAdapter;

	/**
	 * Cleared in onCreate before the text panel is set up.
	 */
	private ArrayList textList;

	boolean modified;

	String selectedPath;

	SeekBar blurSeekBar;

	int blurRadius;
}
