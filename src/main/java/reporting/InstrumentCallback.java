package reporting;

import com.facebook.GraphRequest;

import app.work.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Upload callback for one instrument report. The report file is deleted only when the server
 * replies with "success": true.
 */
public final class InstrumentCallback implements GraphRequest.b_2 {
  public final InstrumentData instrumentData;

  public InstrumentCallback(InstrumentData instrumentData) {
    this.instrumentData = instrumentData;
  }

  @Override
  public final void a(GraphResponse response) {
    Intrinsics.checkNotNullParameter(instrumentData, "$instrumentData");
    try {
      // An error response leaves the report file on disk.
      if (response.error != null) {
        return;
      }
      JSONObject obj = response.jsonObject;
      // A missing or non-boolean "success" key throws JSONException, which is ignored, so the file
      // is kept.
      Boolean success = obj == null ? null : Boolean.valueOf(obj.getBoolean("success"));
      if (Intrinsics.areEqual(success, true)) {
        InstrumentFiles.deleteFile(instrumentData.fileName);
      }
    } catch (JSONException unused) {
    }
  }
}
