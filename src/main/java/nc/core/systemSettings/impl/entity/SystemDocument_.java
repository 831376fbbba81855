package nc.core.systemSettings.impl.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.baseDb.entity.Resource_;
import nc.core.baseDb.entity.StringValue;

@StaticMetamodel(SystemDocument.class)
public abstract class SystemDocument_ extends Resource_ {

	public static volatile ListAttribute<SystemDocument, StringValue> documentTextTranslationList;

	/**
	 * Must equal the property name derived from getDocumentTextTranslationList for string-based
	 * criteria queries.
	 */
	public static final String DOCUMENT_TEXT_TRANSLATION_LIST = "documentTextTranslationList";
}
