/*
 * Collects a rating submission: the user first picks an entry from the list that RatingViewModel
 * loads, then gives three star ratings, an info text and an optional description. initView
 * requests the list and counts description characters, and addObserver stores the list and makes
 * the selector open CountryActivity, whose result arrives in onActivityResult. Only after that
 * result does the code enable the three rating bars, attach their listeners and wire the submit
 * button, which sends the selected code, ratings and texts to ratingAdd. A non-null ratingLive
 * emission shows a success toast and closes the screen.
 */
package com.example.gdemo.me

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import com.example.gdemo.bean.PowerBean
import com.example.gdemo.home.CountryActivity
import com.example.gnsbase.base.BaseActivity
import per.wsj.library.AndRatingBar
import com.blankj.utilcode.util.GsonUtils
import unnamed.ActivityRatingBinding as RatingBinding
import unnamed.setThrottledClickListener

class RatingActivity : BaseActivity<RatingBinding, RatingViewModel>() {
    /**
     * Set when commonListLive emits; onActivityResult reads its first entry as a fallback, and
     * reading it before that emission throws.
     */
    lateinit var commonList: List<PowerBean>
    override fun getLayoutId(): Int {
        return R.layout.activity_rating
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getViewModelClass(): Class<RatingViewModel> {
        return RatingViewModel::class.java
    }

    override fun addObserver() {
        super.addObserver()
        // Any non-null value is treated as success.
        mViewModel.ratingLive.observe(this) {
            it?.run {
                ToastUtils.showLong(getString(R.string.kn_rating_success))
                finish()
            }
        }
        mViewModel.commonListLive.observe(this) {
            it?.run {
                commonList = it
                // The list is passed as JSON under the list extra with request code 86, which
                // onActivityResult matches.
                mBinding.selectLl.setThrottledClickListener { _ ->
                    val intent = Intent(this@RatingActivity, CountryActivity::class.java)
                    intent.putExtra("list", GsonUtils.toJson(it))
                    startActivityForResult(intent, 86)
                }

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            mViewModel.withdrawList()
            etDes.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Shows the number of characters typed against 200; for example, abc shows 3/200,
                // and empty or null text shows 0/200.
                override fun afterTextChanged(p0: Editable?) {
                    if (p0 == null || p0.isEmpty()) {
                        desCount.text = "0/200"
                    } else {
                        desCount.text = "${etDes.length()}/200"
                    }
                }

            })
        }
    }

    /**
     * Mirrors the bar's value into its label as the number followed by the points string, for
     * example 3.5 plus that suffix, while moving, on release and on each rating change. The touch
     * listener returns false, so the bar still processes the touch itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setOnRatingTouchListener(ratingTextView: TextView, ratingBar: AndRatingBar) {
        var isTracking = false
        ratingBar.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTracking = true
                }

                MotionEvent.ACTION_MOVE -> {
                    ratingTextView.text =
                        "${ratingBar.rating}${getString(R.string.kn_points)}"
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                    -> {
                    isTracking = false
                    // Releasing at zero hides the label, though its text is still updated
                    // afterwards.
                    if (ratingBar.rating == 0f) {
                        ratingTextView.visibility = View.GONE
                    }
                    ratingTextView.text =
                        "${ratingBar.rating}${getString(R.string.kn_points)}"

                }
            }
            false
        }
        // Any change shows the label again, and a change to 0 is raised to 0.5, so 0.5 is the
        // lowest value this listener leaves on the bar.
        ratingBar.setOnRatingChangeListener { ratingBar, rating, _ ->
            ratingTextView.visibility = View.VISIBLE
            if (rating == 0f) {
                ratingBar.rating = 0.5f
            }
            ratingTextView.text =
                "${ratingBar.rating}${getString(R.string.kn_points)}"
        }
    }

    /**
     * Holds the code of the chosen entry and is sent as the first ratingAdd argument.
     */
    var selectedCode: String = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code is accepted as long as data is present.
        if (requestCode == 86 && data != null) {
            // When the returned name extra is missing or empty, both name and code fall back to
            // the first commonList entry; the code branch also decides by the name extra, not the
            // code extra.
            val name = if (data.getStringExtra("name").isNullOrEmpty()) {
                commonList[0].name
            } else {
                data.getStringExtra("name") ?: ""
            }

            val code = if (data.getStringExtra("name").isNullOrEmpty()) {
                commonList[0].value
            } else {
                data.getStringExtra("code") ?: ""
            }
            mBinding.run {
                selectText.text = name
                selectedCode = code
                selectText.setTextColor(Color.parseColor("#333333"))

                // The bars become editable only now; each qualifying result attaches their
                // listeners again and replaces the next click listener.
                rating1.setIsIndicator(false)
                rating2.setIsIndicator(false)
                rating3.setIsIndicator(false)
                setOnRatingTouchListener(ratingText1, rating1)
                setOnRatingTouchListener(ratingText2, rating2)
                setOnRatingTouchListener(ratingText3, rating3)
                next.setThrottledClickListener {
                    // All three ratings must be above 0 and etInfo must be non-empty, and either
                    // failure shows the same toast; the description may be empty.
                    if (rating1.rating > 0 && rating2.rating > 0 && rating3.rating > 0) {
                        if (etInfo.text.isNullOrEmpty()) {
                            ToastUtils.showLong(getString(R.string.kn_error_lack_of_information))
                            return@setThrottledClickListener
                        }
                    } else {
                        ToastUtils.showLong(getString(R.string.kn_error_lack_of_information))
                        return@setThrottledClickListener
                    }
                    // Ratings are sent as their Float text; for example, 3.5f becomes 3.5.
                    mViewModel.ratingAdd(
                        selectedCode,
                        rating1.rating.toString(),
                        rating2.rating.toString(),
                        rating3.rating.toString(),
                        etDes.text.toString(),
                        etInfo.text.toString()
                    )
                }

            }
        }
    }

}
