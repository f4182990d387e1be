/*
 * Handles a tap on an order row's state or action label and picks which order screen to open from
 * the order's fields as they are at tap time. Orders whose order_type is "1" branch on refund
 * status and then on the numeric status; all other orders branch on whether they were shipped,
 * then on payment or logistics status. Every branch puts the order id in the "oid" extra and
 * starts the screen through the adapter's activity. A combination that no branch matches does
 * nothing.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.content.Intent;
import android.view.View;

import com.dalredex.xunding.presenter.shop.OrderFahuoActivity;
import com.dalredex.xunding.presenter.shop.OrderRefundActivity;
import com.dalredex.xunding.presenter.shop.OrderType;
import com.dalredex.xunding.presenter.shop.ShopRefundReasonActivity;
import com.dalredex.xunding.presenter.shop.ShopSureRebackActivity;
import com.dalredex.xunding.presenter.shop.ShopTrackingActivity;
import com.dalredex.xunding.presenter.shop.TaoBaoWebViewActivity;
import com.dalredex.xunding.presenter.shop.bean.ShopOrderManagerBean;

class OrderActionClickListener implements View.OnClickListener {
   final ShopOrderManagerListFragment2.MyOrderAdapter adapter;

   final ShopOrderManagerBean.DataBean orderBean;

   /**
    * The bean is captured when the row is bound, so a tap acts on the order that row showed at
    * that moment.
    */
   OrderActionClickListener(ShopOrderManagerListFragment2.MyOrderAdapter adapter, ShopOrderManagerBean.DataBean orderBean) {
      this.adapter = adapter;
      this.orderBean = orderBean;
   }


   
   @Override public void onClick(View v) {
      Intent intent;
      if (orderBean.getOrder_type().equals("1")) {
         String reStatus = orderBean.getRefund_status();
         // parseInt throws NumberFormatException on a non-numeric status. The equals calls on
         // refund status and order type also need non-null strings.
         int type = Integer.parseInt(orderBean.getStatus());
         if (reStatus.equals("0")) {//未申请退款
            // A closed order, or a status other than the two tested below, opens nothing.
            if (type != OrderType.YIGUANBI) {
               if (type == OrderType.DAIFAHUO) {//用户付了钱咩有发货,客人申请退款,直接退款
                  intent = new Intent(adapter.getContext(), OrderRefundActivity.class);
                  intent.putExtra("oid", orderBean.getOrder_id());
                  adapter.getContext().startActivity(intent);
               } else if (type == OrderType.DAISHOUHUO) {//物流追踪
                  intent = new Intent(adapter.getContext(), ShopTrackingActivity.class);
                  intent.putExtra("oid", orderBean.getOrder_id());
                  adapter.getContext().startActivity(intent);
               }
            }
         } else if (reStatus.equals("1")) {
            // The status is compared with the literal 20, not with an OrderType constant. With
            // refund status "1", any other status goes to ShopSureRebackActivity instead.
            if (type == 20) {//用户申请退款,并且订单是待发货状态
               intent = new Intent(adapter.getContext(), ShopRefundReasonActivity.class);
               intent.putExtra("oid", orderBean.getOrder_id());
               adapter.getContext().startActivity(intent);
            } else {
               //订单状态是买家已签收  并且 是申请退款状态
               intent = new Intent(adapter.getContext(), ShopSureRebackActivity.class);
               intent.putExtra("oid", orderBean.getOrder_id());
               adapter.getContext().startActivity(intent);
            }
         }
      }
      else{
         // If is_send is "0", a non-zero paid opens OrderFahuoActivity and a zero paid opens
         // OrderRefundActivity. An is_send other than "0" or "1" opens nothing.
         String isSend = orderBean.getIs_send();//是否发货
         if (isSend.equals("0")) {
            boolean isPay = orderBean.getPaid() == 0 ? false : true;
            if(isPay){
               intent = new Intent(adapter.getContext(), OrderFahuoActivity.class);
               intent.putExtra("oid", orderBean.getOrder_id());
               adapter.getContext().startActivity(intent);
            }else{
               intent = new Intent(adapter.getContext(), OrderRefundActivity.class);
			   intent.putExtra("oid", orderBean.getOrder_id());
			   adapter.getContext().startActivity(intent);
            }
         } else if(isSend.equals("1")){
            String logisticsStatus = orderBean.getLogistics_status();
            // Logistics status "30", "0" and "40" all open tracking. Any other value, including an
            // empty string or null (the constant-first equals returns false for null), opens
            // TaoBaoWebViewActivity.
            if ("30".equals(logisticsStatus)) {
               intent = new Intent(adapter.getContext(), ShopTrackingActivity.class);
			   intent.putExtra("oid", orderBean.getOrder_id());
			   adapter.getContext().startActivity(intent);
            } else if ("0".equals(logisticsStatus) || "40".equals(logisticsStatus)) {
               intent = new Intent(adapter.getContext(), ShopTrackingActivity.class);
			   intent.putExtra("oid", orderBean.getOrder_id());
			   adapter.getContext().startActivity(intent);
            } else {
               intent = new Intent(adapter.getContext(), TaoBaoWebViewActivity.class);
			   intent.putExtra("oid", orderBean.getOrder_id());
			   adapter.getContext().startActivity(intent);
            }
         }
      }
   }
}
