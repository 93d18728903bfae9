/*
 * Drives the phone-number change end to end against the stub server, from the Mine tab into my
 * info, then the current-number screen, then one verification form used twice: first for a code
 * sent to the old number, then for the new number and its own code. The codes are read straight
 * from the store. Afterwards the test checks both the store's user record and the number my info
 * shows.
 */
package com.rallemex.buildcloud.ui.mine;

import android.widget.EditText;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.main.FragmentMine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

/** A code to the old number, then the new number and its code; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class ChangeTelJobTest {

    /** Types the code and submits it, a second after the last click as a person would (clicks are throttled). */
    private static void submit(VerifyTelActivity form, String code) throws InterruptedException {
        // Sleeping before every submission puts each click past the throttle window, so the second
        // and third submissions are not swallowed.
        Thread.sleep(1100);
        ((EditText) form.findViewById(R.id.edit_verify_code)).setText(code);
        form.findViewById(R.id.btn_verify_tel).performClick();
    }

    @Test
    public void oldNumberThenNewNumberEachWithItsCode() throws InterruptedException {
        StubServer server = TestSupport.server();
        Store store = server.store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        FragmentMine mine = MineInfoJobTest.mineTab(me, MineInfoJobTest.managedProject(store, me));
        MineInfoActivity info = MineInfoJobTest.myInfo(mine);
        info.findViewById(R.id.rel_tel).performClick();
        UpdateTelActivity current = TestSupport.next(info, UpdateTelActivity.class);
        assertEquals("13800138000", TestSupport.text(current.getWindow().getDecorView(), R.id.txt_now_tel));
        current.findViewById(R.id.btn_update_tel).performClick();
        VerifyTelActivity form = TestSupport.next(current, VerifyTelActivity.class);

        TestSupport.await("code to the old number", () -> store.codes.containsKey("13800138000"));
        String oldCode = store.codes.get("13800138000");
        // Picks whichever of the two fixed codes differs from the real one, so the first
        // submission is wrong whatever code the store generated.
        submit(form, oldCode.equals("000000") ? "111111" : "000000");
        TestSupport.await("refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        submit(form, oldCode);
        // The form itself switches to the new-number step, and the title change is the sign that
        // the old-number code was accepted.
        TestSupport.await("second step", () -> "更换手机号".equals(TestSupport.text(form.getWindow().getDecorView(), R.id.txt_bar_title)));

        ((EditText) form.findViewById(R.id.edit_new_tel)).setText("13900139000");
        form.findViewById(R.id.txt_get_verify_code).performClick();
        TestSupport.await("code to the new number", () -> store.codes.containsKey("13900139000"));
        submit(form, store.codes.get("13900139000"));
        TestSupport.await("changed", form::isFinishing);
        assertSame(me, store.userByTel("13900139000"));
        // The replace lets the check pass whether or not my info groups the digits with spaces.
        assertEquals("13900139000", TestSupport.text(info.getWindow().getDecorView(), R.id.txt_tel).replace(" ", ""));
        // My info stays open while the current-number screen closes, so the user lands back on the
        // updated info.
        assertFalse(info.isFinishing());
        TestSupport.await("old number screen closed", current::isFinishing);
    }
}
