package reporting;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class AnalysisLogFilter implements FilenameFilter {
  @Override
  public boolean accept(File dir, String name) {
    Intrinsics.checkNotNullExpressionValue(name, "name");
    // Matches "analysis_log_" followed by one or more digits and ".json", e.g.
    // "analysis_log_1700.json". The pattern is rebuilt on every call.
    String pattern_string = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[] { "analysis_log_" }, 1));
    Intrinsics.checkNotNullExpressionValue(pattern_string, "java.lang.String.format(format, *args)");
    Pattern pattern = Pattern.compile(pattern_string);
    Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
    return pattern.matcher(name).matches();
  }
}
