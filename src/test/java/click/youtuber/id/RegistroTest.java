/*
 * Drives the registration screen under Robolectric against the local ApiServer. open() reaches the
 * screen from the login form, signUp() fills the six fields and taps the button, and statusRed()
 * reads the availability image. The tests check the messages shown (through LoginTest.says), the
 * order of the actions sent to the server, what is saved for the user, and the dialogs and browser
 * intents opened. PrincipalTest reuses signUp and open's wait.
 */
package click.youtuber.id;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static click.youtuber.id.LoginTest.says;
import static click.youtuber.id.LoginTest.saved;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The registration screen (registro), its sign-up field rules and the sign-up chain's refusals. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistroTest {
	/** Launches the app and opens the registration from the login form. */
	static Host open() {
		Host h = LoginTest.form();
		h.tap(main.mostCurrent._lbcadastro.getObject());
		// The test also waits for registro.afterFirstLayout, so the fields are laid out; the terms
		// test reads the label's Layout, which is null before layout.
		h.until(() -> h.top() instanceof registro && registro.afterFirstLayout);
		return h;
	}

	/** Fills user, password, password again, e-mail, first and last name and taps the sign-up button. */
	static void signUp(Host h, String... v) {
		registro r = registro.mostCurrent;
		h.type(r._edlogin.getObject(), v[0]);
		h.type(r._edsenha.getObject(), v[1]);
		h.type(r._edsenha2.getObject(), v[2]);
		h.type(r._edemail.getObject(), v[3]);
		// Name and last name are optional: with only four values both are typed empty, as in the
		// field-rule checks.
		h.type(r._ednome.getObject(), v.length > 4 ? v[4] : "");
		h.type(r._edsobrenome.getObject(), v.length > 5 ? v[5] : "");
		h.tap(r._btcadastro.getObject());
	}

	/** Whether the status image's centre is red (taken) rather than green (available). */
	static boolean statusRed() {
		// The cast expects a BitmapDrawable in the status image, and red above green at the centre
		// counts as red.
		Bitmap b = ((BitmapDrawable) registro.mostCurrent._imgstatus.getObject().getDrawable()).getBitmap();
		int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
		return Color.red(c) > Color.green(c);
	}

	// The chain usuario_cadastro, email_cadastro, envia_cadastro saves the new user and opens principal.
	@Test
	public void registerOpensPrincipal() throws Exception {
		Host h = open();
		usogeral u = registro.mostCurrent._utils;
		signUp(h, "mariaz", "123456", "123456", "mariaz@example.com", "Maria", "Zeta");
		h.until(() -> h.top() instanceof principal);
		// No request comes before the sign-up, so indexes 0 to 2 are the chain and index 2 is
		// envia_cadastro. The password arrives as LoginTest.MD5_123456, not as typed.
		assertEquals(List.of("usuario_cadastro", "email_cadastro", "envia_cadastro"), LoginTest.actions(h).subList(0, 3));
		Map<String, String> q = h.api.requests.get(2);
		assertEquals(List.of("mariaz", LoginTest.MD5_123456, "mariaz@example.com", "Maria", "Zeta"),
				List.of(q.get("usuario"), q.get("senha"), q.get("email"), q.get("nome"), q.get("sobrenome")));
		// ApiServer gives a new user the id after the highest one it holds, here 3, and status 1,
		// which is the last item of the saved list.
		assertEquals(3, starter._id);
		assertEquals(List.of("3", "mariaz", "Maria", "Zeta", "mariaz@example.com", "1"), saved(u));
	}

	// Enter in the user field checks the name and shows the status text and image.
	@Test
	public void userCheckOnEnter() {
		// joaosilva is a known user, so verifica_usuario returns his row and the red image shows.
		// novato is unknown, so the server answers success false with no rows and the green image
		// shows. Index 1 is the second check.
		Host h = open();
		registro r = registro.mostCurrent;
		h.type(r._edlogin.getObject(), "joaosilva");
		r._edlogin.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE);
		h.until(() -> r._lbstatus.getVisible() && r._lbstatus.getText().equals("Este usuário já existe"));
		assertTrue(r._imgstatus.getVisible() && statusRed());
		h.type(r._edlogin.getObject(), "novato");
		r._edlogin.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE);
		h.until(() -> r._lbstatus.getVisible() && r._lbstatus.getText().equals("Usuário disponível"));
		assertTrue(r._imgstatus.getVisible() && !statusRed());
		assertEquals("verifica_usuario", h.api.requests.get(1).get("action"));
		assertEquals("novato", h.api.requests.get(1).get("usuario"));
	}

	// A space in the first name keeps the name and moves to the last name; there, to the e-mail.
	@Test
	public void spaceMovesThroughNameFields() {
		Host h = open();
		registro r = registro.mostCurrent;
		h.type(r._ednome.getObject(), "Ana");
		h.type(r._ednome.getObject(), "Ana ");
		assertEquals("Ana", r._ednome.getText());
		assertTrue(r._edsobrenome.getObject().hasFocus());
		h.type(r._edsobrenome.getObject(), "Lima");
		h.type(r._edsobrenome.getObject(), "Lima ");
		assertEquals("Lima", r._edsobrenome.getText());
		assertTrue(r._edemail.getObject().hasFocus());
	}

	// Tapping "Termos de Uso" in the terms label opens the browser on the terms page.
	@Test
	public void termsLinkOpensBrowser() {
		Host h = open();
		TextView t = registro.mostCurrent._lbtermos.getObject();
		Layout l = t.getLayout();
		// Layout positions leave out the padding, so it is added. The point is the fourth
		// character of the link, centred on its line, and a down-then-up touch there makes the
		// link take the tap.
		int at = t.getText().toString().indexOf("Termos de Uso") + 3, line = l.getLineForOffset(at);
		float x = l.getPrimaryHorizontal(at) + t.getTotalPaddingLeft(), y = (l.getLineTop(line) + l.getLineBottom(line)) / 2f + t.getTotalPaddingTop();
		t.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		t.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
		h.run(10);
		Intent i = h.external.get(h.external.size() - 1);
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://developer.example/apps/terms/", i.getDataString());
	}

	// With every field empty the back image leaves at once; otherwise Back and "Voltar" ask, "Cancelar" stays, "Sim" leaves.
	@Test
	public void leavingAsksWhenFilled() {
		Host h = open();
		h.tap(registro.mostCurrent._imgvoltar.getObject());
		h.until(() -> h.top() instanceof main);
		assertNull(Host.dialog());
		h.tap(main.mostCurrent._lbcadastro.getObject());
		h.until(() -> h.top() instanceof registro && registro.afterFirstLayout);
		registro r = registro.mostCurrent;
		h.type(r._edemail.getObject(), "a");
		// The answer is chosen before Back opens the dialog; with the neutral one, the form is
		// still on top and not finishing after 500 ms.
		h.willPress(BUTTON_NEUTRAL);
		h.back();
		h.run(500);
		assertEquals("Você deseja realmente sair sem completar o seu cadastro?", Host.dialog());
		assertSame(r, h.top());
		assertFalse(r.isFinishing());
		h.willPress(BUTTON_POSITIVE);
		h.tap(r._lbvoltar.getObject());
		h.until(() -> h.top() instanceof main);
	}

	// Sign-up fields: passwords must match, user 4-50, password 3-50, e-mail 4-100 with "@" and "."; nothing is sent otherwise.
	@Test
	public void signUpFieldRules() {
		Host h = open();
		String user = "Informe um usuário válido", password = "Informe uma senha válida", email = "Informe um email válido";
		// Each case breaks one limit by one character or one sign. The user has 3 or 51
		// characters, or the password 2 or 51. The e-mail has 3 characters ("a@."), or 101 (96
		// plus "@b.cd"), or lacks "@" or ".". The mismatch is reported even though every other
		// field is valid.
		assertEquals("As senhas digitadas não coincidem", says(h, () -> signUp(h, "abcd", "abc", "abd", "a@b.c")));
		assertEquals(user, says(h, () -> signUp(h, "abc", "abc", "abc", "a@b.c")));
		assertEquals(user, says(h, () -> signUp(h, "a".repeat(51), "abc", "abc", "a@b.c")));
		assertEquals(password, says(h, () -> signUp(h, "abcd", "ab", "ab", "a@b.c")));
		assertEquals(password, says(h, () -> signUp(h, "abcd", "a".repeat(51), "a".repeat(51), "a@b.c")));
		assertEquals(email, says(h, () -> signUp(h, "abcd", "abc", "abc", "a@.")));
		assertEquals(email, says(h, () -> signUp(h, "abcd", "abc", "abc", "a".repeat(96) + "@b.cd")));
		assertEquals(email, says(h, () -> signUp(h, "abcd", "abc", "abc", "ab.cd")));
		assertEquals(email, says(h, () -> signUp(h, "abcd", "abc", "abc", "ab@cd")));
		// None of these refusals reached the server.
		assertTrue(h.api.requests.isEmpty());
		assertTrue(h.top() instanceof registro);
	}

	// The chain's refusals (user taken, e-mail taken, envia_cadastro failing) keep the form and save nothing;
	// the forms they refuse sit on the field limits (e-mail 4; user 4 and password 3; user 50, password 50 and e-mail 100).
	@Test
	public void signUpRefusals() throws Exception {
		Host h = open();
		registro r = registro.mostCurrent;
		// "a@b." is exactly 4 characters, so only the taken user refuses it, and the status label
		// also switches to taken.
		assertEquals("Este usuário já esta em uso!", says(h, () -> signUp(h, "joaosilva", "abc", "abc", "a@b.")));
		assertEquals("Este usuário já existe", r._lbstatus.getText());
		assertEquals("Este email já esta em uso!", says(h, () -> signUp(h, "abcd", "abc", "abc", "joao@example.com")));
		// The user check runs once per attempt, and the e-mail check only once the user is free.
		assertEquals(List.of("usuario_cadastro", "usuario_cadastro", "email_cadastro"), LoginTest.actions(h));
		// ApiServer signals a free user or e-mail with success false. This reply therefore lets
		// both checks pass and only envia_cadastro fails; the e-mail is 90 + 10 = 100 characters.
		starter._api_endereco = Host.canned(200, "{\"success\":false}");
		assertEquals("Ocorreu um erro ao registrar sua conta, tente novamente em alguns minutos!",
				says(h, () -> signUp(h, "u".repeat(50), "p".repeat(50), "p".repeat(50), "e".repeat(90) + "@examp.com")));
		h.run(500);
		assertSame(r, h.top());
		// After the refusal no id is kept and nothing is saved.
		assertEquals(0, starter._id);
		assertNull(saved(r._utils));
	}
}
