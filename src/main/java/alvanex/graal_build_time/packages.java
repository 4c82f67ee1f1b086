/*
 * Exposes Java entry points whose behavior lives in Clojure functions of the
 * clj-easy.graal-build-time.packages namespace. The static initializer loads that namespace, and
 * each method then looks up its var at call time. If the var is bound, its function handles the
 * call. Otherwise the Object overrides fall back to the inherited behavior, and the static methods
 * throw UnsupportedOperationException.
 */
package alvanex.graal_build_time;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.List;

public class packages
  {

/**
 * Interning only creates the var. It becomes bound when the loaded namespace defines the matching
 * function.
 */
private static final clojure.lang.Var main__var = clojure.lang.Var.internPrivate(
 "clj-easy.graal-build-time.packages", "-main");
private static final clojure.lang.Var equals__var = clojure.lang.Var.internPrivate(
 "clj-easy.graal-build-time.packages", "-equals");
private static final clojure.lang.Var toString__var = clojure.lang.Var.internPrivate(
 "clj-easy.graal-build-time.packages", "-toString");
private static final clojure.lang.Var hashCode__var = clojure.lang.Var.internPrivate(
 "clj-easy.graal-build-time.packages", "-hashCode");
private static final clojure.lang.Var clone__var = clojure.lang.Var.internPrivate(
 "clj-easy.graal-build-time.packages", "-clone");
private static final clojure.lang.Var list__var = clojure.lang.Var.internPrivate(
 "clj-easy.graal-build-time.packages", "-list");
private static final clojure.lang.Var listStr__var = clojure.lang.Var.internPrivate("clj-easy.graal-build-time.packages", 
                                                                                 "-listStr");

static
{
	try
	 {
		// The namespace must load before any var can be bound. Any failure, including checked
		// ones, is rethrown unchecked and aborts class initialization.
		Util.loadWithClass("/alvanex/graal_build_time/packages", packages.class);
	 }
	catch (Throwable e) {throw sneakyThrow(e);}
}

@Override
public boolean equals(Object o)
 {
	IFn fn;
	// The lookup runs on every call, so rebinding the var takes effect right away. A non-Boolean
	// result fails the cast.
	fn = ((equals__var.isBound()) ? (IFn) equals__var.get() : null);
	return ((fn != null) ? ((Boolean) fn.invoke(this, o)).booleanValue() : super.equals(o));
 }

@Override
public String toString()
 {
	IFn fn;
	fn = ((toString__var.isBound()) ? (IFn) toString__var.get() : null);
	return ((fn != null) ? ((String) fn.invoke(this)) : super.toString());
 }

@Override
public int hashCode()
 {
	IFn fn;
	fn = ((hashCode__var.isBound()) ? (IFn) hashCode__var.get() : null);
	// Any Number is accepted and narrowed with intValue, so a long result keeps only its low 32
	// bits.
	return ((fn != null) ? (((Number) fn.invoke(this)).intValue()) : super.hashCode());
 }

@Override
public Object clone()
 {
	IFn fn;
	try
	 {
		// Checked exceptions from either branch escape undeclared through sneakyThrow.
		return ((fn = ((clone__var.isBound()) ? (IFn) clone__var.get() : null)) != null) ? fn.invoke(this) : super.clone();
	 }
	
	catch (Throwable e) {throw sneakyThrow(e);}
 }

public static String[] list(List list)
 {
	IFn fn;
	if ((fn = ((list__var.isBound()) ? (IFn) list__var.get() : null)) != null)
	 return (String[]) fn.invoke(list);
	throw new UnsupportedOperationException("list (clj-easy.graal-build-time.packages/-list not defined?)");
 }

public static String listStr(String[] pkg)
 {
	IFn fn;
	if ((fn = ((listStr__var.isBound()) ? (IFn) listStr__var.get() : null)) != null)
	 return (String) fn.invoke(pkg);
	throw new UnsupportedOperationException("listStr (clj-easy.graal-build-time.packages/-listStr not defined?)");
 }

public static void main(String[] args)
 {
	IFn fn;
	if ((fn = ((main__var.isBound()) ? (IFn) main__var.get() : null)) != null)
	 {
		// An empty args array gives a null seq, so the function is applied with no arguments.
		fn.applyTo(RT.seq(args));
		return;
	 }
	throw new UnsupportedOperationException("clj-easy.graal-build-time.packages/-main not defined");
 }

// Rethrows any Throwable without having to declare checked exceptions.
@SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
 {
 	// The cast to T is erased, so a checked exception passes through without a throws clause, and
 	// callers can write throw sneakyThrow(e).
 	throw (T) throwable;
 }

 }
