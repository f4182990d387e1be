// Stand-in for JCore (JPush core SDK) logger under another name: the same calls as cn.jiguang.log.JLogger.
package cn.jiguang.logging;

public final class JLogger extends cn.jiguang.log.JLogger {
}
