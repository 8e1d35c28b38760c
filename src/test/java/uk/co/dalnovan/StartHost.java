package uk.co.dalnovan;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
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
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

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
 * (stubs/java/webservices), started here and named by the webservices.url setting; the log also
 * holds the app's HTTP log (OkHttp logs through java.util.logging off a device). Run it with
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
        List<String> httpLog = new ArrayList<>();
        Handler httpHandler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                synchronized (httpLog) {
                    if (record.getLoggerName() != null && record.getLoggerName().startsWith("okhttp3")) httpLog.add(record.getLoggerName() + ": " + record.getMessage());
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger.getLogger("").addHandler(httpHandler);
        WebServicesServer webServices = WebServicesServer.start(0);
        System.setProperty("webservices.url", webServices.url());
        try {
            Context context = ApplicationProvider.getApplicationContext();
            startProviders(context);
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Lets onCreate's loads (database, web services) finish, as a phone's main loop would.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            shadowOf(Looper.getMainLooper()).idle();

            View window = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, "start-host.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        } finally {
            webServices.stop();
            Logger.getLogger("").removeHandler(httpHandler);
            try (PrintWriter log = new PrintWriter(new File(out, "start-host.log"), "UTF-8")) {
                for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                    log.println(item.toString());
                    if (item.throwable != null) {
                        item.throwable.printStackTrace(log);
                    }
                }
                synchronized (httpLog) {
                    for (String line : httpLog) {
                        log.println(line);
                    }
                }
            }
        }
    }

    /** A phone creates the manifest's content providers as the app starts; Robolectric only on first use. */
    @SuppressWarnings("unchecked")
    public static void startProviders(Context context) throws Exception {
        ProviderInfo[] providers = context.getPackageManager()
            .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }
}
