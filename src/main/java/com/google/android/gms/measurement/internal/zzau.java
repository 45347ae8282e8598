/*
 * Wraps a Bundle of event parameters and offers typed lookups, String iteration through
 * EventParamsIterator, and parceling of a copy of the bundle as safe-parcel field 2.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Iterator;

import parcel.ParcelWriter;

import measurement.EventParamsIterator;
import measurement.EventParamsCreator;

public final class zzau extends AbstractSafeParcelable implements Iterable<String> {

    public static final Parcelable.Creator<zzau> CREATOR = new EventParamsCreator();

    public final Bundle q;

    public zzau(Bundle params) {
        this.q = params;
    }

    /**
     * Bundle.getLong gives 0 when "value" is missing or not a long, so this returns a boxed 0,
     * never null.
     */
    public final Long E0() {
        return q.getLong("value");
    }

    public final Object F0(String key) {
        return q.get(key);
    }

    public final String G0(String key) {
        return q.getString(key);
    }

    /**
     * Returns a shallow copy, so callers and writeToParcel cannot add or remove mappings in the
     * wrapped bundle.
     */
    public final Bundle Y() {
        return new Bundle(q);
    }

    /**
     * Like E0, a missing "value" yields 0.0 rather than null.
     */
    public final Double a0() {
        return q.getDouble("value");
    }

    @Override
    public final Iterator<String> iterator() {
        return new EventParamsIterator(this);
    }

    @Override
    public final String toString() {
        return q.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStartPos = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeBundle(dest, 2, this.Y(), false);
        ParcelWriter.finishObjectHeader(dest, headerStartPos);
    }
}
