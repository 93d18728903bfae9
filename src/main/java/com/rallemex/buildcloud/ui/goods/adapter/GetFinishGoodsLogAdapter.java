/*
 * Renders goods-receipt log entries with BaseQuickAdapter, filling the title, order number,
 * status, received count, time and a progress bar from each ContentBean. The current user's
 * permission codes, stored as a "#!"-separated string, decide whether the row shows the action
 * button or a next arrow and how the initiator label is drawn. Clicks on the row container are
 * reported through the adapter's child-click listener.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsLogBean;
import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GetFinishGoodsLogAdapter extends BaseQuickAdapter<GetGoodsLogBean.ContentBean, BaseViewHolder> {
    private LoginPrefs userSession = new LoginPrefs();
    private UserPowerPrefs dataHelper = new UserPowerPrefs();

    public GetFinishGoodsLogAdapter() {
        super(R.layout.view_get_goods_plan_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsLogBean.ContentBean bean) {
        bindGoodsLog(helper, bean);
    }

    protected void bindGoodsLog(BaseViewHolder helper, GetGoodsLogBean.ContentBean bean) {
        // The preference key is the user id string followed directly by the current project id,
        // with no separator between them.
        String power = dataHelper.getString(userSession.getUserId() + dataHelper.getNowProjectId());
        String[] strs = power.split("#!");
        // A missing or empty count becomes "0", so the parseDouble calls below get a number either
        // way.
        String received_num = bean.getPublicX().getReceived_num() != null && !bean.getPublicX().getReceived_num().isEmpty()
                ? bean.getPublicX().getReceived_num() : "0";
        String count_num = bean.getPublicX().getCount_num() != null && !bean.getPublicX().getCount_num().isEmpty()
                ? bean.getPublicX().getCount_num() : "0";
        helper.setText(R.id.txt_goods_name, bean.getMobile().getTitle())
                .setText(R.id.txt_order_code, "订单号：" + bean.getPublicX().getGoods_number())
                .setText(R.id.txt_get_goods_state, "(" + bean.getMobile().getStatus() + ")")
                .setText(R.id.txt_get_goods_count, "已收" + bean.getMobile().getReceived())
                .setText(R.id.txt_goods_time, "" + bean.getPublicX().getCreate_time())
                .addOnClickListener(R.id.rel_get_goods_item);
        TextView mTxtGetGoodsPerson = helper.itemView.findViewById(R.id.txt_get_goods_person);
        ImageView mImgNext = helper.itemView.findViewById(R.id.img_next);
        Button mBtnEnd = helper.itemView.findViewById(R.id.btn_end);
        // Default state before the permission loop adjusts it: button shown, with the action text
        // and the finish background.
        mBtnEnd.setVisibility(View.VISIBLE);
        mBtnEnd.setText(bean.getMobile().getAction());
        mBtnEnd.setBackgroundResource(R.drawable.bg_finish_get_goods_log);
        ProgressBar mProGetGoods = helper.itemView.findViewById(R.id.progress_get_goods);
        // Counts are parsed as decimals and truncated to int; for example, count "10.0" and
        // received "3.9" give max 10 and progress 3.
        mProGetGoods.setMax((int) Double.parseDouble(count_num));
        mProGetGoods.setProgress((int) Double.parseDouble(received_num));
        // every permission code is collected so the initiator label can be hidden below
        String status = "";
        // Codes are applied in order, so a later code can undo an earlier one. For codes "1" then
        // "7" and a user who is not the initiator, the button is first shown and then hidden, with
        // the arrow shown instead.
        for (String anStrs : strs) {
            switch (anStrs) {
                case "1":
                case "4":
                    mBtnEnd.setVisibility(View.VISIBLE);
                    mImgNext.setVisibility(View.GONE);
                    mBtnEnd.setText(bean.getMobile().getAction());
                    if (userSession.getUserId().equals(bean.getPublicX().getGoods_user_guid())) {
                        showPerson("我", mTxtGetGoodsPerson, R.color.colorAccent, "#FFFFFF");
                    } else {
                        showPerson(bean.getPublicX().getGoods_user_name(), mTxtGetGoodsPerson, R.color.color_e0, "#768893");
                    }
                    break;
                case "7":
                    bindActionState(bean, mTxtGetGoodsPerson, mImgNext, mBtnEnd);
                    break;
                case "5":
                    bindActionState(bean, mTxtGetGoodsPerson, mImgNext, mBtnEnd);
                    break;
                default:
                    break;
            }
            status = status + anStrs;
        }
        // The test is on substrings of the joined codes. With the single code "7", the joined
        // string is "7", so the label that bindActionState just made visible is hidden again.
        if (!status.contains("1") && !status.contains("4") && !status.contains("5")) {
            mTxtGetGoodsPerson.setVisibility(View.GONE);
        }
    }

    /** Shows the action button only to the initiator; others see the next arrow. **/
    private void bindActionState(GetGoodsLogBean.ContentBean bean, TextView mTxtGetGoodsPerson
            , ImageView mImgNext, Button mBtnEnd) {
        // The initiator is recognized by matching the logged-in user id against the entry's
        // goods_user_guid.
        if (userSession.getUserId().equals(bean.getPublicX().getGoods_user_guid())) {
            mBtnEnd.setVisibility(View.VISIBLE);
            mImgNext.setVisibility(View.GONE);
            mBtnEnd.setText(bean.getMobile().getAction());
            showPerson("我", mTxtGetGoodsPerson, R.color.colorAccent, "#FFFFFF");
        } else {
            mBtnEnd.setVisibility(View.GONE);
            mImgNext.setVisibility(View.VISIBLE);
            showPerson(bean.getPublicX().getGoods_user_name(), mTxtGetGoodsPerson, R.color.color_e0, "#768893");
        }
    }

    /**
     * Makes the label visible and puts a fixed caption before the name. colorAccent is used as a
     * background resource id, not a color value, and textColor must be a hex string that
     * Color.parseColor accepts, such as "#768893".
     */
    @SuppressLint("SetTextI18n")
    private void showPerson(String name, TextView mTxtGetGoodsPerson, int colorAccent, String textColor) {
        mTxtGetGoodsPerson.setVisibility(View.VISIBLE);
        mTxtGetGoodsPerson.setText("发起人：" + name);
        mTxtGetGoodsPerson.setBackgroundResource(colorAccent);
        mTxtGetGoodsPerson.setTextColor(Color.parseColor(textColor));
    }
}
