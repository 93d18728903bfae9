/*
 * Handles broadcasts from the push library. It restarts the push service, parses the JSON extra
 * into the message type, node, state and project id fields, and then acts on the broadcast action.
 * Received messages and notifications post event strings on RxBus, and an AUTH message also stores
 * a permission string in UserPowerPrefs. An opened notification either relaunches a dead app
 * through its launcher intent, carrying the parsed values in a bundle, or opens a detail screen
 * chosen by the type code. openFinanceApproval fills the shared finance extras, so the parsing
 * step must run before the action switch reads any field.
 */
package com.rallemex.buildcloud.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.service.PushService;

import com.rallemex.buildcloud.base.ActivityRegistry;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.common.utils.common.ProcessUtils;
import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.rallemex.buildcloud.ui.approval.LeaveApprovalDetailsActivity;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.daylog.DayLogDetailsActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalBxdDetailsActivity;
import com.rallemex.buildcloud.ui.goods.GoodsInformDetailsActivity;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicaContractDetailsActivity;
import com.rallemex.buildcloud.ui.mechanical.MechanicalUseListActivity;
import com.rallemex.buildcloud.ui.sign.SignInListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    /**
     * Type code from the JSON "type" key. It stays "" when there is no extra or parsing fails, and
     * "" matches no case in the message switch and hits default in the opened-notification switch,
     * so nothing is opened.
     */
    private String messageType = "";
    /**
     * For AUTH messages, the "node" array, with each element appended to this field followed by
     * "#!"; for example, [3, 7] added to an empty field gives "3#!7#!". For other messages it is
     * the "node" string, which every detail intent uses as the record id.
     */
    private String messageNode = "";
    /**
     * The raw "state" value, which the switch below replaces with a display label for five known
     * states; any other value, including "", is kept as is. It is only read as the "type" extra in
     * openFinanceApproval and in the relaunch bundle.
     */
    private String financeState = "";
    /**
     * Project id from "pro_guid", set only for AUTH messages. The stored permissions change only
     * when this matches the current project.
     */
    private String proGuid = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs first, before the null-intent check, so the push service is started on every
        // broadcast this receiver gets.
        context.startService(new Intent(context, PushService.class));
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        // With no extras the bundle is null, extra stays null, and all parsing is skipped, leaving
        // the fields at their current values.
        String extra = bundle != null ? bundle.getString("cn.jpush.android.EXTRA") : null;
        if (extra != null && !extra.isEmpty()) {
            try {
                // Only this constructor can throw JSONException here, because the opt* getters
                // return defaults ("" or null) for missing keys instead of throwing.
                JSONObject json = new JSONObject(extra);
                messageType = json.optString("type");
                financeState = json.optString("state");
                // The five known states are mapped to the labels that the finance detail screen
                // receives as its "type" extra; the switch has no default, so unmatched values
                // pass through.
                switch (financeState) {
                    case "checkpending":
                        financeState = "待审核";
                        break;
                    case "rechecking":
                        financeState = "待复核";
                        break;
                    case "reject":
                        financeState = "审核被拒";
                        break;
                    case "rereject":
                        financeState = "复核被拒";
                        break;
                    case "rechecked":
                        financeState = "已通过";
                        break;
                }
                if ("AUTH".equals(messageType)) {
                    // optJSONArray returns null when "node" is missing or is not an array; the
                    // length then becomes 0 and messageNode is left unchanged.
                    JSONArray array = json.optJSONArray("node");
                    int length = array != null ? array.length() : 0;
                    for (int i = 0; i < length; i++) {
                        // optInt yields 0 for elements that are not numbers, so such an element
                        // adds "0#!".
                        messageNode += array.optInt(i) + "#!";
                    }
                    proGuid = json.optString("pro_guid");
                } else {
                    messageNode = json.optString("node");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This check runs before the action switch, so the removal event is posted for type "9"
        // under every action. On an opened notification, case "9" below posts it a second time.
        if ("9".equals(messageType)) {
            RxBus.getInstance().send("remove_user_from_project");
        }
        switch (intent.getAction()) {
            case "cn.jpush.android.intent.REGISTRATION":
                bundle.getString("cn.jpush.android.REGISTRATION_ID");
                break;
            case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                // Only LOGIN, AUTH and REMOVE data messages do anything, and each returns. Any
                // other type falls to the break with no effect.
                switch (messageType) {
                    case "LOGIN":
                        RxBus.getInstance().send("login_again");
                        return;
                    case "AUTH":
                        // The permission string is written only when the current project equals
                        // the message's project. It is stored under the user id concatenated with
                        // the project id, so user "u1" and project "p9" give the key "u1p9".
                        // Afterwards "update_power" is posted so listeners can reload.
                        if (new UserPowerPrefs().getNowProjectId().equals(proGuid)) {
                            UserPowerPrefs c = new UserPowerPrefs();
                            c.putString(new LoginPrefs().getUserId() + c.getNowProjectId(), messageNode);
                            RxBus.getInstance().send("update_power");
                        }
                        return;
                    case "REMOVE":
                        RxBus.getInstance().send("remove_user_from_project");
                        return;
                }
                break;
            case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                // Every displayed notification triggers a message refresh, and a LOGIN
                // notification also forces a new login.
                RxBus.getInstance().send("update_message");
                if ("LOGIN".equals(messageType)) {
                    RxBus.getInstance().send("login_again");
                }
                break;
            case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                // App not running: start it through its launcher intent and hand the push data over
                if (!ProcessUtils.isAppAlive(context, context.getPackageName())) {
                    // getLaunchIntentForPackage can return null, and then nothing is started.
                    // NEW_TASK is set because the launch comes from a receiver rather than an
                    // activity.
                    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (launch != null) {
                        launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        Bundle b = new Bundle();
                        b.putString("messageType", messageType);
                        b.putString("messageNode", messageNode);
                        b.putString("financeState", financeState);
                        // Only the type, node and state travel in this bundle under the key
                        // "zhuyuyun"; proGuid is not passed on.
                        launch.putExtra("zhuyuyun", b);
                        context.startActivity(launch);
                    }
                    // Leaves the action switch so that no detail screen is routed while the app is
                    // being relaunched.
                    break;
                }
                Intent openTarget = new Intent();
                // The intent has no target class yet; the type switch below sets it. NEW_TASK is
                // needed because the start happens outside an activity.
                openTarget.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The type code picks the screen and its extras. Codes "4", "9" and "LOGIN" post
                // an event and return without opening anything, and unknown codes return via
                // default.
                switch (messageType) {
                    // Codes "1" and "3" open the same leave details screen and differ only in the
                    // "tag" extra.
                    case "1":
                        openTarget.setClass(ContextHolder.getContext(), LeaveApprovalDetailsActivity.class);
                        openTarget.putExtra("tag", "mine_order");
                        openTarget.putExtra("leaveId", messageNode);
                        openTarget.putExtra("type", "待审批");
                        break;
                    case "2":
                        openTarget.setClass(ContextHolder.getContext(), GoodsInformDetailsActivity.class);
                        openTarget.putExtra("type", "first");
                        openTarget.putExtra("goodsId", messageNode);
                        break;
                    case "3":
                        openTarget.setClass(ContextHolder.getContext(), LeaveApprovalDetailsActivity.class);
                        openTarget.putExtra("tag", "approval_order");
                        openTarget.putExtra("type", "待审批");
                        openTarget.putExtra("leaveId", messageNode);
                        break;
                    case "4":
                        // Code "4" only asks listeners to fetch messages, with no screen opened.
                        RxBus.getInstance().send("get_message");
                        return;
                    case "5":
                        // Codes "5", "54" and "55" open list screens that take no extras, so
                        // messageNode is not used for them.
                        openTarget.setClass(ContextHolder.getContext(), SignInListActivity.class);
                        break;
                    case "6":
                        // Codes "6" and "7" open the same goods details screen, with "recheck" or
                        // "check" as both the type and the tag.
                        openTarget.setClass(ContextHolder.getContext(), GetGoodsDetailsActivity.class);
                        openTarget.putExtra("type", "recheck");
                        openTarget.putExtra("progress", false);
                        openTarget.putExtra("tag", "recheck");
                        openTarget.putExtra("id", messageNode);
                        break;
                    case "7":
                        openTarget.setClass(ContextHolder.getContext(), GetGoodsDetailsActivity.class);
                        openTarget.putExtra("type", "check");
                        openTarget.putExtra("progress", false);
                        openTarget.putExtra("tag", "check");
                        openTarget.putExtra("id",  messageNode);
                        break;
                    case "8":
                        openTarget.setClass(ContextHolder.getContext(), GoodsInformDetailsActivity.class);
                        openTarget.putExtra("type", "again");
                        openTarget.putExtra("personType", "delivery");
                        openTarget.putExtra("goodsId", messageNode);
                        break;
                    case "9":
                        RxBus.getInstance().send("remove_user_from_project");
                        return;
                    case "10":
                        // Codes 10–18, 19–27 and 28–36 each use the same nine titles in the same
                        // order, with the tags approval_order, cashier_order and mine_order. For
                        // example, 10, 19 and 28 all share the first title.
                        openFinanceApproval(openTarget, "材料报销", "approval_order");
                        break;
                    case "11":
                        openFinanceApproval(openTarget, "日常报销", "approval_order");
                        break;
                    case "12":
                        openFinanceApproval(openTarget, "零星材料报销", "approval_order");
                        break;
                    case "13":
                        openFinanceApproval(openTarget, "进度款", "approval_order");
                        break;
                    case "14":
                        openFinanceApproval(openTarget, "项目借款", "approval_order");
                        break;
                    case "15":
                        openFinanceApproval(openTarget, "收回借款", "approval_order");
                        break;
                    case "16":
                        openFinanceApproval(openTarget, "个人借款", "approval_order");
                        break;
                    case "17":
                        openFinanceApproval(openTarget, "单位借款", "approval_order");
                        break;
                    case "18":
                        openFinanceApproval(openTarget, "项目还款", "approval_order");
                        break;
                    case "19":
                        openFinanceApproval(openTarget, "材料报销", "cashier_order");
                        break;
                    case "20":
                        openFinanceApproval(openTarget, "日常报销", "cashier_order");
                        break;
                    case "21":
                        openFinanceApproval(openTarget, "零星材料报销", "cashier_order");
                        break;
                    case "22":
                        openFinanceApproval(openTarget, "进度款", "cashier_order");
                        break;
                    case "23":
                        openFinanceApproval(openTarget, "项目借款", "cashier_order");
                        break;
                    case "24":
                        openFinanceApproval(openTarget, "收回借款", "cashier_order");
                        break;
                    case "25":
                        openFinanceApproval(openTarget, "个人借款", "cashier_order");
                        break;
                    case "26":
                        openFinanceApproval(openTarget, "单位借款", "cashier_order");
                        break;
                    case "27":
                        openFinanceApproval(openTarget, "项目还款", "cashier_order");
                        break;
                    case "28":
                        openFinanceApproval(openTarget, "材料报销", "mine_order");
                        break;
                    case "29":
                        openFinanceApproval(openTarget, "日常报销", "mine_order");
                        break;
                    case "30":
                        openFinanceApproval(openTarget, "零星材料报销", "mine_order");
                        break;
                    case "31":
                        openFinanceApproval(openTarget, "进度款", "mine_order");
                        break;
                    case "32":
                        openFinanceApproval(openTarget, "项目借款", "mine_order");
                        break;
                    case "33":
                        openFinanceApproval(openTarget, "收回借款", "mine_order");
                        break;
                    case "34":
                        openFinanceApproval(openTarget, "个人借款", "mine_order");
                        break;
                    case "35":
                        openFinanceApproval(openTarget, "单位借款", "mine_order");
                        break;
                    case "36":
                        openFinanceApproval(openTarget, "项目还款", "mine_order");
                        break;
                    case "37":
                        // Codes 37–41, 42–46 and 47–51 repeat a four-title set under the same
                        // three tags. In each group the second and third codes (38/39, 43/44,
                        // 48/49) fall through to one title.
                        openFinanceApproval(openTarget, "贷款", "approval_order");
                        break;
                    case "38":
                    case "39":
                        openFinanceApproval(openTarget, "支出履约保证金", "approval_order");
                        break;
                    case "40":
                        openFinanceApproval(openTarget, "收回保证金", "approval_order");
                        break;
                    case "41":
                        openFinanceApproval(openTarget, "归还保证金", "approval_order");
                        break;
                    case "42":
                        openFinanceApproval(openTarget, "贷款", "cashier_order");
                        break;
                    case "43":
                    case "44":
                        openFinanceApproval(openTarget, "支出履约保证金", "cashier_order");
                        break;
                    case "45":
                        openFinanceApproval(openTarget, "收回保证金", "cashier_order");
                        break;
                    case "46":
                        openFinanceApproval(openTarget, "归还保证金", "cashier_order");
                        break;
                    case "47":
                        openFinanceApproval(openTarget, "贷款", "mine_order");
                        break;
                    case "48":
                    case "49":
                        openFinanceApproval(openTarget, "支出履约保证金", "mine_order");
                        break;
                    case "50":
                        openFinanceApproval(openTarget, "收回保证金", "mine_order");
                        break;
                    case "51":
                        openFinanceApproval(openTarget, "归还保证金", "mine_order");
                        break;
                    case "52":
                        // The daily log opens read-only, with ISWRITE false, and the node is used
                        // as the journal guid.
                        openTarget.setClass(ContextHolder.getContext(), DayLogDetailsActivity.class);
                        openTarget.putExtra("ISWRITE", false);
                        openTarget.putExtra("JOURNALGUID", messageNode);
                        break;
                    case "53":
                        // Code "53" posts a refresh event and then opens contract details with
                        // TYPE "1", while "56" opens the same screen with TYPE "2". Both pass an
                        // empty CREATEID.
                        RxBus.getInstance().send("mechanical_approval_of_mechanical_contract");
                        openTarget.setClass(ContextHolder.getContext(), MechanicaContractDetailsActivity.class);
                        openTarget.putExtra("GUID", messageNode);
                        openTarget.putExtra("CREATEID", "");
                        openTarget.putExtra("TYPE", "1");
                        break;
                    case "56":
                        openTarget.setClass(ContextHolder.getContext(), MechanicaContractDetailsActivity.class);
                        openTarget.putExtra("GUID", messageNode);
                        openTarget.putExtra("CREATEID", "");
                        openTarget.putExtra("TYPE", "2");
                        break;
                    case "55":
                        openTarget.setClass(ContextHolder.getContext(), MechanicalUseListActivity.class);
                        break;
                    case "54":
                        openTarget.setClass(ContextHolder.getContext(), MechanicalUseListActivity.class);
                        break;
                    case "LOGIN":
                        RxBus.getInstance().send("login_again");
                        return;
                    default:
                        return;
                }
                // When any activity is registered, the target opens on top of it. Otherwise
                // MainActivity and the target are started together; startActivities puts the last
                // intent on top, so leaving the target lands on MainActivity.
                if (ActivityRegistry.getInstance().getActivityCount() > 0) {
                    ContextHolder.getContext().startActivity(openTarget);
                } else {
                    Intent landingToTargetPage = new Intent(context, MainActivity.class);
                    landingToTargetPage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent[] intents = {landingToTargetPage, openTarget};
                    ContextHolder.getContext().startActivities(intents);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the given intent in place for the finance detail screen, combining the caller's title
     * and tag with the parsed state and node. It must run after parsing: for code "19", the title
     * is the first of the nine, the tag is "cashier_order", the type is the mapped state label,
     * and the orderId is the node string.
     */
    private void openFinanceApproval(Intent target, String title, String tag) {
        target.setClass(ContextHolder.getContext(), FinanceApprovalBxdDetailsActivity.class);
        target.putExtra("typeName", title);
        target.putExtra("type", financeState);
        target.putExtra("tag", tag);
        target.putExtra("orderId", messageNode);
    }
}
