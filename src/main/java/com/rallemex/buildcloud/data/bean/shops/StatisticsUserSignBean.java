/*
 * Models one user's month calendar: content.data holds up to 31 day slots, content.now_time names
 * the year and month shown, and content.signNum is a single int count. The response keys days by
 * the strings "1" to "31", which are not legal Java field names, so each slot is a field _$n
 * tagged with @SerializedName("n") for Gson to match. Reading a given day means calling that day's
 * own getter, since the slots are separate fields and not an array or a map.
 */
package com.rallemex.buildcloud.data.bean.shops;

import com.google.gson.annotations.SerializedName;

/**
 * One user's sign status for each day of a month (api/getMonthSignInfo).
 */
public class StatisticsUserSignBean {

    /**
     * code : 200
     * msg : 请求成功
     * content : {"data":{},"now_time":{},"signNum":0}
     */

    private int code;
    private String msg;
    private ContentBean content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Groups the three parts of the answer; each is set on its own and nothing in the bean ties
     * one to another.
     */
    public static class ContentBean {

        /**
         * data : {"1":{"year":2024,"month":3,"day":1,"type":1}}
         * now_time : {"year":2024,"month":3}
         * signNum : 1
         */

        private DataBean data;
        /**
         * Gives the year and month the slots belong to; each DayBean carries them too, so either
         * source can label a day.
         */
        private NowTimeBean now_time;
        /**
         * A primitive, so it reads 0 when the key is absent.
         */
        private int signNum;

        /**
         * Null until set; callers walking the days should check it once before calling any get_$n.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public NowTimeBean getNow_time() {
            return now_time;
        }

        public void setNow_time(NowTimeBean now_time) {
            this.now_time = now_time;
        }

        public int getSignNum() {
            return signNum;
        }

        public void setSignNum(int signNum) {
            this.signNum = signNum;
        }

        /**
         * One slot per day of the month, keyed "1" to "31". A day the month does not have stays null.
         */
        public static class DataBean {

            /**
             * Gson matches this field through the annotation, not the field name, so the Java name
             * can change freely, while changing the string "1" breaks the mapping for that day.
             */
            @SerializedName("1")
            private DayBean _$1;
            /**
             * Every following pair maps key n to field _$n the same way; keeping the number in the
             * annotation and in the name equal is what lets get_$n stand for day n.
             */
            @SerializedName("2")
            private DayBean _$2;
            @SerializedName("3")
            private DayBean _$3;
            @SerializedName("4")
            private DayBean _$4;
            @SerializedName("5")
            private DayBean _$5;
            @SerializedName("6")
            private DayBean _$6;
            @SerializedName("7")
            private DayBean _$7;
            @SerializedName("8")
            private DayBean _$8;
            @SerializedName("9")
            private DayBean _$9;
            @SerializedName("10")
            private DayBean _$10;
            @SerializedName("11")
            private DayBean _$11;
            @SerializedName("12")
            private DayBean _$12;
            @SerializedName("13")
            private DayBean _$13;
            @SerializedName("14")
            private DayBean _$14;
            @SerializedName("15")
            private DayBean _$15;
            @SerializedName("16")
            private DayBean _$16;
            @SerializedName("17")
            private DayBean _$17;
            @SerializedName("18")
            private DayBean _$18;
            @SerializedName("19")
            private DayBean _$19;
            @SerializedName("20")
            private DayBean _$20;
            @SerializedName("21")
            private DayBean _$21;
            @SerializedName("22")
            private DayBean _$22;
            @SerializedName("23")
            private DayBean _$23;
            @SerializedName("24")
            private DayBean _$24;
            @SerializedName("25")
            private DayBean _$25;
            @SerializedName("26")
            private DayBean _$26;
            @SerializedName("27")
            private DayBean _$27;
            /**
             * Every month has at least 28 days, so slots 1 to 28 are the ones each month fills;
             * only 29, 30 and 31 depend on the month.
             */
            @SerializedName("28")
            private DayBean _$28;
            @SerializedName("29")
            private DayBean _$29;
            @SerializedName("30")
            private DayBean _$30;
            /**
             * The last slot; no month has a 32nd day, so no field follows.
             */
            @SerializedName("31")
            private DayBean _$31;

            /**
             * There is no indexed access: a loop over days 1 to 31 needs one branch per getter,
             * e.g. day 3 maps to get_$3().
             */
            public DayBean get_$1() {
                return _$1;
            }

            /**
             * Replaces the whole slot; passing null makes the day read as missing, the same state
             * as a day the month lacks.
             */
            public void set_$1(DayBean _$1) {
                this._$1 = _$1;
            }

            public DayBean get_$2() {
                return _$2;
            }

            public void set_$2(DayBean _$2) {
                this._$2 = _$2;
            }

            public DayBean get_$3() {
                return _$3;
            }

            public void set_$3(DayBean _$3) {
                this._$3 = _$3;
            }

            public DayBean get_$4() {
                return _$4;
            }

            public void set_$4(DayBean _$4) {
                this._$4 = _$4;
            }

            public DayBean get_$5() {
                return _$5;
            }

            public void set_$5(DayBean _$5) {
                this._$5 = _$5;
            }

            public DayBean get_$6() {
                return _$6;
            }

            public void set_$6(DayBean _$6) {
                this._$6 = _$6;
            }

            public DayBean get_$7() {
                return _$7;
            }

            public void set_$7(DayBean _$7) {
                this._$7 = _$7;
            }

            public DayBean get_$8() {
                return _$8;
            }

            public void set_$8(DayBean _$8) {
                this._$8 = _$8;
            }

            public DayBean get_$9() {
                return _$9;
            }

            public void set_$9(DayBean _$9) {
                this._$9 = _$9;
            }

            public DayBean get_$10() {
                return _$10;
            }

            public void set_$10(DayBean _$10) {
                this._$10 = _$10;
            }

            public DayBean get_$11() {
                return _$11;
            }

            public void set_$11(DayBean _$11) {
                this._$11 = _$11;
            }

            public DayBean get_$12() {
                return _$12;
            }

            public void set_$12(DayBean _$12) {
                this._$12 = _$12;
            }

            public DayBean get_$13() {
                return _$13;
            }

            public void set_$13(DayBean _$13) {
                this._$13 = _$13;
            }

            public DayBean get_$14() {
                return _$14;
            }

            public void set_$14(DayBean _$14) {
                this._$14 = _$14;
            }

            public DayBean get_$15() {
                return _$15;
            }

            public void set_$15(DayBean _$15) {
                this._$15 = _$15;
            }

            public DayBean get_$16() {
                return _$16;
            }

            public void set_$16(DayBean _$16) {
                this._$16 = _$16;
            }

            public DayBean get_$17() {
                return _$17;
            }

            public void set_$17(DayBean _$17) {
                this._$17 = _$17;
            }

            public DayBean get_$18() {
                return _$18;
            }

            public void set_$18(DayBean _$18) {
                this._$18 = _$18;
            }

            public DayBean get_$19() {
                return _$19;
            }

            public void set_$19(DayBean _$19) {
                this._$19 = _$19;
            }

            public DayBean get_$20() {
                return _$20;
            }

            public void set_$20(DayBean _$20) {
                this._$20 = _$20;
            }

            public DayBean get_$21() {
                return _$21;
            }

            public void set_$21(DayBean _$21) {
                this._$21 = _$21;
            }

            public DayBean get_$22() {
                return _$22;
            }

            public void set_$22(DayBean _$22) {
                this._$22 = _$22;
            }

            public DayBean get_$23() {
                return _$23;
            }

            public void set_$23(DayBean _$23) {
                this._$23 = _$23;
            }

            public DayBean get_$24() {
                return _$24;
            }

            public void set_$24(DayBean _$24) {
                this._$24 = _$24;
            }

            public DayBean get_$25() {
                return _$25;
            }

            public void set_$25(DayBean _$25) {
                this._$25 = _$25;
            }

            public DayBean get_$26() {
                return _$26;
            }

            public void set_$26(DayBean _$26) {
                this._$26 = _$26;
            }

            public DayBean get_$27() {
                return _$27;
            }

            public void set_$27(DayBean _$27) {
                this._$27 = _$27;
            }

            public DayBean get_$28() {
                return _$28;
            }

            public void set_$28(DayBean _$28) {
                this._$28 = _$28;
            }

            /**
             * In February this slot holds a day only in a leap year, one divisible by 4 and not by
             * 100, or divisible by 400.
             */
            public DayBean get_$29() {
                return _$29;
            }

            public void set_$29(DayBean _$29) {
                this._$29 = _$29;
            }

            /**
             * Null for every February, since no February has 30 days.
             */
            public DayBean get_$30() {
                return _$30;
            }

            public void set_$30(DayBean _$30) {
                this._$30 = _$30;
            }

            /**
             * Null in February, April, June, September and November, the months without a 31st
             * day.
             */
            public DayBean get_$31() {
                return _$31;
            }

            /**
             * Setters store the bean as given; nothing checks that its day field matches the slot,
             * so set_$31 can hold a DayBean whose day is 5.
             */
            public void set_$31(DayBean _$31) {
                this._$31 = _$31;
            }

            /**
             * type is the day's sign status.
             */
            public static class DayBean {

                /**
                 * year : 2024
                 * month : 3
                 * day : 1
                 * type : 1
                 */

                private int year;
                /**
                 * In the sample, month and day repeat what now_time and the slot key already say,
                 * so a DayBean taken out of its slot still knows its own date.
                 */
                private int month;
                private int day;
                /**
                 * An int code with no constants defined here; a missing key reads as 0, which a
                 * caller cannot tell apart from a real status 0.
                 */
                private int type;

                public int getYear() {
                    return year;
                }

                public void setYear(int year) {
                    this.year = year;
                }

                public int getMonth() {
                    return month;
                }

                public void setMonth(int month) {
                    this.month = month;
                }

                /**
                 * In the sample, day equals the slot key ("1" gives day 1), so get_$n().getDay()
                 * returns n for a response of that shape.
                 */
                public int getDay() {
                    return day;
                }

                public void setDay(int day) {
                    this.day = day;
                }

                /**
                 * Returns the raw code; the bean gives no value a meaning, so turning it into text
                 * or display is left to callers.
                 */
                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }

        /**
         * Year and month of the calendar page; both are primitives and read 0 if the response
         * omits now_time's keys.
         */
        public static class NowTimeBean {

            /**
             * year : 2024
             * month : 3
             */

            private int year;
            private int month;

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            public int getMonth() {
                return month;
            }

            public void setMonth(int month) {
                this.month = month;
            }
        }
    }
}
