/*
 * Reward record screen for the id passed in the launching intent. onCreate sets up a list view
 * with pull refresh and load-more both off, backed by an adapter over an empty list. Every onStart
 * posts to the reward list address with that id. RecordActivity$2 then replaces data and hands it
 * to the adapter.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.RecordAdapter;
import com.dalredex.xunding.bean.RecordBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import android.widget.TextView;
import com.dalredex.xunding.utils.Constants;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;

public class RecordActivity extends AppCompatActivity {
	private LinearLayout back;
	private XListView xlv;
	private RecordAdapter adapter;
	private ArrayList<RecordBean> data;
	private Activity context;
	private String id;

	// hands the native members to fixHelper
	static {
		fixHelper.fixfunc(new int[]{13952, 13953});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Read accessor for data.
	 */
	static ArrayList access$000(RecordActivity activity) {
		return activity.data;
	}

	/**
	 * Assigns data and returns the same list, so the caller can assign and pass it on in one
	 * expression.
	 */
	static ArrayList access$002(RecordActivity activity, ArrayList list) {
		activity.data = list;
		return list;
	}

	static RecordAdapter access$100(RecordActivity activity) {
		return activity.adapter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_record);
		context = this;
		// Null when the intent has no id extra. In that case the request address ends with the
		// text null.
		id = getIntent().getStringExtra("id");
		back = (LinearLayout) findViewById(R.id.ll_base_back);
		((TextView) findViewById(R.id.tv_base_title)).setText("打赏记录");
		back.setOnClickListener(new RecordActivity$1(this));
		xlv = (XListView) findViewById(R.id.xlv);
		// Both pull gestures are off, so the only load is the one sent from onStart.
		xlv.setPullRefreshEnable(false);
		xlv.setPullLoadEnable(false);
		data = new ArrayList<RecordBean>();
		// The adapter starts on the empty list, so the screen shows no rows until the reply
		// arrives.
		adapter = new RecordAdapter(this, data);
		xlv.setAdapter(adapter);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// This runs on every onStart, so coming back to the screen reloads the list. The id goes
		// into the address as a query parameter, and no body is sent.
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Constants.REWARDLIST + "?id=" + id, new RecordActivity$2(this));
	}

}
