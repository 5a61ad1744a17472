/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.pribevan.xsb_main.MainAliasActivity;

public class MainAliasActivityDefault{
}
