// Stand-in for JCore (JPush core SDK) event manager (absent beside the cn.jiguang fragments).
package cn.jiguang.core.service;

final class EventManager {
}
