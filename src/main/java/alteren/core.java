/*
 * Routes equals, toString, hashCode, clone and main to Clojure functions held in private vars of
 * the alteren.core namespace, which is loaded when the class initializes; each call reads its var
 * then, falling back to Object's behaviour when unbound, except main, which throws.
 */
package alteren;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class core {
private static final Var mainVar = Var.internPrivate("alteren.core", "-main");
private static final Var equalsVar = Var.internPrivate("alteren.core", "-equals");
private static final Var toStringVar = Var.internPrivate("alteren.core", "-toString");
private static final Var hashCodeVar = Var.internPrivate("alteren.core", "-hashCode");
private static final Var cloneVar = Var.internPrivate("alteren.core", "-clone");
  static {
    // Loading the namespace is what binds the vars; any failure is rethrown unchecked and aborts
    // class initialization.
    try { Util.loadWithClass("/alteren/core", core.class); } catch (Throwable t) { throw sneakyThrow(t); }
  }
  @Override
  public boolean equals(Object obj) {
    var var = equalsVar;
    IFn impl = var.isBound() ? (IFn)var.get() : null;
    // The function gets this as its first argument and must return a Boolean.
    return impl != null ? (Boolean)impl.invoke(this, obj) : super.equals(obj);
  }
  @Override
  public String toString() {
    var var = toStringVar;
    IFn impl = var.isBound() ? (IFn)var.get() : null;
    return impl != null ? (String)impl.invoke(this) : super.toString();
  }
  @Override
  public int hashCode() {
    var var = hashCodeVar;
    IFn impl = var.isBound() ? (IFn)var.get() : null;
    // Casting to Number lets a Clojure Long result narrow to int.
    return impl != null ? ((Number)impl.invoke(this)).intValue() : super.hashCode();
  }
  @Override
  public Object clone() {
    try {
      var var = cloneVar;
      IFn impl = var.isBound() ? (IFn)var.get() : null;
      return impl != null ? impl.invoke(this) : super.clone();
    } catch (Throwable t) { throw sneakyThrow(t); }
  }
  
  public static void main(String[] args) {
    var var = mainVar;
    IFn impl = var.isBound() ? (IFn)var.get() : null;
    if (impl != null) {
      // Each array element becomes a separate argument; an empty array yields a call with none.
      impl.applyTo(RT.seq(args));
    } else throw new UnsupportedOperationException("alteren.core/-main not defined");
  }
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
  // Erasure leaves this cast unchecked, so checked exceptions escape undeclared; the return type
  // lets callers write throw.
  throw (T)exception;
}
}
