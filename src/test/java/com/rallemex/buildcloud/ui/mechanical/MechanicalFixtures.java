package com.rallemex.buildcloud.ui.mechanical;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** Machinery contracts as the server stand-in holds them once made and decided, and list reading. */
final class MechanicalFixtures {

    private MechanicalFixtures() {
    }

    /** A contract of the project by the creator, in that state, with the approvers' parts alike. */
    static Store.Contract contract(Store store, Store.Project project, Store.User creator, String firstParty,
                                   String type, int state, Store.User approver, Store.User... operators) {
        Store.Contract contract = new Store.Contract();
        contract.guid = Store.newGuid();
        contract.projectGuid = project.guid;
        contract.creator = creator.guid;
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
        check.state = state == 1 || state == 7 ? 1 : state == 2 ? 2 : 3;
        contract.checks.add(check);
        for (Store.User operator : operators) {
            contract.operators.add(operator.guid);
        }
        store.contracts.put(contract.guid, contract);
        return contract;
    }

    /** The row at that place of the list, scrolled to as a user would. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of one view id in the list's first rows (as many as it holds, load-more aside). */
    static List<String> rows(RecyclerView list, int id, int count) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Every view of that type under the root, in layout order. */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
