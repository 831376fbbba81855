/*
 * Immutable transfer form of one system message, carrying its numeric id, its message code and its
 * text in each locale.
 */
package nc.core.systemSettings.util.domain.systemMessages;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import nc.core.util.domain.stringValue.StringValueDetails;
import nc.core.util.enums.AbstractMessageCodes;
import nc.core.util.enums.MessageCodes;

public class SystemMessageDetails {

    /**
     * Boxed, so an id may be absent.
     */
    private final Integer id;
    /**
     * Declared by the interface type. MessageCodesConverter stores a code by name and reads it
     * back as a MessageCodes constant, the same mapping the constructor uses for JSON.
     */
    private final AbstractMessageCodes messageCode;
    private final List<StringValueDetails> stringValueDetailsList;

    /**
     * A message code is read from JSON as the MessageCodes constant of that name.
     */
    @JsonCreator
    public SystemMessageDetails(Integer id, @JsonDeserialize(as = MessageCodes.class) AbstractMessageCodes messageCode,
        List<StringValueDetails> stringValueDetailsList) {
        this.id = id;
        this.messageCode = messageCode;
        this.stringValueDetailsList = stringValueDetailsList;
    }

    public Integer getId() {
        return id;
    }

    public AbstractMessageCodes getMessageCode() {
        return messageCode;
    }

    public List<StringValueDetails> getStringValueDetailsList() {
        return stringValueDetailsList;
    }
}
