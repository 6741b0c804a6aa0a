/*
 * Builds the panel for one adjustment. onViewCreated reads tabCount, title and adjustment, so they
 * must be set before the view exists; reading adjustment unset throws. The panel maps the selected
 * curve's time range onto the seek bar. Dragging turns the bar position back into curve time and
 * applies it to the adjustment. The host AdjustActivity then re-applies the filter and redraws.
 */
package com.tools.text.curvetextonphoto.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.pattern.activity.AdjustActivity
import curve.Adjustment

/**
 * Slider panel of one adjustment: one tab per curve, one seek bar over the curve's time range.
 * Moving the bar applies the value and shows it at once; done keeps it, close resets it.
 */
class AdjustFragment(val mode: Int) : Fragment() {

    var tabCount: Int = 1
    var title: String = ""
    var items: ArrayList<Any> = ArrayList()
    lateinit var adjustment: Adjustment

    /** The adjustment this panel edits. */
    val currentFilter: Adjustment get() = adjustment

    /**
     * Indexes both adjustment.labels and adjustment.curves. It starts at 0, so the first curve
     * shows before any tab is picked.
     */
    private var selectedTab = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_adjust, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleView = view.findViewById<TextView>(R.id.adjustTitle)
        val tabs = view.findViewById<TabLayout>(R.id.adjustTabs)
        val seekBar = view.findViewById<SeekBar>(R.id.adjustSeekBar)
        titleView.text = title
        view.findViewById<ImageView>(R.id.ivDone).setOnClickListener(app.actions.ViewClickListener(8, this))
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener(app.listeners3.ViewClickListener(12, this))

        for (i in 0 until tabCount) {
            // A tab past the end of the label list gets an empty title instead of throwing.
            tabs.addTab(tabs.newTab().setText(adjustment.labels.getOrNull(i) ?: ""))
        }
        tabs.visibility = if (tabCount > 1) View.VISIBLE else View.GONE
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = tab.position
                showCurve(seekBar)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        showCurve(seekBar)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // showCurve sets progress in code, and those changes are ignored here. So
                // switching tabs only moves the bar and does not re-apply a value.
                if (!fromUser) return
                val curve = adjustment.curves.getOrNull(selectedTab) ?: return
                // Progress is an offset from startTime. With startTime 20 and endTime 80, max is
                // 60, and progress 15 applies 35.
                adjustment.applyValue(selectedTab, curve.startTime + progress)
                // Outside AdjustActivity the adjustment still changes, but nothing re-renders.
                val activity = activity as? AdjustActivity ?: return
                activity.applyFilter(adjustment)
                activity.binding.ivMain.requestRender()
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    /** Puts the bar at the selected curve's last input. */
    private fun showCurve(seekBar: SeekBar) {
        // A tab index with no curve leaves the bar as it was.
        val curve = adjustment.curves.getOrNull(selectedTab) ?: return
        // Both values are truncated to Int. With startTime 20, endTime 80 and lastInput 35, max is
        // 60 and progress is 15.
        seekBar.max = (curve.endTime - curve.startTime).toInt()
        seekBar.progress = (curve.lastInput - curve.startTime).toInt()
    }
}
