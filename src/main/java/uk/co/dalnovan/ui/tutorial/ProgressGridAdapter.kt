package uk.co.dalnovan.ui.tutorial

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import uk.co.dalnovan.R

/**
 * Written from its caller, TutorialVideoFragment: one progress bar per tutorial video, in order;
 * the fragment animates each holder's bar while its video plays.
 */
class ProgressGridAdapter(private val items: List<Int>) : RecyclerView.Adapter<ProgressGridAdapter.ViewHolder>() {

    class ViewHolder(val binding: Binding) : RecyclerView.ViewHolder(binding.progressBar) {
        var animator: ValueAnimator? = null
    }

    /** The row's views: the layout list_item_tutorial_progress is one ProgressBar. */
    class Binding(val progressBar: ProgressBar)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(Binding(LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_tutorial_progress, parent, false) as ProgressBar))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    override fun getItemCount() = items.size
}
