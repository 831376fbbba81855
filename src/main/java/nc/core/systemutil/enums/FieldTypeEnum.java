/*
 * Field types that a setting's value is checked against.
 */
package nc.core.systemutil.enums;

public enum FieldTypeEnum {
    NUMERIC, ALPHABETIC, ALPHANUMERIC, BOOLEAN, DECIMAL, STRING, CSV
}
