/*
 * Starts and then stops a machine from the operator's screen, each time with a photo and the
 * current place. The elapsed time is checked after stopping. standAt fakes the device's GPS fix
 * and the geocoder's answer, so the screen's address follows whatever place the test names. After
 * the start, the stored run's start time is moved back 90 minutes. That makes the stop show a
 * known duration without waiting.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.location.AMapLocationClient;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Collections;
import java.util.Locale;

import stubserver.Store;

import static com.rallemex.buildcloud.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Machinery: start and stop a machine, each with a photo and the place; the time worked. */
@RunWith(RobolectricTestRunner.class)
public class MechanicalStartStopJobTest {

    /** The device stands there, and the geocoder names the place so. */
    static void standAt(String place) {
        Context app = RuntimeEnvironment.getApplication();
        // Location permissions are granted first so the screen reads the fix without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.13);
        here.setLongitude(113.26);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A GPS fix stamped with the current time, so a check for fresh location would accept it.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, place);
        // The geocoder obtained through AMapLocationClient is shadowed to answer every lookup with
        // this single address, whatever the coordinates.
        shadowOf(AMapLocationClient.geocoder(app)).setFromLocation(Collections.singletonList(address));
    }

    @Test
    public void startThenStopWithPhotoAndPlace() throws IOException {
        MechanicalFixtures.Site site = new MechanicalFixtures.Site();
        Store store = site.store;
        Store.User driver = site.driver;
        Store.Contract contract = MechanicalFixtures.contract(store, site.project, site.clerk, "城建公司", "times", 1, site.boss, driver);
        TestSupport.loggedIn(driver, site.project, "");
        standAt("广州市越秀区北京路1号");

        MechanicalDoActivity screen = MechanicalFixtures.startFromUseList(0);
        // The screen shows the place only after it has located and geocoded.
        TestSupport.await("the place", () -> "广州市越秀区北京路1号".equals(text(screen, R.id.new_address)));
        assertEquals("启动", text(screen, R.id.txt_sign_in));

        MechanicalNewContractJobTest.pickPicture(screen, () -> screen.findViewById(R.id.view_sign_in).performClick(),
                MechanicalNewContractJobTest.picture("start.png"));
        MechanicalNewContractJobTest.confirm();
        // The next place is set right after confirming, so later address refreshes report the
        // stop's place.
        standAt("广州市越秀区北京路9号");
        TestSupport.await("started", () -> "关闭".equals(text(screen, R.id.txt_sign_in)));
        Store.Operation run = store.operations.get(0);
        assertEquals(contract.guid + "|" + driver.guid + "|广州市越秀区北京路1号",
                run.contractGuid + "|" + run.userGuid + "|" + run.startAddress);
        // The stored start image ends in .jpg even though the picked file was a PNG.
        assertTrue(run.startImage.endsWith(".jpg"));
        assertEquals("广州市越秀区北京路1号", text(screen, R.id.start_name));
        assertTrue(text(screen, R.id.start_time).startsWith("启动时间 20"));

        // Moving the stored start 90 minutes back turns the stop's elapsed time into 1 hour 30
        // minutes (90 × 60000 ms).
        run.start -= 90 * 60_000;
        TestSupport.await("the new place", () -> "广州市越秀区北京路9号".equals(text(screen, R.id.new_address)));
        MechanicalNewContractJobTest.pickPicture(screen, () -> screen.findViewById(R.id.view_sign_in).performClick(),
                MechanicalNewContractJobTest.picture("stop.png"));
        MechanicalNewContractJobTest.confirm();
        // After stopping, the action label changes to a third label, distinct from both the start
        // and the stop ones.
        TestSupport.await("stopped", () -> "确定".equals(text(screen, R.id.txt_sign_in)));
        assertEquals("工作时长:\n1小时30分钟", text(screen, R.id.item_long));
        assertEquals("广州市越秀区北京路9号", text(screen, R.id.end_name));
        // The stop place is stored on the same run record, not on a new one.
        assertEquals("广州市越秀区北京路9号", run.endAddress);
        assertTrue(run.end > run.start);
    }
}
