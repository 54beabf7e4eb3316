/*
 * Serves as the app's root activity: an empty subclass inheriting all behavior from
 * TiRootActivity.
 */
package com.ixrenia.malahideschool;

import org.appcelerator.titanium.TiRootActivity;

public final class MalahideCommunitySchoolActivity extends TiRootActivity {
}
