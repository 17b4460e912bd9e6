/*
 * Runs one Robolectric session as a command-line program. main picks NATIVE or LEGACY graphics,
 * runs Session.run or its LEGACY subclass through JUnitCore, prints each failure trace and exits
 * with 0 or 1. run reads the launch.args and launch.out system properties, builds the named
 * activity with extras parsed from the args, drains the main looper, prints the view tree through
 * dump and writes a PNG of the decor view. Settings pass only through system properties, because
 * JUnit builds the test class itself.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app outside `mvn test`: drives RobolectricTestRunner from main() through JUnit's API,
 * launches the home (or the screen named in launch.args, e.g. "FrameSelectActivity FRAME_LIST=96";
 * numbers become int extras), prints its view tree and saves a screenshot of its window.
 */
public final class LaunchApp {
  public static void main(String[] args) {
    // nativeruntime-dist-compat 1.0.19 ships native/linux/x86_64 only: elsewhere fall back to LEGACY
    String arch = System.getProperty("os.arch").replace("amd64", "x86_64");
    // NATIVE is chosen only when the native library resource exists for this arch and
    // launch.graphics is not exactly "legacy"; the comparison is case-sensitive.
    boolean nativeLib = LaunchApp.class.getClassLoader()
        .getResource("native/linux/" + arch + "/librobolectric-nativeruntime.so") != null
        && !"legacy".equals(System.getProperty("launch.graphics"));
    Class<?> session = nativeLib ? Session.class : LegacySession.class;
    System.out.println("Graphics: " + (nativeLib ? "NATIVE" : "LEGACY (screenshot blank; no native runtime for " + arch + ")"));
    // Request.method runs just the run method, so RobolectricTestRunner, taken from @RunWith and
    // inherited by LegacySession, sets up the Android environment as it does for a test.
    Result r = new JUnitCore().run(Request.method(session, "run"));
    for (Failure f : r.getFailures()) {
      System.err.println(f.getTrace());
    }
    // System.exit ends the JVM even if non-daemon threads are still running.
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Session {
    @Test
    public void run() throws Exception {
      // An unset or blank launch.args splits into a single empty string, which selects
      // ScreenConfig below.
      String[] args = System.getProperty("launch.args", "").trim().split("\\s+");
      String name = args[0].isEmpty() ? "ScreenConfig" : args[0];
      // A name with no dot is looked up in this class's package, e.g. "FrameSelectActivity"
      // becomes love.photo.collage.maker.frames.editor.in.heart1.FrameSelectActivity.
      Class<?> screen = Class.forName(name.contains(".") ? name : LaunchApp.class.getPackage().getName() + "." + name);
      Intent intent = new Intent();
      for (int i = 1; i < args.length; i++) {
        // The limit of 2 keeps any later '=' inside the value; an argument with no '=' gives a
        // one-element array, and reading kv[1] throws, which is reported as a failure.
        String[] kv = args[i].split("=", 2);
        // Only an optional minus followed by digits becomes an int extra, e.g. FRAME_LIST=96 gives
        // int 96, while "1.5" or "abc" stay strings; a digit string outside the int range makes
        // parseInt throw.
        if (kv[1].matches("-?\\d+")) {
          intent.putExtra(kv[0], Integer.parseInt(kv[1]));
        } else {
          intent.putExtra(kv[0], kv[1]);
        }
      }
      // asSubclass throws ClassCastException when the named class is not an Activity; setup()
      // takes the activity through create, start, resume and visible.
      Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
      // Idling the main looper runs work posted during startup, such as layout, before the window
      // size is read.
      shadowOf(Looper.getMainLooper()).idle();
      View root = activity.getWindow().getDecorView();
      System.out.println("Started " + activity.getComponentName().flattenToShortString()
          + " window " + root.getWidth() + "x" + root.getHeight());
      dump(root, "  ");

      File out = new File(System.getProperty("launch.out", "target/launch"));
      out.mkdirs();
      // createBitmap throws when the window has zero width or height.
      Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(shot));
      File png = new File(out, screen.getSimpleName() + ".png");
      try (FileOutputStream fos = new FileOutputStream(png)) {
        // The quality argument has no effect for PNG, which is lossless.
        shot.compress(Bitmap.CompressFormat.PNG, 100, fos);
      }
      System.out.println("Screenshot: " + png.getAbsolutePath() + " (" + png.length() + " bytes)");
    }

    /**
     * Prints one line per view with its class, resource name, TextView text and its position and
     * size relative to the parent, then recurses into children with two more spaces, so
     * indentation shows depth.
     */
    static void dump(View v, String indent) {
      String id = v.getId() == View.NO_ID ? "" : " id=" + safeName(v);
      String text = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
      System.out.println(indent + v.getClass().getName() + id + text
          + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
      if (v instanceof ViewGroup) {
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
          dump(g.getChildAt(i), indent + "  ");
        }
      }
    }

    /**
     * getResourceEntryName throws a RuntimeException for ids that have no resource entry, such as
     * generated ones, and the hex id is printed instead.
     */
    private static String safeName(View v) {
      try {
        return v.getResources().getResourceEntryName(v.getId());
      } catch (RuntimeException e) {
        return Integer.toHexString(v.getId());
      }
    }
  }

  /** Same session under LEGACY graphics: views lay out, the screenshot is blank. */
  @GraphicsMode(GraphicsMode.Mode.LEGACY)
  public static class LegacySession extends Session {}
}
