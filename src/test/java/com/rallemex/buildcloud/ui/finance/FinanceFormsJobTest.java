/*
 * Robolectric tests that drive each finance form end to end against the shared Store. Each test
 * seeds the Store with orders or earlier forms, opens the form from the Cloud tab's grid, and
 * fills it through its views and dialogs. It then submits the form and checks both the sent-by-me
 * list the app shows and the data the Store received. setUp puts three users in one project and
 * logs in as the first, so the tests file forms as that user while another user approves them.
 * chooseApprovers works by writing prefs and sending a bus event, so it only takes effect once the
 * form is open and listening.
 */
package com.rallemex.buildcloud.ui.finance;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.data.bean.finance.FinanceManagerBean;
import com.rallemex.buildcloud.data.prefs.DataHelperPrefs;
import com.rallemex.buildcloud.ui.approval.MineSendApprovalActivity;
import com.rallemex.buildcloud.ui.finance.bxd.FinanceBxdActivity;
import com.rallemex.buildcloud.ui.finance.bxd.GetShopsListActivity;
import com.rallemex.buildcloud.ui.finance.bxd.adapter.FinanceManageAdapter;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalTypeActivity;
import com.rallemex.buildcloud.ui.finance.ensure.EnsurePullOrPushActivity;
import com.rallemex.buildcloud.ui.finance.ensure.EnsureReturnOrGetActivity;
import com.rallemex.buildcloud.ui.finance.ensure.FinanceEnsureMoneyActivity;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceJkdActivity;
import com.rallemex.buildcloud.ui.finance.jhkd.FinanceSkdActivity;
import com.rallemex.buildcloud.ui.finance.payment.FinancePaymentActivity;
import com.rallemex.buildcloud.ui.main.FragmentCloud;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The finance forms, each filed from the Cloud tab's finance grid. */
@RunWith(RobolectricTestRunner.class)
public class FinanceFormsJobTest {

    Store store;
    Store.User me;
    Store.User boss;
    Store.User cashier;
    Store.Project project;

    @Before
    public void setUp() {
        store = TestSupport.server().store;
        me = TestSupport.user(store, "张三", "13800138000");
        boss = TestSupport.user(store, "王经理", "13700137000");
        cashier = TestSupport.user(store, "李出纳", "13900139000");
        project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, boss, "4", "经理");
        TestSupport.join(project, cashier, "9", "出纳");
        TestSupport.loggedIn(me, project, "1#!");
    }

    /** Opens the finance grid's item of this code once the cashier check has passed. */
    static <T extends Activity> T openFinance(int code, Class<T> type) {
        FragmentCloud cloud = TestSupport.tab(1, FragmentCloud.class);
        Activity main = cloud.getActivity();
        RecyclerView grid = cloud.getView().findViewById(R.id.rec_finance);
        // Waits for all eight grid items to be laid out, so getChildAt(position) below finds a
        // view for any code's index in the adapter data.
        TestSupport.await("finance grid", () -> grid.getChildCount() == 8);
        List<FinanceManagerBean> items = ((FinanceManageAdapter) grid.getAdapter()).getData();
        int position = 0;
        // A plain scan with no bound: a code missing from the data ends in
        // IndexOutOfBoundsException from get rather than a failed wait.
        while (items.get(position).getCode() != code) {
            position++;
        }
        View item = grid.getChildAt(position).findViewById(R.id.radio_finance_item);
        // A one-slot array, because the lambda below can only capture effectively final locals but
        // must hand the intent out.
        Intent[] opened = new Intent[1];
        // until the cashier check answers, a tap is refused (and may open the organisation)
        TestSupport.await("finance item opens", () -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && type.getName().equals(next.getComponent().getClassName())) {
                opened[0] = next;
                return true;
            }
            item.performClick();
            return false;
        });
        // Building the activity from the captured intent passes its extras to the form; setup runs
        // it through create, start and resume.
        return Robolectric.buildActivity(type, opened[0]).setup().get();
    }

    /** What SelectCheckerActivity stores and announces for the approvers ticked. */
    static void chooseApprovers(Store.User... users) {
        // Each value ends with its separator, so two users with guids g1 and g2 give "g1,g2," and
        // one name per "#!".
        String guids = "";
        String images = "";
        String names = "";
        for (Store.User user : users) {
            guids += user.guid + ",";
            images += "head.png#!";
            names += user.username + "#!";
        }
        DataHelperPrefs prefs = new DataHelperPrefs();
        prefs.saveGuids(guids);
        prefs.saveImages(images);
        prefs.putString("userName", names);
        // The event tells the open form to read the saved prefs; the pause lets its subscriber run
        // before the test goes on.
        RxBus.getInstance().send("select_cheack");
        pause(100);
    }

    static void pause(long millis) {
        // Waits by polling through await until the wall clock passes the end time.
        long end = System.currentTimeMillis() + millis;
        TestSupport.await("time", () -> System.currentTimeMillis() > end);
    }

    static void type(View row, int id, String text) {
        EditText edit = row.findViewById(id);
        edit.requestFocus();
        edit.setText(text);
    }

    static void pickOption(int which) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // which is the zero-based index into the latest alert dialog's item list.
        shadowOf(picker).clickOnItem(which);
    }

    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Requires the latest dialog to contain the yes button; it throws otherwise.
        dialog.findViewById(R.id.radio_dialog_yes).performClick();
    }

    /** The sent-by-me screen the form opens, with its rows' titles once loaded. */
    static String sentList(Activity form, int rows) {
        MineSendApprovalActivity sent = TestSupport.next(form, MineSendApprovalActivity.class);
        RecyclerView list = sent.findViewById(R.id.rec_content);
        // Keeps waiting until exactly this many rows are shown, so an extra or a missing row makes
        // the wait fail.
        TestSupport.await("sent list", () -> list.getChildCount() == rows);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            View row = list.getChildAt(i);
            // Each row adds "title state;", so two rows read like "A 待审批;B 复核通过;".
            texts.append(((TextView) row.findViewById(R.id.txt_title)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.txt_state)).getText()).append(';');
        }
        return texts.toString();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void expenseClaimIsStoredForItsApproversAndListedAsSent() {
        // Code 1 selects the grid item whose bean code is 1.
        FinanceBxdActivity claim = openFinance(1, FinanceBxdActivity.class);
        // Tapping the type first shows a confirm dialog; the picker with the types appears only
        // after yes.
        claim.findViewById(R.id.rel_bx_type).performClick();
        confirm();
        pickOption(2);
        assertEquals("零星材料报销", ((TextView) claim.findViewById(R.id.txt_bx_type)).getText().toString());
        RecyclerView rows = claim.findViewById(R.id.rec_finance_bx);
        TestSupport.await("row", () -> rows.getChildCount() == 1);
        type(rows.getChildAt(0), R.id.edit_lx_name, "水泥");
        // Approvers are set before the first submit, so the refusal below can only come from the
        // missing amount.
        chooseApprovers(boss);

        // the amount is required
        claim.findViewById(R.id.btn_commit).performClick();
        TestSupport.await("refused", () -> "请填写金额数".equals(ShadowToast.getTextOfLatestToast()));
        // The refused submit must not reach the Store.
        assertTrue(store.financeForms.isEmpty());

        type(rows.getChildAt(0), R.id.edit_lx_money, "120.50");
        type(rows.getChildAt(0), R.id.edit_lx_shops_name, "建材店");
        claim.findViewById(R.id.rel_company_apply).performClick();
        pickOption(0);
        // a second tap within a second is dropped
        pause(1000);
        claim.findViewById(R.id.btn_commit).performClick();

        assertEquals("零星材料报销 待审批;", sentList(claim, 1));
        Store.FinanceForm form = store.financeForms.get(0);
        assertEquals("零星材料报销", form.name);
        // Picking the first company option is stored as "YES".
        assertEquals("YES", form.data.get("is_company"));
        Map<String, Object> row = ((List<Map<String, Object>>) form.data.get("content")).get(0);
        assertEquals("水泥", row.get("materials_name"));
        assertEquals("建材店", row.get("supplier"));
        assertEquals("120.50", row.get("price"));
        assertEquals(boss.guid, ((List<Map<String, Object>>) form.data.get("check")).get(0).get("check_guid"));
        // the approver has it to do
        assertEquals(boss.guid, store.todos.get(0).userGuid);
        assertEquals(form.guid, store.todos.get(0).otherGuid);
    }
    /**
     * Adds a material order whose amount still owed is total minus paid; for CL-001 that is
     * 1000.00 - 200.00 = 800.00.
     */
    private void order(String orderId, String detail, String total, String paid, Store.Project of) {
        Store.MaterialOrder order = new Store.MaterialOrder();
        order.orderId = orderId;
        order.detail = detail;
        order.projectGuid = of.guid;
        order.price = new BigDecimal(total);
        order.paid = new BigDecimal(paid);
        store.materialOrders.add(order);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void orderPickerSumsTheTickedAmountsExactlyForTheClaim() {
        // Of the five orders, the search for "CL" is expected to list only CL-001 and CL-002:
        // CL-003 is fully paid, CL-004 is in another project and XX-005 does not match.
        order("CL-001", "水泥", "1000.00", "200.00", project);
        order("CL-002", "钢筋", "500.10", "0", project);
        order("CL-003", "砂石", "80", "80", project);
        order("CL-004", "木方", "60", "0", TestSupport.project(store, "别的项目"));
        order("XX-005", "石灰", "70", "0", project);
        FinanceBxdActivity claim = openFinance(1, FinanceBxdActivity.class);
        RecyclerView rows = claim.findViewById(R.id.rec_finance_bx);
        GetShopsListActivity picker = searchOrders(claim, 2);
        RecyclerView orders = picker.findViewById(R.id.rec_shops);
        // Ticking a row with no amount typed takes the whole owed amount, 800.00.
        orders.getChildAt(0).findViewById(R.id.rel_shops_item).performClick();
        TextView total = picker.findViewById(R.id.txt_all_money);
        assertEquals("合计：800.00元", total.getText().toString());
        // Typing before ticking takes the typed part instead; the total must be the exact decimal
        // sum, 800.00 + 300.05 = 1100.05.
        type(orders.getChildAt(1), R.id.edit_this_money, "300.05");
        orders.getChildAt(1).findViewById(R.id.rel_shops_item).performClick();
        assertEquals("合计：1100.05元", total.getText().toString());
        picker.findViewById(R.id.btn_sure).performClick();

        // The picker hands the total back to the claim's first row asynchronously, hence the wait.
        TestSupport.await("handed back", () -> "1100.05元".equals(
                ((TextView) rows.getChildAt(0).findViewById(R.id.txt_cl_money)).getText().toString()));
        assertEquals("CL-001,CL-002", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_cl_order_code)).getText().toString());
        chooseApprovers(boss);
        claim.findViewById(R.id.btn_commit).performClick();
        assertEquals("材料报销 待审批;", sentList(claim, 1));
        Map<String, Object> row = ((List<Map<String, Object>>) store.financeForms.get(0).data.get("content")).get(0);
        assertEquals("1100.05", row.get("price"));
        // Each row keeps every ticked order id paired with the amount paid toward it.
        assertEquals("[{order_id=CL-001, price=800.00}, {order_id=CL-002, price=300.05}]", row.get("order").toString());
    }

    /** Opens the order picker from the claim's first row and searches "CL"; the picker once it lists that many orders. */
    private static GetShopsListActivity searchOrders(FinanceBxdActivity claim, int listed) {
        RecyclerView rows = claim.findViewById(R.id.rec_finance_bx);
        // The claim starts with one row; the order picker is opened from it.
        TestSupport.await("row", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.rel_cl_select_order_id).performClick();

        GetShopsListActivity picker = TestSupport.next(claim, GetShopsListActivity.class);
        ((EditText) picker.findViewById(R.id.edit_query_shops)).setText("CL");
        picker.findViewById(R.id.radio_query).performClick();
        RecyclerView orders = picker.findViewById(R.id.rec_shops);
        // Waits for exactly the expected number of orders to be listed.
        TestSupport.await("payable orders", () -> orders.getChildCount() == listed);
        return picker;
    }

    @Test
    public void orderPickerKeepsAnAmountTypedExactlyAsStillOwed() {
        // Owed is 1000.30 - 200.10 = 800.20; typing exactly that must be accepted without a
        // "maximum" toast.
        order("CL-006", "瓷砖", "1000.30", "200.10", project);
        GetShopsListActivity picker = searchOrders(openFinance(1, FinanceBxdActivity.class), 1);
        RecyclerView orders = picker.findViewById(R.id.rec_shops);
        type(orders.getChildAt(0), R.id.edit_this_money, "800.20");
        orders.getChildAt(0).findViewById(R.id.rel_shops_item).performClick();
        assertEquals("合计：800.20元", ((TextView) picker.findViewById(R.id.txt_all_money)).getText().toString());
        // Runs the queued main-looper work so any toast caused by the tick has been shown before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("本次付款最多800.20元", ShadowToast.getTextOfLatestToast());
    }

    /** Picks a picture in the system picker that the GalleryPick stand-in opens from the form. */
    static File pickPhoto(Activity form) throws Exception {
        return pickPhoto(form, R.id.rel_finance_prove, R.id.rec_finance_prove);
    }

    /** The same from this button, into this list of the screen's pictures. */
    static File pickPhoto(Activity form, int button, int pictures) throws Exception {
        // A small temp file whose bytes are compared with the server's copy after upload.
        File photo = File.createTempFile("voucher", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 8, 9});
        TestSupport.pickPicture(form, button, true, photo);
        TestSupport.enableButterKnifeClicks();
        RecyclerView photos = form.findViewById(pictures);
        // Waits until the picture list holds at least one item.
        TestSupport.await("photo shown", () -> photos.getAdapter().getItemCount() > 0);
        return photo;
    }

    /** The file the stand-in keeps under an uploaded picture's name. */
    static byte[] served(Object name) throws Exception {
        // Reads the uploaded file back over HTTP by the name stored in the form, so the test can
        // compare bytes.
        try (InputStream in = new URL(StubServer.start().fileUrl(name.toString())).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void unitLoanForTheProjectIsFiledWithItsVoucher() throws Exception {
        // Code 2 selects the loan item; the second option in each picker chooses the type and
        // state.
        FinanceJkdActivity loan = openFinance(2, FinanceJkdActivity.class);
        loan.findViewById(R.id.rel_jk_type).performClick();
        pickOption(1);
        loan.findViewById(R.id.rel_jk_state).performClick();
        pickOption(1);
        ((EditText) loan.findViewById(R.id.edit_jk_company)).setText("宏达建材公司");
        ((EditText) loan.findViewById(R.id.edit_jk_company_code)).setText("6222000011112222");
        ((EditText) loan.findViewById(R.id.edit_jk_company_tel)).setText("057188880000");
        ((EditText) loan.findViewById(R.id.edit_jk_company_money)).setText("50000");
        File photo = pickPhoto(loan);
        chooseApprovers(boss);
        loan.findViewById(R.id.btn_commit).performClick();

        assertEquals("单位借款 待审批;", sentList(loan, 1));
        Store.FinanceForm form = store.financeForms.get(0);
        // The second loan type is stored as "project".
        assertEquals("project", form.data.get("borrow_type"));
        assertEquals("宏达建材公司", form.data.get("borrow_name"));
        assertEquals("6222000011112222", form.data.get("regis_num"));
        assertEquals("50000", form.data.get("price"));
        // The voucher that was sent must be byte-for-byte the picked file.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), served(((List<?>) form.data.get("big_img")).get(0)));
    }
    /** A form of the boss's that has passed its approval and recheck. */
    private Store.FinanceForm passed(String kind, String name, String paid, String json) {
        // Built in state 1 with the amount already paid back, so pickers can offer only what is
        // still due.
        Store.FinanceForm form = form(kind, name, 1, json);
        form.paid = new BigDecimal(paid);
        return form;
    }

    /** A form of the boss's in this state, as stored from the app's JSON. */
    @SuppressWarnings("unchecked")
    Store.FinanceForm form(String kind, String name, int state, String json) {
        Store.FinanceForm form = new Store.FinanceForm();
        // A fresh guid, so forms seeded in one test never collide.
        form.guid = Store.newGuid();
        form.kind = kind;
        form.name = name;
        form.userGuid = boss.guid;
        form.projectGuid = project.guid;
        form.createTime = "2019-05-01 09:00:00";
        form.state = state;
        // Gson reads these strings leniently, so keys may be unquoted; amounts are quoted so the
        // map holds strings and not doubles.
        form.data = new Gson().fromJson(json, Map.class);
        // Seeded forms come first in the list, so forms filed by the test start at index 2 when
        // two are seeded.
        store.financeForms.add(form);
        return form;
    }

    /** Searches the picker the form opened, ticks its one row, confirms; the row's due amount. */
    static void pickOwing(Activity form, String key) {
        GetShopsListActivity picker = TestSupport.next(form, GetShopsListActivity.class);
        ((EditText) picker.findViewById(R.id.edit_query_shops)).setText(key);
        picker.findViewById(R.id.radio_query).performClick();
        RecyclerView rows = picker.findViewById(R.id.rec_shops);
        // The key must narrow the search to exactly one row, or the wait fails.
        TestSupport.await("one row", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.rel_shops_item).performClick();
        picker.findViewById(R.id.btn_sure).performClick();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void receiptReclaimsWhatIsStillDueOnALoan() {
        // 1000.00 lent with 400.00 paid back leaves 600.00 due.
        Store.FinanceForm lent = passed("borrow", "个人借款", "400.00",
                "{type:people,borrow_name:赵六,tel:'13600136000',price:'1000.00'}");
        // A second loan to a different borrower, which the search key must leave out.
        passed("borrow", "单位借款", "0", "{type:unit,borrow_name:宏达公司,tel:'0571',price:'500'}");
        FinanceSkdActivity receipt = openFinance(3, FinanceSkdActivity.class);
        receipt.findViewById(R.id.rel_sk_type).performClick();
        pickOption(2);
        receipt.findViewById(R.id.rel_sk_get_code).performClick();
        pickOwing(receipt, "赵六");
        TextView money = receipt.findViewById(R.id.txt_sk_get_money);
        // The due amount comes back as the receipt's amount, formatted with two decimals.
        TestSupport.await("handed back", () -> "600.00".equals(money.getText().toString()));
        chooseApprovers(boss);
        receipt.findViewById(R.id.btn_commit).performClick();

        assertEquals("收回借款 待审批;", sentList(receipt, 1));
        Store.FinanceForm form = store.financeForms.get(2);
        assertEquals("recycle", form.data.get("type"));
        assertEquals("600.00", form.data.get("price"));
        // The receipt records the loan's guid with the amount reclaimed.
        assertEquals("[{order_id=" + lent.guid + ", price=600.00}]", form.data.get("order_info").toString());
    }

    @Test
    public void repaymentPaysBackAProjectLoan() {
        // 20000 borrowed with 5000 repaid leaves 15000.00 due.
        Store.FinanceForm borrowed = passed("receipt", "项目借款", "5000", "{type:borrow,pay_name:城建支行,price:'20000'}");
        // Its payer also matches the key "城建", so the single-row wait means only the loan receipt
        // is offered.
        passed("receipt", "进度款", "0", "{type:manage,pay_name:城建集团,price:'30000'}");
        FinancePaymentActivity repayment = openFinance(4, FinancePaymentActivity.class);
        repayment.findViewById(R.id.rel_payment_order_code).performClick();
        pickOwing(repayment, "城建");
        TextView money = repayment.findViewById(R.id.txt_payment_money);
        TestSupport.await("handed back", () -> "15000.00".equals(money.getText().toString()));
        ((EditText) repayment.findViewById(R.id.edit_payment_explain)).setText("第二期还款");
        chooseApprovers(boss);
        repayment.findViewById(R.id.btn_commit).performClick();

        assertEquals("项目还款 待审批;", sentList(repayment, 1));
        Store.FinanceForm form = store.financeForms.get(2);
        assertEquals("15000.00", form.data.get("price"));
        assertEquals("第二期还款", form.data.get("explain"));
        // The order entry is expected to carry the amount as 15000 while the form's price reads
        // 15000.00.
        assertEquals("[{order_id=" + borrowed.guid + ", price=15000}]", form.data.get("order_info").toString());
    }

    @Test
    public void depositHubRecordsADepositAndReturnsItOncePassed() {
        // Code 7 opens the deposit hub, which leads to the income and return screens.
        FinanceEnsureMoneyActivity hub = openFinance(7, FinanceEnsureMoneyActivity.class);
        hub.findViewById(R.id.txt_ensure_pull).performClick();
        EnsurePullOrPushActivity income = TestSupport.next(hub, EnsurePullOrPushActivity.class);
        income.findViewById(R.id.rel_ensure_pull_type).performClick();
        pickOption(1);
        ((EditText) income.findViewById(R.id.edit_ensure_pull_company)).setText("宏达建材公司");
        ((EditText) income.findViewById(R.id.edit_ensure_pull_company_code)).setText("6222000011112222");
        ((EditText) income.findViewById(R.id.edit_ensure_pull_company_tel)).setText("057188880000");
        ((EditText) income.findViewById(R.id.edit_ensure_pull_company_money)).setText("8000");
        chooseApprovers(boss);
        income.findViewById(R.id.btn_commit).performClick();
        assertEquals("收入质保金 待审批;", sentList(income, 1));
        Store.FinanceForm deposit = store.financeForms.get(0);
        // The first option in the income picker is stored as "unit" under the "project" key.
        assertEquals("unit", deposit.data.get("project"));
        assertEquals("8000", deposit.data.get("price"));

        // once passed, it can be returned
        deposit.state = 1;
        hub.findViewById(R.id.txt_ensure_return).performClick();
        EnsureReturnOrGetActivity giveBack = TestSupport.next(hub, EnsureReturnOrGetActivity.class);
        giveBack.findViewById(R.id.rel_ensure_return_code).performClick();
        pickOwing(giveBack, "宏达");
        // The return screen shows the picked deposit's guid once the picker hands it back.
        TestSupport.await("handed back", () -> deposit.guid.equals(
                ((TextView) giveBack.findViewById(R.id.txt_ensure_return_code)).getText().toString()));
        chooseApprovers(boss);
        giveBack.findViewById(R.id.btn_commit).performClick();
        // Both forms are listed, the newest first, with the deposit showing its passed state.
        assertEquals("归还保证金 待审批;收入质保金 复核通过;", sentList(giveBack, 2));
        // The amount returned is the deposit's full 8000, written with two decimals.
        assertEquals("8000.00", store.financeForms.get(1).data.get("price"));

        hub.findViewById(R.id.txt_ensure_enter).performClick();
        // The third hub entry opens the approval type screen instead of a form.
        assertEquals(FinanceApprovalTypeActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        // ButterKnife takes clicks again (for the next test too) once the looper has run
        pause(100);
    }
}
