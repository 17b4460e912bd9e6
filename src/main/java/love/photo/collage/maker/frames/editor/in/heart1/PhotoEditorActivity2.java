/*
 * Shows a picked photo as a blurred square background and lets the user layer stickers, bordered
 * photos and styled text over it, then saves the result. onCreate at once opens
 * PhotoPickerActivity with request 300. onActivityResult then routes each request code into the
 * static AppState fields, photoView or stickerView: 300 sets the background, 600 adds a bordered
 * photo, 500 adds a sticker and 101 stores a filtered bitmap. Bottom-bar taps go through onClick,
 * which switches the panels, opens the sticker and text dialogs or starts the pickers. Grid
 * selections come back through the ItemCallback methods, which act on the views those dialogs
 * created, so a dialog must have been built before its callbacks fire.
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
import android.view.ViewGroup;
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileNotFoundException;

import photo.collage.d.BitmapUtils;

/**
 * Implements View.OnClickListener for the bottom bar and ItemCallback so adapters and
 * ResourceLists can hand selections back to this screen.
 */
public class PhotoEditorActivity2 extends Activity implements View.OnClickListener, ItemCallback {

    static final String TAG = PhotoEditorActivity2.class.getSimpleName();

    /**
     * Holds the added stickers. Its drawing is what the save button captures, and it is locked
     * while saving and unlocked again in onRestart.
     */
    StickerView stickerView;
    /**
     * The blurred copy of AppState.currentBitmap that is shown in photoView.
     */
    Bitmap paddedBitmap;
    /**
     * Set only inside the try block of onCreate, so it can stay null if that block throws; the
     * lifecycle methods null-check it for that reason.
     */
    private AdView adView;

    ImageView photoView;
    private GridView stickerGrid;
    ImageAdapter stickerAdapter;
    private Dialog stickerDialog;
    ImageView emojiButton;
    ImageView snapNewButton;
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
    /**
     * Display size from getScreenSize. It is the upper bound for every decoded picker image and
     * the exact size of solid-color backgrounds. It is null until onCreate reaches the
     * getScreenSize call.
     */
    private Point screenSize;


    Dialog textDialog;
    TextEditView textEditView;
    GridView fontGrid;
    FontAdapter2 fontAdapter;
    ImageView fontsButton;
    ImageView colorsButton;
    ImageView bgColorButton;
    ImageView shadowColorButton;
    ImageView alignButton;
    ImageView doneButton;
    ImageView keyboardButton;
    GridView textColorGrid;
    ColorAdapter emojiAdapter;
    GridView shadowColorGrid;
    GridView bgColorGrid;
    LinearLayout bgColorLayout;
    LinearLayout shadowColorLayout;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;
    /**
     * The last background color applied to textEditView, or 0 (fully transparent) after the clear
     * entry is chosen in setAlpha.
     */
    int textBgColor;
    /**
     * The last shadow color applied to textEditView, or 0 after the clear entry is chosen in
     * setRotation.
     */
    int textShadowColor;
    private InterstitialAd interstitialAd;

    ColorPaletteAdapter styleAdapter;
    private View textureLayout;
    private View stickerLayout;
    private View styleLayout;
    /**
     * Static, so one value is shared by every instance. It holds the most recent path returned for
     * requests 101, 300 or 600.
     */
    static public String savedPath;
    FontAdapter textureAdapter;
    /**
     * Asset-relative font paths of the kind Typeface.createFromAsset accepts. Asset lookup matches
     * the exact file name, so the mixed .ttf/.TTF extensions must stay as written; the numbering
     * of the pens entries skips 13.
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
            "fonts/pens31.ttf",


    };

    int sampleSize = 1;
    /**
     * The color last chosen through setSize. White until then.
     */
    private int backgroundColor = 0xffffffff;

    /**
     * Starts at 400 and is replaced by the real display width in onCreate, before any result can
     * arrive.
     */
    private int screenWidth = 400;
    /**
     * The blur radius currently applied to the background: 25 after a photo is picked, 0 after a
     * texture or solid-color background is chosen.
     */
    int blurRadius = 25;
    private SeekBar blurSeekBar;


    /**
     * Returns a new bitmap that is 2*bor wider and 2*bor taller than resource, filled white, with
     * resource drawn at offset (bor, bor). For example, a 300x200 image with bor 10 becomes
     * 320x220 with a 10 px white frame on every side.
     */
    private Bitmap addBorder(Bitmap resource, int bor)
    {
        // Uses the source's pixel config so the framed copy keeps the same format as the input.
        Bitmap b = Bitmap.createBitmap(resource.getWidth()+(2*bor), resource.getHeight() + (2*bor), resource.getConfig());
        Canvas c = new Canvas(b);
        c.drawColor(0xFFFFFFFF);
        c.drawBitmap(resource, bor, bor, null);
        return b;
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view that has not been measured yet is
     * measured and laid out at the origin first so it has a size to draw. Otherwise it is re-laid
     * out at its current bounds and drawn at its current width and height.
     */
    public static Bitmap captureView(View view) {
        Bitmap b;
        // A measured height of 0 or less means the view has never been laid out, and createBitmap
        // would reject a zero size.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            b = Bitmap.createBitmap(
                    view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            b = Bitmap.createBitmap(
                    view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(c);
        }

        return b;
    }

    /**
     * Display.getSize exists only from API 13. On older platforms the call throws
     * NoSuchMethodError, and the older getWidth/getHeight pair fills the point instead.
     */
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Hides the soft keyboard for the window that owns the given view, found through its window
     * token.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hands the captured bitmap to SaveImageTask3, giving it this activity both as context and as
     * its second argument.
     */
    private void saveImage(Bitmap bitmap) {
        new SaveImageTask3(PhotoEditorActivity2.this, PhotoEditorActivity2.this, bitmap).execute();
    }

    /**
     * Draws stickerView at its current laid-out size. If the view has zero width or height,
     * createBitmap throws, and the outer catch in onClick's save branch swallows it.
     */
    private Bitmap captureStickerView() {
        final Bitmap b = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(b));
        return b;
    }

    /**
     * Each call hides only the first visible panel in the order texture, sticker, style, so
     * repeated back presses close panels one at a time.
     */
    private void closePanels() {
        if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);

        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);

        } else if (styleLayout.isShown()) {
            styleLayout.setVisibility(View.GONE);

        } else {

            // Calls Activity's own onBackPressed rather than the override, which avoids recursing
            // back into closePanels and lets the default back behaviour finish the screen.
            super.onBackPressed();

        }


    }

    /**
     * Builds a fresh full-screen sticker dialog on every call and stores it in stickerDialog.
     * setColor needs that field to dismiss the dialog after a sticker is chosen.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        // The grid opens on StickerData.emojiStickers, with this activity as callback so a tapped
        // item reaches setColor.
        stickerAdapter = new ImageAdapter(this, R.layout.c32, StickerData.emojiStickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        snapNewButton = (ImageView) stickerDialog.findViewById(R.id.s_snapnew_id);
        // snapNewButton is forced visible whatever visibility the c24 layout gives it.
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


        // Each category listener receives this activity so it can act on the grid and adapter
        // fields set above.
        emojiButton.setOnClickListener(new EmojiButtonListener(this));
        snapNewButton.setOnClickListener(new SnapNewButtonListener(this));
        snapButton.setOnClickListener(new SnapButtonListener(this));
        loveButton.setOnClickListener(new LoveButtonListener(this));
        emoticonButton.setOnClickListener(new EmoticonButtonListener(this));
        foodButton.setOnClickListener(new FoodButtonListener(this));
        flowerButton.setOnClickListener(new FlowerButtonListener(this));
        handButton.setOnClickListener(new HandButtonListener(this));
        comicButton.setOnClickListener(new ComicButtonListener(this));
        vectorButton.setOnClickListener(new VectorButtonListener(this));
        flagButton.setOnClickListener(new FlagButtonListener(this));
        extraButton.setOnClickListener(new ExtraButtonListener(this));
        stickerDialog.show();


    }

    /**
     * Builds a new full-screen text dialog on every call and rebinds every text-editing field to
     * that dialog's views. setItem, setShadow, setAlpha and setRotation work on those fields, so
     * they require this method to have run first.
     */
    @SuppressLint("NewApi")
    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before its views are looked up and resized, so the layout has been
        // inflated and the height change below applies to a live view.
        textDialog.show();


        final RelativeLayout layout = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
        final ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Integer truncation applies: a ScreenConfig.screenHeight of 1000 gives a height of 454.
        layoutParams.height = (int) (ScreenConfig.screenHeight / 2.2);

        // These fields are overwritten on every call, so they always refer to the most recent
        // dialog.
        keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
        fontsButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
        colorsButton = (ImageView) textDialog.findViewById(R.id.colors_id);
        bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
        doneButton = (ImageView) textDialog.findViewById(R.id.done_id);
        textEditView = (TextEditView) textDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
        textColorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
        bgColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);

        bgColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
        shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);

        textEditView.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener3(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener3(this));
        doneButton.setOnClickListener(new DoneClickListener2(this));
        bgColorButton.setOnClickListener(new BgColorClickListener9(this));
        shadowColorButton.setOnClickListener(new ShadowColorClickListener13(this));
        alignButton.setOnClickListener(new AlignClickListener12(this));
        colorsButton.setOnClickListener(new ColorsClickListener2(this));
        fontsButton.setOnClickListener(new FontsClickListener8(this));
        keyboardButton.setOnClickListener(new KeyboardClickListener11(this));


        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, so the user can type
        // into textEditView as soon as the dialog opens.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);


    }

    /**
     * When no loaded ad is ready, this only starts a load, so the ad is not shown on that call.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {

            loadInterstitial();
        }
    }

    /**
     * Has no null check, so it must run only after onCreate has created interstitialAd. A load is
     * skipped when an ad is already loaded.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            // The request is tagged for child-directed treatment, the same as the banner request
            // in onCreate.
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();

            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Delegates to BlurHelper with this context and returns its result. onCreate and request 300
     * both use radius 25.
     */
    public Bitmap blurBitmap(Bitmap bitmap, float rds) {
        BlurHelper blurHelper = new BlurHelper();
        return blurHelper.blur(this, bitmap, rds);
    }

    /**
     * d is a drawable resource id. It is decoded as the new background and shown without blur,
     * while paddedBitmap keeps the previous blurred image.
     */
    @Override
    public void setMode(int d) {
        AppState.currentBitmap = BitmapFactory.decodeResource(getResources(),
                d);
        // photoView shows currentBitmap directly here, so radius and seek bar are reset to 0 to
        // match an unblurred image.
        photoView.setImageBitmap(AppState.currentBitmap);
        blurRadius = 0;
        blurSeekBar.setProgress(0);
    }

    /**
     * d.toString() is used as an asset path for a font, which is then applied to the text dialog's
     * textEditView.
     */
    @Override
    public void setItem(Object d) {
        // Typeface.createFromAsset throws a RuntimeException when no asset exists at that path.
        Typeface face = Typeface.createFromAsset(getAssets(), d.toString());
        textEditView.setTypeface(face);

    }

    /**
     * Replaces the background with a solid color at full screen size. On a 1080x1920 display this
     * allocates a 1080x1920 ARGB_8888 bitmap filled with color.
     */
    @Override
    public void setSize(int color) {
        backgroundColor = color;
        // The bitmap has the display size, not the square size set on photoView in onCreate.
        AppState.currentBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        AppState.currentBitmap.eraseColor(color);
        photoView.setImageBitmap(AppState.currentBitmap);
        blurRadius = 0;
        blurSeekBar.setProgress(0);
    }

    /**
     * The int is a drawable resource id. It is wrapped as a StickerDrawable and added to
     * stickerView.
     */
    @Override
    public void setColor(int color) {
        // The application context is used to load the drawable.
        Drawable drawable = ContextCompat.getDrawable(this.getApplicationContext(), color);
        stickerView.addSticker(new StickerDrawable(drawable));

        // Requires stickerDialog to have been created by showStickerDialog; the dialog closes once
        // a sticker has been placed.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * Sets the text color of textEditView.
     */
    @Override
    public void setShadow(int color) {
        // #123123 marks the entry that opens the custom color picker
        if (Color.parseColor("#123123") == color) {

            // The picker opens at opaque red (0xFFFF0000) with alpha editing on; the chosen color
            // is handled by TextColorPickListener2.
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true, new TextColorPickListener2(this));
            dialog.show();

        } else {
            textEditView.setTextColor(color);
        }

    }

    /**
     * Sets the background color behind the text of textEditView.
     */
    @Override
    public void setAlpha(int color) {
        // #f2f1f0 opens the custom color picker, #123123 clears the color
        if (Color.parseColor("#f2f1f0") == color) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true, new BgColorPickListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            textBgColor = 0x00000000;
            textEditView.setBackgroundColor(0x00000000);
        } else {
            textBgColor = color;
            textEditView.setBackgroundColor(color);
        }
        // The opacity bar goes back to 255 on every branch, including the picker branch, before
        // the user has picked anything.
        opacitySeekBar.setProgress(255);
    }

    /**
     * Sets the text shadow color of textEditView, using the same marker colors as setAlpha.
     */
    @Override
    public void setRotation(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true, new ShadowColorPickListener2(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            textShadowColor = 0x00000000;
            // The shadow has radius 0.01f and sits 3 px left and 3 px down. A transparent color
            // hides it without removing the layer.
            textEditView.setShadowLayer(0.01f, -3, 3, 0x00000000);
        } else {
            textShadowColor = color;
            textEditView.setShadowLayer(0.01f, -3, 3, color);
        }
        shadowSeekBar.setProgress(255);
    }

    /**
     * Dispatches picker results by request code. Any result other than RESULT_OK only sets
     * RESULT_CANCELED as this activity's own result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultPending is true only for the picker launched by onCreate. Cancelling that first
        // pick finishes the screen, since there is no background to edit. The later launches clear
        // the flag first, so cancelling them just returns here.
        if (resultCode == RESULT_CANCELED && AppState.resultPending) {
            AppState.resultPending = false;
            finish();
        }
        // Every case below relies on screenSize already being set, which onCreate guarantees
        // because results arrive only after it returns.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {


                case 101:
                    try {
                        // Reads the "savepath" extra and decodes it at no more than the screen
                        // size into AppState.filteredBitmap. Any failure is only logged.
                        String path = data.getExtras().getString("savepath");
                        if (path != null) {

                            savedPath = path;
                            AppState.filteredBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, savedPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;


                // Request 300 comes from the first pick in onCreate and from the gallery button;
                // the picked photo becomes the blurred background.
                case 300:
                    // Besides repeating the outer RESULT_OK test, this guards against a null
                    // Intent before any extra is read.
                    if (resultCode == RESULT_OK && data != null) {
                        if (data.getStringExtra("path") != null) {

                            savedPath = data.getStringExtra("path");
                            // Decoded at no more than the screen size, then blurred with radius 25,
                            // and blurRadius and the blur seek bar are set back to 25 to match.
                            AppState.currentBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                            blurRadius = 25;
                            paddedBitmap = blurBitmap(AppState.currentBitmap, 25);
                            photoView.setImageBitmap(paddedBitmap);
                            blurSeekBar.setProgress(25);
                        }
                    }

                    break;


                // Request 500 comes from StickerTextActivity. The static BlankPhoto.bitmap is
                // wrapped as a new sticker, and a failure is only logged.
                case 500:

                    try {
                        // BlankPhoto.bitmap is read here and not taken from the returned Intent.
                        BitmapDrawable drawable1 = new BitmapDrawable(getResources(), BlankPhoto.bitmap);
                        stickerView.addSticker(new StickerDrawable(drawable1));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;


                // Request 600 comes from the add-photo button. The picked photo is decoded, framed
                // and added as a movable sticker instead of becoming the background.
                case 600:

                    if (resultCode == RESULT_OK && data != null) {
                        if (data.getStringExtra("path") != null) {
                            savedPath = data.getStringExtra("path");
                            AppState.borderedBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                            // The frame adds 10 px per side, so a 500x400 decode becomes 520x420.
                            // AppState.borderedBitmap keeps the framed copy.
                            AppState.borderedBitmap = addBorder(AppState.borderedBitmap, 10);
                            BitmapDrawable drawable = new BitmapDrawable(getResources(), AppState.borderedBitmap);
                            stickerView.addSticker(new StickerDrawable(drawable));
                        }
                    }
                    break;


            }

        } else {
            // Cancelled and failed results from any request end up here.
            setResult(RESULT_CANCELED);

        }

    }

    /**
     * Routes the back key through closePanels so it closes one open panel before it can leave the
     * screen.
     */
    @Override
    public void onBackPressed() {
        closePanels();
    }

    /**
     * Each branch first hides the other panels, then sets all eight bottom-bar icons so that only
     * the tapped button shows its _up image.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        // The texture button toggles: a second tap hides the panel without resetting the icons.
        if (v.getId() == R.id.imgtextureclick) {
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                // The slide-up animation starts before the panel is made visible, and the other
                // two panels are hidden first so only one is on screen.
                Animation in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
                textureLayout.startAnimation(in);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);

                ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
                ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur_up);
                ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto);
                ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
                ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_stickers_snap);
                ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);


            }
        } else if (v.getId() == R.id.imgstickerclick) {
            // When stickerLayout is hidden, a tap opens the sticker dialog rather than showing the
            // panel.
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                // The other panels are hidden before the full-screen dialog opens over the screen.
                showStickerDialog();

                ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
                ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
                ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto);
                ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker_up);
                ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_stickers_snap);
                ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);

            }
        } else if (v.getId() == R.id.imgtextclick) {
            // Text always opens the dialog; there is no toggle.
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);

            showTextDialog();

            ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
            ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
            ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
            ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto);
            ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
            ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_stickers_snap);
            ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text_up);
            ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);

        } else if (v.getId() == R.id.imgsaveclick) {//Save
            // Every exception in the save path is swallowed by the outer catch, with no message to
            // the user.
            try {
                // stickerView stays locked after saving until onRestart unlocks it.
                stickerView.setLocked(true);
                // The null check runs on this capture, while the bitmap saved at the end comes
                // from a second capture taken after the icons change.
                final Bitmap capturedBitmap = captureStickerView();
                if (capturedBitmap != null) {
                    try {

                        if (false) {
                            throw new FileNotFoundException();
                        } else {
                            ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                            ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
                            ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
                            ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto);
                            ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
                            ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_stickers_snap);
                            ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                            ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save_up);

                            // The saved image is the rendering of stickerView only.
                            saveImage(captureStickerView());
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {


            }


        } else if (v.getId() == R.id.imgeffectclick) {//Image
            // Clearing resultPending before the launch means cancelling the picker returns here
            // instead of finishing; the result is handled as request 600.
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // Must be cleared before startActivityForResult so onActivityResult does not treat a
            // cancel as the first pick.
            AppState.resultPending = false;
            Intent in = new Intent(this, PhotoPickerActivity.class);
            startActivityForResult(in, 600);

            ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
            ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
            ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
            ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto_up);
            ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
            ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_stickers_snap);
            ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
            ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
        } else if (v.getId() == R.id.imgphototext) {//Stickers
            // Cleared for the same reason as in the add-photo branch; the result is handled as
            // request 500.
            AppState.resultPending = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);

            // StickerTextActivity's result is read as request 500.
            Intent in = new Intent(this, StickerTextActivity.class);
            startActivityForResult(in, 500);


            ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
            ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
            ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
            ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto);
            ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
            ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_stickers_snap_up);
            ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
            ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
        } else if (v.getId() == R.id.imgclickShape) {
            // The style panel toggles like the texture panel, but it is made visible before its
            // animation starts.
            if (styleLayout.getVisibility() == View.VISIBLE) {
                styleLayout.setVisibility(View.GONE);
            } else {

                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);

                styleLayout.setVisibility(View.VISIBLE);
                Animation in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
                styleLayout.startAnimation(in);


                ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground_up);
                ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
                ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto);
                ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
                ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_stickers_snap);
                ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);

            }
        } else if (v.getId() == R.id.imgclgclick) {//Gallary
            // Request 300 again, so a picked photo replaces the background and resets the blur to
            // 25.
            AppState.resultPending = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            Intent in = new Intent(this, PhotoPickerActivity.class);
            startActivityForResult(in, 300);

            ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery_up);
            ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
            ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
            ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto);
            ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
            ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_stickers_snap);
            ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
            ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);

        }

    }

    /**
     * Behaves like the back key: it closes one panel, or leaves the screen when none is open.
     */
    public void onClickBack(View v) {
        closePanels();
    }

    /**
     * The order matters: the picker is started first, the interstitial is created before
     * loadInterstitial uses it, and screenSize and the views are ready before onCreate returns,
     * which is when the first result can be delivered.
     */
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.newwork6);


        // Marks the picker launched below as the first one, so cancelling it closes this screen.
        AppState.resultPending = true;
        Intent photoPickerIntent = new Intent(this, PhotoPickerActivity.class);
        startActivityForResult(photoPickerIntent, 300);
        ///////FOR ADS//
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialAdListener6(this));

        // Starts loading an interstitial early so showInterstitial can display it later.
        loadInterstitial();
        // Any exception during banner setup is swallowed. The banner loads only when the network
        // is available; otherwise it is hidden.
        try {
            if (AppState.isNetworkAvailable(getApplicationContext())) {//activate ad
                adView = (AdView) this.findViewById(R.id.adView);
                adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                adView.setVisibility(View.VISIBLE);


            } else {
                adView = (AdView) this.findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {


        }
        // Set before any result arrives, since every decode in onActivityResult is bounded by
        // screenSize.
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        screenSize = getScreenSize(display);

        // White background with locking off, so stickers can be edited. setConstrained(true) is
        // enabled on the sticker view.
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);


        // All three panels start hidden, which the closePanels and onClick toggles depend on.
        textureLayout = findViewById(R.id.includetexture);
        stickerLayout = findViewById(R.id.includesticker);
        styleLayout = findViewById(R.id.includestyle);
        textureLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);

        photoView = (ImageView) this.findViewById(R.id.imageView1);
        // The picker result arrives only after onCreate returns, so this blurs whatever
        // AppState.currentBitmap holds now; case 300 replaces it with the picked photo.
        paddedBitmap = blurBitmap(AppState.currentBitmap, 25);
        photoView.setImageBitmap(paddedBitmap);

        // Both photoView and stickerView are forced to a square as wide as the display. A 1080 px
        // wide screen gives 1080x1080 views.
        WindowManager x = getWindowManager();
        Display  dx = x.getDefaultDisplay();
        Point size = new Point();


            dx.getSize(size);
            int width = size.x;
            screenWidth=width;
            photoView.getLayoutParams().width = width;
            photoView.getLayoutParams().height = width;
            stickerView.getLayoutParams().width = width;
            stickerView.getLayoutParams().height = width;

        // Starts at 25 to match the radius used for the initial blur above.
        blurSeekBar = (SeekBar) this.findViewById(R.id.seekBar_blur);
        blurSeekBar.setProgress(25);

        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekListener2(this));

        stickerView.setOnStickerOperationListener(new StickerOperationListener2(this));


        // Fills the texture and color strips, passing this activity both as context and as
        // callback; the value 88 is passed to both calls.
        ResourceLists.populateTextures(this, (LinearLayout) findViewById(R.id.linear_frame), this, 88);
        ResourceLists.populateColors(this, (LinearLayout) findViewById(R.id.linear_frame123), this, 88);


    }


    /**
     * The banner is destroyed before the activity itself is torn down.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The banner is paused before the activity pauses.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Undoes the lock set when saving, so stickers can be edited again after returning from
     * another screen.
     */
    @Override
    protected void onRestart() {
        if (stickerView != null) {

            // stickerView can be null only if onCreate did not reach its lookup.
            stickerView.setLocked(false);
        }
        super.onRestart();
    }

    /**
     * The banner resumes only after the activity itself has resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


}
