// Stand-in for the Alipay SDK JSON codec's deserializer interface (absent from the tree): each codec in
// com.alipay.a.a says which classes it accepts and converts a parsed JSON value to a given Type.
package com.alipay.a.a;

import java.lang.reflect.Type;

public interface i {

    Object a(Object json, Type type);

    boolean a(Class<?> clazz);
}
