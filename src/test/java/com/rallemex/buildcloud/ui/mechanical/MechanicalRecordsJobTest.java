/*
 * Checks the operator's run records for one contract, shown by date range, paged ten at a time,
 * with row durations and a total. Eleven half-hour runs by the logged-in operator and one by
 * another operator are put straight into the store. The test then goes from the use list to the
 * record list. The range's start date is moved back three days, and the screen reloads. Scrolling
 * to the load-more row fetches the second page.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import stubserver.Store;

import static org.junit.Assert.assertEquals;

/** Machinery: the operator's records by date range, paged by 10, with durations and total. */
@RunWith(RobolectricTestRunner.class)
public class MechanicalRecordsJobTest {

    /**
     * Every record lasts exactly 30 minutes (30 × 60000 ms), so each row reads 0 hours 30 minutes.
     */
    private static void run(Store store, Store.Contract contract, Store.User user, long start) {
        Store.Operation operation = new Store.Operation();
        operation.contractGuid = contract.guid;
        operation.userGuid = user.guid;
        operation.start = start;
        operation.startAddress = "北京路1号";
        operation.startImage = "start.jpg";
        operation.end = start + 30 * 60_000;
        operation.endAddress = "北京路9号";
        operation.endImage = "end.jpg";
        store.operations.add(operation);
    }

    @Test
    public void recordsOfADateRangePagedWithTheirTotal() {
        MechanicalFixtures.Site site = new MechanicalFixtures.Site();
        Store store = site.store;
        Store.User driver = site.driver;
        Store.Project project = site.project;
        Store.User other = TestSupport.user(store, "赵师傅", "13500135000");
        TestSupport.join(project, other, "", "机械手");
        Store.Contract contract = MechanicalFixtures.contract(store, project, site.clerk, "城建公司", "times", 1, site.boss, driver, other);
        Calendar day = Calendar.getInstance();
        // Three days back at 8 o'clock: earlier than the record screen's default range, which the
        // test shows empty below.
        day.add(Calendar.DAY_OF_MONTH, -3);
        day.set(Calendar.HOUR_OF_DAY, 8);
        for (int i = 0; i < 11; i++) {
            // Runs start 40 minutes apart and last 30, so none overlap; eleven of them total 330
            // minutes, which is 5 hours 30 minutes.
            run(store, contract, driver, day.getTimeInMillis() + i * 40 * 60_000L);
        }
        // The other operator's run on the same contract must not add to this operator's totals;
        // both totals stay at 5 hours 30 minutes.
        run(store, contract, other, day.getTimeInMillis());
        TestSupport.loggedIn(driver, project, "");

        MechanicalUseListActivity use = TestSupport.openFromCloud(R.id.radio_work_for_mechanical,
                MechanicalUseListActivity.class);
        RecyclerView contracts = use.findViewById(R.id.rec_content);
        TestSupport.await("the list", () -> contracts.getChildCount() > 0);
        assertEquals("操作时长:5小时30分钟", ((TextView) MechanicalFixtures.row(contracts, 0).findViewById(R.id.contant_time)).getText().toString());
        MechanicalFixtures.row(contracts, 0).findViewById(R.id.record).performClick();
        MechanicalRecordListActivity records = TestSupport.next(use, MechanicalRecordListActivity.class);

        // today's: none
        View empty = records.findViewById(R.id.lin_kong);
        // The screen opens on today's range, and no run falls today.
        TestSupport.await("none today", () -> empty.getVisibility() == View.VISIBLE);

        MechanicalNewContractJobTest.pickDate(records, R.id.start_time, day.get(Calendar.YEAR),
                day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        RecyclerView rows = records.findViewById(R.id.rec_content);
        TestSupport.await("the range's records", () -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 0);
        // The total covers all eleven runs in the range, not just the ten on the first page.
        assertEquals("累计操作:5小时30分钟", ((TextView) records.findViewById(R.id.all_time)).getText().toString());
        View newest = MechanicalFixtures.row(rows, 0);
        // Row 0 is the newest run, the one starting 400 minutes after the first.
        assertEquals("工作时长:0小时30分钟", ((TextView) newest.findViewById(R.id.time_long)).getText().toString());
        assertEquals("北京路1号|北京路9号", ((TextView) newest.findViewById(R.id.start_info)).getText() + "|"
                + ((TextView) newest.findViewById(R.id.end_info)).getText());
        // The per-user info is hidden in this list, since it shows only the logged-in operator's
        // records.
        assertEquals(View.GONE, newest.findViewById(R.id.user_info).getVisibility());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The first page holds ten of the eleven records.
        assertEquals(10, adapter.getData().size());
        // Position 10 is the load-more row; binding it makes the adapter ask for the next page,
        // which brings in the eleventh record.
        MechanicalFixtures.row(rows, 10); // the load-more row at the end asks for page 2
        TestSupport.await("page 2", () -> adapter.getData().size() == 11);
    }
}
