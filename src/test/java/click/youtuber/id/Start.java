/*
 * Runs the app until the splash panel hides, lets it run one more second, saves a picture of the
 * screen to target/start.png and prints its texts. print walks the view tree depth first, skipping
 * any view that is not VISIBLE together with its children. For a TextView with empty text it
 * prints the hint in brackets.
 */
package click.youtuber.id;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start (see README): runs the app until the login form shows, saves its picture and prints its texts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Host h = Host.launch();
		h.until(() -> !main.mostCurrent._psplash.getVisible());
		h.run(1000);
		View root = h.snapshot("target/start.png");
		System.out.println("Screen saved in target/start.png. Its texts:");
		print(root);
	}

	private static void print(View v) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			System.out.println("  " + (t.getText().length() > 0 ? t.getText() : "[" + t.getHint() + "]"));
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
