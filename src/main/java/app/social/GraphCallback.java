/*
 * Handles a Graph API response in one of two ways, chosen by kind.
 */
package app.social;

import com.facebook.GraphRequest;
import com.facebook.login.DeviceAuthDialog;

import graph.GraphResult;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import reports.Report;
import reports.ReportFiles;

public final class GraphCallback implements GraphRequest.b_2 {
    public final int kind;

    public final Object target;

    public GraphCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(GraphResult response) {
        switch (this.kind) {
            case 0:
                // For kind 0, the target is a list of reports whose files are deleted only when
                // the response has no error and its JSON has success set to true. An error, a null
                // JSON body, a false value, or a missing or non-boolean success field that raises
                // JSONException leaves the files in place.
                List<Report> list = (List) this.target;
                try {
                    if (response.error == null) {
                        JSONObject jsonObject = response.json;
                        if (Objects.equals(jsonObject == null ? null : Boolean.valueOf(jsonObject.getBoolean("success")), Boolean.TRUE)) {
                            for (Report report : list) {
                                ReportFiles.delete(report.name);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException unused) {
                    return;
                }
            default:
                // Any other kind treats the target as a DeviceAuthDialog and passes it with the
                // response to DeviceAuthDialog.q.
                DeviceAuthDialog.q((DeviceAuthDialog) this.target, response);
                return;
        }
    }
}
