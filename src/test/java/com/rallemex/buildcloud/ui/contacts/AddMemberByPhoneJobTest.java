/*
 * Adds a project member from the add-by-phone form. It checks that the save button first refuses
 * an empty name and then an empty phone. After that the name and number come from a contacts
 * provider through the pick intent, a branch is chosen, and the new member must be saved and
 * listed. PhoneBook is registered under the contacts authority, so the app's contact queries reach
 * it; save() spaces the taps to get past the click guard.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.main.FragmentContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.Store;

import static com.rallemex.buildcloud.TestSupport.text;
import static com.rallemex.buildcloud.ui.contacts.ContactsSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Add a member by phone: an empty name or phone is refused; picked from the phone book, branch chosen, listed. */
@RunWith(RobolectricTestRunner.class)
public class AddMemberByPhoneJobTest {

    /** The phone's contacts: one person, whose number is written with spaces. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Phone-data queries are told apart by URI prefix; any other query is taken as a query
            // for the contact itself.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                // Only a selection whose first argument is the contact id "7" returns a number;
                // null selection arguments would throw here.
                if ("7".equals(args[0])) {
                    // The stored number contains spaces, so the form has to remove them; the test
                    // expects the digits alone in the tel field.
                    phones.addRow(new Object[]{"139 0013 9000"});
                }
                return phones;
            }
            // Every other query returns the same single contact with id 7, whatever URI or
            // selection is asked for.
            MatrixCursor people = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            people.addRow(new Object[]{"7", "李四"});
            return people;
        }

        @Override
        public String getType(Uri uri) {
            // Type, insert, delete and update return null or 0, because the form only reads
            // contacts.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Taps save once the one-tap-a-second guard lets it through. */
    private static void save(Activity screen) throws InterruptedException {
        // A real pause of 1.1 s, just past the one-second guard, so each save tap is accepted.
        Thread.sleep(1100);
        screen.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void aMemberPickedFromThePhoneBookJoinsTheChosenBranchAndIsListed() throws InterruptedException {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        ContactsSteps.branch(store, project, "钢筋组");
        Store.Branch carpenters = ContactsSteps.branch(store, project, "木工组");
        TestSupport.loggedIn(me, project, "1#!");
        // Registers PhoneBook under the contacts authority, so content queries the app makes there
        // are answered by it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS);

        FragmentContacts contacts = TestSupport.tab(2, FragmentContacts.class);
        RecyclerView list = contacts.getView().findViewById(R.id.rec_contacts);
        // Only the logged-in user is a member at first, so the list shows a single row.
        TestSupport.await("members", () -> list.getChildCount() == 1);
        contacts.getView().findViewById(R.id.radio_right).performClick();
        AddPersonActivity add = TestSupport.next(contacts.getActivity(), AddPersonActivity.class);
        add.findViewById(R.id.img_add_person_by_phone).performClick();
        AddPersonByTelActivity form = TestSupport.next(add, AddPersonByTelActivity.class);

        save(form);
        // An empty form is refused for its missing name first.
        TestSupport.await("no name", () -> form.getString(R.string.hint_input_user_name).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.txt_name)).setText("李四");
        save(form);
        // With a name but no phone, the phone is the next thing refused.
        TestSupport.await("no phone", () -> form.getString(R.string.hint_input_tel).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.txt_name)).setText("");

        form.findViewById(R.id.img_btn_name).performClick();
        // Read without waiting, because the pick intent is started during the click itself.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The returned URI ends in "7", the id PhoneBook matches when it is asked for numbers.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("李四", text(form.getWindow().getDecorView(), R.id.txt_name));
        assertEquals("13900139000", text(form.getWindow().getDecorView(), R.id.txt_tel));

        form.findViewById(R.id.rel_branch).performClick();
        SelectBranchActivity branches = TestSupport.next(form, SelectBranchActivity.class);
        RecyclerView branchList = branches.findViewById(R.id.rec_content);
        // Both branches made by ContactsSteps.branch must be listed before one is tapped.
        TestSupport.await("branches", () -> branchList.getChildCount() == 2);
        ContactsSteps.tap(branchList, R.id.txt_name, "木工组", R.id.rel_sing_selector);
        branches.findViewById(R.id.radio_sure_branch).performClick();
        // Confirming the branch sends the choice back, and the form shows its name.
        TestSupport.await("branch chosen", () -> "木工组".equals(text(form.getWindow().getDecorView(), R.id.txt_branch)));

        save(form);
        TestSupport.await("added", form::isFinishing);
        // The order checked is the existing member first, then the one just added.
        TestSupport.await("listed", () -> rows(list, R.id.contacts_item_name).equals(Arrays.asList("张三", "李四")));
        Store.User added = store.userByTel("13900139000");
        // The user found by the picked number is the only member of the chosen branch.
        assertEquals(Arrays.asList(added.guid), carpenters.members);
        // A member added by phone is stored as not yet real-name checked.
        assertFalse(added.authenticated);
    }
}
