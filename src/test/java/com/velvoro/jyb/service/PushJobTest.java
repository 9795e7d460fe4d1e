/*
 * Checks the push integration. Launching StartActivity starts the push service and then the intent
 * service carrying the push client id. Running that intent service stores the id in PrefUtils, and
 * a later password login sends it to the server. Payload messages are fed to DemoIntentService
 * through the push action to check the notification it posts. All tests share the Robolectric
 * application, whose shadow records started services, started activities and the notification
 * manager's notifications.
 */
package com.velvoro.jyb.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.home.activity.HomeActivity;
import com.velvoro.jyb.home.activity.StartActivity;
import com.velvoro.jyb.user.activity.LoginActivity;
import com.velvoro.jyb.user.widget.NoScrollViewPager;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The push client id is stored and sent with the login; a pushed message becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    /**
     * This single application instance is where started services and activities are recorded and
     * where the notification manager is looked up.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void clientIdGoesWithTheLoginAndAMessageBecomesANotificationThatOpensTheApp() throws Exception {
        TestSupport.useBackend();
        Robolectric.buildActivity(StartActivity.class).setup();
        // StartActivity starts two services, and they are read back in order: first the push
        // service, then the intent service with the client id.
        Intent pushService = shadowOf(app).getNextStartedService();
        assertEquals(DemoPushService.class.getName(), pushService.getComponent().getClassName());
        Intent clientId = shadowOf(app).getNextStartedService();
        assertEquals(DemoIntentService.class.getName(), clientId.getComponent().getClassName());
        String id = clientId.getStringExtra(GTIntentService.EXTRA_CLIENT_ID);
        // Running the intent service on the client-id intent stores that id as the push id in
        // PrefUtils.
        Robolectric.buildService(DemoIntentService.class, clientId).create().startCommand(0, 1);
        assertEquals(id, PrefUtils.getInstance(app).getPushId());

        // Page 1 of the login pager is filled with the phone and password. After the login reaches
        // HomeActivity, the server's user record holds the same push id.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((NoScrollViewPager) login.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        ((EditText) login.findViewById(R.id.user_login_uname)).setText("13800138001");
        ((EditText) login.findViewById(R.id.user_login_pwd)).setText("abc12345");
        login.findViewById(R.id.user_login_btn).performClick();
        assertEquals(HomeActivity.class.getName(),
                TestSupport.waitForStarted(login).getComponent().getClassName());
        assertEquals(id, TestSupport.server().user("13800138001").get("pushId").getAsString());
        System.out.println("reached push id " + id + " stored by the server");

        push("{\"title\":\"保单到期提醒\",\"body\":\"您的保单将于下月到期\"}".getBytes(StandardCharsets.UTF_8));
        // The pushed JSON's title and body become the title and text of notification id 122.
        Notification n = shadowOf(notifications()).getNotification(122);
        assertEquals("保单到期提醒", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您的保单将于下月到期", n.extras.getString(Notification.EXTRA_TEXT));
        // Sending the notification's content intent starts StartActivity.
        n.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), tap.getComponent().getClassName());
        System.out.println("reached notification 122 opening " + tap.getComponent().getShortClassName());
    }

    @Test
    public void aMessageWithoutPayloadMakesNoneAndANewOneReplacesTheLast() {
        // A message with a null payload posts nothing.
        push(null);
        assertEquals(0, shadowOf(notifications()).size());

        push("{\"title\":\"一\",\"body\":\"1\"}".getBytes(StandardCharsets.UTF_8));
        push("{\"title\":\"二\",\"body\":\"2\"}".getBytes(StandardCharsets.UTF_8));
        // Both messages use id 122, so the second replaces the first. One notification remains,
        // showing the later title, with FLAG_AUTO_CANCEL set.
        assertEquals(1, shadowOf(notifications()).size());
        Notification n = shadowOf(notifications()).getNotification(122);
        assertEquals("二", n.extras.getString(Notification.EXTRA_TITLE));
        assertFalse((n.flags & Notification.FLAG_AUTO_CANCEL) == 0);
    }

    private void push(byte[] payload) {
        Intent message = new Intent(app, DemoIntentService.class)
                .setAction(GTIntentService.ACTION_RECEIVE_MESSAGE_DATA)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        // startCommand(0, 1) passes flags 0 and start id 1, delivering the message the way the
        // push SDK would.
        Robolectric.buildService(DemoIntentService.class, message).create().startCommand(0, 1);
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
