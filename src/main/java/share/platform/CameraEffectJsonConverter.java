/*
 * Converts the bundle held by CameraEffectArguments into a JSONObject, picking a writer by each
 * value's exact runtime class. A static table maps String to a direct put, String[] to a JSONArray
 * of its elements, and JSONArray to a writer that always throws. Any other class fails with
 * IllegalArgumentException, and null values are skipped.
 */
package share.platform;

import android.os.BaseBundle;

import checks.ParamChecks;

import collections.EmptyValueSet;
import collections.MapBuilders;

import com.facebook.share.model.CameraEffectArguments;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tuples.ValuePair;

public final class CameraEffectJsonConverter {
    public static final CameraEffectJsonConverter INSTANCE = null;
    /**
     * Lookups here use the exact class, so a subclass of a supported type finds no writer.
     */
    public static final HashMap<Class<?>, ValueWriter> converters;

    static {
        ValuePair[] pairArr = new ValuePair[3];
        Class stringClass = String.class;
        ValueWriter stringWriter = new ValueWriter() {
            @Override
            public final void write(JSONObject jSONObject, String str, Object obj) throws JSONException {
                ParamChecks.checkNotNull(str, "key");
                jSONObject.put(str, obj);
            }
        };
        pairArr[0] = new ValuePair<>(stringClass, stringWriter);
        Class stringArrayClass = String[].class;
        ValueWriter stringArrayWriter = new ValueWriter() {
            @Override
            public final void write(JSONObject jSONObject, String str, Object obj) throws JSONException {
                ParamChecks.checkNotNull(str, "key");
                JSONArray jSONArray = new JSONArray();
                // Elements are copied in array order into a new JSONArray.
                for (String str2 : (String[]) obj) {
                    jSONArray.put(str2);
                }
                jSONObject.put(str, jSONArray);
            }
        };
        pairArr[1] = new ValuePair<>(stringArrayClass, stringArrayWriter);
        Class jsonArrayClass = JSONArray.class;
        ValueWriter jsonArrayWriter = new ValueWriter() {
            @Override
            public final void write(JSONObject jSONObject, String str, Object obj) throws JSONException {
                ParamChecks.checkNotNull(str, "key");
                // A JSONArray value is rejected outright, after the key has been checked.
                throw new IllegalArgumentException("JSONArray's are not supported in bundles.");
            }
        };
        pairArr[2] = new ValuePair<>(jsonArrayClass, jsonArrayWriter);
        converters = MapBuilders.hashMapOf(pairArr);
    }

    /**
     * Returns null for null arguments. A null or empty bundle gives an empty object.
     */
    public static final JSONObject toJson(CameraEffectArguments arguments) throws JSONException {
        if (arguments == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        BaseBundle bundle = arguments.t;
        Set<String> keys;
        if (bundle == null) {
            keys = null;
        } else {
            keys = bundle.keySet();
        }
        // A null key set is replaced by an empty set, so a missing bundle yields {}.
        for (String key : keys == null ? EmptyValueSet.INSTANCE : keys) {
            Object obj;
            if (bundle == null) {
                obj = null;
            } else {
                obj = bundle.get(key);
            }
            // Null values are left out of the output rather than written as JSON null.
            if (obj == null) {
                continue;
            }
            ValueWriter writer = converters.get(obj.getClass());
            if (writer == null) {
                // For example, an Integer value has no writer, so it aborts the whole conversion
                // and no partial object is returned.
                throw new IllegalArgumentException(ParamChecks.concat("Unsupported type: ", obj.getClass()));
            }
            writer.write(jsonObject, key, obj);
        }
        return jsonObject;
    }

    /**
     * Writes one value under a key into the target object. Each entry in converters implements it
     * for one class.
     */
    public interface ValueWriter {
        void write(JSONObject jSONObject, String str, Object obj) throws JSONException;
    }
}
