/*
 * Handles the graph response for a batch of error reports. When field `c` is null and the JSON
 * object in `d` has `success` true, each report's file is deleted; otherwise every file is kept.
 */
package app.work;

import com.facebook.GraphRequest;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import errorreport.ErrorReport;
import reporting.ReportFiles;

public final class ReportValidationCallback implements GraphRequest.b_2 {
    /**
     * Holds ErrorReport objects; the constructor takes an ArrayList and `a` casts it back.
     */
    public final Object validReports;
    
    public ReportValidationCallback(ArrayList arrayList) {
        this.validReports = arrayList;
    }
    
    @Override
    public final void a(GraphResponse graphResponse) {
        ArrayList arrayList = (ArrayList) this.validReports;
        try {
            if (graphResponse.c == null) {
                JSONObject jSONObject = graphResponse.d;
                boolean success = false;
                // A null object keeps the files. A missing `success` key makes getBoolean throw
                // JSONException, which is swallowed, so the files are kept in that case too.
                if (jSONObject == null ? false : jSONObject.getBoolean("success")) {
                    success = true;
                }
                if (success) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ReportFiles.deleteFile(((ErrorReport) it.next()).filename);
                    }
                }
            }
        } catch (JSONException unused) {
        }
    }
}
