/*
 * Shows the frame thumbnails of one server list and hands a tapped frame on to that list's editor.
 * onCreate reads the list id, builds the image options, starts the ads, and then, when the network
 * is up, starts that list's loader. The loader fills a static URL list, shows and later dismisses
 * this activity's progressDialog and loadingView, and calls showFrames, which puts an adapter over
 * the same list. The list id picks the case in loadAds, loadFrames and showFrames, so a new list
 * needs a case in each.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * The frame list: the thumbnails of one list of the frame server, given by the "FRAME_LIST" extra
 * (the list id). A tap on a thumbnail opens that list's collage editor on the frame.
 */
public class FrameSelectActivity extends Activity {

	/**
	 * Read by the grid adapters for every thumbnail. image_loader is shown while loading, for an
	 * empty URI and on failure. RGB_565 stores 2 bytes per pixel instead of 4.
	 */
	DisplayImageOptions displayOptions;
	/**
	 * Created and shown by the list's loader before the fetch; its onPostExecute dismisses it.
	 */
	ProgressDialog progressDialog;
	View loadingView;
	/**
	 * Created in loadAds, so showInterstitialAd and loadInterstitialAd need onCreate to have run
	 * first.
	 */
	InterstitialAd interstitialAd;
	UnifiedNativeAd nativeAd;

	private GridView frameGrid;
	private int frameList;
	/**
	 * Set by every branch of loadAds and attached to each native ad's video in
	 * populateNativeAdView.
	 */
	private VideoController.VideoLifecycleCallbacks videoCallbacks;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_select);
		// Without the extra the id is 0. No case in loadFrames matches 0, so no loader runs and
		// the grid stays empty, while loadAds takes its default branch.
		frameList = getIntent().getIntExtra("FRAME_LIST", 0);
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(R.drawable.image_loader).showImageOnFail(R.drawable.image_loader).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		frameGrid = (GridView) findViewById(R.id.frame_grid);
		loadingView = findViewById(R.id.frame_loading);

		// Ads are requested before the network check, so this also runs offline.
		loadAds();

		// Offline, only the toast appears; nothing in this class fetches the list again later.
		if (AppState.isNetworkAvailable(getApplicationContext())) {
			loadFrames();
		} else {
			Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Each list keeps its own ad listeners: the interstitial's close listener, the native ad's
	 * listeners and the callbacks of its video.
	 */
	private void loadAds() {
		AdListener closed;
		AdListener failed;
		UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loaded;
		// List 96 has no case here, so it uses the default listeners. Example: FRAME_LIST=96 gives
		// default listeners, LoadFrameListTask and CollageGridAdapter over FrameLists.imagePaths.
		switch (frameList) {
		case 94:
			closed = new AdClosedListener5(this);
			failed = new AdFailedListener3(this);
			loaded = new NativeAdLoadedListener5(this);
			videoCallbacks = new VideoEndCallback3(this);
			break;
		case 89:
			closed = new AdClosedListener7(this);
			failed = new AdFailedListener5(this);
			loaded = new AdLoadedListener(this);
			videoCallbacks = new VideoEndCallback(this);
			break;
		case 90:
			closed = new AdClosedListener8(this);
			failed = new AdFailedListener6(this);
			loaded = new NativeAdLoadedListener7(this);
			videoCallbacks = new VideoEndCallback2(this);
			break;
		case 91:
			closed = new AdClosedListener4(this);
			failed = new AdFailedToLoadListener(this);
			loaded = new NativeAdLoadedListener2(this);
			videoCallbacks = new VideoLifecycleListener(this);
			break;
		case 92:
			closed = new AdCloseListener5(this);
			failed = new AdFailedListener2(this);
			loaded = new NativeAdLoadedListener3(this);
			videoCallbacks = new VideoLifecycleListener2(this);
			break;
		case 93:
			closed = new InterstitialAdListener2(this);
			failed = new AdLoadErrorListener(this);
			loaded = new NativeAdLoadedListener8(this);
			videoCallbacks = new VideoEndListener3(this);
			break;
		case 95:
			closed = new InterstitialCloseListener(this);
			failed = new AdFailedListener4(this);
			loaded = new NativeAdLoadedListener6(this);
			videoCallbacks = new VideoEndListener2(this);
			break;
		case 12:
			closed = new AdClosedListener2(this);
			failed = new AdLoadFailListener(this);
			loaded = new NativeAdLoadedListener4(this);
			videoCallbacks = new VideoEndListener4(this);
			break;
		default:
			closed = new AdClosedListener(this);
			failed = new AdFailedListener(this);
			loaded = new NativeAdLoadedListener(this);
			videoCallbacks = new VideoEndListener(this);
			break;
		}
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(closed);
		// Requesting the interstitial at creation gives it time to load before a thumbnail is
		// tapped.
		loadInterstitialAd();
		// The native ad uses the same ad unit string; the list's loaded listener receives the ad
		// and the list's other listener is passed to withAdListener.
		new AdLoader.Builder(this, getString(R.string.ad_unit_id)).forUnifiedNativeAd(loaded)
				.withAdListener(failed).build().loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Starts the loader of this screen's list; it calls showFrames when the list is in. Each list
	 * has one case here and one in showFrames.
	 */
	private void loadFrames() {
		// With no default case, an unknown id starts no loader and showFrames is never called.
		switch (frameList) {
		case 96:
			new LoadFrameListTask(this).execute(new String[0]);
			break;
		case 94:
			new FrameListLoader3(this).execute(new String[0]);
			break;
		case 89:
			new FetchFramesTask(this).execute(new String[0]);
			break;
		case 90:
			new FrameLoadTask(this).execute(new String[0]);
			break;
		case 91:
			new FrameListTask(this).execute(new String[0]);
			break;
		case 92:
			new LoadFramesTask(this).execute(new String[0]);
			break;
		case 93:
			new FrameListTask2(this).execute(new String[0]);
			break;
		case 95:
			new FrameListLoader2(this).execute(new String[0]);
			break;
		case 12:
			new FrameListLoader(this).execute(new String[0]);
			break;
		}
	}

	/**
	 * Shows the thumbnails of this screen's list with the list's own grid adapter.
	 */
	void showFrames() {
		// Each case must pass the static list that its own loader fills. For example, 94 runs
		// FrameListLoader3, which fills FrameData2.thumbUrls, the list passed here.
		switch (frameList) {
		case 96:
			frameGrid.setAdapter(new CollageGridAdapter(this, FrameLists.imagePaths));
			break;
		case 94:
			frameGrid.setAdapter(new CollageGridAdapter2(this, FrameData2.thumbUrls));
			break;
		case 89:
			frameGrid.setAdapter(new FrameGridAdapter(this, FrameData.thumbUrls));
			break;
		case 90:
			// FrameGridAdapter4 takes its count from this list but reads ConfigUrls.thumbUrls by
			// position, and the two are the same list here.
			frameGrid.setAdapter(new FrameGridAdapter4(this, ConfigUrls.thumbUrls));
			break;
		case 91:
			frameGrid.setAdapter(new FrameGridAdapter2(this, AppState2.imageList));
			break;
		case 92:
			frameGrid.setAdapter(new ThumbAdapter(this, FrameStore.thumbUrls));
			break;
		case 93:
			frameGrid.setAdapter(new FrameAdapter(this, ServerUrls.thumbUrls));
			break;
		case 95:
			frameGrid.setAdapter(new FrameGridAdapter3(this, AppState3.recentItems));
			break;
		case 12:
			frameGrid.setAdapter(new ThumbnailAdapter(this, ApiUrls.thumbUrls));
			break;
		}
	}

	/**
	 * The editor is already started when this runs: the ad covers it if one is loaded, otherwise
	 * the next one is requested.
	 */
	void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			// When no ad is ready, this tap shows none; the new request serves a later call.
			loadInterstitialAd();
		}
	}

	/**
	 * Each call sends a new request, replacing whatever the interstitial was loading.
	 */
	void loadInterstitialAd() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * The editor is already started; the selection screen closes behind it.
	 */
	void finishSelection() {
		showInterstitialAd();
		// The ad, if shown, is on top of the editor, so finishing here does not close it.
		finish();
	}

	void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
		adView.setNativeAd(ad);
		ad.getVideoController().setVideoLifecycleCallbacks(videoCallbacks);
	}
}
