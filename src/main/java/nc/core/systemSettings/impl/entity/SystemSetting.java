package nc.core.systemSettings.impl.entity;

import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import nc.core.baseDb.entity.Resource;
import nc.core.systemSettings.util.utils.enums.SystemSettingsEnum;
import nc.core.systemutil.enums.FieldTypeEnum;
import nc.core.util.enums.ResourceStatusEnum;

@Entity
public class SystemSetting extends Resource {

	/*
	 * The SystemSettingsEnum indicates on what the setting is about.
	 */
	private SystemSettingsEnum systemSetting;

	/*
	 * The Value is the value that the setting has. This value is generic, since it can be selected by the FieldType between Strings, Booleans, Numbers, etc.
	 */
	private String value;

	/*
	 * By the FieldType we know what type this System Setting is
	 */
	private FieldTypeEnum fieldType;

	/**
	 * Empty constructor for Hibernate.
	 */
	protected SystemSetting() {

	}

	public SystemSetting(SystemSettingsEnum systemSetting, String value, FieldTypeEnum fieldType) {
		// Settings get no uuid or owner here, and always start ACTIVE with an empty permission
		// list.
		super(null, null, ResourceStatusEnum.ACTIVE, new ArrayList<>());
		this.systemSetting = systemSetting;
		this.value = value;
		this.fieldType = fieldType;
	}

	/**
	 * Unique, so each SystemSettingsEnum key has at most one row.
	 */
	@Column(nullable = false, unique = true)
	public SystemSettingsEnum getSystemSetting() {
		return systemSetting;
	}

	public void setSystemSetting(SystemSettingsEnum systemSetting) {
		this.systemSetting = systemSetting;
	}

	/**
	 * A value is required whatever the field type and is limited to 4000 characters.
	 */
	@Column(nullable = false, unique = false, length = 4000)
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Stored by constant name: reordering FieldTypeEnum is harmless, but renaming a constant
	 * breaks existing rows.
	 */
	@Enumerated(EnumType.STRING)
	@Column(nullable = false)
	public FieldTypeEnum getFieldType() {
		return fieldType;
	}

	public void setFieldType(FieldTypeEnum fieldType) {
		this.fieldType = fieldType;
	}
}
