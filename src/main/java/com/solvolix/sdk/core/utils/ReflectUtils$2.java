/*
 * Orders methods by their parameter types, compared left to right. At the first differing
 * position, a method whose boxed parameter type is a supertype of the other's sorts later, so the
 * most specific overload comes first. Identical parameter lists compare as 0.
 */
package com.solvolix.sdk.core.utils;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.Method;
import java.util.Comparator;

final class ReflectUtils$2 implements Comparator {
    ReflectUtils utils;

    //调用的方法的参数类型与形参类型从左到右逐个比较
    private static int compareByParams(Method o1, Method o2) {
      Class[] types1 = o1.getParameterTypes();
      Class[] types2 = o2.getParameterTypes();

      // Only the first method's length bounds the loop, so both methods are expected to take the
      // same number of parameters.
      int length = types1.length;
      for (int i = 0; i < length; ++i) {
        if(!types1[i].equals(types2[i])) {
          if (ReflectUtils.toWrapperType(types1[i]).isAssignableFrom(ReflectUtils.toWrapperType(types2[i])))
            return 1;
          return -1;
        }
      }
      return 0;
    }

    @Override
    public final int compare(Object o1, Object o2) {
      Method m1 = (Method)o1;
      Method m2 = (Method)o2;
      return compareByParams(m1, m2);
    }

  ReflectUtils$2(ReflectUtils utils) {
    JniLib1754640761.cV(this, utils, 3043);
  }
}
