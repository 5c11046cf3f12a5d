/*
 * Exception that carries optional dialog title and body ids. ErrorHandler shows a dialog only when
 * both ids are non-null.
 */
package com.garrevio.whitelabel.logic;

public class LogicException extends Exception {
    public final Integer dialogTitle, dialogBody;

    public LogicException(final String message, final Integer dialogTitle, final Integer dialogBody) {
        super(message);
        this.dialogTitle = dialogTitle;
        this.dialogBody = dialogBody;
    }
}
