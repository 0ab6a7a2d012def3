/*
 * Tests the login activity end to end against the stub API. Helpers type and tap through Host,
 * says waits for the next non-progress dialog and returns its message, and the stub's recorded
 * requests show what was sent and in what order. Canned addresses and a loopback port-1 address
 * replace starter._api_endereco to produce replies that aren't JSON and failed requests, and the
 * saved userdata file decides whether a fresh launch skips the form.
 */
package click.youtuber.id;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.SystemClock;
import android.view.inputmethod.EditorInfo;

import anywheresoftware.b4a.objects.streams.File;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** The login screen (main), its login and recovery rules and the login reply's branches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {
	static final String NET = "Ocorreu um erro de rede, verifique sua conexão com a internet!";
	static final String MD5_123456 = "e10adc3949ba59abbe56e057f20f883e";

	/** The message of the next dialog (not a progress dialog) that the action leads to. */
	static String says(Host h, Runnable action) {
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		action.run();
		// A dialog counts once it differs from the one showing before the action, so a dialog the
		// action itself shows and dismisses quickly still counts.
		h.until(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			return d != before && !(d instanceof ProgressDialog);
		});
		return Host.dialog();
	}

	/** The saved login (userdata in the app folder), or null. */
	static List<Object> saved(usogeral u) throws Exception {
		String dir = u._getappfolder();
		// This is B4A's File, reading the list the app writes, not java.io.File; it returns null
		// when no login was ever saved.
		return File.Exists(dir, "userdata") ? File.ReadList(dir, "userdata").getObject() : null;
	}

	static Host form() {
		Host h = Host.launch();
		h.until(() -> !main.mostCurrent._psplash.getVisible());
		return h;
	}

	static void login(Host h, String user, String password) {
		h.type(main.mostCurrent._edlogin.getObject(), user);
		h.type(main.mostCurrent._edsenha.getObject(), password);
		h.tap(main.mostCurrent._btlogar.getObject());
	}

	static List<String> actions(Host h) {
		List<String> a = new ArrayList<>();
		// There is one entry per request the stub recorded, in arrival order; the list is copied
		// before it is read.
		for (Map<String, String> q : new ArrayList<>(h.api.requests))
			a.add(q.get("action"));
		return a;
	}

	// The splash shows the logo; 3 s later the login form, or with a saved login principal.
	@Test
	public void splashThenFormOrSavedLogin() throws Exception {
		Host h = Host.launch();
		long start = SystemClock.uptimeMillis();
		assertTrue(main.mostCurrent._psplash.getVisible());
		assertNotNull(main.mostCurrent._logosplash.getObject().getDrawable());
		// 2600 ms of phone clock pass here, and the splash must still show; it must then hide
		// before 3200 ms have passed since launch.
		h.run(2600);
		assertTrue(main.mostCurrent._psplash.getVisible());
		h.until(() -> !main.mostCurrent._psplash.getVisible());
		assertTrue(SystemClock.uptimeMillis() - start <= 3200);
		assertTrue(main.mostCurrent._plogin.getVisible() && main.mostCurrent._btlogar.getVisible());
		assertTrue(h.top() instanceof main);
		main m = main.mostCurrent;
		// The centres of the login field and its icon must line up within 1 pixel.
		assertEquals(m._edlogin.getTop() + m._edlogin.getHeight() / 2, m._imglogin.getTop() + m._imglogin.getHeight() / 2, 1);

		File.WriteList(main.mostCurrent._usogeral._getappfolder(), "userdata", anywheresoftware.b4a.keywords.Common
				.ArrayToList(new Object[] {"1", "joaosilva", "Joao", "Silva", "joao@example.com", "1"}));
		// The relaunch clears statics but not files, so the row written above is read back. Its
		// first field becomes starter._id, and principal opens without a login request.
		Host again = Host.launch();
		again.until(() -> again.top() instanceof principal);
		assertEquals(1, starter._id);
		assertFalse(actions(again).contains("login"));
	}

	// A login sends the MD5 password, saves the user row and opens principal.
	@Test
	public void loginSavesUserAndOpensPrincipal() throws Exception {
		Host h = form();
		main m = main.mostCurrent;
		usogeral u = m._usogeral;
		login(h, "joaosilva", "123456");
		h.until(() -> h.top() instanceof principal);
		assertEquals(R.anim.file3, shadowOf(m).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.file4, shadowOf(m).getPendingTransitionExitAnimationResourceId());
		Map<String, String> q = h.api.requests.get(0);
		assertEquals("login", q.get("action"));
		assertEquals("joaosilva", q.get("usuario"));
		// The password is never sent as typed: the senha parameter must equal the fixed hash.
		assertEquals(MD5_123456, q.get("senha"));
		assertEquals(1, starter._id);
		assertEquals(List.of("1", "joaosilva", "Joao", "Silva", "joao@example.com", "1"), saved(u));
	}

	// The Facebook image signs in and sends loginFacebook with the split display name.
	@Test
	public void facebookLogin() throws Exception {
		Host h = form();
		h.tap(main.mostCurrent._imgfacebook.getObject());
		h.until(() -> h.top() instanceof principal);
		Map<String, String> q = h.api.requests.get(0);
		assertEquals("loginFacebook", q.get("action"));
		assertEquals("maria.souza@example.com", q.get("email"));
		assertEquals("Maria", q.get("nome"));
		assertEquals("Souza", q.get("sobrenome"));
		assertEquals(3, starter._id);
	}

	// "Esqueceu a senha?" opens the panel; the dim background and Back close it; a recovery closes it and says so.
	@Test
	public void passwordRecovery() throws Exception {
		Host h = form();
		main m = main.mostCurrent;
		h.tap(m._lbrecuperarsenha.getObject());
		assertTrue(m._pfundorecuperar.getVisible());
		h.type(m._edrecuperar.getObject(), "joao@");
		h.tap(m._pfundorecuperar.getObject());
		assertFalse(m._pfundorecuperar.getVisible());
		// Closing through the dim background also empties the e-mail field.
		assertEquals("", m._edrecuperar.getText());
		h.tap(m._lbrecuperarsenha.getObject());
		h.back();
		assertFalse(m._pfundorecuperar.getVisible());
		// Back closes only the panel; it must not finish main.
		assertFalse(m.isFinishing());
		h.tap(m._lbrecuperarsenha.getObject());
		h.type(m._edrecuperar.getObject(), "joao@example.com");
		assertEquals("Senha recuperada com sucesso, em seguida você irá receber um email com o link para criar uma nova senha para sua conta!",
				says(h, () -> h.tap(m._btrecuperar.getObject())));
		assertFalse(m._pfundorecuperar.getVisible());
		assertEquals("", m._edrecuperar.getText());
		assertEquals("recuperarSenha", h.api.requests.get(0).get("action"));
		assertEquals("joao@example.com", h.api.requests.get(0).get("email"));
	}

	// "Cadastre-se" opens the registration.
	@Test
	public void cadastreSeOpensRegistro() {
		Host h = form();
		h.tap(main.mostCurrent._lbcadastro.getObject());
		assertTrue(h.top() instanceof registro);
	}

	// Back on the login screen finishes the app.
	@Test
	public void backFinishesApp() {
		Host h = form();
		Activity m = h.top();
		h.back();
		assertTrue(m.isFinishing() || m.isDestroyed());
		// Back on the form goes further than finishing: the test process itself must be recorded
		// as killed.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	// Login fields: user 4-50 and password 3-50 chars, each with its message; nothing is sent otherwise.
	@Test
	public void loginFieldRules() {
		Host h = form();
		String user = "Informe um usuário válido", password = "Informe uma senha válida";
		// Lengths one past each bound (3 and 51 for the user, 2 and 51 for the password) are
		// refused locally, so no request reaches the stub.
		assertEquals(user, says(h, () -> login(h, "abc", "123456")));
		assertEquals(user, says(h, () -> login(h, "a".repeat(51), "123456")));
		assertEquals(password, says(h, () -> login(h, "abcd", "12")));
		assertEquals(password, says(h, () -> login(h, "abcd", "1".repeat(51))));
		assertTrue(h.api.requests.isEmpty());
		String wrong = "Verifique se o usuário e a senha estão corretos!";
		// The exact bounds (4/3 and 50/50) pass the local checks and reach the stub, which refuses
		// them, so exactly two requests are recorded.
		assertEquals(wrong, says(h, () -> login(h, "abcd", "123")));
		assertEquals(wrong, says(h, () -> login(h, "a".repeat(50), "1".repeat(50))));
		assertEquals(List.of("abcd", "a".repeat(50)), List.of(h.api.requests.get(0).get("usuario"), h.api.requests.get(1).get("usuario")));
	}

	// The login reply: a blocked account (saved for no next start) and a wrong password (sent by Enter) keep the login screen with their messages.
	@Test
	public void loginRefusals() throws Exception {
		Host h = form();
		assertEquals("Conta Bloqueada! contate a administração do aplicativo.", says(h, () -> login(h, "pedrobloq", "654321")));
		// A blocked reply must leave no saved login, or the next start would skip the form.
		assertNull(saved(main.mostCurrent._usogeral));
		h.type(main.mostCurrent._edlogin.getObject(), "joaosilva");
		h.type(main.mostCurrent._edsenha.getObject(), "1234567");
		assertEquals("Verifique se o usuário e a senha estão corretos!",
				says(h, () -> main.mostCurrent._edsenha.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE)));
		assertEquals("login", h.api.requests.get(1).get("action"));
		h.run(500);
		assertTrue(h.top() instanceof main);
		assertEquals(0, starter._id);
		// A fresh launch with nothing saved stays on the form.
		Host again = form();
		again.run(500);
		assertTrue(again.top() instanceof main && main.mostCurrent._plogin.getVisible());
	}

	// The login reply: a reply that isn't JSON and a failed request show the network error; "Tentar Novamente" retries.
	@Test
	public void notJsonAndFailedRequestRetry() throws Exception {
		Host h = form();
		List<String> seen = new ArrayList<>();
		// The chain works in three rounds. The first reply is HTML, so the first dialog is
		// answered by pointing at the loopback port-1 address, where the retry fails. The second
		// dialog restores the stub, and the third attempt succeeds.
		starter._api_endereco = Host.canned(200, "<html>busy</html>");
		h.willPress(BUTTON_POSITIVE, () -> {
			seen.add(Host.dialog());
			starter._api_endereco = "http://127.0.0.1:1/";
			h.willPress(BUTTON_POSITIVE, () -> {
				seen.add(Host.dialog());
				starter._api_endereco = h.api.apiUrl();
			});
		});
		login(h, "joaosilva", "123456");
		h.until(() -> h.top() instanceof principal);
		assertEquals(List.of(NET, NET), seen);
		// Only the third attempt reached the stub, so its first recorded request is that login.
		assertEquals("login", h.api.requests.get(0).get("action"));
		assertEquals(1, starter._id);
	}

	// Recovery e-mail: 3+ chars and none of ()[]{}, else "Por favor, informe um email válido" and nothing is sent.
	@Test
	public void recoveryEmailRule() throws Exception {
		Host h = form();
		main m = main.mostCurrent;
		h.tap(m._lbrecuperarsenha.getObject());
		// "ab" is one character short, and each other entry adds one of the six bracket characters
		// to a valid-looking address.
		for (String e : new String[] {"ab", "a(b@c.d", "a)b@c.d", "a[b@c.d", "a]b@c.d", "a{b@c.d", "a}b@c.d"}) {
			h.type(m._edrecuperar.getObject(), e);
			assertEquals(e, "Por favor, informe um email válido", says(h, () -> h.tap(m._btrecuperar.getObject())));
		}
		assertTrue(h.api.requests.isEmpty());
		assertTrue(m._pfundorecuperar.getVisible());
		// The canned server records nothing; success is seen only by the panel closing.
		starter._api_endereco = Host.canned(200, "{\"success\":true}");
		// Three characters with no brackets is the shortest address the check lets through.
		h.type(m._edrecuperar.getObject(), "abc");
		h.tap(m._btrecuperar.getObject());
		h.until(() -> !m._pfundorecuperar.getVisible());
	}
}
