/*
 * Holds a single kind code in q and implements many callback interfaces in one stateless class.
 * Only f and fromBundle switch on q; every other method behaves the same for all kinds. The
 * methods cover several jobs: reflective loading of an extractor constructor, a database query and
 * a codec-name score. They also classify the device type, restore objects from Bundles, reset
 * language records in Realm and make a few small forwarding calls.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;

import com.torlania.java.models.language.ModelLanguage;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.v_2;
import com.google.android.exoplayer2.z_2;

import i1.b0_2;

import io.realm.RealmResults;
import io.realm.Realm;

import java.lang.reflect.Constructor;
import java.util.List;

import m8.j_2;

import p6.f0_2;
import p6.n_2;

import t4.q_2;

import y1.s_2;
import y1.t_2;
import y1.u_2;

public final class b_2 implements Interpolator, s_2.a_2, Realm.Transaction, q_2.a_2,
        com.google.android.exoplayer2.f_2.a_2, n_2.a_2, p6.f_2,
        com.google.android.exoplayer2.drm.c_2.b_2, c5.f_2.a_2.a_3, MediaCodecUtil.e_2,
        va.f_2.a_2, na.a_2.a_3, m8.f_2
{
    // Selects which of the merged callbacks this instance performs.
    public final int q;

    public b_2(int kind)
    {
        this.q = kind;
    }

    @Override
    public final Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        // Loads the class by name, then asSubclass throws ClassCastException unless it extends
        // c5.h_2. A missing class raises ClassNotFoundException, and a missing no-argument
        // constructor raises NoSuchMethodException.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(c5.h_2.class).getConstructor();
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // The join keeps only transport contexts that have at least one event. DISTINCT collapses
        // a context with many events to one row, and q_2.o with c_2(5) turns the cursor into the
        // returned list.
        return (List) q_2.o(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new c_2(5));
    }

    @Override
    public final int b(Object p) {
        com.google.android.exoplayer2.mediacodec.d_2 codecInfo = (com.google.android.exoplayer2.mediacodec.d_2) p;
        String str = codecInfo.a;
        // Example: "OMX.google.aac.decoder" scores 1. "OMX.MTK.AUDIO.DECODER.RAW" scores -1 only
        // while f0_2.a is below 26, and any other name scores 0.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        if (f0_2.a < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return -1;
        }
        return 0;
    }

    @Override
    public final String c(Context context)
    {
        int i = Build.VERSION.SDK_INT;
        PackageManager packageManager = context.getPackageManager();
        // Features are tested in the order tv, watch, auto, so the first match wins; for example,
        // a device reporting both television and automotive returns "tv".
        if (packageManager.hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        PackageManager packageManager2 = context.getPackageManager();
        if (packageManager2.hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        PackageManager packageManager3 = context.getPackageManager();
        if (packageManager3.hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        // The embedded feature is checked only on SDK 26 or later; otherwise, or when nothing
        // matches, the result is the empty string.
        if (i >= 26) {
            return context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
        }
        return "";
    }

    @Override
    public void f(boolean enabled)
    {
        switch(q)
        {
            case 1:
                // Kind 1 registers three handlers with u_2.c, one each for crash, error and ANR
                // reports, but only when enabled and b0_2.b() is true.
                if(enabled && b0_2.b())
                {
                    s_2.b_2 crashReport = s_2.b_2.CrashReport;
                    e_2 crashCallback = new e_2(2);
                    u_2.c(new t_2(crashCallback, crashReport));
                    s_2.b_2 errorReport = s_2.b_2.ErrorReport;
                    f_2 errorCallback = new f_2(3);
                    u_2.c(new t_2(errorCallback, errorReport));
                    s_2.b_2 anrReport = s_2.b_2.AnrReport;
                    g_2 anrCallback = new g_2(2);
                    u_2.c(new t_2(anrCallback, anrReport));
                }
                break;
            default:
                if(enabled)
                {
                    // Other kinds run only when d2.a_2.b reports nothing for o1.a_2. Any Throwable
                    // from setting the flag or calling a.a() goes to d2.a_2.a and is not rethrown.
                    if(!d2.a_2.b(o1.a_2.class))
                    {
                        try
                        {
                            o1.a_2.b = true;
                            o1.a_2.a.a();
                        }
                        catch(Throwable throwable)
                        {
                            d2.a_2.a(o1.a_2.class, throwable);
                        }
                    }
                }
        }
    }

    @Override
    public final com.google.android.exoplayer2.f_2 fromBundle(Bundle bundle) {
        boolean valid = false;
        switch (this.q) {
            case 7:
                // Each case passes a check of the stored type code to p6.a_2.a; kind 7 expects
                // code 0, and the boolean under key 1 chooses which constructor is used.
                p6.a_2.a(bundle.getInt(com.google.android.exoplayer2.n_2.a(0), -1) == 0);
                if (bundle.getBoolean(com.google.android.exoplayer2.n_2.a(1), false)) {
                    return new com.google.android.exoplayer2.n_2(bundle.getBoolean(com.google.android.exoplayer2.n_2.a(2), false));
                }
                return new com.google.android.exoplayer2.n_2();
            case 8:
                if (bundle.getInt(z_2.a(0), -1) == 2) {
                    valid = true;
                }
                p6.a_2.a(valid);
                int maxRating = bundle.getInt(z_2.a(1), 5);
                float rating = bundle.getFloat(z_2.a(2), -1.0f);
                // A rating of -1.0, also the default when the key is missing, selects the
                // single-argument constructor. Example: max 10 and no rating gives new z_2(10),
                // while a missing max defaults to 5.
                return rating == -1.0f ? new z_2(maxRating) : new z_2(maxRating, rating);
            default:
                int groupIndex = bundle.getInt(m6.f_2.d_2.a(0), -1);
                int[] tracks = bundle.getIntArray(m6.f_2.d_2.a(1));
                int selectionType = bundle.getInt(m6.f_2.d_2.a(2), -1);
                // Both indexes must be non-negative. getClass then makes a missing track array
                // throw NullPointerException before construction.
                p6.a_2.a(groupIndex >= 0 && selectionType >= 0);
                tracks.getClass();
                return new m6.f_2.d_2(groupIndex, selectionType, tracks);
        }
    }

    @Override
    public final void execute(Realm realm) {
        // Resets every stored language to not learning, not pursuing, not downloaded and zero
        // progress; an empty result changes nothing.
        RealmResults<ModelLanguage> results = realm.where(ModelLanguage.class).findAll();
        for (ModelLanguage language : results) {
            language.setLearning(false);
            language.setPursuing(false);
            language.setDownloaded(false);
            language.setProgress(0);
        }
    }

    @Override
    public final m8.g_2 then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 update = (com.google.firebase.remoteconfig.internal.a_2.a_3) obj;
        // Ignores the update object and always returns j_2.e(null).
        return j_2.e(null);
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).b();
    }

    @Override
    public final void e(na.b_2 provider)
    {

    }

    @Override
    public void release() {

    }

    @Override
    public final float getInterpolation(float p1)
    {
        return Transition.c(p1);
    }

    @Override
    public final void invoke(Object p)
    {
        // Ignores q; the argument must be a v_2.c_2, on which f0 is called.
        v_2.c_2 listener = (v_2.c_2) p;
        listener.f0();
    }
}
