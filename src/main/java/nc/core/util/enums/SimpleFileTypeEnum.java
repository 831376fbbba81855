/*
 * File kinds; saved instructions are stored as USER_INSTRUCTION.
 */
package nc.core.util.enums;

public enum SimpleFileTypeEnum {
    USER_INSTRUCTION
}
