/*
 * Lets a shopper set up a live broadcast by picking a cover image, a title, and either a booked
 * start or an immediate start. The host activity must be TxPusher, because its views are reached
 * through casts. The type tabs set currentType, and time holds the start text, built by the date
 * and time pickers or stamped with the current moment for an immediate start. submitPreLive or
 * startLive checks the inputs and calls postData, which posts everything in one request. On status
 * "1" it opens TxPusher to broadcast, or PreLiveActivity for a booking, and finishes the host. An
 * id argument preloads an existing booking, whose id is then sent with the post.
 */
package com.dalredex.xunding.presenter.live.fragment;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bumptech.glide.Glide;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseViewStateFragment;
import com.dalredex.xunding.presenter.live.TxPusher;
import com.dalredex.xunding.presenter.live.activity.PreLiveActivity;
import com.dalredex.xunding.presenter.live.activity.SeparateMorePic;
import com.dalredex.xunding.utils.ConstsData;
import com.dalredex.xunding.utils.MyLog;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SPUtils;
import com.dalredex.xunding.utils.TimeUtis;
import com.dalredex.xunding.view.DateDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 预告直播页面
 */
public class PrepareLiveFragment extends BaseViewStateFragment implements View.OnClickListener, DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

    private ImageView ivExit;
    private ImageView ivPrepareImg;

    private TextView tvTime;
    private TextView tvAmusement;
    private TextView tvPopularize;
    private TextView tvForeShow;
    private TextView tvStartLive;
    private DateDialog dateDialog;
    /**
     * Path of the chosen cover, set by setImg. It is sent as a file with the post and is required
     * before submitting.
     */
    private String localImgUrl = "";
    /**
     * Date part as year-month-day without zero padding, from the date picker; empty until a date
     * is picked.
     */
    private String data = "";
    /**
     * Time of day as hour:minute without padding, from the time picker; setLiveTime combines it
     * with data.
     */
    private String rtmp = "";
    /** 已预约的一场的 id；为空时开新的一场 */
    private String liveId = "";

    @Override
    public int getLayoutID() {
        return R.layout.f_prepare_live;
    }

    @Override
    public View getLayoutView() {
        return getLayoutInflater().inflate(R.layout.f_prepare_live, null);
    }

    @Override
    protected void onViewCreated(View view) {
        ivExit = view.findViewById(R.id.iv_back);
        ivPrepareImg = view.findViewById(R.id.iv_img);
        tvTime = view.findViewById(R.id.tv_time);
        tvAmusement = view.findViewById(R.id.tv_amusement);
        tvPopularize = view.findViewById(R.id.tv_pop);
        tvForeShow = view.findViewById(R.id.tv_forecast);
        tvStartLive = view.findViewById(R.id.tv_start);
    }

    /**
     * Re-hooks TxPusher's ivFinish so it pops this fragment. This happens on every show and hide
     * alike, since hidden is ignored; initDate also calls it for the first display.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        ((TxPusher)getActivity()).ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
    }

    @Override
    protected void initListener() {
        ivExit.setOnClickListener(this);
        ivPrepareImg.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        tvStartLive.setOnClickListener(this);
        tvForeShow.setOnClickListener(this);
        tvAmusement.setOnClickListener(this);
    }

    @Override
    protected void initDate() {
        ((TxPusher)getActivity()).llSelect.setVisibility(View.GONE);
        ((TxPusher)getActivity()).ivFinish.setOnClickListener(null);
        ((TxPusher)getActivity()).ivFinish.setVisibility(View.VISIBLE);

        onHiddenChanged(false);
        // Type 1 matches no case in setLiveType, so this only highlights tvForeShow and sets
        // currentType to 1; nothing starts.
        setLiveType(1, tvForeShow);
        // An id argument means working on an existing booking instead of creating a new one.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("id"))) {
            showScheduledLive(getArguments().getString("id"));
        }
    }

    /**
     * 已预约的一场（TxPusher 带来的 id）：显示它的标题与开播时间，开播或改期的都是这一场
     */
    private void showScheduledLive(String id) {
        liveId = id;
        RequestParams params = new RequestParams();
        params.addBodyParameter("id", id);
        params.addBodyParameter(ConstsData.UserInfo.TOKEN, SPUtils.get(getContext(), ConstsData.UserInfo.TOKEN, "") + "");
        NetUtils.getInstance().sendRequest(ConstsData.BASE_URL, params, HttpRequest.HttpMethod.POST, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject object = new JSONObject(responseInfo.result).getJSONObject("data");
                    // starttime is read as seconds, since it is multiplied by 1000 for Date. A
                    // non-numeric value throws before any field is touched and is only logged.
                    long start = Long.parseLong(object.getString("starttime"));
                    getEtTitle().setText(object.optString("title"));
                    tvTime.setText(TimeUtis.stampToDataSimple(start));
                    // Stores time in the same unpadded "yyyy-M-d H:m:ss" shape that setLiveTime
                    // builds, so submitting without picking again keeps the booked start.
                    time = new SimpleDateFormat("yyyy-M-d H:m:ss").format(new Date(start * 1000));
                } catch (Exception e) {
                    MyLog.e("预约直播数據解析" + e.toString(), "36");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                MyApplication.showToast(e.toString());
            }
        }, ConstsData.LIVE_INFO);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker month is zero-based, hence the +1 in both the label and data.
        tvTime.setText((monthOfYear + 1) + "月" + dayOfMonth + "日");
        data = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        setLiveTime();
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // The label now shows only the time of day; the date picked earlier is gone from the
        // screen but kept in data.
        tvTime.setText(hourOfDay + ":" + minute);
        rtmp = hourOfDay + ":" + minute;
        setLiveTime();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_img:
                setLiveImg();
                break;
            case R.id.iv_back:
                getFragmentManager().popBackStack();

                break;
            case R.id.tv_time:
                // Opens a new DateDialog only when none is showing. The dialog gets this fragment,
                // which implements both picker listeners.
                if (dateDialog == null || !dateDialog.isShowing()) {
                    dateDialog = new DateDialog(getContext(), this);
                } else {
                    MyApplication.showToast("正在选择时间");
                }
                break;
            case R.id.tv_forecast:
                setLiveType(4, tvForeShow);
                break;
            case R.id.tv_amusement:
                setLiveType(5, tvAmusement);
                break;
            case R.id.tv_start:
                MyLog.e( "Logger-"+localImgUrl, "42");
                submitPreLive();
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片本地路径
     *
     * @param url
     */
    public void setImg(String url) {
        // Called from outside with the chosen path (see setLiveImg); Glide shows it as the cover
        // preview.
        localImgUrl = url;
        Glide.with(this).load(url).into(ivPrepareImg);
    }

    /**
     * 提交直播数据
     */
    private void postData() {
        RequestParams params = new RequestParams();
        // Each value comes from stored login data or the form. The + "" makes a missing stored
        // value the empty string.
        params.addBodyParameter("bt", SPUtils.get(getContext(), ConstsData.LOGIN_TOKEN, "") + "");
        params.addBodyParameter("da", "");
        params.addBodyParameter(ConstsData.UserInfo.USER_ID, SPUtils.get(getContext(), ConstsData.UserInfo.USER_ID, "") + "");
        params.addBodyParameter(ConstsData.UserInfo.SHOP_ID, SPUtils.get(getContext(), ConstsData.UserInfo.SHOP_ID, "") + "");
        params.addBodyParameter(ConstsData.UserInfo.TOKEN, SPUtils.get(getContext(), ConstsData.UserInfo.TOKEN, "") + "");
        params.addBodyParameter("title", getEtTitle().getText().toString());
        params.addBodyParameter("time", time);
        // Empty for a new live, or the booked id set by showScheduledLive.
        params.addBodyParameter("id", liveId);
        // Sends the cover as a file part; both callers have checked that localImgUrl is not empty.
        params.addBodyParameter("image", new File(localImgUrl));
        // submitPreLive or startLive creates progressDialog before calling here, so postData must
        // only be reached through them.
        progressDialog.show();
        // 闲逛直播立即开播，其余类型为预约直播
        if (currentType == 5) {
            NetUtils.getInstance().sendRequest(ConstsData.BASE_URL, params, HttpRequest.HttpMethod.POST, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    progressDialog.dismiss();
                    try {
                        JSONObject object = new JSONObject(responseInfo.result);
                        if ("1".equals(object.optString("status"))) {

                            // Shadows the field liveId with the server's new live id, which is
                            // then stored under several keys and passed to TxPusher.
                            int liveId = object.optInt("liveId");

                            SPUtils.put(getContext(), ConstsData.G_LIVE_ID, liveId + "");
                            String msg = object.optString("rtmpUrl");
                            MyApplication.showToast("开始直播");
                            // The key here is the value of the app-wide liveId, not a fixed name.
                            SPUtils.put(getActivity(), MyApplication.getInstance().liveId, liveId);
                            Intent intent = new Intent(getActivity(), TxPusher.class);
                            intent.putExtra("is_shopper", "1");
                            intent.putExtra("rtmp", msg);
                            intent.putExtra("title","");
                            intent.putExtra("liveId", liveId);
                            intent.putExtra("image", localImgUrl);
                            intent.putExtra("is_live", true);
                            intent.putExtra("starttime", time);
                            SPUtils.put(getContext(), ConstsData.InternetId.LIVE_ID, liveId);
                            SPUtils.put(getContext(),"live_id",liveId);
                            // Clears activities above an existing TxPusher, then finishes the
                            // current host.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            getActivity().startActivity(intent);
                            getActivity().finish();
                            MyLog.e("开始直播成功", "38");
                        } else {
                            // The failure text is read from msg here, but from message in the
                            // booking branch.
                            MyApplication.showToast(object.optString("msg"));
                        }
                    } catch (JSONException e) {
                        MyLog.e("直播授权数據解析" + e.toString(), "38");
                    }

                }

                @Override
                public void onFailure(HttpException e, String s) {
                    progressDialog.dismiss();
                    MyLog.e("直播授权接口" , "37");
                    MyApplication.showToast(e.toString());
                }
            }, ConstsData.G_LIVE_ID);
        } else {
            NetUtils.getInstance().sendRequest(ConstsData.BASE_URL, params, HttpRequest.HttpMethod.POST, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    MyLog.e("Logger-" + responseInfo.result, "35");
                    progressDialog.dismiss();
                    try {
                        JSONObject object = new JSONObject(responseInfo.result);
                        if ("1".equals(object.optString("status"))) {

                            MyApplication.showToast("预约成功");
                            Intent intent = new Intent(getActivity(), PreLiveActivity.class);
                            intent.putExtra("shop", SPUtils.get(getContext(), ConstsData.UserInfo.SHOP_NAME, "") + "");
                            intent.putExtra("starttime", time);
                            intent.putExtra("title", "");
                            // The booking's id comes back in data and is handed to
                            // PreLiveActivity.
                            intent.putExtra("liveId", object.optInt("data"));
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            MyApplication.showToast(object.optString("message"));
                        }
                    } catch (Exception e) {
                        MyLog.e("预约直播/rtmp数據解析" + e.toString(), "36");
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    progressDialog.dismiss();
                    MyLog.e("预约直播/rtmp信息获取出错" + e.toString(), "35");
                    MyApplication.showToast(e.toString());

                }
            }, ConstsData.G_LIVE_ID);
        }
    }

    /**
     * Requires a time and a cover, creates the progress dialog once and reuses it afterwards, then
     * posts.
     */
    private void submitPreLive() {
        // Checks the field time, which is set only once both a date and a time are picked.
        if (TextUtils.isEmpty(time)) {
            MyApplication.showToast("请选择时间");
            return;
        }
        if (TextUtils.isEmpty(localImgUrl)) {
            MyApplication.showToast("请选择直播图片");
            return;
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setTitle("上传中...");
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
            progressDialog.setCancelable(false);
        }
        postData();
    }

    /**
     * 获取标题EditText
     *
     * @return
     */
    private EditText getEtTitle() {
        // Requires the view to exist, because getView() is dereferenced directly; each call looks
        // the field up again.
        return (EditText) getView().findViewById(R.id.et_title);
    }

    /**
     * 选择直播图片
     */
    private void setLiveImg() {
        Intent intent = new Intent(getActivity(), SeparateMorePic.class);
        intent.putExtra(ConstsData.SEPARATE_TYPE, 1);
        // 选中的图片路径由宿主的 onActivityResult 交给 setImg
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * 选择直播时间
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void setLiveTime() {
        // Builds time only once both parts are set. For example, with month 3, day 7 and 9:05
        // picked, time becomes "<year>-3-7 9:5:00". The two-digit pattern still parses these
        // unpadded numbers, and the toast shows the start in epoch seconds; a parse failure only
        // shows a toast.
        if (!"".equals(data) && !"".equals(rtmp)) {

            time = data + " " + rtmp + ":00";

            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
                MyApplication.showToast(String.valueOf(date.getTime() / 1000));
            } catch (Exception e) {
                MyApplication.showToast(e.toString());
            }

        }
    }

    ProgressDialog progressDialog;

    /**
     * The immediate-start path. Only the cover is required, because setLiveType(5) has just set
     * time to the current moment.
     */
    private void startLive() {
        if (TextUtils.isEmpty(localImgUrl)) {
            MyApplication.showToast("请选择封面图");
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setTitle("上传中...");
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
            progressDialog.setCancelable(false);
        }
        postData();
    }


    /**
     * Set by setLiveType. postData treats 5 as an immediate start and any other value, including
     * the initial 1, as a booking.
     */
    int currentType = 1;//预告直播4  闲逛直播 5
    /**
     * Start time text sent with the post; empty means no start has been chosen yet.
     */
    String time = "";

    /**
     * 设置预告直播和闲逛直播选择标签
     *
     * @param type
     * @param view
     */
    public void setLiveType(int type, TextView view) {
        // Resets both tabs to the unselected style, applies the type's effect, then highlights the
        // given view. Type 4 sets the title hint and shows the time row. Type 5 stamps time with
        // the current moment in the "yyyy年MM月dd日HH时mm分ss秒" pattern and calls startLive at once, so
        // tapping that tab submits straight away if a cover is set.
        currentType = type;
        tvForeShow.setBackgroundResource(R.drawable.shape_whole_red);
        tvForeShow.setTextColor(Color.WHITE);
        tvAmusement.setBackgroundResource(R.drawable.shape_whole_red);
        tvAmusement.setTextColor(Color.WHITE);
        switch (type) {
            case 4:
                getEtTitle().setHint("直播描述");
                tvTime.setVisibility(View.VISIBLE);
                break;
            case 5:
                try {
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
                    time = sf.format(new Date());

                } catch (Exception e) {
                    MyApplication.showToast(e.toString());
                }
                startLive();

                break;
            default:
                break;
        }
        view.setBackgroundResource(R.drawable.shape_ring_red);
        view.setTextColor(Color.RED);
    }
}
