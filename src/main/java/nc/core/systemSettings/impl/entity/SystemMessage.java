/*
 * Persistent system message that maps a message code to its translated texts. Its Integer id comes
 * from a database identity column, and its translations are StringValue rows linked through a join
 * table, loaded together with the message and saved or deleted with it.
 */
package nc.core.systemSettings.impl.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;

import nc.core.baseDb.entity.StringValue;
import nc.core.util.enums.AbstractMessageCodes;

@Entity
public class SystemMessage implements Serializable {

	private Integer id;
	private AbstractMessageCodes messageCode;
	private List<StringValue> messageTranslationList;

	/**
	 * Unlike SystemDocument, a null translation list is stored as null here, not replaced by an
	 * empty list.
	 */
	public SystemMessage(Integer id, AbstractMessageCodes messageCode, List<StringValue> messageTranslationList) {
		this.id = id;
		this.messageCode = messageCode;
		this.messageTranslationList = messageTranslationList;
	}

	/**
	 * Empty constructor for Hibernate
	 */
	protected SystemMessage() {

	}

	/**
	 * IDENTITY means the database assigns the id when the row is inserted, so a new message should
	 * be built with a null id.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * The message code is required; a null code fails the not-null column when the row is flushed.
	 */
	@Column(nullable = false)
	public AbstractMessageCodes getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(AbstractMessageCodes messageCode) {
		this.messageCode = messageCode;
	}

	/**
	 * EAGER fetching loads the translations with the message, so they can still be read after the
	 * session closes. Removing an entry from the list deletes that StringValue row through
	 * orphanRemoval.
	 */
	@OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	@JoinTable(
			joinColumns = @JoinColumn(
					nullable = false,
					foreignKey = @ForeignKey(
							name = "fk_systemMessage_stringValue"
					)
			),
			inverseJoinColumns = @JoinColumn(
					nullable = false,
					foreignKey = @ForeignKey(
							name = "fk_stringValue_systemMessage"
					)
			)
	)
	public List<StringValue> getMessageTranslationList() {
		return messageTranslationList;
	}

	public void setMessageTranslationList(List<StringValue> messageTranslationList) {
		this.messageTranslationList = messageTranslationList;
	}
}
