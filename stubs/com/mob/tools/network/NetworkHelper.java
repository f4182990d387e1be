// Stand-in for MobTools' HTTP helper (not served): ShareSDK's requester extends it and the server-path
// cache holds one.
package com.mob.tools.network;

public class NetworkHelper {
}
