/*
 * Stand-in for Novate's ReflectionUtil (com.tamic.novate.util): the type arguments of an object's
 * generic superclass, or null when that superclass is not parameterized.
 */
package com.tamic.novate.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReflectionUtil {

    public static Type[] getParameterizedTypes(Object object) {
        Type superclass = object.getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments();
        }
        return null;
    }
}
