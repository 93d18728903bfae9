/*
 * Deletes the current project through the settings screen's delete button, a confirmation dialog
 * and an SMS-code form, then follows the program into the project picker. The user belongs to a
 * second project, so after the deletion the picker lists exactly that one. Choosing it makes it
 * the current project in the stored prefs.
 */
package com.rallemex.buildcloud.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.prefs.DataHelperPrefs;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.rallemex.buildcloud.ui.main.FragmentMine;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.project.MineProjects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Delete the project with an SMS code (a wrong one is refused); the user then picks another. */
@RunWith(RobolectricTestRunner.class)
public class DeleteProjectJobTest {

    @Test
    public void deletedProjectLeavesTheListAndTheUserPicksAnother() throws InterruptedException {
        StubServer server = TestSupport.server();
        Store store = server.store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        // The doomed project is the current one and the user manages it; the second project only
        // adds a membership, so the picker has something left to show.
        Store.Project doomed = ProjectSettingsJobTest.detailedProject(store, me);
        Store.Project other = TestSupport.project(store, "江景公寓");
        TestSupport.join(other, me, "", "施工员");
        new DataHelperPrefs().setTel("138 0013 8000"); // as the login field shows it
        FragmentMine mine = MineInfoJobTest.mineTab(me, doomed);
        MangerProjectActivity settings = ProjectSettingsJobTest.open(mine);

        settings.findViewById(R.id.btn_del_project).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_dialog_yes).performClick();
        DelProjectActivity delete = TestSupport.next(settings, DelProjectActivity.class);
        // The code is stored under the unspaced number, even though the prefs hold the spaced
        // form.
        TestSupport.await("code sent", () -> store.codes.containsKey("13800138000"));
        String code = store.codes.get("13800138000");
        ((EditText) delete.findViewById(R.id.edit_verify_code)).setText(code.equals("000000") ? "111111" : "000000");
        delete.findViewById(R.id.btn_verify_tel).performClick();
        TestSupport.await("wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal left the project in the store, so the wrong code changed nothing on the
        // server side.
        assertTrue(store.projects.containsKey(doomed.guid));
        ((EditText) delete.findViewById(R.id.edit_verify_code)).setText(code);
        Thread.sleep(1100); // a second after the last click, as a person would (clicks are throttled)
        delete.findViewById(R.id.btn_verify_tel).performClick();
        TestSupport.await("deleted", delete::isFinishing);
        assertFalse(store.projects.containsKey(doomed.guid));
        // A successful delete closes both the code form and the settings screen beneath it.
        assertTrue(settings.isFinishing());

        // The main activity then starts the picker with type "first" and finishes itself, so no
        // main screen stays open for the deleted project.
        MineProjects projects = TestSupport.next(mine.getActivity(), MineProjects.class);
        assertEquals("first", projects.getIntent().getStringExtra("type"));
        assertTrue(mine.getActivity().isFinishing());
        RecyclerView list = projects.findViewById(R.id.rec_content);
        TestSupport.await("the other project", () -> list.getChildCount() == 1 && "江景公寓".equals(
                ((TextView) list.getChildAt(0).findViewById(R.id.txt_project_name)).getText().toString()));
        list.getChildAt(0).findViewById(R.id.rel_project_item).performClick();
        TestSupport.next(projects, MainActivity.class);
        // Picking the remaining project opens the main screen again, with that project's guid as
        // the current project id.
        assertEquals(other.guid, new UserPowerPrefs().getNowProjectId());
    }
}
