/*
 * Declares LoginMainPresenter as an empty class with no members or base type.
 */
package com.pribevan.xsb.loginregister.presenter;

public class LoginMainPresenter {

}
