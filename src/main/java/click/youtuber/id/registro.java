/*
 * Runs a user registration screen on the B4A runtime. Android lifecycle callbacks forward to a
 * process-wide BA object, which raises named events into the static underscore methods below. The
 * per-instance BA and the activity_create event wait until WaitForLayout sees a measured layout.
 * Pressing the register button starts a chain of HTTP jobs that jobdone drives: usuario_cadastro,
 * then email_cadastro, then envia_cadastro. All static handlers reach the widgets through
 * mostCurrent, which is set in onCreate and onResume and cleared in onPause.
 */
package click.youtuber.id;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Only one instance is kept alive at a time. A new onCreate finishes any instance that was paused
 * without finishing, and static handlers act only on mostCurrent.
 */
public class registro extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and nulled in onPause. Every static handler dereferences it,
	 * so handlers assume an instance that is being created or is resumed.
	 */
	public static registro mostCurrent;
	/**
	 * Ensures WaitForLayout calls afterFirstLayout once per creation. onCreate resets it to false
	 * before posting the poll.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It selects
	 * process-level setup in onCreate and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, built on the first onCreate only and reused by every later
	 * instance. All hooks and events pass through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this layout. It stays null until afterFirstLayout, which is how
     * onResume tells a fresh create from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate before setContentView, together with includeTitle, because window features
	 * cannot change after content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing, so the next onCreate can finish it.
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Tri-state cache: null until the first key event, then whether an activity_keypress handler
     * exists. This avoids a lookup on every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
		
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation, builds processBA and loads this class's handler subs. Later creations
        // instead finish a lingering paused instance, so processBA must already exist by then.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "click.youtuber.id", "click.youtuber.id.registro");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The comparison with this keeps a re-created instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (registro).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView. That is why both window changes come
		// before the layout is set below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        mostCurrent = this;
		// Drops the old weak activityBA reference, so nothing reaches a stale BA before
		// afterFirstLayout installs this instance's one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true. In the
        // other case nothing in this method schedules it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms on the main handler until the layout has a nonzero width, then
	 * runs afterFirstLayout. If mostCurrent became null (paused before layout), polling simply
	 * stops.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root keeps the size it
			// had at the first layout pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and ActivityWrapper, then raises globals, activity_create and
	 * activity_resume in that order. _globals must run first because it creates the widget
	 * wrappers that LoadLayout in activity_create binds.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; the stale one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "click.youtuber.id", "click.youtuber.id.registro");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before the layout's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "click.youtuber.id.registro", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up through main's class first, then this screen's widget
        // wrappers are recreated.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (registro) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so every later instance passes false to
		// activity_create.
		isFirst = false;
		// The create handler may have started another activity and lost currency, in which case
		// the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (registro) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On SDK 11 and later, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt. Failures are printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Items keep their call order, and onCreateOptionsMenu adds them to the menu in that same
	 * order.
	 */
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. onOptionsItemSelected then routes android.R.id.home taps to it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, so the stored items are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;    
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
			// The event name is lower-cased with BA.cul, so an item named "Save" raises
			// "save_click".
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
    // Returns true regardless of what the hook did, so the menu is always allowed to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName plus "_click" from the UI thread, with the item title as the sender, and
	 * always reports the click as handled.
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
    /**
     * Passed as the event target when creating HTTP jobs, so their JobDone comes back to _jobdone
     * here.
     */
    public static Class<?> getObject() {
		return registro.class;
	}
	/**
	 * Key handling runs in a fixed order: the hook, then activity_keypress if it exists, then the
	 * default behavior. On SDK 18 and later, Back is consumed at once and handled on the next
	 * handler turn. Other keys are handled synchronously.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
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
     * runDirectly consumes the key when the handler returns true or null. If the handler returns
     * false for Back, it finishes the activity itself. If it returns false for any other key, the
     * default onKeyDown runs.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
                if (res == null || res == true) {
                    return true;
                }
                else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                    finish();
                    return true;
            }
            return false;
        }
        
    }
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached like onKeySubExist; a null or true result from activity_keyup consumes the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one rather than the
		// launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pausing before afterFirstLayout built _activity skips the pause event, so activity_pause
        // never fires without a preceding create.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is reported as UserClosed: true when the activity is finishing, false when
        // it is only moving to the background.
        BA.LogInfo("** Activity (registro) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until the next onResume, mostCurrent is null and static handlers must not run.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
		
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the weak reference, so a later onCreate never tries to finish a destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting makes activity_resume fire after onResume returns rather than inside it.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. It does nothing if another instance became current, or this one
     * paused again, before the message ran.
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
            BA.LogInfo("** Activity (registro) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives only the request and result codes; the Intent goes only to
        // processBA.onActivityResult.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, pairing each name with grantResults at
     * the same index as a granted or not-granted boolean.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * The widget wrappers below are replaced in _globals and bound to views by LoadLayout("registro").
 * The module references are read for _titulo, _api_endereco, _token and _id.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edlogin = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ednome = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edsenha = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edsenha2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edsobrenome = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcantosarredondados = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgemail = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogin = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsenha = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsenha2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgvoltar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbpreencha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtermos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbvoltar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pemail = null;
public anywheresoftware.b4a.objects.PanelWrapper _pfundo = null;
public anywheresoftware.b4a.objects.PanelWrapper _plogin = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnome = null;
public anywheresoftware.b4a.objects.PanelWrapper _psenha = null;
public anywheresoftware.b4a.objects.PanelWrapper _psenha2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _psobrenome = null;
public click.youtuber.id.usogeral _utils = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbstatus = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstatus = null;
public lib.test.deviceid _deviceid = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btcadastro = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public click.youtuber.id.main _main = null;
public click.youtuber.id.principal _principal = null;
public click.youtuber.id.starter _starter = null;
public click.youtuber.id.imagecache _imagecache = null;
public click.youtuber.id.firebasemessaging _firebasemessaging = null;
/**
 * Sets up helpers and the layout, clears the EditText backgrounds, builds the terms label, sets
 * keyboard types, animates the logo and loads the icons. The icons are loaded last because their
 * size comes from the laid-out widgets.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
// The IsInitialized checks make each helper initialize only once per instance.
if (mostCurrent._deviceid.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._deviceid._initialize(mostCurrent.activityBA);};
if (mostCurrent._utils.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._utils._initialize(processBA);};
mostCurrent._activity.LoadLayout("registro",mostCurrent.activityBA);
// Passing Null as the background removes each field's default drawable.
mostCurrent._edemail.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._edlogin.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._ednome.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._edsenha.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._edsenha2.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._edsobrenome.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The label text is size 10 with the clickable span from _buildtermslink inside it. PopAll closes
// every open style before the text is set on the label.
_cs.Initialize().Size(10).Append(BA.ObjectToCharSequence("Ao se cadastrar, você concorda com os ")).Append(BA.ObjectToCharSequence((mostCurrent._buildtermslink("Termos de Uso")).getObject()));
_cs.Append(BA.ObjectToCharSequence(" do ClickFight ")).PopAll();
mostCurrent._lbtermos.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Without EnableClickEvents on the TextView, taps on the link span would not reach _word_click.
_cs.EnableClickEvents((android.widget.TextView)(mostCurrent._lbtermos.getObject()));
// Bit.Or combines the text class with the capitalize-words flag, so both name fields start each
// word in upper case.
mostCurrent._ednome.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(android.text.InputType.TYPE_CLASS_TEXT,android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS));
mostCurrent._edsobrenome.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(android.text.InputType.TYPE_CLASS_TEXT,android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS));
mostCurrent._edemail.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
// Moves the logo over 500 ms to a top of 1% of the activity height, keeping its left, width and
// height.
mostCurrent._imglogo.SetLayoutAnimated((int) (500),mostCurrent._imglogo.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),mostCurrent._imglogo.getWidth(),mostCurrent._imglogo.getHeight());
_carrega_imagens();
return "";
}
/**
 * Back runs the same leave path as the back image. Returning true stops the runtime from finishing
 * the activity on its own, so only _sair_conferir does that. Other keys return false and get
 * default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_imgvoltar_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Hides any progress dialog so it does not outlive the paused screen.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Checks run in order, and the first failure shows its message and stops: passwords equal, login 4
 * to 50 characters, each password 3 to 50, email 4 to 100 and containing both "@" and ".". For
 * example, login "abc" fails the second check. When every check passes, a non-cancelable dialog
 * stays up until jobdone hides it.
 */
public static String  _btcadastro_click() throws Exception{
if ((mostCurrent._edsenha.getText()).equals(mostCurrent._edsenha2.getText()) == false) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("As senhas digitadas não coincidem"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
 }else if(mostCurrent._edlogin.getText().length()<4 || mostCurrent._edlogin.getText().length()>50){ 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Informe um usuário válido"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
 }else if(mostCurrent._edsenha.getText().length()<3 || mostCurrent._edsenha.getText().length()>50){ 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Informe uma senha válida"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
 }else if(mostCurrent._edsenha2.getText().length()<3 || mostCurrent._edsenha2.getText().length()>50){ 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Informe uma senha válida"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
 }else if(mostCurrent._edemail.getText().length()<4 || mostCurrent._edemail.getText().length()>100){ 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Informe um email válido"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._edemail.getText().contains("@")) || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._edemail.getText().contains("."))){ 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Informe um email válido"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Completando cadastro..."),anywheresoftware.b4a.keywords.Common.False);
_usuario_cadastro();
 };
return "";
}
/**
 * Each icon is sampled from the assets to its view size and then fitted with _fitbitmaptosize. The
 * status icon starts with the error image.
 */
public static String  _carrega_imagens() throws Exception{
mostCurrent._imglogo.setBitmap((mostCurrent._utils._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inicial_logo.png",mostCurrent._imglogo.getWidth(),mostCurrent._imglogo.getHeight()),mostCurrent._imglogo.getWidth(),mostCurrent._imglogo.getHeight())).getObject());
mostCurrent._imglogin.setBitmap((mostCurrent._utils._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inicial_usuarioIcon.png",mostCurrent._imglogin.getWidth(),mostCurrent._imglogin.getHeight()),mostCurrent._imglogin.getWidth(),mostCurrent._imglogin.getHeight())).getObject());
mostCurrent._imgsenha.setBitmap((mostCurrent._utils._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inicial_senhaIcon.png",mostCurrent._imgsenha.getWidth(),mostCurrent._imgsenha.getHeight()),mostCurrent._imgsenha.getWidth(),mostCurrent._imgsenha.getHeight())).getObject());
mostCurrent._imgsenha2.setBitmap((mostCurrent._utils._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inicial_senhaIcon.png",mostCurrent._imgsenha2.getWidth(),mostCurrent._imgsenha2.getHeight()),mostCurrent._imgsenha2.getWidth(),mostCurrent._imgsenha2.getHeight())).getObject());
mostCurrent._imgemail.setBitmap((mostCurrent._utils._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cadastro_emailIcon.png",mostCurrent._imgemail.getWidth(),mostCurrent._imgemail.getHeight()),mostCurrent._imgemail.getWidth(),mostCurrent._imgemail.getHeight())).getObject());
mostCurrent._imgvoltar.setBitmap((mostCurrent._utils._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cadastro_voltarImage.png",mostCurrent._imgvoltar.getWidth(),mostCurrent._imgvoltar.getHeight()),mostCurrent._imgvoltar.getWidth(),mostCurrent._imgvoltar.getHeight())).getObject());
mostCurrent._imgstatus.setBitmap((mostCurrent._utils._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cadastro_erroImage.png",mostCurrent._imgstatus.getWidth(),mostCurrent._imgstatus.getHeight()),mostCurrent._imgstatus.getWidth(),mostCurrent._imgstatus.getHeight())).getObject());
return "";
}
/**
 * Clickable with the "word" prefix and the title as tag sends taps on this span to _word_click
 * with the title.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _buildtermslink(String _title) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _lnk = null;
_lnk = new anywheresoftware.b4a.objects.CSBuilder();
_lnk.Initialize().Underline().Color((int) (0xff00d0ff)).Clickable(processBA,"word",_title).Append(BA.ObjectToCharSequence(_title)).PopAll();
if (true) return _lnk;
return null;
}
/**
 * Pressing enter in the login field only checks availability; it does not register.
 */
public static String  _edlogin_enterpressed() throws Exception{
_verifica_usuario();
return "";
}
/**
 * A trailing space is never kept. For example, "Ana" becomes "Ana ", the text is restored to
 * "Ana", and focus moves to the surname field.
 */
public static String  _ednome_textchanged(String _old,String _new) throws Exception{
if (_new.endsWith(" ")) { 
mostCurrent._ednome.setText(BA.ObjectToCharSequence(_old));
mostCurrent._edsobrenome.RequestFocus();
 };
return "";
}
/**
 * Same rule as the first-name field, except that focus moves on to the email field.
 */
public static String  _edsobrenome_textchanged(String _old,String _new) throws Exception{
if (_new.endsWith(" ")) { 
mostCurrent._edsobrenome.setText(BA.ObjectToCharSequence(_old));
mostCurrent._edemail.RequestFocus();
 };
return "";
}
/**
 * The job name "email_cadastro" is what jobdone switches on. Arguments go as name and value pairs
 * with the token to _api_endereco, with a 7000 ms timeout.
 */
public static String  _email_cadastro() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _j = null;
_j = new anywheresoftware.b4a.samples.httputils2.httpjob();
_j._initialize(processBA,"email_cadastro",registro.getObject());
_j._download2(mostCurrent._starter._api_endereco,new String[]{"token",mostCurrent._starter._token,"action","email_cadastro","email",mostCurrent._edemail.getText()});
_j._getrequest().setTimeout((int) (7000));
return "";
}
/**
 * Sends login, email, first name, surname, and the first password passed through _converter_md5
 * and lower-cased. The confirmation field is only compared, never sent.
 */
public static String  _envia_cadastro() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _j = null;
_j = new anywheresoftware.b4a.samples.httputils2.httpjob();
_j._initialize(processBA,"envia_cadastro",registro.getObject());
_j._download2(mostCurrent._starter._api_endereco,new String[]{"token",mostCurrent._starter._token,"action","envia_cadastro","usuario",mostCurrent._edlogin.getText(),"senha",mostCurrent._deviceid._converter_md5(mostCurrent._edsenha.getText()).toLowerCase(),"email",mostCurrent._edemail.getText(),"nome",mostCurrent._ednome.getText(),"sobrenome",mostCurrent._edsobrenome.getText()});
_j._getrequest().setTimeout((int) (7000));
return "";
}
/**
 * Fresh wrappers on every create. They hold no views until LoadLayout binds them by name.
 */
public static String  _globals() throws Exception{
mostCurrent._edemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edlogin = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ednome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edsenha = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edsenha2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edsobrenome = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._imgcantosarredondados = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgemail = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imglogin = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imglogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsenha = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsenha2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgvoltar = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbpreencha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbtermos = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbvoltar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pemail = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pfundo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._plogin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnome = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._psenha = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._psenha2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._psobrenome = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._utils = new click.youtuber.id.usogeral();
mostCurrent._lbstatus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgstatus = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._deviceid = new lib.test.deviceid();
mostCurrent._btcadastro = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Msgbox2 blocks until the user answers. Only the POSITIVE button leaves the screen; "Cancelar"
 * stays on it.
 */
public static String  _imgvoltar_click() throws Exception{
int _ret = 0;
_ret = 0;
// ask for confirmation only when some field was filled in
if (mostCurrent._edlogin.getText().length()>0 || mostCurrent._edsenha.getText().length()>0 || mostCurrent._edsenha2.getText().length()>0 || mostCurrent._ednome.getText().length()>0 || mostCurrent._edsobrenome.getText().length()>0 || mostCurrent._edemail.getText().length()>0) { 
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Você deseja realmente sair sem completar o seu cadastro?"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),"Sim","Cancelar","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sair_conferir();
 };
 }else {
_sair_conferir();
 };
return "";
}
/**
 * Single callback for all four jobs. A true "success" for the login and email lookups means the
 * value is already taken, which ends the chain with a message. A false one starts the next job.
 * For the final job, a true success saves the user data and opens principal. Each job is released
 * once at the end.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _j) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _json = null;
anywheresoftware.b4a.objects.collections.Map _userdata = null;
String _id = "";
anywheresoftware.b4a.objects.collections.List _arquivo = null;
int _ret = 0;
if (_j._success) { 
// switchObjectToInt gives the index of the matching name (verifica_usuario is 0, envia_cadastro is
// 3). Any other name matches no case and falls through.
switch (BA.switchObjectToInt(_j._jobname,"verifica_usuario","usuario_cadastro","email_cadastro","envia_cadastro")) {
case 0: {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
_json = new anywheresoftware.b4a.objects.collections.Map();
_json = _parser.NextObject();
// The reply value is turned into a string and then a boolean, so a JSON true or "true" both count
// as taken.
if (BA.ObjectToBoolean(BA.ObjectToString(_json.Get((Object)("success"))))) { 
mostCurrent._lbstatus.setText(BA.ObjectToCharSequence("Este usuário já existe"));
mostCurrent._imgstatus.setBitmap((mostCurrent._utils._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cadastro_erroImage.png",mostCurrent._imgstatus.getWidth(),mostCurrent._imgstatus.getHeight()),mostCurrent._imgstatus.getWidth(),mostCurrent._imgstatus.getHeight())).getObject());
mostCurrent._lbstatus.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgstatus.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edlogin.RequestFocus();
 }else {
mostCurrent._lbstatus.setText(BA.ObjectToCharSequence("Usuário disponível"));
mostCurrent._imgstatus.setBitmap((mostCurrent._utils._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cadastro_validoImage.png",mostCurrent._imgstatus.getWidth(),mostCurrent._imgstatus.getHeight()),mostCurrent._imgstatus.getWidth(),mostCurrent._imgstatus.getHeight())).getObject());
mostCurrent._lbstatus.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgstatus.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 break; }
case 1: {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
_json = new anywheresoftware.b4a.objects.collections.Map();
_json = _parser.NextObject();
if (BA.ObjectToBoolean(BA.ObjectToString(_json.Get((Object)("success"))))) { 
mostCurrent._lbstatus.setText(BA.ObjectToCharSequence("Este usuário já existe"));
mostCurrent._imgstatus.setBitmap((mostCurrent._utils._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cadastro_erroImage.png",mostCurrent._imgstatus.getWidth(),mostCurrent._imgstatus.getHeight()),mostCurrent._imgstatus.getWidth(),mostCurrent._imgstatus.getHeight())).getObject());
mostCurrent._lbstatus.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgstatus.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Este usuário já esta em uso!"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
// The login is free, so the chain continues and the progress dialog stays visible.
_email_cadastro();
 };
 break; }
case 2: {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
_json = new anywheresoftware.b4a.objects.collections.Map();
_json = _parser.NextObject();
if (BA.ObjectToBoolean(BA.ObjectToString(_json.Get((Object)("success"))))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Este email já esta em uso!"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
// The email is free, so the account data is sent next.
_envia_cadastro();
 };
 break; }
case 3: {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
_userdata = new anywheresoftware.b4a.objects.collections.Map();
_userdata = _parser.NextObject();
if (BA.ObjectToBoolean(BA.ObjectToString(_userdata.Get((Object)("success"))))) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_id = "";
_id = BA.ObjectToString(_userdata.Get((Object)("id")));
_arquivo = new anywheresoftware.b4a.objects.collections.List();
// The stored list order is id, login, first name, surname, email, 1, and any reader of "userdata"
// depends on it.
_arquivo = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_id),(Object)(mostCurrent._edlogin.getText()),(Object)(mostCurrent._ednome.getText()),(Object)(mostCurrent._edsobrenome.getText()),(Object)(mostCurrent._edemail.getText()),(Object)(1)});
anywheresoftware.b4a.keywords.Common.File.WriteList(mostCurrent._utils._getappfolder(),"userdata",_arquivo);
// Parsing through Double accepts "12" or "12.0", both giving 12. A non-numeric id throws
// NumberFormatException here, after the file has been written.
mostCurrent._starter._id = (int) (Double.parseDouble(_id));
mostCurrent._edlogin.setText(BA.ObjectToCharSequence(""));
mostCurrent._edemail.setText(BA.ObjectToCharSequence(""));
mostCurrent._edsenha.setText(BA.ObjectToCharSequence(""));
mostCurrent._edsenha2.setText(BA.ObjectToCharSequence(""));
mostCurrent._ednome.setText(BA.ObjectToCharSequence(""));
mostCurrent._edsobrenome.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._principal.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Ocorreu um erro ao registrar sua conta, tente novamente em alguns minutos!"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 break; }
}
;
 }else {
// On a network failure, each job offers a single retry button that restarts that same job. The log
// line and ProgressDialogHide below run after the dialog closes, whether or not a retry was
// started.
if (_j._jobname.equals("verifica_usuario")) { 
_ret = 0;
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ocorreu um erro de rede, verifique sua conexão com a internet!"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),"Tentar Novamente","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_verifica_usuario();};
 }else if(_j._jobname.equals("usuario_cadastro")) { 
_ret = 0;
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ocorreu um erro de rede, verifique sua conexão com a internet!"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),"Tentar Novamente","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_usuario_cadastro();};
 }else if(_j._jobname.equals("email_cadastro")) { 
_ret = 0;
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ocorreu um erro de rede, verifique sua conexão com a internet!"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),"Tentar Novamente","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_email_cadastro();};
 }else if(_j._jobname.equals("envia_cadastro")) { 
_ret = 0;
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Ocorreu um erro de rede, verifique sua conexão com a internet!"),BA.ObjectToCharSequence(mostCurrent._starter._titulo),"Tentar Novamente","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_envia_cadastro();};
 };
anywheresoftware.b4a.keywords.Common.Log("Error: "+_j._errormessage);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
_j._release();
return "";
}
public static String  _lbvoltar_click() throws Exception{
_imgvoltar_click();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Finishes the activity, then applies the "file2"/"file1" transition through _utils.
 */
public static String  _sair_conferir() throws Exception{
mostCurrent._activity.Finish();
mostCurrent._utils._overrideactivitytransition("file2","file1");
return "";
}
/**
 * Same query as _verifica_usuario but under another job name, so jobdone continues registration
 * instead of only showing status. It relies on the dialog that _btcadastro_click already showed.
 */
public static String  _usuario_cadastro() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _j = null;
_j = new anywheresoftware.b4a.samples.httputils2.httpjob();
_j._initialize(processBA,"usuario_cadastro",registro.getObject());
_j._download2(mostCurrent._starter._api_endereco,new String[]{"token",mostCurrent._starter._token,"action","usuario_cadastro","usuario",mostCurrent._edlogin.getText()});
_j._getrequest().setTimeout((int) (7000));
return "";
}
/**
 * Hides the status label and icon first, so jobdone can fade them back in with the new result.
 */
public static String  _verifica_usuario() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _j = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Verificando usuário..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbstatus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgstatus.setVisible(anywheresoftware.b4a.keywords.Common.False);
_j = new anywheresoftware.b4a.samples.httputils2.httpjob();
_j._initialize(processBA,"verifica_usuario",registro.getObject());
_j._download2(mostCurrent._starter._api_endereco,new String[]{"token",mostCurrent._starter._token,"action","verifica_usuario","usuario",mostCurrent._edlogin.getText()});
_j._getrequest().setTimeout((int) (7000));
return "";
}
/**
 * Opens the terms page in a browser. Any exception is stored as LastException and logged, not
 * rethrown.
 */
public static String  _word_click(Object _tag) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
try { 
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.OpenBrowser("https://developer.example/apps/terms/")));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}

/**
 * Calls main's initializeProcessGlobals by reflection, wrapping any failure, including a missing
 * class or method, in a RuntimeException.
 */
public static void initializeProcessGlobals() {
		try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
}
