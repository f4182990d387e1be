package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Fragment.BrowsePublicFragment;
import com.dalredex.xunding.Fragment.FollowPublicFragment;
import com.dalredex.xunding.Fragment.SharePublicFragment;
import com.dalredex.xunding.Fragment.VotePublicFragment;

/**
 * Screen with four tabs: follow, vote, share and browse. Each tab has an icon, a label, a
 * container and a fragment. Counts and fees are kept as strings written by nested classes through
 * the static accessors.
 */
public class PublicAdActivity extends BaseActivity implements View.OnClickListener {
	private String care;
	private String care_fee;
	private Activity context;
	private LinearLayout back;
	private TextView title;
	private String uid;
	private SharePublicFragment sharePublicFragment;
	private VotePublicFragment votePublicFragment;
	private FollowPublicFragment followPublicFragment;
	private BrowsePublicFragment browsePublicFragment;
	private String read;
	private String share;
	private String vote;
	private String read_fee;
	private String share_fee;
	private String vote_fee;
    private ImageView iv_follow, iv_vote, iv_share, iv_browes;
    private TextView tv_vote, tv_follow, tv_share, tv_browes;
    private RelativeLayout rl_vote, rl_follow, rl_share, rl_browse;
    private FrameLayout fl;
	static {
        // Runs once at class initialization, so before any native method below can be called.
        fixHelper.fixfunc(new int[]{18494, 18495, 18496, 18497});
        // SDK_INT is at least 1 on devices, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
	}

	/**
	 * Only read, read_fee, browsePublicFragment and uid have read accessors. The other strings can
	 * only be set from nested classes.
	 */
	static String access$000(PublicAdActivity activity) {
		return activity.read;
	}

	/**
	 * Each setter returns the assigned value, so assignment and use can share one expression.
	 */
	static String access$002(PublicAdActivity activity, String value) {
		activity.read = value;
		return value;
	}

	static String access$102(PublicAdActivity activity, String value) {
		activity.share = value;
		return value;
	}

	static String access$202(PublicAdActivity activity, String value) {
		activity.care = value;
		return value;
	}

	static String access$302(PublicAdActivity activity, String value) {
		activity.vote = value;
		return value;
	}

	static String access$400(PublicAdActivity activity) {
		return activity.read_fee;
	}

	static String access$402(PublicAdActivity activity, String value) {
		activity.read_fee = value;
		return value;
	}

	static String access$502(PublicAdActivity activity, String value) {
		activity.share_fee = value;
		return value;
	}

	static String access$602(PublicAdActivity activity, String value) {
		activity.care_fee = value;
		return value;
	}

	static String access$702(PublicAdActivity activity, String value) {
		activity.vote_fee = value;
		return value;
	}

	static BrowsePublicFragment access$800(PublicAdActivity activity) {
		return activity.browsePublicFragment;
	}

	/**
	 * Lets a nested class create or replace the browse fragment.
	 */
	static BrowsePublicFragment access$802(PublicAdActivity activity, BrowsePublicFragment fragment) {
		activity.browsePublicFragment = fragment;
		return fragment;
	}

	/**
	 * Gives nested classes the uid, for example to build a request.
	 */
	static String access$900(PublicAdActivity activity) {
		return activity.uid;
	}

	/**
	 * Spelled with a double t, so it is not the framework's onStart and is never invoked by the
	 * lifecycle.
	 */
	protected native void onStartt();

	protected native void onCreate(Bundle bundle);

	private native void initViews();

	public native void onClick(View view);
}
