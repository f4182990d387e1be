// Stand-in for ShareSDK's statistics record type ShareMedia (absent): the statistics classes pass it along.
package cn.sharesdk.framework.b.b;

public class ShareMedia {
}
