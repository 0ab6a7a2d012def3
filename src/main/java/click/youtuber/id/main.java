/*
 * Runs the app's first screen: a splash panel, a username and password login form, a Facebook
 * sign-in through Firebase auth, and a password recovery panel. onCreate builds the process-wide
 * BA once, then polls until the layout has a size; afterFirstLayout then creates the per-instance
 * BA and raises "globals", "activity_create" and "activity_resume" through processBA, which
 * dispatches them to the underscore-prefixed static subs below. Those subs reach every view
 * through the static mostCurrent, so they only work while an instance is current. The three HTTP
 * jobs ("login", "loginFacebook", "recuperarSenha") all report back to _jobdone, which routes on
 * the job name. A successful login saves a user list to the "userdata" file and opens principal;
 * _verifica_logado, scheduled 3000 ms after the images load, reads that file to skip the form on
 * later starts.
 */
package click.youtuber.id;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Implements B4AActivity so the shared runtime can add menu items and raise events on this
 * activity; a single BA pair (processBA, activityBA) carries all event dispatch.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static sub dereferences it, so a
	 * sub that runs while no instance is resumed hits a null.
	 */
	public static main mostCurrent;
	/**
	 * Guards WaitForLayout so the post-layout setup runs once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it decides whether
	 * onCreate builds processBA and is passed to _activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run its body only once per process, even when the activity is
     * recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created only on the first onCreate and reused by every later
	 * instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; it stays null until afterFirstLayout runs, and onResume
	 * uses that null to tell the first resume from later ones.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it and only one main instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Each of these view wrappers is replaced with a fresh empty wrapper in _globals, and is tied to a
 * view when _activity_create loads the "login" layout.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btlogar = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edlogin = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edsenha = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcantosarredondados = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfacebook = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgline = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogin = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsenha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcadastro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbou = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbrecuperarsenha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbvenha = null;
public anywheresoftware.b4a.objects.PanelWrapper _pfundo = null;
public anywheresoftware.b4a.objects.PanelWrapper _plogin = null;
public anywheresoftware.b4a.objects.PanelWrapper _psenha = null;
public click.youtuber.id.usogeral _usogeral = null;
public lib.test.deviceid _deviceid = null;
public anywheresoftware.b4a.objects.PanelWrapper _psplash = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _logosplash = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public anywheresoftware.b4a.objects.PanelWrapper _pfundorecuperar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbrancorecuperarsenha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1recuperar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2recuperar = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edrecuperar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btrecuperar = null;
public click.youtuber.id.registro _registro = null;
public click.youtuber.id.principal _principal = null;
/**
 * Supplies the message box title, the API address and the token for every request, and receives
 * the logged-in user id and the ready flag.
 */
public click.youtuber.id.starter _starter = null;
/**
 * Static, so the auth object survives activity recreation; it is created in _process_globals and
 * initialized with the event prefix "auth", which routes sign-in events to _auth_signedin.
 */
public static anywheresoftware.b4a.objects.FirebaseAuthWrapper _auth = null;
public static anywheresoftware.b4x.objects.FacebookSdkWrapper _facebooksdk = null;
/**
 * Set by _auth_signedin and _setstate, cleared by _desloga_facebook and by _globals on every
 * activity create.
 */
public static boolean _loggedin = false;
/**
 * Set just before a Facebook sign-in starts; _setstate clears it and runs _confere_facebook once a
 * Firebase user is present.
 */
public static boolean _facebooksigninpending = false;
public click.youtuber.id.imagecache _imagecache = null;
public click.youtuber.id.firebasemessaging _firebasemessaging = null;

/**
 * Reports true when main, registro or principal currently has a resumed instance, by OR-ing their
 * mostCurrent checks.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (registro.mostCurrent != null);
vis = vis | (principal.mostCurrent != null);
return vis;}
/**
 * Returns the class that callbacks target: CallSubNew, CallSubDelayed and the HTTP jobs name this
 * class to find subs such as SetState and JobDone.
 */
public static Class<?> getObject() {
		return main.class;
	}
 /**
  * Cached lookups of whether the key subs exist; null means not yet checked, and each is filled on
  * the first key event.
  */
 private Boolean onKeySubExist = null;
 private Boolean onKeyUpSubExist = null;

@Override
public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	    if (isFirst) {
			// Created only on the first onCreate in the process; later instances reuse the static
			// one.
			processBA = new BA(getApplicationContext(), null, null, "click.youtuber.id", "click.youtuber.id.main");
            // Indexes the subs of this class so that events raised by name can find them.
            processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			// A previous instance that paused without finishing is closed, so only the newest one
			// stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView, otherwise Android throws; so the title
		// and full-screen flags are applied here, ahead of the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        mostCurrent = this;
        // Clears the shared weak reference to the old activity BA until afterFirstLayout creates
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the poll started below runs the setup for this instance even if an earlier
		// instance already completed it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper; the 5 ms layout poll is posted from here only
        // when the helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	// Polls until the layout has a size, then finishes the activity setup
	static class WaitForLayout implements Runnable {
		/**
		 * Re-posts itself every 5 ms until the layout has been measured; for example, a width of 0
		 * on the first pass means another post, and a width of 1080 on a later pass ends the poll
		 * and starts the setup.
		 */
		public void run() {
            if (afterFirstLayout)
                return;
            // Ends the poll quietly if the activity paused before its layout was measured.
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so that the views loaded later are
			// placed against a fixed parent size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-instance BA and wrapper, runs the globals, then raises create and the first
	 * resume; later resumes come from ResumeMessage instead.
	 */
	private void afterFirstLayout() {
        // The poll may run after a newer instance has replaced this one; in that case the stale
        // instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "click.youtuber.id", "click.youtuber.id.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "click.youtuber.id.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before _globals and _activity_create, because _activity_create
        // calls Initialize on _auth and _facebooksdk, which _process_globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Dispatches to _activity_create with isFirst as the first-time flag; isFirst is cleared
        // right after, so later instances receive false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);		
		isFirst = false;
		// activity_create runs user code that can pause this instance; if onPause has already
		// cleared mostCurrent, resume must not be raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection, so menu items added during create are
        // shown on API 11 and above.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
	}

	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled, through reflection, only when an
            // activity_actionbarhomeclick sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items, returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
    		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    		return true;
    	}
    	@Override
    	protected void onStart() {
    		super.onStart();
   			processBA.runHook("onstart", this, null);    		
    	}
    	@Override
    	protected void onStop() {
    		super.onStop();
   			processBA.runHook("onstop", this, null);
    	}
        public void onWindowFocusChanged(boolean hasFocus) {
       		super.onWindowFocusChanged(hasFocus);
       		// The event is raised only when a matching sub exists.
       		if (processBA.subExists("activity_windowfocuschanged"))
       			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    	}
    	/**
    	 * Holds the lower-cased event name chosen when the menu was built; a click raises that
    	 * name plus "_click", with the item title as sender.
    	 */
    	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    		private final String eventName;
    		public B4AMenuItemsClickListener(String eventName) {
    			this.eventName = eventName;
    		}
    		public boolean onMenuItemClick(android.view.MenuItem item) {
    			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
    			return true;
    		}
    	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // The back key is handled after the current event on newer APIs
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                // The event then runs on a later handler turn, and the key is reported as consumed
                // at once, so whether the activity finishes is decided inside HandleKeyDelayed.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Raises activity_keypress and decides from its result: null or true consumes the key; false
     * on the back key finishes the activity; false on any other key returns false, so it falls to
     * super.onKeyDown.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // In this class _activity_keypress returns true for the back key, so the finish branch
            // below is not reached through it.
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        // Dismisses any open message box so it does not outlive the paused activity.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Holds a weak reference and raises activity_resume only if that same instance is still
     * current when the message runs, so a resume queued before a quick pause or replacement is
     * dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
        protected void onActivityResult(int requestCode, int resultCode,
             android.content.Intent data) {
            // The result goes to processBA first and then to the hooks, which receive only the
            // request and result codes, not the data intent.
            processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
        private static void initializeGlobals() {
            // Dispatches to _globals, which creates fresh view wrappers for this instance.
            processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission with a granted flag; it indexes
        // grantResults by the same position, so both arrays are expected to have equal length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * Each helper is initialized only once, auth gets its "auth" event prefix, and the login layout is
 * loaded before any view is touched; _carrega_imagens must come last because it sizes bitmaps from
 * the loaded views and schedules the saved-login check.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._deviceid.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._deviceid._initialize(mostCurrent.activityBA);};
if (mostCurrent._usogeral.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._usogeral._initialize(processBA);};
_auth.Initialize(processBA,"auth");
_facebooksdk.Initialize();
mostCurrent._activity.LoadLayout("login",mostCurrent.activityBA);
// Removes the default edit field backgrounds, so only the layout's own panels show behind the
// text.
mostCurrent._edlogin.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._edsenha.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
// The label text passes through _converter_htmlparastring, whose markup underlines part of the
// text.
mostCurrent._deviceid._converter_htmlparastring(mostCurrent._lbrecuperarsenha,"<u>Esqueceu a senha?<u>");
mostCurrent._deviceid._converter_htmlparastring(mostCurrent._lbcadastro,"Ainda não tem conta? <u>Cadastre-se<u>");
mostCurrent._edlogin.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
mostCurrent._edrecuperar.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
_carrega_imagens();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back key: closes the recovery panel, or else leaves the app
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// While the recovery panel is open, the back key only clears and closes it and stays in the app.
if (mostCurrent._pfundorecuperar.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edrecuperar.setText(BA.ObjectToCharSequence(""));
mostCurrent._pfundorecuperar.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Cleared before exiting because _activity_resume exits the app whenever it finds this flag true.
mostCurrent._starter._isready = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// Always returns true for the back key, so HandleKeyDelayed never finishes the activity itself.
return anywheresoftware.b4a.keywords.Common.True;
}
;
// Other keys return false and get the default handling.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Hides any open progress dialog so it is not left behind the paused screen.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _activity_resume() throws Exception{
// When a Facebook sign-in is still pending after Firebase reported a user, a non-cancelable
// loading dialog is shown again on return.
if (_loggedin==anywheresoftware.b4a.keywords.Common.True && _facebooksigninpending==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando..."),anywheresoftware.b4a.keywords.Common.False);};
// A true ready flag makes resume finish this activity and exit the application, after clearing the
// flag.
if (mostCurrent._starter._isready) { 
mostCurrent._starter._isready = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
};
return "";
}
/**
 * Raised through the "auth" prefix when Firebase signs a user in; it marks the user as logged in
 * and runs SetState by name through CallSubNew.
 */
public static String  _auth_signedin(anywheresoftware.b4a.objects.FirebaseAuthWrapper.FirebaseUserWrapper _user) throws Exception{
_loggedin = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,getObject(),"SetState");
return "";
}
public static String  _btlogar_click() throws Exception{
_efetua_login();
return "";
}
public static String  _btrecuperar_click() throws Exception{
if (mostCurrent._edrecuperar.getText().contains("(")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._edrecuperar.getText().contains(")")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._edrecuperar.getText().contains("[")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._edrecuperar.getText().contains("]")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._edrecuperar.getText().contains("}")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._edrecuperar.getText().contains("{")==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._edrecuperar.getText().length()<3) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Por favor, informe um email válido"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
 }else {
_recupera_senha();
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Por favor, informe um email válido"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
 };
return "";
}
/**
 * Each asset is sampled down to its view's current size and then fitted to that size, so the views
 * must already be laid out when this runs.
 */
public static String  _carrega_imagens() throws Exception{
mostCurrent._logosplash.setBitmap(mostCurrent._usogeral._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inicial_logo.png",mostCurrent._logosplash.getWidth(),mostCurrent._logosplash.getHeight()),mostCurrent._logosplash.getWidth(),mostCurrent._logosplash.getHeight()).getObject());
mostCurrent._imglogo.setBitmap(mostCurrent._usogeral._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inicial_logo.png",mostCurrent._imglogo.getWidth(),mostCurrent._imglogo.getHeight()),mostCurrent._imglogo.getWidth(),mostCurrent._imglogo.getHeight()).getObject());
mostCurrent._imglogin.setBitmap(mostCurrent._usogeral._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inicial_usuarioIcon.png",mostCurrent._imglogin.getWidth(),mostCurrent._imglogin.getHeight()),mostCurrent._imglogin.getWidth(),mostCurrent._imglogin.getHeight()).getObject());
mostCurrent._imgsenha.setBitmap(mostCurrent._usogeral._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inicial_senhaIcon.png",mostCurrent._imgsenha.getWidth(),mostCurrent._imgsenha.getHeight()),mostCurrent._imgsenha.getWidth(),mostCurrent._imgsenha.getHeight()).getObject());
// Checks for a saved login after the splash delay
mostCurrent._starter._subutils._callsubdelayed(getObject(),"Verifica_Logado",3000);
return "";
}
/**
 * Splits the Firebase display name on spaces: the first word becomes the first name and the second
 * the surname, so a three-word name drops its third word, and a one-word name leaves both empty;
 * it then sends a "loginFacebook" request with the user's email and a 7000 ms timeout, answered in
 * _jobdone.
 */
public static String  _confere_facebook() throws Exception{
anywheresoftware.b4a.objects.FirebaseAuthWrapper.FirebaseUserWrapper _user = null;
String _nome = "";
String _sobrenome = "";
String _dispname = "";
String[] _nomesobrenome = null;
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
_user = new anywheresoftware.b4a.objects.FirebaseAuthWrapper.FirebaseUserWrapper();
_user = _auth.getCurrentUser();
_nome = "";
_sobrenome = "";
_dispname = _user.getDisplayName();
if (_dispname.contains(" ")==anywheresoftware.b4a.keywords.Common.True) { 
_nomesobrenome = new String[(int) (0)];
Arrays.fill(_nomesobrenome,"");
_nomesobrenome = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_dispname);
_nome = _nomesobrenome[(int) (0)];
_sobrenome = _nomesobrenome[(int) (1)];
 };
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job._initialize(processBA,"loginFacebook",getObject());
_job._download2(mostCurrent._starter._api_endereco,new String[]{"token",mostCurrent._starter._token,"action","loginFacebook","email",_user.getEmail(),"nome",_nome,"sobrenome",_sobrenome});
_job._getrequest().setTimeout((int) (7000));
return "";
}
/**
 * Signs out of Facebook, clears both flags, hides the splash and moves the logo to 1% of the
 * screen height, then runs _setstate to re-enable the Facebook button and hides any progress
 * dialog.
 */
public static String  _desloga_facebook() throws Exception{
_facebooksdk.SignOut();
_loggedin = anywheresoftware.b4a.keywords.Common.False;
_facebooksigninpending = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._psplash.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imglogo.SetLayoutAnimated((int) (500),mostCurrent._imglogo.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),mostCurrent._imglogo.getWidth(),mostCurrent._imglogo.getHeight());
_setstate();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _edsenha_enterpressed() throws Exception{
_efetua_login();
return "";
}
/**
 * The login must be 4 to 50 characters long and the password 3 to 50; for example a 3-character
 * login gets the invalid user message before the password is checked. The password is sent as the
 * lower-cased result of _converter_md5, and the reply arrives in _jobdone as job "login".
 */
public static String  _efetua_login() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
if (mostCurrent._edlogin.getText().length()>=4 && mostCurrent._edlogin.getText().length()<=50) { 
if (mostCurrent._edsenha.getText().length()>=3 && mostCurrent._edsenha.getText().length()<=50) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Efetuando login..."),anywheresoftware.b4a.keywords.Common.False);
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job._initialize(processBA,"login",getObject());
_job._download2(mostCurrent._starter._api_endereco,new String[]{"token",mostCurrent._starter._token,"action","login","usuario",mostCurrent._edlogin.getText(),"senha",mostCurrent._deviceid._converter_md5(mostCurrent._edsenha.getText()).toLowerCase()});
_job._getrequest().setTimeout((int) (7000));
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Informe uma senha válida"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Informe um usuário válido"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
 };
return "";
}
/**
 * Runs on every activity create, so each instance gets new wrappers, and _loggedin and
 * _facebooksigninpending go back to false even though they are static.
 */
public static String  _globals() throws Exception{
mostCurrent._btlogar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edlogin = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edsenha = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._imgcantosarredondados = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfacebook = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgline = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imglogin = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imglogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsenha = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbcadastro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbou = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbrecuperarsenha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbvenha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pfundo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._plogin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._psenha = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._usogeral = new click.youtuber.id.usogeral();
mostCurrent._deviceid = new lib.test.deviceid();
mostCurrent._psplash = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._logosplash = new anywheresoftware.b4a.objects.ImageViewWrapper();
_loggedin = false;
_facebooksigninpending = false;
mostCurrent._pfundorecuperar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pbrancorecuperarsenha = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb1recuperar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2recuperar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edrecuperar = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btrecuperar = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * While the splash is visible no dialog is shown; the pending flag is set before SignIn, so the
 * later _setstate call knows to run _confere_facebook.
 */
public static String  _imgfacebook_click() throws Exception{
if (mostCurrent._psplash.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando..."),anywheresoftware.b4a.keywords.Common.False);
 };
_facebooksigninpending = anywheresoftware.b4a.keywords.Common.True;
_facebooksdk.SignIn(processBA);
return "";
}
/**
 * Routes on the job name: 0 is "login", 1 is "loginFacebook" and 2 is "recuperarSenha"; any other
 * name matches no case. A failed job gets the network message with a retry that repeats the
 * matching request. The progress dialog is always hidden and the job released at the end.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lstcolecao = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.Map _ms = null;
int _i = 0;
String _userlogin = "";
String _userfirstname = "";
String _userid = "";
String _usersurname = "";
String _useremail = "";
int _userstatus = 0;
anywheresoftware.b4a.objects.collections.List _userdata = null;
String _msg = "";
int _result = 0;
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_job._jobname,"login","loginFacebook","recuperarSenha")) {
case 0: {
// A body that does not start with "{" skips the parse and falls to the network message below.
if (_job._getstring().startsWith("{")==anywheresoftware.b4a.keywords.Common.True) { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_root = _json.NextObject();
// The success field is converted to a string and then to a boolean before it is tested.
if (BA.ObjectToBoolean(BA.ObjectToString(_root.Get((Object)("success"))))) { 
_lstcolecao = new anywheresoftware.b4a.objects.collections.List();
_lstcolecao.setObject((java.util.List)(_root.Get((Object)("query_return"))));
_ms = new anywheresoftware.b4a.objects.collections.Map();
_userstatus = 0;
{
final int limit = _lstcolecao.getSize();
// Every row overwrites the same variables, so only the last row of query_return counts; with an
// empty list the status stays 0 and the blocked account message is shown, so the empty id is never
// parsed.
for (_i = 0; _i < limit; _i++) {
_ms.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lstcolecao.Get(_i)));
_userlogin = BA.ObjectToString(_ms.Get((Object)("usuario")));
_userfirstname = BA.ObjectToString(_ms.Get((Object)("nome")));
_userid = BA.ObjectToString(_ms.Get((Object)("id")));
_usersurname = BA.ObjectToString(_ms.Get((Object)("sobrenome")));
_useremail = BA.ObjectToString(_ms.Get((Object)("email")));
_userstatus = (int) (BA.ObjectToNumber(_ms.Get((Object)("status"))));
 }
};
_userdata = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_userid),(Object)(_userlogin),(Object)(_userfirstname),(Object)(_usersurname),(Object)(_useremail),(Object)(_userstatus)});
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Status 0 marks a blocked account
if (_userstatus==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Conta Bloqueada! contate a administração do aplicativo."),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
break;
 };
// Saves the user as a list in the order id, login, first name, surname, email, status;
// _verifica_logado later reads index 0 as the id.
anywheresoftware.b4a.keywords.Common.File.WriteList(mostCurrent._usogeral._getappfolder(),"userdata",_userdata);
// The id text is parsed as a double and then cast; for example "42" becomes 42.0 and then 42.
mostCurrent._starter._id = (int) (Double.parseDouble(_userid));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._principal.getObject()));
mostCurrent._usogeral._overrideactivitytransition("file3","file4");
break;
 };
// Parsed JSON whose success is false ends here with the check-your-credentials message, and the
// break below skips the network message.
if (mostCurrent._psplash.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._psenha.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Verifique se o usuário e a senha estão corretos!"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
break;
 };
_msg = "Ocorreu um erro de rede, verifique sua conexão com a internet!";
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(mostCurrent._starter._titulo),"Tentar Novamente","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Retrying calls _efetua_login again, which re-reads and re-checks the current field contents.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_efetua_login();
 };
 break; }
case 1: {
// Same handling as the "login" case, but every failure path here signs out of Facebook first, and
// a retry runs _confere_facebook again.
if (_job._getstring().startsWith("{")==anywheresoftware.b4a.keywords.Common.True) { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_root = _json.NextObject();
if (BA.ObjectToBoolean(BA.ObjectToString(_root.Get((Object)("success"))))) { 
_lstcolecao = new anywheresoftware.b4a.objects.collections.List();
_lstcolecao.setObject((java.util.List)(_root.Get((Object)("query_return"))));
_ms = new anywheresoftware.b4a.objects.collections.Map();
_userstatus = 0;
{
final int limit = _lstcolecao.getSize();
for (_i = 0; _i < limit; _i++) {
_ms.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lstcolecao.Get(_i)));
_userlogin = BA.ObjectToString(_ms.Get((Object)("usuario")));
_userfirstname = BA.ObjectToString(_ms.Get((Object)("nome")));
_userid = BA.ObjectToString(_ms.Get((Object)("id")));
_usersurname = BA.ObjectToString(_ms.Get((Object)("sobrenome")));
_useremail = BA.ObjectToString(_ms.Get((Object)("email")));
_userstatus = (int) (BA.ObjectToNumber(_ms.Get((Object)("status"))));
 }
};
_userdata = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_userid),(Object)(_userlogin),(Object)(_userfirstname),(Object)(_usersurname),(Object)(_useremail),(Object)(_userstatus)});
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_userstatus==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Conta Bloqueada! contate a administração do aplicativo."),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
break;
 };
anywheresoftware.b4a.keywords.Common.File.WriteList(mostCurrent._usogeral._getappfolder(),"userdata",_userdata);
mostCurrent._starter._id = (int) (Double.parseDouble(_userid));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._principal.getObject()));
mostCurrent._usogeral._overrideactivitytransition("file3","file4");
break;
 };
// Parsed JSON whose success is false lands here, and it gets the network message too, not a
// credentials message.
if (mostCurrent._psplash.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._psenha.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_desloga_facebook();
_msg = "Ocorreu um erro de rede, verifique sua conexão com a internet!";
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(mostCurrent._starter._titulo),"Tentar Novamente","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_confere_facebook();
 };
break;
 };
if (mostCurrent._psplash.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._psenha.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_desloga_facebook();
_msg = "Ocorreu um erro de rede, verifique sua conexão com a internet!";
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(mostCurrent._starter._titulo),"Tentar Novamente","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_confere_facebook();
 };
 break; }
// On success the recovery panel is closed and cleared before the confirmation message; any other
// reply gets the network message with a retry of _recupera_senha.
case 2: {
if (_job._getstring().startsWith("{")==anywheresoftware.b4a.keywords.Common.True) { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_root = _json.NextObject();
if (BA.ObjectToBoolean(BA.ObjectToString(_root.Get((Object)("success"))))) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._pfundorecuperar.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edrecuperar.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Senha recuperada com sucesso, em seguida você irá receber um email com o link para criar uma nova senha para sua conta!"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_msg = "Ocorreu um erro de rede, verifique sua conexão com a internet!";
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(mostCurrent._starter._titulo),"Tentar Novamente","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_recupera_senha();
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_msg = "Ocorreu um erro de rede, verifique sua conexão com a internet!";
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(mostCurrent._starter._titulo),"Tentar Novamente","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_recupera_senha();
 };
 };
 break; }
}
;
 }else {
// A job that failed outright gets the network message with a retry of its own request; the
// Facebook job signs out first.
if (_job._jobname.equals("login")) { 
_msg = "Ocorreu um erro de rede, verifique sua conexão com a internet!";
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(mostCurrent._starter._titulo),"Tentar Novamente","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_efetua_login();
 };
 }else 
{ if ((_job._jobname.equals("loginFacebook"))) { 
_desloga_facebook();
_msg = "Ocorreu um erro de rede, verifique sua conexão com a internet!";
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(mostCurrent._starter._titulo),"Tentar Novamente","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_confere_facebook();
 };
 }else 
{ if ((_job._jobname.equals("recuperarSenha"))) { 
_msg = "Ocorreu um erro de rede, verifique sua conexão com a internet!";
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(mostCurrent._starter._titulo),"Tentar Novamente","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_recupera_senha();
 };
 }}}
;
// Logs the job's error message once the retry dialog has been handled.
anywheresoftware.b4a.keywords.Common.Log("Error: "+_job._errormessage);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Releases the job once its result has been handled, on every path.
_job._release();
return "";
}
public static String  _lbcadastro_click() throws Exception{
// Opens the registration screen; this activity stays open underneath.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._registro.getObject()));
return "";
}
public static String  _lbrecuperarsenha_click() throws Exception{
// Fades the recovery panel in over 300 ms.
mostCurrent._pfundorecuperar.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _pbrancorecuperarsenha_click() throws Exception{
return "";
}
/**
 * Tapping the dark background closes the recovery panel and discards what was typed.
 */
public static String  _pfundorecuperar_click() throws Exception{
mostCurrent._edrecuperar.setText(BA.ObjectToCharSequence(""));
mostCurrent._pfundorecuperar.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs the process globals of the HTTP service and of every module once per process, and wraps any
 * checked exception in a RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        anywheresoftware.b4a.samples.httputils2.httputils2service._process_globals();
main._process_globals();
registro._process_globals();
principal._process_globals();
starter._process_globals();
imagecache._process_globals();
firebasemessaging._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates the auth and Facebook objects at process level, so they outlive each activity instance;
 * _activity_create initializes them.
 */
public static String  _process_globals() throws Exception{
_auth = new anywheresoftware.b4a.objects.FirebaseAuthWrapper();
_facebooksdk = new anywheresoftware.b4x.objects.FacebookSdkWrapper();
return "";
}
public static String  _psplash_click() throws Exception{
return "";
}
/**
 * Sends the recovery field text without checking it again; validation only happens in
 * _btrecuperar_click, so retries from _jobdone resend the same text.
 */
public static String  _recupera_senha() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Recuperando senha..."),anywheresoftware.b4a.keywords.Common.False);
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job._initialize(processBA,"recuperarSenha",getObject());
_job._download2(mostCurrent._starter._api_endereco,new String[]{"token",mostCurrent._starter._token,"action","recuperarSenha","email",mostCurrent._edrecuperar.getText()});
_job._getrequest().setTimeout((int) (7000));
return "";
}
/**
 * With no Firebase user, _loggedin becomes false; with one, it becomes true, and a pending
 * Facebook sign-in is cleared before _confere_facebook runs, so a later call does not send the
 * request again.
 */
public static String  _setstate() throws Exception{
if (_auth.getCurrentUser().IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_loggedin = anywheresoftware.b4a.keywords.Common.False;
 }else {
if (mostCurrent._psplash.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
// The loading dialog is shown only when the splash is not covering the screen.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando..."),anywheresoftware.b4a.keywords.Common.False);
 };
_loggedin = anywheresoftware.b4a.keywords.Common.True;
if (_facebooksigninpending==anywheresoftware.b4a.keywords.Common.True) { 
_facebooksigninpending = anywheresoftware.b4a.keywords.Common.False;
_confere_facebook();
 };
 };
// The Facebook button is enabled only while no Firebase user is signed in.
mostCurrent._imgfacebook.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_auth.getCurrentUser().IsInitialized()));
return "";
}
/**
 * A saved "userdata" file always wins: its first entry becomes the user id and principal opens.
 * Without the file, a logged-in Firebase user goes through _confere_facebook; otherwise the login
 * form is shown.
 */
public static String  _verifica_logado() throws Exception{
anywheresoftware.b4a.objects.collections.List _savedata = null;
if (_loggedin) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._usogeral._getappfolder(),"userdata")) { 
_savedata = new anywheresoftware.b4a.objects.collections.List();
_savedata = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent._usogeral._getappfolder(),"userdata");
// Index 0 holds the id, in the order _jobdone writes the list.
mostCurrent._starter._id = (int) (BA.ObjectToNumber(_savedata.Get((int) (0))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._principal.getObject()));
mostCurrent._usogeral._overrideactivitytransition("file3","file4");
 }else {
_confere_facebook();
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._usogeral._getappfolder(),"userdata")) { 
_savedata = new anywheresoftware.b4a.objects.collections.List();
_savedata = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent._usogeral._getappfolder(),"userdata");
mostCurrent._starter._id = (int) (BA.ObjectToNumber(_savedata.Get((int) (0))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._principal.getObject()));
mostCurrent._usogeral._overrideactivitytransition("file3","file4");
 }else {
// No saved login: hide the splash and show the login form
mostCurrent._psplash.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imglogo.SetLayoutAnimated((int) (500),mostCurrent._imglogo.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),mostCurrent._imglogo.getWidth(),mostCurrent._imglogo.getHeight());
 };
 };
return "";
}
}
