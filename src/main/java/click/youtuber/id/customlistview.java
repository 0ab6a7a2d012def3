/*
 * A vertical list of panels that the caller builds, shown inside a scroll view. Each added panel
 * is placed below the earlier ones on the scroll view's inner panel. The panels and their values
 * are kept in two Lists at the same index. _totalheight is the running sum of the item heights and
 * sets the inner panel's height, so the scroll range covers exactly the rows. _initialize must run
 * before _designercreateview and _add, since both use the scroll view it initializes, and _add
 * also reads the base panel's width.
 */
package click.youtuber.id;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * ba is created only on the first initialize. The static htSubs method table is filled by the
     * first instance and reused by later ones, while class_globals is raised on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "click.youtuber.id.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _base = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.collections.List _panels = null;
public anywheresoftware.b4a.objects.collections.List _values = null;
public int _totalheight = 0;
public String  _class_globals() throws Exception{
_base = new anywheresoftware.b4a.objects.PanelWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_panels = new anywheresoftware.b4a.objects.collections.List();
_values = new anywheresoftware.b4a.objects.collections.List();
_totalheight = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _vcallback,String _veventname) throws Exception{
innerInitialize(_ba);
_panels.Initialize();
_values.Initialize();
// The scroll view is created with an inner height of 0; _add grows it row by row.
_sv.Initialize2((int) (0),ba,"sv");
return "";
}
// Built on the layout's base panel: the scroll view fills it.
public String  _designercreateview(Object _vbase,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_base = (anywheresoftware.b4a.objects.PanelWrapper) _vbase;
_base.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
return "";
}
// Stacks the panel under the others, as wide as the list.
public String  _add(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _itemheight,Object _value) throws Exception{
// The new row's top is the height so far. With items of 50 and then 80, the second row sits at top
// 50 and the inner panel becomes 130 high.
_sv.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_totalheight,_base.getWidth(),_itemheight);
// The raw view is stored, not the wrapper, so _getpanel and _indexofview compare and rewrap the
// same view object.
_panels.Add((Object)(_pnl.getObject()));
_values.Add(_value);
_totalheight = (int) (_totalheight+_itemheight);
_sv.getPanel().setHeight(_totalheight);
return "";
}
public String  _clear() throws Exception{
_sv.getPanel().RemoveAllViews();
_panels.Clear();
_values.Clear();
// Resetting the sum makes the next _add start again at top 0.
_totalheight = (int) (0);
_sv.getPanel().setHeight((int) (0));
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel(int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_panels.Get(_index)));
return _p;
}
// The row that holds the view: its parents are followed up to the list's panel.
public int  _indexofview(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
// The loop climbs until the parent is the list's inner panel, so _v ends on a row panel and the
// caller's wrapper is left pointing at it. If the view is not inside the list, the loop climbs to
// the root and IndexOf finds no row.
while (_v.getParent() != null && _v.getParent() != _sv.getPanel().getObject()) {
_v.setObject((android.view.View)(_v.getParent()));
}
return _panels.IndexOf((Object)(_v.getObject()));
}
public String  _scrolltoposition(int _index) throws Exception{
// An index at or past the row count is ignored; the scroll position is the row's top on the inner
// panel.
if (_index < _panels.getSize()) {
_sv.setScrollPosition(_getpanel(_index).getTop());
}
return "";
}

public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
}
}
