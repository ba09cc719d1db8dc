/*
 * Orders constructors by their parameter types for ReflectUtils.createInstance, which sorts the
 * compatible candidates and uses the first. The types are compared from left to right. At the
 * first position where they differ, the constructor whose boxed type is a supertype of the other's
 * sorts later, so more specific signatures come first.
 */
package com.solvolix.sdk.core.utils;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.Constructor;
import java.util.Comparator;

final class ReflectUtils$1 implements Comparator {
    ReflectUtils utils;

    // Compares the parameter types of two constructors from left to right
    private static int compareByParams(Constructor<?> o1, Constructor<?> o2) {
      Class<?>[] types1 = o1.getParameterTypes();
      Class<?>[] types2 = o2.getParameterTypes();

      // Only the first constructor's length is used; createInstance passes only candidates that
      // isCompatible has already matched to the argument count.
      int length = types1.length;
      for (int i = 0; i < length; ++i) {
        if(!types1[i].equals(types2[i])) {
          if (ReflectUtils.toWrapperType(types1[i]).isAssignableFrom(ReflectUtils.toWrapperType(types2[i])))
            return 1;
          // Example: comparing (Object) with (String) returns 1 because Object is assignable from
          // String, so the String constructor sorts first.
          return -1;
        }
      }
      return 0;
    }

    @Override
    public final int compare(Object o1, Object o2) {
      Constructor<?> c1 = (Constructor<?>)o1;
      Constructor<?> c2 = (Constructor<?>)o2;
      return compareByParams(c1, c2);
    }

  ReflectUtils$1(ReflectUtils utils) {
    JniLib1754640761.cV(this, utils, 3042);
  }
}
