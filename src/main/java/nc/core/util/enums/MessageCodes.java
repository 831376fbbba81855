/*
 * Message codes. The no-argument constructor leaves a code's EnumMap empty, while the two-argument
 * one fills it with Lithuanian and English texts, so hasAnyTranslations is true only for the codes
 * given texts.
 */
package nc.core.util.enums;

import java.util.EnumMap;
import java.util.Map;

import nc.core.systemutil.enums.LocaleEnum;

public enum MessageCodes implements AbstractMessageCodes {
    SYSSETTINGS_WrongValueFieldType,
    SYSSETTINGS_NotFound("Nustatymas nerastas", "Setting not found"),
    RESTMODULE_NotFound,
    GEN_ResourceNotFound("Resursas nerastas", "Resource not found"),
    GEN_IncorrectParameterValue,
    GEN_NoPermission;

    private final Map<LocaleEnum, String> translationMap = new EnumMap<>(LocaleEnum.class);

    /**
     * Leaves the map empty, so these codes carry no built-in texts.
     */
    MessageCodes() {
    }

    MessageCodes(String lt, String en) {
        translationMap.put(LocaleEnum.lt, lt);
        translationMap.put(LocaleEnum.en, en);
    }

    @Override
    public Map<LocaleEnum, String> getTranslationMap() {
        return translationMap;
    }
}
