// Stand-in for the hyphenate chat SDK's message body: what EMMessage.getBody() returns.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
