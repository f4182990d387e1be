/*
 * Shows the signed-in user's published items in a paged pull-to-refresh list and runs the row
 * actions on them. The fragment keeps the item list, the page number and the type filter;
 * obtainList posts them with the user token, and ListResponseListener merges each reply into that
 * list. MyShangpinAdapter draws the rows over the same list and owns the top, take-down and delete
 * flows, each of which shows a confirmation dialog before the change is posted. The listener
 * classes in this package reach the fragment's private views and adapter through the static access
 * methods.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.SortPriceBean;
import com.dalredex.xunding.presenter.my.bean.MyPublishShopList;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.AlertDialog;
import java.util.HashMap;
import java.util.Map;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyShangpinBean;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
@SuppressLint("ValidFragment")
public class ShopListFragment extends BaseFragment implements XListView.IXListViewListener {
	/**
	 * One backing list shared with the adapter from onViewCreated onward; ListResponseListener
	 * clears and fills it, and DeleteResponseListener removes from it through adapter.data.
	 */
	List<MyShangpinBean> lists = new ArrayList<MyShangpinBean>();
	private Activity context;
	private XListView xlvView;
	private MyShangpinAdapter myShangpinAdapter;
	private TextView tvState;
	/**
	 * Empty unless the one-argument constructor set it; sent as the type parameter of each list
	 * request.
	 */
	private String type = "";

	// Registers the method ids whose bodies are supplied at runtime by fixHelper
	static {
		fixHelper.fixfunc(new int[]{13254, 13255, 13256, 13257, 13258, 13259, 13260, 13261, 13262});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * These static accessors give the package's listener classes read access to private fields;
	 * they return whatever the field holds, so the views and the adapter are null until
	 * onViewCreated has run.
	 */
	static String accessType(ShopListFragment fragment) {
		return fragment.type;
	}

	static MyShangpinAdapter accessAdapter(ShopListFragment fragment) {
		return fragment.myShangpinAdapter;
	}

	static XListView accessListView(ShopListFragment fragment) {
		return fragment.xlvView;
	}

	static TextView accessStateView(ShopListFragment fragment) {
		return fragment.tvState;
	}

	/**
	 * Leaves type as the empty string, so list requests then send an empty type.
	 */
	public ShopListFragment() {
	}

	public ShopListFragment(String type) {
		this.type = type;
	}

	/**
	 * 商品列表的Adapter
	 */
	public class MyShangpinAdapter extends BaseAdapter {
		/**
		 * Shares the fragment's lists, so a deleted row stays out when the next page is added.
		 */
		List<MyShangpinBean> data;
		private LayoutInflater inflater;
		private Activity context;

		static {
			fixHelper.fixfunc(new int[]{21539, 21540, 21541, 21542, 21543, 21544, 21545, 21546, 21547, 21548, 21549});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are plain positions, so an item's id changes when an earlier row is deleted.
			return position;
		}

		/**
		 * Keeps the given list itself, not a copy; onViewCreated passes the fragment's lists,
		 * which is how page loads and deletions act on the same items.
		 */
		public MyShangpinAdapter(Activity context, List<MyShangpinBean> data) {
			this.context = context;
			this.data = data;
			inflater = LayoutInflater.from(context);
		}

		/**
		 * Package access to the hosting activity, which TopResponseListener uses as the context of
		 * its dialog.
		 */
		Activity context() {
			return context;
		}

		/**
		 * Replaces the backing list, redraws, and shows the fragment's empty-state text only when
		 * the new list has no items; both response listeners pass the shared list back in.
		 */
		public void changeData(List<MyShangpinBean> data) {
			this.data = data;
			notifyDataSetChanged();
			tvState.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
		}

		/**
		 * 
		 * @Title: submitDown
		 * @Description: 商品下架的请求
		 */
		public void submitDown(String gid, final int position) {
			// The dialog only gathers the decision: the negative button closes it through
			// DialogDismissListener, and the positive one hands gid and position to
			// ConfirmClickListener, which posts the request.
			AlertDialog alertDialog = new AlertDialog(context);
			alertDialog.setTitle("下架商品");
			alertDialog.setMessage("确定下架该商品吗？");
			alertDialog.setNegativeButton("取消", new DialogDismissListener(this, alertDialog));
			alertDialog.setPositiveButton("确定", new ConfirmClickListener(this, gid, position, alertDialog));
			alertDialog.showAlter();
		}

		/**
		 * 
		 * @Title: submitTop
		 * @Description: 商品置顶的请求
		 */
		public void submitTop(final String gid) {
			// Unlike take-down and delete, topping asks the server for a price first; the
			// confirmation dialog is built by TopResponseListener once that reply arrives.
			Map<String, String> params = new HashMap<>();
			params.put("token", SharePrefrenceUtil.getUserToken());
			params.put("gid", gid);
			NetUtils.getInstance().post(Default.getSortPrice, params, SortPriceBean.class, new TopResponseListener(this, gid), null);
		}

		/**
		 * 
		 * @Title: submitDelete
		 * @Description: 提交商品删除的请求
		 */
		public void submitDelete(final String gid, final int position) {
			// Same dialog pattern as submitDown: the negative button only closes it, and the
			// positive one posts the delete through DeleteConfirmClickListener.
			AlertDialog alertDialog = new AlertDialog(context);
			alertDialog.setTitle("删除商品");
			alertDialog.setMessage("确定删除该商品吗？");
			alertDialog.setNegativeButton("取消", new DialogCloseListener(this, alertDialog));
			alertDialog.setPositiveButton("确定", new DeleteConfirmClickListener(this, gid, alertDialog, position));
			alertDialog.showAlter();
		}

		/**
		 * 
		 * @Title: submitLogistic
		 * @Description: 提交查看物流的请求
		 */
		public native void submitLogistic(String gid);

		/**
		 * 
		 * @Title: submitSend 
		 * @Description: 提交发货的请求
		 */
		public native void submitSend(String gid);

		/**
		 * 
		 * @Title: submitAlter 
		 * @Description: 提交修改商品的请求
		 */
		public native void submitAlter(String gid);

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Every call inflates a fresh row view and a new holder in place of the passed
			// convertView, so each row's listeners are bound to the bean and position of this very
			// call.
			ViewHolder holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_my_publish_shop, parent, false);
			holder.ivImg = (ImageView) convertView.findViewById(R.id.iv_publish_img);
			holder.tvName = (TextView) convertView.findViewById(R.id.tv_publish_name);
			holder.tvIntro = (TextView) convertView.findViewById(R.id.tv_publish_intro);
			holder.tvShopid = (TextView) convertView.findViewById(R.id.tv_publish_shopid);
			holder.tvShoptime = (TextView) convertView.findViewById(R.id.tv_publish_time);
			holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_publish_money);
			holder.tvTop = (TextView) convertView.findViewById(R.id.tv_publish_top);
			holder.tvDown = (TextView) convertView.findViewById(R.id.tv_publish_down);
			holder.tvDelete = (TextView) convertView.findViewById(R.id.tv_publish_delete);
			MyShangpinBean bean = data.get(position);
			Glide.with(context).load(bean.img).into(holder.ivImg);
			holder.tvName.setText(bean.goods);
			holder.tvIntro.setText(bean.description);
			holder.tvShopid.setText(bean.goods_sn);
			holder.tvShoptime.setText(bean.addtime);
			// The price is shown after a currency sign exactly as the bean holds it, with no
			// number formatting.
			holder.tvMoney.setText("¥" + bean.price);
			// 出售中的商品才能置顶、下架
			boolean onSale = "1".equals(bean.state);
			holder.tvTop.setVisibility(onSale ? View.VISIBLE : View.GONE);
			holder.tvDown.setVisibility(onSale ? View.VISIBLE : View.GONE);
			// is_top "1" gives the already-topped label; TopConfirmResponseListener sets it after
			// a confirmed top and ConfirmResponseListener clears it on take-down.
			holder.tvTop.setText("1".equals(bean.is_top) ? "已置顶" : "置顶");
			// Copied to a final local so the anonymous listener below can capture it.
			final String gid = bean.gid;
			holder.tvTop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					submitTop(gid);
				}
			});
			// Take-down looks up its index again at click time, while delete uses the position of
			// this getView call.
			holder.tvDown.setOnClickListener(new DownClickListener(this, bean));
			holder.tvDelete.setOnClickListener(new DeleteClickListener(this, bean, position));
			// A tap on the image opens the detail screen through its own listener; taps elsewhere
			// on the row go through ItemClickListener.
			holder.ivImg.setOnClickListener(new DetailClickListener(this, bean));
			return convertView;
		}

		/**
		 * Plain per-row holder of view references; getView creates one on every call and does not
		 * attach it to the row view.
		 */
		class ViewHolder {
			public ImageView ivImg;
			public TextView tvName;
			public TextView tvIntro;
			public TextView tvTop;
			public TextView tvDown;
			public TextView tvAlter;
			public TextView tvDelete;
			public TextView tvShopid;
			public TextView tvShoptime;
			public TextView tvLogistics;
			public TextView tvMoney;
			public TextView tvSend;

			ViewHolder() {
				if (Build.VERSION.SDK_INT <= 0) {
					Exists0.class.toString();
				}
			}
		}
	}

	@Override
	public int getLayoutID() {
		return R.layout.fragment_my_publish_shop_list;
	}

	@Override
	protected void onViewCreated(View rootView) {
		// The activity taken here becomes the adapter's context for inflating rows, loading images
		// and building dialogs.
		context = getActivity();
		xlvView = (XListView) rootView.findViewById(R.id.xlv_publish);
		tvState = (TextView) rootView.findViewById(R.id.tv_publish_state);
		// The adapter wraps lists itself, so later changes to lists reach it without a new
		// adapter.
		myShangpinAdapter = new MyShangpinAdapter(context, lists);
		xlvView.setAdapter(myShangpinAdapter);
		// Turns on pull-to-load, which reaches this fragment's onLoadMore through the listener set
		// on the next line.
		xlvView.setPullLoadEnable(true);
		xlvView.setXListViewListener(this);
		xlvView.setOnItemClickListener(new ItemClickListener(this));
		// The first request goes out with page 1, the field's starting value.
		obtainList();
	}

	@Override
	public View getLayoutView() {
		// Returns null; the layout is given by resource id through getLayoutID.
		return null;
	}

	@Override
	protected void initListener() {
	}

	@Override
	protected void initDate() {
		context = getActivity();
	}

	/**
	 * 加载更多（多页数据）
	 */
	@Override
	public void onLoadMore() {
		// The page is advanced before the request, so ListResponseListener appends the reply for
		// page 2 rather than replacing the list.
		page++;
		obtainList();
	}

	/**
	 * 内容刷新
	 */
	@Override
	public void onRefresh() {
		// Resetting to 1 makes ListResponseListener clear lists before adding the reply, so a
		// refresh replaces the items instead of appending them.
		page = 1;
		obtainList();
	}

	/**
	 * Page to request next; it starts at 1, and only onRefresh and onLoadMore change it.
	 */
	int page = 1;

	/**
	 * 商品列表接口调用
	 */
	private void obtainList() {
		// Each call posts token, type and page and hands the reply to a new ListResponseListener,
		// which reads page again when the reply arrives.
		Map<String, String> params = new HashMap<>();
		params.put("token", SharePrefrenceUtil.getUserToken());
		params.put("type", type);
		params.put("page", String.valueOf(page));
		NetUtils.getInstance().post(Default.myPublishShopList, params, MyPublishShopList.class, new ListResponseListener(this), null);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result, whatever its request or result code, reloads the list from page 1.
		onRefresh();
	}

}
