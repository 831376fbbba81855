/*
 * JPA static metamodel for SystemMessage. It does not extend Resource_, because the entity is not
 * a Resource, and it declares only the id and the translation list, not messageCode.
 */
package nc.core.systemSettings.impl.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.baseDb.entity.StringValue;

@StaticMetamodel(SystemMessage.class)
public abstract class SystemMessage_ {

	public static volatile ListAttribute<SystemMessage, StringValue> messageTranslationList;
	public static volatile SingularAttribute<SystemMessage, Integer> id;

	public static final String MESSAGE_TRANSLATION_LIST = "messageTranslationList";
	public static final String ID = "id";

}
