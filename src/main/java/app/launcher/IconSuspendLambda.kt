/*
 * Loads a thumbnail for the resolver, picking one of three drawable resources by the case index
 * fixed at construction and passing it to the loader.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.R

class IconSuspendLambda(
    private val loader: IconLoader3,
    private val target: IconResolver,
    private val caseIndex: Int,
) {
    suspend fun invoke(presentation: PresentationResult, context: Context): Any? {
        // Index 0 and 1 select their own icons; any other value, including negative ones, falls
        // back to the plus-circle drawable.
        val res = when(caseIndex) {
            0 -> R.drawable.ic_ip_act_vote
            1 -> R.drawable.ic_ip_cat_contacts
            else -> R.drawable.ic_ip_act_plus_circle
        }
        return loader.loadThumbnail(context, target, res)
    }
}
