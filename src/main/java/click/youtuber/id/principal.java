/*
 * Drives the app's main screen on the B4A runtime: the Android lifecycle and input callbacks near
 * the top become named events raised through processBA, and those events run the static underscore
 * subs further down. The subs reach every view through the wrappers held by mostCurrent, plus the
 * static ids _conteudoid1 and _conteudoid2 for the two contenders on screen. Data flows out
 * through the _puxa_* subs, which start an httpjob under a job name, and back through _jobdone,
 * which switches on that name, parses the JSON reply, fills the views and queues image downloads
 * on the imagecache service. A failed request shows _perroconexao, tagged "batalha" or "ranking",
 * and the retry button reads that tag to pick what to fetch again. Startup runs in a fixed order:
 * onCreate, then the WaitForLayout polling, then afterFirstLayout, which runs globals,
 * activity_create and activity_resume, so views are built only once the root layout has a measured
 * size.
 */
package click.youtuber.id;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.intentid;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * At most one instance is meant to be live at a time. It is tracked in mostCurrent, and a paused
 * leftover is tracked in previousOne. The static fields outlive any single instance and last for
 * the whole process.
 */
public class principal extends Activity implements B4AActivity{
	/**
	 * This is set in onCreate and onResume and cleared in onPause. Every static sub dereferences
	 * it to reach views, so those subs only work while an instance is current. The posted
	 * runnables check it for null before touching the layout.
	 */
	public static principal mostCurrent;
	/**
	 * This is reset to false by each onCreate and set to true by WaitForLayout once the layout has
	 * a width. That stops later or duplicate posts of the runnable from running afterFirstLayout a
	 * second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * This is true only until the first afterFirstLayout of the process finishes. While it is
	 * true, onCreate builds processBA. Afterwards, onCreate finishes a leftover instance instead.
	 * The value is passed to activity_create as its FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA is built on the first onCreate and reused by later instances. Every
	 * hook, event and sub lookup in this class goes through it, so it must exist before any
	 * callback below runs.
	 */
	public static BA processBA;
	/**
	 * The per-instance BA is created only in afterFirstLayout. It stays null during the layout
	 * wait, and onResume relies on that to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * This list is created lazily by addMenuItem. When it is still null, onCreateOptionsMenu
     * returns false and no options menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate before setContentView. With these values the title bar is
	 * removed and the window goes full screen.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that paused without finishing. The next non-first onCreate
     * finishes that instance so that only one copy stays alive. Because the reference is weak, it
     * does not keep a destroyed activity in memory. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Items are kept in the order they are added, and onCreateOptionsMenu adds them to the Android
     * menu in that same order.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the window and an empty BALayout, then waits for the layout to be measured before any
	 * B4A event runs. Work that needs view sizes happens later, in afterFirstLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On the first creation in the process, this branch builds processBA and records the
		// screen density. On any later creation, it instead closes the instance remembered by
		// onPause.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "click.youtuber.id", "click.youtuber.id.principal");
			
            // Loads the subs declared on this class into processBA so that events raised by name,
            // such as "activity_create", reach the matching underscore methods.
            processBA.loadHtSubs(this.getClass());
	        // The display density is stored once for the layout code. A density of 3, for example,
	        // makes 10 dip equal 30 px.
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps the new instance from finishing itself when Android
			// hands back the same object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (principal).");
				p.finish();
			}
		}
        // The oncreate hook runs before the window features are set. Android requires
        // requestFeature to come before setContentView, which is why the title and full-screen
        // setup sit between the hook and the content view.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // The instance becomes current before the layout wait starts, because WaitForLayout reads
        // mostCurrent and not a reference of its own.
        mostCurrent = this;
        // The shared BA drops its link to any earlier activity BA. afterFirstLayout replaces it
        // with a weak reference to this instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the flag lets WaitForLayout run afterFirstLayout once more for this new
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the wait is posted here with a 5 ms delay. When it
        // returns false, wl is not posted here, and it stays with the helper that received it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then copies the measured size
	 * into the layout params and calls afterFirstLayout on the current instance. The class is
	 * static, so it holds no instance of its own and always works on whatever mostCurrent is when
	 * it runs.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// If the activity paused between posts, mostCurrent is null and polling stops. The
			// next onCreate starts a new wait.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the runnable reposts
			// itself instead of building views with zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel height and width are written into the layout params as fixed
			// values before any B4A layout is loaded.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-instance BA and ActivityWrapper, runs globals, raises activity_create with
	 * isFirst, and then raises activity_resume directly. It does nothing if another instance has
	 * become current while the layout wait was running.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "click.youtuber.id", "click.youtuber.id.principal");
        
        // The shared process BA gets only a weak reference, so it does not keep this activity
        // alive after it is destroyed.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // The view id counter restarts from 0 for every new instance, before any layout is loaded
        // into it.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "click.youtuber.id.principal", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must run before activity_create. activity_create dereferences wrappers such as
        // _jobject and _slidingmenu, which _globals creates, and LoadLayout binds views into those
        // new wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (principal) Create, isFirst = " + isFirst + " **");
        // The event receives the old isFirst value, which is cleared right after it. On the first
        // create of the process, activity_create therefore sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can pause or replace this instance, for example by starting another
		// activity. In that case the resume steps are skipped.
		if (this != mostCurrent)
			return;
        // Resume is raised here instead of from onResume. onResume has already run while
        // activityBA was still null, so it posted no ResumeMessage.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (principal) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so that the menu
        // is rebuilt with any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Turns each stored B4AMenuItem into an Android MenuItem whose click raises
	 * "<eventname>_click". It returns false when there are no items, which means no menu is shown.
	 * The oncreateoptionsmenu hook can take over and return true first.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled, through reflection, only when the program
            // defines activity_actionbarhomeclick. Any reflection failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		// Items are added in the order addMenuItem stored them. An item with no drawable gets a
		// title only.
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On API 11 and later, an item marked addToBar is asked to appear on the
                    // action bar when there is room. Other items stay in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item named "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
        
		return true;
	}   
 /**
  * The home button is routed to activity_actionbarhomeclick and reported as handled. All other ids
  * go to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * The hook can change the menu, and the method returns true so that the menu is still shown
 * whatever the hook did.
 */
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
    /**
     * The focus change is forwarded only when activity_windowfocuschanged exists. The sub is
     * looked up again on every call.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name for one menu item.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * The item title is passed as the event sender. The click is always reported as handled.
		 */
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class object serves as this module's handle. It is passed to the delayed calls, the
     * httpjob initialisations and the image-cache requests so that replies come back to subs on
     * this class.
     */
    public static Class<?> getObject() {
		return principal.class;
	}
    /**
     * A null value means the lookup has not been done yet. After the first key, the result of
     * subExists is cached for the life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Key handling order: the onkeydown hook first, then activity_keypress if it exists, then the
	 * default Android handling. If the hook returns true, nothing else runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is consumed at once and activity_keypress runs on
			// a later handler message. If the sub then declines, runDirectly finishes the activity
			// itself.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys are handled synchronously, so the sub's answer decides whether
				// Android still handles the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
			    	return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries a key code so that activity_keypress can run either posted, through run, or inline,
	 * through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// activity_keypress is raised with _activity as the sender. A null result is treated
			// the same as true, meaning the key counts as consumed.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
			// The keypress sub declined the back key: close the activity ourselves.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Works the same way as onKeyDown but with activity_keyup, and with no posting: a null or true
	 * result consumes the key, anything else falls back to the default handling.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent replaces the stored intent, so later calls to getIntent return the new one instead
	 * of the intent that started the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with UserClosed set to isFinishing, marks processBA as paused and
     * clears mostCurrent. An instance that is not finishing is remembered in previousOne so that
     * the next onCreate can close it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the pause comes before afterFirstLayout. In that case no
        // pause event is raised and mostCurrent is left as it is.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (principal) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops any pending WaitForLayout or ResumeMessage from touching this
        // instance.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * The leftover reference is dropped on destroy so that a later onCreate does not try to finish
	 * a destroyed instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is set again on every resume. activity_resume is posted to the handler instead
     * of being raised inline.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null during create while it waits for afterFirstLayout; in that case
        // afterFirstLayout raises activity_resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was created for is still the current one when
     * the message runs. This drops resumes that are queued for an activity that has since paused
     * or been replaced.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (principal) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
     /**
      * The result goes to processBA first, which dispatches it to whatever registered for it. The
      * hook then receives only requestCode and resultCode.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals and recreates every per-instance view
     * wrapper.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Each permission and its result become a separate activity_permissionresult event.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        // The second value is true only for a granted permission. One event is raised per entry,
        // and permissions and grantResults are read in step.
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        // The event is raised through the different-thread entry point rather than directly.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
}

/**
 * Reflects into the package's main class and runs its initializeProcessGlobals. Any failure,
 * including a missing class or method, is rethrown unchecked, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
		throw new RuntimeException(e);
	}
}

/**
 * Opens the given Instagram profile in the app when it can. If starting the app intent throws, it
 * opens the profile in the browser instead. It returns an empty string in both cases.
 */
public static String _abre_instagram(String _pagina) throws Exception{
try {
anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
// The profile name is appended to the URL exactly as it is given, with no encoding.
_i.Initialize("android.intent.action.VIEW","http://instagram.com/_u/"+_pagina);
_i.SetComponent("com.instagram.android");
_i.SetComponent("com.instagram.android.activity.UrlHandlerActivity");
// The intent names the app's component, so starting it fails when that component is missing, and
// the catch below takes over.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
			// The Instagram app is not available: open the profile in the browser instead.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://instagram.com/"+_pagina));
 };
// Like every sub in this class, it returns "" because B4A subs with no value still have a String
// return type.
return "";
}
/**
 * Opens a YouTube channel page, trying the app component first and falling back to the browser
 * when starting it throws.
 */
public static String  _abre_youtube(String _canal) throws Exception{
try {
anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","https://www.youtube.com/user/"+_canal);
// The component string has the form package/.Activity and is set on the view intent.
_i.SetComponent("com.google.android.youtube/.UrlActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
			// The YouTube app is not available: open the channel in the browser instead.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://www.youtube.com/user/"+_canal));
 };
return "";
}
/**
 * Runs once per instance after globals. It initialises the helper objects, starts the image cache
 * service, loads the main and side-menu layouts, configures the shake animation and a centred
 * progress bar, and finally loads the icons, which also starts the first battle request.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _f = 0;
if (_firsttime) { 
// _jobject is bound to the context only on the first create of the process. _go_home binds it
// later if that has not happened.
mostCurrent._jobject.InitializeContext(processBA);
 };
// The helper objects are initialised only if they are not initialised yet. _globals creates fresh
// copies for each instance, so in practice this runs on every create.
if (mostCurrent._utilities.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._utilities._initialize(processBA);};
if (mostCurrent._sharehelper.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sharehelper._initialize(processBA);};
// The image cache service is started before any request, because _jobdone queues its downloads
// with CallSubDelayed2 on that service.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(imagecache.getObject()));
// LoadLayout binds the views of the "principal" layout into the wrappers created by _globals.
// Every sub that touches those views must run after this call.
mostCurrent._activity.LoadLayout("principal",mostCurrent.activityBA);
mostCurrent._slidingmenu.Initialize(mostCurrent.activityBA,"sm");
// The behind offset is 40% of the activity width. On a screen 1080 px wide that is 432 px.
_f = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA);
mostCurrent._slidingmenu.setBehindOffset(_f);
mostCurrent._slidingmenu.setMode(anywheresoftware.b4a.objects.SlidingMenuWrapper.LEFT);
// The side menu's own layout is loaded into the menu panel, which binds the menu icons and labels
// used by _carrega_imagens.
mostCurrent._slidingmenu.getMenu().LoadLayout("menuLateral",mostCurrent.activityBA);
// This widens the area where a swipe can open the side menu.
_setaslide_facil();
// The shake moves horizontally from -10 dip to +10 dip. With repeat count 2 and reverse mode it
// makes three passes of 300 ms, 900 ms in all, ending just before the 1000 ms delayed call to
// Moldura_1 or Moldura_2.
mostCurrent._shakeanimation.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
// The repeat count gives one pass plus two repeats, and REVERSE makes each repeat run the movement
// backwards.
mostCurrent._shakeanimation.setRepeatCount((int) (2));
mostCurrent._shakeanimation.setRepeatMode(android.view.animation.Animation.REVERSE);
mostCurrent._shakeanimation.setDuration((long) (300));
// The spinner is created in code and not in the layout, so its event prefix is set here.
mostCurrent._pbcarregando.Initialize(mostCurrent.activityBA,"pbCarregando");
mostCurrent._pbcarregando.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
// This centres a 50 x 50 dip box in the activity. At a density of 3 on a 1080 x 1920 screen, the
// box is 150 px square with its left edge at 540 - 75 = 465 and its top at 960 - 75 = 885.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbcarregando.getObject()),(int) (mostCurrent._activity.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent(25)),(int) (mostCurrent._activity.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent(25)),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
// The spinner starts hidden. Each fetch sub shows it, and the reply handlers hide it.
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The icons need the sizes measured from the loaded layouts, so they are loaded last. The same
// call starts the first battle fetch.
_carrega_imagens();
return "";
}
/**
 * Handles only the back key, and closes the topmost thing on screen in a fixed priority: the side
 * menu, the error panel over the rankings, the zoom overlay, the ranking panel, and otherwise the
 * home screen. Every back branch returns true, so runDirectly never finishes the activity for
 * back. Other keys return false and fall through to the default Android handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if ((_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) { 
if (mostCurrent._slidingmenu.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._slidingmenu.HideMenus();
 }else if(mostCurrent._lbtitulo.getText().toLowerCase().equals("rankings")==anywheresoftware.b4a.keywords.Common.True && mostCurrent._perroconexao.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.False);
_menu1();
 }else if(mostCurrent._pranking.getVisible()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._perroconexao.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.False);
_menu1();
 }else if(mostCurrent._pfundozoom.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pfundozoom.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._pranking.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pranking.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A nonzero _conteudoid1 means a battle was loaded earlier, so the battle panels are shown again
// without a new request. A value of 0 triggers a fresh fetch.
if (_conteudoid1!=0) { 
mostCurrent._lbtitulo.setText(BA.ObjectToCharSequence("YOUTUBERS"));
mostCurrent._slidingmenu.HideMenus();
mostCurrent._pgeral.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pinfobatalhas.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lbtitulo.setText(BA.ObjectToCharSequence("YOUTUBERS"));
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.True);
_puxa_batalhas();
 };
 }else {
// starter._isready is set before _go_home brings the main activity back to the front.
starter._isready = anywheresoftware.b4a.keywords.Common.True;
_go_home();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * The pause event is raised from onPause, but no per-screen state is saved here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The user id is read only while starter._id is below 1, so the file is read once until
 * starter._id holds an id.
 */
public static String  _activity_resume() throws Exception{
// If the file holds "42" as its first entry, ObjectToNumber and the int cast give starter._id the
// value 42.
anywheresoftware.b4a.objects.collections.List _userdata = null;
// Restore the logged-in user's id from the saved user data.
if (starter._id<1) { 
_userdata = new anywheresoftware.b4a.objects.collections.List();
// The file lives in the app folder returned by the utilities helper. _menu4 deletes the same file
// on logout.
_userdata = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent._utilities._getappfolder(),"userdata");
starter._id = (int)(BA.ObjectToNumber(_userdata.Get((int) (0))));
 };
return "";
}
/**
 * Turns sliding on the side menu on or off by calling setSlidingEnabled through reflection. A
 * failure is only logged, with the last exception text.
 */
public static String  _ativa_slide(boolean _ativo) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
try {
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(mostCurrent._slidingmenu.getObject());
_jo.RunMethod("setSlidingEnabled",new Object[]{(Object)(_ativo)});
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 };
return "";
}
/**
 * Hides both content panels and repeats the failed request. A tag of "ranking" calls
 * _puxa_campeoes, and any other tag calls _puxa_batalhas. The error panel is then hidden and the
 * spinner shown.
 */
public static String  _bttentardenovo_click() throws Exception{
mostCurrent._pgeral.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pranking.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._perroconexao.getTag()).equals((Object)("ranking"))) { 
anywheresoftware.b4a.keywords.Common.Log("puxou ranking");
_puxa_campeoes();
 }else {
_puxa_batalhas();
 };
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Loads each menu, social, share and close icon from the assets. Each one is sampled to its view's
 * measured size and then fitted to that size with the utilities helper. The views must already be
 * laid out, or their widths would be 0. The sub ends by starting the battle request.
 */
public static String  _carrega_imagens() throws Exception{
mostCurrent._ic1menu.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"IconeBatalha.png",mostCurrent._ic1menu.getWidth(),mostCurrent._ic1menu.getHeight()),mostCurrent._ic1menu.getWidth(),mostCurrent._ic1menu.getHeight()).getObject());
mostCurrent._ic2menu.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"IconeCampeoes.png",mostCurrent._ic2menu.getWidth(),mostCurrent._ic2menu.getHeight()),mostCurrent._ic2menu.getWidth(),mostCurrent._ic2menu.getHeight()).getObject());
mostCurrent._ic3menu.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Icone_Rankings.png",mostCurrent._ic3menu.getWidth(),mostCurrent._ic3menu.getHeight()),mostCurrent._ic3menu.getWidth(),mostCurrent._ic3menu.getHeight()).getObject());
mostCurrent._ic4menu.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Icone Sair.png",mostCurrent._ic4menu.getWidth(),mostCurrent._ic4menu.getHeight()),mostCurrent._ic4menu.getWidth(),mostCurrent._ic4menu.getHeight()).getObject());
mostCurrent._icinstagram1.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"insta.png",mostCurrent._icinstagram1.getWidth(),mostCurrent._icinstagram1.getHeight()),mostCurrent._icinstagram1.getWidth(),mostCurrent._icinstagram1.getHeight()).getObject());
mostCurrent._icinstagram2.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"insta.png",mostCurrent._icinstagram2.getWidth(),mostCurrent._icinstagram2.getHeight()),mostCurrent._icinstagram2.getWidth(),mostCurrent._icinstagram2.getHeight()).getObject());
mostCurrent._iccompartilhar.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"compartilhar.png",mostCurrent._iccompartilhar.getWidth(),mostCurrent._iccompartilhar.getHeight()),mostCurrent._iccompartilhar.getWidth(),mostCurrent._iccompartilhar.getHeight()).getObject());
mostCurrent._imgclosezoom.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"close.png",mostCurrent._imgclosezoom.getWidth(),mostCurrent._imgclosezoom.getHeight()),mostCurrent._imgclosezoom.getWidth(),mostCurrent._imgclosezoom.getHeight()).getObject());
mostCurrent._icyoutube1.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"batalhas_youtubeIcon.png",mostCurrent._icyoutube1.getWidth(),mostCurrent._icyoutube1.getHeight()),mostCurrent._icyoutube1.getWidth(),mostCurrent._icyoutube1.getHeight()).getObject());
mostCurrent._icyoutube2.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"batalhas_youtubeIcon.png",mostCurrent._icyoutube2.getWidth(),mostCurrent._icyoutube2.getHeight()),mostCurrent._icyoutube2.getWidth(),mostCurrent._icyoutube2.getHeight()).getObject());
// The first battle fetch starts here, so it starts only after the icons have been set.
_puxa_batalhas();
return "";
}
/**
 * This runs 1000 ms after the champions list is filled. It hides the spinner, scrolls the list
 * back to the first row and fades the ranking panel in over 500 ms.
 */
public static String  _chegou_campeoes() throws Exception{
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvranking._scrolltoposition((int) (0));
mostCurrent._pranking.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Reverses the slide-out done by _puxa_batalhas and the _moldura_* subs. It re-enables both
 * frames, moves the vote label to 24% of the height, moves the frames to 0% and 51% of the width,
 * and fades in the panels and zoom icons.
 */
public static String  _chegou_conteudo() throws Exception{
if (mostCurrent._perroconexao.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// The frames were disabled by the click that cast a vote, so a new vote becomes possible only from
// this point.
mostCurrent._pmoldura1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pmoldura2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbinfovotar.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pgeral.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
// The label slides back down to 24% of the screen height over 800 ms. On a screen 1920 px tall,
// that is about 461 px.
mostCurrent._lbinfovotar.SetLayoutAnimated((int) (800),mostCurrent._lbinfovotar.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24),mostCurrent.activityBA),mostCurrent._lbinfovotar.getWidth(),mostCurrent._lbinfovotar.getHeight());
mostCurrent._pmoldura1.SetLayoutAnimated((int) (800),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._pmoldura1.getTop(),mostCurrent._pmoldura1.getWidth(),mostCurrent._pmoldura1.getHeight());
// The right frame's left edge goes to 51% of the width, about 551 px on a screen 1080 px wide, and
// the left frame goes to x = 0.
mostCurrent._pmoldura2.SetLayoutAnimated((int) (800),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA),mostCurrent._pmoldura2.getTop(),mostCurrent._pmoldura2.getWidth(),mostCurrent._pmoldura2.getHeight());
mostCurrent._pinfobatalhas.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imglupa2.SetVisibleAnimated((int) (1500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imglupa1.SetVisibleAnimated((int) (1500),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Works exactly like _chegou_campeoes. It is scheduled by the puxa_ranking reply instead of the
 * champions reply.
 */
public static String  _chegou_ranking() throws Exception{
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvranking._scrolltoposition((int) (0));
mostCurrent._pranking.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Hides the spinner and shows the error panel. The tag set by the request that failed is left as
 * it is, so the retry button repeats that same request.
 */
public static String  _faltou_conteudo() throws Exception{
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs on every create, before activity_create, and replaces each view wrapper with a new empty
 * one that LoadLayout then fills. It also resets both contender ids to 0, which later code reads
 * as "no battle loaded".
 */
public static String  _globals() throws Exception{
mostCurrent._imgfundo1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfundo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imglupa1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imglupa2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgmoldura1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgmoldura2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgquadrado1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgquadrado2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbinfovotar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbtitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pmoldura1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pmoldura2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ppreto = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ptopmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pbcarregando = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._pgeral = new anywheresoftware.b4a.objects.PanelWrapper();
// The ids are static, yet they are still reset here for each new instance.
_conteudoid1 = 0;
_conteudoid2 = 0;
mostCurrent._lbnomeesquerda = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbnomedireita = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pbotaomenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._slidingmenu = new anywheresoftware.b4a.objects.SlidingMenuWrapper();
mostCurrent._ic1menu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ic2menu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ic3menu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb1menu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2menu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb3menu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbtitulomenu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._utilities = new click.youtuber.id.usogeral();
mostCurrent._imgconteudoclv = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfacebookclv = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpaisconteudoclv = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtrofeuclv = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb1conteudoclv = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbpaisconteudoclv = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbpontosconteudoclv = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pranking = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbinforanking = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clvranking = new click.youtuber.id.customlistview();
mostCurrent._icbandeira1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._icinstagram1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iccompartilhar = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._icinstagram2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._icbandeira2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pinfobatalhas = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pmenu1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pmenu2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pmenu3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pinsta1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pinsta2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pinvisivelinsta = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sharehelper = new intentid();
mostCurrent._pfundozoom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgzoom = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgclosezoom = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._jobject = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._shakeanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._icyoutube1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._icyoutube2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgyoutubeclv = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pinvisivelyoutube = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._perroconexao = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bttentardenovo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lberroconexao = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pmenu4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb4menu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ic4menu = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Brings the main activity forward by calling the public GoHome method on this activity through
 * reflection. _jobject is bound to the context first if activity_create has not done it.
 */
public static String  _go_home() throws Exception{
if (mostCurrent._jobject.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._jobject.InitializeContext(processBA);};
mostCurrent._jobject.RunMethod("GoHome",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Each side-menu icon closes the menu and then runs its Menu sub 380 ms later through the
 * delayed-call helper instead of calling it at once.
 */
public static String  _ic1menu_click() throws Exception{
mostCurrent._slidingmenu.HideMenus();
starter._subutils._callsubdelayed(getObject(),"Menu1",380);
return "";
}
public static String  _ic2menu_click() throws Exception{
mostCurrent._slidingmenu.HideMenus();
starter._subutils._callsubdelayed(getObject(),"Menu2",380);
return "";
}
public static String  _ic3menu_click() throws Exception{
mostCurrent._slidingmenu.HideMenus();
starter._subutils._callsubdelayed(getObject(),"Menu3",380);
return "";
}
public static String  _ic4menu_click() throws Exception{
mostCurrent._slidingmenu.HideMenus();
starter._subutils._callsubdelayed(getObject(),"Menu4",380);
return "";
}
/**
 * Renders the activity's root view into a bitmap the size of the activity, writes it as share.jpg
 * at JPEG quality 100 in the app folder, and hands the file to the share helper. Any error while
 * drawing or writing is logged, and the open stream is closed.
 */
public static String  _iccompartilhar_click() throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _fo = null;
anywheresoftware.b4a.agraham.reflection.Reflection _refl = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
Object[] _args = null;
String[] _types = null;
// Render the activity's root view into a bitmap and save it as share.jpg.
try {
_refl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The target moves from the activity BA to its "vg" field, which is the root view group that gets
// drawn.
_refl.Target = _refl.GetActivityBA(processBA);
_refl.Target = _refl.GetField("vg");
_bmp.InitializeMutable(mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// RunMethod4 takes parallel arrays of argument values and type names, so draw(Canvas) needs one
// slot in each.
_args = new Object[(int) (1)];
for (int _k = 0; _k < _args.length; _k++) {
_args[_k] = new Object();
}
_types = new String[(int) (1)];
java.util.Arrays.fill(_types,"");
_r.Target = _cvs;
// The Canvas inside the CanvasWrapper is read through reflection from its "canvas" field and
// passed to draw, which paints the view onto the bitmap.
_r.Target = _r.GetField("canvas");
_args[(int) (0)] = _r.Target;
_types[(int) (0)] = "android.graphics.Canvas";
_refl.RunMethod4("draw",_args,_types);
_fo = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// OpenOutput is called with append set to False, so each share overwrites the previous share.jpg.
_fo = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._utilities._getappfolder(),"share.jpg",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream(_fo.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_fo.Close();
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
// The stream is closed here only if it was opened before the failure.
if (_fo != null && _fo.IsInitialized()) { 
_fo.Close();
 };
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 };
// The file is shared only if it exists in the app folder.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._utilities._getappfolder(),"share.jpg")) { 
mostCurrent._sharehelper.shareFile(mostCurrent._utilities._getappfolder(),"share.jpg");
 };
return "";
}
/**
 * Closing the zoom overlay fades it out over 300 ms, as the background click and the back key also
 * do.
 */
public static String  _imgclosezoom_click() throws Exception{
mostCurrent._pfundozoom.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Copies the left background image into the zoom view through the utilities helper and fades the
 * zoom overlay in over 300 ms. _imglupa2_click does the same for the right image.
 */
public static String  _imglupa1_click() throws Exception{
mostCurrent._utilities._drawbitmapintoview(mostCurrent._imgzoom,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._imgfundo1.getBitmap())),(int) (1));
mostCurrent._pfundozoom.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imglupa2_click() throws Exception{
mostCurrent._utilities._drawbitmapintoview(mostCurrent._imgzoom,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._imgfundo2.getBitmap())),(int) (1));
mostCurrent._pfundozoom.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imgzoom_click() throws Exception{
return "";
}
/**
 * Handles every httpjob this screen starts and dispatches on the job name: 0 is puxa_batalhas, 1
 * is registra_voto, 2 is puxa_campeoes and 3 is puxa_ranking. A reply that does not start with
 * "{", or whose success field is false, shows the error panel tagged for its group. A failed job
 * does the same and logs the error message. The job is released after every branch.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
String _success = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.List _rows = null;
anywheresoftware.b4a.objects.collections.Map _row = null;
int _count = 0;
int _i = 0;
int _limit = 0;
anywheresoftware.b4a.objects.collections.List _listimg1 = null;
anywheresoftware.b4a.objects.collections.List _listimg2 = null;
anywheresoftware.b4a.objects.collections.List _listimages = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _img = "";
String _img2 = "";
String _pais = "";
String _insta = "";
String _nome = "";
String _id = "";
String _youtube = "";
String _qtd = "";
String _hora = "";
String _datainicial = "";
String _datafinal = "";
anywheresoftware.b4a.objects.CSBuilder _text = null;
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// switchObjectToInt returns the position of the job name in the list. A name that is not in the
// list matches no case, so only the release at the end runs.
switch (BA.switchObjectToInt(_job._jobname,"puxa_batalhas","registra_voto","puxa_campeoes","puxa_ranking")) {
case 0: {
// A body that does not start with "{" is treated as a failure without being parsed.
if (_job._getstring().startsWith("{")) { 
// Rows alternate between the left (first) and right (second) contender.
_count = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_success = BA.ObjectToString(_root.Get((Object)("success")));
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.setObject((java.util.List)(_root.Get((Object)("query_return"))));
// success is read as a string and converted with ObjectToBoolean, so the text "true" passes and
// anything else takes the error branch.
if (BA.ObjectToBoolean(_success)) { 
_row = new anywheresoftware.b4a.objects.collections.Map();
_limit = _rows.getSize();
for (_i = 0; _i < _limit; _i++) {
_row.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_rows.Get(_i)));
_img = BA.ObjectToString(_row.Get((Object)("imgFundo")));
_pais = BA.ObjectToString(_row.Get((Object)("paisUsuario")));
_insta = BA.ObjectToString(_row.Get((Object)("insta")));
_nome = BA.ObjectToString(_row.Get((Object)("nome")));
_id = BA.ObjectToString(_row.Get((Object)("id")));
_youtube = BA.ObjectToString(_row.Get((Object)("youtube")));
_img2 = BA.ObjectToString(_row.Get((Object)("imgQuadrado")));
// With rows A, B, C and D, A fills the left side, B the right, C the left again and D the right,
// so the last pair wins. With a single row, only the left side changes and the right keeps its old
// values.
if (_count==0) { 
// The id goes through Double.parseDouble before the int cast, so "17" and "17.0" both give 17.
// Text that is not numeric throws.
_conteudoid1 = (int)(Double.parseDouble(_id));
mostCurrent._imgfundo1.setTag((Object)("primeira1"));
// Each list for the image cache holds this module, the target view, the image name prefixed with
// starter._img_endereco, and a trailing 3 passed through as is. CallSubDelayed2 queues the
// call, so the download starts after this handler returns.
_listimg1 = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(getObject()),(Object)(mostCurrent._imgfundo1.getObject()),(Object)(starter._img_endereco+_img),(Object)(3)});
// The background image is requested first and the square image second. Both requests go to the
// same Baixa_Batalhas sub with the trailing 3.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(imagecache.getObject()),"Baixa_Batalhas",(Object)(_listimg1));
mostCurrent._imgquadrado1.setTag((Object)("primeira2"));
_listimg1 = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(getObject()),(Object)(mostCurrent._imgquadrado1.getObject()),(Object)(starter._img_endereco+_img2),(Object)(3)});
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(imagecache.getObject()),"Baixa_Batalhas",(Object)(_listimg1));
mostCurrent._lbnomeesquerda.setText(BA.ObjectToCharSequence(_nome));
// The country field names an asset file directly, and that file is loaded as the left flag sized
// to its view.
mostCurrent._icbandeira1.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pais,mostCurrent._icbandeira1.getWidth(),mostCurrent._icbandeira1.getHeight()),mostCurrent._icbandeira1.getWidth(),mostCurrent._icbandeira1.getHeight()).getObject());
// The Instagram and YouTube handles are stored as view tags. The _pinsta* and _pyoutube* click
// subs read them back and do nothing when a tag is empty.
mostCurrent._icinstagram1.setTag((Object)(_insta));
mostCurrent._icyoutube1.setTag((Object)(_youtube));
_count = 1;
 }else {
_conteudoid2 = (int)(Double.parseDouble(_id));
mostCurrent._imgfundo2.setTag((Object)("segunda1"));
_listimg2 = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(getObject()),(Object)(mostCurrent._imgfundo2.getObject()),(Object)(starter._img_endereco+_img),(Object)(3)});
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(imagecache.getObject()),"Baixa_Batalhas",(Object)(_listimg2));
mostCurrent._imgquadrado2.setTag((Object)("segunda2"));
_listimg2 = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(getObject()),(Object)(mostCurrent._imgquadrado2.getObject()),(Object)(starter._img_endereco+_img2),(Object)(3)});
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(imagecache.getObject()),"Baixa_Batalhas",(Object)(_listimg2));
mostCurrent._icbandeira2.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pais,mostCurrent._icbandeira2.getWidth(),mostCurrent._icbandeira2.getHeight()),mostCurrent._icbandeira2.getWidth(),mostCurrent._icbandeira2.getHeight()).getObject());
mostCurrent._lbnomedireita.setText(BA.ObjectToCharSequence(_nome));
mostCurrent._icinstagram2.setTag((Object)(_insta));
mostCurrent._icyoutube2.setTag((Object)(_youtube));
_count = 0;
 };
 }
 }else {
// Success was false. The spinner stops and the error panel, tagged "batalha", offers a retry of
// the battle fetch.
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._perroconexao.setTag((Object)("batalha"));
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._perroconexao.setTag((Object)("batalha"));
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
// A registra_voto reply is processed exactly like a puxa_batalhas reply: its rows refill both
// sides and set both contender ids.
case 1: {
if (_job._getstring().startsWith("{")) { 
_count = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_success = BA.ObjectToString(_root.Get((Object)("success")));
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.setObject((java.util.List)(_root.Get((Object)("query_return"))));
if (BA.ObjectToBoolean(_success)) { 
_row = new anywheresoftware.b4a.objects.collections.Map();
_limit = _rows.getSize();
for (_i = 0; _i < _limit; _i++) {
_row.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_rows.Get(_i)));
_img = BA.ObjectToString(_row.Get((Object)("imgFundo")));
_pais = BA.ObjectToString(_row.Get((Object)("paisUsuario")));
_insta = BA.ObjectToString(_row.Get((Object)("insta")));
_nome = BA.ObjectToString(_row.Get((Object)("nome")));
_id = BA.ObjectToString(_row.Get((Object)("id")));
_youtube = BA.ObjectToString(_row.Get((Object)("youtube")));
_img2 = BA.ObjectToString(_row.Get((Object)("imgQuadrado")));
if (_count==0) { 
_conteudoid1 = (int)(Double.parseDouble(_id));
mostCurrent._imgfundo1.setTag((Object)("primeira1"));
_listimg1 = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(getObject()),(Object)(mostCurrent._imgfundo1.getObject()),(Object)(starter._img_endereco+_img),(Object)(3)});
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(imagecache.getObject()),"Baixa_Batalhas",(Object)(_listimg1));
mostCurrent._imgquadrado1.setTag((Object)("primeira2"));
_listimg1 = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(getObject()),(Object)(mostCurrent._imgquadrado1.getObject()),(Object)(starter._img_endereco+_img2),(Object)(3)});
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(imagecache.getObject()),"Baixa_Batalhas",(Object)(_listimg1));
mostCurrent._lbnomeesquerda.setText(BA.ObjectToCharSequence(_nome));
mostCurrent._icbandeira1.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pais,mostCurrent._icbandeira1.getWidth(),mostCurrent._icbandeira1.getHeight()),mostCurrent._icbandeira1.getWidth(),mostCurrent._icbandeira1.getHeight()).getObject());
mostCurrent._icinstagram1.setTag((Object)(_insta));
mostCurrent._icyoutube1.setTag((Object)(_youtube));
_count = 1;
 }else {
_conteudoid2 = (int)(Double.parseDouble(_id));
mostCurrent._imgfundo2.setTag((Object)("segunda1"));
_listimg2 = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(getObject()),(Object)(mostCurrent._imgfundo2.getObject()),(Object)(starter._img_endereco+_img),(Object)(3)});
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(imagecache.getObject()),"Baixa_Batalhas",(Object)(_listimg2));
mostCurrent._imgquadrado2.setTag((Object)("segunda2"));
_listimg2 = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(getObject()),(Object)(mostCurrent._imgquadrado2.getObject()),(Object)(starter._img_endereco+_img2),(Object)(3)});
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(imagecache.getObject()),"Baixa_Batalhas",(Object)(_listimg2));
mostCurrent._icbandeira2.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pais,mostCurrent._icbandeira2.getWidth(),mostCurrent._icbandeira2.getHeight()),mostCurrent._icbandeira2.getWidth(),mostCurrent._icbandeira2.getHeight()).getObject());
mostCurrent._lbnomedireita.setText(BA.ObjectToCharSequence(_nome));
mostCurrent._icinstagram2.setTag((Object)(_insta));
mostCurrent._icyoutube2.setTag((Object)(_youtube));
_count = 0;
 };
 }
 }else {
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._perroconexao.setTag((Object)("batalha"));
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._perroconexao.setTag((Object)("batalha"));
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
// Handles the champions list. It rebuilds the ranking list from query_return, sets the title and a
// two-line header with dataInicial and dataFinal, and shows the panel 1000 ms later through
// Chegou_Campeoes.
case 2: {
if (_job._getstring().startsWith("{")) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_success = BA.ObjectToString(_root.Get((Object)("success")));
_datainicial = BA.ObjectToString(_root.Get((Object)("dataInicial")));
_datafinal = BA.ObjectToString(_root.Get((Object)("dataFinal")));
// The error panel is hidden as soon as a JSON body arrives, before success is checked. If success
// is false, the branch below shows it again.
if (mostCurrent._perroconexao.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (BA.ObjectToBoolean(_success)) { 
// The list is cleared before any row is added, so a retry does not append duplicate rows.
mostCurrent._clvranking._clear();
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.setObject((java.util.List)(_root.Get((Object)("query_return"))));
_row = new anywheresoftware.b4a.objects.collections.Map();
_limit = _rows.getSize();
_count = 0;
for (_i = 0; _i < _limit; _i++) {
_row.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_rows.Get(_i)));
_qtd = BA.ObjectToString(_row.Get((Object)("Qtd")));
_insta = BA.ObjectToString(_row.Get((Object)("insta")));
_pais = BA.ObjectToString(_row.Get((Object)("paisUsuario")));
_nome = BA.ObjectToString(_row.Get((Object)("nome")));
_id = BA.ObjectToString(_row.Get((Object)("id")));
_youtube = BA.ObjectToString(_row.Get((Object)("youtube")));
_img = BA.ObjectToString(_row.Get((Object)("imgQuadrado")));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"p");
// Each row is a panel 15% of the screen height, about 288 px on a screen 1920 px tall, with the
// row id as its value.
mostCurrent._clvranking._add(_p,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),_id);
// LoadLayout rebinds the row wrappers such as _imgconteudoclv and _lb1conteudoclv to the views of
// this new row, so the lines that follow fill only this row.
_p.LoadLayout("clvRanking",mostCurrent.activityBA);
// An alpha of 50 out of 255 gives black at roughly 20% opacity behind each row.
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (0),(int) (0),(int) (0)));
// The height is set equal to the width to make the image square before its download is queued.
mostCurrent._imgconteudoclv.setHeight(mostCurrent._imgconteudoclv.getWidth());
// List rows go to Baixa_Imagens with a trailing 2, while the battle images use Baixa_Batalhas with
// 3.
_listimages = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(getObject()),(Object)(mostCurrent._imgconteudoclv.getObject()),(Object)(starter._img_endereco+_img),(Object)(2)});
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(imagecache.getObject()),"Baixa_Imagens",(Object)(_listimages));
_count = (int) (_count+1);
mostCurrent._lb1conteudoclv.setText(BA.ObjectToCharSequence(_nome));
mostCurrent._lbpontosconteudoclv.setText(BA.ObjectToCharSequence(_qtd+" Pts"));
mostCurrent._imgtrofeuclv.setHeight(mostCurrent._imgtrofeuclv.getWidth());
// The counter starts at 1 for the first row. Ranks 1 to 3 get trophy assets, and rank 4 onward
// loads an asset named after the number, such as "4.png" and then "5.png".
if (_count==1) { 
mostCurrent._imgtrofeuclv.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rankings_Trofeu1Image.png",mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()),mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()).getObject());
 }else if(_count==2) { 
mostCurrent._imgtrofeuclv.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rankings_Trofeu2Image.png",mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()),mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()).getObject());
 }else if(_count==3) { 
mostCurrent._imgtrofeuclv.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rankings_Trofeu3Image.png",mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()),mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()).getObject());
 }else {
mostCurrent._imgtrofeuclv.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_count)+".png",mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()),mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()).getObject());
 };
mostCurrent._imgfacebookclv.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"insta.png",mostCurrent._imgfacebookclv.getWidth(),mostCurrent._imgfacebookclv.getHeight()),mostCurrent._imgfacebookclv.getWidth(),mostCurrent._imgfacebookclv.getHeight()).getObject());
mostCurrent._imgyoutubeclv.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"batalhas_youtubeicon.png",mostCurrent._imgyoutubeclv.getWidth(),mostCurrent._imgyoutubeclv.getHeight()),mostCurrent._imgyoutubeclv.getWidth(),mostCurrent._imgyoutubeclv.getHeight()).getObject());
mostCurrent._imgpaisconteudoclv.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pais,mostCurrent._imgpaisconteudoclv.getWidth(),mostCurrent._imgpaisconteudoclv.getHeight()),mostCurrent._imgpaisconteudoclv.getWidth(),mostCurrent._imgpaisconteudoclv.getHeight()).getObject());
// The Instagram handle is stored on the image named _imgfacebookclv, and _pinvisivelinsta_click
// reads it back as child view 3 of the row panel.
mostCurrent._imgfacebookclv.setTag((Object)(_insta));
mostCurrent._imgyoutubeclv.setTag((Object)(_youtube));
 }
mostCurrent._lbtitulo.setText(BA.ObjectToCharSequence("RANKINGS"));
_text = new anywheresoftware.b4a.objects.CSBuilder();
// The CSBuilder writes the heading at size 17, a newline, and a size 11 line that carries
// dataInicial and dataFinal. PopAll closes the open size spans.
_text.Initialize().Size((int) (17)).Append(BA.ObjectToCharSequence("CAMPEÕES DA ULTIMA SEMANA")).Append(BA.ObjectToCharSequence("\n")).Size((int) (11)).Append(BA.ObjectToCharSequence("Votos do dia "+_datainicial+" até "+_datafinal)).PopAll();
mostCurrent._lbinforanking.setText(BA.ObjectToCharSequence(_text.getObject()));
// The panel is revealed 1000 ms after the list is built, through the Chegou_Campeoes sub.
starter._subutils._callsubdelayed(getObject(),"Chegou_Campeoes",1000);
 }else {
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._perroconexao.setTag((Object)("ranking"));
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._perroconexao.setTag((Object)("ranking"));
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
// Same as the champions case, but the header uses dataInicial and hora, and the panel is revealed
// through Chegou_Ranking.
case 3: {
if (_job._getstring().startsWith("{")) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_success = BA.ObjectToString(_root.Get((Object)("success")));
_datainicial = BA.ObjectToString(_root.Get((Object)("dataInicial")));
_hora = BA.ObjectToString(_root.Get((Object)("hora")));
if (mostCurrent._perroconexao.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (BA.ObjectToBoolean(_success)) { 
mostCurrent._clvranking._clear();
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.setObject((java.util.List)(_root.Get((Object)("query_return"))));
_row = new anywheresoftware.b4a.objects.collections.Map();
_limit = _rows.getSize();
_count = 0;
for (_i = 0; _i < _limit; _i++) {
_row.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_rows.Get(_i)));
_qtd = BA.ObjectToString(_row.Get((Object)("Qtd")));
_insta = BA.ObjectToString(_row.Get((Object)("insta")));
_pais = BA.ObjectToString(_row.Get((Object)("paisUsuario")));
_nome = BA.ObjectToString(_row.Get((Object)("nome")));
_id = BA.ObjectToString(_row.Get((Object)("id")));
_youtube = BA.ObjectToString(_row.Get((Object)("youtube")));
_img = BA.ObjectToString(_row.Get((Object)("imgQuadrado")));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"p");
mostCurrent._clvranking._add(_p,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),_id);
_p.LoadLayout("clvRanking",mostCurrent.activityBA);
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (0),(int) (0),(int) (0)));
mostCurrent._imgconteudoclv.setHeight(mostCurrent._imgconteudoclv.getWidth());
_listimages = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(getObject()),(Object)(mostCurrent._imgconteudoclv.getObject()),(Object)(starter._img_endereco+_img),(Object)(2)});
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(imagecache.getObject()),"Baixa_Imagens",(Object)(_listimages));
_count = (int) (_count+1);
mostCurrent._lb1conteudoclv.setText(BA.ObjectToCharSequence(_nome));
mostCurrent._lbpontosconteudoclv.setText(BA.ObjectToCharSequence(_qtd+" Pts"));
mostCurrent._imgtrofeuclv.setHeight(mostCurrent._imgtrofeuclv.getWidth());
if (_count==1) { 
mostCurrent._imgtrofeuclv.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rankings_Trofeu1Image.png",mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()),mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()).getObject());
 }else if(_count==2) { 
mostCurrent._imgtrofeuclv.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rankings_Trofeu2Image.png",mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()),mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()).getObject());
 }else if(_count==3) { 
mostCurrent._imgtrofeuclv.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rankings_Trofeu3Image.png",mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()),mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()).getObject());
 }else {
mostCurrent._imgtrofeuclv.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_count)+".png",mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()),mostCurrent._imgtrofeuclv.getWidth(),mostCurrent._imgtrofeuclv.getHeight()).getObject());
 };
mostCurrent._imgfacebookclv.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"insta.png",mostCurrent._imgfacebookclv.getWidth(),mostCurrent._imgfacebookclv.getHeight()),mostCurrent._imgfacebookclv.getWidth(),mostCurrent._imgfacebookclv.getHeight()).getObject());
mostCurrent._imgyoutubeclv.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"batalhas_youtubeicon.png",mostCurrent._imgyoutubeclv.getWidth(),mostCurrent._imgyoutubeclv.getHeight()),mostCurrent._imgyoutubeclv.getWidth(),mostCurrent._imgyoutubeclv.getHeight()).getObject());
mostCurrent._imgpaisconteudoclv.setBitmap(mostCurrent._utilities._fitbitmaptosize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pais,mostCurrent._imgpaisconteudoclv.getWidth(),mostCurrent._imgpaisconteudoclv.getHeight()),mostCurrent._imgpaisconteudoclv.getWidth(),mostCurrent._imgpaisconteudoclv.getHeight()).getObject());
mostCurrent._imgfacebookclv.setTag((Object)(_insta));
mostCurrent._imgyoutubeclv.setTag((Object)(_youtube));
 }
mostCurrent._lbtitulo.setText(BA.ObjectToCharSequence("RANKINGS"));
_text = new anywheresoftware.b4a.objects.CSBuilder();
_text.Initialize().Size((int) (17)).Append(BA.ObjectToCharSequence("RANKING SEMANAL")).Append(BA.ObjectToCharSequence("\n")).Size((int) (11)).Append(BA.ObjectToCharSequence("Atualizado pela última vez em "+_datainicial+" às "+_hora)).PopAll();
mostCurrent._lbinforanking.setText(BA.ObjectToCharSequence(_text.getObject()));
starter._subutils._callsubdelayed(getObject(),"Chegou_Ranking",1000);
 }else {
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._perroconexao.setTag((Object)("ranking"));
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._perroconexao.setTag((Object)("ranking"));
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
}
;
 }else {
// For a failed job, the first two job names show the error panel tagged "batalha" and the last two
// show it tagged "ranking", so the retry button knows which group to fetch again.
switch (BA.switchObjectToInt(_job._jobname,"puxa_batalhas","registra_voto","puxa_campeoes","puxa_ranking")) {
case 0: 
case 1: {
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._perroconexao.setTag((Object)("batalha"));
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: 
case 3: {
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._perroconexao.setTag((Object)("ranking"));
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
// The job's error message is logged for every failed job, whatever its name.
anywheresoftware.b4a.keywords.Common.Log("Error: "+_job._errormessage);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
// The job is released after both the success and the failure paths.
_job._release();
return "";
}
/**
 * Each menu label forwards to its panel click, which forwards to the icon click. All three entry
 * points end in the same delayed Menu call.
 */
public static String  _lb1menu_click() throws Exception{
_pmenu1_click();
return "";
}
public static String  _lb2menu_click() throws Exception{
_pmenu2_click();
return "";
}
public static String  _lb3menu_click() throws Exception{
_pmenu3_click();
return "";
}
public static String  _lb4menu_click() throws Exception{
_pmenu4_click();
return "";
}
/**
 * Shows the battle view. If a battle is on screen and no fetch is running, with both zoom icons
 * visible, it just reveals the info panel. If only the ids remain from an earlier load, it reshows
 * the panels the same way. In every other case, including while the spinner is visible, it sets
 * the error tag to "batalha" and fetches again.
 */
public static String  _menu1() throws Exception{
if (mostCurrent._perroconexao.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._pranking.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pranking.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._pgeral.getVisible()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._pbcarregando.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
// Both zoom icons are shown only by _chegou_conteudo and are hidden whenever the frames slide out,
// so their visibility marks a fully displayed battle.
if (mostCurrent._imglupa1.getVisible()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._imglupa2.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lbtitulo.setText(BA.ObjectToCharSequence("YOUTUBERS"));
mostCurrent._pinfobatalhas.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lbtitulo.setText(BA.ObjectToCharSequence("YOUTUBERS"));
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._perroconexao.setTag((Object)("batalha"));
_puxa_batalhas();
 };
 }else if(_conteudoid1!=0 && mostCurrent._pbcarregando.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._imglupa1.getVisible()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._imglupa2.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lbtitulo.setText(BA.ObjectToCharSequence("YOUTUBERS"));
mostCurrent._pgeral.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pinfobatalhas.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lbtitulo.setText(BA.ObjectToCharSequence("YOUTUBERS"));
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._perroconexao.setTag((Object)("batalha"));
_puxa_batalhas();
 };
 }else {
mostCurrent._lbtitulo.setText(BA.ObjectToCharSequence("YOUTUBERS"));
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._perroconexao.setTag((Object)("batalha"));
_puxa_batalhas();
 };
return "";
}
/**
 * Hides the error, zoom, battle and ranking panels without animation, shows the spinner, tags any
 * later error as "ranking" and requests the champions list.
 */
public static String  _menu2() throws Exception{
if (mostCurrent._perroconexao.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._pfundozoom.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pfundozoom.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._pgeral.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pgeral.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._pranking.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pranking.setVisible(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._perroconexao.setTag((Object)("ranking"));
_puxa_campeoes();
return "";
}
/**
 * Does the same as _menu2 but requests puxa_ranking. Its errors also carry the "ranking" tag.
 */
public static String  _menu3() throws Exception{
if (mostCurrent._perroconexao.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._pfundozoom.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pfundozoom.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._pgeral.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pgeral.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._pranking.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pranking.setVisible(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._perroconexao.setTag((Object)("ranking"));
_puxa_rankings();
return "";
}
/**
 * Asks for confirmation with a modal dialog. Only the positive button deletes the saved userdata
 * file, queues Desloga_Facebook on main, finishes this activity and applies the "file2"/"file1"
 * transition. Any other answer leaves everything as it was.
 */
public static String  _menu4() throws Exception{
int _x = 0;
_x = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Deseja realmente sair de sua conta?"),BA.ObjectToCharSequence(starter._titulo),"Sim, sair","Cancelar","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_x==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._utilities._getappfolder(),"userdata");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(main.getObject()),"Desloga_Facebook");
mostCurrent._activity.Finish();
mostCurrent._utilities._overrideactivitytransition("file2","file1");
 };
return "";
}
/**
 * Runs 1000 ms after the left frame is clicked. It slides the vote label up by a full screen
 * height over 1200 ms, moves the left frame to -100% and the right frame to 200% of the width,
 * hides the zoom icons and panels, shows the spinner, and sends the vote 500 ms later.
 */
public static String  _moldura_1() throws Exception{
mostCurrent._lbinfovotar.SetLayoutAnimated((int) (1200),mostCurrent._lbinfovotar.getLeft(),-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._lbinfovotar.getWidth(),mostCurrent._lbinfovotar.getHeight());
mostCurrent._pmoldura2.SetLayoutAnimated((int) (800),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA),mostCurrent._pmoldura2.getTop(),mostCurrent._pmoldura2.getWidth(),mostCurrent._pmoldura2.getHeight());
mostCurrent._pmoldura1.SetLayoutAnimated((int) (800),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pmoldura1.getTop(),mostCurrent._pmoldura1.getWidth(),mostCurrent._pmoldura1.getHeight());
mostCurrent._imglupa2.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imglupa1.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pgeral.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pinfobatalhas.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.True);
starter._subutils._callsubdelayed(getObject(),"Puxa_BatalhasVoto1",500);
return "";
}
/**
 * Mirrors _moldura_1 for the right frame. The label moves over 800 ms, and the vote is sent
 * through Puxa_BatalhasVoto2.
 */
public static String  _moldura_2() throws Exception{
mostCurrent._lbinfovotar.SetLayoutAnimated((int) (800),mostCurrent._lbinfovotar.getLeft(),-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._lbinfovotar.getWidth(),mostCurrent._lbinfovotar.getHeight());
mostCurrent._pmoldura2.SetLayoutAnimated((int) (800),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA),mostCurrent._pmoldura2.getTop(),mostCurrent._pmoldura2.getWidth(),mostCurrent._pmoldura2.getHeight());
mostCurrent._pmoldura1.SetLayoutAnimated((int) (800),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pmoldura1.getTop(),mostCurrent._pmoldura1.getWidth(),mostCurrent._pmoldura1.getHeight());
mostCurrent._imglupa2.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imglupa1.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pinfobatalhas.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pgeral.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.True);
starter._subutils._callsubdelayed(getObject(),"Puxa_BatalhasVoto2",500);
return "";
}
/**
 * The menu button toggles the side menu, opening it when it is hidden and closing it otherwise.
 */
public static String  _pbotaomenu_click() throws Exception{
if (mostCurrent._slidingmenu.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._slidingmenu.ShowMenu();
 }else {
mostCurrent._slidingmenu.HideMenus();
 };
return "";
}
public static String  _perroconexao_click() throws Exception{
return "";
}
public static String  _pfundozoom_click() throws Exception{
mostCurrent._pfundozoom.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the left contender's Instagram only when its tag holds at least one character. Any
 * exception is stored as the last exception and goes no further.
 */
public static String  _pinsta1_click() throws Exception{
if (BA.ObjectToString(mostCurrent._icinstagram1.getTag()).length()>=1) { 
try {
_abre_instagram(BA.ObjectToString(mostCurrent._icinstagram1.getTag()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
 };
 };
return "";
}
public static String  _pinsta2_click() throws Exception{
if (BA.ObjectToString(mostCurrent._icinstagram2.getTag()).length()>=1) { 
try {
_abre_instagram(BA.ObjectToString(mostCurrent._icinstagram2.getTag()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
 };
 };
return "";
}
/**
 * Sender is the tapped view inside a ranking row. indexofview finds that row, and child 3 of the
 * row panel is the image whose tag holds the Instagram handle, which matches the order of the
 * views in the "clvRanking" layout.
 */
public static String  _pinvisivelinsta_click() throws Exception{
int _index = 0;
anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icinsta = null;
_index = mostCurrent._clvranking._indexofview((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2 = mostCurrent._clvranking._getpanel(_index);
_icinsta = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icinsta.setObject((android.widget.ImageView)(_panel2.GetView((int) (3)).getObject()));
if (BA.ObjectToString(_icinsta.getTag()).length()>=1) { 
try {
_abre_instagram(BA.ObjectToString(_icinsta.getTag()));
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
 };
 };
return "";
}
public static String  _pinvisivelyoutube_click() throws Exception{
int _index = 0;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icyoutube = null;
// This works like the Instagram lookup, but takes child 0 of the row panel as the image carrying
// the YouTube channel tag.
_index = mostCurrent._clvranking._indexofview((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1 = mostCurrent._clvranking._getpanel(_index);
_icyoutube = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icyoutube.setObject((android.widget.ImageView)(_panel1.GetView((int) (0)).getObject()));
if (BA.ObjectToString(_icyoutube.getTag()).length()>=1) { 
try {
_abre_youtube(BA.ObjectToString(_icyoutube.getTag()));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
 };
 };
return "";
}
public static String  _pmenu1_click() throws Exception{
_ic1menu_click();
return "";
}
public static String  _pmenu2_click() throws Exception{
_ic2menu_click();
return "";
}
public static String  _pmenu3_click() throws Exception{
_ic3menu_click();
return "";
}
public static String  _pmenu4_click() throws Exception{
_ic4menu_click();
return "";
}
/**
 * Both frames are disabled so that only one vote can be cast until _chegou_conteudo enables them
 * again. The shake takes 900 ms, and Moldura_1 follows at 1000 ms.
 */
public static String  _pmoldura1_click() throws Exception{
mostCurrent._pmoldura1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pmoldura2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._shakeanimation.Start(mostCurrent._pmoldura1.getObject());
starter._subutils._callsubdelayed(getObject(),"Moldura_1",1000);
return "";
}
public static String  _pmoldura2_click() throws Exception{
mostCurrent._pmoldura1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pmoldura2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._shakeanimation.Start(mostCurrent._pmoldura2.getObject());
starter._subutils._callsubdelayed(getObject(),"Moldura_2",1000);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Clears any error, slides the battle views out, shows the spinner and sends a GET with the token
 * and action "puxa_batalhas". The reply arrives in _jobdone under the same job name.
 */
public static String  _puxa_batalhas() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job1 = null;
if (mostCurrent._perroconexao.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._lbinfovotar.SetLayoutAnimated((int) (1200),mostCurrent._lbinfovotar.getLeft(),-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._lbinfovotar.getWidth(),mostCurrent._lbinfovotar.getHeight());
mostCurrent._pmoldura2.SetLayoutAnimated((int) (800),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA),mostCurrent._pmoldura2.getTop(),mostCurrent._pmoldura2.getWidth(),mostCurrent._pmoldura2.getHeight());
mostCurrent._pmoldura1.SetLayoutAnimated((int) (800),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pmoldura1.getTop(),mostCurrent._pmoldura1.getWidth(),mostCurrent._pmoldura1.getHeight());
mostCurrent._imglupa2.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imglupa1.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pgeral.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pinfobatalhas.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.True);
_job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job1._initialize(processBA,"puxa_batalhas",principal.getObject());
// download2 takes alternating name and value strings as the query parameters.
_job1._download2(starter._api_endereco,new String[]{"token",starter._token,"action","puxa_batalhas"});
// Each request times out after 7000 ms, and a timeout arrives in _jobdone as a failed job.
_job1._getrequest().setTimeout((int) (7000));
return "";
}
/**
 * Sends the vote for the left contender. With _conteudoid1 = 17 and starter._id = 5, the
 * parameters are conteudo_id=17 and usuario=5. The reply is processed like a battle reply and
 * loads the next pair.
 */
public static String  _puxa_batalhasvoto1() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job2 = null;
mostCurrent._perroconexao.setTag((Object)("batalha"));
_job2 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job2._initialize(processBA,"registra_voto",principal.getObject());
_job2._download2(starter._api_endereco,new String[]{"token",starter._token,"action","registra_voto","conteudo_id",BA.NumberToString(_conteudoid1),"usuario",BA.NumberToString(starter._id)});
_job2._getrequest().setTimeout((int) (7000));
return "";
}
/**
 * The right-side vote differs from the left only in sending _conteudoid2.
 */
public static String  _puxa_batalhasvoto2() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job2 = null;
mostCurrent._perroconexao.setTag((Object)("batalha"));
_job2 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job2._initialize(processBA,"registra_voto",principal.getObject());
_job2._download2(starter._api_endereco,new String[]{"token",starter._token,"action","registra_voto","conteudo_id",BA.NumberToString(_conteudoid2),"usuario",BA.NumberToString(starter._id)});
_job2._getrequest().setTimeout((int) (7000));
return "";
}
/**
 * Hides the battle views at once, without the slide-out animation, shows the spinner and requests
 * "puxa_campeoes". The reply is handled in case 2 of _jobdone.
 */
public static String  _puxa_campeoes() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
if (mostCurrent._perroconexao.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._lbinfovotar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pinfobatalhas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pgeral.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.True);
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job._initialize(processBA,"puxa_campeoes",principal.getObject());
_job._download2(starter._api_endereco,new String[]{"token",starter._token,"action","puxa_campeoes"});
_job._getrequest().setTimeout((int) (7000));
return "";
}
public static String  _puxa_rankings() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
if (mostCurrent._perroconexao.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._perroconexao.setVisible(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._lbinfovotar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pinfobatalhas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pgeral.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pbcarregando.setVisible(anywheresoftware.b4a.keywords.Common.True);
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
// The job name and action are "puxa_ranking", which matches case 3 in _jobdone.
_job._initialize(processBA,"puxa_ranking",principal.getObject());
_job._download2(starter._api_endereco,new String[]{"token",starter._token,"action","puxa_ranking"});
_job._getrequest().setTimeout((int) (7000));
return "";
}
/**
 * Opens the left contender's YouTube channel only when its tag is not empty. Errors are only
 * stored as the last exception.
 */
public static String  _pyoutube1_click() throws Exception{
if (BA.ObjectToString(mostCurrent._icyoutube1.getTag()).length()>=1) { 
try {
_abre_youtube(BA.ObjectToString(mostCurrent._icyoutube1.getTag()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
 };
 };
return "";
}
public static String  _pyoutube2_click() throws Exception{
if (BA.ObjectToString(mostCurrent._icyoutube2.getTag()).length()>=1) { 
try {
_abre_youtube(BA.ObjectToString(mostCurrent._icyoutube2.getTag()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
 };
 };
return "";
}
/**
 * Sets the side menu's touch-mode margin threshold to 50% of the width through reflection, which
 * is 540 px on a screen 1080 px wide. A failure is logged.
 */
public static String  _setaslide_facil() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
try {
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(mostCurrent._slidingmenu.getObject());
_jo.RunMethod("setTouchmodeMarginThreshold",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA))});
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 };
return "";
}
// Invoked by name through JavaObject from _go_home.
public void GoHome() {
// CLEAR_TOP with SINGLE_TOP brings an existing main instance to the front and closes the
// activities above it, instead of starting a second copy.
Intent intent = new Intent(this, main.class);
intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
startActivity(intent);
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The view wrappers are instance fields. _globals replaces them and LoadLayout binds them, and the
 * static subs reach them through mostCurrent.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfundo1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfundo2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglupa1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglupa2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmoldura1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmoldura2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgquadrado1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgquadrado2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfovotar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitulo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmoldura1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmoldura2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ppreto = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptopmenu = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _pbcarregando = null;
public anywheresoftware.b4a.objects.PanelWrapper _pgeral = null;
/**
 * These hold the ids of the left and right contenders from the last battle reply. A value of 0
 * means no battle is loaded, and the vote subs send these ids.
 */
public static int _conteudoid1 = 0;
public static int _conteudoid2 = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbnomeesquerda = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnomedireita = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbotaomenu = null;
public anywheresoftware.b4a.objects.SlidingMenuWrapper _slidingmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ic1menu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ic2menu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ic3menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb3menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitulomenu = null;
/**
 * The helper for the app folder, bitmap fitting, drawing into views and activity transitions. It
 * is initialised in activity_create.
 */
public click.youtuber.id.usogeral _utilities = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgconteudoclv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfacebookclv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpaisconteudoclv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtrofeuclv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1conteudoclv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbpaisconteudoclv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbpontosconteudoclv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pranking = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinforanking = null;
/**
 * The ranking list. The champions and ranking replies clear and refill it, and the row click subs
 * look up rows by the view that was clicked.
 */
public click.youtuber.id.customlistview _clvranking = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _icbandeira1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _icinstagram1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iccompartilhar = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _icinstagram2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _icbandeira2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pinfobatalhas = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmenu1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmenu2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmenu3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pinsta1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pinsta2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pinvisivelinsta = null;
public intentid _sharehelper = null;
public anywheresoftware.b4a.objects.PanelWrapper _pfundozoom = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgzoom = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgclosezoom = null;
/**
 * The reflection handle used by _go_home to call GoHome on this activity.
 */
public anywheresoftware.b4j.object.JavaObject _jobject = null;
public anywheresoftware.b4a.objects.AnimationWrapper _shakeanimation = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _icyoutube1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _icyoutube2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgyoutubeclv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pinvisivelyoutube = null;
public anywheresoftware.b4a.objects.PanelWrapper _perroconexao = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bttentardenovo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lberroconexao = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmenu4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb4menu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ic4menu = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public click.youtuber.id.main _main = null;
public click.youtuber.id.registro _registro = null;
public click.youtuber.id.starter _starter = null;
public click.youtuber.id.imagecache _imagecache = null;
public click.youtuber.id.firebasemessaging _firebasemessaging = null;
}
