/*
 * Declares an empty public class with no members beyond the implicit constructor.
 */
package com.pribevan.xsb_main.MainAliasActivity;

public class MainAliasActivityFive {
}
