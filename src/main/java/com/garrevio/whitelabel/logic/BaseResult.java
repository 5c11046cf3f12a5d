/*
 * Base for response result payloads, holding a status flag and a message text.
 */
package com.garrevio.whitelabel.logic;

public class BaseResult {
    public boolean status;
    public String message;
}
