// Plain stand-in for the Facebook sign-in, which this machine can't have: SignIn signs in one
// stand-in account and SignOut clears it.
package anywheresoftware.b4x.objects;

import anywheresoftware.b4a.BA;

public class FacebookSdkWrapper {
	public void Initialize() {
	}

	/**
	 * Signs in at once, showing no login screen.
	 */
	public void SignIn(BA ba) {
		anywheresoftware.b4a.objects.FirebaseAuthWrapper.signIn("Maria Souza", "maria.souza@example.com");
	}

	public void SignOut() {
		anywheresoftware.b4a.objects.FirebaseAuthWrapper.signIn(null, null);
	}
}
