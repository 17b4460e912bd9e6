/*
 * Exit screen built from layout c08 with two buttons and a WebView. The no button goes through
 * GoHomeClickListener to restart at ScreenConfig, the yes button is given to BackgroundAdapter,
 * and the WebView loads AppState.baseUrl plus exitgrid.html only when AppState.isNetworkAvailable
 * returns true.
 */
package photo.collage.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import love.photo.collage.maker.frames.editor.in.heart1.AppState;
import love.photo.collage.maker.frames.editor.in.heart1.R;

public class ExitAdActivity extends Activity {

    private WebView exitWebView;

    @SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c08);

        Button NoButton = (Button) findViewById(R.id.btnno);

        Button YesBtn = (Button) findViewById(R.id.btnyes);
        YesBtn.setOnClickListener(new BackgroundAdapter(this));
        // Both listeners are wired before the WebView block, so they still work if that block
        // throws.
        NoButton.setOnClickListener(new GoHomeClickListener(this));
        try {
            exitWebView = (WebView) findViewById(R.id.webView);
            // Without a network the WebView is set GONE so it takes no space; any exception in
            // this block is swallowed and the buttons remain usable.
            if(AppState.isNetworkAvailable(getApplicationContext())) {
                exitWebView.getSettings().setJavaScriptEnabled(true);
                exitWebView.getSettings().setLoadWithOverviewMode(true);
                exitWebView.getSettings().setUseWideViewPort(true);
                exitWebView.getSettings().setDomStorageEnabled(true);
                exitWebView.loadUrl(AppState.baseUrl + "exitgrid.html");
                exitWebView.setBackgroundColor(Color.TRANSPARENT);
                exitWebView.setVisibility(View.VISIBLE);
            } else {
                exitWebView.setVisibility(View.GONE);
            }
        } catch (Exception e) { }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        // Only the first back press, not key repeats, finishes the activity; it then returns
        // false, so the event is not reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            consumed = false;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
