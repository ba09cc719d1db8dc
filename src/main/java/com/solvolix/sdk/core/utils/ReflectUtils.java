/*
 * Wraps a class and a value for chained reflective access. Static factories build a wrapper around
 * a class or an object, and field reads and method calls return new wrappers so calls can be
 * chained. A method call first tries an exact signature. If that fails, it collects public methods
 * that matchesMethod accepts, and then declared methods class by class up the superclass chain,
 * sorting the candidates and using the first. Instance creation works the same way over declared
 * constructors. typesOf marks null arguments with NullType, and reflection failures are rethrown
 * as the unchecked ReflectException.
 */
package com.solvolix.sdk.core.utils;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ReflectUtils {
  /**
   * type is the class used for every lookup, and value is the receiver used for calls; when a
   * class is wrapped for static access, both hold the class.
   */
  private Class<?> type;
  public Object value;

  private ReflectUtils(Class<?> type, Object value) {
   JniLib1754640761.cV(this, type, value, 3051);
  }

  /**
   * Maps a primitive class to its wrapper so that isAssignableFrom can compare primitive
   * parameters with argument types, which typesOf always reports in boxed form. For example,
   * int.class becomes Integer.class, so an Integer argument matches an int parameter.
   * Non-primitive types and null are returned unchanged.
   */
  static Class<?> toWrapperType(Class<?> type) {
    if(type == null) {
      return null;
    }

    if (type.isPrimitive()) {
      if (Boolean.TYPE == type) {
        return Boolean.class;
      } else if (Integer.TYPE == type) {
        return Integer.class;
      } else if (Long.TYPE == type) {
        return Long.class;
      } else if (Short.TYPE == type) {
        return Short.class;
      } else if (Byte.TYPE == type) {
        return Byte.class;
      } else if (Double.TYPE == type) {
        return Double.class;
      } else if (Float.TYPE == type) {
        return Float.class;
      } else if (Character.TYPE == type) {
        return Character.class;
      } else if (Void.TYPE == type) {
        return Void.class;
      }
    }
    return type;
  }

  public static ReflectUtils on(String name) throws ReflectException {
    return (ReflectUtils)JniLib1754640761.cL(name, 3053);
  }

  private static ReflectUtils wrapClassName(String name, ClassLoader loader) throws ReflectException {
    return (ReflectUtils)JniLib1754640761.cL(name, loader, 3054);
  }

  public static Class<?> forName(String name) {
    return (Class<?>)JniLib1754640761.cL(name, 3059);
  }

  private static Class<?> forNameWithLoader(String name, ClassLoader loader) {
   return (Class<?>)JniLib1754640761.cL(name, loader, 3060);
  }

  /**
   * The class itself becomes the receiver, and Method.invoke ignores the receiver for static
   * methods, so static calls work through this wrapper.
   */
  public static ReflectUtils wrapClass(Class<?> type) throws ReflectException {
    return new ReflectUtils(type);
  }

  /** The class itself to call static members on: wrapClass's other name. */
  public static ReflectUtils getValue(Class<?> type) throws ReflectException {
    return wrapClass(type);
  }

  public static ReflectUtils wrap(Object value) throws ReflectException {
   return (ReflectUtils)JniLib1754640761.cL(value, 3052);
  }

  private static Object unwrap(Object object) {
    return JniLib1754640761.cL(object, 3061);
  }

  private static Object extractValue(ReflectUtils utils) {
    return utils.value;
  }

  private ReflectUtils(Class<?> type) {
    this(type, type);
  }

  public final ReflectUtils field(String name) throws ReflectException {
    return (ReflectUtils)JniLib1754640761.cL(this, name, 3047);
  }

  private ReflectUtils setField(String name, Object value) {
    return (ReflectUtils)JniLib1754640761.cL(this, name, value, 3055);
  }

  private ReflectUtils readField(String name) {
    return (ReflectUtils)JniLib1754640761.cL(this, name, 3065);
  }

  private Field lookupField(String name) throws IllegalAccessException {
    return (Field)JniLib1754640761.cL(this, name, 3066);
  }

  /**
   * Looks at public fields, including inherited ones, first. It then checks the declared fields of
   * each class up the chain, so private fields of ancestors are also found. When the chain ends,
   * the first NoSuchFieldException is wrapped in ReflectException.
   */
  private Field findField(String name) {
    Class<?> t = type;
    try {
      return makeAccessible(t.getField(name));
    } catch (NoSuchFieldException e) {
      do {
        try {
          return makeAccessible(t.getDeclaredField(name));
        } catch (NoSuchFieldException ignored) {
          t = t.getSuperclass();
          if (t == null) {
            throw new ReflectException(e);
          }
        }
      } while (true);
    }
  }

  private static <T extends AccessibleObject> T makeAccessible(T accessible) {
   return (T)JniLib1754640761.cL(accessible, 3056);
  }

  /**
   * Example: invoke("setCount", 5) builds types [Integer]. The exact lookup fails when the
   * parameter is int, so the candidate search runs instead. The declared-method search stops at
   * the first class in the hierarchy that has any match, and sortMethods decides which candidate
   * is used.
   */
  public final ReflectUtils invoke(String name, Object... args) throws ReflectException {
    Class[] types = typesOf(args);

    try {
      Method method = getMethod(name, types);
      return invokeMethod(method, value, args);
    } catch (NoSuchMethodException e) {
      try {
        Class t = type;
        List<Method> list = new ArrayList<>();
        for (Method method : type.getMethods()) {
          if (matchesMethod(method, name, types)) {
            list.add(method);
          }
        }
        if (list.isEmpty()) {
          do {
            for (Method method : t.getDeclaredMethods()) {
              if (matchesMethod(method, name, types)) {
                list.add(method);
              }
            }
            if (!list.isEmpty()) {
              sortMethods(list);
              return invokeMethod(list.get(0), value, args);
            } else {
              t = t.getSuperclass();
            }
          } while (t!=null);
          // Reached only after the whole superclass chain has been searched without a match; the
          // message is built from the name, the argument types and the class.
          throw new NoSuchMethodException(
                  StringDecoder.decode(new byte[]{},new byte[]{}) +
                          name +
                  StringDecoder.decode(new byte[]{},new byte[]{}) +
                          Arrays.toString(types) +
                  StringDecoder.decode(new byte[]{},new byte[]{}) +
                  type +
                  StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
          sortMethods(list);
          return invokeMethod(list.get(0), value, args);
        }
      } catch (NoSuchMethodException ex) {
        // Surfaces every lookup failure as the unchecked ReflectException, so callers need no
        // checked handling.
        throw new ReflectException(ex);
      }
    }
  }

  /**
   * Runs the same candidate search as the fallback in invoke, but returns the method instead of
   * calling it, and throws NoSuchMethodException when nothing matches.
   */
  private Method findMethod(String name, Class<?>[] types) throws NoSuchMethodException {
    Class t = this.type;
    List<Method> list = new ArrayList<>();
    for (Method method : type.getMethods()) {
      if (matchesMethod(method, name, types)) {
        list.add(method);
      }
    }

    if (!list.isEmpty()) {
      sortMethods(list);
      return list.get(0);
    }

    do {
      for (Method method : t.getDeclaredMethods()) {
        if (matchesMethod(method, name, types)) {
          list.add(method);
        }
      }
      if (!list.isEmpty()) {
        sortMethods(list);
        return list.get(0);
      } else {
        t = t.getSuperclass();
      }
    } while (t!=null);
    throw new NoSuchMethodException(
            StringDecoder.decode(new byte[]{},new byte[]{}) +
                    name +
                    StringDecoder.decode(new byte[]{},new byte[]{}) +
                    Arrays.toString(types) +
                    StringDecoder.decode(new byte[]{},new byte[]{}) +
                    type +
                    StringDecoder.decode(new byte[]{},new byte[]{}));
  }

  private static boolean matchesMethod(Method method, String name, Class<?>[] types) {
    return JniLib1754640761.cZ(method, name, types, 3058);
  }

  private void sortMethods(List<Method> object) {
    JniLib1754640761.cV(this, object, 3062);

  }

  /**
   * Makes the method accessible first, so private and protected methods can be called. Any
   * exception, including one thrown by the invoked method itself, becomes ReflectException. A void
   * method returns a wrapper of the receiver, so chaining continues on the same object.
   */
  private static ReflectUtils invokeMethod(Method method, Object object, Object... args) {
    try {
      makeAccessible(method);
      if (method.getReturnType() == void.class) {
        method.invoke(object, args);
        return wrap(object);
      } else {
        return wrap(method.invoke(object, args));
      }
    } catch (Exception e) {
      throw new ReflectException(e);
    }
  }

  /**
   * getDeclaredMethod needs the exact parameter classes. A NullType argument, a subtype, or a
   * boxed argument for a primitive parameter therefore never matches here, and those cases fall
   * through to the candidate search in invoke.
   */
  private Method getMethod(String name, Class<?>[] types) throws NoSuchMethodException {
    Class<?> t = type;
    try {
      return t.getMethod(name, types);
    } catch (NoSuchMethodException e) {
      do {
        try {
          return t.getDeclaredMethod(name, types);
        } catch (NoSuchMethodException ignore) {
        }

        t = t.getSuperclass();
      } while (t!=null);
    }
    // Reached only after every class in the chain has failed the exact lookup.
    throw new NoSuchMethodException();
  }

  private ReflectUtils newInstance() {
    return createInstance();
  }

  /**
   * Uses the same two stages for constructors. It tries the exact getDeclaredConstructor first,
   * then every declared constructor that isCompatible accepts, sorted by ReflectUtils$1 so that
   * the most specific comes first. Only the class's own constructors are searched, because
   * constructors are not inherited.
   */
  private ReflectUtils createInstance(Object... args) {
    Class[] types = typesOf(args);

    try {
      Constructor constructor = type.getDeclaredConstructor(types);
      return newInstanceFrom(constructor, args);
    } catch (NoSuchMethodException e) {
      List<Constructor<?>> list = new ArrayList<>();
      for (Constructor<?> constructor : type.getDeclaredConstructors()) {
        if (isCompatible(constructor.getParameterTypes(), types)) {
          list.add(constructor);
        }
      }

      if (list.isEmpty()) {
        throw new ReflectException(e);
      } else {
        Collections.sort(list, new ReflectUtils$1(this));
        return newInstanceFrom(list.get(0), args);
      }
    }
  }

  private void sortConstructors(List<Constructor<?>> object) {
    JniLib1754640761.cV(this, object, 3057);
  }

  /**
   * The new wrapper takes the constructor's declaring class as its type and the new object as its
   * value.
   */
  private static ReflectUtils newInstanceFrom(Constructor<?> constructor, Object... args) {
    try {
      return new ReflectUtils(constructor.getDeclaringClass(), makeAccessible(constructor).newInstance(args));
    } catch (Exception e) {
      throw new ReflectException(e);
    }
  }

  /**
   * Parameter and argument counts must be equal. A NullType argument is accepted at any position;
   * otherwise the boxed parameter type must be assignable from the boxed argument type. Example:
   * parameters (int, Object) with arguments (Integer, NullType) give true, while arguments
   * (String, NullType) give false.
   */
  private static boolean isCompatible(Class<?>[] param, Class<?>[] arg) {
    if (param.length != arg.length) {
      return false;
    } else {
      for (int i = 0; i < arg.length; ++i) {
        if (arg[i] != NullType.class && !toWrapperType(param[i]).isAssignableFrom(toWrapperType(arg[i]))) {
          return false;
        }
      }
      return true;
    }
  }

  private static Class<?> toBoxedClass(Class<?> primitive) {
    return toWrapperType(primitive);
  }

  /**
   * A null varargs array gives an empty type array. A null element becomes NullType.class because
   * a null value has no runtime class.
   */
  private static Class<?>[] typesOf(Object... values) {
    if (values != null) {
      Class[] t = new Class[values.length];
      for (int i = 0; i < values.length; ++i) {
        Object value = values[i];
        t[i] = value == null ? NullType.class : value.getClass();
      }
      return t;
    } else {
      return new Class[0];
    }
  }

  @Override
  public final boolean equals(Object o) {
    return JniLib1754640761.cZ(this, o, 3048);
  }

  @Override
  public final int hashCode() {
    return JniLib1754640761.cI(this, 3049);
  }

  @Override
  public final String toString() {
    return (String)JniLib1754640761.cL(this, 3050);
  }

  public final Object proxy(InvocationHandler handler) {
    return JniLib1754640761.cL(this, handler, 3046);
  }

  private <P> P cast(Class<P> proxyType) {
    return (P)JniLib1754640761.cL(this, proxyType, 3063);
  }

  private static String transformName(String name) {
    return (String)JniLib1754640761.cL(name, 3064);
  }

  // Lower-cases the first character of the name
  static String decapitalize(String name) {
    // A null name throws NullPointerException; for example, "Name" becomes "name" and "URL"
    // becomes "uRL".
    int length = name.length();
    if (length == 0) {
      return "";
    }
    if (length == 1) {
      return name.toLowerCase();
    }
    return name.substring(0, 1).toLowerCase() + name.substring(1);
  }

  // Stands for the type of a null argument when matching parameter types
  static class NullType {
    private NullType() {
    }
  }

  private Class<?> getType() {
    return type;
  }

  /**
   * The cast is unchecked, so a wrong target type shows up as ClassCastException only where the
   * caller assigns the result.
   */
  public final <T> T get() {
    return (T)value;
  }

  /**
   * Unchecked, so chained reflective calls do not force callers to handle checked exceptions.
   */
  public static class ReflectException extends RuntimeException {

    private static final long SERIAL_ID = 858774075258496016L;

    private ReflectException(String message) {
      super(message);
    }

    private ReflectException(String message, Throwable cause) {
      super(message, cause);
    }

    public ReflectException(Throwable cause) {
      super(cause);
    }
  }

}
