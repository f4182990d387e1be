// Stand-in for protobuf micro's output stream (absent from the tree): the Mi Push messages name it as
// the target of their writers.
package com.google.protobuf.micro;

public class b {
}
