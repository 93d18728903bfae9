/*
 * Drives the whole new-contract form through the Cloud tab and checks what reaches the stub
 * server. It also holds the helpers the other job tests share. pickPeople imitates the person
 * picker's result through prefs and the bus. pickPicture fakes the system picker and camera and
 * feeds the chosen file back to the asking fragment. pickDate and confirm answer the date dialog
 * and the yes/no dialog. The test fills the form in stages, so each validation toast shows up
 * before the next part is filled.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.data.prefs.DataHelperPrefs;
import com.rallemex.buildcloud.ui.leave.SelectCheckerActivity;
import com.rallemex.buildcloud.ui.view.dialog.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import stubserver.Store;
import stubserver.StubServer;

import static com.rallemex.buildcloud.TestSupport.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Machinery: a new rental contract from the Cloud tab reaches the server and its approvers. */
@RunWith(RobolectricTestRunner.class)
public class MechanicalNewContractJobTest {

    /** Hands back picked people as SelectCheckerActivity does: the store, then its event. */
    static void pickPeople(String event, Store.User... users) {
        // Guids end with a trailing comma, and images and names with a trailing "#!"; two users
        // give "g1,g2," and "a.png#!b.png#!".
        String guids = "", images = "", names = "";
        for (Store.User user : users) {
            guids += user.guid + ",";
            images += user.img + "#!";
            names += user.username + "#!";
        }
        // The prefs must be written before the event is sent, since the screen reads them when the
        // event arrives.
        DataHelperPrefs prefs = new DataHelperPrefs();
        prefs.saveGuids(guids);
        prefs.saveImages(images);
        prefs.putString("userName", names);
        RxBus.getInstance().send(event);
        // The bus delivery is handled on the main looper, so idling it lets the screen take the
        // picked people before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /** A small picture file, as the camera or the gallery leaves one. */
    static File picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 ARGB bitmap compressed as PNG at quality 100 gives a real, decodable image
            // file in the app's cache directory.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Lets the system's picker answer: camera and storage allowed, an app that picks images, and
     * the picture it hands back once the screen has asked (open() does the asking).
     */
    static void pickPicture(Activity screen, Runnable open, File file) {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and both storage permissions are granted up front so the screen never stops at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "android.gallery";
        picker.activityInfo.name = "android.gallery.Pick";
        Intent get = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // The same fake picker is registered for both the get-content and the capture intent, so
        // whichever one the screen sends resolves to an app.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(get, picker);
        Intent capture = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(capture, picker);
        open.run();
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        // Each poll takes the next started-for-result intent, and only an entry with a request
        // code of zero or more is answered; the array lets the lambda keep the match.
        TestSupport.await("the picker", () -> (asked[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                && asked[0].requestCode >= 0);
        Intent answer = new Intent().setData(Uri.fromFile(file));
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(asked[0].intent.getAction())) {
            // the camera writes where it was asked to (the app's provider shares external storage
            // as "external"), and answers with no data
            Uri target = asked[0].intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            // The output uri's path, minus its "/external/" prefix, is resolved under external
            // storage, so the copy lands where the app will look for the photo.
            File taken = new File(Environment.getExternalStorageDirectory(), target.getPath().substring("/external/".length()));
            try {
                // Files.copy fails if the target already exists; the failure is rethrown as an
                // AssertionError so the test stops right there.
                Files.copy(file.toPath(), taken.toPath());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            // A capture answer carries no data, so the app has to use the file it named instead of
            // the result intent.
            answer = null;
        }
        // Android hands the answer to the fragment that asked (the picker's headless one)
        screen.getFragmentManager().findFragmentByTag("GalleryPick")
                .onActivityResult(asked[0].requestCode, Activity.RESULT_OK, answer);
    }

    /**
     * Form rows are compound views; each one's text is typed into its inner edit_content field.
     */
    static void setField(Activity screen, int row, String text) {
        ((EditText) screen.findViewById(row).findViewById(R.id.edit_content)).setText(text);
    }

    /**
     * Clicking the row opens a DatePickerDialog, which becomes the latest dialog.
     */
    static void pickDate(Activity screen, int row, int year, int month, int day) {
        screen.findViewById(row).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are passed one-based and converted here, because DatePicker months run from 0;
        // December is given as 12 and set as 11.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date callback and any reload it starts run on the main looper.
        ShadowLooper.idleMainLooper();
    }

    /** Answers yes in the CommonDialog that the screen shows, once it does. */
    static void confirm() {
        // The array lets the polling lambda keep the dialog it found.
        Dialog[] question = new Dialog[1];
        // The latest toast goes into the wait's description, so a failing wait shows what the
        // screen said instead of asking.
        TestSupport.await("a question; last toast: " + ShadowToast.getTextOfLatestToast(), () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // All shown dialogs are scanned, and the last CommonDialog that is still showing
                // wins, so dialogs already closed are skipped.
                question[0] = dialog instanceof CommonDialog && dialog.isShowing() ? dialog : question[0];
            }
            return question[0] != null;
        });
        question[0].findViewById(R.id.radio_dialog_yes).performClick();
    }

    @Test
    public void newContractWithPhotoReachesTheListAndItsApprovers() throws IOException {
        // Same cast of users and project as MechanicalFixtures.Site, except that the approver also
        // gets an image for the picker result.
        StubServer server = TestSupport.server();
        Store store = server.store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.User boss = TestSupport.user(store, "李经理", "13900139000");
        Store.User driver = TestSupport.user(store, "王师傅", "13700137000");
        boss.img = "boss.png";
        driver.img = "driver.png";
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "8", "施工员");
        TestSupport.join(project, boss, "1", "项目经理");
        TestSupport.join(project, driver, "", "机械手");
        TestSupport.loggedIn(me, project, "8#!");

        NewMechanicalContractActivity form = TestSupport.openFromCloud(R.id.radio_contract, NewMechanicalContractActivity.class);
        setField(form, R.id.one_use, "城建公司");
        setField(form, R.id.one_tel, "02088886666");
        setField(form, R.id.one_unit, "91440101MA5");
        setField(form, R.id.two_use, "大力机械租赁");
        setField(form, R.id.two_tel, "13611112222");
        setField(form, R.id.two_unit, "91440101MB6");
        form.findViewById(R.id.btn_commit).performClick();
        // The first commit leaves the price and both dates empty, so the form stops at its first
        // missing-field toast and sends nothing.
        awaitToast("日租金(元)内容未填写");

        setField(form, R.id.money, "800");
        pickDate(form, R.id.ll_start_time, 2026, 12, 1);
        pickDate(form, R.id.ll_end_time, 2027, 3, 31);
        TestSupport.tapAgain(form.findViewById(R.id.btn_commit));
        // With the price and dates now filled, the next check is that at least one approver is
        // picked.
        awaitToast("\"审批人\"至少选择一个");

        form.findViewById(R.id.img_add_checker_send_use).performClick();
        // Tapping the add-approver icon must start SelectCheckerActivity; the result is then
        // imitated through pickPeople instead of using that screen.
        assertEquals(SelectCheckerActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        pickPeople("select_cheack", boss);
        form.findViewById(R.id.img_add_checker_use_name).performClick();
        Intent operators = shadowOf(form).getNextStartedActivity();
        // The operator picker is told which bus event to answer with, and pickPeople sends exactly
        // that event.
        assertEquals("select_cheack_use", operators.getStringExtra("RxMessageType"));
        pickPeople("select_cheack_use", driver);
        ((EditText) form.findViewById(R.id.edittxt_note)).setText("塔吊一台");
        pickPicture(form, () -> {
            form.findViewById(R.id.selector_pic).performClick();
            // The popup's content view exists only after the click is handled on the looper.
            ShadowLooper.idleMainLooper(); // the popup is on screen before it is tapped
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.radio_sd_card).performClick();
        }, picture("contract.png"));
        // The picture list becomes visible only once the picked file has been taken into the form.
        TestSupport.await("the picture listed", () -> form.findViewById(R.id.rec_pic).getVisibility() == View.VISIBLE);

        TestSupport.tapAgain(form.findViewById(R.id.btn_commit));
        confirm();
        // The screen finishes only after the server accepts the contract, so waiting on
        // isFinishing also waits for the upload.
        TestSupport.await("the contract stored", form::isFinishing);

        // Exactly one contract exists, since the store started empty.
        Store.Contract contract = store.contracts.values().iterator().next();
        // The expected values are the ones typed and picked above; the type and the state are what
        // the server recorded for this form.
        assertEquals("城建公司|大力机械租赁|800|times|2026-12-01|2027-03-31|塔吊一台|3",
                String.join("|", contract.firstParty, contract.secondParty, contract.price, contract.type,
                        contract.startTime, contract.endTime, contract.explain, String.valueOf(contract.state)));
        assertEquals(1, contract.images.size());
        // The stored image path keeps the original file name at its end.
        assertTrue(contract.images.get(0).endsWith("contract.png"));
        assertEquals(driver.guid, contract.operators.get(0));
        assertEquals(boss.guid, contract.checks.get(0).userGuid);
        // the approver is told, and has it among the approvals waiting for them
        Store.Message told = store.messages.get(0);
        // The message is addressed to the approver and points back to the contract's guid.
        assertEquals(boss.guid + "|53|" + contract.guid, told.userGuid + "|" + told.type + "|" + told.otherGuid);
        assertFalse(store.todos.get(0).done);
    }
}
