/*
 * Declares an empty interface with no members to implement.
 */
package com.tormenix.xsb_richEditText.fragment

interface IForumVideoParentFragment {

}
