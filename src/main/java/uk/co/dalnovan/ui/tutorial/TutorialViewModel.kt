package uk.co.dalnovan.ui.tutorial

import androidx.lifecycle.ViewModel

/**
 * Written from its callers: the view model graph builds it with no arguments and
 * TutorialVideoFragment shares it with its activity.
 */
class TutorialViewModel : ViewModel()
