/*
 * Carries the result of a proxied call: an int status code, a PendingIntent, an error code, a
 * header Bundle and body bytes, plus a version code. writeToParcel stores them under ids 1 to 5
 * and 1000.
 */
package com.google.android.gms.auth.api.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import b7.b;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import k7.a_2;

public class ProxyResponse extends AbstractSafeParcelable {

    public final int v;

    @NonNull
    public final byte[] w;

    public final int t;

    @NonNull
    public final PendingIntent u;

    public final Bundle y;

    public final int x;

    @NonNull
    public static final Parcelable.Creator<ProxyResponse> CREATOR = new b();

    /**
     * Parameter order differs from parcel order: the PendingIntent is the third argument but is
     * written as field 2, and the body, last here, is field 5.
     */
    public ProxyResponse(int versionCode, int statusCode, PendingIntent pendingIntent, int errorCode, Bundle headers, byte[] body) {
        this.x = versionCode;
        this.t = statusCode;
        this.v = errorCode;
        this.y = headers;
        this.w = body;
        this.u = pendingIntent;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        // The a_2 here is the imported k7.a_2, the same helper that ProxyRequest names in full,
        // not the creator class of the identity package.
        int beginObjectHeader = a_2.p(parcel, 20293);
        a_2.f(parcel, 1, this.t);
        a_2.j(parcel, 2, this.u, i, false);
        a_2.f(parcel, 3, this.v);
        a_2.c(parcel, 4, this.y);
        a_2.d(parcel, 5, this.w, false);
        a_2.f(parcel, 1000, this.x);
        a_2.q(parcel, beginObjectHeader);
    }
}
