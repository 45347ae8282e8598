package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The host's part for tests whose jobs run queued work: the app's process is named after its package
 * (WorkManager compares the two before it runs work; Robolectric leaves the name unset) on a validated network (its
 * CONNECTED constraint asks that). WorkManager itself is set up by the app on first use; since all
 * tests share one JVM, the WorkManager an earlier test's app made is forgotten, as a new process
 * would start without it.
 */
public final class TestDevice {
    private TestDevice() {
    }

    public static void install(Application app) throws Exception {
        forgetWorkManager();
        // On a device the package manager names the app's process after its package.
        app.getApplicationInfo().processName = app.getPackageName();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The process ends: the WorkManager its app made goes with it. */
    public static void forgetWorkManager() throws Exception {
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
