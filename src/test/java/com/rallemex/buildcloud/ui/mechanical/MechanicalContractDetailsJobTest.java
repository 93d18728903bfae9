/*
 * Robolectric tests for the machinery contract details screen as seen by three roles: the approver
 * arriving from a Messages tab entry, a manager arriving from the contract list, and the creator
 * arriving as from their own approvals. Each test first calls people() to build a fresh
 * MechanicalFixtures.Site, seeds a contract, logs in as one role and opens the screen. It then
 * waits, through loaded, until the contract's fields are filled. The tests check which buttons
 * each role sees, and that approve, refuse, change operators, end, undo and delete change the
 * contract's state, operators or the store's messages.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.finance.approval.FinanceApprovalRejectActivity;
import com.rallemex.buildcloud.ui.leave.SelectCheckerActivity;
import com.rallemex.buildcloud.ui.main.FragmentMessage;
import com.rallemex.buildcloud.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Machinery: a contract's page as its approver (from the message), its creator and a
 * manager see it, and the parts each may take.
 */
@RunWith(RobolectricTestRunner.class)
public class MechanicalContractDetailsJobTest {

    /**
     * Set by people(), which every test must call before anything reads site.
     */
    private MechanicalFixtures.Site site;

    private void people() {
        site = new MechanicalFixtures.Site();
    }

    /** The approver taps the contract's message in the Messages tab. */
    private MechanicaContractDetailsActivity fromMessage(Store.Contract contract) {
        // A type "53" message to the approver that points at the contract through otherGuid.
        // Tapping it in the Messages tab is expected to open the contract's details.
        Store.Message message = new Store.Message();
        message.guid = Store.newGuid();
        message.userGuid = site.boss.guid;
        message.projectGuid = site.project.guid;
        message.type = "53";
        message.content = "张三提交了机械合同，请审批";
        message.createTime = "2026-12-01 09:00:00";
        message.otherGuid = contract.guid;
        site.store.messages.add(message);
        TestSupport.loggedIn(site.boss, site.project, "1#!");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FragmentMessage) {
                RecyclerView list = tab.getView().findViewById(R.id.rec_content);
                // Waiting for exactly one row assumes that this message is the only one in the
                // store for the approver.
                TestSupport.await("the message", () -> list.getChildCount() == 1);
                list.getChildAt(0).findViewById(R.id.rel_message_item).performClick();
            }
        }
        return loaded(TestSupport.next(main, MechanicaContractDetailsActivity.class));
    }

    /** The page once the contract has come from the server. */
    private static MechanicaContractDetailsActivity loaded(MechanicaContractDetailsActivity details) {
        // The page is treated as loaded once the party A field is non-empty, so the contract used
        // must have a non-empty party A.
        TestSupport.await("the contract", () -> !"".equals(field(details, R.id.one_name)));
        return details;
    }

    private static String field(MechanicaContractDetailsActivity details, int row) {
        // Each field row is a layout holding its own edit_content, so the lookup goes through the
        // row's id first.
        return ((EditText) details.findViewById(row).findViewById(R.id.edit_content)).getText().toString();
    }

    private static boolean shown(MechanicaContractDetailsActivity details, int button) {
        return details.findViewById(button).getVisibility() == View.VISIBLE;
    }

    @Test
    public void approverSeesTheContractAndApprovesIt() {
        people();
        Store.Contract contract = MechanicalFixtures.contract(site.store, site.project, site.clerk, "城建公司", "months", 3, site.boss, site.driver);
        contract.images.add("contract.jpg");
        MechanicaContractDetailsActivity details = fromMessage(contract);
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rec_pic)).getAdapter().getItemCount());
        // The party A, party B, rent, period and creator fields are joined with "|" so that one
        // assertion checks all five.
        assertEquals("城建公司|大力机械租赁|800|2026-12-01至2027-03-31|张三", String.join("|", field(details, R.id.one_name),
                field(details, R.id.two_name), field(details, R.id.money), field(details, R.id.all_time),
                field(details, R.id.create_name)));
        // The "months" basis is expected to label the rent as monthly.
        assertEquals("月租金(元)", ((TextView) details.findViewById(R.id.money).findViewById(R.id.text_content)).getText().toString());
        assertEquals("审批中", ((TextView) details.findViewById(R.id.state)).getText().toString());
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rec_content)).getAdapter().getItemCount());
        RecyclerView progress = details.findViewById(R.id.rec_finance_approval_progress);
        TestSupport.await("the progress", () -> progress.getChildCount() == 2);
        assertEquals("[李经理, 张三]", MechanicalFixtures.rows(progress, R.id.txt_user_name, 2).toString());
        // The approver sees neither undo, delete nor end.
        assertFalse(shown(details, R.id.undo) || shown(details, R.id.delete) || shown(details, R.id.over));

        details.findViewById(R.id.approval).performClick();
        MechanicalNewContractJobTest.confirm();
        TestSupport.await("approved", details::isFinishing);
        assertEquals(1, contract.state);
        // Approval is expected to add two messages in this order: type 56 to the creator, then
        // type 54 to the operator. The last two entries of the store are read.
        Store.Message result = site.store.messages.get(site.store.messages.size() - 2);
        Store.Message task = site.store.messages.get(site.store.messages.size() - 1);
        assertEquals(site.clerk.guid + "|56", result.userGuid + "|" + result.type);
        assertEquals(site.driver.guid + "|54", task.userGuid + "|" + task.type);
    }

    @Test
    public void approverRefusesThroughTheRefusalScreen() {
        people();
        Store.Contract contract = MechanicalFixtures.contract(site.store, site.project, site.clerk, "城建公司", "times", 3, site.boss, site.driver);
        MechanicaContractDetailsActivity details = fromMessage(contract);
        details.findViewById(R.id.un_approval).performClick();
        MechanicalNewContractJobTest.confirm();
        // The refusal goes through FinanceApprovalRejectActivity. Its reason ends up on the
        // contract's first check, the state becomes 2, and both screens finish.
        FinanceApprovalRejectActivity refusal = TestSupport.next(details, FinanceApprovalRejectActivity.class);
        ((EditText) refusal.findViewById(R.id.edit_finance_approval_refuse)).setText("租金过高");
        refusal.findViewById(R.id.radio_ok).performClick();
        TestSupport.await("refused", () -> refusal.isFinishing() && details.isFinishing());
        assertEquals(2, contract.state);
        assertEquals("租金过高", contract.checks.get(0).reason);
    }

    @Test
    public void managerChangesTheOperatorsAndEndsTheContract() {
        people();
        Store.User second = TestSupport.user(site.store, "赵师傅", "13500135000");
        second.img = "second.png";
        TestSupport.join(site.project, second, "", "机械手");
        Store.Contract contract = MechanicalFixtures.contract(site.store, site.project, site.clerk, "城建公司", "times", 1, site.boss, site.driver);
        // The running record's end lies just after now.
        MechanicalFixtures.running(site.store, contract, site.driver, "北京路1号").end = System.currentTimeMillis() + 1;
        TestSupport.loggedIn(site.boss, site.project, "1#!");
        MechanicalContractListActivity list = TestSupport.openFromCloud(R.id.radio_operation,
                MechanicalContractListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rec_content);
        TestSupport.await("the list", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.rel_mine_send_approval_item).performClick();
        MechanicaContractDetailsActivity details = loaded(TestSupport.next(list, MechanicaContractDetailsActivity.class));
        // A manager sees end, records and the save button.
        assertTrue(shown(details, R.id.over) && shown(details, R.id.record) && shown(details, R.id.radio_ok));
        // the records of all its operators
        details.findViewById(R.id.record).performClick();
        MechanicalRecordListActivity records = TestSupport.next(details, MechanicalRecordListActivity.class);
        RecyclerView runs = records.findViewById(R.id.rec_content);
        TestSupport.await("the records", () -> runs.getChildCount() > 0);
        assertEquals("王师傅", ((TextView) MechanicalFixtures.row(runs, 0).findViewById(R.id.user_name)).getText().toString());

        details.findViewById(R.id.img_add_checker).performClick();
        assertEquals(SelectCheckerActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // Picks the existing driver and the new second user as operators. Saving appends second as
        // the second operator and sends only second a type 54 message.
        MechanicalNewContractJobTest.pickPeople("select_cheack", site.driver, second);
        details.findViewById(R.id.radio_ok).performClick();
        TestSupport.await("operators changed", () -> contract.operators.size() == 2);
        assertEquals(second.guid, contract.operators.get(1));
        Store.Message told = site.store.messages.get(site.store.messages.size() - 1);
        assertEquals(second.guid + "|54", told.userGuid + "|" + told.type);

        details.findViewById(R.id.over).performClick();
        MechanicalNewContractJobTest.confirm();
        TestSupport.await("ended", details::isFinishing);
        // Ending the contract is expected to set its state to 7.
        assertEquals(7, contract.state);
    }

    @Test
    public void creatorUndoesAWaitingContractThenDeletesIt() {
        people();
        Store.Contract contract = MechanicalFixtures.contract(site.store, site.project, site.clerk, "城建公司", "times", 3, site.boss, site.driver);
        TestSupport.loggedIn(site.clerk, site.project, "8#!");
        // the creator's own approvals (MineSendApprovalActivity) open it so
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the screen the same way the creator's own approvals list does, with these same
        // arguments.
        MechanicaContractDetailsActivity.start(main, contract.guid, "", "2");
        MechanicaContractDetailsActivity details = loaded(TestSupport.next(main, MechanicaContractDetailsActivity.class));
        // The creator sees neither approve nor delete while the contract waits. Undoing sets the
        // state to 5.
        assertFalse(shown(details, R.id.approval) || shown(details, R.id.delete));
        details.findViewById(R.id.undo).performClick();
        MechanicalNewContractJobTest.confirm();
        TestSupport.await("undone", details::isFinishing);
        assertEquals(5, contract.state);

        MechanicaContractDetailsActivity.start(main, contract.guid, "", "2");
        MechanicaContractDetailsActivity again = loaded(TestSupport.next(main, MechanicaContractDetailsActivity.class));
        // After undo the undo button is hidden and delete is offered. Deleting empties the store's
        // contracts.
        assertFalse(shown(again, R.id.undo));
        again.findViewById(R.id.delete).performClick();
        MechanicalNewContractJobTest.confirm();
        TestSupport.await("deleted", again::isFinishing);
        assertTrue(site.store.contracts.isEmpty());
    }
}
