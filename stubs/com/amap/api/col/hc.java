// Stand-in for the AMap location SDK's request config (com.amap.api.col.hc, not in the served jar):
// LocationParser takes one beside the raw response.
package com.amap.api.col;

public class hc {
}
