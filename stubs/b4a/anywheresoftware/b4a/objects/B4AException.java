// Stand-in for B4A's B4AException: the wrapper of LastException.
package anywheresoftware.b4a.objects;

public class B4AException extends anywheresoftware.b4a.AbsObjectWrapper<Exception> {
}
