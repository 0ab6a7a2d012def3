/*
 * Tests that downloaded pictures land in the cache folder, are reused when the image server can't
 * be reached, and are drawn fitted, round or cropped. DEAD is an image address where nothing
 * answers, so every download from it fails and any picture still shown must come from the cache.
 * The geometry tests draw a 200x100 or 100x200 striped bitmap into 100x100 and check single pixels
 * at the band edges.
 */
package click.youtuber.id;

import static click.youtuber.id.PrincipalTest.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The image cache service and the rules under it, and the drawing geometry of usogeral and imagecache. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCacheTest {
	/**
	 * This is a loopback address on port 1, used in these tests as one where every fetch fails.
	 */
	static final String DEAD = "http://127.0.0.1:1/";

	@Test
	public void picturesAreDownloadedCachedAndShownCroppedOrRound() throws Exception {
		Host h = Host.atPrincipal();
		principal p = p();
		File cache = new File(imagecache._cachepath);
		assertEquals("Click_Youtubers_cacheImages", cache.getName());
		for (String f : new String[] {"fundo1.png", "fundo2.png", "quadrado1.png", "quadrado2.png"})
			assertEquals(colour(f), mid(decode(new File(cache, f).getPath())));
		Bitmap cropped = p._imgfundo1.getBitmap();
		assertEquals(p._imgfundo1.getWidth(), cropped.getWidth());
		assertEquals(colour("fundo1.png"), cropped.getPixel(0, 0));
		// Opposite corners carrying the picture's colour show that the crop fills the view with no
		// clear band.
		assertEquals(colour("fundo1.png"), cropped.getPixel(cropped.getWidth() - 1, cropped.getHeight() - 1));
		menu(h, p._pmenu2);
		h.until(() -> p._pranking.getVisible());
		View pic = rankingRow(0, R.id.imgconteudoclv);
		h.until(() -> shown(pic) != null);
		Bitmap round = shown(pic);
		// A transparent pixel near the corner and the picture's colour in the middle show the row
		// picture was drawn round. The file is checked afterwards to show it was cached on demand.
		assertEquals(0, Color.alpha(round.getPixel(1, 1)));
		assertEquals(colour("quadrado3.png"), mid(round));
		assertTrue(new File(cache, "quadrado3.png").exists());
	}

	/** Rule: cached pictures show without the image server; the frames slide in only once all four are shown. */
	@Test
	public void cachedPicturesAndTheFourPictureCount() throws Exception {
		Host h = Host.atPrincipal();
		principal p = p();
		starter._img_endereco = DEAD;
		// By now every picture of the canned battle is in the cache from atPrincipal's battle,
		// while DEAD keeps the server away, so a full battle here can only come from the cache.
		starter._api_endereco = Host.canned(200, battle(row(2, "B", "fundo2.png", "quadrado2.png"), row(1, "A", "fundo1.png", "quadrado1.png")));
		h.tap(v(p._pmoldura1));
		h.until(() -> p._lbnomeesquerda.getText().equals("B") && p._pgeral.getVisible());
		assertEquals(colour("fundo2.png"), mid(p._imgfundo1.getBitmap()));
		assertEquals(colour("quadrado1.png"), mid(p._imgquadrado2.getBitmap()));
		// nada.png is neither cached nor reachable. The three cached pictures are still drawn, but
		// the missing fourth leaves pgeral hidden and brings up the error panel.
		starter._api_endereco = Host.canned(200, battle(row(1, "A", "fundo1.png", "quadrado1.png"), row(2, "B", "fundo2.png", "nada.png")));
		h.tap(v(p._pmoldura1));
		h.until(() -> p._perroconexao.getVisible());
		assertEquals(colour("fundo1.png"), mid(p._imgfundo1.getBitmap()));
		assertEquals(colour("fundo2.png"), mid(p._imgfundo2.getBitmap()));
		assertFalse(p._pgeral.getVisible());
	}

	/** Rule: pictures that can't be fetched on opening show the error panel, and "Tentar novamente" loads a battle. */
	@Test
	public void failedPicturesOnOpeningShowTheErrorPanel() throws Exception {
		Host h = Host.launch();
		// DEAD is set before login, so every picture of principal's first battle fails.
		starter._img_endereco = DEAD;
		main m = main.mostCurrent;
		h.until(() -> !m._psplash.getVisible());
		h.type(m._edlogin.getObject(), "joaosilva");
		h.type(m._edsenha.getObject(), "123456");
		h.tap(m._btlogar.getObject());
		h.until(() -> p() != null && p()._perroconexao.getVisible());
		principal p = p();
		// The image server is restored only after the wait, so a failure still on its way can't
		// land after the retry has started.
		h.run(2000); // every failed picture has reported before the retry
		assertFalse(p._pgeral.getVisible());
		starter._img_endereco = h.api.imageUrl();
		h.tap(v(p._bttentardenovo));
		h.until(() -> p._pgeral.getVisible());
		assertEquals("Canal Beta", p._lbnomeesquerda.getText());
	}

	/** Rule: Baixa_Imagens shows a picture centred (1), round (2) or cropped (3), downloaded or from the cache. */
	@Test
	public void displayTypesDownloadedAndCached() throws Exception {
		Host h = Host.launch();
		// The first pass downloads and caches; the second, against DEAD, can only succeed from the
		// cache.
		for (String server : new String[] {h.api.imageUrl(), DEAD}) {
			Bitmap centred = show(h, server + "fundo1.png", 1), round = show(h, server + "fundo2.png", 2), cropped = show(h, server + "fundo3.png", 3);
			// Transparent rows near the top and bottom with a coloured left edge show fundo1 was
			// fitted as a wide picture between horizontal bands.
			assertEquals(0, Color.alpha(centred.getPixel(50, 5)));
			assertEquals(0, Color.alpha(centred.getPixel(50, 94)));
			assertEquals(colour("fundo1.png"), centred.getPixel(0, 50));
			assertEquals(0, Color.alpha(round.getPixel(3, 3)));
			assertEquals(colour("fundo2.png"), round.getPixel(50, 50));
			assertEquals(colour("fundo3.png"), cropped.getPixel(0, 0));
			assertEquals(colour("fundo3.png"), cropped.getPixel(99, 99));
		}
	}

	/** Asks the image cache, as principal does, to show a picture in a new 100x100 view. */
	static Bitmap show(Host h, String url, int type) {
		ImageView iv = new ImageView(RuntimeEnvironment.getApplication());
		iv.setLayoutParams(new BALayout.LayoutParams(0, 0, 100, 100));
		// Any tag is needed on the view, even an empty one.
		iv.setTag("");
		// The arguments go in the order Baixa_Imagens takes them: calling module, view, address,
		// display type.
		Common.CallSubDelayed2(null, imagecache.getObject(), "Baixa_Imagens", Common.ArrayToList(new Object[] {main.getObject(), iv, url, type}));
		h.until(() -> shown(iv) != null);
		return shown(iv);
	}

	/** Rule: fitting a 200x100 (or 100x200) picture into 100x100 shows all of it between clear bands. */
	@Test
	public void fitBitmapToSizeLeavesBands() throws Exception {
		for (boolean wide : new boolean[] {true, false})
			assertFitted(new usogeral()._fitbitmaptosize(wrap(striped(wide)), 100, 100).getObject(), wide);
	}

	/** Rule: _fillimageview fits (1) like _fitbitmaptosize, crops (2) the middle to fill the view, and draws nothing else. */
	@Test
	public void fillImageViewFitsOrCrops() throws Exception {
		for (boolean wide : new boolean[] {true, false}) {
			assertFitted(fill(striped(wide), 1), wide);
			Bitmap crop = fill(striped(wide), 2);
			// A 200x100 picture scaled to 100 high is 200 wide; keeping its middle 100 (x 50 to
			// 150) cuts off both coloured quarters, so every checked pixel is red. The tall case
			// works the same way down its height.
			for (int[] xy : new int[][] {{0, 0}, {99, 99}, {0, 99}, {99, 0}, {50, 50}})
				assertEquals(Color.RED, crop.getPixel(xy[0], xy[1]));
		}
		// Method 0 draws nothing, so the middle stays clear.
		assertEquals(0, Color.alpha(fill(striped(true), 0).getPixel(50, 50)));
	}

	static BitmapWrapper wrap(Bitmap b) {
		BitmapWrapper w = new BitmapWrapper();
		w.setObject(b);
		return w;
	}

	static Bitmap fill(Bitmap b, int method) throws Exception {
		ImageViewWrapper w = new ImageViewWrapper();
		w.setObject(new ImageView(RuntimeEnvironment.getApplication()));
		w.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, 100, 100));
		imagecache._fillimageview(w, wrap(b), method);
		return w.getBitmap();
	}

	/** Red, with a blue first and a green last quarter along its long side. */
	static Bitmap striped(boolean wide) {
		// Wide is 200x100 with blue at x 0 to 50 and green at x 150 to 200; tall has the same
		// bands along y.
		Bitmap b = Bitmap.createBitmap(wide ? 200 : 100, wide ? 100 : 200, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		c.drawColor(Color.RED);
		Paint p = new Paint();
		p.setColor(Color.BLUE);
		c.drawRect(wide ? new Rect(0, 0, 50, 100) : new Rect(0, 0, 100, 50), p);
		p.setColor(Color.GREEN);
		c.drawRect(wide ? new Rect(150, 0, 200, 100) : new Rect(0, 150, 100, 200), p);
		return b;
	}

	/** The striped picture at half size in the middle, (0,25,100,75) when wide, (25,0,75,100) when tall. */
	static void assertFitted(Bitmap b, boolean wide) {
		assertEquals(100, b.getWidth());
		assertEquals(100, b.getHeight());
		// At half size the 200x100 picture becomes 100x50, starting at y 25. Rows 24 and 75 lie
		// just outside it and must be all-zero pixels, while rows 25 and 74 are its edges and red.
		// x 10 and x 90 map back to x 20 and x 180, inside the blue and green quarters. For a tall
		// picture the coordinates are swapped.
		int[][] want = {{50, 24, 0}, {50, 75, 0}, {50, 25, Color.RED}, {50, 74, Color.RED}, {10, 50, Color.BLUE}, {90, 50, Color.GREEN}};
		for (int[] w : want)
			assertEquals(w[0] + "," + w[1], w[2], wide ? b.getPixel(w[0], w[1]) : b.getPixel(w[1], w[0]));
	}
}
