package com.rallemex.buildcloud.ui.mechanical;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The rules the machinery jobs rest on: who may take which part of a contract in which state,
 * an unchanged operator choice, and a machine the operator left running.
 */
@RunWith(RobolectricTestRunner.class)
public class MechanicalRulesTest {

    private Store store;
    private Store.User clerk;
    private Store.User boss;
    private Store.User deputy;
    private Store.User driver;
    private Store.Project project;

    private void people() {
        StubServer server = TestSupport.server();
        store = server.store;
        clerk = TestSupport.user(store, "张三", "13800138000");
        boss = TestSupport.user(store, "李经理", "13900139000");
        deputy = TestSupport.user(store, "钱副经理", "13600136000");
        driver = TestSupport.user(store, "王师傅", "13700137000");
        driver.img = "driver.png";
        project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, clerk, "8", "施工员");
        TestSupport.join(project, boss, "1", "项目经理");
        TestSupport.join(project, deputy, "4", "副经理");
        TestSupport.join(project, driver, "", "机械手");
    }

    /** The contract's page as the user opens it from the screen that gives that type. */
    private MechanicaContractDetailsActivity open(Store.User user, Store.Contract contract, String type) {
        TestSupport.loggedIn(user, project, "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MechanicaContractDetailsActivity.start(main, contract.guid, "", type);
        MechanicaContractDetailsActivity details = TestSupport.next(main, MechanicaContractDetailsActivity.class);
        EditText party = details.findViewById(R.id.one_name).findViewById(R.id.edit_content);
        TestSupport.await("the contract", () -> party.getText().length() > 0);
        return details;
    }

    private static boolean shown(MechanicaContractDetailsActivity details, int button) {
        return details.findViewById(button).getVisibility() == View.VISIBLE;
    }

    @Test
    public void partsFollowTheUsersRoleAndTheApprovalSoFar() {
        people();
        Store.Contract contract = MechanicalFixtures.contract(store, project, clerk, "城建公司", "times", 3, boss, driver);
        Store.Check second = new Store.Check();
        second.userGuid = deputy.guid;
        contract.checks.add(second);
        contract.checks.get(0).state = 1;

        // one approver has decided: the creator can no longer take it back
        MechanicaContractDetailsActivity creator = open(clerk, contract, "2");
        assertFalse(shown(creator, R.id.undo) || shown(creator, R.id.delete) || shown(creator, R.id.approval));
        // the approver who decided has nothing left to do; the other still may
        MechanicaContractDetailsActivity decided = open(boss, contract, "1");
        assertFalse(shown(decided, R.id.approval) || shown(decided, R.id.un_approval));
        MechanicaContractDetailsActivity waiting = open(deputy, contract, "1");
        waiting.findViewById(R.id.approval).performClick();
        MechanicalNewContractJobTest.confirm();
        TestSupport.await("approved by all", waiting::isFinishing);
        assertEquals(1, contract.state);
    }

    @Test
    public void unchangedOperatorsAreNotSent() {
        people();
        Store.Contract contract = MechanicalFixtures.contract(store, project, clerk, "城建公司", "times", 1, boss, driver);
        MechanicaContractDetailsActivity details = open(boss, contract, "3");
        MechanicalNewContractJobTest.pickPeople("select_cheack", driver);
        details.findViewById(R.id.radio_ok).performClick();
        MechanicalNewContractJobTest.awaitToast("您没有修改操作员");
    }

    @Test
    public void aMachineLeftRunningIsStoppedWhereItWasStarted() {
        people();
        Store.Contract contract = MechanicalFixtures.contract(store, project, clerk, "城建公司", "times", 1, boss, driver);
        Store.Operation running = new Store.Operation();
        running.contractGuid = contract.guid;
        running.userGuid = driver.guid;
        running.start = System.currentTimeMillis();
        running.startAddress = "北京路1号";
        store.operations.add(running);
        MechanicalStartStopJobTest.standAt("北京路9号");
        TestSupport.loggedIn(driver, project, "");
        MechanicalUseListActivity use = MechanicalNewContractJobTest.fromCloud(R.id.radio_work_for_mechanical,
                MechanicalUseListActivity.class);
        RecyclerView rows = use.findViewById(R.id.rec_content);
        TestSupport.await("the list", () -> rows.getChildCount() > 0);
        MechanicalFixtures.row(rows, 0).findViewById(R.id.start_do).performClick();
        MechanicalDoActivity screen = TestSupport.next(use, MechanicalDoActivity.class);
        TextView action = screen.findViewById(R.id.txt_sign_in);
        TestSupport.await("the place", () -> "关闭".equals(action.getText().toString()));
        assertEquals("北京路1号", ((TextView) screen.findViewById(R.id.start_name)).getText().toString());
        assertEquals("北京路9号", ((TextView) screen.findViewById(R.id.new_address)).getText().toString());
    }
}
