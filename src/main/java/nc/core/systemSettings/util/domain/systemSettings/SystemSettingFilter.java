/*
 * Paging filter for system settings that adds a name fragment, an explicit key list, a value
 * fragment and a field type to PageFilter.
 */
package nc.core.systemSettings.util.domain.systemSettings;

import java.util.List;

import nc.core.systemSettings.util.utils.enums.SystemSettingsEnum;
import nc.core.systemutil.base.page.PageFilter;
import nc.core.systemutil.enums.FieldTypeEnum;

/**
 * systemSetting is a part of a key's name, in any case; value is matched as a part too.
 */
public class SystemSettingFilter extends PageFilter {

    private String systemSetting;
    /**
     * Only this field has a setter, so server code can replace the key list after the filter has
     * been read.
     */
    private List<SystemSettingsEnum> systemSettingsEnumList;
    private String value;
    private FieldTypeEnum fieldType;

    public String getSystemSetting() {
        return systemSetting;
    }

    public List<SystemSettingsEnum> getSystemSettingsEnumList() {
        return systemSettingsEnumList;
    }

    public void setSystemSettingsEnumList(List<SystemSettingsEnum> systemSettingsEnumList) {
        this.systemSettingsEnumList = systemSettingsEnumList;
    }

    public String getValue() {
        return value;
    }

    public FieldTypeEnum getFieldType() {
        return fieldType;
    }
}
