/*
 * Adds nothing to IResult: success carries no data, failure carries a code and message.
 */
package com.selrovel.passport.listener;

public interface ZbResultListener extends IResult {
}
