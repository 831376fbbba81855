/*
 * JPA static metamodel for SystemSetting, giving typed criteria attributes and string names for
 * the value and fieldType columns on top of the inherited Resource_ attributes.
 */
package nc.core.systemSettings.impl.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.baseDb.entity.Resource_;
import nc.core.systemutil.enums.FieldTypeEnum;

@StaticMetamodel(SystemSetting.class)
public abstract class SystemSetting_ extends Resource_ {

	public static volatile SingularAttribute<SystemSetting, String> value;
	public static volatile SingularAttribute<SystemSetting, FieldTypeEnum> fieldType;

	public static final String VALUE = "value";
	public static final String FIELD_TYPE = "fieldType";

}
