package com.rallemex.buildcloud.ui.contacts;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.view.bottombar.BottomBarLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/** What the contacts tests share: opening a tab of the main screen, reading and tapping list rows. */
final class ContactsSteps {

    private ContactsSteps() {
    }

    /** Starts the main screen from the stored login and opens its tab (0 Messages ... 3 Mine). */
    static <T extends Fragment> T tab(int index, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBarLayout) main.findViewById(R.id.bottom_bar_layout)).getBottomItem(index).performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The texts of one view id in each row the list shows. */
    static List<String> rows(RecyclerView list, int id) {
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
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && text.equals(view.getText().toString())) {
                list.getChildAt(i).findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the choice with this id in the popup shown last, once it is on the screen. */
    static void choose(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.await("popup shown", () -> popup.getContentView().isAttachedToWindow());
        popup.getContentView().findViewById(id).performClick();
    }

    /** A branch of the project that the server stand-in holds, with these members. */
    static Store.Branch branch(Store store, Store.Project project, String name, Store.User... members) {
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

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
