/*
 * Builds shared machinery-contract fixtures for the Robolectric job tests and reads rows out of a
 * RecyclerView. Site fills a freshly obtained stub server with one project and three members.
 * contract() and running() then add records straight to that same Store before any screen opens.
 * startFromUseList and row/rows drive the real list screen, so they need a logged-in user and a
 * loaded list. Tests call them in the order: set up Site, add contracts and runs, log in, open
 * screens.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** Machinery contracts as the server stand-in holds them once made and decided, and list reading. */
final class MechanicalFixtures {

    private MechanicalFixtures() {
    }

    /** An emptied server with a project, its clerk, its manager and a machine operator. */
    static final class Site {
        /**
         * Field initializers run before the constructor body, so every user and the project
         * already exist when the constructor joins them.
         */
        final Store store = TestSupport.server().store;
        final Store.User clerk = TestSupport.user(store, "张三", "13800138000");
        final Store.User boss = TestSupport.user(store, "李经理", "13900139000");
        final Store.User driver = TestSupport.user(store, "王师傅", "13700137000");
        final Store.Project project = TestSupport.project(store, "滨江花园二期");

        Site() {
            // An image is set because pickPeople joins each picked user's img into the image list
            // it hands back.
            driver.img = "driver.png";
            TestSupport.join(project, clerk, "8", "施工员");
            TestSupport.join(project, boss, "1", "项目经理");
            TestSupport.join(project, driver, "", "机械手");
        }
    }

    /** The user's run of the contract's machine, started now at that place and not stopped. */
    static Store.Operation running(Store store, Store.Contract contract, Store.User user, String place) {
        // Neither an end time nor an end address is set, so the run stays open; the tests use that
        // to get a stop label or a machine taken by another operator.
        Store.Operation running = new Store.Operation();
        running.contractGuid = contract.guid;
        running.userGuid = user.guid;
        running.start = System.currentTimeMillis();
        running.startAddress = place;
        store.operations.add(running);
        return running;
    }

    /** The logged-in operator opens their contracts from the Cloud tab and starts that row's machine. */
    static MechanicalDoActivity startFromUseList(int position) {
        MechanicalUseListActivity use = TestSupport.openFromCloud(R.id.radio_work_for_mechanical,
                MechanicalUseListActivity.class);
        RecyclerView rows = use.findViewById(R.id.rec_content);
        // Rows load asynchronously, so clicking before any child is attached would find no row.
        TestSupport.await("the list", () -> rows.getChildCount() > 0);
        row(rows, position).findViewById(R.id.start_do).performClick();
        return TestSupport.next(use, MechanicalDoActivity.class);
    }

    /** A contract of the project by the creator, in that state, with the approvers' parts alike. */
    static Store.Contract contract(Store store, Store.Project project, Store.User creator, String firstParty,
                                   String type, int state, Store.User approver, Store.User... operators) {
        Store.Contract contract = new Store.Contract();
        contract.guid = Store.newGuid();
        contract.projectGuid = project.guid;
        contract.creator = creator.guid;
        // The order id is a fixed prefix plus the store's contract count plus one, padded to three
        // digits; with two contracts already stored the new one ends in "003".
        contract.orderId = "JX20261201" + String.format("%03d", store.contracts.size() + 1);
        contract.type = type;
        contract.firstParty = firstParty;
        contract.firstTel = "02088886666";
        contract.firstRegisNum = "91440101MA5";
        contract.secondParty = "大力机械租赁";
        contract.secondTel = "13611112222";
        contract.secondRegisNum = "91440101MB6";
        contract.price = "800";
        contract.startTime = "2026-12-01";
        contract.endTime = "2027-03-31";
        contract.explain = "";
        contract.createTime = "2026-12-01 09:00:00";
        contract.state = state;
        Store.Check check = new Store.Check();
        check.userGuid = approver.guid;
        // The single approver's check takes a state derived from the contract's state: 1 or 7
        // gives 1, 2 gives 2, anything else 3; for example, a contract in state 3 gets a check in
        // state 3.
        check.state = state == 1 || state == 7 ? 1 : state == 2 ? 2 : 3;
        contract.checks.add(check);
        // Operators are stored by guid in the order given; with no varargs the contract has none.
        for (Store.User operator : operators) {
            contract.operators.add(operator.guid);
        }
        store.contracts.put(contract.guid, contract);
        return contract;
    }

    /** The row at that place of the list, scrolled to as a user would. */
    static View row(RecyclerView list, int position) {
        // The scroll is posted to the main looper, so idling it and then measuring and laying out
        // at the list's own size makes the holder for that position bound.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // findViewHolderForAdapterPosition gives null for a position that was not laid out, so a
        // position past the data fails here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of one view id in the list's first rows (as many as it holds, load-more aside). */
    static List<String> rows(RecyclerView list, int id, int count) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each found view must be a TextView; asking for more rows than the list holds fails
            // in row().
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
