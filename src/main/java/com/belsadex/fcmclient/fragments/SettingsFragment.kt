/*
 * Settings screen that wires three buttons and shows the current theme name. The fcmKeys and
 * howItWorkBtn buttons share one listener type, told apart by index 0 or 1. The theme button gets
 * the App instance. The binding is held only between onViewCreated and onDestroyView.
 */
package com.belsadex.fcmclient.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.belsadex.fcmclient.App
import com.belsadex.fcmclient.R
import com.belsadex.fcmclient.databinding.FragmentSettingsBinding
import app.fcm.tasks.SettingsClickListener
import app.ui.SettingsClickListener as ThemeClickListener

class SettingsFragment : Fragment(R.layout.fragment_settings) {
    @JvmField
    var binding: FragmentSettingsBinding? = null
    @JvmField
    val themeNames: Array<String> = arrayOf("Default", "Light", "Dark")

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSettingsBinding.bind(view)
        binding!!.fcmKeys.setOnClickListener(SettingsClickListener(this, 0))
        binding!!.howItWorkBtn.setOnClickListener(
            SettingsClickListener(
                this,
                1
            )
        )
        var app = requireActivity().application as App
        // app.theme indexes themeNames directly, so it must be 0 to 2; for example, 2 shows
        // "Dark".
        binding!!.currentTheme.text = themeNames.get(app.theme)
        binding!!.themeBtn.setOnClickListener(ThemeClickListener(this, app))
    }

    companion object {
        const val defaultIndex = 0
    }


}
