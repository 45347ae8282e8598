package interaction;

import com.airbnb.lottie.IntEnums;

import app.signup.UserSession;

import app.ui.PrefsUtils;

public final class InteractionTypeMapper {
  public InteractionTypeMapper() {
  }

  public static StringBuilder concat(String prefix, String suffix) {
    return new StringBuilder(prefix).append(suffix);
  }

  public static void appendAll(StringBuilder builder, String part1, String part2, String part3, String part4) {
    builder.append(part1).append(part2).append(part3).append(part4);
  }

  /**
   * Maps codes 1 to 3 to names. Any other code returns the literal text "null", not a null
   * reference.
   */
  public static String statusName(int i) {
    return i == 1 ? "OK" :
        i == 2 ? "BAD_CONFIG" :
        i == 3 ? "AUTH_ERROR" : "null";
  }

  /**
   * Parts are joined with no separator, e.g. ("a", 1, "b", 2) gives "a1b2".
   */
  public static String joinKey(String first, int firstIndex, String second, int secondIndex) {
    return first + firstIndex + second + secondIndex;
  }

  // Interaction modes are numbered 1 to 9; any other value is rejected.
  public static String nameOfMode(int i) {
    // Throwing null raises a NullPointerException, so callers get an NPE rather than
    // IllegalArgumentException.
    if (i < 1 || i > 9) {
      throw null;
    }
    return i == 1 ? "PS_INTRO" :
        i == 2 ? "FIB" :
        i == 3 ? "FIBRUN" :
        i == 4 ? "MCQ2OPTIONS" :
        i == 5 ? "MTF" :
        i == 6 ? "MCQSS" :
        i == 7 ? "MCQMS" :
        i == 8 ? "MCQREARRANGE" : "PSCODEOUTPUT";
  }

  // Unknown names fall back to mode 6.
  public static int modeFromName(String name) {
    // Names are compared exactly, so case matters. A null name matches nothing.
    int[] arr = _values();
    int c = 0;
    int len = arr.length;
    while (c < len) {
      int constants = arr[c];
      if (InteractionTypeMapper.nameOfMode(constants).equals(name)) {
        return constants;
      }
      c++;
    }
    // Mode 6 is "MCQSS".
    return 6;
  }

  /**
   * Every value returned here must lie in 1 to 9, or modeFromName throws.
   */
  public static int[] _values() {
    return IntEnums.values(9);
  }

  public static void saveBoolean(String key, boolean value) {
    // apply() writes asynchronously, so this returns before the value reaches disk.
    PrefsUtils.getPreferences().edit().putBoolean(key, value).apply();
  }

  public static String currentUserId() {
    return UserSession.getInstance().getLoginData().getUserid();
  }
}
