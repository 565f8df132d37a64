/*
 * Abstract holder for one string, set at construction and returned by getValue.
 */
package app.payments.model;

public abstract class StringValue {

  public final String value;

  public StringValue(String str) {
    this.value = str;
  }

  public String getValue() {
    return this.value;
  }
}
