/*
 * Server response whose result adds a nonce string to the base status and message.
 */
package com.garrevio.whitelabel.logic;

public final class NonceResponse extends BaseResponse {

    public static class Result extends BaseResult {
        public String nonce;
    }

    public Result result;
}
