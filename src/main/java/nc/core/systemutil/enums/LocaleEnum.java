/*
 * Locales keying the translation maps; EnumMap orders lt first.
 */
package nc.core.systemutil.enums;

public enum LocaleEnum {
    lt, en
}
