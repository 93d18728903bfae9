/*
 * Runs the attendance screens, each reached from the Cloud tab, against the stub server's store.
 * setUp gives every test a fresh server and a project with two members. signIn writes sign-ins
 * dated some seconds back, and cloud stores the login with a powers string and opens the Cloud
 * tab. deviceAt and takePhoto supply the GPS fix, the geocoder's answer and the camera's photo.
 * The tests cover today's list and the Cloud pie, signing in with a note and photo, a day on the
 * map, day, month and calendar statistics, and the server's refusal once the user has left the
 * project.
 */
package com.rallemex.buildcloud.ui.sign;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.main.FragmentCloud;
import com.rallemex.buildcloud.ui.sign.adapter.StatisticsDayDetailsAdapter;
import com.amap.api.location.AMapLocationClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Locale;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.Store;

import static com.rallemex.buildcloud.TestSupport.rows;
import static com.rallemex.buildcloud.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The attendance jobs, each from the Cloud tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: the calendars' day records show below the month
public class AttendanceJobTest {

    /**
     * Set anew in setUp for each test, so sign-ins and members never carry over from one test to
     * the next.
     */
    private Store store;
    private Store.User me;
    private Store.User other;
    private Store.Project project;

    /**
     * me joins with code "1", as a creator holds, and other with "8"; these two are the whole
     * membership unless a test adds more.
     */
    @Before
    public void setUp() {
        store = TestSupport.server().store;
        me = TestSupport.user(store, "张三", "13800138000");
        other = TestSupport.user(store, "李四", "13900139000");
        project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, other, "8", "施工员");
    }

    /** A sign-in the server holds, made the given number of seconds ago. */
    private Store.SignIn signIn(Store.User user, String address, long secondsAgo) {
        Store.SignIn sign = new Store.SignIn();
        sign.userGuid = user.guid;
        sign.projectGuid = project.guid;
        // build and address both hold the given text, so whichever field a screen shows reads the
        // same.
        sign.build = address;
        sign.address = address;
        // createTime counts seconds since the epoch: a secondsAgo of 24 * 3600 + 60 puts the
        // sign-in a day and a minute back, on the previous date.
        sign.createTime = System.currentTimeMillis() / 1000 - secondsAgo;
        store.signIns.add(sign);
        return sign;
    }

    /** Opens the main screen as the user with these role codes, on the Cloud tab. */
    private FragmentCloud cloud(String powers) {
        // Tests pass "8#!" to reach the sign-in list and "1#!" to reach the statistics.
        TestSupport.loggedIn(me, project, powers);
        return TestSupport.tab(1, FragmentCloud.class);
    }

    @Test
    public void todaysSignInsShowWithTheClockAndCountInTheCloudPie() {
        // Only the first sign-in is today; the second, over a day old, stays out of today's list.
        signIn(me, "滨江花园二期工地", 0);
        signIn(me, "昨天的工地", 24 * 3600 + 60);
        Store.Leave leave = new Store.Leave();
        leave.userGuid = other.guid;
        leave.projectGuid = project.guid;
        // A leave for other that starts and ends today, with state "agree".
        leave.startTime = leave.endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        leave.state = "agree";
        store.leaves.add(leave);
        FragmentCloud cloud = cloud("8#!");
        // The pie counts people, not sign-ins: me signed and other is on agreed leave, so signed
        // is (1), unsigned (0) and leave (1).
        TestSupport.await("pie", () -> "(1)".equals(text(cloud.getView(), R.id.txt_signed_person)));
        assertEquals("(0)", text(cloud.getView(), R.id.txt_un_signed_person));
        assertEquals("(1)", text(cloud.getView(), R.id.txt_leave_person));

        cloud.getView().findViewById(R.id.radio_sign_in).performClick();
        SignInListActivity list = TestSupport.next(cloud.getActivity(), SignInListActivity.class);
        RecyclerView signs = list.findViewById(R.id.rec_content);
        // One row, since the older sign-in falls before today.
        TestSupport.await("today's list", () -> signs.getChildCount() == 1);
        assertEquals("[滨江花园二期工地]", rows(signs, R.id.txt_sign_address).toString());
        assertEquals("张三", text(list.getWindow().getDecorView(), R.id.txt_person_name));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(list.getWindow().getDecorView(), R.id.txt_date));
        // The clock shows hours and minutes, with one or two hour digits.
        assertTrue(text(list.getWindow().getDecorView(), R.id.txt_now_time).matches("\\d{1,2}:\\d{2}"));
    }

    /** The device's place: a fix of the GPS and the address its geocoder finds for it. */
    private static void deviceAt(double latitude, double longitude, String street, String address) {
        // The permissions the sign-in screens use are granted up front, so no permission request
        // interrupts the flow.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The GPS provider is enabled and holds this fix, so a request for its last known location
        // returns it.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address found = new Address(Locale.CHINA);
        found.setThoroughfare(street);
        found.setAddressLine(0, address);
        // The geocoder given by AMapLocationClient answers every lookup with this one address; the
        // street becomes the place's title and the address line its address, as the sign-in screen
        // shows.
        shadowOf(AMapLocationClient.geocoder(app)).setFromLocation(Collections.singletonList(found));
    }

    /** A camera app answers the screen's request with a photo. */
    private static void takePhoto(Activity screen) throws Exception {
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // A blank 400×300 bitmap, compressed as JPEG at quality 90, becomes the camera's answer to
        // the screen's capture request.
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        TestSupport.takePhoto(screen, photo.toByteArray());
    }

    @Test
    public void signInAtTheOwnPlaceWithANoteAndAPhotoIsInTodaysList() throws Exception {
        deviceAt(30.5728, 104.0668, "天府大道", "四川省成都市天府大道1号");
        // Registering an activity for ACTION_IMAGE_CAPTURE lets the package manager resolve the
        // camera intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Take";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        FragmentCloud cloud = cloud("8#!");
        cloud.getView().findViewById(R.id.radio_sign_in).performClick();
        SignInListActivity list = TestSupport.next(cloud.getActivity(), SignInListActivity.class);

        list.findViewById(R.id.view_sign_in).performClick();
        ChoosePositionActivity position = TestSupport.next(list, ChoosePositionActivity.class);
        RecyclerView places = position.findViewById(R.id.rec_map_position);
        // One place is listed: the geocoder's single address.
        TestSupport.await("own place", () -> places.getChildCount() == 1);
        position.findViewById(R.id.radio_right).performClick();
        SignInActivity signIn = TestSupport.next(position, SignInActivity.class);
        assertEquals("天府大道", ((TextView) signIn.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("四川省成都市天府大道1号", ((TextView) signIn.findViewById(R.id.txt_address)).getText().toString());

        signIn.findViewById(R.id.btn_sign).performClick();
        // Without a photo the sign button is refused with a toast, and nothing is stored.
        TestSupport.await("no photo refused", () -> "必须上传签到位置照片".equals(ShadowToast.getTextOfLatestToast()));
        signIn.findViewById(R.id.img_btn_take_picture).performClick();
        takePhoto(signIn);
        ((TextView) signIn.findViewById(R.id.edit_add_info)).setText(" 进场检查 ");
        Thread.sleep(1000); // the button takes one click a second
        // This second click comes a full second after the first, as the button requires.
        signIn.findViewById(R.id.btn_sign).performClick();

        RecyclerView signs = list.findViewById(R.id.rec_content);
        TestSupport.await("signed in and listed", () -> signs.getChildCount() == 1);
        Store.SignIn stored = store.signIns.get(0);
        // build takes the street, address takes the address line, and the note is stored without
        // its surrounding spaces.
        assertEquals("天府大道|四川省成都市天府大道1号|进场检查", stored.build + "|" + stored.address + "|" + stored.intro);
        assertEquals(1, stored.images.size());
        assertTrue(signIn.isFinishing());
        // The list row shows the address, not the street.
        assertEquals("[四川省成都市天府大道1号]", rows(signs, R.id.txt_sign_address).toString());
    }

    @Test
    public void oneDayOnTheMapStepsDaysAndOpensAPhoto() {
        deviceAt(30.5728, 104.0668, "天府大道", "四川省成都市天府大道1号");
        // Two sign-ins today, a minute apart, and one a day back, each with a position so it gets
        // a marker.
        Store.SignIn morning = signIn(me, "一号楼", 60);
        morning.lat = "30.57";
        morning.lon = "104.06";
        // Only the morning sign-in has a photo and a note.
        morning.images.add("morning.jpg");
        morning.intro = "早班";
        Store.SignIn noon = signIn(me, "二号楼", 0);
        noon.lat = "30.58";
        noon.lon = "104.07";
        Store.SignIn yesterday = signIn(me, "昨天的工地", 24 * 3600);
        yesterday.lat = "30.60";
        yesterday.lon = "104.10";
        FragmentCloud cloud = cloud("8#!");
        cloud.getView().findViewById(R.id.radio_sign_in).performClick();
        SignInListActivity list = TestSupport.next(cloud.getActivity(), SignInListActivity.class);
        RecyclerView signs = list.findViewById(R.id.rec_content);
        TestSupport.await("today's list", () -> signs.getChildCount() == 2);

        // Rows run oldest first, so child 1 is the noon sign-in, and the map opens on it as number
        // 2 of the day.
        signs.getChildAt(1).findViewById(R.id.lin_sign_in_item).performClick();
        SignAddressDetailsActivity map = TestSupport.next(list, SignAddressDetailsActivity.class);
        TestSupport.await("the day", () -> map.markers.size() == 2);
        // With no note, the info reads 无备注信息.
        assertEquals("2|二号楼|无备注信息", text(map, R.id.txt_index) + "|" + text(map, R.id.txt_address) + "|" + text(map, R.id.txt_sign_info));
        // Clicking the first marker switches the details to the morning sign-in: number 1, with
        // its note.
        map.onMarkerClick(map.markers.get(0));
        assertEquals("1|一号楼|早班", text(map, R.id.txt_index) + "|" + text(map, R.id.txt_address) + "|" + text(map, R.id.txt_sign_info));

        RecyclerView photos = map.findViewById(R.id.rec_sign_photo);
        // The photo list is measured and laid out by hand so that it creates its children; without
        // the layout getChildAt(0) has nothing to return.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 400);
        photos.getChildAt(0).findViewById(R.id.img_photo).performClick();
        Intent preview = shadowOf(map).getNextStartedActivity();
        // The preview receives an array of paths, and the stored name morning.jpg is served under
        // /uploads/.
        assertTrue(((String[]) preview.getSerializableExtra("path"))[0].endsWith("/uploads/morning.jpg"));

        // The date label is kept so it can be compared after stepping back and forward.
        String today = text(map, R.id.textClock);
        // The day before holds only the older sign-in, so one marker.
        map.findViewById(R.id.img_left).performClick();
        TestSupport.await("the day before", () -> "昨天的工地".equals(text(map, R.id.txt_address)));
        assertEquals(1, map.markers.size());
        map.findViewById(R.id.img_next).performClick();
        // Stepping forward returns to today and shows its first sign-in, the morning one, under
        // the same date label.
        TestSupport.await("back to today", () -> "一号楼".equals(text(map, R.id.txt_address)));
        assertEquals(today, text(map, R.id.textClock));
    }

    /** Opens the statistics from the Cloud tab as a manager. */
    private SignStatisticsActivity statistics() {
        // The statistics open from rel_sign_function with the "1#!" powers.
        FragmentCloud cloud = cloud("1#!");
        cloud.getView().findViewById(R.id.rel_sign_function).performClick();
        return TestSupport.next(cloud.getActivity(), SignStatisticsActivity.class);
    }

    /** Taps an item of the list dialog the screen shows. */
    private static void pickItem(int index) {
        // The screens show both support and platform AlertDialogs, so the list view is taken from
        // whichever kind the latest dialog is; performItemClick with the index and id 0 runs the
        // list's item listener as a tap would.
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView()).performItemClick(null, index, 0);
    }

    @Test
    public void dayStatisticsCountAndListByDepartmentTwentyAPage() {
        // A department holding only other, used by the filter at the end.
        Store.Branch rebar = new Store.Branch();
        rebar.guid = Store.newGuid();
        rebar.projectGuid = project.guid;
        rebar.name = "钢筋班";
        rebar.members.add(other.guid);
        store.branches.put(rebar.guid, rebar);
        // 21 more members, each with a number built from 1000 + i so that no two share one.
        for (int i = 0; i < 21; i++) {
            TestSupport.join(project, TestSupport.user(store, "工人" + i, "1370000" + (1000 + i)), "8", "工人");
        }
        // Two sign-ins by me on one day still count as one signed person.
        signIn(me, "一号楼", 0);
        signIn(me, "二号楼", 0);
        SignStatisticsActivity statistics = statistics();
        View day = TestSupport.fragment(statistics, StatisticsDayFragment.class).getView();
        // The members are me, other and the 21 added, 23 in all; me signed and nobody is on leave,
        // so 22 are unsigned, 1 signed and 0 on leave.
        TestSupport.await("day counts", () -> "22".equals(text(day, R.id.txt_un_sign_count)));
        assertEquals("1|0", text(day, R.id.txt_sign_count) + "|" + text(day, R.id.txt_leave_count));

        day.findViewById(R.id.rel_un_sign).performClick();
        StatisticsDayDetailsActivity unsigned = TestSupport.next(statistics, StatisticsDayDetailsActivity.class);
        RecyclerView people = unsigned.findViewById(R.id.rec_content);
        StatisticsDayDetailsAdapter rows = (StatisticsDayDetailsAdapter) people.getAdapter();
        // The details list loads 20 people first.
        TestSupport.await("first page", () -> rows.getData().size() == 20);
        // Scrolling to the last loaded row asks for the next page, which brings the other 2,
        // making 22.
        people.scrollToPosition(rows.getItemCount() - 1);
        TestSupport.await("second page", () -> rows.getData().size() == 22);

        // radio_right opens the department list, whose item 0 is the only department.
        statistics.findViewById(R.id.radio_right).performClick();
        TestSupport.await("departments", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        pickItem(0);
        assertEquals("钢筋班", ((TextView) statistics.findViewById(R.id.radio_right)).getText().toString());
        // Filtered to that department, only other counts: 1 unsigned and 0 signed.
        TestSupport.await("the department's counts", () -> "1".equals(text(day, R.id.txt_un_sign_count)));
        assertEquals("0", text(day, R.id.txt_sign_count));
    }

    @Test
    public void monthStatisticsPerMemberAndOneMembersMonthWithAMonthPicker() {
        LocalDate today = LocalDate.now();
        // other signs in today and at noon on the first day of last month; secondsAgo for the
        // latter is now minus that moment in epoch seconds.
        signIn(other, "一号楼", 0);
        LocalDate lastMonth = today.minusMonths(1).withDayOfMonth(1);
        signIn(other, "上月的工地", Instant.now().getEpochSecond() - lastMonth.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond());
        SignStatisticsActivity statistics = statistics();
        ((TabLayout) statistics.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView members = TestSupport.fragment(statistics, StatisticsMonthFragment.class).getView().findViewById(R.id.rec_content);
        // Two rows: me and other.
        TestSupport.await("month rows", () -> members.getChildCount() == 2);
        assertEquals("[张三, 李四]", rows(members, R.id.txt_name).toString());
        // Days signed this month: 0 for me and 1 for other.
        assertEquals("[0, 1]", rows(members, R.id.txt_sign_in).toString());
        int day = today.getDayOfMonth();
        // Unsigned days count up to today: on the 15th day of the month, me has 15 and other 14.
        assertEquals("[" + day + ", " + (day - 1) + "]", rows(members, R.id.txt_un_sign).toString());

        members.getChildAt(1).findViewById(R.id.month_sign_item).performClick();
        StatisticsMonthDetailsActivity month = TestSupport.next(statistics, StatisticsMonthDetailsActivity.class);
        TestSupport.await("the member's month", () -> "李四".equals(text(month, R.id.txt_name)));
        // The member's month repeats those counts with units and shows no leaves.
        assertEquals("1天|" + (day - 1) + "天|0次", text(month, R.id.txt_sign_in_count) + "|"
                + text(month, R.id.txt_un_sign_in_count) + "|" + text(month, R.id.txt_leave_count));
        month.findViewById(R.id.rel_sign_day).performClick();
        // Tapping rel_sign_day shows the list of signed days, which holds one day here.
        RecyclerView signedDays = month.findViewById(R.id.rec_sign_day);
        assertEquals(View.VISIBLE, signedDays.getVisibility());
        assertEquals(1, signedDays.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idle(); // the clicks of the screen are one at a time
        month.findViewById(R.id.radio_month).performClick();
        // Item 1 of the month picker is last month.
        pickItem(1);
        int lastMonthDays = lastMonth.lengthOfMonth();
        // Last month other signed on one day, so unsigned is the month's length minus one: 29 for
        // a 30-day month.
        TestSupport.await("last month", () -> ((lastMonthDays - 1) + "天").equals(text(month, R.id.txt_un_sign_in_count)));
        assertEquals("1天", text(month, R.id.txt_sign_in_count));
    }

    @Test
    public void calendarsShowAMembersMonthAndDayAndTheMineTabTheOwn() {
        LocalDate today = LocalDate.now();
        // me signs in once today and other twice.
        signIn(me, "一号楼", 0);
        signIn(other, "二号楼", 0);
        signIn(other, "三号楼", 0);
        SignStatisticsActivity statistics = statistics();
        ((TabLayout) statistics.findViewById(R.id.tab_layout)).getTabAt(2).select();
        View mine = TestSupport.fragment(statistics, StatisticsMineFragment.class).getView();
        // The Mine tab's header counts the days signed this month, 1 for me.
        TestSupport.await("own month", () -> (today.getMonthValue() + "月  (共签到1天)").equals(text(mine, R.id.textClock)));
        RecyclerView ownDay = mine.findViewById(R.id.rec_day_details);
        // Its first record counts today's sign-ins: 1.
        TestSupport.await("own day", () -> ownDay.getChildCount() > 0 && "共签到：1次".equals(text(ownDay.getChildAt(0), R.id.txt_sign_count)));

        View day = TestSupport.fragment(statistics, StatisticsDayFragment.class).getView();
        // The day count is of people signed today: 2.
        TestSupport.await("day counts", () -> "2".equals(text(day, R.id.txt_sign_count)));
        day.findViewById(R.id.rel_sign_in).performClick();
        StatisticsDayDetailsActivity signed = TestSupport.next(statistics, StatisticsDayDetailsActivity.class);
        RecyclerView people = signed.findViewById(R.id.rec_content);
        TestSupport.await("signed members", () -> people.getChildCount() == 2);
        // Child 1 is other, whose calendar opens on today.
        people.getChildAt(1).findViewById(R.id.rel_day_statistics_item).performClick();
        CalendarSignDetailsActivity calendar = TestSupport.next(signed, CalendarSignDetailsActivity.class);
        TestSupport.await("the member's month", () -> (today.getMonthValue() + "月  (共签到1天)").equals(text(calendar, R.id.textClock)));
        RecyclerView records = calendar.findViewById(R.id.rec_day_details);
        // The day's records are three children: the first gives the date and 2 sign-ins, and the
        // third holds the places.
        TestSupport.await("the chosen day", () -> records.getChildCount() == 3
                && "共签到：2次".equals(text(records.getChildAt(0), R.id.txt_sign_count)));
        assertEquals(today.toString(), text(records.getChildAt(0), R.id.txt_date));
        RecyclerView places = records.getChildAt(2).findViewById(R.id.rec_content);
        // The places are listed in sign-in order.
        assertEquals("[二号楼, 三号楼]", rows(places, R.id.txt_address).toString());

        calendar.findViewById(R.id.img_left).performClick();
        int lastMonth = today.minusMonths(1).getMonthValue();
        // The month before has no sign-ins, so the header reads 0 days.
        TestSupport.await("the month before", () -> (lastMonth + "月  (共签到0天)").equals(text(calendar, R.id.textClock)));
    }

    @Test
    public void whatTheServerRefusesShowsItsMessageAndAnEmptyDayShowsNotSigned() {
        FragmentCloud cloud = cloud("1#!");
        // the user has been taken off the project meanwhile
        project.members.remove(me.guid);
        // The server refuses the list request, and its message replaces the empty-list text.
        cloud.getView().findViewById(R.id.radio_sign_in).performClick();
        SignInListActivity list = TestSupport.next(cloud.getActivity(), SignInListActivity.class);
        TestSupport.await("refused", () -> "您不在该项目中".equals(text(list, R.id.txt_kong)));
        assertEquals(View.VISIBLE, list.findViewById(R.id.lin_kong).getVisibility());
        cloud.getView().findViewById(R.id.rel_sign_function).performClick();
        SignStatisticsActivity statistics = TestSupport.next(cloud.getActivity(), SignStatisticsActivity.class);
        View day = TestSupport.fragment(statistics, StatisticsDayFragment.class).getView();
        TestSupport.await("refused", () -> "您不在该项目中".equals(text(day, R.id.txt_kong)));
        // On a refusal the day counts are hidden.
        assertEquals(View.GONE, day.findViewById(R.id.lin_count).getVisibility());

        // Rejoining before the Mine tab opens lets that tab's requests succeed.
        TestSupport.join(project, me, "1", "项目经理");
        ((TabLayout) statistics.findViewById(R.id.tab_layout)).getTabAt(2).select();
        View mine = TestSupport.fragment(statistics, StatisticsMineFragment.class).getView();
        RecyclerView records = mine.findViewById(R.id.rec_day_details);
        // With no sign-in today, the first record reads 未签到.
        TestSupport.await("today", () -> records.getChildCount() == 3 && "未签到".equals(text(records.getChildAt(0), R.id.txt_sign_count)));
        mine.findViewById(R.id.img_map).performClick();
        SignAddressDetailsActivity map = TestSupport.next(statistics, SignAddressDetailsActivity.class);
        // The map for an empty day shows 未签到 in place of a time and hides the address frame.
        assertEquals("未签到", text(map, R.id.txt_time));
        assertEquals(View.GONE, map.findViewById(R.id.frm_sign_address).getVisibility());
    }
}
