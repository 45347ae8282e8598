/*
 * Describes an outgoing call: URL, int method code, timeout in milliseconds, body bytes and an
 * extras Bundle, plus a version code. writeToParcel stores the five payload fields under ids 1 to
 * 5 and the version under id 1000. toString exposes only the URL and the method.
 */
package com.google.android.gms.auth.api.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import b7.a_2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ProxyRequest extends AbstractSafeParcelable {

    public final int x;

    @NonNull
    public final byte[] w;

    @NonNull
    public final String t;

    /**
     * The only non-final field, so the extras Bundle can be replaced after construction.
     */
    public Bundle y;

    public final int u;

    public final long v;

    @NonNull
    public static final Parcelable.Creator<ProxyRequest> CREATOR = new a_2();

    public ProxyRequest(int versionCode, String url, int httpMethod, long timeoutMillis, byte[] body, Bundle extras) {
        this.x = versionCode;
        this.t = url;
        this.u = httpMethod;
        this.v = timeoutMillis;
        this.w = body;
        this.y = extras;
    }

    @Override
    @NonNull
    public final String toString() {
        String url = this.t;
        int method = this.u;
        // Capacity 42 covers the 31 fixed characters ("ProxyRequest[ url: " 19, ", method: " 10, "
        // ]" 2) plus 11 for the longest int, "-2147483648". String.valueOf lets a null URL count
        // as "null" instead of throwing.
        return new StringBuilder(String.valueOf(url).length() + 42).append("ProxyRequest[ url: ").append(url).append(", method: ").append(method).append(" ]").toString();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int beginObjectHeader = k7.a_2.p(parcel, 20293);
        k7.a_2.k(parcel, 1, this.t, false);
        k7.a_2.f(parcel, 2, this.u);
        k7.a_2.h(parcel, 3, this.v);
        k7.a_2.d(parcel, 4, this.w, false);
        k7.a_2.c(parcel, 5, this.y);
        // The version code sits at id 1000, well apart from payload ids 1 to 5, and is written
        // after them.
        k7.a_2.f(parcel, 1000, this.x);
        k7.a_2.q(parcel, beginObjectHeader);
    }
}
