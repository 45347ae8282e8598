/*
 * Singleton that serves three separate callback interfaces: it logs a failure message, resolves a
 * host name to its address list, and creates sorted sets.
 */
package app.data;

import collections.ArrayConversions;

import com.google.android.play.core.assetpacks.k2_2;

import factory.ObjectFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.TreeSet;

import net.HostResolver;

import tasks.FailureListener;

public final class DnsResolver implements ObjectFactory, FailureListener, HostResolver {
    public static final DnsResolver INSTANCE = new DnsResolver();

    @Override
    public void onError(Exception e) {
        k2_2.e.e(String.format("Could not sync active asset packs. %s", e));
    }

    /**
     * A NullPointerException from the lookup is rewrapped as an UnknownHostException that keeps
     * the original as its cause. Every throwable then leaves through sneakyThrow, so callers
     * receive checked exceptions without a throws declaration.
     */
    @Override
    public List lookup(String str) {
        try {
            try {
                InetAddress[] allByName = InetAddress.getAllByName(str);
                return ArrayConversions.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + str);
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable e2) {
            throw sneakyThrow(e2);
        }
    }

    @Override
    public Object createSet() {
        // A TreeSet orders elements by their natural ordering, so every element added must be
        // comparable with the others.
        return new TreeSet<>();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
