// Stand-in for ShareSDK's Platform (a share target such as a chat app): ShareDetailsActivity only
// receives it in PlatformActionListener callbacks, so no member is called.
package cn.sharesdk.framework;

public class Platform {
}
