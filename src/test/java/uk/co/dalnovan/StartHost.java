package uk.co.dalnovan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import webservices.WebServicesServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host: starts the app in Robolectric from its manifest the way a launcher does (the
 * application, then the launcher intent's activity, taken to resumed) and leaves a PNG of the
 * window and the app's log in target/. The web services are the local replacement
 * (stubs/java/webservices), started here and named by the webservices.url setting. Run it with
 * {@code mvn -B test -Dtest=StartHost}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        File out = new File("target");
        out.mkdirs();
        WebServicesServer webServices = WebServicesServer.start(0);
        System.setProperty("webservices.url", webServices.url());
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            View window = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, "start-host.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        } finally {
            webServices.stop();
            try (PrintWriter log = new PrintWriter(new File(out, "start-host.log"), "UTF-8")) {
                for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                    log.println(item.toString());
                    if (item.throwable != null) {
                        item.throwable.printStackTrace(log);
                    }
                }
            }
        }
    }
}
