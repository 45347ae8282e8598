/*
 * Wraps a single non-null PendingIntent. equals and hashCode depend on that intent alone, and
 * writeToParcel writes it to a Parcel as field 1.
 */
package com.google.android.gms.auth.api.identity;

import a7.g_2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j7.i_2;

import java.util.Arrays;
import java.util.Objects;

public class SavePasswordResult extends AbstractSafeParcelable {

    public final PendingIntent t;

    @NonNull
    public static final Parcelable.Creator<SavePasswordResult> CREATOR = new g_2();

    public SavePasswordResult(@NonNull PendingIntent pendingIntent) {
        // A null intent is refused at construction with the message "null reference", so every
        // instance carries one.
        this.t = Objects.requireNonNull(pendingIntent, "null reference");
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (!(object instanceof SavePasswordResult)) {
            return false;
        }
        return i_2.a(this.t, ((SavePasswordResult) object).t);
    }

    @Override
    public final int hashCode() {
        // The one-element array keeps the hash on the same Arrays.hashCode scheme as the other
        // identity classes while depending only on the intent.
        return Arrays.hashCode(new Object[]{this.t});
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int beginObjectHeader = k7.a_2.p(parcel, 20293);
        k7.a_2.j(parcel, 1, this.t, i, false);
        k7.a_2.q(parcel, beginObjectHeader);
    }
}
