/*
 * Declares an empty class with no fields or methods.
 */
package com.tormenix.activity;

public class TransitActivityDemo {
}
