/*
 * Marker for bind callbacks; success and failure come unchanged from IResult.
 */
package com.renvanex.woa;

public interface OnBindListener extends IResult {

}
