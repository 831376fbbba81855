/*
 * Converts between StringValue entities and StringValueDetails. Both directions keep locale and
 * value and drop the entity uuid, so entities made here have no id until they are saved.
 */
package nc.core.baseDb.utils.entity;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import nc.core.baseDb.entity.StringValue;
import nc.core.systemutil.enums.LocaleEnum;
import nc.core.util.domain.stringValue.StringValueDetails;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Converts texts between entities and details.
 */
public class StringValueUtils {

    public static StringValue newStringValue(LocaleEnum locale, String value) {
        return new StringValue(locale, value);
    }

    /**
     * The list must be non-null, since stream() is called on it directly. Entries keep their
     * order.
     */
    public static List<StringValueDetails> toDetailsList(List<StringValue> stringValueList) {
        return stringValueList.stream()
            .map(stringValue -> new StringValueDetails(stringValue.getLocale(), stringValue.getValue()))
            .collect(Collectors.toList());
    }

    /**
     * A null list converts to an empty one.
     */
    public static List<StringValue> toEntityList(List<StringValueDetails> stringValueDetailsList) {
        // Each entity is built with newStringValue, so every converted entry starts without an id.
        return ObjectUtils.defaultIfNull(stringValueDetailsList, Collections.<StringValueDetails>emptyList()).stream()
            .map(details -> newStringValue(details.getLocale(), details.getValue()))
            .collect(Collectors.toList());
    }
}
