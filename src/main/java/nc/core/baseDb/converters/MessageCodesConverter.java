package nc.core.baseDb.converters;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

import nc.core.util.enums.AbstractMessageCodes;
import nc.core.util.enums.MessageCodes;

/**
 * Stores a message code by its MessageCodes name and reads it back as that constant.
 */
@Converter(autoApply = true)
public class MessageCodesConverter implements AttributeConverter<AbstractMessageCodes, String> {

    @Override
    public String convertToDatabaseColumn(AbstractMessageCodes messageCode) {
        return messageCode == null ? null : messageCode.toString();
    }

    @Override
    public AbstractMessageCodes convertToEntityAttribute(String messageCode) {
        return messageCode == null ? null : MessageCodes.valueOf(messageCode);
    }
}
