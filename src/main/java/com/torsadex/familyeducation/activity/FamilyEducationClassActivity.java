/*
 * Inherits all course-list behaviour unchanged; FamilyEducationClassActivity_LayoutAnn supplies
 * its layout and fixed title.
 */
package com.torsadex.familyeducation.activity;

public class FamilyEducationClassActivity extends FamilyEducationCourseActivity {
}
