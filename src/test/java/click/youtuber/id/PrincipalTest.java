/*
 * Drives the principal screen under Robolectric against the local ApiServer and checks what its
 * views show, which API actions it sends and which intents it hands to other apps. Each test
 * reaches the screen through Host.atPrincipal() or Host.launch() and reads it from
 * principal.mostCurrent. The helpers search the server's recorded requests and the Host's recorded
 * external intents, and tell pictures apart by their centre pixel. They also build battle replies,
 * which a test serves by pointing the shared static starter._api_endereco at Host.canned; every
 * later request in that test gets the changed reply until the saved address is put back.
 */
package click.youtuber.id;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

/** The battles and rankings screen (principal), then the rules under it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrincipalTest {
	static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

	/**
	 * Read anew on each call, so after a logout and a new sign-up it gives the newer principal
	 * instance.
	 */
	static principal p() {
		return principal.mostCurrent;
	}

	static View v(AbsObjectWrapper<? extends View> w) {
		return w.getObject();
	}

	/** The last API request with this action, or null. */
	static Map<String, String> last(Host h, String action) {
		// Scans from the newest request backwards, so after two votes it gives the second vote's
		// parameters.
		for (int i = h.api.requests.size() - 1; i >= 0; i--)
			if (action.equals(h.api.requests.get(i).get("action")))
				return h.api.requests.get(i);
		return null;
	}

	static Intent lastExternal(Host h) {
		return h.external.get(h.external.size() - 1);
	}

	/** Opens the side menu and taps one of its rows. */
	static void menu(Host h, AbsObjectWrapper<? extends View> row) {
		// The menu button toggles the sliding menu, so this expects the menu closed on entry; the
		// row tap closes it again.
		h.tap(v(p()._pbotaomenu));
		h.tap(v(row));
	}

	static int mid(Bitmap b) {
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	/** The colour of a picture of the stub API (each is one colour). */
	static int colour(String img) throws Exception {
		// The path is relative to the working directory, so these tests expect to run from the
		// project root; one pixel is enough because each picture is one colour.
		return mid(decode("stubs/api/data/img/" + img));
	}

	static Bitmap decode(String file) throws Exception {
		byte[] b = Files.readAllBytes(Path.of(file));
		return BitmapFactory.decodeByteArray(b, 0, b.length);
	}

	/** The picture an ImageView shows (its image, or what a canvas drew on it). */
	static Bitmap shown(View iv) {
		ImageViewWrapper w = new ImageViewWrapper();
		w.setObject(iv);
		return w.getBitmap();
	}

	static View rankingRow(int i, int id) throws Exception {
		// Row i counts from 0 at the top; the panel exists only once the list is filled, so
		// callers first wait for the ranking to show.
		return p()._clvranking._getpanel(i).getObject().findViewById(id);
	}

	static String rankingText(int i, int id) throws Exception {
		return ((TextView) rankingRow(i, id)).getText().toString();
	}

	/** A battle reply with these rows. */
	static String battle(String... rows) {
		return "{\"success\":true,\"query_return\":[" + String.join(",", rows) + "]}";
	}

	static String row(int id, String nome, String fundo, String quadrado) {
		// insta and youtube follow from the id, so row 4 has i4 and y4, which the profile test
		// expects in the opened URIs; nome goes in unescaped, so it must hold no quote.
		return String.format("{\"id\":%d,\"nome\":\"%s\",\"insta\":\"i%d\",\"youtube\":\"y%d\",\"paisUsuario\":\"brasil.png\",\"imgFundo\":\"%s\",\"imgQuadrado\":\"%s\"}",
				id, nome, id, id, fundo, quadrado);
	}

	/**
	 * The opening puxa_batalhas fills the left side from the reply's first row and the right side
	 * from the second, here Canal Alfa and Canal Beta; each side's pictures are told apart by
	 * their centre colour.
	 */
	@Test
	public void battleShowsBothContendersAndSlidesTheFramesIn() throws Exception {
		Host h = Host.atPrincipal();
		principal p = p();
		assertNotNull(last(h, "puxa_batalhas"));
		assertEquals("Canal Alfa", p._lbnomeesquerda.getText());
		assertEquals("Canal Beta", p._lbnomedireita.getText());
		assertEquals("canalalfa", p._icinstagram1.getTag());
		assertEquals("canalbeta", p._icyoutube2.getTag());
		assertFalse(p._icbandeira1.getBitmap().sameAs(p._icbandeira2.getBitmap()));
		assertEquals(colour("fundo1.png"), mid(p._imgfundo1.getBitmap()));
		assertEquals(colour("quadrado1.png"), mid(p._imgquadrado1.getBitmap()));
		assertEquals(colour("fundo2.png"), mid(p._imgfundo2.getBitmap()));
		assertEquals(colour("quadrado2.png"), mid(p._imgquadrado2.getBitmap()));
		assertEquals(0, p._pmoldura1.getLeft());
		// The right frame starts at 51% of the activity width, in integer division: a width of
		// 1080 px gives 550.
		assertEquals(p._activity.getWidth() * 51 / 100, p._pmoldura2.getLeft());
		assertTrue(p._imglupa1.getVisible() && p._imglupa2.getVisible() && p._pinfobatalhas.getVisible());
	}

	/**
	 * Tapping the left frame shakes it and disables the right frame at once, and the battle panel
	 * stays hidden until the next pair shows. ApiServer answers each battle request with the next
	 * pair in turn, so after the opening (1,2) the vote for 1 brings (2,3): Beta on the left, Gama
	 * on the right.
	 */
	@Test
	public void voteShakesSendsTheLeftContenderAndShowsTheNextPair() throws Exception {
		Host h = Host.atPrincipal();
		principal p = p();
		v(p._pmoldura1).performClick();
		assertSame(p._shakeanimation.getObject(), v(p._pmoldura1).getAnimation());
		assertFalse(v(p._pmoldura2).isEnabled());
		h.until(() -> last(h, "registra_voto") != null);
		assertFalse(p._pgeral.getVisible());
		assertEquals("1", last(h, "registra_voto").get("conteudo_id"));
		h.until(() -> p._pgeral.getVisible());
		assertEquals("Canal Beta", p._lbnomeesquerda.getText());
		assertEquals("Canal Gama", p._lbnomedireita.getText());
		assertEquals(colour("fundo3.png"), mid(p._imgfundo2.getBitmap()));
		assertTrue(v(p._pmoldura1).isEnabled());
	}

	@Test
	public void championsListLastWeek() throws Exception {
		Host h = Host.atPrincipal();
		principal p = p();
		menu(h, p._pmenu2);
		h.until(() -> p._pranking.getVisible());
		// previousOrSame gives this week's Monday (today, if today is Monday), and minus 7 gives
		// the Monday before; the heading ends six days later, the same range ApiServer puts in
		// dataInicial and dataFinal.
		LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusDays(7);
		assertEquals("RANKINGS", p._lbtitulo.getText());
		assertEquals("CAMPEÕES DA ULTIMA SEMANA\nVotos do dia " + monday.format(DAY) + " até " + monday.plusDays(6).format(DAY), p._lbinforanking.getText());
		assertEquals("Canal Gama", rankingText(0, R.id.lb1conteudoclv));
		assertEquals("3 Pts", rankingText(0, R.id.lbpontosconteudoclv));
		assertNotNull(((ImageView) rankingRow(0, R.id.imgtrofeuclv)).getDrawable());
		ImageView pic = (ImageView) rankingRow(0, R.id.imgconteudoclv);
		// The square picture loads after the row shows, so the test waits for its drawable before
		// comparing colours.
		h.until(() -> pic.getDrawable() != null);
		assertEquals(colour("quadrado3.png"), mid(shown(pic)));
	}

	@Test
	public void weeklyRankingStartsWithThisWeeksLeader() throws Exception {
		Host h = Host.atPrincipal();
		principal p = p();
		menu(h, p._pmenu3);
		h.until(() -> p._pranking.getVisible());
		assertNotNull(last(h, "puxa_ranking"));
		// ApiServer dates the heading with the newest vote since Monday, or with the request time
		// if there is none. Only today's date is fixed, the time is matched as HH:mm, and the
		// shown text is the failure message.
		assertTrue(p._lbinforanking.getText(), p._lbinforanking.getText()
				.matches("RANKING SEMANAL\nAtualizado pela última vez em " + LocalDate.now().format(DAY) + " às \\d\\d:\\d\\d"));
		assertEquals("Canal Beta", rankingText(0, R.id.lb1conteudoclv));
		assertEquals("2 Pts", rankingText(0, R.id.lbpontosconteudoclv));
	}

	/**
	 * A row tap closes the menu at once but opens its screen later: 300 ms after tapping lb3menu
	 * no puxa_ranking has been sent, yet the ranking shows afterwards. Tapping ic1menu returns to
	 * the battle panel titled YOUTUBERS.
	 */
	@Test
	public void sideMenuShowsHidesAndOpensARowsScreenLater() throws Exception {
		Host h = Host.atPrincipal();
		principal p = p();
		h.tap(v(p._pbotaomenu));
		assertTrue(p._slidingmenu.getVisible());
		h.tap(v(p._pbotaomenu));
		assertFalse(p._slidingmenu.getVisible());
		menu(h, p._lb3menu);
		assertFalse(p._slidingmenu.getVisible());
		h.run(300);
		assertNull(last(h, "puxa_ranking"));
		h.until(() -> p._pranking.getVisible());
		menu(h, p._ic1menu);
		h.until(() -> !p._pranking.getVisible() && p._pgeral.getVisible());
		assertEquals("YOUTUBERS", p._lbtitulo.getText());
	}

	/**
	 * Each magnifier opens the zoom with its own side's background; both the close image and a tap
	 * on the zoom panel itself hide it.
	 */
	@Test
	public void zoomShowsThatSidesBackgroundUntilClosed() throws Exception {
		Host h = Host.atPrincipal();
		principal p = p();
		h.tap(v(p._imglupa1));
		assertTrue(p._pfundozoom.getVisible());
		assertEquals(colour("fundo1.png"), mid(p._imgzoom.getBitmap()));
		h.tap(v(p._imgclosezoom));
		assertFalse(p._pfundozoom.getVisible());
		h.tap(v(p._imglupa2));
		assertEquals(colour("fundo2.png"), mid(p._imgzoom.getBitmap()));
		h.tap(v(p._pfundozoom));
		assertFalse(p._pfundozoom.getVisible());
	}

	@Test
	public void shareSavesTheScreenAndSharesTheFile() throws Exception {
		Host h = Host.atPrincipal();
		principal p = p();
		h.tap(v(p._iccompartilhar));
		File f = new File(p._utilities._getappfolder(), "share.jpg");
		Bitmap shot = decode(f.getPath());
		assertEquals(p._activity.getWidth(), shot.getWidth());
		assertEquals(p._activity.getHeight(), shot.getHeight());
		// A point 5 px from the left edge at 85% of the height lies on the left side's background.
		// JPEG is lossy, so blue, green and red (shifts 0, 8 and 16; alpha is not checked) may
		// each be off by up to 8.
		int px = shot.getPixel(5, shot.getHeight() * 85 / 100), want = colour("fundo1.png");
		for (int shift = 0; shift < 24; shift += 8)
			assertEquals(want >> shift & 255, px >> shift & 255, 8);
		Intent share = lastExternal(h);
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(f), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void instagramAndYoutubeOpenTheProfileInTheAppOrTheBrowser() throws Exception {
		Host h = Host.atPrincipal();
		principal p = p();
		// From here every API call gets this two-row reply. The vote therefore brings 4 to the
		// left and 5 to the right, and the champions list later shows the same rows, with 5 at
		// index 1.
		starter._api_endereco = Host.canned(200, battle(row(4, "D", "fundo4.png", "quadrado4.png"), row(5, "S", "fundo5.png", "quadrado5.png")));
		h.tap(v(p._pmoldura1));
		h.until(() -> principal._conteudoid1 == 4 && p._pgeral.getVisible());
		h.tap(v(p._pinsta1));
		assertEquals(Uri.parse("http://instagram.com/_u/i4"), lastExternal(h).getData());
		h.tap(p.findViewById(R.id.pyoutube2));
		// While activities are not checked, the YouTube tap targets the YouTube app by package
		// name.
		assertEquals("com.google.android.youtube", lastExternal(h).getComponent().getPackageName());
		assertEquals(Uri.parse("https://www.youtube.com/user/y5"), lastExternal(h).getData());
		// A phone with a browser and no YouTube app: the channel opens in the browser.
		ComponentName browser = new ComponentName("browser", "browser.Main");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		web.addDataScheme("https");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
		// checkActivities(true) makes Robolectric fail startActivity for an intent that no
		// activity resolves. The YouTube app intent therefore no longer opens, and the last
		// recorded intent is the browser one, which has no component.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		h.tap(p.findViewById(R.id.pyoutube1));
		assertNull(lastExternal(h).getComponent());
		assertEquals(Uri.parse("https://www.youtube.com/user/y4"), lastExternal(h).getData());
		menu(h, p._pmenu2);
		h.until(() -> p._pranking.getVisible());
		h.tap(rankingRow(1, R.id.pinvisivelinsta));
		assertEquals(Uri.parse("http://instagram.com/_u/i5"), lastExternal(h).getData());
		h.tap(rankingRow(1, R.id.pinvisivelyoutube));
		assertEquals(Uri.parse("https://www.youtube.com/user/y5"), lastExternal(h).getData());
	}

	/**
	 * Port 1 on the loopback address is expected to refuse connections, so the champions request
	 * fails. After the address is restored, Tentar novamente sends puxa_campeoes again and fills
	 * the list.
	 */
	@Test
	public void connectionErrorShowsThePanelAndRetryReloadsTheChampions() throws Exception {
		Host h = Host.atPrincipal();
		principal p = p();
		String api = starter._api_endereco;
		starter._api_endereco = "http://127.0.0.1:1/";
		menu(h, p._pmenu2);
		h.until(() -> p._perroconexao.getVisible());
		starter._api_endereco = api;
		h.tap(v(p._bttentardenovo));
		h.until(() -> p._pranking.getVisible());
		assertFalse(p._perroconexao.getVisible());
		assertNotNull(last(h, "puxa_campeoes"));
		assertEquals("Canal Gama", rankingText(0, R.id.lb1conteudoclv));
	}

	@Test
	public void backOnTheBattleReturnsToMainWhichEndsTheApp() throws Exception {
		Host h = Host.atPrincipal();
		principal p = p();
		h.back();
		// Back ends principal and then main; the test waits for Robolectric's record that this
		// process was killed.
		h.until(() -> ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertTrue(p.isDestroyed());
		assertTrue(h.top() instanceof main && h.top().isFinishing());
	}

	@Test
	public void logoutAsksThenForgetsTheUserAndShowsTheLoginForm() throws Exception {
		Host h = Host.launch();
		main m = main.mostCurrent;
		h.until(() -> !m._psplash.getVisible());
		h.tap(v(m._imgfacebook));
		h.until(() -> p() != null && p()._pgeral.getVisible());
		principal p = p();
		File saved = new File(p._utilities._getappfolder(), "userdata");
		assertTrue(saved.exists());
		assertFalse(m._imgfacebook.getEnabled());
		// The button is chosen before the tap that opens the dialog. Neutral keeps principal and
		// the userdata file; positive returns to main, ends principal, deletes the file and
		// enables the Facebook image again. pmenu4 and lb4menu ask the same question.
		h.willPress(DialogInterface.BUTTON_NEUTRAL);
		menu(h, p._pmenu4);
		h.run(500);
		assertEquals("Deseja realmente sair de sua conta?", Host.dialog());
		assertSame(p, h.top());
		assertTrue(saved.exists());
		h.willPress(DialogInterface.BUTTON_POSITIVE);
		menu(h, p._lb4menu);
		h.until(() -> h.top() == m);
		h.run(100);
		assertTrue(p.isDestroyed());
		assertFalse(saved.exists());
		assertTrue(m._imgfacebook.getEnabled());
		assertFalse(m._psplash.getVisible());

		// After a sign-up, the same main comes to the front over registro with the login form.
		h.tap(v(m._lbcadastro));
		h.until(() -> h.top() instanceof registro && registro.afterFirstLayout);
		RegistroTest.signUp(h, "bruno_m", "abc123", "abc123", "bruno@mail.pt", "Bruno", "Mota");
		h.until(() -> p() != p && p() != null && p()._pgeral.getVisible());
		assertTrue(saved.exists());
		h.willPress(DialogInterface.BUTTON_POSITIVE);
		menu(h, p()._lb4menu);
		h.until(() -> h.top() == m);
		h.run(300);
		assertSame(m, main.mostCurrent);
		assertFalse(saved.exists());
		assertTrue(m._plogin.getVisible() && m._imgfacebook.getEnabled());
		assertFalse(m._psplash.getVisible());
	}

	/** Rule: two reply rows fill left then right, one fills only the left; a vote sends its side's id and the user's. */
	@Test
	public void battleReplyRowsAndTheVoteIds() throws Exception {
		// From the opening (1,2), voting right sends 2 and brings (2,3); voting right again sends
		// 3 with user 1 and brings (3,4). The one-row reply then replaces only the left side with
		// 5, while the right side keeps Canal Delta, id 4.
		Host h = Host.atPrincipal();
		principal p = p();
		h.tap(v(p._pmoldura2));
		h.until(() -> last(h, "registra_voto") != null && p._pgeral.getVisible());
		assertEquals("Canal Beta", p._lbnomeesquerda.getText());
		assertEquals("Canal Gama", p._lbnomedireita.getText());
		assertEquals(2, principal._conteudoid1);
		assertEquals(3, principal._conteudoid2);
		h.tap(v(p._pmoldura2));
		h.until(() -> principal._conteudoid1 == 3 && p._pgeral.getVisible());
		assertEquals("3", last(h, "registra_voto").get("conteudo_id"));
		assertEquals("1", last(h, "registra_voto").get("usuario"));
		starter._api_endereco = Host.canned(200, battle(row(5, "Canal Sigma", "fundo5.png", "quadrado5.png")));
		h.tap(v(p._pmoldura1));
		h.until(() -> principal._conteudoid1 == 5);
		assertEquals("Canal Sigma", p._lbnomeesquerda.getText());
		assertEquals("i5", p._icinstagram1.getTag());
		assertEquals("Canal Delta", p._lbnomedireita.getText());
		assertEquals(4, principal._conteudoid2);
	}

	/** Rule: a failed battle or ranking reply tags the error panel, and the tag decides what "Tentar novamente" reloads. */
	@Test
	public void errorPanelTagDecidesWhatRetryReloads() throws Exception {
		// A 500 reply and a 200 reply with an HTML body both tag the panel batalha, and retry then
		// sends puxa_batalhas as request n, the first after the tap. A success false reply to the
		// weekly ranking tags the panel ranking, and retry then sends puxa_campeoes, not
		// puxa_ranking.
		Host h = Host.atPrincipal();
		principal p = p();
		String api = starter._api_endereco;
		starter._api_endereco = Host.canned(500, "");
		h.tap(v(p._pmoldura1));
		h.until(() -> p._perroconexao.getVisible());
		assertEquals("batalha", p._perroconexao.getTag());
		starter._api_endereco = Host.canned(200, "<html>erro</html>");
		h.tap(v(p._bttentardenovo));
		h.until(() -> p._perroconexao.getVisible());
		assertEquals("batalha", p._perroconexao.getTag());
		starter._api_endereco = api;
		int n = h.api.requests.size();
		h.tap(v(p._bttentardenovo));
		h.until(() -> p._pgeral.getVisible());
		assertEquals("puxa_batalhas", h.api.requests.get(n).get("action"));
		starter._api_endereco = Host.canned(200, "{\"success\":false}");
		menu(h, p._pmenu3);
		h.until(() -> p._perroconexao.getVisible());
		assertEquals("ranking", p._perroconexao.getTag());
		starter._api_endereco = api;
		n = h.api.requests.size();
		h.tap(v(p._bttentardenovo));
		h.until(() -> p._pranking.getVisible());
		assertEquals("puxa_campeoes", h.api.requests.get(n).get("action"));
	}

	/** Rule: Back closes the menu, then the error panel over the rankings, the zoom, the ranking, in that order. */
	@Test
	public void backClosesMenuErrorZoomAndRankingInOrder() throws Exception {
		// With zoom and menu open together, two presses of Back close them, the menu first. The
		// error panel here comes from a failed champions reload over a shown ranking; Back hides
		// it and shows the battle panel. Back on a ranking returns to the battle screen, sends no
		// request within 500 ms and does not finish principal.
		Host h = Host.atPrincipal();
		principal p = p();
		h.tap(v(p._imglupa1));
		h.tap(v(p._pbotaomenu));
		h.back();
		assertFalse(p._slidingmenu.getVisible());
		assertTrue(p._pfundozoom.getVisible());
		h.back();
		assertFalse(p._pfundozoom.getVisible());
		menu(h, p._pmenu2);
		h.until(() -> p._pranking.getVisible());
		String api = starter._api_endereco;
		starter._api_endereco = "http://127.0.0.1:1/";
		menu(h, p._pmenu2);
		h.until(() -> p._perroconexao.getVisible());
		h.tap(v(p._pbotaomenu));
		h.back();
		assertFalse(p._slidingmenu.getVisible());
		assertTrue(p._perroconexao.getVisible());
		h.back();
		assertFalse(p._perroconexao.getVisible());
		assertTrue(p._pgeral.getVisible());
		starter._api_endereco = api;
		menu(h, p._pmenu3);
		h.until(() -> p._pranking.getVisible());
		int n = h.api.requests.size();
		h.back();
		assertFalse(p._pranking.getVisible());
		assertTrue(p._pgeral.getVisible() && p._pinfobatalhas.getVisible());
		assertEquals("YOUTUBERS", p._lbtitulo.getText());
		h.run(500);
		assertEquals(n, h.api.requests.size());
		assertSame(p, h.top());
		assertFalse(p.isFinishing());
	}
}
