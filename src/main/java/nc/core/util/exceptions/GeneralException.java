package nc.core.util.exceptions;

import nc.core.util.enums.MessageCodes;

/**
 * A refusal: its message starts with the code, so the error answer names it.
 */
public class GeneralException extends RuntimeException {

    public GeneralException(MessageCodes messageCode, String message) {
        super(messageCode + ": " + message);
    }
}
