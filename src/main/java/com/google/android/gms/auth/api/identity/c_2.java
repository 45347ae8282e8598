/*
 * Decodes a BeginSignInRequest.PasswordRequestOptions, whose only field is a flag under id 1, by
 * looping over headers until the end position.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class c_2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new BeginSignInRequest.PasswordRequestOptions[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        boolean field1Flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            if (((char) readInt) != 1) {
                SafeParcelReader.u(parcel, readInt);
            } else {
                field1Flag = SafeParcelReader.n(parcel, readInt);
            }
        }
        SafeParcelReader.m(parcel, end);
        // If id 1 never appears, the flag stays false.
        return new BeginSignInRequest.PasswordRequestOptions(field1Flag);
    }
}
