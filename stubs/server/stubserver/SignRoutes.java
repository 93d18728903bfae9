package stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the stand-in server for attendance, over the {@link Store}: sign in with
 * photos, a user's sign-ins of a day, the departments, the day's and the month's statistics of the
 * project's members and one user's month. Answers are the shapes of CommonBean, SignInListBean,
 * DaySignDetailsBean, BranchListBean, StatisticsDayBean, DayStatisticsDetailsBean,
 * StatisticsMonthBean, MonthStatisticsDetailsBean and StatisticsUserSignBean. A day counts as
 * signed when the member signed in at least once that day, as on leave when {@link #onLeave} says
 * so, and else as not signed.
 */
final class SignRoutes {

    /** StatisticsDayDetailsActivity takes a page shorter than 20 as the last one. */
    private static final int PAGE = 20;

    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    /** The day kinds of api/dayStatisticsList's rows ("1" asks for all of them). */
    static final String SIGNED = "2";
    static final String NOT_SIGNED = "3";
    static final String LEAVE = "4";

    private SignRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.route("api/sign", call -> {
            Store.Project project = project(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            if (call.get("address").trim().isEmpty()) {
                return Store.fail(400, "请选择签到地点");
            }
            if (call.files.isEmpty()) {
                return Store.fail(400, "必须上传签到位置照片");
            }
            Store.SignIn sign = new Store.SignIn();
            sign.userGuid = call.get("user_guid");
            sign.projectGuid = project.guid;
            sign.build = call.get("build");
            sign.address = call.get("address");
            sign.intro = call.get("intro");
            sign.createTime = System.currentTimeMillis() / 1000;
            for (String url : call.files) {
                sign.images.add(url.substring(url.lastIndexOf('/') + 1));
            }
            store.signIns.add(sign);
            return Store.answer(200, "签到成功", null);
        });

        // The asking user's sign-ins of a day.
        server.route("api/getSignList", call -> {
            Store.Project project = project(store, call);
            LocalDate day = date(call.get("search_time"));
            if (project == null || day == null) {
                return Store.fail(404, "您不在该项目中");
            }
            List<Map<String, Object>> signs = new ArrayList<>();
            for (Store.SignIn sign : signIns(store, project, call.get("user_guid"), day)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("create_time", String.valueOf(sign.createTime));
                row.put("address", sign.address);
                signs.add(row);
            }
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("username", store.users.get(call.get("user_guid")).username);
            Map<String, Object> search = new LinkedHashMap<>();
            search.put("search_time", day.toString());
            search.put("search_week", WEEK[day.getDayOfWeek().getValue() - 1]);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("user", user);
            content.put("search", search);
            content.put("sign", signs.isEmpty() ? null : signs);
            return Store.ok(content);
        });

        // One member's day (user_guid is the member looked at).
        server.route("api/getDaySignInfo", call -> {
            Store.Project project = project(store, call);
            LocalDate day = date(call.get("time"));
            if (project == null || day == null) {
                return Store.fail(404, "该成员不在项目中");
            }
            return Store.ok(day(store, project, store.users.get(call.get("user_guid")), day));
        });

        server.route("api/getSectionName", call -> {
            Store.Project project = project(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            List<Map<String, Object>> content = new ArrayList<>();
            for (Store.Branch section : store.branches.values()) {
                if (section.projectGuid.equals(project.guid)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("guid", section.guid);
                    row.put("name", section.name);
                    content.add(row);
                }
            }
            return Store.ok(content);
        });

        server.route("api/dayStatistics", call -> {
            Store.Project project = project(store, call);
            LocalDate day = date(call.get("search_time"));
            if (project == null || day == null) {
                return Store.fail(404, "您不在该项目中");
            }
            int[] counts = new int[3];
            for (String member : members(store, project, call.get("section_guid"))) {
                counts[Integer.parseInt(kind(store, project, member, day)) - 2]++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("singedNum", counts[0]);
            data.put("singNotNum", counts[1]);
            data.put("leaveNum", counts[2]);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("data", data);
            return Store.ok(content);
        });

        // The members of one kind on a day ("1" all), a page of 20 at a time.
        server.route("api/dayStatisticsList", call -> {
            Store.Project project = project(store, call);
            LocalDate day = date(call.get("search_time"));
            if (project == null || day == null) {
                return Store.fail(404, "您不在该项目中");
            }
            String type = call.get("type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String member : members(store, project, call.get("section_guid"))) {
                String kind = kind(store, project, member, day);
                if ("1".equals(type) || kind.equals(type)) {
                    Store.User user = store.users.get(member);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("type", kind);
                    row.put("username", user.username);
                    row.put("tel", user.tel);
                    row.put("guid", user.guid);
                    row.put("img", image(user));
                    rows.add(row);
                }
            }
            int from = (Math.max(call.getInt("page", 1), 1) - 1) * PAGE;
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("data", rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE, rows.size())));
            return Store.ok(content);
        });

        // Each member's signed, not signed and leave days of a month ("yyyy-MM").
        server.route("api/monthStatistics", call -> {
            Store.Project project = project(store, call);
            LocalDate month = date(call.get("search_time") + "-1");
            if (project == null || month == null) {
                return Store.fail(404, "您不在该项目中");
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (String member : members(store, project, call.get("section_guid"))) {
                int[] counts = new int[3];
                for (LocalDate day : pastDays(month)) {
                    counts[Integer.parseInt(kind(store, project, member, day)) - 2]++;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("username", store.users.get(member).username);
                row.put("user_guid", member);
                row.put("singedNum", counts[0]);
                row.put("singNotNum", counts[1]);
                row.put("leaveNum", counts[2]);
                data.add(row);
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("data", data);
            return Store.ok(content);
        });

        // One member's month (user_guid is the member looked at): the days of each kind.
        server.route("api/getUserMonthInfo", call -> {
            Store.Project project = project(store, call);
            LocalDate month = date(call.get("search_time") + "-1");
            if (project == null || month == null) {
                return Store.fail(404, "该成员不在项目中");
            }
            Store.User user = store.users.get(call.get("user_guid"));
            List<Map<String, Object>> signed = new ArrayList<>();
            List<Map<String, Object>> notSigned = new ArrayList<>();
            List<Map<String, Object>> leave = new ArrayList<>();
            for (LocalDate day : pastDays(month)) {
                String kind = kind(store, project, user.guid, day);
                Map<String, Object> row = new LinkedHashMap<>();
                if (LEAVE.equals(kind)) {
                    row.put("leave_time", day.toString());
                    row.put("duration", "1天");
                    leave.add(row);
                } else {
                    row.put("sign_time", day.toString());
                    row.put("week", WEEK[day.getDayOfWeek().getValue() - 1]);
                    (SIGNED.equals(kind) ? signed : notSigned).add(row);
                }
            }
            Map<String, Object> userInfo = new LinkedHashMap<>();
            userInfo.put("username", user.username);
            userInfo.put("tel", user.tel);
            userInfo.put("img", image(user));
            Map<String, Object> number = new LinkedHashMap<>();
            number.put("signed_num", signed.size());
            number.put("signnot_num", notSigned.size());
            number.put("leave_num", leave.size());
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("user_info", userInfo);
            content.put("number", number);
            content.put("signed", signed);
            content.put("signnot", notSigned);
            content.put("leave", leave);
            return Store.ok(content);
        });

        // One member's calendar of a month: each past day's mark (1 signed, 2 leave, 3 not signed).
        server.route("api/getMonthSignInfo", call -> {
            Store.Project project = project(store, call);
            LocalDate month = date(call.get("year") + "-" + call.get("month") + "-1");
            if (project == null || month == null) {
                return Store.fail(404, "该成员不在项目中");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            int signedDays = 0;
            for (LocalDate day : pastDays(month)) {
                String kind = kind(store, project, call.get("user_guid"), day);
                signedDays += SIGNED.equals(kind) ? 1 : 0;
                Map<String, Object> mark = new LinkedHashMap<>();
                mark.put("year", day.getYear());
                mark.put("month", day.getMonthValue());
                mark.put("day", day.getDayOfMonth());
                mark.put("type", SIGNED.equals(kind) ? 1 : LEAVE.equals(kind) ? 2 : 3);
                data.put(String.valueOf(day.getDayOfMonth()), mark);
            }
            Map<String, Object> now = new LinkedHashMap<>();
            now.put("year", month.getYear());
            now.put("month", month.getMonthValue());
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("data", data);
            content.put("now_time", now);
            content.put("signNum", signedDays);
            return Store.ok(content);
        });
    }

    /** The project asked about, when the user of the call (user_guid) is one of its members. */
    private static Store.Project project(Store store, StubServer.Call call) {
        Store.Project project = store.projects.get(call.get("pro_guid"));
        return project != null && project.members.containsKey(call.get("user_guid"))
                && store.users.containsKey(call.get("user_guid")) ? project : null;
    }

    /** "2024-3-5" or "2024-03-05"; null when it is no date. */
    private static LocalDate date(String text) {
        String[] parts = text.trim().split("-");
        try {
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The days of the month up to today. */
    private static List<LocalDate> pastDays(LocalDate month) {
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate day = month.withDayOfMonth(1); day.getMonth() == month.getMonth()
                && !day.isAfter(LocalDate.now()); day = day.plusDays(1)) {
            days.add(day);
        }
        return days;
    }

    /** The project's members, or those of one of its departments (branches) when sectionGuid names one. */
    private static List<String> members(Store store, Store.Project project, String sectionGuid) {
        List<String> members = new ArrayList<>();
        for (String member : project.members.keySet()) {
            if (store.users.containsKey(member) && inSection(store, sectionGuid, member)) {
                members.add(member);
            }
        }
        return members;
    }

    private static boolean inSection(Store store, String sectionGuid, String userGuid) {
        if (sectionGuid.isEmpty()) {
            return true;
        }
        Store.Branch section = store.branches.get(sectionGuid);
        return section != null && section.members.contains(userGuid);
    }

    private static List<Store.SignIn> signIns(Store store, Store.Project project, String userGuid, LocalDate day) {
        List<Store.SignIn> signs = new ArrayList<>();
        for (Store.SignIn sign : store.signIns) {
            if (sign.projectGuid.equals(project.guid) && sign.userGuid.equals(userGuid)
                    && Instant.ofEpochSecond(sign.createTime).atZone(ZoneId.systemDefault()).toLocalDate().equals(day)) {
                signs.add(sign);
            }
        }
        return signs;
    }

    /** Whether the member is on leave that day: a leave of theirs in the project, agreed, covers it. */
    static boolean onLeave(Store store, Store.Project project, String userGuid, LocalDate day) {
        String date = day.toString();
        for (Store.Leave leave : store.leaves) {
            if (leave.userGuid.equals(userGuid) && leave.projectGuid.equals(project.guid) && "agree".equals(leave.state)
                    && leave.startTime.compareTo(date) <= 0 && leave.endTime.compareTo(date) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** The member's day: SIGNED, NOT_SIGNED or LEAVE. */
    static String kind(Store store, Store.Project project, String userGuid, LocalDate day) {
        if (!signIns(store, project, userGuid, day).isEmpty()) {
            return SIGNED;
        }
        return onLeave(store, project, userGuid, day) ? LEAVE : NOT_SIGNED;
    }

    /**
     * A member's day as DaySignDetailsBean's content: type 2 on leave, else 3 (type 1, part of the
     * day on leave, needs the leave's half days); sign holds the sign-ins, numbered from 1.
     */
    private static Map<String, Object> day(Store store, Store.Project project, Store.User user, LocalDate day) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.SignIn sign : signIns(store, project, user.guid, day)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(list.size() + 1));
            row.put("lat", sign.lat);
            row.put("lon", sign.lon);
            row.put("create_time", String.valueOf(sign.createTime));
            row.put("address", sign.address);
            row.put("intro", sign.intro);
            List<Map<String, Object>> images = new ArrayList<>();
            for (String name : sign.images) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("big_img", name);
                image.put("medium_img", name);
                image.put("small_img", name);
                images.add(image);
            }
            row.put("img", images);
            list.add(row);
        }
        Map<String, Object> sign = null;
        if (!list.isEmpty()) {
            sign = new LinkedHashMap<>();
            sign.put("sign_type", 2);
            sign.put("number", list.size());
            sign.put("list", list);
        }
        boolean leave = list.isEmpty() && onLeave(store, project, user.guid, day);
        Map<String, Object> userInfo = new LinkedHashMap<>();
        userInfo.put("username", user.username);
        userInfo.put("tel", user.tel);
        userInfo.put("img", image(user));
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("type", leave ? 2 : 3);
        content.put("time", day.toString());
        content.put("sign_time", leave ? day.toString() : "");
        content.put("user_info", userInfo);
        content.put("sign", sign);
        return content;
    }

    /** The user's photo as these beans hold it: one object, its texts empty when there is none. */
    private static Map<String, Object> image(Store.User user) {
        String img = user.img == null ? "" : user.img;
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("big_img", img);
        image.put("medium_img", img);
        image.put("small_img", img);
        return image;
    }
}
