// Stand-in for EaseUI's EaseConversationListFragment (hyphenate chat UI kit, not served): the
// conversation list screen part.
package com.hyphenate.easeui.ui;

import android.support.v4.app.Fragment;

public class EaseConversationListFragment extends Fragment {
}
