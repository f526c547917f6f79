/*
 * Item animation for a list adapter: each view grows from the given scale to full size on both
 * axes at once, over 300 ms with deceleration.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

class ScaleAnimatorProvider(private val scale: Float = 0.5f) : BaseAnimation {
    override fun animators(view: View): Array<Animator> {
        // Example: with the default 0.5, a view starts at half its width and height and reaches
        // full size, 1.0, when the animation ends.
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", scale, 1.0f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", scale, 1.0f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        return arrayOf(scaleXAnimator, scaleYAnimator)
    }

}
