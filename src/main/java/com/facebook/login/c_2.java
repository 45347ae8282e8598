/*
 * Keeps one process-wide Custom Tabs client and session in static fields and guards the session
 * with a shared lock, so URLs can be prefetched. When the service connects, the client is warmed
 * up and stored, and then a session is created from it. a(url) makes sure a session exists and
 * then hints the URL. Before any client has connected, no session exists and the hint is skipped.
 */
package com.facebook.login;

import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.concurrent.locks.ReentrantLock;

import markers.ConstructorMarker;

public final class c_2 extends CustomTabsServiceConnection {
    public static final a_2 q = new a_2(null);
    public static CustomTabsClient r;
    public static CustomTabsSession s;
    public static final ReentrantLock t = new ReentrantLock();

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient newClient) {
        newClient.warmup(0L);
        a_2 prefetcher1 = q;
        // The client must be stored before b() runs, because b() reads r. In the other order the
        // first session would not be created.
        r = newClient;
        prefetcher1.b();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    public static final class a_2 {
        public a_2(ConstructorMarker marker) {
        }

        // Creates the shared session once a client is connected.
        public final void b() {
            t.lock();
            // Only the first successful call creates a session. Later calls, even after a new
            // client connects, keep the existing one.
            if (s == null) {
                CustomTabsClient customTabsClient = r;
                if (customTabsClient != null) {
                    s = customTabsClient.newSession(null);
                }
            }
            t.unlock();
        }

        public final void a(Uri url) {
            // b() releases the lock before this method takes it again, so creation and the URL
            // hint are two separate critical sections.
            b();
            t.lock();
            CustomTabsSession customTabsSession = s;
            if (customTabsSession != null) {
                customTabsSession.mayLaunchUrl(url, null, null);
            }
            t.unlock();
        }
    }
}
