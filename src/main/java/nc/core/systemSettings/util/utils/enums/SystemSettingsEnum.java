/*
 * Keys of the system settings, each with a Lithuanian and an English name that are read back as a
 * setting's translationMap.
 */
package nc.core.systemSettings.util.utils.enums;

import java.util.EnumMap;
import java.util.Map;

import nc.core.systemutil.enums.LocaleEnum;

/**
 * The keys of the system settings, each with its name in lt and en.
 */
public enum SystemSettingsEnum {
    SESSION_TIMEOUT_MINUTES("Sesijos trukmė minutėmis", "Session timeout in minutes"),
    PASSWORD_MIN_LENGTH("Mažiausias slaptažodžio ilgis", "Minimum password length"),
    MAINTENANCE_MODE("Priežiūros režimas", "Maintenance mode"),
    SUPPORT_EMAIL("Pagalbos el. paštas", "Support e-mail");

    /**
     * EnumMap iterates in LocaleEnum order, so lt always comes before en.
     */
    private final Map<LocaleEnum, String> translationMap = new EnumMap<>(LocaleEnum.class);

    SystemSettingsEnum(String lt, String en) {
        translationMap.put(LocaleEnum.lt, lt);
        translationMap.put(LocaleEnum.en, en);
    }

    public Map<LocaleEnum, String> getTranslationMap() {
        return translationMap;
    }
}
