// Plain stand-in for the sign-in service, which this machine can't have. A sign-in (see
// FacebookSdkWrapper) raises <event>_SignedIn(user) on the module that initialized it.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class FirebaseAuthWrapper {
	/** The signed-in account: display name and e-mail, or null. */
	static String[] account;
	static BA ba;
	static String eventName;

	public static class FirebaseUserWrapper extends anywheresoftware.b4a.AbsObjectWrapper<String[]> {
		public String getDisplayName() {
			return getObject()[0];
		}

		public String getEmail() {
			return getObject()[1];
		}
	}

	public void Initialize(BA ba, String eventName) {
		FirebaseAuthWrapper.ba = ba;
		FirebaseAuthWrapper.eventName = eventName;
		if (account != null)
			signedIn();
	}

	public FirebaseUserWrapper getCurrentUser() {
		FirebaseUserWrapper u = new FirebaseUserWrapper();
		u.setObject(account);
		return u;
	}

	/** Called by the sign-in stand-in; a null name signs out. */
	public static void signIn(String displayName, String email) {
		account = displayName == null ? null : new String[] {displayName, email};
		if (account != null)
			signedIn();
	}

	static void signedIn() {
		if (ba != null)
			ba.raiseEventFromUI(null, eventName + "_signedin", new FirebaseAuthWrapper().getCurrentUser());
	}
}
