/*
 * Stores an integer picked on a seek bar within a min, max and step range. resolveValue checks the
 * bounds and loads the stored value into currentValue. bindHolder then turns that value into seek
 * bar progress and shows it through formatter. The bar and its label are cached in view tags, so
 * later binds reuse them.
 */
package app.launcher

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView

import androidx.core.view.updateLayoutParams

import app.launcher.aoVEQNrfiNNEwTT8FckbkznA1

import dralalio.launcher.R

import de.Maxr1998.modernpreferences.views.ModernSeekBar

/**
 * Preference allowing the selection of a numeric value with a [ModernSeekBar]
 */
internal class SeekBarPreference(key: String) : Preference(key) {

    @JvmField
    var minValue: Int = 0

    @JvmField
    var maxValue: Int = 0

    /**
     * Value change per seek bar position; bindHolder divides by it, so it must be nonzero.
     */
    @JvmField
    var step: Int = 0

    /**
     * When set, must lie within minValue..maxValue and is marked as the seek bar default.
     */
    @JvmField
    var defaultValue: Int? = null

    lateinit var formatter: (Int) -> CharSequence

    @JvmField
    var currentValue: Int = 0
    var state: ReportDispatcher? = null

    override fun resolveValue() {
        if (minValue > maxValue) {
            throw IllegalStateException("Minimum value can't be greater than maximum!")
        }
        val defValue = defaultValue
        if (defValue != null)
            if (defValue > maxValue || minValue > defValue) {
                throw IllegalStateException("Default value must be in between min and max!")
            }
        val fallback = defaultValue ?: minValue
        // Falls back to the default, or to minValue, when there are no shared preferences or the
        // key is unset.
        currentValue = sharedPreferences?.getInt(key, fallback) ?: fallback
    }

    override fun getWidgetLayoutRes(): Int {
        return R.layout.map_preference_widget_seekbar_stub
    }

    override fun bindHolder(holder: ShutdownRequest) {
        super.bindHolder(holder)
        val root = holder.root as ViewGroup
        root.background = null
        root.clipChildren = false
        holder.bottomView.updateLayoutParams<aoVEQNrfiNNEwTT8FckbkznA1> {
            trJKHJ3lXCU8YZjZ = 0
            bottomMargin = (40 * holder.root.resources.displayMetrics.density).toInt()
        }
        holder.topView.updateLayoutParams<aoVEQNrfiNNEwTT8FckbkznA1> {
            CDvf1cXdTCz5xzujxBRDW7XIrotWp = 0
        }
        holder.optionalView?.updateLayoutParams<aoVEQNrfiNNEwTT8FckbkznA1> {
            bottomMargin = 0
        }
        val widgetSpace = holder.widgetSpace as Space
        // The first bind inflates the bar into root and caches it in the space's tag; later binds
        // reuse it.
        val seekBar = (widgetSpace.tag as? ModernSeekBar) ?: LayoutInflater.from(widgetSpace.context).inflate(R.layout.map_preference_widget_seekbar, root).findViewById<ModernSeekBar>(android.R.id.progress)
        val textView = (seekBar.tag as? TextView) ?: holder.root.findViewById<TextView>(R.id.progress_text)
        seekBar.isEnabled = enabled
        // Progress counts steps from minValue: with min 10, max 50 and step 5 the bar has 8 steps,
        // and value 25 sits at progress 3.
        seekBar.max = (maxValue - minValue) / step
        seekBar.progress = (currentValue - minValue) / step
        seekBar.hasTickMarks = false
        defaultValue?.let {
            seekBar.default = (it - minValue) / step
        }
        seekBar.setOnSeekBarChangeListener(ProgressChangeListener(SeekBarListener(this, holder, seekBar, textView)))
        widgetSpace.tag = seekBar
        textView.isEnabled = enabled
        textView.text = formatter(currentValue)
        seekBar.tag = textView
    }
}
