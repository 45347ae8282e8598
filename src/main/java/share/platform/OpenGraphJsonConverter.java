/*
 * Turns an Open Graph action and its nested values into JSON by recursion. valueToJson passes
 * strings, booleans and four boxed number types through unchanged. It builds objects and lists
 * into JSONObject and JSONArray by calling itself on each member, and hands photos to a serializer
 * the caller supplies. actionToJson applies it to every key of the action. A null input becomes
 * JSONObject.NULL, while unsupported types and non-JSON failures give null.
 */
package share.platform;

import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.model.ShareOpenGraphValueContainer;
import com.facebook.share.model.SharePhoto;

import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OpenGraphJsonConverter {
    public interface PhotoSerializer {
        JSONObject convert(SharePhoto sharePhoto);
    }

    public static final JSONObject actionToJson(ShareOpenGraphAction shareOpenGraphAction, PhotoSerializer photoSerializer) throws JSONException {
        if (shareOpenGraphAction == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // Keys come from the action's b() and each value from a(key), and every value goes through
        // valueToJson.
        for (String str : shareOpenGraphAction.b()) {
            jsonObject.put(str, valueToJson(shareOpenGraphAction.a(str), photoSerializer));
        }
        return jsonObject;
    }

    public static final Object valueToJson(Object obj, PhotoSerializer photoSerializer) throws JSONException {
        if (obj == null) {
            return JSONObject.NULL;
        }
        // Only these six classes pass through unchanged. For example, a Short or a Character
        // matches none of the branches below and yields null.
        if (!(obj instanceof String) && !(obj instanceof Boolean) && !(obj instanceof Double) && !(obj instanceof Float)
                && !(obj instanceof Integer) && !(obj instanceof Long)) {
            // A JSONException from put is passed on to the caller; any other exception in this
            // block makes the result for this value null.
            try {
                if (obj instanceof SharePhoto) {
                    // Without a serializer a photo converts to null. In a JSONObject.put, a null
                    // value drops that key instead of storing it.
                    return photoSerializer != null ? photoSerializer.convert((SharePhoto) obj) : null;
                }
                if (obj instanceof ShareOpenGraphObject) {
                    ShareOpenGraphValueContainer shareOpenGraphObject = (ShareOpenGraphObject) obj;
                    JSONObject jSONObject2 = new JSONObject();
                    for (String str : (Set<String>) shareOpenGraphObject.b()) {
                        jSONObject2.put(str, valueToJson(shareOpenGraphObject.a(str), photoSerializer));
                    }
                    return jSONObject2;
                }
                // List elements are converted in order, so nested lists become nested arrays.
                if (obj instanceof List) {
                    List list = (List) obj;
                    JSONArray jSONArray = new JSONArray();
                    for (Object obj2 : list) {
                        jSONArray.put(valueToJson(obj2, photoSerializer));
                    }
                    return jSONArray;
                }
            } catch (JSONException e) {
                throw e;
            } catch (Exception unused) {
            }
            return null;
        }
        return obj;
    }
}
