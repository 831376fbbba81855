/*
 * Reads and writes system settings keyed by SystemSettingsEnum, each holding a string value
 * constrained by a field type. add creates a setting and validates its value against the type the
 * caller brings. save and set change only the value of existing settings and validate it against
 * the stored type. get can check VIEW permission, and list turns a free-text setting name into
 * enum values before querying. getSystemSetting does the lookup for get and save and decides
 * whether a missing setting is an error.
 */
package nc.core.systemSettings.impl.services.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.baseDb.services.PermissionService;
import nc.core.systemSettings.impl.dao.SystemSettingDao;
import nc.core.systemSettings.impl.entity.SystemSetting;
import nc.core.systemSettings.impl.services.SystemSettingService;
import nc.core.systemSettings.impl.utils.SystemSettingUtils;
import nc.core.systemSettings.util.domain.systemSettings.SystemSettingDetails;
import nc.core.systemSettings.util.domain.systemSettings.SystemSettingFilter;
import nc.core.systemSettings.util.domain.systemSettings.SystemSettingList;
import nc.core.systemSettings.util.utils.enums.SystemSettingsEnum;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.systemutil.enums.FieldTypeEnum;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
@TransactionalForThrowable
public class SystemSettingServiceImpl implements SystemSettingService {

    @Autowired
    private SystemSettingDao systemSettingDao;

    @Autowired
    private PermissionService permissionService;

    /**
     * When there are several unannotated constructors, Spring uses the no-arg one and fills both
     * fields by injection.
     */
    private SystemSettingServiceImpl() {
    }

    /**
     * Lets code outside Spring supply both collaborators directly.
     */
    public SystemSettingServiceImpl(SystemSettingDao systemSettingDao, PermissionService permissionService) {
        this.systemSettingDao = systemSettingDao;
        this.permissionService = permissionService;
    }


    @Override
    @Transactional(readOnly = true)
    public SystemSettingDetails get(SystemSettingsEnum settingsEnum, List<UUID> userUuidList, boolean checkPermission, boolean exceptionIfNull) {
        // With exceptionIfNull false, a missing setting comes back as null instead of raising
        // SYSSETTINGS_NotFound.
        SystemSetting systemSettings = getSystemSetting(settingsEnum, exceptionIfNull);
        if (checkPermission){
            permissionService.throwIfNoResourcePermission(systemSettings, userUuidList, AccessRightEnum.VIEW);
        }
        // Null is returned only when the setting is missing and exceptionIfNull is false.
        return systemSettings == null ? null : SystemSettingUtils.getSystemSettingDetails(systemSettings);
    }

    @Override
    @Transactional
    public SystemSettingDetails add(SystemSettingDetails settingDetails) {
        String newValue = settingDetails.getValue();
        // No setting is stored yet, so the value is checked against the field type supplied in the
        // details.
        if (!SystemSettingUtils.isNewValueCorrect(newValue, settingDetails.getFieldType())) {
            throw new GeneralException(MessageCodes.SYSSETTINGS_WrongValueFieldType, "Wrong new value field type");
        }

        SystemSetting systemSetting = systemSettingDao.save(new SystemSetting(settingDetails.getSettingsEnum(),
                settingDetails.getValue(),
                settingDetails.getFieldType()));

        return SystemSettingUtils.getSystemSettingDetails(systemSetting);
    }

    @Override
    public SystemSettingDetails set(SystemSettingDetails settingDetails) {
        // save maps each input to one entity, so the single-element list makes index 0 the result
        // for this setting.
        List<SystemSettingDetails> systemSettingDetailsList = Arrays.asList(settingDetails);
        systemSettingDetailsList = save(systemSettingDetailsList);
        return systemSettingDetailsList.get(0);
    }

    @Override
    public List<SystemSettingDetails> save(List<SystemSettingDetails> settingDetailsList) {
        List<SystemSetting> systemSettingList = new ArrayList<>();
        for (SystemSettingDetails settingDetails : settingDetailsList) {
            // Passing true makes an unknown setting raise SYSSETTINGS_NotFound, so this path
            // updates settings but never creates them.
            SystemSetting systemSetting = getSystemSetting(settingDetails.getSettingsEnum(), true);

            // The stored field type is used rather than the caller's, so the type cannot be
            // changed through save.
            FieldTypeEnum fieldType = systemSetting.getFieldType();
            String newValue = settingDetails.getValue();
            // One invalid value throws before saveAll is reached, so no setting in the batch is
            // written by this call.
            if (!SystemSettingUtils.isNewValueCorrect(newValue, fieldType)) {
                throw new GeneralException(MessageCodes.SYSSETTINGS_WrongValueFieldType, "Wrong new value field type");
            }

            systemSetting.setValue(settingDetails.getValue());

            systemSettingList.add(systemSetting);
        }

        // All settings are written together, and only after every value in the list has passed
        // validation.
        systemSettingList = systemSettingDao.saveAll(systemSettingList);

        return SystemSettingUtils.toDetailsList(systemSettingList);
    }

    @Override
    @Transactional(readOnly = true)
    public SystemSettingList list(SystemSettingFilter systemSettingFilter) {
        String systemSetting = systemSettingFilter.getSystemSetting();
        // Resolves the free-text name in the filter into the matching enum values.
        List<SystemSettingsEnum> systemSettingsEnumList = SystemSettingUtils.getSystemSettingEnumsByString(systemSetting);
        // The filter is changed in place. A null list is replaced, and the resolved enums are
        // appended to any enums the caller already supplied.
        if (systemSettingFilter.getSystemSettingsEnumList() == null) {
            systemSettingFilter.setSystemSettingsEnumList(new ArrayList<>());
        }
        systemSettingFilter.getSystemSettingsEnumList().addAll(systemSettingsEnumList);
        SystemSettingList result;
        // If a name was given but neither it nor the caller supplied any enum values, an empty
        // result is built without a query. For example, a name matching no setting and no explicit
        // enums give an empty list.
        if (CollectionUtils.isEmpty(systemSettingFilter.getSystemSettingsEnumList()) && StringUtils.isNotEmpty(systemSettingFilter.getSystemSetting())) {
            result = SystemSettingUtils.newSystemSettingList(10, 0, new ArrayList<>());
        } else {
            // Otherwise the DAO runs the query with the updated filter, and its page is converted
            // into the result list.
            Page<SystemSetting> page = systemSettingDao.list(systemSettingFilter);
            result = SystemSettingUtils.newSystemSettingList(page);
        }
        return result;
    }

    /**
     * Returns the stored setting, throws SYSSETTINGS_NotFound when it is missing and
     * exceptionIfNull is true, or returns null.
     */
    private SystemSetting getSystemSetting(SystemSettingsEnum
                                                   systemSettingsEnum, boolean exceptionIfNull) {
        SystemSetting systemSetting = systemSettingDao.findBySystemSetting(systemSettingsEnum);
        if (systemSetting != null) {
            return systemSetting;
        }

        if (exceptionIfNull) {
            throw new GeneralException(MessageCodes.SYSSETTINGS_NotFound,
                    String.format("Setting '%s' not found", systemSettingsEnum));
        }
        return null;
    }
}
