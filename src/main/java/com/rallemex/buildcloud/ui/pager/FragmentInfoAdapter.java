/*
 * Feeds a ViewPager with pages described by a list of FragmentInfo. Each page's fragment class is
 * instantiated on demand; an entry with non-empty info text passes it as the "INFO" argument, and
 * the page title comes from the same entry.
 */
package com.rallemex.buildcloud.ui.pager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import com.rallemex.buildcloud.data.bean.shops.FragmentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * description:按 FragmentInfo 列表创建页面的适配器
 */
public class FragmentInfoAdapter extends FragmentStatePagerAdapter {

    private List<FragmentInfo> infos;

    public FragmentInfoAdapter(FragmentManager fm, List<FragmentInfo> infos) {
        super(fm);
        // A null list becomes an empty one, so getCount returns 0 and no page is requested.
        this.infos = infos == null ? new ArrayList<>() : infos;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        try {
            // newInstance needs an accessible no-argument constructor. If reflection fails, the
            // exception is printed and null is returned for that position.
            fragment = infos.get(position).getFragment().newInstance();
            String info = infos.get(position).getInfo();
            if (!TextUtils.isEmpty(info)){
                Bundle bundle = new Bundle();
                bundle.putString("INFO",info);
                fragment.setArguments(bundle);
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return infos == null ? 0 : infos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Valid only for positions below getCount.
        return infos.get(position).getTitle();
    }
}
