/*
 * Validates and converts system settings: it checks a candidate value against a field type, maps
 * SystemSetting entities to details (single, list or page), and finds setting enum constants by a
 * partial name. The details conversion relies on newSystemSettingDetails inherited from
 * SystemSettingDetailsUtils.
 */
package nc.core.systemSettings.impl.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import nc.core.systemSettings.impl.entity.SystemSetting;
import nc.core.systemSettings.util.domain.systemSettings.SystemSettingDetails;
import nc.core.systemSettings.util.domain.systemSettings.SystemSettingList;
import nc.core.systemSettings.util.utils.domain.systemSetting.SystemSettingDetailsUtils;
import nc.core.systemSettings.util.utils.enums.SystemSettingsEnum;
import nc.core.systemutil.enums.FieldTypeEnum;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.domain.Page;

public class SystemSettingUtils extends SystemSettingDetailsUtils {

	/**
	 * Both arguments must be non-null, since the switch and the string checks dereference them. An
	 * empty string fails BOOLEAN and every pattern-based type but passes STRING and CSV, and any
	 * type without a case stays false. Example: "42" passes NUMERIC and DECIMAL, while "4a" passes
	 * only ALPHANUMERIC, STRING and CSV.
	 */
	public static boolean isNewValueCorrect(String newValue, FieldTypeEnum fieldTypeEnum) {
		boolean isNewValueCorrect = false;

    	switch(fieldTypeEnum) {
			case NUMERIC:
				if (newValue.matches("^[0-9]+$"))
					isNewValueCorrect = true;
				break;
			case ALPHABETIC:
				if (newValue.matches("^[a-zA-Z]+$"))
					isNewValueCorrect = true;
				break;
			case ALPHANUMERIC:
				if (newValue.matches("^[a-zA-Z0-9]+$"))
					isNewValueCorrect = true;
				break;
			case BOOLEAN:
				if (newValue.equals("true") || newValue.equals("false"))
					isNewValueCorrect = true;
				break;
			case DECIMAL:
				if (newValue.matches("^[\\-.0-9]+$"))
					isNewValueCorrect = true;
				break;
			case STRING:
			case CSV:
				isNewValueCorrect = true;
				break;
		}

		return isNewValueCorrect;
	}

	/**
	 * The translation map comes from the SystemSettingsEnum constant, not from the stored entity,
	 * so it is the same for every row holding that setting.
	 */
	public static SystemSettingDetails getSystemSettingDetails(SystemSetting systemSetting){
    	return newSystemSettingDetails(
    			systemSetting.getUuid(),
				systemSetting.getSystemSetting(),
				systemSetting.getValue(),
				systemSetting.getFieldType(),
				systemSetting.getSystemSetting().getTranslationMap()
		);
	}

	public static List<SystemSettingsEnum> getSystemSettingEnumsByString(String systemSetting){
    	List<SystemSettingsEnum> systemSettingsEnumList = new ArrayList<>();
    	// Matching is a case-insensitive substring test on constant names. A null or empty query
    	// returns an empty list instead of every constant.
    	if (StringUtils.isNotEmpty(systemSetting)){
    		for (SystemSettingsEnum systemSettingsEnum : SystemSettingsEnum.values()) {
				if (systemSettingsEnum.name().toLowerCase().contains(systemSetting.toLowerCase()))
					systemSettingsEnumList.add(systemSettingsEnum);
			}
		}
    	return systemSettingsEnumList;
	}

	public static SystemSettingList newSystemSettingList(Page<SystemSetting> page) {
		return new SystemSettingList(
			page.getSize(), page.getTotalElements(), toDetailsList(page.getContent())
		);
	}

	public static List<SystemSettingDetails> toDetailsList(List<SystemSetting> list) {
		return list.stream().map(SystemSettingUtils::getSystemSettingDetails).collect(Collectors.toList());
	}
}
