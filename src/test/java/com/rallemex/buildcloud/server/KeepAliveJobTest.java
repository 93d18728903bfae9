/*
 * Checks that starting the application starts KeepLiveStateService, that the manifest runs it in
 * the app's default process, and that it asks to be restarted after it is killed.
 */
package com.rallemex.buildcloud.server;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Keep-alive: the app's start starts KeepLiveStateService, which asks to be restarted and lives in the app's process. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveJobTest {

    @Test
    public void appStartRunsTheKeepAliveServiceInItsOwnProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the push service starts first; a missing keep-alive start ends in a NullPointerException
        Intent started = shadowOf(app).getNextStartedService();
        while (!KeepLiveStateService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }

        // A processName equal to the package name means the service runs in the app's main
        // process, not a separate one.
        ServiceInfo declared = app.getPackageManager().getServiceInfo(started.getComponent(), 0);
        assertEquals(app.getPackageName(), declared.processName);
        KeepLiveStateService service = Robolectric.buildService(KeepLiveStateService.class, started).create().get();
        // Flags 0 and start id 1 stand for a first ordinary start; START_STICKY makes the system
        // recreate the service after it is killed.
        assertEquals(Service.START_STICKY, service.onStartCommand(started, 0, 1));
    }
}
