package com.gallaza.gallazaSdk.CoreSdkInitialization.models

import androidx.fragment.app.Fragment

/** A waiting screen of the host's own, shown in place of the SDK's while the session loads. */
sealed class CustomWaitingFragment {
    class FragmentProvided(val fragment: Fragment) : CustomWaitingFragment()
}
