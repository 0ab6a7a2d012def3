package click.youtuber.id;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmokeTest {
	@Test
	public void splash() {
		Host h = Host.launch();
		h.run(3500);
		assertFalse(main.mostCurrent._psplash.getVisible());
		System.out.println("W=" + main.mostCurrent._btlogar.getWidth() + " text=" + main.mostCurrent._btlogar.getText());
	}
}
