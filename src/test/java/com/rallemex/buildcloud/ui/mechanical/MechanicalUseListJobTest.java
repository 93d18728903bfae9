/*
 * Checks the operator's list of contracts and what the start button does on each row. Four
 * contracts in states 3, 7, 1 and 1 are stored. One of them has a machine already run by another
 * operator. The test reads the first three rows' party names and the first row's validity. A start
 * on the busy row offers to call that operator, and a start on the free row opens the machine
 * screen.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Machinery: the operator's contracts with their validity; start one's machine. */
@RunWith(RobolectricTestRunner.class)
public class MechanicalUseListJobTest {

    @Test
    public void operatorListsTheirContractsAndStartsAMachine() {
        MechanicalFixtures.Site site = new MechanicalFixtures.Site();
        Store store = site.store;
        Store.User clerk = site.clerk;
        Store.User boss = site.boss;
        Store.User driver = site.driver;
        Store.Project project = site.project;
        Store.User other = TestSupport.user(store, "赵师傅", "13500135000");
        TestSupport.join(project, other, "", "机械手");
        MechanicalFixtures.contract(store, project, clerk, "城建公司", "times", 3, boss, driver);
        MechanicalFixtures.contract(store, project, clerk, "港务集团", "times", 7, boss, driver);
        Store.Contract busy = MechanicalFixtures.contract(store, project, clerk, "市政集团", "times", 1, boss, driver, other);
        Store.Contract free = MechanicalFixtures.contract(store, project, clerk, "城建公司", "months", 1, boss, driver);
        // An open run by the other operator marks this contract's machine as in use.
        MechanicalFixtures.running(store, busy, other, "北京路1号");
        TestSupport.loggedIn(driver, project, "");

        MechanicalUseListActivity use = TestSupport.openFromCloud(R.id.radio_work_for_mechanical,
                MechanicalUseListActivity.class);
        RecyclerView rows = use.findViewById(R.id.rec_content);
        TestSupport.await("the list", () -> rows.getChildCount() > 0);
        // Only the first three rows are read; the order asserted here is the order the screen
        // shows.
        assertEquals("[城建公司, 市政集团, 港务集团]", MechanicalFixtures.rows(rows, R.id.contant_name, 3).toString());
        assertEquals("[合同有效期:2026-12-01至2027-03-31]", MechanicalFixtures.rows(rows, R.id.contant_startimte_endtime, 1).toString());
        // Row 2 is the contract made in state 7, which shows no start button.
        assertEquals(View.GONE, MechanicalFixtures.row(rows, 2).findViewById(R.id.start_do).getVisibility());

        // another operator runs that machine: asked to call them
        MechanicalFixtures.row(rows, 1).findViewById(R.id.start_do).performClick();
        // Row 1 is the busy contract; confirming the question starts a dial intent to the other
        // operator's phone.
        MechanicalNewContractJobTest.confirm();
        Intent call = shadowOf(use).getNextStartedActivity();
        assertEquals("tel:13500135000", call.getData().toString());

        MechanicalFixtures.row(rows, 0).findViewById(R.id.start_do).performClick();
        MechanicalDoActivity start = TestSupport.next(use, MechanicalDoActivity.class);
        // Row 0 is the free contract; the screen gets "none" as its status, since no run is open
        // there, and the contract's guid.
        assertEquals("none|" + free.guid, start.getIntent().getStringExtra("statue") + "|"
                + start.getIntent().getStringExtra("pactguid"));
    }
}
