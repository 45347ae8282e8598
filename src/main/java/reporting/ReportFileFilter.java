package reporting;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 accepts ANR log files. Every other mode hands the decision to the Crashlytics persistence
 * filter.
 */
public final class ReportFileFilter implements FilenameFilter {
  public final int mode;

  public ReportFileFilter(int mode) {
    this.mode = mode;
  }

  @Override
  public boolean accept(File dir, String name) {
    switch (mode) {
      case 0:
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // Matches "anr_log_" followed by one or more digits and ".json", e.g. "anr_log_42.json".
        String pattern_string = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[] { "anr_log_" }, 1));
        Intrinsics.checkNotNullExpressionValue(pattern_string, "java.lang.String.format(format, *args)");
        Pattern pattern = Pattern.compile(pattern_string);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        return pattern.matcher(name).matches();
      default:
        return CrashlyticsReportPersistence.b(dir, name);
    }
  }
}
