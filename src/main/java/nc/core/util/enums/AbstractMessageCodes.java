package nc.core.util.enums;

import java.util.Map;

import nc.core.systemutil.enums.LocaleEnum;

/**
 * A message code, with the texts it carries built in, if any.
 */
public interface AbstractMessageCodes {

    Map<LocaleEnum, String> getTranslationMap();

    default boolean hasAnyTranslations() {
        return !getTranslationMap().isEmpty();
    }
}
