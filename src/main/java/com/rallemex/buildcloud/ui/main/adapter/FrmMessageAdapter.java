/*
 * Binds one message row in a list: it fills the time and content, picks a title from the message
 * type code, shows or hides an unread tag, and attaches a click that opens the detail screen for
 * that type. convert casts each list item to an InfoBean and passes it to bindMessage, which does
 * all the work. bindMessage first derives two labels, a deposit label found in the content text
 * and a review-state label from the state code, and both the title switch and the click handler
 * read them. The click handler is rebuilt on every bind and captures that row's bean.
 */
package com.rallemex.buildcloud.ui.main.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.data.bean.shops.MessageBean;
import com.rallemex.buildcloud.ui.approval.LeaveApprovalDetailsActivity;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.daylog.DayLogDetailsActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalBxdDetailsActivity;
import com.rallemex.buildcloud.ui.goods.GoodsInformDetailsActivity;
import com.rallemex.buildcloud.ui.main.MessageDetailsActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicaContractDetailsActivity;
import com.rallemex.buildcloud.ui.sign.SignInListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

/**
 * Uses the raw BaseQuickAdapter type, so items arrive as Object and are cast in convert.
 */
public class FrmMessageAdapter extends BaseQuickAdapter {

    /**
     * Screen that every click in this adapter starts its activities from, except the finance
     * cases, which pass the adapter's mContext instead.
     */
    private Activity activity;

    /**
     * Inflates view_message_item for each row and keeps the activity so row clicks can start other
     * screens.
     */
    public FrmMessageAdapter(Activity activity) {
        super(R.layout.view_message_item);
        this.activity=activity;
    }

    /**
     * Every item must be a MessageBean.ContentBean.InfoBean; any other object makes the cast below
     * throw ClassCastException.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, Object item) {
        MessageBean.ContentBean.InfoBean data=(MessageBean.ContentBean.InfoBean) item;
        bindMessage(helper,data);
    }

    /**
     * Sets the row's text, title, read styling and click target from one message. The labels it
     * computes here (date, state, type, other_guid) are used both for the title and for choosing
     * the detail screen when the row is clicked.
     */
    @SuppressLint("SetTextI18n")
    protected void bindMessage(BaseViewHolder helper, MessageBean.ContentBean.InfoBean data) {
        // Time and content are written straight from the bean; the row container is also
        // registered with the adapter for click and long-click callbacks.
        helper.setText(R.id.txt_message_time, data.getCreate_time())
                .setText(R.id.txt_message_content, data.getContent())
                .addOnClickListener(R.id.rel_message_item)
                .addOnLongClickListener(R.id.rel_message_item);
        RelativeLayout item=helper.itemView.findViewById(R.id.rel_message_item);
        TextView titleView=helper.itemView.findViewById(R.id.txt_message_title);
        TextView contentView=helper.itemView.findViewById(R.id.txt_message_content);
        // The deposit label stays empty when the content is empty. Otherwise the first phrase
        // found in the content wins, checked in the order below, so content holding several of
        // these phrases gets the earliest one in this chain.
        String date="";
        if(!TextUtils.isEmpty(data.getContent())){
            if(data.getContent().contains("收入履约保证金")){
                date="收入履约保证金";
            }else if(data.getContent().contains("收入质保金")){
                date="收入质保金";
            }else if(data.getContent().contains("收入劳保金")){
                date="收入劳保金";
            }else if(data.getContent().contains("支出履约保证金")){
                date="支出履约保证金";
            }else if(data.getContent().contains("支出质保金")){
                date="支出质保金";
            }else if(data.getContent().contains("支出劳保金")){
                date="支出劳保金";
            }else{
                date="支出履约保证金";
            }
        }
        // is_look equal to 1 shows the tag view and dark #333333 content text; any other value
        // hides the tag and greys the text to #999999.
        View view=helper.itemView.findViewById(R.id.view_message_tag);
        if(data.getIs_look()==1){
            view.setVisibility(View.VISIBLE);
            contentView.setTextColor(Color.parseColor("#333333"));
        }else{
            view.setVisibility(View.GONE);
            contentView.setTextColor(Color.parseColor("#999999"));
        }
        // A null state becomes a pending-approval label; that label matches no case in the switch
        // below, so it passes through unchanged.
        String checkType="";
        if(data.getState()==null){
            checkType="待审批";
        }else{
            checkType=data.getState();
        }
        // Known state codes are turned into display labels. For example "rechecked" becomes the
        // approved label. Any unrecognised code, including the null fallback above, keeps its raw
        // text and is shown as is.
        switch (checkType){
            case "checkpending":
                checkType="待审核";
                break;
            case "reject":
                checkType="审核被拒";
                break;
            case "rechecking":
                checkType="待复核";
                break;
            case "rereject":
                checkType="复核被拒";
                break;
            case "rechecked":
                checkType="已通过";
                break;
            default:
                break;
        }
        // The final state label is used in titles for types 28 to 36 and is passed to every
        // finance detail screen opened on click.
        String state=checkType;
        // String concatenation turns a null guid reference into the text "null", which is why the
        // click handler checks for that literal as well as for empty.
        String other_guid="" + data.getOther_guid();
        // The type is compared as text, so numeric codes ("1" to "56") and word codes ("LOGIN",
        // "AUTH", "REMOVE") share one switch.
        String type=String.valueOf(data.getType());
        // Chooses the title by type. Types 28 to 36 append the state label in brackets; for
        // example, type 28 with state "reject" gets the material-reimbursement title followed by
        // the rejected label in brackets.
        switch (type){
            case "1":
                titleView.setText("请假通知");
                break;
            case "2":
                titleView.setText("收货通知");
                break;
            case "3":
                titleView.setText("请假审核通知");
                break;
            case "4":
                titleView.setText("系统消息");
                break;
            case "5":
                titleView.setText("签到消息");
                break;
            case "6":
                titleView.setText("收货复核通知");
                break;
            case "7":
                titleView.setText("收货审核通知");
                break;
            case "8":
                titleView.setText("收货驳回通知");
                break;
            case "LOGIN":
                titleView.setText("登录消息");
                break;
            case "AUTH":
                titleView.setText("权限变更通知");
                break;
            case "REMOVE":
                titleView.setText("部门移除通知");
                break;
            case "10":
                titleView.setText("材料报销审核通知");
                break;
            case "11":
                titleView.setText("日常报销审核通知");
                break;
            case "12":
                titleView.setText("零星材料报销审核通知");
                break;
            case "13":
                titleView.setText("经营收入审核通知");
                break;
            case "14":
                titleView.setText("项目借款审核通知");
                break;
            case "15":
                titleView.setText("回收借款审核通知");
                break;
            case "16":
                titleView.setText("个人借款审核通知");
                break;
            case "17":
                titleView.setText("公司借款审核通知");
                break;
            case "18":
                titleView.setText("项目还款审核通知");
                break;
            case "19":
                titleView.setText("材料报销(出纳)复核通知");
                break;
            case "20":
                titleView.setText("日常报销(出纳)复核通知");
                break;
            case "21":
                titleView.setText("零星材料报销(出纳)复核通知");
                break;
            case "22":
                titleView.setText("经营收入(出纳)复核通知");
                break;
            case "23":
                titleView.setText("项目借款(出纳)复核通知");
                break;
            case "24":
                titleView.setText("回收借款(出纳)复核通知");
                break;
            case "25":
                titleView.setText("个人借款(出纳)复核通知");
                break;
            case "26":
                titleView.setText("公司借款(出纳)复核通知");
                break;
            case "27":
                titleView.setText("项目还款(出纳)复核通知");
                break;
            case "28":
                titleView.setText("材料报销通知[" + state + "]");
                break;
            case "29":
                titleView.setText("日常报销通知[" + state + "]");
                break;
            case "30":
                titleView.setText("零星材料报销通知[" + state + "]");
                break;
            case "31":
                titleView.setText("经营收入通知[" + state + "]");
                break;
            case "32":
                titleView.setText("项目借款通知[" + state + "]");
                break;
            case "33":
                titleView.setText("回收借款通知[" + state + "]");
                break;
            case "34":
                titleView.setText("个人借款通知[" + state + "]");
                break;
            case "35":
                titleView.setText("公司借款通知[" + state + "]");
                break;
            case "36":
                titleView.setText("项目还款通知[" + state + "]");
                break;
            case "37":
                titleView.setText("贷款审批通知");
                break;
            case "38":
                titleView.setText("收入保证金审批通知");
                break;
            case "39":
                titleView.setText("支出保证金审批通知");
                break;
            case "40":
                titleView.setText("收回保证金审批通知");
                break;
            case "41":
                titleView.setText("归还保证金审批通知");
                break;
            case "42":
                titleView.setText("贷款(出纳)复核通知");
                break;
            case "43":
                titleView.setText("收入保证金(出纳)复核通知");
                break;
            case "44":
                titleView.setText("支出保证金(出纳)复核通知");
                break;
            case "45":
                titleView.setText("收回保证金(出纳)复核通知");
                break;
            case "46":
                titleView.setText("归还保证金(出纳)复核通知");
                break;
            case "47":
                titleView.setText("贷款通知");
                break;
            case "48":
                titleView.setText("收入保证金通知");
                break;
            case "49":
                titleView.setText("支出保证金通知");
                break;
            case "50":
                titleView.setText("收回保证金通知");
                break;
            case "51":
                titleView.setText("归还保证金通知");
                break;
            case "52":
                titleView.setText("日志通知");
                break;
            case "53":
                titleView.setText("机械合同审批通知");
                break;
            case "54":
                titleView.setText("指定操作员通知");
                break;
            case "55":
                titleView.setText("移除操作员通知");
                break;
            case "56":
                titleView.setText("机械合同审批通知");
                break;
            // An unknown type leaves the title view unchanged, so a recycled row can keep the
            // title from the message it showed before.
            default:
                break;
        }
        // date is reassigned above and so cannot be captured by the lambda directly; these copies
        // give the click handler values that never change.
        String finalType = type;
        String finalOther_guid = other_guid;
        String finalDate = date;
        // 点击条目跳转到对应的详情页
        item.setOnClickListener((v) -> {
            // Type 5 opens the sign-in list and needs no target id, so it is handled before the
            // guid check.
            if ("5".equals(finalType)) {
                activity.startActivity(new Intent(activity, SignInListActivity.class));
                return;
            }
            // Types 4, 54 and 55 pass the whole bean serialised with Gson, so the details screen
            // can rebuild it without a guid; they also skip the guid check.
            if ("4".equals(finalType) || "54".equals(finalType) || "55".equals(finalType)){
                Intent intent = new Intent(activity, MessageDetailsActivity.class);
                intent.putExtra("data", new Gson().toJson(data));
                activity.startActivity(intent);
                return;
            }
            // Every remaining type needs a target id. An empty guid, or one that came from a null
            // reference, makes the click do nothing.
            if (TextUtils.isEmpty(finalOther_guid) || "null".equals(finalOther_guid)) {
                return;
            }
            // Cases that break fill this intent and reach the startActivity call at the end; cases
            // that return start their screen themselves or, as in default, open nothing.
            Intent intent = new Intent();
            switch (finalType) {
                // Type 1 opens the leave details as the applicant's own request. Without extra
                // data no "type" extra is sent. Otherwise only an annotation equal to the rejected
                // label gives the rejected type, and every other annotation is treated as passed.
                case "1":
                    intent.setClass(activity, LeaveApprovalDetailsActivity.class);
                    intent.putExtra("leaveId", finalOther_guid);
                    intent.putExtra("tag", "mine_order");
                    if (data.getExtra()!=null){
                        if ("已拒绝".equals(data.getExtra().getAnnotation())) {
                            intent.putExtra("type", "已拒绝");
                        } else {
                            intent.putExtra("type", "通过");
                        }
                    }
                    break;
                // Type 3 opens the same leave screen from the approver's side, marked with the
                // approval_order tag.
                case "3":
                    intent.setClass(activity, LeaveApprovalDetailsActivity.class);
                    intent.putExtra("leaveId", finalOther_guid);
                    intent.putExtra("tag", "approval_order");
                    if (data.getExtra()!=null){
                        // While the request is still "checking", isShow is the inverse of
                        // is_check: "YES" sends "NO" and "NO" sends "YES". A null or any other
                        // value sends no isShow extra.
                        if ("checking".equals(data.getExtra().getState())) {
                            intent.putExtra("type", "待审批");
                            if (data.getExtra().getIs_check() != null) {
                                if ("YES".equals(data.getExtra().getIs_check())) {
                                    intent.putExtra("isShow", "NO");
                                } else if ("NO".equals(data.getExtra().getIs_check())) {
                                    intent.putExtra("isShow", "YES");
                                }

                            }
                        } else {
                            // Once the request has left "checking", isShow is always "NO", and the
                            // annotation alone decides between rejected and passed.
                            intent.putExtra("isShow", "NO");
                            if ("已拒绝".equals(data.getExtra().getAnnotation())) {
                                intent.putExtra("type", "已拒绝");
                            } else {
                                intent.putExtra("type", "通过");
                            }
                        }
                    }
                    break;
                // Type 2 opens the goods notice at its "first" stage, keyed by goodsId.
                case "2":
                    intent.setClass(activity, GoodsInformDetailsActivity.class);
                    intent.putExtra("type", "first");
                    intent.putExtra("goodsId", finalOther_guid);
                    break;
                // Types 6 and 7 open the same receipt screen and differ only in their type and tag
                // values, "recheck" or "check"; progress is false in both cases.
                case "6":
                    intent.setClass(activity, GetGoodsDetailsActivity.class);
                    intent.putExtra("type", "recheck");
                    intent.putExtra("progress", false);
                    intent.putExtra("tag", "recheck");
                    intent.putExtra("id", finalOther_guid);
                    break;
                case "7":
                    intent.setClass(activity, GetGoodsDetailsActivity.class);
                    intent.putExtra("type", "check");
                    intent.putExtra("progress", false);
                    intent.putExtra("tag", "check");
                    intent.putExtra("id", finalOther_guid);
                    break;
                // Type 8 reopens the goods notice in "again" mode from the delivery side.
                case "8":
                    intent.setClass(activity, GoodsInformDetailsActivity.class);
                    intent.putExtra("type", "again");
                    intent.putExtra("personType", "delivery");
                    intent.putExtra("goodsId", finalOther_guid);
                    break;
                // Types 10 to 18 open the finance detail screen through its own start helper and
                // return, so the shared intent is never started. Each passes the business name,
                // the state label, the approval_order role and the guid.
                case "10":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "材料报销", state, "approval_order", finalOther_guid);
                    return;
                case "11":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "日常报销", state, "approval_order", finalOther_guid);
                    return;
                case "12":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "零星材料报销", state, "approval_order", finalOther_guid);
                    return;
                case "13":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "进度款", state, "approval_order", finalOther_guid);
                    return;
                case "14":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "项目借款", state, "approval_order", finalOther_guid);
                    return;
                case "15":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "收回借款", state, "approval_order", finalOther_guid);
                    return;
                case "16":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "个人借款", state, "approval_order", finalOther_guid);
                    return;
                case "17":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "单位借款", state, "approval_order", finalOther_guid);
                    return;
                case "18":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "项目还款", state, "approval_order", finalOther_guid);
                    return;

                  //复核（出纳）
                case "19":
                    // Types 19 to 27 repeat the same business names as 10 to 18 with the
                    // cashier_order role.
                    FinanceApprovalBxdDetailsActivity.start(mContext, "材料报销", state, "cashier_order", finalOther_guid);
                    return;
                case "20":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "日常报销", state, "cashier_order", finalOther_guid);
                    return;
                case "21":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "零星材料报销", state, "cashier_order", finalOther_guid);
                    return;
                case "22":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "进度款", state, "cashier_order", finalOther_guid);
                    return;
                case "23":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "项目借款", state, "cashier_order", finalOther_guid);
                    return;
                case "24":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "收回借款", state, "cashier_order", finalOther_guid);
                    return;
                case "25":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "个人借款", state, "cashier_order", finalOther_guid);
                    return;
                case "26":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "单位借款", state, "cashier_order", finalOther_guid);
                    return;
                case "27":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "项目还款", state, "cashier_order", finalOther_guid);
                    return;

                //我发送的
                case "28":
                    // Types 28 to 36 repeat the same business names with the mine_order role.
                    FinanceApprovalBxdDetailsActivity.start(mContext, "材料报销", state, "mine_order", finalOther_guid);
                    return;
                case "29":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "日常报销", state, "mine_order", finalOther_guid);
                    return;
                case "30":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "零星材料报销", state, "mine_order", finalOther_guid);
                    return;
                case "31":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "进度款", state, "mine_order", finalOther_guid);
                    return;
                case "32":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "项目借款", state, "mine_order", finalOther_guid);
                    return;
                case "33":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "收回借款", state, "mine_order", finalOther_guid);
                    return;
                case "34":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "个人借款", state, "mine_order", finalOther_guid);
                    return;
                case "35":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "单位借款", state, "mine_order", finalOther_guid);
                    return;
                case "36":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "项目还款", state, "mine_order", finalOther_guid);
                    return;
                //贷款
                case "37":
                    // The loan and deposit types 37 to 51 follow the same pattern as 10 to 36: 37
                    // to 41 use approval_order, 42 to 46 use cashier_order and 47 to 51 use
                    // mine_order.
                    FinanceApprovalBxdDetailsActivity.start(mContext, "贷款", state, "approval_order", finalOther_guid);
                    return;
                // Income and expenditure deposit types share one branch and pass the label found
                // in the content instead of a fixed name. For example, content containing the
                // income warranty-deposit phrase sends that phrase as the business name.
                case "38":
                case "39":
                    FinanceApprovalBxdDetailsActivity.start(mContext, finalDate, state, "approval_order", finalOther_guid);
                    return;
                case "40":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "收回保证金", state, "approval_order", finalOther_guid);
                    return;
                case "41":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "归还保证金", state, "approval_order", finalOther_guid);
                    return;

                case "42":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "贷款", state, "cashier_order", finalOther_guid);
                    return;
                case "43":
                case "44":
                    FinanceApprovalBxdDetailsActivity.start(mContext, finalDate, state, "cashier_order", finalOther_guid);
                    return;
                case "45":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "收回保证金", state, "cashier_order", finalOther_guid);
                    return;
                case "46":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "归还保证金", state, "cashier_order", finalOther_guid);
                    return;

                //我发送的
                case "47":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "贷款", state, "mine_order", finalOther_guid);
                    return;
                case "48":
                case "49":
                    FinanceApprovalBxdDetailsActivity.start(mContext, finalDate, state, "mine_order", finalOther_guid);
                    return;
                case "50":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "收回保证金", state, "mine_order", finalOther_guid);
                    return;
                case "51":
                    FinanceApprovalBxdDetailsActivity.start(mContext, "归还保证金", state, "mine_order", finalOther_guid);
                    return;
                // Type 52 opens the day log read-only, with ISWRITE false, keyed by JOURNALGUID.
                case "52":
                    intent.setClass(activity, DayLogDetailsActivity.class);
                    intent.putExtra("ISWRITE", false);
                    intent.putExtra("JOURNALGUID", finalOther_guid);
                    break;
                // Types 53 and 56 open the machinery contract with an empty CREATEID and differ
                // only in TYPE, "1" or "2". The intent's class is set from the context returned by
                // ContextHolder, but the screen is still started from the activity below.
                case "53":
                    intent.setClass(ContextHolder.getContext(), MechanicaContractDetailsActivity.class);
                    intent.putExtra("GUID", finalOther_guid);
                    intent.putExtra("CREATEID", "");
                    intent.putExtra("TYPE", "1");
                    break;
                case "56":
                    intent.setClass(ContextHolder.getContext(), MechanicaContractDetailsActivity.class);
                    intent.putExtra("GUID", finalOther_guid);
                    intent.putExtra("CREATEID", "");
                    intent.putExtra("TYPE", "2");
                    break;
                // LOGIN, AUTH, REMOVE and any other type not listed open nothing.
                default:
                    return;
            }
            // Reached only by the cases that filled the intent and then used break.
            activity.startActivity(intent);
        });
    }
}
