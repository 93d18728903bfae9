/*
 * Flattens a month's day entries, which the bean holds as get_$1 through get_$31, into a map from
 * a "year-month-day" key to that day's type as text. Every entry is handled the same way: a null
 * entry is skipped, and a present one adds or overwrites one key.
 */
package com.rallemex.buildcloud.ui.sign.calendar;

import com.rallemex.buildcloud.data.bean.shops.StatisticsUserSignBean;

import java.util.HashMap;

public class SignStatusMapper {

    /**
     * data itself must not be null, because the first get_$1 call dereferences it. An entry that
     * is absent gives no key, so looking up that day returns null rather than a default.
     */
    public static HashMap<String, String> buildStatusMap(StatisticsUserSignBean.ContentBean.DataBean data){
        // The initial capacity of 31 mirrors the 31 getters read below.
        HashMap<String, String> signStatusMap = new HashMap<>(31);
        // Each block calls its getter again for year, month, day and type, so all four parts come
        // from the same entry.
        if(data.get_$1() != null){
            // The parts are joined with "-" exactly as their values read, with no padding added
            // here, so a lookup key must be built the same way to match. The type becomes text by
            // appending "", so a type of 2 is stored as "2".
            signStatusMap.put(data.get_$1().getYear()+"-"+data.get_$1().getMonth()+"-"+data.get_$1().getDay(), data.get_$1().getType()+"");
        }
        // Keys come only from each entry's own year, month and day, not from the getter's number.
        // Two entries with the same date therefore share one key, and the later getter's type
        // replaces the earlier one.
        if(data.get_$2() != null){
            signStatusMap.put(data.get_$2().getYear()+"-"+data.get_$2().getMonth()+"-"+data.get_$2().getDay(), data.get_$2().getType()+"");
        }
        if(data.get_$3() != null){
            signStatusMap.put(data.get_$3().getYear()+"-"+data.get_$3().getMonth()+"-"+data.get_$3().getDay(), data.get_$3().getType()+"");
        }
        if(data.get_$4() != null){
            signStatusMap.put(data.get_$4().getYear()+"-"+data.get_$4().getMonth()+"-"+data.get_$4().getDay(), data.get_$4().getType()+"");
        }
        if(data.get_$5() != null){
            signStatusMap.put(data.get_$5().getYear()+"-"+data.get_$5().getMonth()+"-"+data.get_$5().getDay(), data.get_$5().getType()+"");
        }
        if(data.get_$6() != null){
            signStatusMap.put(data.get_$6().getYear()+"-"+data.get_$6().getMonth()+"-"+data.get_$6().getDay(), data.get_$6().getType()+"");
        }
        if(data.get_$7() != null){
            signStatusMap.put(data.get_$7().getYear()+"-"+data.get_$7().getMonth()+"-"+data.get_$7().getDay(), data.get_$7().getType()+"");
        }
        if(data.get_$8() != null){
            signStatusMap.put(data.get_$8().getYear()+"-"+data.get_$8().getMonth()+"-"+data.get_$8().getDay(), data.get_$8().getType()+"");
        }
        if(data.get_$9() != null){
            signStatusMap.put(data.get_$9().getYear()+"-"+data.get_$9().getMonth()+"-"+data.get_$9().getDay(), data.get_$9().getType()+"");
        }
        // Entries from 10 onward follow the same pattern. When later getters return null, the map
        // simply has fewer keys, and nothing here checks that an entry's day matches its getter's
        // number.
        if(data.get_$10() != null){
            signStatusMap.put(data.get_$10().getYear()+"-"+data.get_$10().getMonth()+"-"+data.get_$10().getDay(), data.get_$10().getType()+"");
        }
        if(data.get_$11() != null){
            signStatusMap.put(data.get_$11().getYear()+"-"+data.get_$11().getMonth()+"-"+data.get_$11().getDay(), data.get_$11().getType()+"");
        }
        if(data.get_$12() != null){
            signStatusMap.put(data.get_$12().getYear()+"-"+data.get_$12().getMonth()+"-"+data.get_$12().getDay(), data.get_$12().getType()+"");
        }
        if(data.get_$13() != null){
            signStatusMap.put(data.get_$13().getYear()+"-"+data.get_$13().getMonth()+"-"+data.get_$13().getDay(), data.get_$13().getType()+"");
        }
        if(data.get_$14() != null){
            signStatusMap.put(data.get_$14().getYear()+"-"+data.get_$14().getMonth()+"-"+data.get_$14().getDay(), data.get_$14().getType()+"");
        }
        if(data.get_$15() != null){
            signStatusMap.put(data.get_$15().getYear()+"-"+data.get_$15().getMonth()+"-"+data.get_$15().getDay(), data.get_$15().getType()+"");
        }
        if(data.get_$16() != null){
            signStatusMap.put(data.get_$16().getYear()+"-"+data.get_$16().getMonth()+"-"+data.get_$16().getDay(), data.get_$16().getType()+"");
        }
        if(data.get_$17() != null){
            signStatusMap.put(data.get_$17().getYear()+"-"+data.get_$17().getMonth()+"-"+data.get_$17().getDay(), data.get_$17().getType()+"");
        }
        if(data.get_$18() != null){
            signStatusMap.put(data.get_$18().getYear()+"-"+data.get_$18().getMonth()+"-"+data.get_$18().getDay(), data.get_$18().getType()+"");
        }
        if(data.get_$19() != null){
            signStatusMap.put(data.get_$19().getYear()+"-"+data.get_$19().getMonth()+"-"+data.get_$19().getDay(), data.get_$19().getType()+"");
        }
        if(data.get_$20() != null){
            signStatusMap.put(data.get_$20().getYear()+"-"+data.get_$20().getMonth()+"-"+data.get_$20().getDay(), data.get_$20().getType()+"");
        }
        if(data.get_$21() != null){
            signStatusMap.put(data.get_$21().getYear()+"-"+data.get_$21().getMonth()+"-"+data.get_$21().getDay(), data.get_$21().getType()+"");
        }
        if(data.get_$22() != null){
            signStatusMap.put(data.get_$22().getYear()+"-"+data.get_$22().getMonth()+"-"+data.get_$22().getDay(), data.get_$22().getType()+"");
        }
        if(data.get_$23() != null){
            signStatusMap.put(data.get_$23().getYear()+"-"+data.get_$23().getMonth()+"-"+data.get_$23().getDay(), data.get_$23().getType()+"");
        }
        if(data.get_$24() != null){
            signStatusMap.put(data.get_$24().getYear()+"-"+data.get_$24().getMonth()+"-"+data.get_$24().getDay(), data.get_$24().getType()+"");
        }
        if(data.get_$25() != null){
            signStatusMap.put(data.get_$25().getYear()+"-"+data.get_$25().getMonth()+"-"+data.get_$25().getDay(), data.get_$25().getType()+"");
        }
        if(data.get_$26() != null){
            signStatusMap.put(data.get_$26().getYear()+"-"+data.get_$26().getMonth()+"-"+data.get_$26().getDay(), data.get_$26().getType()+"");
        }
        if(data.get_$27() != null){
            signStatusMap.put(data.get_$27().getYear()+"-"+data.get_$27().getMonth()+"-"+data.get_$27().getDay(), data.get_$27().getType()+"");
        }
        if(data.get_$28() != null){
            signStatusMap.put(data.get_$28().getYear()+"-"+data.get_$28().getMonth()+"-"+data.get_$28().getDay(), data.get_$28().getType()+"");
        }
        if(data.get_$29() != null){
            signStatusMap.put(data.get_$29().getYear()+"-"+data.get_$29().getMonth()+"-"+data.get_$29().getDay(), data.get_$29().getType()+"");
        }
        if(data.get_$30() != null){
            signStatusMap.put(data.get_$30().getYear()+"-"+data.get_$30().getMonth()+"-"+data.get_$30().getDay(), data.get_$30().getType()+"");
        }
        // No entry past get_$31 is read, so the map never holds more than 31 keys.
        if(data.get_$31() != null){
            signStatusMap.put(data.get_$31().getYear()+"-"+data.get_$31().getMonth()+"-"+data.get_$31().getDay(), data.get_$31().getType()+"");
        }
        // With every entry null, the returned map is empty, never null.
        return signStatusMap;
    }

}
