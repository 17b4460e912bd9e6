package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Application;

/**
 * Holds polygon templates for frames. Only slot 0 is filled, and the other 29 stay null.
 */
public class FrameTemplateApp extends Application {
	public static final float[][][][] templates = new float[30][][][];

	static {
		int id = 0;
		// a single full-square polygon
		templates[id++] = new float[][][] {
				{ { 600, 600 }, { 600, 0 }, { 0, 0 }, { 0, 600 },
						{ 600, 600 } },
        };
	}

	/**
	 * The key is a drawable resource id, not an array index. Every listed frame maps to the
	 * full-square template, and any other id returns null.
	 */
	public static float[][][] getTemplate(int templateIndex) {

		switch (templateIndex) {
		
		
		
		
		// A switch on R ids compiles only while those ids are constant fields, as in an
		// application module.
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

		// A new frame drawable needs its own case here, or getTemplate returns null for it.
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
		// Any id not listed above reaches this return.
		return null;
	}
}
