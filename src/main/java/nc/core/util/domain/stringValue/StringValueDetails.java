/*
 * One text in one locale. A message's texts travel as lists of these, and Jackson builds each one
 * through the annotated constructor.
 */
package nc.core.util.domain.stringValue;

import com.fasterxml.jackson.annotation.JsonCreator;

import nc.core.systemutil.enums.LocaleEnum;

public class StringValueDetails {

    private final LocaleEnum locale;
    private final String value;

    @JsonCreator
    public StringValueDetails(LocaleEnum locale, String value) {
        this.locale = locale;
        this.value = value;
    }

    public LocaleEnum getLocale() {
        return locale;
    }

    public String getValue() {
        return value;
    }
}
