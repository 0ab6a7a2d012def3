/*
 * Schedules another module's sub to run after a delay. The delay comes from a handler post, and
 * the call itself goes through CallSubDelayed, so the target runs as a queued event rather than
 * inside the caller's code. The instance must be initialized first, because the Runnable reads its
 * ba when it fires.
 */
package click.youtuber.id;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class callsubutils extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "click.youtuber.id.callsubutils");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// Runs the module's sub after the given milliseconds, as a CallSubDelayed.
public String  _callsubdelayed(final Object _module,final String _sub,int _delay) throws Exception{
BA.handler.postDelayed(new Runnable() {
public void run() {
// With a _delay of 500, nothing is queued for 500 ms; only then does CallSubDelayed queue the sub,
// so the sub runs no earlier than that.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_module,_sub);
}
}, _delay);
return "";
}

public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
}
}
