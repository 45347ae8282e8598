/*
 * Static tables turn int codes into labels and bytes, plus two StringBuilder helpers. The shared
 * instance `t` is an InstanceFactory: create collects every IUserIdProvider from the container and
 * combines them with one shared RecoverButtonListener inside a new UserIdProviders.
 */
package android.support.v4.media;

import components.CourseViewModel;
import components.DependencyContainer;
import components.InstanceFactory;

import java.util.Set;

import providers.IUserIdProvider;
import providers.RecoverButtonListener;
import providers.UserIdProviders;

public final class e_2 implements InstanceFactory {
    public static final e_2 t = new e_2();

    /**
     * Codes 1 to 7 map to camel-case labels; any other code throws NullPointerException.
     */
    public static String a(int i) {
        switch (i) {
            case 1:
                return "events";
            case 2:
                return "profileEvents";
            case 3:
                return "userProfiles";
            case 4:
                return "inboxMessages";
            case 5:
                return "pushNotifications";
            case 6:
                return "uninstallTimestamp";
            case 7:
                return "notificationViewed";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 5 each give the code minus one, but 6 gives 6, not 5; any other code throws
     * NullPointerException.
     */
    public static byte c(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 3;
        }
        if (i == 5) {
            return 4;
        }
        if (i != 6) {
            throw null;
        }
        return 6;
    }

    public static StringBuilder d(String a, int b, String sep1, int c, String suffix) {
        return new StringBuilder().append(a).append(b).append(sep1).append(c).append(suffix);
    }

    public static StringBuilder e(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /**
     * Same seven codes as a but with upper-case labels, and an unknown code returns "null" instead
     * of throwing.
     */
    public static String f(int i) {
        if (i == 1) {
            return "EVENTS";
        }
        if (i == 2) {
            return "PROFILE_EVENTS";
        }
        if (i == 3) {
            return "USER_PROFILES";
        }
        if (i == 4) {
            return "INBOX_MESSAGES";
        }
        if (i == 5) {
            return "PUSH_NOTIFICATIONS";
        }
        if (i == 6) {
            return "UNINSTALL_TS";
        }
        return i == 7 ? "PUSH_NOTIFICATION_VIEWED" : "null";
    }

    @Override
    public Object create(DependencyContainer container) {
        // The container must be a CourseViewModel; any other DependencyContainer causes a
        // ClassCastException here.
        Set<IUserIdProvider> providers = ((CourseViewModel) container).getAllOf(IUserIdProvider.class);
        // Shared instance is created lazily with double-checked locking.
        RecoverButtonListener defaultProvider = RecoverButtonListener.instance;
        if (defaultProvider == null) {
            synchronized (RecoverButtonListener.class) {
                // The second read under the lock stops a thread that waited from replacing an
                // instance another thread has just stored.
                defaultProvider = RecoverButtonListener.instance;
                if (defaultProvider == null) {
                    defaultProvider = new RecoverButtonListener(0);
                    RecoverButtonListener.instance = defaultProvider;
                }
            }
        }
        return new UserIdProviders(providers, defaultProvider);
    }
}
