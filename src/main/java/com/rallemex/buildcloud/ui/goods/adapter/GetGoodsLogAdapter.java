/*
 * Binds goods-receipt log entries into the same row layout as the plain receipt list. Quantities,
 * order number and time come from the entry's getPublicX() part, while title, status, received
 * count and action text come from its getMobile() part. bindLog reads a "#!"-separated token
 * string from UserPowerPrefs under the user ID joined with the project ID. Each token decides
 * whether the end button or the next arrow shows and how the initiator label looks, with
 * bindLogActions and setStarterLabel holding the shared branches.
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

public class GetGoodsLogAdapter extends BaseQuickAdapter<GetGoodsLogBean.ContentBean, BaseViewHolder> {

    private LoginPrefs userSession = new LoginPrefs();
    private UserPowerPrefs cipher = new UserPowerPrefs();

    public GetGoodsLogAdapter() {
        super(R.layout.view_get_goods_plan_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsLogBean.ContentBean item) {
        GetGoodsLogBean.ContentBean bean = (GetGoodsLogBean.ContentBean) item;
        bindLog(helper, bean);
    }

    protected void bindLog(BaseViewHolder helper, GetGoodsLogBean.ContentBean bean) {

        // User ID and project ID are concatenated with no separator to form the lookup key.
        String power = cipher.getString(userSession.getUserId()+cipher.getNowProjectId());
        String[] split = power.split("#!");


        // Null or empty quantities default to "0"; a non-numeric value makes the later parse throw
        // NumberFormatException.
        String tempReceivedNum = "0";
        if (bean.getPublicX().getReceived_num()==null||bean.getPublicX().getReceived_num().isEmpty()) {
            tempReceivedNum = "0";
        }else {
            tempReceivedNum = bean.getPublicX().getReceived_num();
        }
        String tempCountNum = "0";
        if (bean.getPublicX().getCount_num()==null||bean.getPublicX().getCount_num().isEmpty()) {
            tempCountNum = "0";
        }else {
            tempCountNum = bean.getPublicX().getCount_num();
        }
        //设置视图数据
        helper.setText(R.id.txt_goods_name, bean.getMobile().getTitle())
                .setText(R.id.txt_order_code, "订单号：" + bean.getPublicX().getGoods_number())
                .setText(R.id.txt_get_goods_state, "(" + bean.getMobile().getStatus() + ")")
                .setText(R.id.txt_get_goods_count, "已收" + bean.getMobile().getReceived())
                .setText(R.id.txt_goods_time, bean.getPublicX().getCreate_time() + "")
                .addOnClickListener(R.id.img_editor)
                .addOnClickListener(R.id.btn_end)
                .addOnClickListener(R.id.rel_get_goods_item);

        TextView txt_get_goods_person = helper.itemView.findViewById(R.id.txt_get_goods_person);
        ImageView img_editor = helper.itemView.findViewById(R.id.img_editor);
        Button btn_end = helper.itemView.findViewById(R.id.btn_end);
        ImageView img_next = helper.itemView.findViewById(R.id.img_next);

        // The editor icon is shown for every entry, whatever the tokens say.
        img_editor.setVisibility(View.VISIBLE);


        String result = "";

        // Tokens apply in order, and later ones overwrite earlier view settings. For a user who
        // did not start the entry, ["5","1"] first hides the end button and then shows it again.
        for (String s : split) {
            switch (s) {
                case "7":
                    bindLogActions(bean, txt_get_goods_person, btn_end, img_next);
                    break;
                // Unlike "7" and "5", these tokens show the end button with the action text
                // whoever started the entry; only the label style depends on the user.
                case "1":
                case "4":
                    btn_end.setVisibility(View.VISIBLE);
                    img_next.setVisibility(View.GONE);
                    btn_end.setText(bean.getMobile().getAction());
                    if (userSession.getUserId().equals(bean.getPublicX().getGoods_user_guid())) {
                        setStarterLabel("我", txt_get_goods_person, R.color.colorAccent, "#FFFFFF");
                    } else {
                        setStarterLabel(bean.getPublicX().getGoods_user_name(), txt_get_goods_person, R.color.color_e0, "#768893");
                    }
                    break;
                case "5":
                    bindLogActions(bean, txt_get_goods_person, btn_end, img_next);
                    break;
            }
            result += s;
        }

        // The test runs on the joined tokens, so ["7"] alone fills the label through
        // bindLogActions and is then hidden here.
        if (!result.contains("1") && !result.contains("4") && !result.contains("5")) {
            txt_get_goods_person.setVisibility(View.GONE);
        }

        ProgressBar progress_get_goods = helper.itemView.findViewById(R.id.progress_get_goods);

        // The casts truncate, so "3.9" received of "10" total sets progress 3 of max 10.
        int int_countNum = (int) Double.parseDouble(tempCountNum);
        int int_receivedNum = (int) Double.parseDouble(tempReceivedNum);

        progress_get_goods.setMax(int_countNum);
        progress_get_goods.setProgress(int_receivedNum);
    }

    private void bindLogActions(GetGoodsLogBean.ContentBean bean, TextView txt_get_goods_person, Button btn_end, ImageView img_next) {
        // Only the user whose ID equals the entry's goods user GUID gets the end button with the
        // action text; everyone else sees the next arrow instead.
        if (userSession.getUserId().equals(bean.getPublicX().getGoods_user_guid())) {
            btn_end.setVisibility(View.VISIBLE);
            img_next.setVisibility(View.GONE);
            btn_end.setText(bean.getMobile().getAction());
            setStarterLabel("我", txt_get_goods_person, R.color.colorAccent, "#FFFFFF");
        } else {
            btn_end.setVisibility(View.GONE);
            img_next.setVisibility(View.VISIBLE);
            setStarterLabel(bean.getPublicX().getGoods_user_name(), txt_get_goods_person, R.color.color_e0, "#768893");
        }
    }

    @SuppressLint("SetTextI18n")
    private void setStarterLabel(String name, TextView txt_get_goods_person, int realName, String s) {
        txt_get_goods_person.setVisibility(View.VISIBLE);
        txt_get_goods_person.setText("发起人：" + name);
        txt_get_goods_person.setBackgroundResource(realName);
        txt_get_goods_person.setTextColor(Color.parseColor(s));
    }
}
