/*
 * Drives the finance review screens under Robolectric against the in-memory stub Store, checking
 * both the widgets shown and the stored forms behind them. Each test seeds forms through the
 * shared FinanceFormsJobTest setup or files a loan through the real form, then opens screens by
 * login, intent or message click. It waits on asynchronous loads with TestSupport.await and
 * asserts on view text and on Store state. The helpers sendLoan, detail and fromMessage each
 * return a screen only once its title has loaded, so later steps can read its rows and buttons at
 * once. Forms are read back from store.financeForms, and each test only reads the fields it
 * asserts on.
 */
package com.rallemex.buildcloud.ui.finance;

import android.app.Dialog;
import android.graphics.Color;
import android.content.Intent;
import android.widget.ListView;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.bean.finance.AllApprovalListBean;
import com.rallemex.buildcloud.data.bean.finance.FinanceManagerBean;
import com.rallemex.buildcloud.ui.approval.ApprovalFilterActivity;
import com.rallemex.buildcloud.ui.approval.MineSendApprovalActivity;
import com.rallemex.buildcloud.ui.approval.adapter.ApprovalListAdapter;
import com.rallemex.buildcloud.ui.finance.analysis.FinanceAnalysisActivity;
import com.rallemex.buildcloud.ui.finance.analysis.FinanceAnalysisDetailsActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalTypeActivity;
import com.rallemex.buildcloud.ui.finance.bxd.adapter.FinanceManageAdapter;
import com.rallemex.buildcloud.ui.finance.bxd.dialog.FinanceBxdDialog;
import com.rallemex.buildcloud.ui.finance.log.FinanceBorrowLogActivity;
import com.rallemex.buildcloud.ui.finance.log.FinanceBorrowLogListActivity;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalBxdDetailsActivity;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalRejectActivity;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceJkdActivity;
import com.rallemex.buildcloud.ui.finance.payment.FinancePaymentActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.rallemex.buildcloud.ui.leave.SelectCheckerJobTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Store;

import static com.rallemex.buildcloud.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reviewing the finance forms, from the Cloud tab's finance grid or a message. */
@RunWith(RobolectricTestRunner.class)
public class FinanceReviewJobTest {

    /**
     * Kept whole rather than only its people, because the tests create stored forms through
     * forms.form.
     */
    private FinanceFormsJobTest forms;
    private Store store;
    private Store.User me;
    private Store.User boss;
    private Store.User cashier;
    private Store.Project project;

    /** The same people and project as the forms' tests. */
    @Before
    public void setUp() {
        // setUp runs by hand here since the other test class is a plain object, not run by JUnit;
        // its Store and users become this test's.
        forms = new FinanceFormsJobTest();
        forms.setUp();
        store = forms.store;
        me = forms.me;
        boss = forms.boss;
        cashier = forms.cashier;
        project = forms.project;
    }

    /** Files a person's loan of this amount for the boss to approve; the sent list it opens. */
    private MineSendApprovalActivity sendLoan(String money) {
        // Fills all four loan fields, so a commit that validates them goes through; the amount is
        // the only field a test varies.
        FinanceJkdActivity loan = FinanceFormsJobTest.openFinance(2, FinanceJkdActivity.class);
        ((EditText) loan.findViewById(R.id.edit_jk_person)).setText("赵六");
        ((EditText) loan.findViewById(R.id.edit_jk_person_tel)).setText("13600136000");
        ((EditText) loan.findViewById(R.id.edit_jk_person_money)).setText(money);
        ((EditText) loan.findViewById(R.id.edit_jk_person_explain)).setText("差旅");
        // The boss must be chosen as approver before commit, since fromMessage(boss, ...) later
        // expects the review message in the boss's inbox.
        FinanceFormsJobTest.chooseApprovers(boss);
        loan.findViewById(R.id.btn_commit).performClick();
        // The commit lands on the sent list, which the withdraw test keeps using to see the form
        // vanish.
        return TestSupport.next(loan, MineSendApprovalActivity.class);
    }

    /** The detail as a message opens it for a user in a role (approval_order, cashier_order ...). */
    private FinanceApprovalBxdDetailsActivity detail(Store.User user, String powers, Store.FinanceForm form,
                                                     String state, String tag) {
        // Logs in first, because the detail screen reads the current user and powers when it
        // decides what to offer.
        TestSupport.loggedIn(user, project, powers);
        // Supplies the same extras a message click would: the state label, the form name, the role
        // tag and the form's guid as orderId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinanceApprovalBxdDetailsActivity.class)
                .putExtra("type", state).putExtra("typeName", form.name).putExtra("tag", tag).putExtra("orderId", form.guid);
        FinanceApprovalBxdDetailsActivity screen = Robolectric.buildActivity(FinanceApprovalBxdDetailsActivity.class, intent).setup().get();
        // The title is filled only after the form loads, so a non-empty title marks the screen as
        // ready.
        TestSupport.await("detail", () -> !text(screen, R.id.txt_finance_bxd_title).isEmpty());
        return screen;
    }

    /** The detail that the user's newest message opens, from the main screen's message tab. */
    private FinanceApprovalBxdDetailsActivity fromMessage(Store.User user, String powers, String title) {
        // The message list belongs to whoever is logged in, so each call can switch between the
        // submitter, the boss and the cashier.
        TestSupport.loggedIn(user, project, powers);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView messages = main.findViewById(R.id.rec_content);
        // Child 0 is taken as the newest message, so each call reads the message the previous step
        // produced.
        TestSupport.await("message", () -> messages.getChildCount() > 0);
        // Checking the title before the click makes a wrong or stale message fail here rather than
        // on a different detail.
        assertEquals(title, ((TextView) messages.getChildAt(0).findViewById(R.id.txt_message_title)).getText().toString());
        messages.getChildAt(0).findViewById(R.id.rel_message_item).performClick();
        FinanceApprovalBxdDetailsActivity screen = TestSupport.next(main, FinanceApprovalBxdDetailsActivity.class);
        TestSupport.await("detail", () -> !text(screen, R.id.txt_finance_bxd_title).isEmpty());
        return screen;
    }

    @Test
    public void approverAgreesThenTheCashierPassesTheLoan() {
        // A fresh store holds no other forms, so the loan just sent is element 0.
        sendLoan("2000");
        Store.FinanceForm form = store.financeForms.get(0);

        FinanceApprovalBxdDetailsActivity approver = fromMessage(boss, "4#!", "个人借款审核通知");
        assertEquals("张三  提交的个人借款申请", text(approver, R.id.txt_finance_bxd_title));
        assertEquals("2000元", text(approver, R.id.txt_jkd_money));
        // The decision bar is visible only to the approver whose turn it is; after agreement it
        // goes GONE when the screen reloads.
        assertEquals(View.VISIBLE, approver.findViewById(R.id.rel_do).getVisibility());
        approver.findViewById(R.id.radio_agree).performClick();
        FinanceFormsJobTest.confirm();
        // An agreement moves the loan to state 4, the cashier's recheck, while the approver's own
        // screen shows it as passed.
        TestSupport.await("agreed", () -> form.state == 4);
        TestSupport.await("reloaded", () -> approver.findViewById(R.id.rel_finance_bottom).getVisibility() == View.GONE);
        assertEquals("已通过", text(approver, R.id.txt_bar_title));

        // The recheck comes as a separate message to the cashier, titled as a cashier recheck, and
        // the bar reads "复核中" until the cashier answers.
        FinanceApprovalBxdDetailsActivity recheck = fromMessage(cashier, "9#!", "个人借款(出纳)复核通知");
        assertEquals("复核中", text(recheck, R.id.txt_bar_title));
        recheck.findViewById(R.id.radio_agree).performClick();
        FinanceFormsJobTest.confirm();
        // The cashier's agreement moves the form to state 1, the final pass that the submitter's
        // message later reports.
        TestSupport.await("passed", () -> form.state == 1);
        TestSupport.await("reloaded", () -> "已通过".equals(text(recheck, R.id.txt_bar_title)));
        RecyclerView progress = recheck.findViewById(R.id.rec_finance_approval_progress);
        // Three progress rows after both answers; row 1, second from the top, is the approver's
        // step under the cashier's.
        TestSupport.await("progress", () -> progress.getChildCount() == 3);
        // the approver's step, under the cashier's, shows when it agreed, in green
        View agreed = progress.getChildAt(1);
        // The expected time comes from the stored check, so the row must show the approver's
        // create_time exactly as stored.
        assertEquals("王经理 已通过 " + form.checks.get(0).get("create_time"), text(agreed, R.id.txt_user_name)
                + " " + text(agreed, R.id.txt_leave_type) + " " + text(agreed, R.id.txt_time));
        assertEquals(Color.parseColor("#5DC663"), ((TextView) agreed.findViewById(R.id.txt_leave_type)).getCurrentTextColor());

        // The submitter's own message carries the outcome in brackets in its title.
        FinanceApprovalBxdDetailsActivity mine = fromMessage(me, "1#!", "个人借款通知[已通过]");
        assertEquals("已通过", text(mine, R.id.txt_bar_title));
    }

    @Test
    public void submitterWithdrawsAndDeletesALoanFromTheSentList() {
        // The sent list returned by sendLoan stays open, so the last await sees its adapter empty
        // out after the delete.
        MineSendApprovalActivity sent = sendLoan("500");
        RecyclerView list = sent.findViewById(R.id.rec_content);
        TestSupport.await("sent list", () -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.rel_mine_send_approval_item).performClick();
        FinanceApprovalBxdDetailsActivity mine = TestSupport.next(sent, FinanceApprovalBxdDetailsActivity.class);
        TestSupport.await("detail", () -> "我  提交的个人借款申请".equals(text(mine, R.id.txt_finance_bxd_title)));
        // The same txt_finance_cancel control first withdraws and then, relabelled "删除", deletes.
        mine.findViewById(R.id.txt_finance_cancel).performClick();
        FinanceFormsJobTest.confirm();
        // Withdrawal puts the form in state 5 without removing it; only the second confirmed click
        // removes it from the store.
        TestSupport.await("withdrawn", () -> store.financeForms.get(0).state == 5);
        TestSupport.await("delete offered", () -> "删除".equals(text(mine, R.id.txt_finance_cancel)));
        FinanceFormsJobTest.pause(1000);
        mine.findViewById(R.id.txt_finance_cancel).performClick();
        FinanceFormsJobTest.confirm();
        // The delete both empties the store and finishes the detail screen; the await needs both.
        TestSupport.await("deleted and closed", () -> store.financeForms.isEmpty() && mine.isFinishing());
        // The list reloads after the delete, so its adapter count, not its child views, shows the
        // form is gone.
        TestSupport.await("gone from the sent list", () -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void refusalWithAReasonAndAPhotoReachesTheSubmitter() throws Exception {
        sendLoan("800");
        Store.FinanceForm form = store.financeForms.get(0);
        FinanceApprovalBxdDetailsActivity approver = fromMessage(boss, "4#!", "个人借款审核通知");
        // Refusing opens a separate reason screen instead of a confirm dialog.
        approver.findViewById(R.id.radio_refuse).performClick();
        FinanceApprovalRejectActivity refuse = TestSupport.next(approver, FinanceApprovalRejectActivity.class);
        ((EditText) refuse.findViewById(R.id.edit_finance_approval_refuse)).setText("预算不足");
        // The picked photo is kept so its bytes can be matched against what the store serves.
        File photo = FinanceFormsJobTest.pickPhoto(refuse, R.id.rel_finance_take_photo, R.id.rec_finance_refuse_img);
        refuse.findViewById(R.id.radio_ok).performClick();
        // the screen closes once the answer is in; its "approval_refuse" would reload a sent list opened sooner
        TestSupport.await("refused", () -> form.state == 2 && refuse.isFinishing());
        // The reason and the image list are stored on the first check step, which belongs to the
        // boss as the only approver.
        assertEquals("预算不足", form.checks.get(0).get("reject_reasons"));
        // Byte equality shows the photo went through upload and storage unchanged.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), FinanceFormsJobTest.served(((List<?>) form.checks.get(0).get("img")).get(0)));

        // The submitter's sent list, opened fresh after the refusal, shows the refused state label
        // on the form's row.
        TestSupport.loggedIn(me, project, "1#!");
        MineSendApprovalActivity sent = Robolectric.buildActivity(MineSendApprovalActivity.class).setup().get();
        RecyclerView list = sent.findViewById(R.id.rec_content);
        TestSupport.await("sent list", () -> list.getChildCount() == 1);
        assertEquals("审批未通过", ((TextView) list.getChildAt(0).findViewById(R.id.txt_state)).getText().toString());
    }
    /** The pending counts of a finance grid, in its order. */
    private static String counts(RecyclerView grid) {
        // Joins each grid cell's pending count with no separator, so "11000" reads as five
        // single-digit counts in grid order.
        StringBuilder counts = new StringBuilder();
        // The adapter data holds plain objects, so each item is cast to FinanceManagerBean before
        // its count is read.
        for (Object item : ((FinanceManageAdapter) grid.getAdapter()).getData()) {
            counts.append(((FinanceManagerBean) item).getMessageCount());
        }
        return counts.toString();
    }

    @Test
    public void dashboardShowsTheMonthsTotalsAndWaitingFormsAndFollowsTheMonthArrows() {
        // pro_bidding_money 1200000 is shown in 万元 as 1200000 / 10000 = 120.0; pro_close_money
        // 8000 stays in 元 as 8000.0.
        project.fields.put("pro_bidding_money", "1200000");
        project.fields.put("pro_close_money", "8000");
        // The totals are per month, so create times are built from the current month to land in
        // the board's opening month.
        String month = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());
        // Only this receipt counts toward the "2.5" progress total, 25000 / 10000 = 2.5 万元.
        forms.form("receipt", "进度款", 1, "{type:manage,price:'25000'}").createTime = month + "-02 10:00:00";
        // The loans receipt of 3000 is this month's borrow total, shown as "3000.0 元".
        forms.form("receipt", "贷款", 1, "{type:loans,price:'3000'}").createTime = month + "-03 10:00:00";
        // This receipt keeps the create time forms.form gives it; the expected 2.5 shows its 7000
        // is not added to this month's progress.
        forms.form("receipt", "进度款", 1, "{type:manage,price:'7000'}");
        // The claim in state 3 and the loan in state 4 are the forms still awaiting a decision;
        // the receipts are all in state 1.
        forms.form("consume", "日常报销", 3, "{money_type:everyday,content:[{price:'10'}]}");
        forms.form("borrow", "个人借款", 4, "{type:people,price:'10'}");
        FinanceApprovalActivity board = FinanceFormsJobTest.openFinance(5, FinanceApprovalActivity.class);
        // The progress total is the last value awaited before the units are read, so the other
        // fields are read as filled.
        TestSupport.await("totals", () -> "2.5".equals(text(board, R.id.txt_finance_approval_progress)));
        // The unit text carries its own leading space, so the value and unit labels join into
        // "120.0 万元" and "8000.0 元".
        assertEquals(" 万元", text(board, R.id.txt_plan_money_unit));
        assertEquals("8000.0 元", text(board, R.id.txt_finance_approval_clear) + text(board, R.id.txt_clear_money_unit));
        assertEquals("120.0 万元", text(board, R.id.txt_finance_approval_on) + text(board, R.id.txt_on_money_unit));
        assertEquals("3000.0 元", text(board, R.id.txt_finance_approval_borrow) + text(board, R.id.txt_borrow_money_unit));
        RecyclerView grid = board.findViewById(R.id.rec_finance_approval);
        // Five cells, the first two with one waiting form each.
        assertEquals("11000", counts(grid));

        // The left arrow moves back one month, where no form has a create time, so the totals drop
        // to 0.0.
        board.findViewById(R.id.img_left).performClick();
        TestSupport.await("last month", () -> "0.0".equals(text(board, R.id.txt_finance_approval_progress)));
        assertEquals("0.0", text(board, R.id.txt_finance_approval_borrow));
    }

    /** The ListViews of a drop-down menu: the sub-type list, then the state list. */
    private static List<ListView> menus(View view, List<ListView> found) {
        // Walks the view tree depth-first and collects ListViews in tree order without looking
        // inside them, so index 0 is the first menu in layout order.
        if (view instanceof ListView) {
            found.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            // Recursion goes into each child in turn, so nested groups of any depth are searched.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                menus(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void categoryListPagesByFifteenAndFiltersBySubType() {
        // Sixteen materials claims with prices 1 to 16, one more than a page of fifteen, so a
        // second page must load.
        for (int i = 0; i < 16; i++) {
            forms.form("consume", "材料报销", 3, "{money_type:materials,content:[{price:'" + (i + 1) + "'}]}");
        }
        // Two daily claims in states 1 and 5, and a loan that belongs to another category.
        forms.form("consume", "日常报销", 1, "{money_type:everyday,content:[{price:'70'}]}");
        forms.form("consume", "日常报销", 5, "{money_type:everyday,content:[{price:'80'}]}");
        forms.form("borrow", "个人借款", 3, "{type:people,price:'90'}");
        FinanceApprovalActivity board = FinanceFormsJobTest.openFinance(5, FinanceApprovalActivity.class);
        RecyclerView grid = board.findViewById(R.id.rec_finance_approval);
        // The grid shows five categories; cell 0 is expected to open the claims list.
        TestSupport.await("grid", () -> grid.getChildCount() == 5);
        grid.getChildAt(0).findViewById(R.id.radio_finance_item).performClick();
        FinanceApprovalTypeActivity claims = TestSupport.next(board, FinanceApprovalTypeActivity.class);
        RecyclerView list = claims.findViewById(R.id.rec_content);
        // The first load stops at fifteen items even though more claims exist.
        TestSupport.await("first page", () -> list.getAdapter().getItemCount() >= 15);
        assertEquals(15, ((ApprovalListAdapter) list.getAdapter()).getData().size());
        // Scrolling to the last row triggers the next page, which brings the total to 17 of the
        // claims.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestSupport.await("second page", () -> ((ApprovalListAdapter) list.getAdapter()).getData().size() == 17);

        // The first ListView found is the sub-type menu, per menus' tree order.
        ListView subTypes = menus(claims.findViewById(R.id.drop_down_menu), new ArrayList<>()).get(0);
        // Position 2 and id 2 pick the third sub-type, expected to be the daily claims.
        subTypes.performItemClick(subTypes.getAdapter().getView(2, null, subTypes), 2, 2);
        // After filtering, one daily claim remains listed.
        TestSupport.await("daily claims", () -> ((ApprovalListAdapter) list.getAdapter()).getData().size() == 1);
        assertEquals("日常报销", ((AllApprovalListBean.ContentBean) ((ApprovalListAdapter) list.getAdapter()).getData().get(0)).getName());
    }

    @Test
    public void borrowRecordsListMineOrTheUnitsLoansAndOpenTheirDetail() {
        // A unit loan and a receipt seed the records; the receipt is not a loan and must not
        // appear in either list.
        forms.form("borrow", "单位借款", 1, "{type:unit,borrow_name:宏达公司,price:'900'}");
        forms.form("receipt", "进度款", 1, "{type:manage,price:'100'}");
        // The personal loan filed here is the only one of "mine", so that list holds one row.
        sendLoan("300");
        FinanceBorrowLogActivity records = FinanceFormsJobTest.openFinance(6, FinanceBorrowLogActivity.class);
        // Each radio opens its own list screen from the same records screen.
        records.findViewById(R.id.radio_mine_borrow_log).performClick();
        FinanceBorrowLogListActivity mine = TestSupport.next(records, FinanceBorrowLogListActivity.class);
        RecyclerView list = mine.findViewById(R.id.rec_content);
        TestSupport.await("my loans", () -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.rel_mine_send_approval_item).performClick();
        FinanceApprovalBxdDetailsActivity detail = TestSupport.next(mine, FinanceApprovalBxdDetailsActivity.class);
        TestSupport.await("detail", () -> "我  提交的个人借款申请".equals(text(detail, R.id.txt_finance_bxd_title)));

        records.findViewById(R.id.radio_company_borrow_log).performClick();
        FinanceBorrowLogListActivity unit = TestSupport.next(records, FinanceBorrowLogListActivity.class);
        RecyclerView all = unit.findViewById(R.id.rec_content);
        // The unit's list holds two loans: the seeded unit loan and the personal loan just sent.
        TestSupport.await("the unit's loans", () -> all.getChildCount() == 2);

        // the filter narrows them to the loans waiting for their approvers
        unit.findViewById(R.id.radio_ok).performClick();
        ApprovalFilterActivity filter = TestSupport.next(unit, ApprovalFilterActivity.class);
        // Picks the filter row by its text, so the test does not depend on the row's position.
        SelectCheckerJobTest.row(filter.findViewById(R.id.rec_filter_state), R.id.txt_filter_item, "待审批")
                .findViewById(R.id.txt_filter_item).performClick();
        filter.findViewById(R.id.btn_filter_sure).performClick();
        // Only the loan still awaiting its approver, the one just sent, remains after filtering.
        TestSupport.await("pending loans", () -> TestSupport.rows(all, R.id.txt_state).toString().equals("[待审批]"));
    }

    @Test
    public void statisticsSumThePassedFormsOfEachReport() {
        project.fields.put("pro_close_money", "8000");
        // Passed claims sum to 1200 + 300 + 0.5 + 9000 = 10500.5, shown in 万元 as starting with
        // "1.05".
        forms.form("consume", "材料报销", 1, "{money_type:materials,is_company:NO,content:[{price:'1200'}]}");
        // Company-paid claims are those with is_company YES: 300 + 0.5 + 9000 = 9300.5 元.
        forms.form("consume", "日常报销", 1, "{money_type:everyday,is_company:YES,content:[{price:'300'},{price:'0.5'}]}");
        forms.form("consume", "零星材料报销", 1, "{money_type:scattered,is_company:YES,content:[{price:'9000'}]}");
        // This claim is in state 3, not passed, so its 50 is left out of both sums.
        forms.form("consume", "日常报销", 3, "{money_type:everyday,is_company:YES,content:[{price:'50'}]}");
        // The income deposit of 8000 with 3000 already paid back leaves 8000 - 3000 = 5000 still
        // to return.
        forms.form("assure", "收入质保金", 1, "{type:quality,statue:income,price:'8000'}").paid = new BigDecimal("3000");
        // The expenditure bond of 2000 has nothing recorded as paid, so all 2000 is still to be
        // collected.
        forms.form("assure", "支出履约保证金", 1, "{type:bond,statue:expenditure,price:'2000'}");
        FinanceAnalysisActivity overview = FinanceFormsJobTest.openFinance(8, FinanceAnalysisActivity.class);
        // Waiting for the close money shows the overview's data has loaded before its report grid
        // is read.
        TestSupport.await("overview", () -> "8000.0".equals(text(overview, R.id.txt_finance_analysis_clear)));
        RecyclerView reports = overview.findViewById(R.id.rec_finance_approval);
        TestSupport.await("reports", () -> reports.getChildCount() == 6);

        // Report 0 opens the claims statistics.
        reports.getChildAt(0).findViewById(R.id.radio_finance_item).performClick();
        FinanceAnalysisDetailsActivity claims = TestSupport.next(overview, FinanceAnalysisDetailsActivity.class);
        TestSupport.await("claims", () -> text(claims, R.id.txt_tag_top).startsWith("项目报销：1.05"));
        assertEquals("公司代付：9300.5 元", text(claims, R.id.txt_tag_bottom));

        // A short pause before the second click opens a second details screen from the same
        // overview.
        FinanceFormsJobTest.pause(100);
        // Report 4 opens the deposit statistics.
        reports.getChildAt(4).findViewById(R.id.radio_finance_item).performClick();
        FinanceAnalysisDetailsActivity deposits = TestSupport.next(overview, FinanceAnalysisDetailsActivity.class);
        TestSupport.await("deposits", () -> text(deposits, R.id.txt_tag_top).startsWith("未收回保证金：2000"));
        assertTrue(text(deposits, R.id.txt_tag_bottom).startsWith("未归还保证金：5000"));
    }
    @SuppressWarnings("unchecked")
    @Test
    public void bankLoansArePaidBackByRepaymentsThatCountUnderLoanRepaymentsAlone() throws Exception {
        // A loans receipt with a bank payer and a borrow receipt both create amounts owed back.
        Store.FinanceForm bank = forms.form("receipt", "贷款", 1, "{type:loans,pay_name:农商银行,price:'3000'}");
        Store.FinanceForm borrowed = forms.form("receipt", "项目借款", 1, "{type:borrow,pay_name:城建支行,price:'5000'}");
        FinancePaymentActivity repayment = FinanceFormsJobTest.openFinance(4, FinancePaymentActivity.class);
        repayment.findViewById(R.id.rel_payment_order_code).performClick();
        // Picking the owing order whose payer contains "农商" fills in the loan's full 3000 as the
        // amount due.
        FinanceFormsJobTest.pickOwing(repayment, "农商");
        TestSupport.await("the bank loan is due", () -> "3000.00".equals(text(repayment, R.id.txt_payment_money)));

        // a bank loan received is no repayment; what repays it counts as 还贷款, not as 项目还款
        forms.form("return", "项目还款", 1, "{price:'200',order_info:[{order_id:'" + borrowed.guid + "',price:'200'}]}");
        forms.form("return", "项目还款", 1, "{price:'1000',order_info:[{order_id:'" + bank.guid + "',price:'1000'}]}");
        FinanceAnalysisActivity overview = FinanceFormsJobTest.openFinance(8, FinanceAnalysisActivity.class);
        RecyclerView reports = overview.findViewById(R.id.rec_finance_approval);
        TestSupport.await("reports", () -> reports.getChildCount() == 6);
        // Report 3 opens the repayment statistics.
        reports.getChildAt(3).findViewById(R.id.radio_finance_item).performClick();
        FinanceAnalysisDetailsActivity returns = TestSupport.next(overview, FinanceAnalysisDetailsActivity.class);
        // The chart's "values" field is read by reflection to reach the plotted numbers directly.
        Field bars = BarChart.class.getDeclaredField("values");
        bars.setAccessible(true);
        // The list is fetched once, so the size check below relies on the chart filling this same
        // list in place.
        List<Float> values = (List<Float>) bars.get(returns.findViewById(R.id.bar_chart_top));
        TestSupport.await("repayments", () -> values.size() == 4);
        // Four bars: the 200 paid on the project borrowing and the 1000 paid on the bank loan sit
        // in separate slots, and the first two slots stay at 0.
        assertEquals("[0.0, 0.0, 200.0, 1000.0]", values.toString());
    }

    @Test
    public void everyKindOfFormShowsItsDetailRows() {
        // A material order linked to the project, so the materials claim's order row can open its
        // details.
        Store.MaterialOrder order = new Store.MaterialOrder();
        order.orderId = "CL-001";
        order.projectGuid = project.guid;
        order.detail = "水泥";
        order.type = "水泥";
        order.unit = "吨";
        // Quantity 2.5 at price 400 gives the dialog's total of 2.5 × 400 = 1000.00.
        order.number = new BigDecimal("2.5");
        order.price = new BigDecimal("400");
        store.materialOrders.add(order);
        // The unit loan, borrowing and deposit are created first, because the receipt, repayment
        // and return forms below name them by guid.
        Store.FinanceForm lent = forms.form("borrow", "单位借款", 1,
                "{type:unit,borrow_type:company,borrow_name:宏达公司,regis_num:'622',tel:'0571',price:'900',reason:周转}");
        Store.FinanceForm borrowed = forms.form("receipt", "项目借款", 1, "{type:borrow,pay_name:城建支行,tel:'0571',price:'5000'}");
        Store.FinanceForm deposit = forms.form("assure", "收入质保金", 1,
                "{type:quality,statue:income,project:unit,borrow_name:宏达公司,regis_num:'622',tel:'0571',price:'8000'}");
        List<Store.FinanceForm> kinds = new ArrayList<>(Arrays.asList(lent, borrowed, deposit,
                forms.form("consume", "材料报销", 3, "{money_type:materials,is_company:NO,content:[{price:'800',explain:一期,"
                        + "supplier:建材店,order:[{order_id:CL-001,price:'800'}]}]}"),
                forms.form("consume", "日常报销", 3, "{money_type:everyday,is_company:YES,content:[{price_object:办公费,price:'30'}]}"),
                forms.form("consume", "零星材料报销", 3, "{money_type:scattered,content:[{materials_name:沙,supplier:店,price:'50'}]}"),
                forms.form("receipt", "收回借款", 3, "{type:recycle,price:'100',order_info:[{order_id:'" + lent.guid + "',price:'100'}]}"),
                forms.form("return", "项目还款", 3, "{price:'200',order_info:[{order_id:'" + borrowed.guid + "',price:'200'}]}"),
                forms.form("returnAssure", "归还保证金", 3, "{statue:return,price:'300',order_info:[{order_id:'" + deposit.guid + "',price:'300'}]}")));
        // Every form kind must render at least one detail row and a title naming the boss as
        // submitter with the form's name.
        for (Store.FinanceForm form : kinds) {
            // Opened as the submitter with the cashier_order tag, so only the view is checked
            // here, not the decision bar.
            FinanceApprovalBxdDetailsActivity screen = detail(me, "1#!", form, "待审批", "cashier_order");
            assertEquals("王经理  提交的" + form.name + "申请", text(screen, R.id.txt_finance_bxd_title));
            RecyclerView rows = screen.findViewById(R.id.rec_finance_bxd);
            TestSupport.await(form.name + " rows", () -> rows.getChildCount() > 0);
        }

        // a materials claim's order number opens what the order says
        FinanceApprovalBxdDetailsActivity claim = detail(me, "1#!", kinds.get(3), "待审批", "cashier_order");
        RecyclerView rows = claim.findViewById(R.id.rec_finance_bxd);
        TestSupport.await("claim rows", () -> rows.getChildCount() > 0);
        ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rec_bxd_order)).getChildAt(0).findViewById(R.id.txt_order_id).performClick();
        TestSupport.await("order", () -> ShadowDialog.getLatestDialog() instanceof FinanceBxdDialog);
        Dialog shown = ShadowDialog.getLatestDialog();
        // The total is the order's quantity times price; the payment line shows the 800 this claim
        // pays.
        assertEquals("总价：1000.00元", ((TextView) shown.findViewById(R.id.dialog_order_all_price)).getText().toString());
        assertEquals("本次付款：800元", ((TextView) shown.findViewById(R.id.dialog_order_now_payed_money)).getText().toString());
    }
    @Test
    public void onlyItsApproversDecideAndTheCashiersPassPaysTheLoanItNames() {
        // A passed project borrowing with nothing repaid yet; its paid amount changes only when
        // the repayment fully passes.
        Store.FinanceForm borrowed = forms.form("receipt", "项目借款", 1, "{type:borrow,pay_name:城建支行,price:'5000'}");
        Store.FinanceForm repayment = forms.form("return", "项目还款", 3,
                "{price:'200',order_info:[{order_id:'" + borrowed.guid + "',price:'200'}]}");
        // Adds the cashier as a check step with empty state, so the cashier becomes the one
        // allowed to decide.
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("check_guid", cashier.guid);
        step.put("check_name", cashier.username);
        step.put("state", "");
        repayment.checks.add(step);

        // The submitter, not named in any check step, opens it with the approval_order tag.
        FinanceApprovalBxdDetailsActivity stranger = detail(me, "1#!", repayment, "待审批", "approval_order");
        stranger.findViewById(R.id.radio_agree).performClick();
        FinanceFormsJobTest.confirm();
        // The refusal shows as a toast, and the form stays in state 3.
        TestSupport.await("refused to a stranger", () -> "您不能审批该申请单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, repayment.state);

        // The cashier, now a listed approver, can agree.
        FinanceApprovalBxdDetailsActivity approver = detail(cashier, "9#!", repayment, "待审批", "approval_order");
        approver.findViewById(R.id.radio_agree).performClick();
        FinanceFormsJobTest.confirm();
        // Agreement only advances the form to the recheck; borrowed.paid stays zero until the
        // recheck passes.
        TestSupport.await("to the recheck", () -> repayment.state == 4);
        assertEquals(0, borrowed.paid.signum());
        // The same cashier rechecks, this time with the cashier_order tag and the "待复核" state.
        FinanceApprovalBxdDetailsActivity recheck = detail(cashier, "9#!", repayment, "待复核", "cashier_order");
        recheck.findViewById(R.id.radio_agree).performClick();
        FinanceFormsJobTest.confirm();
        TestSupport.await("passed", () -> repayment.state == 1);
        // Passing the recheck adds the repayment's 200 to the borrowing's paid amount.
        assertEquals(new BigDecimal("200"), borrowed.paid);
    }
}
