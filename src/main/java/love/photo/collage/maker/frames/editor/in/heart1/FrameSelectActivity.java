package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * The frame list: the thumbnails of one list of the frame server, given by the "FRAME_LIST" extra
 * (the list id). A tap on a thumbnail opens that list's collage editor on the frame.
 */
public class FrameSelectActivity extends Activity {

	DisplayImageOptions displayOptions;
	ProgressDialog progressDialog;
	View loadingView;
	InterstitialAd interstitialAd;
	UnifiedNativeAd nativeAd;

	private GridView frameGrid;
	private int frameList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_select);
		frameList = getIntent().getIntExtra("FRAME_LIST", 0);
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(R.drawable.image_loader).showImageOnFail(R.drawable.image_loader).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		frameGrid = (GridView) findViewById(R.id.frame_grid);
		loadingView = findViewById(R.id.frame_loading);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitialAd();
		new AdLoader.Builder(this, getString(R.string.ad_unit_id)).forUnifiedNativeAd(new NativeAdLoadedListener(this))
				.withAdListener(new AdFailedListener(this)).build().loadAd(new AdRequest.Builder().build());

		if (AppState.isNetworkAvailable(getApplicationContext())) {
			loadFrames();
		} else {
			Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Starts the loader of this screen's list; it calls showFrames when the list is in. Each list
	 * has one case here and one in showFrames.
	 */
	private void loadFrames() {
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
			loadInterstitialAd();
		}
	}

	void loadInterstitialAd() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * The editor is already started; the selection screen closes behind it.
	 */
	void finishSelection() {
		showInterstitialAd();
		finish();
	}

	void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
		adView.setNativeAd(ad);
		ad.getVideoController().setVideoLifecycleCallbacks(new VideoEndListener(this));
	}
}
