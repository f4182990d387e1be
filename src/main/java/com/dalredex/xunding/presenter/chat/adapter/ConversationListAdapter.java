/*
 * Binds ConversationListBean rows into item_conversation_list views for a RecyclerView, passing
 * the list and context to BaseAdapter. The base class takes the layout id and a view holder from
 * this class, then calls onRenderItem with a position and the data list. The typed overload fills
 * the name, last message, time, unread badge and avatar, and attaches a click listener that opens
 * the chat.
 */
package com.dalredex.xunding.presenter.chat.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseAdapter;
import com.dalredex.xunding.presenter.chat.bean.ConversationListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConversationListAdapter extends BaseAdapter{
    static {
        fixHelper.fixfunc(new int[]{21327, 21328, 21329, 21330, 21331});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the click listener class
    static Context access$000(ConversationListAdapter adapter) {
        // Both accessors return the same context field; ConversationListAdapter$1 uses one to
        // build the Intent and the other to start it.
        return adapter.context;
    }

    static Context access$100(ConversationListAdapter adapter) {
        return adapter.context;
    }

    public ConversationListAdapter(List mList, Context mContext) {
        super(mList, mContext);
    }

    @Override protected int getLayoutID() {
        return R.layout.item_conversation_list;
    }

    @Override protected RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return getMyHolder(view, viewType);
    }

    /**
     * Overridable hook, so a subclass can return its own MyHolder for a view.
     */
    protected MyHolder getMyHolder(View view, int viewType) {
        return new MyHolder(view);
    }

    @Override protected void onRenderItem(RecyclerView.ViewHolder holder, int position, List dataList) {
        // The casts assume every holder is a MyHolder and every list item a ConversationListBean;
        // anything else throws ClassCastException.
        onRenderItem((MyHolder) holder, position, (List<ConversationListBean>) dataList);
    }

    protected void onRenderItem(MyHolder holder, int position, List<ConversationListBean> dataList) {
        ConversationListBean conversationListBean = dataList.get(position);
        holder.name.setText(conversationListBean.getName());
        holder.message.setText(conversationListBean.getContent());
        // Formats the epoch-millisecond time as month-day hour:minute in the device locale,
        // zero-padded, so single digits show as 03 or 09. A new formatter is made on each bind.
        holder.time.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(conversationListBean.getTime())));
        // The badge shows only for a positive count; otherwise it is hidden, so a recycled view
        // doesn't keep an old number.
        if (conversationListBean.getUnReadCount() > 0) {
            holder.unreadMsgNumber.setText(String.valueOf(conversationListBean.getUnReadCount()));
            holder.unreadMsgNumber.setVisibility(View.VISIBLE);
        } else {
            holder.unreadMsgNumber.setVisibility(View.GONE);
        }
        // These two views are hidden on every row.
        holder.msgState.setVisibility(View.GONE);
        holder.mentioned.setVisibility(View.GONE);
        // The default head image shows while loading and when the load fails, which covers rows
        // whose head is the empty string.
        Glide.with(context).load(conversationListBean.getHead()).placeholder(R.drawable.default_head)
                .error(R.drawable.default_head).into(holder.avatar);
        // A new listener is set on each render, so a recycled row opens the conversation it now
        // shows.
        holder.listIteaseLayout.setOnClickListener(new ConversationListAdapter$1(this, conversationListBean));
    }

    /**
     * Looks up each child view of a row once, when the holder is made, so rendering does not
     * search the view again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public RelativeLayout listIteaseLayout;
        public RelativeLayout avatarContainer;
        public ImageView avatar;
        public TextView unreadMsgNumber;
        public TextView name;
        public TextView time;
        public ImageView msgState;
        public TextView mentioned;
        public TextView message;

        public MyHolder(View view) {
                super(view);
                listIteaseLayout = (RelativeLayout) view.findViewById(R.id.list_itease_layout);
                avatarContainer = (RelativeLayout) view.findViewById(R.id.avatar_container);
                avatar = (ImageView) view.findViewById(R.id.avatar);
                unreadMsgNumber = (TextView) view.findViewById(R.id.unread_msg_number);
                name = (TextView) view.findViewById(R.id.name);
                time = (TextView) view.findViewById(R.id.time);
                msgState = (ImageView) view.findViewById(R.id.msg_state);
                mentioned = (TextView) view.findViewById(R.id.mentioned);
                message = (TextView) view.findViewById(R.id.message);
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }
        }
}
