package com.gallaza.docscanning.docScanning

import androidx.fragment.app.Fragment

/** The document-scanning module's screen, shown by FragmentNavigator.showDocScanningFragment. */
class DocScanningFragment : Fragment()
