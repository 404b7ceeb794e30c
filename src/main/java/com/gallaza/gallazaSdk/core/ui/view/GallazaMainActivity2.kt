package com.gallaza.gallazaSdk.core.ui.view

/**
 * The layer between the flow's result handling and its fragment navigation. The screen's onCreate
 * lives in [GallazaMainActivity], above every layer whose observers it starts.
 */
open class GallazaMainActivity2 : GallazaMainActivity3()
