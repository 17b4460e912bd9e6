/*
 * Application class that holds frame templates as polygons in a 600 by 600 square, each a list of
 * x,y points closed by repeating its first point. getTemplate maps a frame drawable id to its
 * template, and cellsAround splits the square among anchor points by cutting it with clip once for
 * each other anchor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Application;

import java.util.ArrayList;

public class FrameTemplateApp extends Application {
	/**
	 * Thirty slots, of which the static block fills only slot 0; the rest stay null.
	 */
	public static final float[][][][] templates = new float[30][][][];

	static {
		int id = 0;
		// a single full-square polygon
		templates[id++] = new float[][][] {
				{ { 600, 600 }, { 600, 0 }, { 0, 0 }, { 0, 600 },
						{ 600, 600 } },
        };
	}

	public static float[][][] getTemplate(int templateIndex) {

		// Each listed id returns the same templates[0] array, not a copy, so a change made through
		// one caller shows in all; an id not listed returns null.
		switch (templateIndex) {
		
		
		
		
		case R.drawable.magicphoto14:
			return templates[0];
		case R.drawable.magicphoto47:
			return templates[0];
		case R.drawable.magicphoto8:
			return templates[0];
		case R.drawable.magicphoto18:
			return templates[0];
		case R.drawable.magicphoto35:
			return templates[0];
		case R.drawable.magicphoto19:
			return templates[0];
		case R.drawable.magicphoto23:
			return templates[0];
		case R.drawable.magicphoto46:
			return templates[0];
		case R.drawable.magicphoto15:
			return templates[0];
		case R.drawable.magicphoto26:
			return templates[0];
		case R.drawable.magicphoto25:
			return templates[0];
		case R.drawable.magicphoto48:
			return templates[0];
		case R.drawable.magicphoto31:
			return templates[0];
		case R.drawable.magicphoto32:
			return templates[0];
		case R.drawable.magicphoto7:
			return templates[0];
		case R.drawable.magicphoto39:
			return templates[0];
		case R.drawable.magicphoto22:
			return templates[0];
		case R.drawable.magicphoto36:
			return templates[0];
		case R.drawable.magicphoto11:
			return templates[0];
		case R.drawable.magicphoto29:
			return templates[0];
		case R.drawable.magicphoto16:
			return templates[0];
		case R.drawable.magicphoto33:
			return templates[0];
		case R.drawable.magicphoto49:
			return templates[0];
		case R.drawable.magicphoto42:
			return templates[0];
		case R.drawable.magicphoto13:
			return templates[0];
		case R.drawable.magicphoto2:
			return templates[0];

		case R.drawable.magicphoto3:
			return templates[0];
		case R.drawable.magicphoto4:
			return templates[0];
		case R.drawable.magicphoto5:
			return templates[0];
		case R.drawable.magicphoto6:
			return templates[0];
		case R.drawable.magicphoto59:
			return templates[0];
		case R.drawable.magicphoto9:
			return templates[0];
		case R.drawable.magicphoto10:
			return templates[0];
		case R.drawable.magicphoto1:
			return templates[0];


		case R.drawable.magicphoto17:
			return templates[0];

		case R.drawable.magicphoto20:
			return templates[0];
		case R.drawable.magicphoto21:
			return templates[0];
		case R.drawable.magicphoto44:
			return templates[0];
		case R.drawable.magicphoto12:
			return templates[0];
		case R.drawable.magicphoto24:
			return templates[0];
		case R.drawable.magicphoto27:
			return templates[0];
		case R.drawable.magicphoto28:
			return templates[0];
		case R.drawable.magicphoto30:
			return templates[0];
		case R.drawable.magicphoto34:
			return templates[0];
		case R.drawable.magicphoto37:
			return templates[0];
		case R.drawable.magicphoto38:
			return templates[0];
		case R.drawable.magicphoto40:
			return templates[0];
		case R.drawable.magicphoto41:
			return templates[0];
		case R.drawable.magicphoto43:
			return templates[0];
		case R.drawable.magicphoto45:
			return templates[0];
		case R.drawable.magicphoto50:
			return templates[0];
		case R.drawable.magicphoto51:
			return templates[0];
		case R.drawable.magicphoto52:
			return templates[0];
		case R.drawable.magicphoto53:
			return templates[0];
		case R.drawable.magicphoto54:
			return templates[0];
		case R.drawable.magicphoto55:
			return templates[0];

		case R.drawable.magicphoto56:
			return templates[0];
		case R.drawable.magicphoto57:
			return templates[0];
		case R.drawable.magicphoto58:
			return templates[0];
		}
		return null;
	}

	/**
	 * One polygon per anchor, in the anchors' order: the part of the 600 square that lies nearer
	 * to that anchor than to any other, closed like the template above (first point repeated
	 * last). A null table gives null.
	 */
	static float[][][] cellsAround(float[][] anchors) {
		if (anchors == null) {
			return null;
		}
		float[][][] cells = new float[anchors.length][][];
		for (int i = 0; i < anchors.length; i++) {
			// Open square with no repeated point, since clip wraps from the last point back to the
			// first; the closing point is added after all cuts.
			float[][] cell = { { 600, 600 }, { 600, 0 }, { 0, 0 }, { 0, 600 } };
			for (int j = 0; j < anchors.length; j++) {
				float dx = anchors[j][0] - anchors[i][0];
				float dy = anchors[j][1] - anchors[i][1];
				// An anchor equal to anchor i has no bisector to cut along, so duplicates are
				// skipped and end up with identical cells.
				if (dx == 0 && dy == 0) {
					continue;
				}
				// Keep the side of the perpendicular bisector that holds anchor i.
				float midX = (anchors[i][0] + anchors[j][0]) / 2;
				float midY = (anchors[i][1] + anchors[j][1]) / 2;
				// Points nearer anchor i than anchor j satisfy dx*x + dy*y <= dx*midX + dy*midY.
				// Example: anchors (150,300) and (450,300) give dx 300, dy 0, mid (300,300) and c
				// 90000, so the kept side is x <= 300, the left half.
				cell = clip(cell, dx, dy, dx * midX + dy * midY);
			}
			// An empty cell, possible when an anchor's region misses the square entirely, makes
			// cell[0] below throw.
			float[][] closed = new float[cell.length + 1][];
			System.arraycopy(cell, 0, closed, 0, cell.length);
			closed[cell.length] = new float[] { cell[0][0], cell[0][1] };
			cells[i] = closed;
		}
		return cells;
	}

	/**
	 * The part of the polygon where a * x + b * y <= c.
	 */
	private static float[][] clip(float[][] polygon, float a, float b, float c) {
		ArrayList<float[]> kept = new ArrayList<float[]>();
		for (int k = 0; k < polygon.length; k++) {
			float[] p = polygon[k];
			float[] q = polygon[(k + 1) % polygon.length];
			// A negative side value means inside the kept half-plane, zero means on its edge.
			float sideP = a * p[0] + b * p[1] - c;
			float sideQ = a * q[0] + b * q[1] - c;
			if (sideP <= 0) {
				kept.add(p);
			}
			// Only a strict sign change adds a crossing point; an endpoint lying on the line was
			// already kept as itself, so it is not added twice.
			if ((sideP < 0 && sideQ > 0) || (sideP > 0 && sideQ < 0)) {
				// t is where the side value reaches zero between p and q. In the example above,
				// edge (600,0) to (0,0) has sideP 90000 and sideQ -90000, so t is 0.5 and (300,0)
				// is added; the whole cut gives (300,0), (0,0), (0,600), (300,600).
				float t = sideP / (sideP - sideQ);
				kept.add(new float[] { p[0] + t * (q[0] - p[0]), p[1] + t * (q[1] - p[1]) });
			}
		}
		// Kept vertices are the input's own point arrays, not copies.
		return kept.toArray(new float[kept.size()][]);
	}
}
