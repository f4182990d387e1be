// Stand-in for EaseUI's EaseUser (hyphenate chat UI kit, not served): a chat contact's profile.
package com.hyphenate.easeui.domain;

public class EaseUser {
}
