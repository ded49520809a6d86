package com.renvelix.messaging.module.ui.main;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The navigation host of the messenger's three tabs (graph mobile_navigation): messages, contacts
 * and settings.
 */
public class MainHostFragment extends NavHostFragment {
}
