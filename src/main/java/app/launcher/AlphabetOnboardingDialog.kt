/*
 * Builds an onboarding view from an inflated layout, binds a rename action to it, and paints edge
 * scrims only when the host activity is opaque. It starts fully transparent with both handles
 * hidden, then launches a handle hint coroutine on scope. startOnboarding launches
 * OnboardingSequence, which can reach the inherited behaviour through startOnboardingBase.
 * animateScrim grows a scrim and then shrinks it away, suspending until each animation ends.
 */
package app.launcher

import androidx.core.content.ContextCompat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R
import kotlinx.coroutines.launch

class AlphabetOnboardingDialog(
    context: Request,
    resolver: DelegatingResolver,
    features: FeatureSwitches,
) : InflatingViewHolder(context, resolver, features) {

    /**
     * Declared before the init block, so it is already inflated when init looks up the scrims and
     * handles.
     */
    val dialogView: ViewGroup = inflateView()

    init {
        bindAction(
            dialogView,
            RenameAction(0, this)
        )
        val leftScrim = dialogView.findViewById<View>(R.id.scrim_view_left)
        val rightScrim = dialogView.findViewById<View>(R.id.scrim_view_right)

        // Only opaque activities get the painted scrims. The cast assumes the context is a
        // HostActivity and throws if not.
        if (!(context as HostActivity).isTranslucent) {
            val scrimColor = ContextCompat.getColor(this.context, R.color.scrim_intense)
            leftScrim.background = ScrimBackground.create(
                color = scrimColor,
                gravity = Gravity.START
            )
            rightScrim.background = ScrimBackground.create(
                color = scrimColor,
                gravity = Gravity.END
            )
        }

        dialogView.alpha = 0f
        val leftHandle = dialogView.findViewById<View>(R.id.handle_left)
        val rightHandle = dialogView.findViewById<View>(R.id.handle_right)
        // INVISIBLE keeps both handles in the layout, so their positions stay measured while they
        // are hidden.
        leftHandle.visibility = View.INVISIBLE
        rightHandle.visibility = View.INVISIBLE

        // HandleHint receives the right handle before the left one.
        scope.launch(block = HandleHint(this, rightHandle, leftHandle))
    }

    override val layoutResId: Int
        get() = R.layout.dialog_alphabet_onboarding

    override fun startOnboarding() {
        scope.launch(block = OnboardingSequence(this))
    }

    // Gives OnboardingSequence access to the base implementation.
    fun startOnboardingBase() {
        super.startOnboarding()
    }

    /**
     * Pivot is top-centre for the 400 ms grow. For example, a 300 px wide scrim scales from x=150
     * at its top edge.
     */
    suspend fun animateScrim(scrim: View) {
        scrim.scaleY = 0f
        scrim.scaleX = 0f
        scrim.pivotX = scrim.width / 2f
        scrim.pivotY = 0f

        scrim.animate()
            .scaleX(1f)
            .setInterpolator(MotionCurves.emphasizedDecelerate)
            .setDuration(400L)
            .scaleY(1f)
            .awaitAnimation()

        // After growing, the pivot moves to the bottom edge. For a 200 px tall scrim, the 250 ms
        // shrink collapses toward y=200.
        scrim.pivotY = scrim.height.toFloat()

        scrim.animate()
            .scaleX(0f)
            .scaleY(0f)
            .setDuration(250L)
            .setInterpolator(MotionCurves.emphasizedAccelerate)
            .awaitAnimation()
    }
}
