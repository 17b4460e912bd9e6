/*
 * Reloads the ad of CollageEditorActivity10 through loadAd each time an ad shown from that
 * activity is closed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdClosedListener22 extends AdListener {
	final CollageEditorActivity10 owner;

	AdClosedListener22(CollageEditorActivity10 owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadAd();
	}
}
