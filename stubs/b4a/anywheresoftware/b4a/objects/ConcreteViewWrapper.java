// Stand-in for B4A's ConcreteViewWrapper: a view of any type.
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
