/*
 * Exception for XMPP failures that can carry a stream error, an XMPP error or a wrapped Throwable
 * alongside the usual message. Each constructor first nulls all three fields, then sets at most
 * one of them. The message text, a() and stack-trace printing are native overrides that work from
 * these fields.
 */
package com.xiaomi.smack;

import a.does.not.Exists0;

import com.ali.fixHelper;
import com.xiaomi.smack.packet.StreamError;
import com.xiaomi.smack.packet.XmppError;

import java.io.PrintStream;
import java.io.PrintWriter;

public class XmppException extends Exception {
	private XmppError error;
	private Throwable wrappedThrowable;
	private StreamError streamError;

	static {
		fixHelper.fixfunc(new int[] { 17255, 17256, 17257, 17258, 17259, 17260 });
		if (android.os.Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public XmppException() {
		super();
		this.streamError = null;
		this.error = null;
		this.wrappedThrowable = null;
	}

	/**
	 * No message reaches Exception here. Only the stream error is kept.
	 */
	public XmppException(StreamError streamError) {
		super();
		this.streamError = null;
		this.error = null;
		this.wrappedThrowable = null;
		this.streamError = streamError;
	}

	public XmppException(String message) {
		super(message);
		this.streamError = null;
		this.error = null;
		this.wrappedThrowable = null;
	}

	/**
	 * The wrapped throwable is kept in this class's own field, not passed to Exception as its
	 * cause. So the inherited getCause() does not see it unless something else sets a cause.
	 */
	public XmppException(String message, Throwable wrappedThrowable) {
		super(message);
		this.streamError = null;
		this.error = null;
		this.wrappedThrowable = null;
		this.wrappedThrowable = wrappedThrowable;
	}

	/**
	 * Like the two-argument form, but with no message passed to Exception.
	 */
	public XmppException(Throwable wrappedThrowable) {
		super();
		this.streamError = null;
		this.error = null;
		this.wrappedThrowable = null;
		this.wrappedThrowable = wrappedThrowable;
	}

	public native Throwable a();

	@Override
	public native String getMessage();

	@Override
	public native void printStackTrace();

	@Override
	public native void printStackTrace(PrintStream stream);

	@Override
	public native void printStackTrace(PrintWriter writer);

	@Override
	public native String toString();
}
