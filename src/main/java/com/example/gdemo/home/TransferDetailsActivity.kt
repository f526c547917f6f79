/*
 * Shows the details of one transfer or charge record, built only from the Intent extras that
 * started it. The integer "type" extra picks the layout. Type 1 fills amount, a status code sent
 * as a string, the counterpart uid and the fee. Any other type shows a hash in the uid field with
 * a success status. Type 3 also shows an address and a real amount and reads status as an integer.
 * The uid/hash field, and in type 3 the address, copy their shown text when tapped.
 */
package com.example.gdemo.home

import android.os.Bundle
import android.view.View
import com.example.gdemo.R
import com.example.gnsbase.base.BaseActivity
import unnamed.ActivityTransferDetailsBinding
import unnamed.CommonUtils.CopyText
import unnamed.DefaultViewModel as TransferDetailsViewModel
import unnamed.setThrottledClickListener

class TransferDetailsActivity : BaseActivity<ActivityTransferDetailsBinding, TransferDetailsViewModel>() {
    override fun getLayoutId() = R.layout.activity_transfer_details

    override fun initView(savedInstanceState: Bundle?) {
        val binding = mBinding
        // A missing "type" extra falls back to 1, so the record is shown as a transfer.
        val type = intent.getIntExtra("type", 1)
        if (type == 1) {
            binding.amountTv.text = intent.getStringExtra("amount")

            (intent.getStringExtra("status") ?: "").let {
                when (it) {
                    "1" -> binding.statusTv.text = getString(R.string.txt_wait_txt)
                    "2" -> binding.statusTv.text = getString(R.string.txt_success)
                    "3" -> binding.statusTv.text = getString(R.string.txt_failed)
                }
            }
            // Incoming records are signed "+" by the list screen (for example "+5.0000"), and
            // these have no fee row.
            if (binding.amountTv.text.contains("+")) {
                binding.feeLayout.visibility = View.GONE
            }
            binding.uidTv.text = intent.getStringExtra("uid")
            binding.feeTv.text = intent.getStringExtra("fee")
        } else {
            binding.amountTv.text = intent.getStringExtra("amount")
            binding.hashLabelTv.text = getString(R.string.txt_hash)
            binding.statusTv.text = getString(R.string.txt_success)
            // The uid field is reused to show the hash, with its label switched above.
            binding.uidTv.text = intent.getStringExtra("hash")
            if (type == 3) {
                binding.addressLayout.visibility = View.VISIBLE
                binding.realNumLayout.visibility = View.VISIBLE
                binding.addressTv.text = intent.getStringExtra("address")
                binding.addressTv.setThrottledClickListener {
                    CopyText(this, binding.addressTv.text.toString())
                }
                binding.realNumTv.text = intent.getStringExtra("realNum")
                binding.labelTv.text = getString(R.string.txt_asset_address)
                val status = intent.getIntExtra("status", 0)
                // Only 2 and 4 have their own text; anything else, including a missing extra read
                // as 0, shows the check-failed text.
                when (status) {
                    2 -> binding.statusTv.text = getString(R.string.txt_approving)
                    4 -> binding.statusTv.text = getString(R.string.txt_success)
                    else -> {
                        binding.statusTv.text = getString(R.string.txt_check_failed)
                    }
                }
                binding.feeTv.text = intent.getStringExtra("fee")
            } else {
                binding.labelTv.text = getString(R.string.txt_receieve_address)
                binding.feeLayout.visibility = View.GONE
            }
        }
        // Copies whichever value uidTv currently shows, uid or hash, so it is set after both
        // branches.
        binding.uidTv.setThrottledClickListener {
            CopyText(this, binding.uidTv.text.toString())
        }
        binding.timeTv.text = intent.getStringExtra("time")
    }

    override fun getVariableId() = -1

    override fun getViewModelClass(): Class<TransferDetailsViewModel> {
        return TransferDetailsViewModel::class.java
    }
}
