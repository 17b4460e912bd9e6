package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {
	final AdHostActivity owner;

	AdClosedListener2(AdHostActivity owner) {
		this.owner = owner;
	}

	/**
	 * Calls proceed only after the ad has been closed.
	 */
	@Override
	public void onAdClosed() {
		owner.proceed();
	}

}
