/*
 * Immutable transfer form of one system setting: its key, its value as text, the FieldTypeEnum
 * describing that value, and translations by locale. It is both the request body and the response
 * of the setting endpoints.
 */
package nc.core.systemSettings.util.domain.systemSettings;

import java.util.Map;
import java.util.UUID;

import com.fasterxml.jackson.annotation.JsonCreator;

import nc.core.systemSettings.util.utils.enums.SystemSettingsEnum;
import nc.core.systemutil.enums.FieldTypeEnum;
import nc.core.systemutil.enums.LocaleEnum;

public class SystemSettingDetails {

    private final UUID uuid;
    private final SystemSettingsEnum settingsEnum;
    /**
     * Held as a string whatever the field type.
     */
    private final String value;
    private final FieldTypeEnum fieldType;
    /**
     * Keyed by LocaleEnum, so there is at most one translation per locale.
     */
    private final Map<LocaleEnum, String> translationMap;

    @JsonCreator
    public SystemSettingDetails(UUID uuid, SystemSettingsEnum settingsEnum, String value, FieldTypeEnum fieldType,
        Map<LocaleEnum, String> translationMap) {
        this.uuid = uuid;
        this.settingsEnum = settingsEnum;
        this.value = value;
        this.fieldType = fieldType;
        this.translationMap = translationMap;
    }

    public UUID getUuid() {
        return uuid;
    }

    public SystemSettingsEnum getSettingsEnum() {
        return settingsEnum;
    }

    public String getValue() {
        return value;
    }

    public FieldTypeEnum getFieldType() {
        return fieldType;
    }

    public Map<LocaleEnum, String> getTranslationMap() {
        return translationMap;
    }
}
