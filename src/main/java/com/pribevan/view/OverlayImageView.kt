/*
 * Declares OverlayImageView, an empty class with no members or behaviour.
 */
package com.pribevan.view

class OverlayImageView
