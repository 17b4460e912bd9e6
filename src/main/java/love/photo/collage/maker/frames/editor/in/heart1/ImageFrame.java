package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * The cell a photo sits in: its clip path and that path's bounds, in view coordinates. The cell
 * index rides along, so a replacement photo given this frame keeps the cell filled.
 */
public class ImageFrame {

	final Path clip;
	final RectF bounds;
	int cell = -1;
	private Region region;

	ImageFrame(Path clip, RectF bounds) {
		this.clip = clip;
		this.bounds = bounds;
	}

	boolean contains(float x, float y) {
		if (region == null) {
			region = new Region();
			region.setPath(clip, new Region((int) bounds.left, (int) bounds.top,
					(int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
		}
		return region.contains((int) x, (int) y);
	}
}
