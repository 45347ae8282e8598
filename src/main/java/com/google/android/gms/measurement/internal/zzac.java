/*
 * Holds eleven values (strings q, r and v, the zzlo s, longs t, x and z, flag u, and three
 * optional zzaw) and writes them into a Parcel as a safe-parcel object with fields tagged 2
 * through 12. CREATOR rebuilds an instance from such a parcel.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelWriter;

import measurement.ConditionalUserPropertyCreator;

public final class zzac extends AbstractSafeParcelable {

    @Nullable
    public final zzaw A;
    public boolean u;
    @Nullable
    public String v;
    public final long z;
    public long x;
    @Nullable
    public zzaw y;
    public zzlo s;
    @Nullable
    public final zzaw w;
    public String r;
    @Nullable
    public String q;
    public long t;

    public static final Parcelable.Creator<zzac> CREATOR = new ConditionalUserPropertyCreator();

    /**
     * Each field is copied by reference, so s, w, y and A are shared with src rather than
     * duplicated.
     */
    public zzac(zzac src) {
        this.q = src.q;
        this.r = src.r;
        this.s = src.s;
        this.t = src.t;
        this.u = src.u;
        this.v = src.v;
        this.w = src.w;
        this.x = src.x;
        this.y = src.y;
        this.z = src.z;
        this.A = src.A;
    }

    public zzac(@Nullable String q, String r, zzlo s, long t, boolean u, @Nullable String v, @Nullable zzaw w, long x, @Nullable zzaw y, long z, @Nullable zzaw A) {
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position is passed to finishObjectHeader once every field has been
        // written.
        int headerStartPos = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 2, this.q, false);
        ParcelWriter.writeString(dest, 3, this.r, false);
        ParcelWriter.writeParcelable(dest, 4, this.s, flags, false);
        // Field headers are written inline as (size << 16) | field id
        long tmp = this.t;
        // 0x00080005 puts size 8 in the upper 16 bits and field id 5 in the lower 16, matching the
        // 8-byte long that follows.
        dest.writeInt(0x00080005);
        dest.writeLong(tmp);
        // The boolean is written as a 4-byte int, 1 for true and 0 for false, under header
        // 0x00040006 (size 4, id 6).
        tmp = this.u ? 0x1L : 0x0L;
        dest.writeInt(0x00040006);
        dest.writeInt((int) tmp);
        ParcelWriter.writeString(dest, 7, this.v, false);
        ParcelWriter.writeParcelable(dest, 8, this.w, flags, false);
        tmp = this.x;
        dest.writeInt(0x00080009);
        dest.writeLong(tmp);
        ParcelWriter.writeParcelable(dest, 10, this.y, flags, false);
        tmp = this.z;
        dest.writeInt(0x0008000B);
        dest.writeLong(tmp);
        ParcelWriter.writeParcelable(dest, 12, this.A, flags, false);
        ParcelWriter.finishObjectHeader(dest, headerStartPos);
    }
}
