/*
 * Keeps a most-recent list of at most 20 "name|phone" carrier entries in the "supplier_carrier"
 * store. Each list is stored under uid + pid + bid + the constructor's type, so types stay
 * separate, and is saved as one string with "#!" after every entry. Every edit reads the whole
 * list, changes it by name and writes it back.
 */
package com.rallemex.buildcloud.data.prefs;

import com.rallemex.buildcloud.common.utils.common.PreferencesHelper;

import java.util.ArrayList;

/**
 * 物流承运商常用列表
 */

public class SupplierCarrierPrefs {

    private PreferencesHelper store;
    private String suffix;

    public SupplierCarrierPrefs(String type) {
        suffix = type;
        store = new PreferencesHelper("supplier_carrier");
    }

    public void addCarrier(String uid, String pid, String bid, String name, String phone) {
        // Removing any entry with the same name first makes a re-added carrier move to the end
        // with its new phone instead of appearing twice.
        removeCarrier(uid, pid, bid, name);

        ArrayList<String> carriers = getCarriers(uid, pid, bid);

        if (carriers == null) {
            carriers = new ArrayList<>();
        }

        carriers.add(name + "|" + phone);

        // The newest entry is last, so index 0 is the oldest: adding a 21st name drops the first
        // and leaves 20.
        if (carriers.size() > 20) {
            carriers.remove(0);
        }

        store.putString(uid + pid + bid + suffix, join(carriers));
    }

    public ArrayList<String> getCarriers(String uid, String pid, String bid) {
        String carrierGroup = store.getString(uid + pid + bid + suffix);
        return split(carrierGroup);
    }

    private String join(ArrayList<String> carriers) {
        String carrierGroup = "";
        for (String supplier : carriers) {
            carrierGroup += supplier + "#!";
        }
        return carrierGroup;
    }

    private ArrayList<String> split(String carrierGroup) {
        if (carrierGroup == null || carrierGroup.length() == 0) {
            return new ArrayList<>();
        }

        // String.split drops trailing empty strings, so "a|1#!b|2#!" yields ["a|1", "b|2"]; a name
        // or phone containing "#!" would be read back as two entries.
        String[] arrays = carrierGroup.split("#!");
        if (arrays.length == 0) {
            return new ArrayList<>();
        }

        ArrayList<String> carriers = new ArrayList<>();
        for (String carrier : arrays) {
            carriers.add(carrier);
        }

        return carriers;
    }

    public void setCarrier(String uid, String pid, String bid, String carrier) {
        String[] carriers = carrier.split("\\|");
        // "name" is saved with an empty phone and "name|phone" with both parts; input with two or
        // more "|" leaves the list unchanged.
        if (carriers.length == 1) {
            removeCarrier(uid, pid, bid, carrier);
            addCarrier(uid, pid, bid, carriers[0], "");
        } else if (carriers.length == 2) {
            removeCarrier(uid, pid, bid, carrier);
            addCarrier(uid, pid, bid, carriers[0], carriers[1]);
        }
    }

    public void clearCarriers(String uid, String pid, String bid) {
        store.putString(uid + pid + bid + suffix, "");
    }

    public void removeCarrier(String uid, String pid, String bid, String carrier) {
        ArrayList<String> carriers = getCarriers(uid, pid, bid);

        if (carriers == null) {
            carriers = new ArrayList<>();
        }

        String[] tempArrays = carrier.split("\\|");
        // Only the part before "|" is compared, so "foo" and "foo|123" both drop the stored
        // "foo|456"; the phone plays no part in matching.
        for (int i = carriers.size() - 1; i >= 0; --i) {
            String carrierName = carriers.get(i);
            if (carrierName.split("\\|")[0].equals(tempArrays[0])) {
                carriers.remove(carrierName);
            }
        }

        store.putString(uid + pid + bid + suffix, join(carriers));
    }
}
