// Stand-in for the Alipay SDK JSON codec's serializer interface (absent from the tree): turns an object
// into its JSON value.
package com.alipay.a.a;

public interface j {

    Object a(Object value);
}
