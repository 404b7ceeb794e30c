/*
 * The layout's settings button opens the system app details screen for this package, where the
 * user can grant the camera permission. onResume runs again when the user comes back, so the check
 * there is what removes the fragment once access is granted.
 */
package com.gallaza.gallazaSdk.camerapermission.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.gallazaSdk.R

/**
 * Shown over the camera screen when the camera permission was refused: it sends the user to the
 * app's settings, and steps aside once the permission is granted.
 */
class CameraPermissionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.gallaza_fragment_camera_permission, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uri.fromParts with the package scheme names this app, so the settings screen opens on
        // its own entry.
        view.findViewById<Button>(R.id.gallaza_button_camera_permission_settings).setOnClickListener {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Removal goes through the fragment manager this fragment belongs to; while permission
            // is still refused, the fragment stays.
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
