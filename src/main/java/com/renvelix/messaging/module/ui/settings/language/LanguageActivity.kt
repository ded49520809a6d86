/*
 * Shows a vertical list of languages, preselects the one matching the stored app language or else
 * the device locale, and on confirm applies the chosen code and restarts the launcher. onCreate
 * inflates the binding and builds the list, and setupRecyclerView posts refreshLanguageList so the
 * selection is made on a later main-thread pass. onConfirmClick then reads the adapter's
 * selectedItem.
 */
package com.renvelix.messaging.module.ui.settings.language

import ads.language.LanguageAdapter
import ads.language.Language
import ads.language.AppLanguage
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.SwipeActivity
import com.welrovan.LauncherActivity
import com.welrovan.overlay.databinding.ActivityLanguageBinding
import java.util.Locale

class LanguageActivity : SwipeActivity() {
    lateinit var languageAdapter: LanguageAdapter
    lateinit var binding: ActivityLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRecyclerView()

        binding.rightIcon.setOnClickListener { onConfirmClick(it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupRecyclerView() {
        binding.languageList.apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity, RecyclerView.VERTICAL, false)
            languageAdapter = LanguageAdapter()
            adapter = languageAdapter

            // Deferred with post, so it runs after onCreate has returned rather than during setup.
            post {
                refreshLanguageList()
            }
        }
    }

    private fun refreshLanguageList() {
        // With no stored language, the device locale is turned into a "language,country" string
        // such as "fr,FR".
        val currentLanguage =
            AppLanguage.currentLanguage() ?: (Locale.getDefault().language + "," + Locale.getDefault().country)
        languageAdapter.items.forEach {
            // A substring test, so an item whose trimmed code is "fr" matches "fr,FR".
            if (currentLanguage.contains(it.code().trim().toString())) {
                languageAdapter.select(it)
            }
        }

        // English is the fallback when no item code matched.
        if (languageAdapter.selectedItem == null)
            languageAdapter.select(Language.EN)
        else {
            // Move the selected language to the top of the list
            languageAdapter.items.remove(languageAdapter.selectedItem)
            languageAdapter.items.add(0, languageAdapter.selectedItem!!)
        }
        languageAdapter.notifyDataSetChanged()
    }

    private fun onConfirmClick(view: View) {
        languageAdapter.selectedItem?.code()?.let { languageCode ->
            if (AppLanguage.currentLanguage() == languageCode) {
                finish()
                return
            }
            AppLanguage.applyLanguage(this, languageCode, true)
        }
        // Also reached when nothing is selected; the launcher is started in a cleared new task,
        // and a failure to start it is ignored.
        try {
            val intent = Intent(this@LanguageActivity, LauncherActivity::class.java)
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        } catch (_: Exception) {
        }
        finish()
    }
}
