/*
 * Keeps one static loading dialog and one static overlay view added on top of the activity's
 * android.R.id.content frame. showState and hideState keep at most one overlay: each new overlay
 * removes the previous one, and the class holds it only through a WeakReference. Starting a load
 * clears the overlay first, and showing empty or error text dismisses the dialog first. The error
 * overlay's click handler clears itself, shows the dialog and re-runs the same POST through
 * NetUtils.doPostRequest.
 */
package com.dalredex.xunding.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalredex.xunding.view.LoaddingDialog;

import java.lang.ref.WeakReference;

/**
 * 加载中的对话框，以及盖在页面内容上的状态（加载中、空列表）。
 * 状态层不拦点击，标题栏的返回仍可点。
 */
public class LoadingDialog {

    /**
     * Shared across activities; cancelDialogForLoading nulls it, so the next show builds a fresh
     * dialog for the current activity.
     */
    private static LoaddingDialog dialog;
    private static WeakReference<View> stateView;

    /** 显示加载框；已在显示时沿用同一个。新的加载换掉上一次的空状态、失败提示 */
    public static void showDialogForLoading(Activity context) {
        hideState();
        // A dialog that is already showing is reused, so repeated calls do not stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new LoaddingDialog(context);
        dialog.setContentText("加载中...");
    }

    public static void cancelDialogForLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** 空状态：在页面中间显示提示文字 */
    public static void showEmpty(Activity context, String msg) {
        cancelDialogForLoading();
        TextView tv = new TextView(context);
        tv.setText(msg);
        tv.setTextSize(15);
        tv.setTextColor(0xFF999999);
        tv.setGravity(Gravity.CENTER);
        showState(context, tv);
    }

    /** 把状态层盖在页面内容上（替换上一个状态层） */
    static void showState(Activity context, View view) {
        hideState();
        FrameLayout content = (FrameLayout) context.findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stateView = new WeakReference<View>(view);
    }

    /** 去掉状态层，露出内容 */
    static void hideState() {
        View view = stateView == null ? null : stateView.get();
        // The parent check skips a view that has already been detached.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Cleared even when the view was gone, so a stale reference is not kept.
        stateView = null;
    }

    /** 加载失败：在页面中间显示提示，点一下按原来的地址和参数重新请求 */
    public static <T> void showError(final Activity context, String msg, final String url, final java.util.Map<String, String> map,
                                     final Activity activity, final NetUtils.IResponseListener<T> listener) {
        cancelDialogForLoading();
        TextView tv = new TextView(context);
        tv.setText(msg);
        tv.setTextSize(15);
        tv.setTextColor(0xFF999999);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideState();
                // The retry shows its dialog in activity, while context only hosts the overlay.
                showDialogForLoading(activity);
                NetUtils.doPostRequest(url, map, activity, listener);
            }
        });
        showState(context, tv);
    }

    /** 显示加载框，msg 为空时用默认文字 */
    public static void show(Activity context, String msg) {
        showDialogForLoading(context);
        // A null or empty msg keeps the default text set in showDialogForLoading.
        if (msg != null && !msg.isEmpty() && dialog != null) {
            dialog.setContentText(msg);
        }
    }

    public static void hide(Activity context) {
        cancelDialogForLoading();
    }
}
