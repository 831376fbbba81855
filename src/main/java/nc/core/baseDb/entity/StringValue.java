/*
 * Entity for one text in one locale, with an id generated on save. The value is kept in a large
 * text column, so its length is not bounded like an ordinary string column. StringValueUtils
 * builds these entities from details and turns them back into details.
 */
package nc.core.baseDb.entity;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;

import nc.core.systemutil.enums.LocaleEnum;

/**
 * A text in one locale.
 */
@Entity
public class StringValue {

	private UUID uuid;
	private LocaleEnum locale;
	private String value;

	public StringValue(LocaleEnum locale, String value) {
		this.locale = locale;
		this.value = value;
	}

	/**
	 * Empty constructor for Hibernate.
	 */
	protected StringValue() {

	}

	@Id
	@GeneratedValue
	public UUID getUuid() {
		return uuid;
	}

	public void setUuid(UUID uuid) {
		this.uuid = uuid;
	}

	/**
	 * The locale is stored by constant name and is required.
	 */
	@Enumerated(EnumType.STRING)
	@Column(nullable = false)
	public LocaleEnum getLocale() {
		return locale;
	}

	public void setLocale(LocaleEnum locale) {
		this.locale = locale;
	}

	@Lob
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
