/*
 * Holds the helpers the contacts tests share. They open the organisation chart, read and tap
 * RecyclerView rows by the text they show, pick popup choices, read the shown invite code, try
 * joining with a code as another user, and seed branches straight into the Store. None of these
 * helpers keep state. joins() does leave a different login saved, which later steps must undo.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.ui.main.FragmentContacts;
import com.rallemex.buildcloud.ui.project.AddProject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

import static com.rallemex.buildcloud.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

/** What the contacts tests share: opening a tab of the main screen, reading and tapping list rows. */
final class ContactsSteps {

    private ContactsSteps() {
    }

    /** Opens the organisation chart from the Contacts tab. */
    static OrganizationActivity chart() {
        // Index 2 is the tab that holds FragmentContacts.
        FragmentContacts contacts = TestSupport.tab(2, FragmentContacts.class);
        contacts.getView().findViewById(R.id.rel_organization).performClick();
        return TestSupport.next(contacts.getActivity(), OrganizationActivity.class);
    }

    /** The texts of one view id in each row the list shows. */
    static List<String> rows(RecyclerView list, int id) {
        // Reads only the rows the RecyclerView has laid out as children, in screen order; a row
        // without the id, or with it hidden, adds nothing, and an empty list gives an empty
        // result.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** Taps the view with this id in the row that shows the text. */
    static void tap(RecyclerView list, int textId, String text, int id) {
        // Taps in the first matching row only.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && text.equals(view.getText().toString())) {
                list.getChildAt(i).findViewById(id).performClick();
                return;
            }
        }
        // A name with no row fails the test here instead of doing nothing.
        throw new AssertionError("no row " + text);
    }

    /** Taps the choice with this id in the popup shown last, once it is on the screen. */
    static void choose(int id) {
        // The popup is taken before the wait, so the preceding tap must already have opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.await("popup shown", () -> popup.getContentView().isAttachedToWindow());
        popup.getContentView().findViewById(id).performClick();
    }

    /** The invite code the dialog shows, once it is shown. */
    static String shownCode() {
        // The latest dialog may be a different one without the code view, so both checks are
        // needed.
        TestSupport.await("code shown", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_verify_code) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Spaces are removed because the shown code may be grouped with spaces.
        return text(dialog.getWindow().getDecorView(), R.id.txt_verify_code).replace(" ", "");
    }

    /** Whether the user, logged in on this phone, joins a project with the code. */
    static boolean joins(Store.User user, String code) {
        // The saved login is overwritten so that AddProject acts as this user; a caller returning
        // to the manager must save that login again.
        new LoginPrefs().saveLogin(user.guid, true);
        // Clears old toasts so an earlier refusal is not read as this answer.
        ShadowToast.reset();
        AddProject join = Robolectric.buildActivity(AddProject.class).setup().get();
        ((EditText) join.findViewById(R.id.edit_add_project)).setText(code);
        join.findViewById(R.id.btn_add_project).performClick();
        // Success is the screen closing; refusal is the invalid-code toast; any other outcome
        // fails the wait.
        TestSupport.await("answered", () -> join.isFinishing() || "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        return join.isFinishing();
    }

    /** A branch of the project that the server stand-in holds, with these members. */
    static Store.Branch branch(Store store, Store.Project project, String name, Store.User... members) {
        // The branch is written straight into the Store with members in the order given; nothing
        // checks that they belong to the project.
        Store.Branch branch = new Store.Branch();
        branch.guid = Store.newGuid();
        branch.projectGuid = project.guid;
        branch.name = name;
        for (Store.User member : members) {
            branch.members.add(member.guid);
        }
        store.branches.put(branch.guid, branch);
        return branch;
    }
}
