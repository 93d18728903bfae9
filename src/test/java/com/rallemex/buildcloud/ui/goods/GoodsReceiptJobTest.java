/*
 * Runs the materials-receipt flows under Robolectric for the three roles a notice names: the
 * receiver files and resends receipts, the rechecker forwards them, and the checker completes,
 * revokes or rejects them. Every test reuses a GoodsNoticeJobTest instance for its stub-server
 * store, users and seed helpers, and starts from one in-progress steel notice. Receipts move
 * through integer states that the tests assert in the store after each action. device fakes
 * location, a geocoded address, permissions and a camera so that the receipt form can be filled
 * without hardware.
 */
package com.rallemex.buildcloud.ui.goods;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.check.FragmentCheckFinish;
import com.rallemex.buildcloud.ui.main.FragmentCloud;
import com.rallemex.buildcloud.ui.check.FragmentWaitCheck;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.check.GoodsCheckListActivity;
import com.rallemex.buildcloud.ui.check.RejectOrderActivity;
import com.rallemex.buildcloud.ui.recheck.FragmentRecheckFinish;
import com.rallemex.buildcloud.ui.recheck.FragmentWaitRecheck;
import com.rallemex.buildcloud.ui.recheck.GoodsRecheckListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;

import stubserver.Store;

import static com.rallemex.buildcloud.TestSupport.awaitToast;
import static com.rallemex.buildcloud.TestSupport.fragment;
import static com.rallemex.buildcloud.TestSupport.rows;
import static com.rallemex.buildcloud.TestSupport.text;
import static com.rallemex.buildcloud.ui.goods.GoodsNoticeJobTest.fromCloud;
import static com.rallemex.buildcloud.ui.goods.GoodsNoticeJobTest.shown;
import static com.rallemex.buildcloud.ui.goods.GoodsNoticeJobTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Materials receipts, from the Cloud tab, as the receiver, rechecker and checker of a notice. */
@RunWith(RobolectricTestRunner.class)
public class GoodsReceiptJobTest {

    final GoodsNoticeJobTest notices = new GoodsNoticeJobTest();
    Store store;
    Store.GoodsNotice steel;

    @Before
    public void setUp() {
        notices.setUp();
        store = notices.store;
        // Every test starts with one in-progress steel notice of 10 units.
        steel = notices.notice("螺纹钢", "list");
    }

    @Test
    public void receiversInboxListsNoticesInProgressAndEnded() {
        // A second notice that is already over should appear only in the inbox's ended tab.
        notices.notice("盘圆", "over");
        GetGoodsInformActivity inbox = fromCloud(notices.receiver, notices.project, "8#!", R.id.radio_get_goods, GetGoodsInformActivity.class);
        RecyclerView in = fragment(inbox, FragmentGetGoodsIn.class).getView().findViewById(R.id.rec_content);
        TestSupport.await("in progress", () -> rows(in, R.id.txt_goods_name).toString().equals("[螺纹钢]"));
        ((TabLayout) inbox.findViewById(R.id.tab_layout_get_goods_inform)).getTabAt(1).select();
        RecyclerView over = fragment(inbox, FragmentGetGoodsFinish.class).getView().findViewById(R.id.rec_content);
        TestSupport.await("ended", () -> rows(over, R.id.txt_goods_name).toString().equals("[盘圆]"));
        in.getChildAt(0).performClick();
        GoodsInformDetailsActivity form = TestSupport.next(inbox, GoodsInformDetailsActivity.class);
        // Opening a notice from the in-progress tab passes "first" as the type and the notice guid
        // as goodsId.
        assertEquals("first", form.getIntent().getStringExtra("type"));
        assertEquals(steel.guid, form.getIntent().getStringExtra("goodsId"));
    }

    /** The device is at this place, with camera and storage, and a camera app that takes pictures. */
    static void device(String address) {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted up front so the form gets location and camera access without
        // prompting.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        // Location comes from an enabled network provider with a simulated current fix at fixed
        // coordinates.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.21);
        here.setLongitude(120.21);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
        Address found = new Address(Locale.CHINA);
        found.setAddressLine(0, address);
        // The geocoder that AMapLocationClient returns for the app is shadowed to answer with one
        // address whose first line is the given text. The receipt form shows that text as its
        // address.
        shadowOf(AMapLocationClient.geocoder(app)).setFromLocation(Collections.singletonList(found));
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Registering an activity for the capture intent lets the form start a camera app.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** Taps a car photo slot and takes a picture with the camera app. */
    static void takePhoto(Activity form, int slot) throws Exception {
        form.findViewById(slot).performClick();
        // Clicking the slot starts the capture, and TestSupport.takePhoto then answers it with the
        // given bytes.
        TestSupport.takePhoto(form, new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) slot, 1, 2});
    }

    @Test
    public void receiverFilesAReceiptWithThreeCarPhotosAndTheAddress() throws Exception {
        device("杭州市滨江区江南大道1号");
        GetGoodsInformActivity inbox = fromCloud(notices.receiver, notices.project, "8#!", R.id.radio_get_goods, GetGoodsInformActivity.class);
        RecyclerView in = fragment(inbox, FragmentGetGoodsIn.class).getView().findViewById(R.id.rec_content);
        // The inbox has exactly one in-progress notice, the one seeded in setUp.
        TestSupport.await("in progress", () -> shown(in) == 1);
        in.getChildAt(0).performClick();
        GoodsInformDetailsActivity form = TestSupport.next(inbox, GoodsInformDetailsActivity.class);
        TestSupport.await("address and notice", () -> "杭州市滨江区江南大道1号".equals(text(form, R.id.txt_get_goods_address))
                && "螺纹钢".equals(text(form, R.id.edit_goods_name)));
        // Only the count is typed. The price comes from the notice.
        type(form, R.id.edit_goods_count, "4");
        takePhoto(form, R.id.img_car_one);
        takePhoto(form, R.id.img_car_two);
        form.findViewById(R.id.btn_goods_details_send).performClick();
        // Sending with two photos is refused with a toast asking for at least three car photos.
        awaitToast("车辆照片至少上传三张");
        takePhoto(form, R.id.img_car_three);
        // Wait until the third photo is in the adapter before sending again.
        TestSupport.await("three photos", () -> ((RecyclerView) form.findViewById(R.id.rec_car_img)).getAdapter().getItemCount() == 3);
        // This is the second click on the send button, so a second must pass.
        GoodsNoticeJobTest.aSecondLater();
        form.findViewById(R.id.btn_goods_details_send).performClick();
        TestSupport.await("sent", form::isFinishing);
        awaitToast("提交成功");
        Store.GoodsReceipt receipt = store.goodsReceipts.get(0);
        // The price 4000 comes from the notice, the address from the shadowed geocoder, and all
        // three photos are attached.
        assertEquals("4 4000 杭州市滨江区江南大道1号 3", receipt.count + " " + receipt.price + " " + receipt.address + " " + receipt.images.size());
        // A newly sent receipt lands in state 4, the state that the drafts tab lists.
        assertEquals(4, receipt.state);
    }

    /** The notice's receipts screen, as this user opens it from the inbox, on this tab. */
    GetGoodsListActivity receipts(Store.User user, int tab) {
        // Every role logs in here with the same powers string. Only the user differs.
        GetGoodsInformActivity inbox = fromCloud(user, notices.project, "8#!", R.id.radio_get_goods, GetGoodsInformActivity.class);
        RecyclerView in = fragment(inbox, FragmentGetGoodsIn.class).getView().findViewById(R.id.rec_content);
        TestSupport.await("in progress", () -> shown(in) > 0);
        in.getChildAt(0).performClick();
        Activity from = inbox;
        // For the receiver, the click opens the notice form and the list is one more button away.
        // Other roles go straight from the inbox to the list.
        if (user == notices.receiver) {
            from = TestSupport.next(inbox, GoodsInformDetailsActivity.class);
            from.findViewById(R.id.radio_ok).performClick();
        }
        GetGoodsListActivity opened = TestSupport.next(from, GetGoodsListActivity.class);
        ((TabLayout) opened.findViewById(R.id.tab_layout_goods_list)).getTabAt(tab).select();
        return opened;
    }

    /** The rows (order numbers) of the fragment on the receipts screen. */
    static RecyclerView list(GetGoodsListActivity screen, Class<? extends android.support.v4.app.Fragment> tab, int count) {
        // The count must match exactly before the list is returned, so callers can index rows
        // safely.
        RecyclerView list = fragment(screen, tab).getView().findViewById(R.id.rec_content);
        TestSupport.await(tab.getSimpleName() + " rows", () -> shown(list) == count);
        return list;
    }

    @Test
    public void fourTabsSubmitAndDeleteDraftsRevokeWaitingOnesAndShowCompleted() {
        // Five receipts, SD0 to SD4 in creation order: two drafts, one waiting for recheck, one
        // waiting for check and one completed.
        Store.GoodsReceipt submitted = notices.receipt(steel, "1", 4);
        Store.GoodsReceipt deleted = notices.receipt(steel, "2", 4);
        Store.GoodsReceipt rechecking = notices.receipt(steel, "3", 1);
        Store.GoodsReceipt checking = notices.receipt(steel, "4", 2);
        notices.receipt(steel, "5", 3);
        GetGoodsListActivity mine = receipts(notices.receiver, 0);
        RecyclerView drafts = list(mine, FragmentWaitSend.class, 2);
        // Drafts are listed newest first, so SD0 is row 1.
        assertEquals("[订单号：SD1, 订单号：SD0]", rows(drafts, R.id.txt_order_code).toString());
        // Submitting SD0 moves it to state 1, which leaves one draft.
        drafts.getChildAt(1).findViewById(R.id.btn_goods).performClick();
        awaitToast("提交成功");
        TestSupport.await("submitted", () -> shown(drafts) == 1);
        // The view holder is looked up by adapter position because the list has just changed and
        // its child order may lag.
        drafts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete_goods).performClick();
        GoodsNoticeJobTest.confirm();
        awaitToast("删除成功");
        assertEquals(1, submitted.state);
        assertEquals(false, store.goodsReceipts.contains(deleted));
        ((TabLayout) mine.findViewById(R.id.tab_layout_goods_list)).getTabAt(3).select();
        // The completed SD4 shows on tab 3.
        assertEquals("[订单号：SD4]", rows(list(mine, FragmentApprovalFinish.class, 1), R.id.txt_order_code).toString());

        GetGoodsListActivity theirs = receipts(notices.rechecker, 1);
        RecyclerView waiting = list(theirs, FragmentWaitApprovaled.class, 2);
        // The rechecker's tab 1 shows both state-1 receipts: the seeded SD2 and the just-submitted
        // SD0.
        assertEquals("[订单号：SD2, 订单号：SD0]", rows(waiting, R.id.txt_order_code).toString());
        waiting.getChildAt(0).findViewById(R.id.btn_goods).performClick();
        GoodsNoticeJobTest.confirm();
        awaitToast("撤销成功");
        // Revoking sends SD2 back to state 4.
        assertEquals(4, rechecking.state);

        GetGoodsListActivity checkers = receipts(notices.checker, 2);
        // The checker's tab 2 holds the one state-2 receipt, and revoking it also gives state 4.
        list(checkers, FragmentWaitApproval.class, 1).getChildAt(0).findViewById(R.id.btn_goods).performClick();
        GoodsNoticeJobTest.confirm();
        TestSupport.await("revoked", () -> checking.state == 4);
    }

    /** A receipt as it was filed: price, freight, place and three car photos. */
    Store.GoodsReceipt filed(String count, int state) {
        // Fills the fields a sent receipt carries, so detail screens and edits have data to show.
        Store.GoodsReceipt receipt = notices.receipt(steel, count, state);
        receipt.price = "4000";
        receipt.carriage = "200";
        receipt.supplier = receipt.supTel = receipt.carLicense = "";
        receipt.address = "杭州市滨江区江南大道1号";
        receipt.lat = "30.21";
        receipt.lon = "120.21";
        receipt.images.addAll(java.util.Arrays.asList("a.jpg", "b.jpg", "c.jpg"));
        return receipt;
    }

    @Test
    public void receiverEditsAReturnedReceiptAndSendsItAgain() {
        Store.GoodsReceipt returned = filed("4", 4);
        returned.rejectCause = "数量不符";
        GetGoodsListActivity mine = receipts(notices.receiver, 0);
        RecyclerView drafts = list(mine, FragmentWaitSend.class, 1);
        // A state-4 receipt that has a reject cause is labelled as rejected in the drafts tab.
        assertEquals("[已驳回]", rows(drafts, R.id.txt_goods_state).toString());
        drafts.getChildAt(0).performClick();
        GoodsInformDetailsActivity form = TestSupport.next(mine, GoodsInformDetailsActivity.class);
        TestSupport.await("prefilled", () -> "4".equals(text(form, R.id.edit_goods_count)));
        assertEquals("数量不符", text(form, R.id.txt_rejected_cause));
        type(form, R.id.edit_goods_count, "3.5");
        // Submitting from a form opened on an existing receipt saves the edit.
        form.findViewById(R.id.btn_goods_details_send).performClick();
        TestSupport.await("changed", form::isFinishing);
        awaitToast("修改成功");
        assertEquals("3.5", returned.count);
        // Sending again moves the receipt to state 1 and clears the reject cause to an empty
        // string.
        drafts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_goods).performClick();
        TestSupport.await("sent again", () -> returned.state == 1);
        assertEquals("", returned.rejectCause);
    }

    @Test
    public void recheckQueueForwardsAReceiptToTheChecker() {
        // One receipt waiting for recheck and one already completed, which should appear only in
        // the finished tab.
        Store.GoodsReceipt waiting = filed("4", 1);
        filed("2", 3);
        GoodsCheckListActivity queue = fromCloud(notices.rechecker, notices.project, "8#!", R.id.radio_re_check, GoodsCheckListActivity.class);
        RecyclerView list = fragment(queue, FragmentWaitCheck.class).getView().findViewById(R.id.rec_content);
        TestSupport.await("waiting", () -> rows(list, R.id.txt_goods_state).toString().equals("[待复核]"));
        list.getChildAt(0).findViewById(R.id.btn_goods).performClick();
        // The row button forwards straight to state 2 with no dialog.
        TestSupport.await("forwarded", () -> waiting.state == 2);
        ((TabLayout) queue.findViewById(R.id.tab_layout_check_list)).getTabAt(1).select();
        RecyclerView done = fragment(queue, FragmentCheckFinish.class).getView().findViewById(R.id.rec_content);
        // The finished tab of the recheck queue lists both receipts: the completed one and the one
        // just forwarded, now waiting for check.
        TestSupport.await("done", () -> rows(done, R.id.txt_goods_state).toString().equals("[已完成, 待审核]"));
    }

    @Test
    public void checkQueueCompletesAReceiptWhichThenCountsInTheProgress() {
        Store.GoodsReceipt waiting = filed("4", 2);
        GoodsRecheckListActivity queue = fromCloud(notices.checker, notices.project, "5#!", R.id.radio_recheck, GoodsRecheckListActivity.class);
        RecyclerView list = fragment(queue, FragmentWaitRecheck.class).getView().findViewById(R.id.rec_content);
        TestSupport.await("waiting", () -> rows(list, R.id.txt_goods_state).toString().equals("[待审核]"));
        list.getChildAt(0).findViewById(R.id.btn_goods).performClick();
        // Completing from the checker's queue moves the receipt from 2 to 3.
        TestSupport.await("completed", () -> waiting.state == 3);
        ((TabLayout) queue.findViewById(R.id.tab_layout_check_list)).getTabAt(1).select();
        RecyclerView done = fragment(queue, FragmentRecheckFinish.class).getView().findViewById(R.id.rec_content);
        TestSupport.await("done", () -> rows(done, R.id.txt_goods_state).toString().equals("[已完成]"));

        GetGoodsInformActivity inbox = fromCloud(notices.checker, notices.project, "5#!", R.id.radio_get_goods, GetGoodsInformActivity.class);
        RecyclerView in = fragment(inbox, FragmentGetGoodsIn.class).getView().findViewById(R.id.rec_content);
        // The inbox progress counts only the completed 4 out of the notice's 10.
        TestSupport.await("progress", () -> rows(in, R.id.txt_get_goods_count).toString().equals("[已收4/10吨]"));
    }

    @Test
    public void checkerRejectsAReceiptWithAReasonBackToItsReceiver() {
        Store.GoodsReceipt waiting = filed("4", 2);
        GoodsRecheckListActivity queue = fromCloud(notices.checker, notices.project, "5#!", R.id.radio_recheck, GoodsRecheckListActivity.class);
        RecyclerView list = fragment(queue, FragmentWaitRecheck.class).getView().findViewById(R.id.rec_content);
        TestSupport.await("waiting", () -> shown(list) == 1);
        list.getChildAt(0).performClick();
        GetGoodsDetailsActivity details = TestSupport.next(queue, GetGoodsDetailsActivity.class);
        TestSupport.await("details", () -> "杭州市滨江区江南大道1号".equals(text(details, R.id.txt_get_goods_address)));
        // The action row is shown because the receipt is waiting on this checker.
        assertEquals(View.VISIBLE, details.findViewById(R.id.lin_view_do).getVisibility());
        details.findViewById(R.id.radio_reject_order).performClick();
        RejectOrderActivity reject = TestSupport.next(details, RejectOrderActivity.class);
        reject.findViewById(R.id.btn_reject_order).performClick();
        // An empty reason is refused with a toast, and nothing is sent.
        awaitToast("请输入驳回理由");
        type(reject, R.id.edit_reject_order, "数量不符");
        reject.findViewById(R.id.btn_reject_order).performClick();
        // On success, both the reject screen and the details screen behind it finish.
        TestSupport.await("rejected", () -> reject.isFinishing() && details.isFinishing());
        awaitToast("驳回成功");
        assertEquals(4, waiting.state);
        assertEquals("数量不符", waiting.rejectCause);
        // The rejected receipt raises the receiver's receipts badge to 1.
        badge(notices.receiver, R.id.txt_message_get_goods, "1");
    }

    /** Waits until the user's Cloud tab shows this count on the badge with this id. */
    FragmentCloud badge(Store.User user, int id, String count) {
        // Each call logs in again with fixed powers. It waits until the count text matches and the
        // parent frame, which shows or hides the badge, is visible.
        FragmentCloud cloud = GoodsNoticeJobTest.cloud(user, notices.project, "8#!");
        TestSupport.await("badge " + count, () -> count.equals(((TextView) cloud.getView().findViewById(id)).getText().toString())
                && ((View) cloud.getView().findViewById(id).getParent()).getVisibility() == View.VISIBLE);
        return cloud;
    }

    @Test
    public void cloudBadgesFollowTheRecheckAndCheckQueues() {
        Store.GoodsReceipt waiting = filed("4", 1);
        Store.Todo todo = new Store.Todo();
        todo.kind = "delivery_recheck";
        todo.userGuid = notices.rechecker.guid;
        todo.projectGuid = notices.project.guid;
        todo.otherGuid = waiting.guid;
        store.todos.add(todo);
        FragmentCloud cloud = badge(notices.rechecker, R.id.txt_message_radio_re_check, "1");
        cloud.getView().findViewById(R.id.radio_re_check).performClick();
        GoodsCheckListActivity queue = TestSupport.next(cloud.getActivity(), GoodsCheckListActivity.class);
        RecyclerView list = fragment(queue, FragmentWaitCheck.class).getView().findViewById(R.id.rec_content);
        TestSupport.await("waiting", () -> shown(list) == 1);
        list.getChildAt(0).performClick();
        GetGoodsDetailsActivity details = TestSupport.next(queue, GetGoodsDetailsActivity.class);
        // The details screen loads asynchronously, so wait for the forward button's label and the
        // action row before clicking.
        TestSupport.await("details", () -> "提交复核".equals(text(details, R.id.radio_send_order))
                && details.findViewById(R.id.lin_view_do).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.radio_send_order).performClick();
        TestSupport.await("forwarded", details::isFinishing);
        assertEquals(2, waiting.state);
        TestSupport.await("no recheck badge", () -> cloud.getView().findViewById(R.id.frm_message_radio_re_check).getVisibility() == View.GONE);
        badge(notices.checker, R.id.txt_message_radio_recheck, "1");
    }
}
