/*
 * Failure callback shared by the listener interfaces, carrying an integer error code and a
 * message.
 */
package com.renvanex.passport;

public interface IFailure {
  int ERROR_CODE_TIME_OUT = 600;
  int ERROR_CODE_UNKNOW = 601;
  int ERROR_CODE_USER_NOT_LOGGED = 801;
  int ERROR_CODE_PLUGIN_NOT_LOADED = 702;
  int ERROR_CODE_USER_CANCEL = 900;

  void onFailure(int code, String msg);
}
