/*
 * Decodes a BeginSignInRequest.GoogleIdTokenRequestOptions from a Parcel. It loops over field
 * headers until the end position, assigning ids 1 to 7 to three flags, three strings and a string
 * list, then calls the seven-argument constructor. The locals are declared in mixed order, but the
 * constructor receives them strictly by id, 1 first and 7 last.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class b implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new BeginSignInRequest.GoogleIdTokenRequestOptions[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Missing fields stay at their initial values: false for the three flags and null for the
        // strings and the list. A parcel holding only id 1 therefore still yields an object.
        int end = SafeParcelReader.v(parcel);
        boolean field4Flag = false;
        boolean field7Flag = false;
        String field5String = null;
        String field3String = null;
        boolean field1Flag = false;
        String field2String = null;
        ArrayList<String> field6List = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) readInt) {
                case 1:
                    field1Flag = SafeParcelReader.n(parcel, readInt);
                    break;
                case 2:
                    field2String = SafeParcelReader.h(parcel, readInt);
                    break;
                case 3:
                    field3String = SafeParcelReader.h(parcel, readInt);
                    break;
                case 4:
                    field4Flag = SafeParcelReader.n(parcel, readInt);
                    break;
                case 5:
                    field5String = SafeParcelReader.h(parcel, readInt);
                    break;
                case 6:
                    // Id 6 is the only list-valued field and is read whole in one call; a
                    // duplicate id 6 replaces the earlier list rather than adding to it.
                    field6List = SafeParcelReader.j(parcel, readInt);
                    break;
                case 7:
                    field7Flag = SafeParcelReader.n(parcel, readInt);
                    break;
                default:
                    // Id 0 or any id above 7 comes here and leaves every local unchanged.
                    SafeParcelReader.u(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.m(parcel, end);
        return new BeginSignInRequest.GoogleIdTokenRequestOptions(field1Flag, field2String, field3String, field4Flag, field5String, field6List, field7Flag);
    }
}
