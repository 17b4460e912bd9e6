package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;

public class StickerTextActivity extends Activity {
}
