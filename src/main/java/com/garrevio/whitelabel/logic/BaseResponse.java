/*
 * Base for server responses, carrying a session token and a minimum app version number.
 */
package com.garrevio.whitelabel.logic;

public class BaseResponse {
    public String sessionToken;
    public int minAndroidAppVersion;
}
