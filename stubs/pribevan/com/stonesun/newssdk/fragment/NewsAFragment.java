/*
 * Stand-in for the Stonesun news SDK, a vendor SDK no registry serves: the news list of a channel.
 * The SDK's news service is not reachable here, so the list has no articles and shows nothing.
 */
package com.stonesun.newssdk.fragment;

import androidx.fragment.app.Fragment;

public class NewsAFragment extends Fragment {
}
