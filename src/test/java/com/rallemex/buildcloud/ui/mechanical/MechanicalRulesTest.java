/*
 * Checks how the contract details screen reacts to the user, the contract's state and the
 * approvals so far. It also checks that an unchanged operator choice is refused with a toast and
 * that a run left open is picked up where it started. people() builds the shared Site plus a
 * second approver. open() and start() log a user in, start the details screen through its static
 * entry from a MainActivity, and wait for it to load. Each test builds its contract straight in
 * the store before opening any screen.
 */
package com.rallemex.buildcloud.ui.mechanical;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The rules the machinery jobs rest on: who may take which part of a contract in which state,
 * an unchanged operator choice, and a machine the operator left running.
 */
@RunWith(RobolectricTestRunner.class)
public class MechanicalRulesTest {

    private MechanicalFixtures.Site site;
    private Store.User deputy;

    /**
     * Each test must call this first; it replaces the whole Site, so nothing carries over between
     * tests.
     */
    private void people() {
        site = new MechanicalFixtures.Site();
        deputy = TestSupport.user(site.store, "钱副经理", "13600136000");
        TestSupport.join(site.project, deputy, "4", "副经理");
    }

    /** The contract's page as the user opens it from the screen that gives that type. */
    private MechanicaContractDetailsActivity open(Store.User user, Store.Contract contract, String type) {
        MechanicaContractDetailsActivity details = start(user, contract.guid, type);
        EditText party = details.findViewById(R.id.one_name).findViewById(R.id.edit_content);
        // The first-party field is filled only once the contract is loaded, so a non-empty text
        // means the screen has its data.
        TestSupport.await("the contract", () -> party.getText().length() > 0);
        return details;
    }

    private MechanicaContractDetailsActivity start(Store.User user, String contractGuid, String type) {
        TestSupport.loggedIn(user, site.project, "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The static entry starts the screen from a main activity that is already set up; the type
        // string is passed through as given.
        MechanicaContractDetailsActivity.start(main, contractGuid, "", type);
        return TestSupport.next(main, MechanicaContractDetailsActivity.class);
    }

    private static boolean shown(MechanicaContractDetailsActivity details, int button) {
        return details.findViewById(button).getVisibility() == View.VISIBLE;
    }

    @Test
    public void partsFollowTheUsersRoleAndTheApprovalSoFar() {
        people();
        // The contract is made in state 3 with one check, then gets a second approver's check, and
        // the first check is set to 1, so one approver has decided and one has not.
        Store.Contract contract = MechanicalFixtures.contract(site.store, site.project, site.clerk, "城建公司", "times", 3, site.boss, site.driver);
        Store.Check second = new Store.Check();
        second.userGuid = deputy.guid;
        contract.checks.add(second);
        contract.checks.get(0).state = 1;

        // one approver has decided: the creator can no longer take it back
        MechanicaContractDetailsActivity creator = open(site.clerk, contract, "2");
        // None of undo, delete or approve may show for the creator once an approval exists.
        assertFalse(shown(creator, R.id.undo) || shown(creator, R.id.delete) || shown(creator, R.id.approval));
        // the approver who decided has nothing left to do; the other still may
        MechanicaContractDetailsActivity decided = open(site.boss, contract, "1");
        assertFalse(shown(decided, R.id.approval) || shown(decided, R.id.un_approval));
        MechanicaContractDetailsActivity waiting = open(deputy, contract, "1");
        waiting.findViewById(R.id.approval).performClick();
        MechanicalNewContractJobTest.confirm();
        TestSupport.await("approved by all", waiting::isFinishing);
        // Once the second approver approves, every check is decided and the stored contract's
        // state becomes 1.
        assertEquals(1, contract.state);
    }

    @Test
    public void aDeletedContractIsSaidToBeGone() {
        people();
        // A freshly made guid matches no stored contract, so the screen gets nothing back to show.
        MechanicaContractDetailsActivity details = start(site.boss, Store.newGuid(), "1");
        TextView said = details.findViewById(R.id.txt_kong);
        TestSupport.await("told", () -> "该合同不存在或已删除".equals(said.getText().toString()));
        assertFalse(shown(details, R.id.approval) || shown(details, R.id.un_approval));
    }

    @Test
    public void unchangedOperatorsAreNotSent() {
        people();
        Store.Contract contract = MechanicalFixtures.contract(site.store, site.project, site.clerk, "城建公司", "times", 1, site.boss, site.driver);
        MechanicaContractDetailsActivity details = open(site.boss, contract, "3");
        // The only operator picked is the one the contract already has, so the choice equals the
        // stored list.
        MechanicalNewContractJobTest.pickPeople("select_cheack", site.driver);
        details.findViewById(R.id.radio_ok).performClick();
        // The screen stops at a toast instead of sending the unchanged list.
        TestSupport.awaitToast("您没有修改操作员");
    }

    @Test
    public void aMachineLeftRunningIsStoppedWhereItWasStarted() {
        people();
        Store.Contract contract = MechanicalFixtures.contract(site.store, site.project, site.clerk, "城建公司", "times", 1, site.boss, site.driver);
        // The open run was started at the first place; the device is then put at the second.
        MechanicalFixtures.running(site.store, contract, site.driver, "北京路1号");
        MechanicalStartStopJobTest.standAt("北京路9号");
        TestSupport.loggedIn(site.driver, site.project, "");
        MechanicalDoActivity screen = MechanicalFixtures.startFromUseList(0);
        TextView action = screen.findViewById(R.id.txt_sign_in);
        // With a run open, the action label turns to the stop label instead of the start label.
        TestSupport.await("the place", () -> "关闭".equals(action.getText().toString()));
        assertEquals("北京路1号", ((TextView) screen.findViewById(R.id.start_name)).getText().toString());
        // The start place comes from the stored run, while the current address comes from the
        // device's location.
        assertEquals("北京路9号", ((TextView) screen.findViewById(R.id.new_address)).getText().toString());
    }
}
