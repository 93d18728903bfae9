/*
 * Drives the materials-notice screens end to end under Robolectric against a stub server whose
 * store the tests seed and then inspect. setUp builds one project with a manager, receiver,
 * rechecker and checker, and puts all of them in one branch. Each test logs a user in, opens a
 * screen from the Cloud tab, acts on views by id, and waits for the asynchronous outcome through
 * TestSupport.await. The static helpers (fromCloud, shown, pickItem, pickPerson, type, confirm,
 * aSecondLater) are shared with the receipt tests. Those tests build an instance of this class and
 * call setUp and the seed methods on it.
 */
package com.rallemex.buildcloud.ui.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.prefs.SupplierCarrierPrefs;
import com.rallemex.buildcloud.ui.approval.ChoosePersonActivity;
import com.rallemex.buildcloud.ui.main.FragmentCloud;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

import static com.rallemex.buildcloud.TestSupport.awaitToast;
import static com.rallemex.buildcloud.TestSupport.fragment;
import static com.rallemex.buildcloud.TestSupport.rows;
import static com.rallemex.buildcloud.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Materials notices, from the Cloud tab. */
@RunWith(RobolectricTestRunner.class)
public class GoodsNoticeJobTest {

    /**
     * Filled afresh by setUp before every test. Tests write to the stub server's store to seed
     * data and read it back to check what the app sent.
     */
    Store store;
    Store.Project project;
    Store.User manager;
    Store.User receiver;
    Store.User rechecker;
    Store.User checker;

    @Before
    public void setUp() {
        store = TestSupport.server().store;
        project = TestSupport.project(store, "滨江花园二期");
        manager = TestSupport.user(store, "张三", "13800138000");
        receiver = TestSupport.user(store, "李四", "13900139000");
        rechecker = TestSupport.user(store, "王五", "13700137000");
        checker = TestSupport.user(store, "赵六", "13600136000");
        // Role codes are passed through as given. Each test later logs a user in with a powers
        // string that starts with that user's code here, such as "1#!" for the manager.
        TestSupport.join(project, manager, "1", "项目经理");
        TestSupport.join(project, receiver, "8", "材料员");
        TestSupport.join(project, rechecker, "8", "施工员");
        TestSupport.join(project, checker, "5", "监理");
        // the person picker offers the project's branches and their members
        Store.Branch site = new Store.Branch();
        site.guid = Store.newGuid();
        site.projectGuid = project.guid;
        site.name = "工程部";
        // Every member joined above goes into this one branch, so pickPerson can find any of the
        // four users by expanding sections.
        site.members.addAll(project.members.keySet());
        store.branches.put(site.guid, site);
    }

    /** Opens the main screen as the user, then the Cloud tab's entry with this id. */
    static <T extends Activity> T fromCloud(Store.User user, Store.Project project, String powers, int entry, Class<T> screen) {
        // A fresh login on every call lets one test switch users by calling this again. The entry
        // is the id of the Cloud tab view that opens the screen.
        TestSupport.loggedIn(user, project, powers);
        return TestSupport.openFromCloud(entry, screen);
    }

    /** The main screen's Cloud tab, as the user sees it. */
    static FragmentCloud cloud(Store.User user, Store.Project project, String powers) {
        TestSupport.loggedIn(user, project, powers);
        // Index 1 is the main screen's Cloud tab.
        return TestSupport.tab(1, FragmentCloud.class);
    }

    /** The rows a list shows once laid out, less a load-more row (-1 before that). */
    static int shown(RecyclerView list) {
        // For example, with 3 items in the adapter and only 2 child views laid out, 2 < 3 gives
        // -1, and an await keeps polling. With 3 children, or 4 if a load-more footer is drawn, it
        // returns 3. An empty attached list gives 0 straight away, because 0 >= 0.
        int rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        return list.getChildCount() >= rows ? rows : -1;
    }

    /**
     * Seeds a notice created by the manager for 10 units at 4000 with carriage 200, assigned to
     * the receiver, rechecker and checker from setUp. The tests use state "list" for in progress
     * and "over" for finished.
     */
    Store.GoodsNotice notice(String detail, String state) {
        Store.GoodsNotice notice = new Store.GoodsNotice();
        notice.guid = Store.newGuid();
        notice.projectGuid = project.guid;
        // The number comes from the store's size before the add, so the first seeded notice is SH0
        // and the second is SH1.
        notice.number = "SH" + store.goodsNotices.size();
        notice.creatorGuid = manager.guid;
        notice.createTime = "2026-12-01 09:00";
        notice.type = "钢材";
        notice.detail = detail;
        notice.unit = "吨";
        notice.count = "10";
        notice.price = "4000";
        notice.carriage = "200";
        notice.receiverGuid = receiver.guid;
        notice.recheckGuid = rechecker.guid;
        notice.checkGuid = checker.guid;
        // The chained assignment gives all four supplier and car fields the same empty string.
        notice.supplier = notice.supTel = notice.driver = notice.carLicense = "";
        notice.state = state;
        store.goodsNotices.add(notice);
        return notice;
    }

    @Test
    public void orderHubListsNoticesInTwoTabsAndOffersAddOnlyToTheNamedRights() {
        // One notice in each state. The hub's first tab must list only the "list" one, and its
        // second tab only the "over" one.
        notice("螺纹钢", "list");
        notice("盘圆", "over");
        GoodsOrderActivity hub = fromCloud(manager, project, "1#!", R.id.radio_goods_info, GoodsOrderActivity.class);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.btn_add_new_order).getVisibility());
        RecyclerView plan = fragment(hub, FragmentGoodsPlan.class).getView().findViewById(R.id.rec_content);
        // Rows arrive from the stub server asynchronously, so wait for the count before reading
        // labels.
        TestSupport.await("in progress", () -> rows(plan, R.id.txt_goods_name).size() == 1);
        assertEquals("[螺纹钢]", rows(plan, R.id.txt_goods_name).toString());
        // A notice with no receipts offers the cancel label on its end button.
        assertEquals("[撤销]", rows(plan, R.id.btn_end).toString());
        ((TabLayout) hub.findViewById(R.id.tab_layout_goods_order)).getTabAt(1).select();
        // The finished fragment's list is read only after its tab has been selected.
        RecyclerView over = fragment(hub, FragmentGoodsFinish.class).getView().findViewById(R.id.rec_content);
        TestSupport.await("finished", () -> rows(over, R.id.txt_goods_name).size() == 1);
        assertEquals("[盘圆]", rows(over, R.id.txt_goods_name).toString());

        // The same hub opened by the receiver, with its own powers string, hides the add button.
        GoodsOrderActivity theirs = fromCloud(receiver, project, "8#!", R.id.radio_goods_info, GoodsOrderActivity.class);
        assertEquals(View.GONE, theirs.findViewById(R.id.btn_add_new_order).getVisibility());
    }

    /** Picks the row with this text in a list of types, units or fee items. */
    static void pickItem(ChooseGoodsStyleActivity picker, String name) {
        RecyclerView list = picker.findViewById(R.id.rec_content);
        // The row index is taken from the label order. This works only once every row has a view,
        // which the contains check waits for.
        TestSupport.await("items", () -> rows(list, R.id.txt_goods_style).contains(name));
        list.getChildAt(rows(list, R.id.txt_goods_style).indexOf(name)).performClick();
        // The picker finishes when the choice goes back to the calling form, so finishing is the
        // signal that the pick took.
        TestSupport.await("picked", picker::isFinishing);
    }

    /** Opens the person picker with this entry, then opens its sections until one lists the person, and picks them. */
    static void pickPerson(Activity form, int entry, String name) {
        form.findViewById(entry).performClick();
        ChoosePersonActivity picker = TestSupport.next(form, ChoosePersonActivity.class);
        RecyclerView sections = picker.findViewById(R.id.rec_content);
        TestSupport.await("sections", () -> shown(sections) > 0);
        // Sections are expanded one at a time. The loop stops as soon as a pick finishes the
        // picker, and a section that lacks the person is simply passed over.
        for (int i = 0; i < shown(sections) && !picker.isFinishing(); i++) {
            View section = sections.getChildAt(i);
            section.findViewById(R.id.rel_choose_person).performClick();
            RecyclerView people = section.findViewById(R.id.rec_content);
            // Expanding a section fills its nested list. Wait until every person row has a view
            // before reading names or picking by index.
            TestSupport.await("people", () -> people.getChildCount() == people.getAdapter().getItemCount());
            if (rows(people, R.id.txt_name).contains(name)) {
                people.getChildAt(rows(people, R.id.txt_name).indexOf(name)).performClick();
                TestSupport.await("picked", picker::isFinishing);
            }
        }
        // Fails when no section listed the person.
        assertTrue(name + " picked", picker.isFinishing());
    }

    /** The form's buttons take one click a second. */
    static void aSecondLater() {
        try {
            // Real wall-clock time has to pass here, not looper time, so that the form takes the
            // next click instead of dropping it as too soon after the last one.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of letting the next click land early.
            throw new AssertionError(e);
        }
    }

    /**
     * Sets the text directly without a keyboard. Activity and Dialog each have findViewById but
     * share no type for it, which is why there are two overloads.
     */
    static void type(Activity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    static void type(Dialog form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /** The manager's new-notice form, opened from the order hub. */
    AddNewGoodsActivity newNoticeForm() {
        // Each call logs the manager in again and opens a fresh form.
        GoodsOrderActivity hub = fromCloud(manager, project, "1#!", R.id.radio_goods_info, GoodsOrderActivity.class);
        hub.findViewById(R.id.btn_add_new_order).performClick();
        return TestSupport.next(hub, AddNewGoodsActivity.class);
    }

    @Test
    public void createNoticeListsItInProgressAndInTheReceiversInbox() {
        GoodsOrderActivity hub = fromCloud(manager, project, "1#!", R.id.radio_goods_info, GoodsOrderActivity.class);
        hub.findViewById(R.id.btn_add_new_order).performClick();
        AddNewGoodsActivity form = TestSupport.next(hub, AddNewGoodsActivity.class);
        // The form checks its fields in order. With nothing filled in, the first complaint is the
        // missing material type.
        form.findViewById(R.id.btn_sure_add_order).performClick();
        awaitToast("请选择材料类型");

        form.findViewById(R.id.rel_goods_style).performClick();
        pickItem(TestSupport.next(form, ChooseGoodsStyleActivity.class), "钢材");
        form.findViewById(R.id.rel_goods_unit).performClick();
        pickItem(TestSupport.next(form, ChooseGoodsStyleActivity.class), "吨");
        type(form, R.id.edit_goods_name, "螺纹钢");
        type(form, R.id.edit_goods_count, "12");
        type(form, R.id.edit_goods_unit_price, "4000");
        // This is the submit button's second click on this form, so a second must pass since the
        // first.
        aSecondLater();
        form.findViewById(R.id.btn_sure_add_order).performClick();
        // Type, unit, name, count and price now pass the checks, so the next missing field is the
        // receiver.
        awaitToast("请选择收货人");
        // Three pickers fill the receiver, rechecker and checker in turn, each found through the
        // branch seeded in setUp.
        pickPerson(form, R.id.rel_goods_person, "李四");
        pickPerson(form, R.id.rel_goods_approval_person, "王五");
        pickPerson(form, R.id.rel_goods_approvaled_person, "赵六");
        assertEquals("李四", ((TextView) form.findViewById(R.id.goods_person)).getText().toString());
        aSecondLater();
        form.findViewById(R.id.btn_sure_add_order).performClick();
        TestSupport.await("created", form::isFinishing);
        awaitToast("创建成功");
        // The store held no notices before this test, so the new one is at index 0.
        Store.GoodsNotice notice = store.goodsNotices.get(0);
        assertEquals("钢材 螺纹钢 吨 12 4000", notice.type + " " + notice.detail + " " + notice.unit + " " + notice.count + " " + notice.price);
        // Joining the three guids checks all the roles in one assertion. A swap between any two
        // roles would change the string.
        assertEquals(receiver.guid + rechecker.guid + checker.guid, notice.receiverGuid + notice.recheckGuid + notice.checkGuid);
        RecyclerView plan = fragment(hub, FragmentGoodsPlan.class).getView().findViewById(R.id.rec_content);
        TestSupport.await("listed", () -> rows(plan, R.id.txt_goods_name).contains("螺纹钢"));

        // The receiver, logged in with a different powers string, finds the new notice in the
        // inbox's in-progress tab.
        GetGoodsInformActivity inbox = fromCloud(receiver, project, "8#!", R.id.radio_get_goods, GetGoodsInformActivity.class);
        RecyclerView in = fragment(inbox, FragmentGetGoodsIn.class).getView().findViewById(R.id.rec_content);
        TestSupport.await("inbox", () -> rows(in, R.id.txt_goods_name).contains("螺纹钢"));
    }

    /** Waits for the hub's first row in progress and clicks its view with this id. */
    static void clickPlanRow(GoodsOrderActivity hub, int id) {
        RecyclerView plan = fragment(hub, FragmentGoodsPlan.class).getView().findViewById(R.id.rec_content);
        // Only child 0 is clicked, so callers seed a single in-progress notice when they need a
        // particular row.
        TestSupport.await("in progress", () -> shown(plan) > 0);
        plan.getChildAt(0).findViewById(id).performClick();
    }

    @Test
    public void managerEditsANoticeAndTheCheckerSeesItReadOnly() {
        // The same edit icon opens the edit form for the manager but a read-only details screen
        // for the checker.
        notice("螺纹钢", "list");
        GoodsOrderActivity hub = fromCloud(manager, project, "1#!", R.id.radio_goods_info, GoodsOrderActivity.class);
        clickPlanRow(hub, R.id.img_editor);
        AddNewGoodsActivity form = TestSupport.next(hub, AddNewGoodsActivity.class);
        // The form is prefilled from the server, so wait for the name before reading the other
        // fields. The approval field shows the rechecker's name.
        TestSupport.await("prefilled", () -> "螺纹钢".equals(text(form, R.id.edit_goods_name)));
        assertEquals("王五", text(form, R.id.goods_approval_person));
        type(form, R.id.edit_goods_count, "20");
        // No wait is needed here, because this is the first click on this form instance.
        form.findViewById(R.id.btn_sure_add_order).performClick();
        TestSupport.await("changed", form::isFinishing);
        awaitToast("修改成功");
        // The seeded notice object is updated in place, from 10 to 20.
        assertEquals("20", store.goodsNotices.get(0).count);

        GoodsOrderActivity theirs = fromCloud(checker, project, "5#!", R.id.radio_goods_info, GoodsOrderActivity.class);
        clickPlanRow(theirs, R.id.img_editor);
        SeeGoodsLogDetailsActivity details = TestSupport.next(theirs, SeeGoodsLogDetailsActivity.class);
        TestSupport.await("details", () -> "螺纹钢".equals(text(details, R.id.txt_goods_name)));
        assertEquals("20", text(details, R.id.txt_goods_count));
        assertEquals("李四", text(details, R.id.txt_goods_person));
    }

    /** Long-presses the row with this text and picks the popup menu's item (0 rename, 1 delete). */
    static void menu(ChooseGoodsStyleActivity picker, String name, int item) {
        // The popup exists only after a long press, so the long press must come first. It is found
        // through the picker's private popupWindow field, so renaming that field breaks this
        // lookup.
        longPress(picker, name);
        PopupWindow popup = ReflectionHelpers.getField(picker, "popupWindow");
        ((ViewGroup) popup.getContentView()).getChildAt(item).performClick();
    }

    static void longPress(ChooseGoodsStyleActivity picker, String name) {
        RecyclerView list = picker.findViewById(R.id.rec_content);
        TestSupport.await("row " + name, () -> rows(list, R.id.txt_goods_style).contains(name));
        // Row lookup by label has the same needs as pickItem: wait for the name, then index by
        // label order.
        list.getChildAt(rows(list, R.id.txt_goods_style).indexOf(name)).performLongClick();
    }

    @Test
    public void unitsArePickedAddedRenamedAndDeletedOnTheServer() {
        // Units are reached through the manager's new-notice form, the same way the form's own
        // unit row opens them.
        AddNewGoodsActivity form = newNoticeForm();
        form.findViewById(R.id.rel_goods_unit).performClick();
        ChooseGoodsStyleActivity picker = TestSupport.next(form, ChooseGoodsStyleActivity.class);
        RecyclerView list = picker.findViewById(R.id.rec_content);
        // The stub server supplies four default units in this order.
        TestSupport.await("units", () -> rows(list, R.id.txt_goods_style).toString().equals("[吨, 立方米, 根, 袋]"));

        picker.findViewById(R.id.btn_add_goods_style).performClick();
        AddNewGoodsStyleActivity add = TestSupport.next(picker, AddNewGoodsStyleActivity.class);
        type(add, R.id.edit_new_goods_style, "捆");
        add.findViewById(R.id.btn_add_new_goods_style).performClick();
        TestSupport.await("added", add::isFinishing);
        // The picker reloads from the server once the add screen finishes, and the new unit is
        // appended last.
        TestSupport.await("reloaded", () -> rows(list, R.id.txt_goods_style).toString().equals("[吨, 立方米, 根, 袋, 捆]"));

        // A long press on a default unit only shows a toast saying default units cannot be
        // changed, and no menu opens.
        longPress(picker, "吨");
        awaitToast("该材料单位为默认单位，不可操作");
        menu(picker, "捆", 0);
        Dialog rename = ShadowDialog.getLatestDialog();
        type(rename, R.id.edit_content, "箱");
        // The yes button of the rename dialog sends the new name.
        rename.findViewById(R.id.radio_dialog_yes).performClick();
        TestSupport.await("renamed", () -> rows(list, R.id.txt_goods_style).contains("箱"));
        menu(picker, "箱", 1);
        awaitToast("删除成功");
        TestSupport.await("deleted", () -> !rows(list, R.id.txt_goods_style).contains("箱"));
        // The store's list is back to the four defaults, which shows that the add, rename and
        // delete all reached the server.
        assertEquals("[吨, 立方米, 根, 袋]", names(store, project, "unit"));

        // Picking still works after these edits, and the chosen unit shows on the form.
        pickItem(picker, "根");
        TestSupport.await("unit", () -> "根".equals(text(form, R.id.goods_unit)));
    }

    @Test
    public void deletingAUnitAboveThePickedOneLeavesThePickedOneChecked() {
        AddNewGoodsActivity form = newNoticeForm();
        form.findViewById(R.id.rel_goods_unit).performClick();
        pickItem(TestSupport.next(form, ChooseGoodsStyleActivity.class), "吨");
        // Units are put straight into the store under the key project guid plus "unit". Their ids
        // continue from the list size, so with four defaults the new ones get 5 and 6.
        List<Store.GoodsItem> units = store.goodsItems.get(project.guid + "unit");
        for (String name : new String[]{"捆", "箱"}) {
            Store.GoodsItem unit = new Store.GoodsItem();
            unit.id = units.size() + 1;
            unit.guid = Store.newGuid();
            unit.name = name;
            units.add(unit);
        }
        // Each reopen of the unit picker is another click on the same form row, so a second must
        // pass.
        aSecondLater();
        form.findViewById(R.id.rel_goods_unit).performClick();
        pickItem(TestSupport.next(form, ChooseGoodsStyleActivity.class), "箱");

        aSecondLater();
        form.findViewById(R.id.rel_goods_unit).performClick();
        ChooseGoodsStyleActivity picker = TestSupport.next(form, ChooseGoodsStyleActivity.class);
        // Deleting the unit just above the picked one moves the picked unit up one position. The
        // check must stay with the unit, not with its old index.
        menu(picker, "捆", 1);
        awaitToast("删除成功");
        RecyclerView list = picker.findViewById(R.id.rec_content);
        TestSupport.await("deleted", () -> !rows(list, R.id.txt_goods_style).contains("捆"));
        View picked = list.getChildAt(rows(list, R.id.txt_goods_style).indexOf("箱"));
        assertTrue(((CompoundButton) picked.findViewById(R.id.radio_goods_style)).isChecked());
    }

    /**
     * Reads names in stored order from the list under project guid plus kind, such as "unit" or
     * "fee".
     */
    static String names(Store store, Store.Project project, String kind) {
        List<String> names = new ArrayList<>();
        for (Store.GoodsItem item : store.goodsItems.get(project.guid + kind)) {
            names.add(item.name);
        }
        return names.toString();
    }

    /** Opens the supplier history from the form through this view. */
    static SupplierCarrierActivity suppliers(AddNewGoodsActivity form, int entry) {
        // The same entry is clicked several times in one test, so each open first waits out the
        // one-second gap.
        aSecondLater();
        form.findViewById(entry).performClick();
        return TestSupport.next(form, SupplierCarrierActivity.class);
    }

    @Test
    public void suppliersComeFromTheLocalHistoryNewestFirstUntilItIsCleared() {
        AddNewGoodsActivity form = newNoticeForm();
        // Each supplier typed by hand is written to the local history and also shown in the form's
        // supplier field.
        for (String supplier : new String[]{"华建钢材", "宏达建材"}) {
            SupplierCarrierActivity typed = suppliers(form, R.id.al_shops);
            type(typed, R.id.edittext, supplier);
            typed.findViewById(R.id.is_ok).performClick();
            TestSupport.await("typed", () -> supplier.equals(text(form, R.id.edit_goods_shops)));
        }

        SupplierCarrierActivity history = suppliers(form, R.id.al_shops);
        RecyclerView list = history.findViewById(R.id.rec_content);
        TestSupport.await("history", () -> shown(list) == 2);
        // The history is shown newest first, so the second supplier typed is at the top.
        assertEquals("[宏达建材, 华建钢材]", rows(list, R.id.textview).toString());
        // Picking the older entry makes it the newest, so it is at the top on the next open.
        list.getChildAt(1).performClick();
        TestSupport.await("picked", () -> "华建钢材".equals(text(form, R.id.edit_goods_shops)));

        SupplierCarrierActivity again = suppliers(form, R.id.al_shops);
        RecyclerView newest = again.findViewById(R.id.rec_content);
        TestSupport.await("history", () -> shown(newest) == 2);
        assertEquals("[华建钢材, 宏达建材]", rows(newest, R.id.textview).toString());
        again.findViewById(R.id.clear_data).performClick();
        // After clearing, the clear button's label changes to a no-history message and the list
        // has no items.
        assertEquals("暂无历史记录", text(again, R.id.clear_data));
        assertEquals(0, newest.getAdapter().getItemCount());
        // Prefs opened under the same tag show that the clear above also emptied this manager's
        // supplier entries for the project.
        SupplierCarrierPrefs prefs = new SupplierCarrierPrefs("AddInvoiceTag");
        assertEquals(0, prefs.getCarriers(manager.guid, project.guid, "supplier").size());
        // 21 adds against a limit of 20 drop the first one added. Entries 1 to 20 remain in the
        // order they were added, and each stored entry ends with a bar because the last argument
        // is empty.
        for (int i = 0; i < 21; i++) {
            prefs.addCarrier(manager.guid, project.guid, "supplier", "供货商" + i, "");
        }
        List<String> kept = prefs.getCarriers(manager.guid, project.guid, "supplier");
        assertEquals("20 供货商1| 供货商20|", kept.size() + " " + kept.get(0) + " " + kept.get(19));
    }

    /**
     * Seeds a receipt against a notice. Numbers run SD0, SD1 and so on by store size. The tests
     * use the int states as 1 waiting for recheck, 2 waiting for check, 3 completed and 4 draft or
     * returned.
     */
    Store.GoodsReceipt receipt(Store.GoodsNotice notice, String count, int state) {
        Store.GoodsReceipt receipt = new Store.GoodsReceipt();
        receipt.guid = Store.newGuid();
        receipt.noticeGuid = notice.guid;
        receipt.number = "SD" + store.goodsReceipts.size();
        receipt.addTime = "2026-12-02 10:00";
        receipt.count = count;
        receipt.driver = "宏达物流";
        receipt.state = state;
        store.goodsReceipts.add(receipt);
        return receipt;
    }

    static void confirm() {
        // Presses yes on the most recently shown dialog, so it must run right after the click that
        // opens that dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_dialog_yes).performClick();
    }

    @Test
    public void progressShowsCompletedReceiptsThenEndingMovesTheNoticeToFinished() {
        Store.GoodsNotice steel = notice("螺纹钢", "list");
        // Two completed receipts of 4 and 2.5, plus one of 3 still waiting for recheck.
        receipt(steel, "4", 3);
        receipt(steel, "2.5", 3);
        receipt(steel, "3", 1);
        Store.GoodsNotice cement = notice("水泥", "list");
        GoodsOrderActivity hub = fromCloud(manager, project, "1#!", R.id.radio_goods_info, GoodsOrderActivity.class);
        RecyclerView plan = fragment(hub, FragmentGoodsPlan.class).getView().findViewById(R.id.rec_content);
        // The steel notice has receipts and offers end, while the cement notice has none and
        // offers cancel. The cement notice is row 0.
        TestSupport.await("in progress", () -> rows(plan, R.id.btn_end).toString().equals("[撤销, 结束]"));

        // cancel the notice that nothing was received for
        plan.getChildAt(0).findViewById(R.id.btn_end).performClick();
        confirm();
        awaitToast("撤销成功");
        // The store updates the seeded object itself, so the local reference sees the new state.
        assertEquals("over", cement.state);
        TestSupport.await("cancelled", () -> rows(plan, R.id.txt_goods_name).toString().equals("[螺纹钢]"));

        plan.getChildAt(0).performClick();
        GetGoodsProgressActivity progress = TestSupport.next(hub, GetGoodsProgressActivity.class);
        RecyclerView receipts = progress.findViewById(R.id.rec_content);
        // Only the two state-3 receipts are listed. The total is 4 + 2.5 = 6.5, and the state-1
        // receipt of 3 is left out.
        TestSupport.await("receipts", () -> shown(receipts) == 2);
        assertEquals("[已完成, 已完成]", rows(receipts, R.id.txt_tag).toString());
        assertEquals("[收货：李四, 收货：李四]", rows(receipts, R.id.txt_get_goods_person).toString());
        assertEquals("[审核：赵六, 审核：赵六]", rows(receipts, R.id.txt_get_goods_approval).toString());
        assertEquals("共计：6.5吨", text(progress, R.id.txt_get_goods_count));
        progress.findViewById(R.id.radio_end_get_goods).performClick();
        confirm();
        TestSupport.await("ended", progress::isFinishing);
        awaitToast("结束成功");
        assertEquals("over", steel.state);
        // With both notices over, the in-progress list is empty, and shown returns 0 for a
        // laid-out empty list.
        TestSupport.await("removed", () -> shown(plan) == 0);
        ((TabLayout) hub.findViewById(R.id.tab_layout_goods_order)).getTabAt(1).select();
        RecyclerView over = fragment(hub, FragmentGoodsFinish.class).getView().findViewById(R.id.rec_content);
        // The finished tab labels a cancelled notice and an ended notice differently.
        TestSupport.await("finished", () -> rows(over, R.id.btn_end).toString().equals("[已撤销, 已结束]"));
    }

    @Test
    public void feeItemsOfAnExpenseFormAreAddedRenamedAndDeleted() {
        // Logging in sets the project that the fee items belong to. The picker is then built
        // directly with the extras shown here: type 3 and an empty name.
        TestSupport.loggedIn(manager, project, "1#!");
        // as FinanceBxdActivity opens the fee item picker
        ChooseGoodsStyleActivity picker = Robolectric.buildActivity(ChooseGoodsStyleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseGoodsStyleActivity.class).putExtra("type", 3).putExtra("name", "")).setup().get();
        RecyclerView list = picker.findViewById(R.id.rec_content);
        // The stub server supplies two default fee items.
        TestSupport.await("fee items", () -> rows(list, R.id.txt_goods_style).toString().equals("[材料费, 运输费]"));
        picker.findViewById(R.id.btn_add_goods_style).performClick();
        AddNewGoodsStyleActivity add = TestSupport.next(picker, AddNewGoodsStyleActivity.class);
        type(add, R.id.edit_new_goods_style, "检测费");
        add.findViewById(R.id.btn_add_new_goods_style).performClick();
        TestSupport.await("added", () -> rows(list, R.id.txt_goods_style).toString().equals("[材料费, 运输费, 检测费]"));
        longPress(picker, "运输费");
        // Default fee items refuse editing with their own toast.
        awaitToast("该费用项目为默认项目，不可操作");
        menu(picker, "检测费", 0);
        Dialog rename = ShadowDialog.getLatestDialog();
        type(rename, R.id.edit_content, "检验费");
        rename.findViewById(R.id.radio_dialog_yes).performClick();
        // The rename is checked in the store under project guid plus "fee", not on screen.
        TestSupport.await("renamed", () -> "[材料费, 运输费, 检验费]".equals(names(store, project, "fee")));
        menu(picker, "检验费", 1);
        TestSupport.await("deleted", () -> "[材料费, 运输费]".equals(names(store, project, "fee")));
    }
}
