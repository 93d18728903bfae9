/*
 * Binds delivery-progress rows and decides, for each row, which action the logged-in user gets.
 * The adapter is built with one statusCode and one role, fixed for its life. statusCode picks
 * which GUID on the entry (recheck, check or user) must match the user for the action button to
 * show, and role picks which person the label names. bindProgressItem sets the fields and the
 * button, then walks the "#!"-separated tokens that UserPowerPrefs returns for the user ID joined
 * with the project ID. For matching tokens it calls bindRoleLabel, which formats the label through
 * setRoleText.
 */
package com.rallemex.buildcloud.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.data.bean.shops.GetGoodsProgressBean;
import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GetGoodsProgressAdapter extends BaseQuickAdapter<GetGoodsProgressBean.ContentBean, BaseViewHolder> {


    /**
     * Selects the button branch in bindProgressItem. A code matched by no case leaves the button,
     * arrow and delete views as the layout or an earlier bind of the recycled row left them.
     */
    private String statusCode;

    /**
     * Picks the compared GUID in bindRoleLabel and is also the label prefix in setRoleText.
     */
    private String role;

    /**
     * Read once in the constructor, so the button branches compare against the user logged in when
     * the adapter was built, while bindRoleLabel reads the user ID again on each bind.
     */
    private String userGuid;
    private UserPowerPrefs cipher;
    private LoginPrefs userSession;

    public GetGoodsProgressAdapter(String statusCode, String role) {
        super(R.layout.view_get_goods_progress_item);
        this.statusCode = statusCode;
        this.role = role;

        userSession = new LoginPrefs();
        cipher = new UserPowerPrefs();
        userGuid = userSession.getUserId();
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsProgressBean.ContentBean item) {
        GetGoodsProgressBean.ContentBean bean = (GetGoodsProgressBean.ContentBean) item;
        bindProgressItem(helper, bean);
    }

    protected void bindProgressItem(BaseViewHolder helper, GetGoodsProgressBean.ContentBean bean) {

        String power = cipher.getString(userSession.getUserId()+cipher.getNowProjectId());
        String[] split = power.split("#!");
        //设置相应值
        helper.setText(R.id.txt_goods_name, bean.getTitle())
                .setText(R.id.txt_order_code, "订单号：" + bean.getDelivery_number())
                .setText(R.id.txt_goods_state, bean.getPlan())
                .setText(R.id.txt_goods_driver_tel, "承运人：" + bean.getDriver())
                .setText(R.id.txt_goods_time, bean.getAdd_time() + "")
                .addOnClickListener(R.id.btn_goods)//主按钮
                .addOnClickListener(R.id.btn_delete_goods)//删除按钮
                .addOnClickListener(R.id.goods_progress_item); //点击item


        TextView txt_get_goods_person = helper.itemView.findViewById(R.id.txt_get_goods_person);
        Button btn_goods = helper.itemView.findViewById(R.id.btn_goods);
        ImageView img_goods = helper.itemView.findViewById(R.id.img_goods);
        LinearLayout lin_del_goods = helper.itemView.findViewById(R.id.lin_del_goods);
        // In every matched branch the button and the arrow image exclude each other: the button
        // shows only for the matching user, the arrow for everyone else.
        switch (statusCode) {
            // "撤销" (revoke) goes to the rechecker here and to the checker under "de2".
            case "de1":
                if (userGuid.equals(bean.getRecheck_guid())) {
                    btn_goods.setVisibility(View.VISIBLE);
                    btn_goods.setText("撤销");
                    img_goods.setVisibility(View.GONE);
                } else {
                    btn_goods.setVisibility(View.GONE);
                    img_goods.setVisibility(View.VISIBLE);
                }
                break;
            case "de2":
                if (userGuid.equals(bean.getCheck_guid())) {
                    btn_goods.setVisibility(View.VISIBLE);
                    btn_goods.setText("撤销");
                    img_goods.setVisibility(View.GONE);
                } else {
                    btn_goods.setVisibility(View.GONE);
                    img_goods.setVisibility(View.VISIBLE);
                }
                break;
            case "ch2":
                if (userGuid.equals(bean.getCheck_guid())) {
                    btn_goods.setVisibility(View.VISIBLE);
                    btn_goods.setText("提交");
                    img_goods.setVisibility(View.GONE);
                } else {
                    btn_goods.setVisibility(View.GONE);
                    img_goods.setVisibility(View.VISIBLE);
                }
                break;
            // These codes never show the button, for any user.
            case "de3":
            case "re2":
            case "ch3":
                btn_goods.setVisibility(View.GONE);
                img_goods.setVisibility(View.VISIBLE);
                break;
            // This is the only branch that sets lin_del_goods. The delete area shows with a "提交"
            // (submit) button for the entry's own user, and every other code leaves its visibility
            // as it was.
            case "de4":
                if (userGuid.equals(bean.getUser_guid())) {
                    btn_goods.setVisibility(View.VISIBLE);
                    btn_goods.setText("提交");
                    img_goods.setVisibility(View.GONE);
                    lin_del_goods.setVisibility(View.VISIBLE);
                } else {
                    btn_goods.setVisibility(View.GONE);
                    img_goods.setVisibility(View.VISIBLE);
                    lin_del_goods.setVisibility(View.GONE);
                }
                break;
            case "re1":
                if (userGuid.equals(bean.getRecheck_guid())) {
                    btn_goods.setVisibility(View.VISIBLE);
                    btn_goods.setText("提交");
                    img_goods.setVisibility(View.GONE);
                } else {
                    btn_goods.setVisibility(View.GONE);
                    img_goods.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }


        String result = "";

        // Each of "7", "1", "4" and "5" fills the label the same way.
        for (String s : split) {
            switch (s) {
                case "7":
                    bindRoleLabel(bean, txt_get_goods_person);
                    break;
                case "1":
                    bindRoleLabel(bean, txt_get_goods_person);
                    break;
                case "4":
                    bindRoleLabel(bean, txt_get_goods_person);
                    break;
                case "5":
                    bindRoleLabel(bean, txt_get_goods_person);
                    break;
            }
            result += s;
        }

        // The test runs on the joined tokens, so ["7"] alone fills the label and then hides it
        // here.
        if (!result.contains("1") && !result.contains("4") && !result.contains("5")) {
            txt_get_goods_person.setVisibility(View.GONE);
        }
    }

    private void bindRoleLabel(GetGoodsProgressBean.ContentBean bean, TextView txt_get_goods_person) {
        // "复核人" (rechecker) names the recheck person, "收货人" (receiver) the entry's user, and "审核人"
        // (checker) the check person; any other role leaves the label untouched.
        switch (role) {
            case "复核人":
                if (userSession.getUserId().equals(bean.getRecheck_guid())) {
                    setRoleText("我", txt_get_goods_person, R.color.colorAccent, "#FFFFFF");
                } else {
                    setRoleText(bean.getRecheck(), txt_get_goods_person, R.color.color_e0, "#768893");
                }
                break;
            case "收货人":
                if (userSession.getUserId().equals(bean.getUser_guid())) {
                    setRoleText("我", txt_get_goods_person, R.color.colorAccent, "#FFFFFF");
                } else {
                    setRoleText(bean.getUser(), txt_get_goods_person, R.color.color_e0, "#768893");
                }
                break;
            case "审核人":
                if (userSession.getUserId().equals(bean.getCheck_guid())) {
                    setRoleText("我", txt_get_goods_person, R.color.colorAccent, "#FFFFFF");
                }else {
                    setRoleText(bean.getCheck(), txt_get_goods_person, R.color.color_e0, "#768893");
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setRoleText(String name, TextView txt_get_goods_person, int realName, String s) {
        txt_get_goods_person.setVisibility(View.VISIBLE);
        txt_get_goods_person.setText(role + "：" + name);
        txt_get_goods_person.setBackgroundResource(realName);
        txt_get_goods_person.setTextColor(Color.parseColor(s));
    }

}
