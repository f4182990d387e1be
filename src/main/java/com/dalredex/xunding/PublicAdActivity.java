/*
 * Lets the user pick one of four ad task tabs (follow, vote, share, browse) and shows the matching
 * publishing fragment under them. onCreate reads the user id, binds the views and calls onStartt,
 * which posts a task_fee request. The callback in PublicAdActivity$1 fills the amount strings
 * through the static accessors and then opens the browse tab. Until read is set, tab taps are
 * ignored, so every fragment is built with its amounts already loaded. Each tap builds a fresh
 * fragment, replaces the content of the fl container and moves the visible indicator image to the
 * tapped tab.
 */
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
import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.http.RequestParams;
import com.dalredex.xunding.Fragment.BrowsePublicFragment;
import com.dalredex.xunding.Fragment.FollowPublicFragment;
import com.dalredex.xunding.Fragment.SharePublicFragment;
import com.dalredex.xunding.Fragment.VotePublicFragment;

public class PublicAdActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * These amount fields are set only by PublicAdActivity$1 from the task_fee reply and stay null
	 * until then; care and care_fee feed the follow tab.
	 */
	private String care;
	private String care_fee;
	private Activity context;
	private LinearLayout back;
	private TextView title;
	private String uid;
	private SharePublicFragment sharePublicFragment;
	private VotePublicFragment votePublicFragment;
	private FollowPublicFragment followPublicFragment;
	/**
	 * Besides holding the browse fragment, its null state tells the reply callback that no tab has
	 * been opened yet.
	 */
	private BrowsePublicFragment browsePublicFragment;
	/**
	 * read also serves as the loaded flag: while it is null, onClick handles only the back
	 * control.
	 */
	private String read;
	private String share;
	private String vote;
	private String read_fee;
	private String share_fee;
	private String vote_fee;
    private ImageView iv_follow, iv_vote, iv_share, iv_browes;
    private TextView tv_vote, tv_follow, tv_share, tv_browes;
    /**
     * Compared by reference in onClick to decide which indicator image is shown.
     */
    private RelativeLayout rl_vote, rl_follow, rl_share, rl_browse;
    private FrameLayout fl;
	static {
        fixHelper.fixfunc(new int[]{18494, 18495, 18496, 18497});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
	}

	static String access$000(PublicAdActivity activity) {
		return activity.read;
	}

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

	static BrowsePublicFragment access$802(PublicAdActivity activity, BrowsePublicFragment fragment) {
		activity.browsePublicFragment = fragment;
		return fragment;
	}

	static String access$900(PublicAdActivity activity) {
		return activity.uid;
	}

	/**
	 * Not a lifecycle override, since its name differs from onStart; only onCreate calls it, so
	 * the amounts are fetched once per activity instance.
	 */
	protected void onStartt() {
		// 各类任务的单价与手续费
		RequestParams params = new RequestParams();
		params.addBodyParameter("action", "task_fee");
		params.addBodyParameter("uid", uid);
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		// The reply goes to PublicAdActivity$1, which relies on the views bound by initViews when
		// it opens the browse tab.
		NetUtils.sendhttpmsg(2, HttpUrl.COMMON, params, new PublicAdActivity$1(this));
    }

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_public_ad);
		context = this;
		// Read before onStartt so the request carries the user id.
		uid = SharePrefrenceUtil.getUserUid();
		initViews();
		// Must follow initViews, because the reply handler looks up rl_browse and onClick sets
		// visibility on the indicator images.
		onStartt();
    }

	private void initViews() {
		back = (LinearLayout) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		fl = (FrameLayout) findViewById(R.id.fl);
		rl_follow = (RelativeLayout) findViewById(R.id.rl_follow);
		rl_vote = (RelativeLayout) findViewById(R.id.rl_vote);
		rl_share = (RelativeLayout) findViewById(R.id.rl_share);
		rl_browse = (RelativeLayout) findViewById(R.id.rl_browse);
		iv_follow = (ImageView) findViewById(R.id.iv_follow);
		iv_vote = (ImageView) findViewById(R.id.iv_vote);
		iv_share = (ImageView) findViewById(R.id.iv_share);
		iv_browes = (ImageView) findViewById(R.id.iv_browes);
		tv_follow = (TextView) findViewById(R.id.tv_follow);
		tv_vote = (TextView) findViewById(R.id.tv_vote);
		tv_share = (TextView) findViewById(R.id.tv_share);
		tv_browes = (TextView) findViewById(R.id.tv_browes);
		title.setText("发布广告");
		back.setOnClickListener(this);
		rl_follow.setOnClickListener(this);
		rl_vote.setOnClickListener(this);
		rl_share.setOnClickListener(this);
		rl_browse.setOnClickListener(this);
    }

	public void onClick(View view) {
		// Back is checked before the loaded guard so it still closes the screen while the request
		// is pending.
		if (view.getId() == R.id.back) {
			finish();
			return;
		}
		// 单价还没取到时不切换
		if (read == null) {
			return;
		}
		// Each fragment receives phone, fee (the per-action amount quoted in the rule text),
		// share_fee and a rule line; for example, care "5" gives the follow rule 每关注一次支付5积分.
		Bundle args = new Bundle();
		args.putString("phone", SharePrefrenceUtil.getUserPhone());
		android.app.Fragment fragment;
		// A new fragment is built on every tap, even for the tab already shown, and stored in its
		// field, replacing any previous instance.
		switch (view.getId()) {
			case R.id.rl_follow:
				followPublicFragment = new FollowPublicFragment();
				args.putString("fee", care);
				// Despite the key name, share_fee carries the tapped type's own fee value, here
				// care_fee, not the share fee.
				args.putString("share_fee", care_fee);
				args.putString("rule", "每关注一次支付" + care + "积分");
				fragment = followPublicFragment;
				break;
			case R.id.rl_vote:
				votePublicFragment = new VotePublicFragment();
				args.putString("fee", vote);
				args.putString("share_fee", vote_fee);
				args.putString("rule", "每投一票支付" + vote + "积分");
				fragment = votePublicFragment;
				break;
			case R.id.rl_share:
				sharePublicFragment = new SharePublicFragment();
				args.putString("fee", share);
				args.putString("share_fee", share_fee);
				args.putString("rule", "每分享一次支付" + share + "积分");
				fragment = sharePublicFragment;
				break;
			// Of the views wired in initViews, only rl_browse reaches this branch; the reply
			// handler's simulated tap also lands here.
			default:
				browsePublicFragment = new BrowsePublicFragment();
				args.putString("fee", read);
				args.putString("share_fee", read_fee);
				args.putString("rule", "每浏览一次支付" + read + "积分");
				fragment = browsePublicFragment;
				break;
		}
		fragment.setArguments(args);
		// replace removes whatever fragment is in fl before adding the new one; commit schedules
		// the change rather than running it at once.
		getFragmentManager().beginTransaction().replace(R.id.fl, fragment).commit();
		// Exactly one indicator becomes visible; INVISIBLE rather than GONE keeps each tab's
		// layout size unchanged.
		iv_follow.setVisibility(view == rl_follow ? View.VISIBLE : View.INVISIBLE);
		iv_vote.setVisibility(view == rl_vote ? View.VISIBLE : View.INVISIBLE);
		iv_share.setVisibility(view == rl_share ? View.VISIBLE : View.INVISIBLE);
		iv_browes.setVisibility(view == rl_browse ? View.VISIBLE : View.INVISIBLE);
    }
}
