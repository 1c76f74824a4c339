package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.peltemex.callrecorder.AppSetup;
import com.peltemex.callrecorder.ui.activities.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

/** Push messages: the banner over the open app, the banner from launch extras, the notification. */
@RunWith(RobolectricTestRunner.class)
public class PushBannerTest {

    @Before
    public void setupDone() {
        AppSetup.done(); // the setup wizard is behind: MainActivity shows the main screen
    }

    @Test
    public void pushWhileMainActivityIsOpenShowsBannerWithImageAndStoreButton() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/banner.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/banner.png";
            deliver(push("googleplay", "New app", "Try it today").putExtra("packageName", "org.example.game")
                    .putExtra("bannerUrl", url));
            Dialog dialog = awaitDialog();
            assertEquals("New app", text(dialog, DialogViewIds.titleView));
            assertEquals("Try it today", text(dialog, DialogViewIds.messageView));
            assertEquals(View.VISIBLE, dialog.findViewById(DialogViewIds.imageLayout).getVisibility());
            BitmapDrawable image = (BitmapDrawable) ((ImageView) dialog.findViewById(DialogViewIds.imageView)).getDrawable();
            assertEquals(40, image.getBitmap().getWidth());

            dialog.findViewById(android.R.id.button1).performClick();
            Intent store = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=org.example.game", store.getDataString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void launchExtrasShowTheBannerOnceAndRateOpensThisApp() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("firebasemessage", "Do you like it?").putExtra("title", "Rate us")
                .putExtra("type", "rateapp").putExtra("packageName", "org.example.other");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Rate us", text(dialog, DialogViewIds.titleView));
        assertEquals(View.GONE, dialog.findViewById(DialogViewIds.imageLayout).getVisibility());

        dialog.findViewById(android.R.id.button1).performClick();
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void pushWithNoActivityOpenIsPostedOnPushAlertsAndItsTapShowsTheBanner() throws Exception {
        deliver(push("message", "Backup ready", "Your calls are saved"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("push_alerts", notification.getChannelId());
        assertEquals("Backup ready", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your calls are saved", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNull(ShadowDialog.getLatestDialog());

        notification.contentIntent.send();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        assertEquals("Your calls are saved", text(awaitDialog(), DialogViewIds.messageView));
    }

    /** A high-priority data push as FCM hands it over (normal priority binds on API 26+): FcmBroadcastProcessor
     *  queues it and starts the manifest's MESSAGING_EVENT service, which handles it on its own thread, then stops. */
    private static void deliver(Intent push) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearStartedServices();
        new FcmBroadcastProcessor(app).process(push.addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(PushMessagingService.class.getName(), start.getComponent().getClassName());
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class, start)
                .create().startCommand(0, 1).get();
        for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent push(String type, String title, String message) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "sender@fcm.googleapis.com")
                .putExtra("type", type).putExtra("title", title).putExtra("firebasemessage", message);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Glide loads the image on its own threads and hands the bitmap back through the main looper. */
    private static Dialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowDialog.getLatestDialog();
    }
}
