/*
 * Checks the app's services after launch. The starter's globals point at the running ApiServer's
 * API and image addresses, with Host.TOKEN and user id 0, and analytics has started. After the app
 * reaches principal, the messaging service is subscribed to the general topic exactly once, read
 * from FirebaseMessageWrapper's static topic list.
 */
package click.youtuber.id;

import static org.junit.Assert.*;

import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.FirebaseMessageWrapper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The starter and push-topics services; the image cache is in ImageCacheTest. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicesTest {
	@Test
	public void starterSetsTheGlobalsStartsAnalyticsAndAsksForTheTopics() throws Exception {
		Host h = Host.launch();
		assertEquals(h.api.apiUrl(), starter._api_endereco);
		assertEquals(Host.TOKEN, starter._token);
		assertEquals(h.api.imageUrl(), starter._img_endereco);
		assertEquals(0, starter._id);
		assertTrue(FirebaseAnalyticsWrapper.started);
		h.until(() -> FirebaseMessageWrapper.topics.contains("general"));
	}

	@Test
	public void messagingServiceSubscribesTheTopicsOnce() throws Exception {
		Host.atPrincipal();
		assertNotNull(firebasemessaging.mostCurrent);
		assertEquals(List.of("general"), FirebaseMessageWrapper.topics);
	}
}
