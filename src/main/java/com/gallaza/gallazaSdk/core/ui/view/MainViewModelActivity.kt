package com.gallaza.gallazaSdk.core.ui.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.cropping.mapping.IdentificationViewModel

open class MainViewModelActivity : AppCompatActivity() {

    lateinit var gallazaMainViewModel: IdentificationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity; subclasses can use gallazaMainViewModel only after
        // super.onCreate has run.
        gallazaMainViewModel = ViewModelProvider(this)[IdentificationViewModel::class.java]
    }


}
