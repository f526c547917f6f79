/*
 * Starts the given animator again each time an animation ends, so attaching it to that same
 * animator makes it loop; the other events do nothing.
 */
package com.example.gdemo.widget

import android.animation.Animator

class LoopAnimatorListener(
    private val animator: Animator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        animator.start()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
