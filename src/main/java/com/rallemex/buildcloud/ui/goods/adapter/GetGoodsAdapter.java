/*
 * Binds each goods-receipt entry into a list row: title, order number, received count, time, a
 * progress bar of received against total quantity, and a receiver label. The label depends on a
 * "#!"-separated string that UserPowerPrefs returns for the logged-in user ID joined with the
 * current project ID. convert passes each item to bindGoods, which walks those tokens and calls
 * bindReceiver, which styles the label through setReceiverLabel.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsBean;
import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GetGoodsAdapter extends BaseQuickAdapter<GetGoodsBean.ContentBean, BaseViewHolder> {

    private LoginPrefs userSession = new LoginPrefs();
    private UserPowerPrefs cipher = new UserPowerPrefs();

    public GetGoodsAdapter() {
        super(R.layout.view_get_goods_plan_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsBean.ContentBean item) {
        GetGoodsBean.ContentBean bean = (GetGoodsBean.ContentBean) item;
        bindGoods(helper, bean);
    }

    protected void bindGoods(BaseViewHolder helper, GetGoodsBean.ContentBean bean) {

        // The key is plain concatenation with no separator, so user "u1" in project "p9" reads the
        // entry stored under "u1p9".
        String power = cipher.getString(userSession.getUserId()+cipher.getNowProjectId());
        String[] split = power.split("#!");
        // Null or empty quantities fall back to "0" so the parse below has a number; a non-numeric
        // value still makes Double.parseDouble throw NumberFormatException.
        String tempReceivedNum = "0";
        if (bean.getReceived_num()==null||bean.getReceived_num().isEmpty()) {
            tempReceivedNum = "0";
        }else {
            tempReceivedNum = bean.getReceived_num();
        }
        String tempCountNum = "0";
        if (bean.getCount_num()==null||bean.getCount_num().isEmpty()) {
            tempCountNum = "0";
        }else {
            tempCountNum = bean.getCount_num();
        }

        //设置视图数据
        helper.setText(R.id.txt_goods_name, bean.getTitle())
                .setText(R.id.txt_order_code, "订单号：" + bean.getGoods_number())
                .setText(R.id.txt_get_goods_count, "已收" + bean.getReceived())
                .setText(R.id.txt_goods_time, bean.getCreate_time() + "")
                .addOnClickListener(R.id.rel_get_goods_item);

        TextView txt_get_goods_person = helper.itemView.findViewById(R.id.txt_get_goods_person);
        ImageView img_next = helper.itemView.findViewById(R.id.img_next);
        img_next.setVisibility(View.VISIBLE);

        ProgressBar progress_get_goods = helper.itemView.findViewById(R.id.progress_get_goods);

        // Quantities may be decimals, and the cast truncates toward zero, so "12.8" becomes 12; a
        // total of 0 gives the bar a max of 0.
        int int_countNum = (int) Double.parseDouble(tempCountNum);
        int int_receivedNum = (int) Double.parseDouble(tempReceivedNum);

        progress_get_goods.setMax(int_countNum);
        progress_get_goods.setProgress(int_receivedNum);

        String result = "";

        // Tokens "7", "1", "4" and "5" all fill the label the same way; other tokens only add to
        // result.
        for (String s : split) {
            switch (s) {
                case "7":
                    bindReceiver(bean, txt_get_goods_person);
                    break;
                case "1":
                    bindReceiver(bean, txt_get_goods_person);
                    break;
                case "4":
                    bindReceiver(bean, txt_get_goods_person);
                    break;
                case "5":
                    bindReceiver(bean, txt_get_goods_person);
                    break;
            }
            result += s;
        }

        // The test runs on the joined tokens, not on each token, so ["7"] alone first fills and
        // shows the label and is then hidden here, while ["7","4"] keeps it shown.
        if (!result.contains("1") && !result.contains("4") && !result.contains("5")) {
            txt_get_goods_person.setVisibility(View.GONE);
        }
    }

    private void bindReceiver(GetGoodsBean.ContentBean bean, TextView txt_get_goods_person) {
        // A match between the delivery GUID and the logged-in user shows "我" (me) on the accent
        // background with white text; otherwise it shows the delivery name on color_e0 with
        // grey-blue text.
        if (userSession.getUserId().equals(bean.getDelivery_guid())) {
            setReceiverLabel("我", txt_get_goods_person, R.color.colorAccent, "#FFFFFF");
        } else {
            setReceiverLabel(bean.getDelivery_name(), txt_get_goods_person, R.color.color_e0, "#768893");
        }
    }

    @SuppressLint("SetTextI18n")
    private void setReceiverLabel(String name, TextView txt_get_goods_person, int realName, String s) {
        txt_get_goods_person.setVisibility(View.VISIBLE);
        txt_get_goods_person.setText("收货人：" + name);
        txt_get_goods_person.setBackgroundResource(realName);
        txt_get_goods_person.setTextColor(Color.parseColor(s));
    }
}
