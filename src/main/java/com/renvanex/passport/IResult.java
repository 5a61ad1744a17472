/*
 * Listener for operations whose success carries no data, plus inherited failure reporting.
 */
package com.renvanex.passport;

public interface IResult extends IFailure {
  void onSuccess();
}
