/*
 * Another final class that implements several callback interfaces through shared instances
 * selected by the int t. Methods that switch on t pick a branch for each instance. The main work
 * is rebuilding objects from Bundles by reading numbered keys, with a default taken whenever a key
 * is missing. Other members return fixed factory arrays, forward listener calls, start a module
 * when enabled, or return fixed results.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;

import b2.s_2;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.v_2;
import com.google.common.collect.j0_2;

import f5.l_2;
import f5.m_2;

import java.util.ArrayList;
import java.util.Map;

import o8.j_2;

import p5.c0_2;

import r6.f0_2;
import r6.o_2;

public final class c_2 implements Interpolator, s_2.a_2, l4.h_2, com.google.android.exoplayer2.f_2.a_2, o_2.a_2, m_2, w5.a_2.a_3, o8.f_2 {
    public static final c_2 u = new c_2(0);
    public static final c_2 v = new c_2(1);
    public static final c_2 w = new c_2(2);
    public static final c_2 x = new c_2(3);
    public static final c_2 y = new c_2(4);
    public static final c_2 z = new c_2(5);
    public static final c_2 A = new c_2(6);
    public static final c_2 B = new c_2(8);
    public static final c_2 C = new c_2(9);
    public static final c_2 D = new c_2(10);
    public static final c_2 E = new c_2(11);
    public static final c_2 F = new c_2(12);
    public static final c_2 G = new c_2(14);
    public static final c_2 H = new c_2(16);
    /**
     * Branch selector, fixed at construction. The shared instances use 0–6, 8–12, 14 and 16.
     */
    public final int t;

    public c_2(int i) {
        this.t = i;
    }

    /**
     * Deliberately empty, so a reported exception is dropped.
     */
    @Override
    public final void a(Exception exception) {
    }

    /**
     * 8 returns an empty array, 9 a j5.a_2, 10 a p5.a_2, and every other t a p5.c0_2, each in a
     * new array.
     */
    public final f5.h_2[] b() {
        switch (this.t) {
            case 8:
                int i = l_2.a;
                return new f5.h_2[0];
            case 9:
                return new f5.h_2[]{new j5.a_2()};
            case 10:
                return new f5.h_2[]{new p5.a_2()};
            default:
                return new f5.h_2[]{new c0_2()};
        }
    }

    /**
     * Ignores every argument and t, so the predicate never accepts.
     */
    @Override
    public final boolean c(int type, int trackGroupIndex, int trackIndexInGroup, int formatSupport, int drmSessionState) {
        c_2 predicate = w5.a_2.b;
        return false;
    }

    /**
     * Rebuilds an object from a Bundle by t. Each branch reads keys produced by that class's own
     * key helper.
     */
    @Override
    public final com.google.android.exoplayer2.f_2 d(Bundle bundle) {
        switch (this.t) {
            case 3:
                return new ExoPlaybackException(bundle);
            case 5: {
                com.google.android.exoplayer2.m_2 defaults = com.google.android.exoplayer2.m_2.Z;
                com.google.android.exoplayer2.m_2.a_2 builder = new com.google.android.exoplayer2.m_2.a_2();
                // The class loader is set before getParcelable and getByteArray run, so parcelable
                // values can be read. A null bundle still throws at the first getString below.
                if (bundle != null) {
                    ClassLoader classLoader = r6.c_2.class.getClassLoader();
                    int i = f0_2.a;
                    bundle.setClassLoader(classLoader);
                }
                // For strings and the Metadata parcelable, a missing or null value falls back to
                // the matching field of defaults. Ints, longs and floats use the getter overload
                // that takes that same default.
                String value0 = bundle.getString(com.google.android.exoplayer2.m_2.d(0));
                builder.a = value0 == null ? defaults.t : value0;
                String value1 = bundle.getString(com.google.android.exoplayer2.m_2.d(1));
                builder.b = value1 == null ? defaults.u : value1;
                String value2 = bundle.getString(com.google.android.exoplayer2.m_2.d(2));
                builder.c = value2 == null ? defaults.v : value2;
                builder.d = bundle.getInt(com.google.android.exoplayer2.m_2.d(3), defaults.w);
                builder.e = bundle.getInt(com.google.android.exoplayer2.m_2.d(4), defaults.x);
                builder.f = bundle.getInt(com.google.android.exoplayer2.m_2.d(5), defaults.y);
                builder.g = bundle.getInt(com.google.android.exoplayer2.m_2.d(6), defaults.z);
                String value7 = bundle.getString(com.google.android.exoplayer2.m_2.d(7));
                builder.h = value7 == null ? defaults.B : value7;
                Metadata metadata = (Metadata) bundle.getParcelable(com.google.android.exoplayer2.m_2.d(8));
                builder.i = metadata == null ? defaults.C : metadata;
                String value9 = bundle.getString(com.google.android.exoplayer2.m_2.d(9));
                builder.j = value9 == null ? defaults.D : value9;
                String value10 = bundle.getString(com.google.android.exoplayer2.m_2.d(10));
                builder.k = value10 == null ? defaults.E : value10;
                builder.l = bundle.getInt(com.google.android.exoplayer2.m_2.d(11), defaults.F);
                // Reads byte arrays at index 0, 1, 2 and so on until the first missing key. For
                // example, with keys for 0 and 1 and none for 2, the list holds two arrays, and a
                // gap ends the list early.
                ArrayList arrayList = new ArrayList();
                int index = 0;
                while (true) {
                    byte[] byteArray = bundle.getByteArray(com.google.android.exoplayer2.m_2.e(index));
                    if (byteArray == null) {
                        break;
                    }
                    arrayList.add(byteArray);
                    index++;
                }
                builder.m = arrayList;
                // These fields, like the byte array at key 20, have no fallback and stay null when
                // absent.
                builder.n = (DrmInitData) bundle.getParcelable(com.google.android.exoplayer2.m_2.d(13));
                builder.o = bundle.getLong(com.google.android.exoplayer2.m_2.d(14), defaults.I);
                builder.p = bundle.getInt(com.google.android.exoplayer2.m_2.d(15), defaults.J);
                builder.q = bundle.getInt(com.google.android.exoplayer2.m_2.d(16), defaults.K);
                builder.r = bundle.getFloat(com.google.android.exoplayer2.m_2.d(17), defaults.L);
                builder.s = bundle.getInt(com.google.android.exoplayer2.m_2.d(18), defaults.M);
                builder.t = bundle.getFloat(com.google.android.exoplayer2.m_2.d(19), defaults.N);
                builder.u = bundle.getByteArray(com.google.android.exoplayer2.m_2.d(20));
                builder.v = bundle.getInt(com.google.android.exoplayer2.m_2.d(21), defaults.P);
                // Left at the builder's initial value when the sub-bundle is missing, because only
                // a present bundle is passed to the s6.b creator.
                Bundle bundle2 = bundle.getBundle(com.google.android.exoplayer2.m_2.d(22));
                if (bundle2 != null) {
                    builder.w = (s6.b) s6.b.y.d(bundle2);
                }
                builder.x = bundle.getInt(com.google.android.exoplayer2.m_2.d(23), defaults.R);
                builder.y = bundle.getInt(com.google.android.exoplayer2.m_2.d(24), defaults.S);
                builder.z = bundle.getInt(com.google.android.exoplayer2.m_2.d(25), defaults.T);
                builder.A = bundle.getInt(com.google.android.exoplayer2.m_2.d(26), defaults.U);
                builder.B = bundle.getInt(com.google.android.exoplayer2.m_2.d(27), defaults.V);
                builder.C = bundle.getInt(com.google.android.exoplayer2.m_2.d(28), defaults.W);
                builder.D = bundle.getInt(com.google.android.exoplayer2.m_2.d(29), defaults.X);
                return new com.google.android.exoplayer2.m_2(builder);
            }
            case 6: {
                // Ints missing from the bundle default to -1 and longs to the large negative
                // sentinel. Both object arguments are always null.
                int index = bundle.getInt(v_2.d_2.a(0), -1);
                return new v_2.d_2((Object) null, index, bundle.getBundle(v_2.d_2.a(1)) == null ? null : (p_2) p_2.A.d(bundle.getBundle(v_2.d_2.a(1))), (Object) null, bundle.getInt(v_2.d_2.a(2), -1), bundle.getLong(v_2.d_2.a(3), -9223372036854775807L), bundle.getLong(v_2.d_2.a(4), -9223372036854775807L), bundle.getInt(v_2.d_2.a(5), -1), bundle.getInt(v_2.d_2.a(6), -1));
            }
            case 7: {
                com.google.common.collect.s_2 firstList = com.google.android.exoplayer2.c0_2.a(com.google.android.exoplayer2.c0_2.d_2.N, r6.b.b(bundle, com.google.android.exoplayer2.c0_2.s(0)));
                com.google.common.collect.s_2 secondList = com.google.android.exoplayer2.c0_2.a(com.google.android.exoplayer2.c0_2.b.A, r6.b.b(bundle, com.google.android.exoplayer2.c0_2.s(1)));
                int[] intArray = bundle.getIntArray(com.google.android.exoplayer2.c0_2.s(2));
                // With no stored order, each index maps to itself. For example, a first list of
                // size 3 gives {0, 1, 2}.
                if (intArray == null) {
                    int size = ((j0_2) firstList).w;
                    intArray = new int[size];
                    for (int index = 0; index < size; index++) {
                        intArray[index] = index;
                    }
                }
                return new com.google.android.exoplayer2.c0_2.c_2(firstList, secondList, intArray);
            }
            case 13: {
                o6.g_2.c_2 defaultParameters = o6.g_2.c_2.j0;
                // All fields are read by the builder's Bundle constructor.
                o6.g_2.c_2.a_2 parametersBuilder = new o6.g_2.c_2.a_2(bundle);
                return new o6.g_2.c_2(parametersBuilder);
            }
            case 14: {
                Object creator = s6.b.y;
                // Missing ints become -1, and a missing byte array stays null.
                int value0 = bundle.getInt(s6.b.c(0), -1);
                int value1 = bundle.getInt(s6.b.c(1), -1);
                int value2 = bundle.getInt(s6.b.c(2), -1);
                byte[] byteArray = bundle.getByteArray(s6.b.c(3));
                return new s6.b(value0, value1, value2, byteArray);
            }
            default: {
                // Missing ints default to 0 and the float to 1.0f.
                int value0 = bundle.getInt(s6.p_2.a(0), 0);
                int value1 = bundle.getInt(s6.p_2.a(1), 0);
                int value2 = bundle.getInt(s6.p_2.a(2), 0);
                float f = bundle.getFloat(s6.p_2.a(3), 1.0f);
                return new s6.p_2(value0, value1, value2, f);
            }
        }
    }

    /**
     * Both branches return b(), so the result depends only on t.
     */
    @Override
    public final f5.h_2[] e(Uri uri, Map map) {
        switch (this.t) {
            case 10:
                int i2 = l_2.a;
                return b();
            default:
                int i = l_2.a;
                return b();
        }
    }

    /**
     * Ignores t. When enabled, it starts x1.a_2 only while g2.a_2.b is false for the class, and
     * sets the static flag before calling b(). Throwables go to g2.a_2.a.
     */
    @Override
    public final void f(boolean enabled) {
        if (enabled) {
            x1.a_2 instance = x1.a_2.a;
            if (!g2.a_2.b(x1.a_2.class)) {
                try {
                    x1.a_2.b = true;
                    instance.b();
                } catch (Throwable th) {
                    g2.a_2.a(th, x1.a_2.class);
                }
            }
        }
    }

    /**
     * Delegates to Transition.b, independent of t.
     */
    @Override
    public final float getInterpolation(float f) {
        return Transition.b(f);
    }

    @Override
    public final void invoke(Object element) {
        ((v_2.c_2) element).f();
    }

    /**
     * Discards the response and returns the result of j_2.e(null).
     */
    @Override
    public final o8.g_2 then(Object collection) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) collection;
        return j_2.e(null);
    }
}
