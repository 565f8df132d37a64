/*
 * Provides one shared verifier per com.google.api enum. Each constant carries a kind code from 0
 * to 8, and method a switches on that code to call the matching enum's forNumber lookup. It
 * reports true only when the number maps to a declared value of that enum.
 */
package app.protoenum2;

import com.google.api.BackendRule$PathTranslation;
import com.google.api.ChangeType;
import com.google.api.FieldBehavior;
import com.google.api.LabelDescriptor$ValueType;
import com.google.api.LaunchStage;
import com.google.api.MetricDescriptor$MetricKind;
import com.google.api.MetricDescriptor$ValueType;
import com.google.api.Property$PropertyType;
import com.google.api.ResourceDescriptor$History;
import com.google.protobuf.L_2;

/** Checks whether a number is a known value of one of the com.google.api enums. */
public final class EnumVerifier implements L_2 {

  public static final EnumVerifier PATH_TRANSLATION = new EnumVerifier(0);

  public static final EnumVerifier CHANGE_TYPE = new EnumVerifier(1);

  public static final EnumVerifier FIELD_BEHAVIOR = new EnumVerifier(2);

  public static final EnumVerifier LABEL_VALUE_TYPE = new EnumVerifier(3);

  public static final EnumVerifier LAUNCH_STAGE = new EnumVerifier(4);

  public static final EnumVerifier METRIC_KIND = new EnumVerifier(5);

  public static final EnumVerifier METRIC_VALUE_TYPE = new EnumVerifier(6);

  public static final EnumVerifier PROPERTY_TYPE = new EnumVerifier(7);

  public static final EnumVerifier HISTORY_TYPE = new EnumVerifier(8);

  /**
   * Selects the enum that a checks. Codes 0 to 7 map to the first eight enums in declaration
   * order, and any other code, including 8 or a negative, falls through to ResourceDescriptor
   * History.
   */
  public final int enumKind;

  public EnumVerifier(int enumKind) {
    this.enumKind = enumKind;
  }

  @Override
  public final boolean a(int number) {
    // Generated protobuf forNumber returns null for an unrecognised number. So, for example,
    // LAUNCH_STAGE.a reports false for a number that LaunchStage does not declare.
    switch (enumKind) {
      case 0:
        return BackendRule$PathTranslation.forNumber(number) != null;
      case 1:
        return ChangeType.forNumber(number) != null;
      case 2:
        return FieldBehavior.forNumber(number) != null;
      case 3:
        return LabelDescriptor$ValueType.forNumber(number) != null;
      case 4:
        return LaunchStage.forNumber(number) != null;
      case 5:
        return MetricDescriptor$MetricKind.forNumber(number) != null;
      case 6:
        return MetricDescriptor$ValueType.forNumber(number) != null;
      case 7:
        return Property$PropertyType.forNumber(number) != null;
      default:
        return ResourceDescriptor$History.forNumber(number) != null;
    }
  }
}
